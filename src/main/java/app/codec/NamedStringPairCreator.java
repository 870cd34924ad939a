/*
 * Rebuilds a zzs from a SafeParcel-formatted Parcel. It reads field ids 2 and 3 as strings and
 * skips any other id until the end offset given by the header.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzs;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamedStringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // Any id other than 2 or 3 is caught by the c != 3 test, leaving the final else for id
            // 3 alone. An absent field keeps its null.
            if (c == 2) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                second = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzs(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }
}
