/*
 * Rebuilds a zzq from a SafeParcelable Parcel: field 2 supplies the int and field 3 the string,
 * defaulting to 0 and null when absent, and ensureAtEnd checks the read stopped exactly at the
 * object's end.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzq;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class QualityInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String stringValue = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                intValue = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 3) {
                // Every other id, including 1, is skipped by its stated length.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                stringValue = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzq(intValue, stringValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzq[size];
    }
}
