/*
 * Stand-in for the host banking library's TINAccount: one of the tax ids (a person or a business)
 * the user banks under, with its product user id and whether it is a retail (personal) one.
 */
package com.banking.bankinglibrary.model.datacontainer.tinaccounts;

import android.os.Parcel;
import android.os.Parcelable;

public class TINAccount implements Parcelable {

    private final String productUserGuid;
    private final String name;
    private final boolean retailTin;

    public TINAccount(String productUserGuid, String name, boolean retailTin) {
        this.productUserGuid = productUserGuid;
        this.name = name;
        this.retailTin = retailTin;
    }

    public String getProductUserGuid() {
        return productUserGuid;
    }

    public String getName() {
        return name;
    }

    public boolean isRetailTin() {
        return retailTin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productUserGuid);
        dest.writeString(name);
        dest.writeInt(retailTin ? 1 : 0);
    }

    public static final Creator<TINAccount> CREATOR = new Creator<TINAccount>() {
        @Override
        public TINAccount createFromParcel(Parcel in) {
            return new TINAccount(in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public TINAccount[] newArray(int size) {
            return new TINAccount[size];
        }
    };
}
