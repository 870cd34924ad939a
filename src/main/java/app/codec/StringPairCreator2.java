/*
 * Rebuilds a zzvg from a SafeParcel-formatted Parcel, reading fields 1 and 2 as strings and
 * skipping any other field.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvg;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int n = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which are the field id; a field
            // missing from the parcel leaves its string null.
            char c = (char) n;
            if (c == 1) {
                str = SafeParcelReader.createString(parcel, n);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, n);
            } else {
                str2 = SafeParcelReader.createString(parcel, n);
            }
        }
        // Fails when reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzvg(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzvg[i];
    }
}
