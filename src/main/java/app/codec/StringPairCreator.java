/*
 * Rebuilds a zzr from a SafeParcel-formatted Parcel. It reads field ids 2 and 3 as strings until
 * the end offset from the header, then checks that reading stopped exactly there.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzr;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // No case exists for id 1, so such a field is skipped like any unknown id. A repeated
            // id keeps its last value, and a missing one leaves null.
            switch ((char) header) {
                case 2:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzr(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
