package com.bravalia.qualetec.dailyshare.data.model.request;

/**
 * Request body for the daily-share categories of one language.
 */
public final class CategoryRequest {
    private String language;

    public CategoryRequest(String language) {
        this.language = language;
    }

    public final String getLanguage() {
        return this.language;
    }
}
