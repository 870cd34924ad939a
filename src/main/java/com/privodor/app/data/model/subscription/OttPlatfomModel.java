/*
 * Describes one subscription platform item, as found in an order's ordered_items list, with its
 * plan, coupon, purchase and expiry fields, which Gson fills from the keys named in
 * @SerializedName. It implements Serializable, so an item or a list of items can go through Java
 * serialization. The getters and setters just read and write the same public fields, and toString
 * prints them all.
 */
package com.privodor.app.data.model.subscription;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OttPlatfomModel implements Serializable {

    @SerializedName("platform_id")
    public String platform_id;

    /**
     * A separate identifier from platform_id; both are strings and are stored as sent.
     */
    @SerializedName("platform_pd_id")
    public String platform_pd_id;

    @SerializedName("platform_name")
    public String platform_name;

    @SerializedName("platform_logo")
    public String platform_logo;

    @SerializedName("plan_type")
    public String plan_type;

    @SerializedName("coupon_id")
    public String coupon_id;

    @SerializedName("coupon_code")
    public String coupon_code;

    @SerializedName("coupon_pin")
    public String coupon_pin;

    @SerializedName("purchase_date")
    public String purchase_date;

    /**
     * Stays false when the key is missing from the JSON, like is_expired below.
     */
    @SerializedName("user_used")
    public boolean user_used;

    @SerializedName("expiry_date")
    public String expiry_date;

    /**
     * Taken from the JSON as sent; nothing here compares expiry_date with the current time, so the
     * two agree only if the sender keeps them in step.
     */
    @SerializedName("is_expired")
    public boolean is_expired;

    @SerializedName("category")
    public String category;

    /**
     * Read from the JSON key "purchases", so a payload that uses "total_purchases" will not fill
     * it.
     */
    @SerializedName("purchases")
    public int total_purchases;

    /**
     * Read from the key "limit". Both ints default to 0 when missing, so a max_limit of 0 can mean
     * that no limit was sent; nothing in this class compares total_purchases against it.
     */
    @SerializedName("limit")
    public int max_limit;

    /**
     * Has a getter but no setter, so it is set only by Gson or by direct assignment to the public
     * field.
     */
    @SerializedName("platform_link")
    public String platform_link;

    public OttPlatfomModel() {
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    public String getPlatform_pd_id() {
        return platform_pd_id;
    }

    public void setPlatform_pd_id(String platform_pd_id) {
        this.platform_pd_id = platform_pd_id;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public String getPlatform_logo() {
        return platform_logo;
    }

    public void setPlatform_logo(String platform_logo) {
        this.platform_logo = platform_logo;
    }

    public String getPlan_type() {
        return plan_type;
    }


    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getCoupon_pin() {
        return coupon_pin;
    }

    public String getPurchase_date() {
        return purchase_date;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public boolean isUser_used() {
        return user_used;
    }

    public void setUser_used(boolean user_used) {
        this.user_used = user_used;
    }

    public void setCoupon_pin(String coupon_pin) {
        this.coupon_pin = coupon_pin;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getExpiry_date() {
        return expiry_date;
    }


    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setPurchase_date(String purchase_date) {
        this.purchase_date = purchase_date;
    }

    public boolean isIs_expired() {
        return is_expired;
    }

    public void setIs_expired(boolean is_expired) {
        this.is_expired = is_expired;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getTotal_purchases() {
        return total_purchases;
    }

    public void setTotal_purchases(int total_purchases) {
        this.total_purchases = total_purchases;
    }

    public int getMax_limit() {
        return max_limit;
    }

    public void setMax_limit(int max_limit) {
        this.max_limit = max_limit;
    }

    public String getPlatform_link() {
        return platform_link;
    }

    /**
     * Prints every field, with null strings shown as 'null'; OrderDetailData's toString calls this
     * for each element of its ordered_items list.
     */
    @Override
    public String toString() {
        return "OttPlatfomModel{" +
                "platform_id='" + platform_id + '\'' +
                ", platform_pd_id='" + platform_pd_id + '\'' +
                ", platform_name='" + platform_name + '\'' +
                ", platform_logo='" + platform_logo + '\'' +
                ", plan_type='" + plan_type + '\'' +
                ", coupon_id='" + coupon_id + '\'' +
                ", coupon_code='" + coupon_code + '\'' +
                ", coupon_pin='" + coupon_pin + '\'' +
                ", purchase_date='" + purchase_date + '\'' +
                ", user_used=" + user_used +
                ", expiry_date='" + expiry_date + '\'' +
                ", is_expired=" + is_expired +
                ", category='" + category + '\'' +
                ", total_purchases=" + total_purchases +
                ", max_limit=" + max_limit +
                ", platform_link='" + platform_link + '\'' +
                '}';
    }

}
