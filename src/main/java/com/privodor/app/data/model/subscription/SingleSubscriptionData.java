/*
 * Holds the pricing for a single subscription as Gson reads it from JSON: the platform identity,
 * price and quantity, a discount, and the costs after the discount and after points. All the
 * numbers are floats filled from the JSON as sent; nothing here computes cost_after_discount or
 * cost_after_frenzi_points from price, quantity and discount, so they match only if the sender
 * keeps them consistent. It implements Serializable so an instance can go through Java
 * serialization.
 */
package com.privodor.app.data.model.subscription;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SingleSubscriptionData implements Serializable {

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("platform_id")
    public String platform_id;

    @SerializedName("platform_name")
    public String platform_name;

    @SerializedName("platform_logo")
    public String platform_logo;

    @SerializedName("price")
    public float price;

    /**
     * A float, so a JSON 2 is stored as 2.0 and prints as 2.0 in toString.
     */
    @SerializedName("quantity")
    public float quantity;

    @SerializedName("discount")
    public float discount;

    @SerializedName("currency")
    public String currency;

    /**
     * Set only from the JSON or through its setter; changing price or discount through their
     * setters does not update it.
     */
    @SerializedName("cost_after_discount")
    public float cost_after_discount;

    @SerializedName("cost_after_frenzi_points")
    public float cost_after_frenzi_points;

    /**
     * Defaults to 0 when the key is missing, as do the other float fields.
     */
    @SerializedName("frenzi_points")
    public float frenzi_points;

    public SingleSubscriptionData() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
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

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public float getCost_after_discount() {
        return cost_after_discount;
    }

    public void setCost_after_discount(float cost_after_discount) {
        this.cost_after_discount = cost_after_discount;
    }

    public float getCost_after_frenzi_points() {
        return cost_after_frenzi_points;
    }

    public void setCost_after_frenzi_points(float cost_after_frenzi_points) {
        this.cost_after_frenzi_points = cost_after_frenzi_points;
    }

    public float getFrenzi_points() {
        return frenzi_points;
    }

    public void setFrenzi_points(float frenzi_points) {
        this.frenzi_points = frenzi_points;
    }

    @Override
    public String toString() {
        // Wraps price, quantity and discount in quotes, as in price='99.0', while currency prints
        // without quotes, as in currency=null when it is unset.
        return "SingleSubscriptionData{" +
                "uuid='" + uuid + '\'' +
                ", platform_id='" + platform_id + '\'' +
                ", platform_name='" + platform_name + '\'' +
                ", platform_logo='" + platform_logo + '\'' +
                ", price='" + price + '\'' +
                ", quantity='" + quantity + '\'' +
                ", discount='" + discount + '\'' +
                ", currency=" + currency +
                ", cost_after_discount=" + cost_after_discount +
                ", cost_after_frenzi_points=" + cost_after_frenzi_points +
                ", frenzi_points=" + frenzi_points +
                '}';
    }
}
