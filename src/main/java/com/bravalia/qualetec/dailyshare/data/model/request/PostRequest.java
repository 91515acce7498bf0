/*
 * Holds the body of a paged post request for one category, which ApiService.getPosts sends; the
 * paging numbers arrive as ints but are kept as strings.
 */
package com.bravalia.qualetec.dailyshare.data.model.request;

public final class PostRequest {
    private String offset;

    private String size;

    private String categoryGuid;

    private String language;

    /**
     * String.valueOf turns offset 0 and size 20 into "0" and "20"; categoryId is stored as
     * categoryGuid and sort as given. The argument order is category, offset, size, language,
     * sort, which differs from the field order.
     */
    public PostRequest(String categoryId, int offset, int size, String language, String sort) {
        this.sort = sort;
        this.offset = String.valueOf(offset);
        this.size = String.valueOf(size);
        this.categoryGuid = categoryId;
        this.language = language;
    }

    public final String getCategoryGuid() {
        return this.categoryGuid;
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

    public final String getSort() {
        return this.sort;
    }

    public final void setCategoryGuid(String categoryGuid) {
        this.categoryGuid = categoryGuid;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The setters take strings directly, so values set here skip the int conversion the
     * constructor does.
     */
    public final void setOffset(String offset) {
        this.offset = offset;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setSortt(String sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        return "ClassPojo [offset = " + this.offset + ", size = " + this.size + ", categoryGuid = " + this.categoryGuid + ", language = " + this.language + ']';
    }

    private String sort;
}
