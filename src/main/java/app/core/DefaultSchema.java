/*
 * Schema whose behavior comes from MessageSchemaBase, built around the Proto3Message default
 * instance.
 */
package app.core;

public final class DefaultSchema extends MessageSchemaBase implements Schema {
  public DefaultSchema() {
    super(Proto3Message.getDefaultInstance());
  }
}
