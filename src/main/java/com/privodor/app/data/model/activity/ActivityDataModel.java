/*
 * Carries one activity entry parsed by Gson: an actor and a director as id and name pairs, a
 * nested birthday block, an earning limit and a flag for showing the section. Every field is
 * public and also has a getter and setter. The nested BirthdayDataModel and its DirectorsDataModel
 * list are Serializable too, so the whole object can pass through Java serialization.
 */
package com.privodor.app.data.model.activity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ActivityDataModel implements Serializable {

    @SerializedName("actor_id")
    public String actor_id;

    @SerializedName("actor_name")
    public String actor_name;

    @SerializedName("director_id")
    public String director_id;

    @SerializedName("director_name")
    public String director_name;

    @SerializedName("dob_data")
    public BirthdayDataModel dob_data;

    /**
     * An int, so a missing key leaves 0. A JSON value with a fraction, such as 2.5, makes Gson's
     * parsing fail rather than round.
     */
    @SerializedName("max_earn_limit")
    public int max_earn_limit;

    @SerializedName("show_section")
    public boolean show_section;

    public String getActor_id() {
        return actor_id;
    }

    public String getActor_name() {
        return actor_name;
    }

    public String getDirector_id() {
        return director_id;
    }

    public String getDirector_name() {
        return director_name;
    }

    public BirthdayDataModel getDob_data() {
        return dob_data;
    }

    public int getMax_earn_limit() {
        return max_earn_limit;
    }

    public boolean isShow_section() {
        return show_section;
    }

    public void setActor_id(String actor_id) {
        this.actor_id = actor_id;
    }

    public void setActor_name(String actor_name) {
        this.actor_name = actor_name;
    }

    public void setDirector_id(String director_id) {
        this.director_id = director_id;
    }

    public void setDirector_name(String director_name) {
        this.director_name = director_name;
    }

    public void setDob_data(BirthdayDataModel dob_data) {
        this.dob_data = dob_data;
    }

    public void setMax_earn_limit(int max_earn_limit) {
        this.max_earn_limit = max_earn_limit;
    }

    public void setShow_section(boolean show_section) {
        this.show_section = show_section;
    }

    /**
     * Prints dob_data last, which nests BirthdayDataModel.toString and, through it, each
     * DirectorsDataModel.toString.
     */
    @Override
    public String toString() {
        return "ActivityDataModel{" +
                "actor_id='" + actor_id + '\'' +
                ", actor_name='" + actor_name + '\'' +
                ", director_id='" + director_id + '\'' +
                ", director_name='" + director_name + '\'' +
                ", max_earn_limit=" + max_earn_limit +
                ", show_section=" + show_section +
                ", dob_data=" + dob_data +
                '}';
    }
}
