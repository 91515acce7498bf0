package com.dana.socialevent.beens;

import java.io.Serializable;

/**
 * A category of interest, for profiles and for social events.
 */
public class SocialCategory implements Serializable {
    private String _id;
    private String categoryName;

    public String get_id() {
        return _id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
