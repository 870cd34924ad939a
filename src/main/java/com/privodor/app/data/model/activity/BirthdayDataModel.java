/*
 * Holds the birthday block of an activity entry: an availability flag, the date as a raw string,
 * and the people attached to it as DirectorsDataModel entries.
 */
package com.privodor.app.data.model.activity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BirthdayDataModel implements Serializable {

    @SerializedName("dob_available")
    public boolean dob_available;

    /**
     * Left as text. This class neither parses it nor ties it to dob_available.
     */
    @SerializedName("dob")
    public String dob;

    /**
     * Gson fills it as an ArrayList, which keeps the object Serializable. It is null when the key
     * is absent.
     */
    @SerializedName("person_data")
    public List<DirectorsDataModel> person_data;

    public String getDob() {
        return dob;
    }

    public List<DirectorsDataModel> getPerson_data() {
        return person_data;
    }

    public boolean isDob_available() {
        return dob_available;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDob_available(boolean dob_available) {
        this.dob_available = dob_available;
    }

    public void setPerson_data(List<DirectorsDataModel> person_data) {
        this.person_data = person_data;
    }

    @Override
    public String toString() {
        return "BirthdayDataModel{" +
                "dob_available=" + dob_available +
                ", dob='" + dob + '\'' +
                ", person_data=" + person_data +
                '}';
    }
}
