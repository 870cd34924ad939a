/*
 * Wraps one cart section: a section label, the points to earn, a subscription count and the bundle
 * itself. Gson reads the bundle from the nested JSON object under data into a
 * BundleSubscriptionData. Everything is stored as received, and nothing here totals prices or
 * points across sections.
 */
package com.privodor.app.data.model.subscription;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CartSummaryModel implements Serializable {

    @SerializedName("section")
    public String section;

    @SerializedName("earn_points")
    public float earn_points;

    /**
     * 0 when the key is missing.
     */
    @SerializedName("total_subscriptions")
    public int total_subscriptions;

    /**
     * Null when data is absent, and toString then prints null; otherwise toString embeds the
     * bundle's full toString.
     */
    @SerializedName("data")
    public BundleSubscriptionData bundleSubscriptionData;

    @Override
    public String toString() {
        return "CartSummaryModel{" +
                "section='" + section + '\'' +
                ", earn_points=" + earn_points +
                ", total_subscriptions=" + total_subscriptions +
                ", bundleSubscriptionData=" + bundleSubscriptionData +
                '}';
    }

    public BundleSubscriptionData getBundleSubscriptionData() {
        return bundleSubscriptionData;
    }

    public float getEarn_points() {
        return earn_points;
    }

    public String getSection() {
        return section;
    }

    public int getTotal_subscriptions() {
        return total_subscriptions;
    }

    public void setBundleSubscriptionData(BundleSubscriptionData bundleSubscriptionData) {
        this.bundleSubscriptionData = bundleSubscriptionData;
    }

    public void setEarn_points(float earn_points) {
        this.earn_points = earn_points;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setTotal_subscriptions(int total_subscriptions) {
        this.total_subscriptions = total_subscriptions;
    }
}
