/*
 * Rebuilds a zzvl from a SafeParcelable Parcel: field 1 supplies the int and field 2 the boolean,
 * defaulting to 0 and false when absent, and ensureAtEnd checks the read stopped exactly at the
 * object's end.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                intValue = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 2) {
                // Any id other than 1 or 2 is skipped by its stated length.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                flag = SafeParcelReader.readBoolean(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzvl(intValue, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzvl[size];
    }
}
