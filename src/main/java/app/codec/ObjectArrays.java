/*
 * Rejects a null among the first i array entries, naming its index in the message, and returns the
 * same array for inline use.
 */
package app.codec;

import app.text.Messages;

public final class ObjectArrays {
    public static Object[] checkElementsNotNull(Object[] objArr, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                throw new NullPointerException(Messages.indexMessage("at index ", i2));
            }
        }
        return objArr;
    }
}
