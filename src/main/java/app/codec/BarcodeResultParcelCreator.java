/*
 * Rebuilds a zzn from a Parcel in the SafeParcelable layout, where each field is a header int
 * followed by that field's data. Field 2 gives an int and fields 3 to 5 give three strings, which
 * are passed to the zzn constructor in that order.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's data ends, and the loop reads field headers until
        // it reaches that position.
        int startHeader = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is absent from the parcel keeps its default here, null or 0.
        String str = null;
        String str2 = null;
        String str3 = null;
        int i = 0;
        while (parcel.dataPosition() < startHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id. The full
            // header is still passed on so the reader can find the field's size.
            switch ((char) readInt) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their size, so a parcel with extra fields still
                    // parses.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws a parse exception unless reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, startHeader);
        return new zzn(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzn[i];
    }
}
