/*
 * Holds the body of a request for posts filtered by one tag: a page offset and size, a language
 * and the tag name, all kept as strings and replaceable through setters after construction.
 * ApiService.getPostsByTag sends an instance as its request body.
 */
package com.bravalia.qualetec.dailyshare.data.model.request;

public final class PostByTagRequest {
    private String offset;

    private String size;

    private String language;


    /**
     * Stores the four arguments as given, with no checks, so a null or non-numeric offset or size
     * passes through unchanged into the request body.
     */
    public PostByTagRequest(String offset, String size, String language, String tagName) {
        this.offset = offset;
        this.size = size;
        this.language = language;
        this.tagName = tagName;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getOffset() {
        return this.offset;
    }

    public final String getSize() {
        return this.size;
    }

    public final String getTagName() {
        return this.tagName;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setOffset(String offset) {
        this.offset = offset;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public String toString() {
        return "ClassPojo [offset = " + this.offset + ", size = " + this.size + ", language = " + this.language + ", tagName = " + this.tagName + ']';
    }

    private String tagName;
}
