/*
 * Rebuilds zzwc objects from a Parcel. It reads tagged fields until the data position reaches the
 * end value from gg.a_2.w, then passes four ints and a long to the constructor.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzwc;

public final class BarcodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzwc[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = gg.a_2.w(parcel);
        // Fields that do not appear in the parcel keep these zero defaults.
        long longValue = 0L;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header choose the field, so 0x00040003 casts to 3 and
            // fills thirdInt. Ids 1 to 4 read ints, 5 reads a long, and any other id goes to
            // gg.a_2.v.
            char fieldId = (char) header;
            if (fieldId == 1) {
                firstInt = gg.a_2.r(parcel, header);
            } else if (fieldId == 2) {
                secondInt = gg.a_2.r(parcel, header);
            } else if (fieldId == 3) {
                thirdInt = gg.a_2.r(parcel, header);
            } else if (fieldId == 4) {
                fourthInt = gg.a_2.r(parcel, header);
            } else if (fieldId != 5) {
                gg.a_2.v(parcel, header);
            } else {
                longValue = gg.a_2.s(parcel, header);
            }
        }
        gg.a_2.l(parcel, end);
        return new zzwc(firstInt, secondInt, thirdInt, fourthInt, longValue);
    }
}
