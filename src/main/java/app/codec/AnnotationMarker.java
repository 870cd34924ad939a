/*
 * Declares an element-less annotation; without @Retention, reflection cannot read it at runtime.
 */
package app.codec;

public @interface AnnotationMarker {}
