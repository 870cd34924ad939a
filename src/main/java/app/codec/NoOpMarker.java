/*
 * Final class whose equals and hashCode overrides throw instead of returning a result.
 */
package app.codec;

public final class NoOpMarker {
	
	@Override
	public final boolean equals(Object o) {
		throw null;
	}
	
	@Override
	public final int hashCode() {
		throw null;
	}
	
}
