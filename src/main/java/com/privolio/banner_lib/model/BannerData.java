package com.privolio.banner_lib.model;

import com.google.gson.x.b;

import java.io.Serializable;

public class BannerData implements Serializable {
    /**
     * The fixed serialVersionUID keeps earlier serialized instances readable; changing it makes
     * Java deserialization of old data fail.
     */
    private static final long serialVersionUID = -4115495961436896151L;
    
    @b("guid")
    public String guid;

    @b("sludge")
    public String sludge;

    @b("language")
    public String language;

    @b("title")
    public String title;

    @b("description")
    public String description;

    /**
     * The start date is held twice, as day, month and year strings here and as startDate below;
     * nothing in this class keeps the two in agreement.
     */
    @b("s_dd")
    public String sDd;

    @b("s_mm")
    public String sMm;

    @b("s_yyyy")
    public String sYyyy;

    /**
     * The end date is likewise split here and repeated in endDate.
     */
    @b("e_dd")
    public String eDd;

    @b("e_mm")
    public String eMm;

    @b("e_yyyy")
    public String eYyyy;

    @b("startDate")
    public String startDate;

    @b("endDate")
    public String endDate;

    @b("link")
    public String link;

    @b("image")
    public BannerImages image;

    /**
     * position is a primitive int, so an instance that never had it set holds 0, not null; the
     * three booleans below default to false in the same way.
     */
    @b("position")
    public int position;

    @b("type")
    public String type;

    @b("isRepeat")
    public boolean isRepeat;

    @b("issharable")
    public boolean issharable;

    @b("status")
    public boolean status;

    @b("createdAt")
    public String createdAt;

    @b("updatedAt")
    public String updatedAt;

    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes, so a missing guid shows as
        // guid='null'.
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
