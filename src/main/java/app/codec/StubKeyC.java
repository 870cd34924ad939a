/*
 * Final class that MessageEncoderFive casts to; it overrides equals and hashCode.
 */
package app.codec;

public final class StubKeyC {
  @Override
  public final boolean equals(Object object) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
