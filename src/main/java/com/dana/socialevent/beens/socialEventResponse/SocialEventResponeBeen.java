/*
 * Holds one social event's fields with getters and setters. EventDetailActivity and EventsAdapter
 * read its title, category name, start date and address. EventDetailActivity also sends _id as the
 * invitee screen's event id and compares usersId with the id from Utils.getUserBeen().
 */
package com.dana.socialevent.beens.socialEventResponse;

import java.io.Serializable;

/**
 * A social event as the social server keeps it: what, when (server date format
 * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") and where, its category, and the user who created it (usersId).
 */
public class SocialEventResponeBeen implements Serializable {
    /**
     * Public and read directly, since it has no getter. EventDetailActivity passes it as the
     * "eventId" extra.
     */
    public String _id;
    private String title;
    private String description;
    private String categoryId;
    private String categoryName;
    /**
     * Kept as text. EventDetailActivity and EventsAdapter read only its first 16 chars, as UTC.
     */
    private String startDate;
    private String address;
    /**
     * Compared with the current user's id to choose the hasEdit extra passed to the invitee
     * screen.
     */
    private String usersId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUsersId() {
        return usersId;
    }

    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }
}
