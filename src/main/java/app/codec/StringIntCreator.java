package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvi;

public final class StringIntCreator implements Parcelable.Creator {
	
	@Override
    public final Object createFromParcel(Parcel parcel) {
        int macro = gg.a_2.w(parcel);
        String label = null;
        String value = null;
        int paramInt;
        int number = 0;
        while (parcel.dataPosition() < macro) {
            paramInt = parcel.readInt();
            switch ((char) paramInt) {
                case '\u0001':
                    label = gg.a_2.g(parcel, paramInt);
                    continue;
                case '\u0002':
                    value = gg.a_2.g(parcel, paramInt);
                    continue;
                case '\u0003':
                    number = gg.a_2.r(parcel, paramInt);
                    continue;

                default:
                    gg.a_2.v(parcel, paramInt);
                    continue;
            }
        }
        gg.a_2.l(parcel, macro);
        return new zzvi(label, value, number);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        return new zzvi[paramInt];
    }
	
}
