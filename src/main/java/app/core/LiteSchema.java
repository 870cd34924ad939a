/*
 * Schema whose behavior comes from MessageSchemaBase, built around the LiteMessage default
 * instance.
 */
package app.core;

public final class LiteSchema extends MessageSchemaBase implements Schema {
  public LiteSchema() {
    super(LiteMessage.getDefaultInstance());
  }
}
