/*
 * Walks the owner's delegate map entries and, for each key, yields an ImmutableEntry whose value
 * is the collection passed through the owning multimap's wrapCollection. It remembers the raw
 * collection of the last entry, so that remove can drop that entry, lower the multimap's totalSize
 * and clear the collection.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapEntryIterator implements Iterator {
	
	public final AsMapView owner;
	public Collection currentCollection;
	public final Iterator delegate;

	public MultimapEntryIterator(AsMapView netMapView) {
		owner = netMapView;
		delegate = owner.delegate.entrySet().iterator();
	}

	@Override
	public final boolean hasNext() {
		return delegate.hasNext();
	}

	@Override
	public final Object next() {
		Map.Entry entry = (Map.Entry) delegate.next();
		// The unwrapped collection is kept so that remove works on the real storage, not on the
		// wrapper handed out.
		currentCollection = (Collection) entry.getValue();
		AsMapView owner = this.owner;
		Object key = entry.getKey();
		Collection value = owner.multimap.wrapCollection(key, (Collection) entry.getValue());
        return new ImmutableEntry(key, value);
	}

	@Override
	public final void remove() {
		
		// A next call is needed since the last remove; for example, calling next and then remove
		// twice fails this check on the second remove.
		BlockedUsersAdapter.checkState(currentCollection != null, "no calls to next() since the last call to remove()");
		delegate.remove();
		
		// The size is subtracted before clear, because clearing first would make size() return 0
		// and leave totalSize too high by that many values.
		owner.multimap.totalSize -= currentCollection.size();
		currentCollection.clear();
		currentCollection = null;
		
	}
	
}
