/*
 * Holds share counts for facebook, instagram and whatsapp as strings, plus an int id.
 * TypeConverterPostCount turns it to and from JSON, and PostUpdateRequest carries it to the
 * server.
 */
package com.bravalia.qualetec.dailyshare.data.model.response;

import java.io.Serializable;

public final class PostCount implements Serializable {
    /**
     * Counts are strings, so raising one means parsing it, e.g. Integer.parseInt("4") + 1, and
     * writing "5" back through the setter.
     */
    private String facebook;

    /**
     * Primitive int, so it reads 0 until set.
     */
    private int id;

    private String instagram;

    private String whatsapp;

    public final String getFacebook() {
        return this.facebook;
    }

    public final int getId() {
        return this.id;
    }

    public final String getInstagram() {
        return this.instagram;
    }

    public final String getWhatsapp() {
        return this.whatsapp;
    }

    public final void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public final void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    @Override
    public String toString() {
        return "ClassPojo [whatsapp = " + this.whatsapp + ", facebook = " + this.facebook + ", instagram = " + this.instagram + ']';
    }
}
