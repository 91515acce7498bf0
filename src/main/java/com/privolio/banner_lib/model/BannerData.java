/*
 * Carries one banner record as Gson fills it from JSON. Callers read the public fields directly,
 * and the class has no logic beyond toString. Start and end dates arrive twice, as separate day,
 * month and year strings and as the startDate and endDate strings, and nothing here checks that
 * the two forms agree. The image is a nested BannerImages object, so Java serialization of a
 * BannerData with an image set also needs that type to be serializable.
 */
package com.privolio.banner_lib.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerData implements Serializable {
    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable after compatible field
     * changes. Changing it makes those instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4115495961436896151L;
    
    @SerializedName("guid")
    public String guid;

    @SerializedName("sludge")
    public String sludge;

    @SerializedName("language")
    public String language;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("s_dd")
    public String sDd;

    @SerializedName("s_mm")
    public String sMm;

    @SerializedName("s_yyyy")
    public String sYyyy;

    @SerializedName("e_dd")
    public String eDd;

    @SerializedName("e_mm")
    public String eMm;

    @SerializedName("e_yyyy")
    public String eYyyy;

    @SerializedName("startDate")
    public String startDate;

    @SerializedName("endDate")
    public String endDate;

    @SerializedName("link")
    public String link;

    @SerializedName("image")
    public BannerImages image;

    /**
     * This int and the booleans below are primitives, so a missing JSON key leaves them at 0 or
     * false, and a missing key cannot be told apart from an explicit 0 or false.
     */
    @SerializedName("position")
    public int position;

    @SerializedName("type")
    public String type;

    @SerializedName("isRepeat")
    public boolean isRepeat;

    @SerializedName("issharable")
    public boolean issharable;

    @SerializedName("status")
    public boolean status;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    @Override
    public String toString() {
        // Prints every field in declaration order, with image rendered by BannerImages.toString; a
        // null string prints inside its quotes, as guid='null'.
        return "BannerData{" +
                "guid='" + guid + '\'' +
                ", sludge='" + sludge + '\'' +
                ", language='" + language + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", sDd='" + sDd + '\'' +
                ", sMm='" + sMm + '\'' +
                ", sYyyy='" + sYyyy + '\'' +
                ", eDd='" + eDd + '\'' +
                ", eMm='" + eMm + '\'' +
                ", eYyyy='" + eYyyy + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", link='" + link + '\'' +
                ", image=" + image +
                ", position=" + position +
                ", type='" + type + '\'' +
                ", isRepeat=" + isRepeat +
                ", issharable=" + issharable +
                ", status=" + status +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}
