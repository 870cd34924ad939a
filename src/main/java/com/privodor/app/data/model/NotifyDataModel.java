/*
 * Holds three notification flags for ott, subscription and television, each paired with a separate
 * viewed flag. Gson parses them into private fields, which are exposed through is and set
 * accessors. The class implements Serializable, so an instance can be Java-serialized as a whole.
 */
package com.privodor.app.data.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or renaming fields makes earlier serialized forms unreadable.
 */
public class NotifyDataModel implements Serializable {
    /**
     * Gson fills private fields by reflection, so no public access is needed. A missing key leaves
     * the flag false, the same as an explicit false.
     */
    @SerializedName("ott")
    private boolean ott;
    @SerializedName("subscription")
    private boolean subscription;
    @SerializedName("television")
    private boolean television;
    /**
     * Each viewed flag is stored independently of its base flag; nothing here ties one to the
     * other.
     */
    @SerializedName("ott_viewed")
    private boolean ott_viewed;
    @SerializedName("subscription_viewed")
    private boolean subscription_viewed;
    @SerializedName("television_viewed")
    private boolean television_viewed;

    public boolean isOtt() {
        return ott;
    }

    public boolean isOtt_viewed() {
        return ott_viewed;
    }

    public boolean isSubscription() {
        return subscription;
    }

    public boolean isSubscription_viewed() {
        return subscription_viewed;
    }

    public boolean isTelevision() {
        return television;
    }

    public boolean isTelevision_viewed() {
        return television_viewed;
    }

    public void setOtt(boolean ott) {
        this.ott = ott;
    }

    public void setOtt_viewed(boolean ott_viewed) {
        this.ott_viewed = ott_viewed;
    }

    public void setSubscription(boolean subscription) {
        this.subscription = subscription;
    }

    public void setSubscription_viewed(boolean subscription_viewed) {
        this.subscription_viewed = subscription_viewed;
    }

    public void setTelevision(boolean television) {
        this.television = television;
    }

    public void setTelevision_viewed(boolean television_viewed) {
        this.television_viewed = television_viewed;
    }

    @Override
    public String toString() {
        return "NotifyDataModel{" +
                "ott=" + ott +
                ", subscription=" + subscription +
                ", television=" + television +
                ", ott_viewed=" + ott_viewed +
                ", subscription_viewed=" + subscription_viewed +
                ", television_viewed=" + television_viewed +
                '}';
    }
}
