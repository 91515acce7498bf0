/*
 * Holds one record with an id, guid, name, image, language, position, status, sludge and created
 * and updated timestamps; all but id are strings. It implements Serializable, so an instance can
 * be written to an object stream or passed wherever Serializable is required.
 */
package com.bravalia.qualetec.dailyshare.data.model.response;

import java.io.Serializable;

public final class Data implements Serializable {
    /**
     * Timestamps are kept as raw strings; no parsing or format check happens here.
     */
    private String createdAt;

    private String guid;

    /**
     * Primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long id;

    private String image;

    private String language;

    private String name;

    /**
     * Position is stored as text, not a number, so any numeric use needs parsing first.
     */
    private String position;

    private String sludge;

    private String status;

    private String updatedAt;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getSludge() {
        return this.sludge;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setGuid(String guid) {
        this.guid = guid;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final void setSludge(String sludge) {
        this.sludge = sludge;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
