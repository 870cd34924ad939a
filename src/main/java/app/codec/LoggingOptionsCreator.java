/*
 * Rebuilds a zzvc from a SafeParcel-format Parcel by walking field headers until the object's end
 * offset. Field 1 is an int and fields 2 to 4 are strings. Any other id is skipped, so parcels
 * carrying extra fields still decode. The values are passed to the constructor in field-id order.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvc;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LoggingOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields keep these defaults: 0 for the int and null for each string.
        String str = null;
        int i = 0;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the field id is the low 16 bits of the header
            switch ((char) readHeader) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails unless reading landed exactly on the object's end offset, which exposes a field
        // that consumed too few or too many bytes.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzvc(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzvc[i];
    }
}
