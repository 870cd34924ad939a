/*
 * Rebuilds a zzvj from a Parcel in the SafeParcelable layout: the object header gives the end
 * offset, each field header selects one of fifteen ids read with the matching SafeParcelReader
 * call, and the collected values go to the zzvj constructor in id order. Fields absent from the
 * parcel keep null, or 0 for the two ints; a repeated id overwrites the earlier value.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzuz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzva;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvj;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset just past this object's data, which bounds the read loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        zzva field14 = null;
        zzvg field9 = null;
        zzvd field12 = null;
        zzuz field13 = null;
        zzvb field15 = null;
        zzvh field11 = null;
        zzvf field8 = null;
        zzvi field10 = null;
        zzvc field7 = null;
        String field2 = null;
        String field3 = null;
        Point[] points = null;
        int field1 = 0;
        int field6 = 0;
        // Each pass consumes one field header and its payload.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readInt) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 5:
                    // For example, a header whose low 16 bits are 5 reads a Point array through
                    // Point.CREATOR.
                    points = SafeParcelReader.createTypedArray(parcel, readInt, Point.CREATOR);
                    break;
                case 6:
                    field6 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    // Nested objects are built with each type's own CREATOR.
                    field7 = SafeParcelReader.createParcelable(parcel, readInt, zzvc.CREATOR);
                    break;
                case 8:
                    field8 = SafeParcelReader.createParcelable(parcel, readInt, zzvf.CREATOR);
                    break;
                case 9:
                    field9 = SafeParcelReader.createParcelable(parcel, readInt, zzvg.CREATOR);
                    break;
                case 10:
                    field10 = SafeParcelReader.createParcelable(parcel, readInt, zzvi.CREATOR);
                    break;
                case 11:
                    field11 = SafeParcelReader.createParcelable(parcel, readInt, zzvh.CREATOR);
                    break;
                case 12:
                    field12 = SafeParcelReader.createParcelable(parcel, readInt, zzvd.CREATOR);
                    break;
                case 13:
                    field13 = SafeParcelReader.createParcelable(parcel, readInt, zzuz.CREATOR);
                    break;
                case 14:
                    field14 = SafeParcelReader.createParcelable(parcel, readInt, zzva.CREATOR);
                    break;
                case 15:
                    field15 = SafeParcelReader.createParcelable(parcel, readInt, zzvb.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their stated length, so extra fields do not
                    // disturb the known ones.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws SafeParcelReader.ParseException if the read position does not land exactly on
        // end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 15: the byte array is id 4 and the points id 5, although
        // the locals are declared in another order.
        return new zzvj(field1, field2, field3, bytes, points, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets Parcel allocate a typed array when it reads several of these objects.
        return new zzvj[size];
    }
}
