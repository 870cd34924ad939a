/*
 * Describes one entry of a purchase history as Gson reads it from JSON, binding each public field
 * to the key in its @SerializedName. Several field names differ from their JSON keys, so a field
 * can be renamed only while its annotation is kept, and changing an annotation changes which key
 * is read. Fields that have only a getter get their values from Gson or by direct assignment to
 * the public field. The class implements Serializable, so an entry can be passed through Java
 * serialization, and toString joins the fields for logging.
 */
package com.privodor.app.data.model.subscription;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OrderHistoryDataModel implements Serializable {

    @SerializedName("coupon_id")
    public String coupon_id;

    /**
     * Filled from the JSON key "uuid", not "invoice_id"; the field name exists only on the Java
     * side.
     */
    @SerializedName("uuid")
    public String invoice_id;

    /**
     * Read from the key "purchase_date", so the purchase date appears in Java under the name
     * invoice_date.
     */
    @SerializedName("purchase_date")
    public String invoice_date;

    @SerializedName("transaction_id")
    public String transaction_id;

    @SerializedName("coupon_code")
    public String coupon_code;

    @SerializedName("coupon_pin")
    public String coupon_pin;

    /**
     * Like every primitive field here, stays false or zero when its key is absent from the
     * response.
     */
    @SerializedName("user_used")
    public boolean user_used;

    @SerializedName("platform_logo")
    public String platform_logo;

    @SerializedName("platform_name")
    public String platform_name;

    @SerializedName("platform_id")
    public String platform_id;

    @SerializedName("platform_link")
    public String platform_link;

    @SerializedName("plan_type")
    public String plan_type;

    @SerializedName("expiry_date")
    public String expiry_date;

    @SerializedName("currency")
    public String currency;

    public boolean ads;

    /**
     * A float, so Gson narrows the parsed JSON number: 199.99 is stored as about 199.99000549,
     * which shows up if the value is printed or compared without rounding.
     */
    @SerializedName("purchase_amount")
    public float purchase_amount;

    @SerializedName("redeem")
    public boolean redeem;

    /**
     * An int here while OrderDetailData uses a double for the same key, so a JSON value such as
     * 12.5 makes Gson fail on this model but not on that one.
     */
    @SerializedName("overall_frenzi_points")
    public int overall_frenzi_points;

    @SerializedName("frenzi_points_rate")
    public float frenzi_points_rate;

    /**
     * The same integer rule holds: a fractional JSON number here throws a syntax exception during
     * deserialization.
     */
    @SerializedName("total_coupons")
    public int total_coupons;

    /**
     * A String, as in OrderDetailData; a bare JSON number is accepted and stored as its text.
     */
    @SerializedName("earn_points")
    public String earn_points;

    @SerializedName("is_paid")
    public boolean is_paid;

    /**
     * Subject to the same float narrowing as purchase_amount.
     */
    @SerializedName("total_price")
    public float total_price;

    public OrderHistoryDataModel() {
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public void setInvoice_date(String invoice_date) {
        this.invoice_date = invoice_date;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getCoupon_pin() {
        return coupon_pin;
    }

    public boolean isUser_used() {
        return user_used;
    }

    public String getPlatform_logo() {
        return platform_logo;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public String getPlatform_link() {
        return platform_link;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isAds() {
        return ads;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public float getPurchase_amount() {
        return purchase_amount;
    }

    public void setPurchase_amount(float purchase_amount) {
        this.purchase_amount = purchase_amount;
    }

    public boolean isRedeem() {
        return redeem;
    }

    public void setRedeem(boolean redeem) {
        this.redeem = redeem;
    }

    public int getOverall_frenzi_points() {
        return overall_frenzi_points;
    }

    public void setOverall_frenzi_points(int overall_frenzi_points) {
        this.overall_frenzi_points = overall_frenzi_points;
    }

    public float getFrenzi_points_rate() {
        return frenzi_points_rate;
    }

    public void setFrenzi_points_rate(float frenzi_points_rate) {
        this.frenzi_points_rate = frenzi_points_rate;
    }

    public int getTotal_coupons() {
        return total_coupons;
    }

    public void setTotal_coupons(int total_coupons) {
        this.total_coupons = total_coupons;
    }

    public String getEarn_points() {
        return earn_points;
    }

    public void setEarn_points(String earn_points) {
        this.earn_points = earn_points;
    }

    public boolean isIs_paid() {
        return is_paid;
    }

    public void setIs_paid(boolean is_paid) {
        this.is_paid = is_paid;
    }

    public float getTotal_price() {
        return total_price;
    }

    public void setTotal_price(float total_price) {
        this.total_price = total_price;
    }

    @Override
    public String toString() {
        // Strings print in quotes even when null, as in coupon_code='null', while numbers and
        // booleans print bare, as in redeem=false.
        return "OrderHistoryDataModel{" +
                "coupon_id='" + coupon_id + '\'' +
                ", invoice_id='" + invoice_id + '\'' +
                ", invoice_date='" + invoice_date + '\'' +
                ", transaction_id='" + transaction_id + '\'' +
                ", coupon_code='" + coupon_code + '\'' +
                ", coupon_pin='" + coupon_pin + '\'' +
                ", user_used=" + user_used +
                ", platform_logo='" + platform_logo + '\'' +
                ", platform_name='" + platform_name + '\'' +
                ", platform_id='" + platform_id + '\'' +
                ", platform_link='" + platform_link + '\'' +
                ", plan_type='" + plan_type + '\'' +
                ", expiry_date='" + expiry_date + '\'' +
                ", currency='" + currency + '\'' +
                ", purchase_amount=" + purchase_amount +
                ", redeem=" + redeem +
                ", overall_frenzi_points=" + overall_frenzi_points +
                ", frenzi_points_rate=" + frenzi_points_rate +
                ", total_coupons=" + total_coupons +
                ", is_paid=" + is_paid +
                ", total_price=" + total_price +
                ", earn_points='" + earn_points + '\'' +
                '}';
    }
}
