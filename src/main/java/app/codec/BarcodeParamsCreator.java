/*
 * Rebuilds a zzuy from a SafeParcel-formatted Parcel. It reads the header to get the end offset,
 * then reads tagged fields until that offset: ids 1 to 6 fill six ints, id 7 a boolean and id 8 a
 * string. The end position is then verified and the constructor is called.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzuy;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        // When their ids are absent, the ints stay 0, the flag stays false and the text stays
        // null.
        int value1 = 0;
        int value2 = 0;
        int value3 = 0;
        int value4 = 0;
        int value5 = 0;
        int value6 = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast isolates the low 16 bits of the header as the field id, so the size
            // bits above do not affect the case chosen.
            switch ((char) header) {
                case 1:
                    value1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    value2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    value3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    value4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    value5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    value6 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // '\b' is char 8, so this branch handles field id 8.
                case '\b':
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd rejects a parcel whose fields overran or fell short of the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzuy(value1, value2, value3, value4, value5, value6, flag, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzuy[size];
    }
}
