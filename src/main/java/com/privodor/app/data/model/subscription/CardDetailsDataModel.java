/*
 * Holds one saved payment card as Gson reads it from JSON, plus an unannotated isChecked flag that
 * Gson matches by its Java name and that defaults to false. The card fields are stored as sent,
 * expiry month and year included, so no numeric or date checks happen here. toString prints every
 * field except isChecked.
 */
package com.privodor.app.data.model.subscription;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CardDetailsDataModel implements Serializable {

    @SerializedName("id")
    public String id;

    /**
     * Held as a string, so a month such as 3 or 03 keeps whatever form the server used. Parse it
     * before comparing.
     */
    @SerializedName("exp_month")
    public String exp_month;

    @SerializedName("exp_year")
    public String exp_year;

    @SerializedName("last4")
    public String last4;

    @SerializedName("brand")
    public String brand;

    @SerializedName("cvc_check")
    public String cvc_check;

    @SerializedName("object")
    public String object;

    /**
     * Written by setChecked and read by isChecked(), whose name comes from the field name.
     */
    public boolean isChecked;

    @Override
    public String toString() {
        // Leaves out isChecked, so logs never show the selection state.
        return "CardDetailsDataModel{" +
                "id='" + id + '\'' +
                ", exp_month='" + exp_month + '\'' +
                ", exp_year='" + exp_year + '\'' +
                ", last4='" + last4 + '\'' +
                ", cvc_check='" + cvc_check + '\'' +
                ", object='" + object + '\'' +
                ", brand='" + brand + '\'' +
                '}';
    }

    public String getBrand() {
        return brand;
    }

    public String getCvc_check() {
        return cvc_check;
    }

    public String getExp_month() {
        return exp_month;
    }

    public String getExp_year() {
        return exp_year;
    }

    public String getId() {
        return id;
    }

    public String getLast4() {
        return last4;
    }

    public String getObject() {
        return object;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCvc_check(String cvc_check) {
        this.cvc_check = cvc_check;
    }

    public void setExp_month(String exp_month) {
        this.exp_month = exp_month;
    }

    public void setExp_year(String exp_year) {
        this.exp_year = exp_year;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setObject(String object) {
        this.object = object;
    }
}
