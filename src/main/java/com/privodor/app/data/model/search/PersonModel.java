/*
 * Holds one person entry decoded by Gson from JSON whose keys match the @SerializedName values on
 * its public fields, with every value, tmdb_id included, kept as a String. Fields can be read or
 * written directly or through the getter and setter pairs, which touch the same fields, and
 * Serializable lets a whole instance be written with Java serialization.
 */
package com.privodor.app.data.model.search;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PersonModel implements Serializable {

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("tmdb_id")
    public String tmdb_id;

    @SerializedName("name")
    public String name;

    @SerializedName("department")
    public String department;

    @SerializedName("poster")
    public String poster;

    /**
     * No-argument constructor leaves every field null until Gson or the setters fill it.
     */
    public PersonModel() {
    }

    @Override
    public String toString() {
        return "PersonModel{" +
                "uuid='" + uuid + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", name='" + name + '\'' +
                ", department='" + department + '\'' +
                ", poster='" + poster + '\'' +
                '}';
    }

    public String getDepartment() {
        return department;
    }

    public String getName() {
        return name;
    }

    public String getPoster() {
        return poster;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
