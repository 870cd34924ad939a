/*
 * Rebuilds a UserAddress from a SafeParcel-format Parcel. createFromParcel reads the object header
 * to find where the object's data ends, then loops over tagged fields, stores each known field
 * number in a local and skips the rest. Finally it builds the address from those locals. Fields
 * missing from the parcel stay null, and the default flag stays false.
 */
package identity.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserAddressCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        // The returned position marks the end of this object's data and bounds the loop below.
        int dataEnd = SafeParcelReader.validateObjectHeader(source);
        String name = null;
        String phone = null;
        String address1 = null;
        String address2 = null;
        String address3 = null;
        String address4 = null;
        String city = null;
        String state = null;
        String postalCode = null;
        String zipCode = null;
        String langCode = null;
        String company = null;
        String sortingCode = null;
        String extraBlock = null; 
        
        boolean isDefault = false;

        while (source.dataPosition() < dataEnd) {
            // Each field starts with a header int, which is also passed to the read helpers so
            // they can find the field's size.
            int currentPos = source.readInt();
            
            // The cast to char keeps the header's low 16 bits, which are matched here as the field
            // number.
            switch ((char) currentPos) {
                case 2:
                    name = SafeParcelReader.createString(source, currentPos);
                    break;
                case 3:
                    address1 = SafeParcelReader.createString(source, currentPos);
                    break;
                case 4:
                    address2 = SafeParcelReader.createString(source, currentPos);
                    break;
                case 5:
                    address3 = SafeParcelReader.createString(source, currentPos);
                    break;
                case 6:
                    address4 = SafeParcelReader.createString(source, currentPos);
                    break;
                case 7:
                    city = SafeParcelReader.createString(source, currentPos);
                    break;
                // The char literals '\b', '\t', '\n', '\f' and '\r' are field numbers 8, 9, 10, 12
                // and 13.
                case '\b':
                    state = SafeParcelReader.createString(source, currentPos);
                    break;
                case '\t':
                    postalCode = SafeParcelReader.createString(source, currentPos);
                    break;
                case '\n':
                    zipCode = SafeParcelReader.createString(source, currentPos);
                    break;
                case 11:
                    sortingCode = SafeParcelReader.createString(source, currentPos);
                    break;
                case '\f':
                    phone = SafeParcelReader.createString(source, currentPos);
                    break;
                case '\r':
                    company = SafeParcelReader.createString(source, currentPos);
                    break;
                case 14:
                    // Field 14 is the only non-string field and sets the default flag.
                    isDefault = SafeParcelReader.readBoolean(source, currentPos);
                    break;
                case 15:
                    extraBlock = SafeParcelReader.createString(source, currentPos); 
                    break;
                case 16:
                    langCode = SafeParcelReader.createString(source, currentPos);
                    break;
                default:
                    // Unknown numbers, field 1 among them, are skipped so the next header is read
                    // at the right place.
                    SafeParcelReader.skipUnknownField(source, currentPos);
                    break;
            }
        }

        // Confirms reading stopped exactly at dataEnd. A repeated field number overwrites its
        // earlier value.
        SafeParcelReader.ensureAtEnd(source, dataEnd);
        // Arguments follow ascending field number from 2 to 16, so a new field must go in at its
        // numeric position.
        return new UserAddress(name, address1, address2, address3, address4, city, state, postalCode, zipCode, sortingCode, phone, company, isDefault, extraBlock, langCode);
    }

    @Override
    public Object[] newArray(int size) {
        // Typed array for the Parcelable.Creator contract; its slots start out null.
        return new UserAddress[size];
    }

}
