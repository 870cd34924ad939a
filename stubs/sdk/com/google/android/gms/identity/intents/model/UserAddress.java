/* Stand-in for Play services Identity (com.google.android.gms:play-services-identity), which Maven Central does not serve. */
package com.google.android.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A postal address the user picked: name, five address lines, locality, codes and phone. */
public final class UserAddress implements Parcelable {
    public final String name;
    public final String address1;
    public final String address2;
    public final String address3;
    public final String address4;
    public final String locality;
    public final String administrativeArea;
    public final String postalCode;
    public final String countryCode;
    public final String sortingCode;
    public final String phoneNumber;
    public final String companyName;
    public final boolean isPostBox;
    public final String address5;
    public final String emailAddress;

    public UserAddress(String name, String address1, String address2, String address3, String address4,
            String locality, String administrativeArea, String postalCode, String countryCode, String sortingCode,
            String phoneNumber, String companyName, boolean isPostBox, String address5, String emailAddress) {
        this.name = name;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.address4 = address4;
        this.locality = locality;
        this.administrativeArea = administrativeArea;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.sortingCode = sortingCode;
        this.phoneNumber = phoneNumber;
        this.companyName = companyName;
        this.isPostBox = isPostBox;
        this.address5 = address5;
        this.emailAddress = emailAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written as a safe parcel, field ids 2 to 16 in constructor order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        String[] strings = {name, address1, address2, address3, address4, locality, administrativeArea, postalCode,
                countryCode, sortingCode, phoneNumber, companyName};
        for (int i = 0; i < strings.length; i++) SafeParcelWriter.writeString(dest, i + 2, strings[i], false);
        SafeParcelWriter.writeBoolean(dest, 14, isPostBox);
        SafeParcelWriter.writeString(dest, 15, address5, false);
        SafeParcelWriter.writeString(dest, 16, emailAddress, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
