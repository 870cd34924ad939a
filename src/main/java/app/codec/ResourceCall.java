/*
 * Declares ResourceCall as a final class with no members.
 */
package app.codec;

public final class ResourceCall {}
