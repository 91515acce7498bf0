/*
 * Plain data holder for one promoted app as it appears in JSON: identifiers, language, display
 * text, three URLs, a bundle id, a boolean status and two timestamps. Gson reads and writes the
 * private fields directly through their @SerializedName keys, so the getters and setters are only
 * for Java callers. It also nests inside PromotionResponseData and is converted to and from JSON
 * text by TypeConverterPromotionData.
 */
package com.lanritec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable allows Java serialization, which means every field type here must also
 * be serializable; all are String or boolean.
 */
public class AppPromotionData implements Serializable {
    @SerializedName("guid")
    private String guid;
    /**
     * The annotation fixes the JSON key, so renaming the field or its accessors leaves the wire
     * format unchanged, while editing the annotation string breaks matching with existing JSON.
     */
    @SerializedName("sludge")
    private String sludge;
    @SerializedName("language")
    private String language;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("appURL")
    private String appURL;
    @SerializedName("iconURL")
    private String iconURL;
    @SerializedName("bannerURL")
    private String bannerURL;
    @SerializedName("bundleId")
    private String bundleId;
    /**
     * A JSON document without this key leaves the field at false, so false cannot be told apart
     * from "absent".
     */
    @SerializedName("status")
    private boolean status;
    /**
     * Both timestamps are kept as the raw JSON strings; nothing here parses or checks their
     * format.
     */
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("updatedAt")
    private String updatedAt;
    /**
     * Must stay unchanged, or instances serialized earlier will fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6652603182672601003L;

    public String getAppURL() {
        return this.appURL;
    }

    public String getBannerURL() {
        return this.bannerURL;
    }

    public String getBundleId() {
        return this.bundleId;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getDescription() {
        return this.description;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getIconURL() {
        return this.iconURL;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getSludge() {
        return this.sludge;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * The accessor pair isStatus/setStatus follows the bean convention for a boolean property
     * named status.
     */
    public boolean isStatus() {
        return this.status;
    }

    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }

    public void setBannerURL(String bannerURL) {
        this.bannerURL = bannerURL;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSludge(String sludge) {
        this.sludge = sludge;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, for example title='null'.
        return "AppPromotionData{guid='" + guid + '\'' +
                ", sludge='" + sludge + '\'' +
                ", language='" + language + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", appURL='" + appURL + '\'' +
                ", iconURL='" + iconURL + '\'' +
                ", bannerURL='" + bannerURL + '\'' +
                ", bundleId='" + bundleId + '\'' +
                ", status=" + status +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}
