/*
 * Writes an IInterface into a Parcel as a strong binder reference.
 */
package app.codec;

import android.os.IInterface;
import android.os.Parcel;

public final class BinderUtil {
    static {
        BinderUtil.class.getClassLoader();
    }

    /**
     * A null iInterface throws NullPointerException at asBinder().
     */
    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface.asBinder());
    }
}
