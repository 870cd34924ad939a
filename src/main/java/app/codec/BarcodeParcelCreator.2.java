/*
 * Rebuilds a zzm object from a Parcel that holds up to fourteen string fields. createFromParcel
 * gets an end position from validateHeader and reads field headers until it reaches that position.
 * Each header's id sends the following string into one of fourteen locals. It then checks with
 * ensureAtEnd that the parcel stopped where expected, and only after that calls the constructor.
 * Fields that never appear stay null, and newArray supplies typed arrays of zzm.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzm;

public final class BarcodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        // w bounds the loop below, and ensureAtEnd checks it again once the loop ends.
        int w = parcels.ParcelHelper.validateHeader(parcel);
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header as the field id, so a
            // header of 0x00080005 selects case 5 and fills str4; readString still receives the
            // whole int.
            switch ((char) readInt) {
                case 2:
                    str = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                case 3:
                    str2 = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                case 4:
                    str3 = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                case 5:
                    str4 = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                case 6:
                    str5 = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                case 7:
                    str6 = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                case 8:
                    str7 = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                // The escape literals are ids 9, 10, 12 and 13 written as chars.
                case '\t':
                    str8 = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                case '\n':
                    str9 = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                case 11:
                    str10 = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                case '\f':
                    str11 = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                case '\r':
                    str12 = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                case 14:
                    str13 = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                case 15:
                    str14 = parcels.ParcelHelper.readString(parcel, readInt);
                    break;
                // Ids outside 2 to 15 go to skipUnknownField with their header, and reading
                // carries on.
                default:
                    parcels.ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        parcels.ParcelHelper.ensureAtEnd(parcel, w);
        return new zzm(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzm[i];
    }
}
