/*
 * Rebuilds a zzux from a Parcel in the SafeParcelable layout. It reads field headers until the
 * object's end offset, takes field 1 as an int and field 2 as a String array, and skips any other
 * id. It then checks that reading stopped exactly at the end.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzux;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int startHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, 0 and null.
        int i = 0;
        String[] strArr = null;
        while (parcel.dataPosition() < startHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, the field id; the full header still
            // goes to the reader for sizing.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    strArr = SafeParcelReader.createStringArray(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, startHeader);
        return new zzux(i, strArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzux[i];
    }
}
