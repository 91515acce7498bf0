/*
 * Holds the four string fields of a banner request, each read and written through a plain getter
 * and setter, which Gson maps to the JSON keys isToday, language, sort and status. Every field
 * stays null until it is set, and Serializable lets the whole object be passed as one value.
 */
package com.privolio.banner_lib.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerApiRequest implements Serializable {
    @SerializedName("isToday")
    private String isToday;

    @SerializedName("language")
    private String language;

    @SerializedName("sort")
    private String sort;

    @SerializedName("status")
    private String status;

    public String getIsToday() {
        return isToday;
    }

    public String getLanguage() {
        return language;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public void setIsToday(String isToday) {
        this.isToday = isToday;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
