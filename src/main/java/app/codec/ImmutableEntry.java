/*
 * Key and value pair whose references are fixed at construction; setValue always throws
 * UnsupportedOperationException, so the entry can't be changed through Map.Entry.
 */
package app.codec;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractMapEntry implements Serializable {
	
	public final Object key;
	public final Object value;
	
	public ImmutableEntry(Object k, Object v) {
		key = k;
		value = v;
	}
	
	@Override
	public final Object getKey() {
		return key;
	}
	
	@Override
	public final Object getValue() {
		return value;
	}
	
	@Override
	public final Object setValue(Object v) {
		throw new UnsupportedOperationException();
	}
	
}
