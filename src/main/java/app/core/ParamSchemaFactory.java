/*
 * Schema that picks its default message instance from an integer type code.
 */
package app.core;

public final class ParamSchemaFactory extends MessageSchemaBase implements Schema {
  
  public ParamSchemaFactory(int type) {
    // Only type 1 selects ConfigMessage. Every other value, 0 and negatives included, selects
    // Proto2Message.
    super(type != 1
        ? Proto2Message.getDefaultInstance()
        : ConfigMessage.getDefaultInstance());
  }
}
