/*
 * Holds one order's invoice as Gson reads it from JSON, matching each public field to the key in
 * its @SerializedName annotation and writing the field directly. The order's purchased lines sit
 * in ordered_items as OttPlatfomModel objects, so deserializing one OrderDetailData also builds
 * those nested objects. The getters and setters only read and write the same public fields, and
 * toString joins every field into one string for logging or debugging.
 */
package com.privodor.app.data.model.subscription;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other subscription models it does not implement Serializable, so an instance cannot
 * go through Java serialization as is, even though its OttPlatfomModel items can.
 */
public class OrderDetailData {

    @SerializedName("invoice_id")
    public String invoice_id;

    @SerializedName("invoice_date")
    public String invoice_date;

    @SerializedName("email")
    public String email;

    /**
     * When the key is missing from the JSON, a primitive field like this keeps its default, so 0.0
     * can mean either zero points or no value sent.
     */
    @SerializedName("frenzi_points")
    public double frenzi_points;

    @SerializedName("currency")
    public String currency;

    @SerializedName("total_price")
    public double total_price;

    @SerializedName("overall_discount")
    public double overall_discount;

    /**
     * Kept as a String while the other point fields are doubles; Gson's string reader also accepts
     * a bare JSON number here and stores its text, so 25 becomes "25".
     */
    @SerializedName("earn_points")
    public String earn_points;

    @SerializedName("overall_frenzi_points")
    public double overall_frenzi_points;

    @SerializedName("frenzi_points_rate")
    public double frenzi_points_rate;

    @SerializedName("purchase_amount")
    public double purchase_amount;

    /**
     * Gson reads this with an integer parse, so a fractional value such as 2.5 makes the whole
     * deserialization fail with a syntax exception instead of being rounded.
     */
    @SerializedName("total_subscriptions")
    public int total_subscriptions;

    /**
     * Null when the key is missing, so callers that iterate it need a null check; a JSON empty
     * array gives an empty list instead.
     */
    @SerializedName("ordered_items")
    public List<OttPlatfomModel> ordered_items;

    /**
     * Stays false when the key is missing, so an absent flag reads the same as an explicit false.
     */
    @SerializedName("is_paid")
    public boolean is_paid;

    public OrderDetailData() {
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public double getFrenzi_points() {
        return frenzi_points;
    }

    public void setFrenzi_points(double frenzi_points) {
        this.frenzi_points = frenzi_points;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public double getOverall_discount() {
        return overall_discount;
    }

    public void setOverall_discount(double overall_discount) {
        this.overall_discount = overall_discount;
    }

    public String getEarn_points() {
        return earn_points;
    }

    public void setEarn_points(String earn_points) {
        this.earn_points = earn_points;
    }

    public double getOverall_frenzi_points() {
        return overall_frenzi_points;
    }

    public void setOverall_frenzi_points(double overall_frenzi_points) {
        this.overall_frenzi_points = overall_frenzi_points;
    }

    public double getFrenzi_points_rate() {
        return frenzi_points_rate;
    }

    public void setFrenzi_points_rate(double frenzi_points_rate) {
        this.frenzi_points_rate = frenzi_points_rate;
    }

    public double getPurchase_amount() {
        return purchase_amount;
    }

    public void setPurchase_amount(double purchase_amount) {
        this.purchase_amount = purchase_amount;
    }

    public int getTotal_subscriptions() {
        return total_subscriptions;
    }

    public void setTotal_subscriptions(int total_subscriptions) {
        this.total_subscriptions = total_subscriptions;
    }

    public List<OttPlatfomModel> getOrdered_items() {
        return ordered_items;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object and through getOrdered_items.
     */
    public void setOrdered_items(List<OttPlatfomModel> ordered_items) {
        this.ordered_items = ordered_items;
    }

    public boolean isIs_paid() {
        return is_paid;
    }

    public void setIs_paid(boolean is_paid) {
        this.is_paid = is_paid;
    }

    /**
     * A null string prints as email='null', which looks the same as the text "null". ordered_items
     * prints through the list's own toString, which calls OttPlatfomModel.toString for each
     * element, or prints ordered_items=null when it is unset.
     */
    @Override
    public String toString() {
        return "OrderDetailData{" +
                "invoice_id='" + invoice_id + '\'' +
                ", invoice_date='" + invoice_date + '\'' +
                ", email='" + email + '\'' +
                ", frenzi_points=" + frenzi_points +
                ", currency='" + currency + '\'' +
                ", total_price=" + total_price +
                ", overall_discount=" + overall_discount +
                ", earn_points='" + earn_points + '\'' +
                ", overall_frenzi_points=" + overall_frenzi_points +
                ", frenzi_points_rate=" + frenzi_points_rate +
                ", purchase_amount=" + purchase_amount +
                ", total_subscriptions=" + total_subscriptions +
                ", ordered_items=" + ordered_items +
                ", is_paid=" + is_paid +
                '}';
    }
}
