/*
 * Carries one invite entry, a name with a list of numbers, and implements Serializable for Java
 * object serialization.
 */
package com.privodor.app.data.model.addinvite;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AddInviteDataModel implements Serializable {

    @SerializedName("name")
    public String name;
    /**
     * The list's own toString text is printed inside quotes, and a null list prints as
     * number='null'.
     */
    @SerializedName("number")
    public List<String> number;

    @Override
    public String toString() {
        return "AddInviteDataModel{" +
                "name='" + name + '\'' +
                ", number='" + number + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getNumber() {
        return number;
    }

    public void setNumber(List<String> number) {
        this.number = number;
    }
}
