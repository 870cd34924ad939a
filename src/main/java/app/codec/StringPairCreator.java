package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzr;

import parcel.ParcelHelper;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of header as the field id, so header 65538 gives
            // id 2. Unknown ids are skipped, and absent fields stay null.
            switch ((char) header) {
                case 2:
                    first = ParcelHelper.readString(parcel, header);
                    break;
                case 3:
                    second = ParcelHelper.readString(parcel, header);
                    break;
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new zzr(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
