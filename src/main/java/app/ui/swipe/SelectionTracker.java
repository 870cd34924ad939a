/*
 * Keeps two separate kinds of state in the same three Object fields. With no arguments, it indexes
 * PositionedView entries by position and by view. With a SelectionHost, the selection callbacks
 * keep a set of keys in selection and decide membership through isSelected. onCommit then removes
 * from the host's collection every held key that isSelected rejects.
 */
package app.ui.swipe;

import storage.EntryStore;
import storage.KeyProvider;
import storage.KeyQuery;
import storage.RemovalRequest;
import storage.SelectionHost;
import storage.SelectionSink;

import keys.SelectionKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import collections.Tree;

import filters.KeyFilter;

import tracking.ChangeEvent;
import tracking.DataSource;
import tracking.FilterSource;
import tracking.ModelSource;
import tracking.TrackerCallbacks;

public final class SelectionTracker implements TrackerCallbacks, SelectionSink {
    // These fields hold different kinds of objects depending on the constructor used.
    public Object selection;
    /**
     * In the no-argument form this is a HashMap from position to entry. In the host form it is the
     * SelectionHost that the storage methods cast it to.
     */
    public Object positionMap;
    public Object entries;

    public SelectionTracker() {
        entries = new HashSet<>();
        positionMap = new HashMap<>();
        selection = new HashMap<>();
    }
    public PositionedView getEntryAt(int pos) {
        return (PositionedView) ((HashMap) positionMap).get (pos);
    }

    /**
     * Both maps are rebuilt from the whole entry set on every add. The same entry added twice is
     * stored once. With entries at 0 and 2, getEntryAt(1) returns null.
     */
    public void addEntry(PositionedView entry ) {
        ((HashSet<PositionedView>) entries).add (entry);
        ((HashMap) positionMap).clear ();
        ((HashMap) selection).clear();
        for (PositionedView e : (HashSet<PositionedView>) entries) {
            ((HashMap) positionMap).put (e.position, e);
            ((HashMap) selection).put (e.view, e);
        }
    }

    /**
     * This leaves selection and entries null. clearSelection must run before select, deselect,
     * markPending, onRemoved or onCommit, and isSelected ignores the filter until setFilter is
     * called.
     */
    public SelectionTracker(SelectionHost host) {
        positionMap = host;
    }

    public SelectionTracker(DataSource dataSource, FilterSource filterSource, ModelSource modelSource) {
        entries = dataSource;
        positionMap = filterSource;
        selection = modelSource;
    }

    @Override
    public void onEvent (Object e) {
        ChangeEvent change = (ChangeEvent) e;
    }

    /**
     * selection is set to null at the end, so clearSelection is needed again before the next round
     * of selecting.
     */
    @Override
    public void onCommit() {
        List<SelectionKey> cancelled = new ArrayList<>();
        for (SelectionKey k : (Set<SelectionKey>) selection)
            if (!isSelected (k)) cancelled.add (k);
        ((SelectionHost)positionMap).collection.removeAll(cancelled);
        selection = null;
    }

    @Override
    public long getStableId() {
        return - 1;
    }

    @Override
    public void select(SelectionKey key) {
        ((Set<SelectionKey>) selection).add(key);
    }

    @Override
    public void markPending(SelectionKey key) {
        ((Set<SelectionKey>) selection).add(key);
    }

    @Override
    public void deselect(SelectionKey key) {
        ((Set<SelectionKey>) selection).remove(key);
    }

    /**
     * Three sources are checked in order, stopping at the first hit: the store index, then each
     * provider's index, then the filter. A key found in neither index, with no filter set, is not
     * selected.
     */
    public boolean isSelected(SelectionKey key) {
        SelectionHost host = (SelectionHost)positionMap;
        if (host.store.index.contains(key)) return true;
        boolean keypresent = false;
        for (KeyProvider kp : host.providers.values()) {
            if (foundInIndex(kp.index, key)) {
                keypresent = true;
                break;
            }
        }
        if (keypresent) return true;
        KeyFilter filter = (KeyFilter)entries;
        return filter != null && filter.accepts(key);
    }

    // Only the first entry at or after the key is checked.
    public boolean foundInIndex(Tree<KeyQuery> index, SelectionKey key) {
        KeyQuery target = new KeyQuery(key, 0);
        Tree.Cursor<KeyQuery> cur = (Tree.Cursor<KeyQuery>) index.lookup(target);
        // hasNext is checked before next, so an empty cursor gives false instead of throwing.
        return cur.hasNext() && cur.next().key.equals(key);
    }

    @Override
    public void clearSelection() {
        selection = new HashSet<>();
    }

    @Override
    public void setFilter(KeyFilter filter) {
        this.entries = filter;
    }

    @Override
    public void onRemoved(RemovalRequest r) {
        SelectionHost host = (SelectionHost)this.positionMap;
        EntryStore store = host.store;
        // The keys at this position are copied into the selection before the index entry there is
        // removed.
        for (SelectionKey k : store.index.rangeAt(r.position)) {
            ((Set<SelectionKey>) selection).add(k);
        }
        store.byId.remove(r.key);
        store.index.removeAt(r.position);
    }

    @Override
    public void onToggle(SelectionKey key) {
        // The choice depends on isSelected, which reads the host and the filter, not the selection
        // set itself.
        if (isSelected(key)) deselect(key);
        else select (key);
    }
}
