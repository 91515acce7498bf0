/*
 * Request body mapped by Gson to the category, god and language keys. All fields start as Java
 * null, and Gson by default omits null fields when serializing, so unset values are not sent.
 */
package com.lanmevo.mantra.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MusicApiRequest implements Serializable {

    @SerializedName("category")
    private String category;

    @SerializedName("god")
    private String god;

    @SerializedName("language")
    private String language;

    public String getCategory() {
        return this.category;
    }

    public String getGod() {
        return this.god;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setCategory(String str) {
        this.category = str;
    }

    public void setGod(String str) {
        this.god = str;
    }

    public void setLanguage(String str) {
        this.language = str;
    }

}
