/*
 * Rebuilds a zzvd from a SafeParcel-format Parcel. It reads the object header to learn where the
 * object ends, then walks the field headers up to that position. Fields 1 and 2 are kept as
 * doubles, and any other id is skipped. The end position is checked before the object is
 * constructed.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvd;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay 0.0.
        double d = 0.0d;
        double d2 = 0.0d;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the field id is the low 16 bits of the header
            int fieldId = (char) readHeader;
            if (fieldId == 1) {
                d = SafeParcelReader.readDouble(parcel, readHeader);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                d2 = SafeParcelReader.readDouble(parcel, readHeader);
            }
        }
        // Fails unless reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzvd(d, d2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzvd[i];
    }
}
