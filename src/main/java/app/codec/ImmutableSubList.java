/*
 * Read-only window of length elements that begins offset places into a delegate ImmutableList.
 * Reads shift by offset, the backing array is the delegate's, and the start and end positions are
 * reported relative to that array.
 */
package app.codec;

public final class ImmutableSubList extends ImmutableList {

    public final transient int offset;
    public final ImmutableList delegate;
    public final transient int length;

    @Override
    public final Object get(int i) {
        // The index is checked against this window's length before it is shifted by offset.
        BlockedUsersAdapter.checkElementIndex(i, this.length);
        return this.delegate.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        BlockedUsersAdapter.checkPositionIndexes(i, i2, this.length);
        ImmutableList immutableList = this.delegate;
        int i3 = this.offset;
        // The sub-view is cut from the delegate, not from this view: with offset 2, subList(1, 3)
        // asks the delegate for 3 to 5.
        return immutableList.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final int getEndIndex() {
        // With a delegate start of 0, offset 2 and length 3, this gives 5.
        return this.delegate.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final int getStartIndex() {
        return this.delegate.getStartIndex() + this.offset;
    }

    public ImmutableSubList(ImmutableList immutableList, int i, int i2) {
        this.delegate = immutableList;
        this.offset = i;
        this.length = i2;
    }
}
