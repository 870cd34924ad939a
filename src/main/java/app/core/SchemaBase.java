package app.core;

public  abstract class SchemaBase   extends GeneratedMessage   implements Schema {

public SchemaInfo schema;

  // Always fails with a NullPointerException.
  public SchemaBase() {
    int flags = SchemaInfo.DEFAULT_FLAGS;
    throw null;
  }
}
