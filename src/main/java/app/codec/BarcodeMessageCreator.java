/*
 * Rebuilds a zzuz from a SafeParcel-formatted Parcel. It reads the object header to find where the
 * object ends, then loops over tagged fields, storing five strings and two nested zzuy objects by
 * field id. Finally it checks that the read position landed exactly at that end before calling the
 * constructor.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzuy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzuz;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text1 = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        zzuy params1 = null;
        zzuy params2 = null;
        // Fields may arrive in any order. A repeated id overwrites the earlier value, and an
        // absent id leaves its local null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id; for
            // example, a header of 0x00100003 casts to 3 and selects case 3.
            switch ((char) header) {
                case 1:
                    text1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    text2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    text3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    text4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    text5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    params1 = SafeParcelReader.createParcelable(parcel, header, zzuy.CREATOR);
                    break;
                case 7:
                    params2 = SafeParcelReader.createParcelable(parcel, header, zzuy.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped using the size carried in the header, so parcels
                    // with extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzuz(text1, text2, text3, text4, text5, params1, params2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzuz[size];
    }
}
