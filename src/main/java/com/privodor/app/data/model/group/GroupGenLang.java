/*
 * Holds one genre or language entry as Gson maps it from JSON, with code and lang for a language
 * and genre and genre_id for a genre, all as strings. RetrieveGroupContentDataModel uses this one
 * type for both its genres and its languages lists.
 */
package com.privodor.app.data.model.group;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupGenLang implements Serializable {

    @SerializedName("code")
    public String code;

    @SerializedName("lang")
    public String lang;

    @SerializedName("genre")
    public String genre;

    @SerializedName("genre_id")
    public String genre_id;

    public String getCode() {
        return this.code;
    }

    public String getGenre() {
        return this.genre;
    }

    public String getGenre_id() {
        return this.genre_id;
    }

    public String getLang() {
        return this.lang;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setGenre_id(String genre_id) {
        this.genre_id = genre_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each in single quotes; a null one shows as 'null'.
        StringBuilder builder = new StringBuilder("GroupGenLang{code='");
        builder.append(this.code).append('\'').append(", lang='");
        builder.append(this.lang).append('\'').append(", genre='");
        builder.append(this.genre).append('\'').append(", genre_id='");
        return builder.append(this.genre_id).append('\'').append('}').toString();
    }
}
