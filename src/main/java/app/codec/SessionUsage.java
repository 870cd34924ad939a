/*
 * Declares SessionUsage as a final class with no members.
 */
package app.codec;

public final class SessionUsage {}
