/*
 * Pairs a PostCount with a post guid as the body that ApiService.updatePosts sends; both are
 * stored as given and can be replaced through setters.
 */
package com.bravalia.qualetec.dailyshare.data.model.request;

import com.bravalia.qualetec.dailyshare.data.model.response.PostCount;

public class PostUpdateRequest {
    private PostCount count;

    private String guid;

    /**
     * Keeps the reference passed in, so later changes to that PostCount object show up in this
     * request.
     */
    public PostUpdateRequest(PostCount count, String guid) {
        this.count = count;
        this.guid = guid;
    }

    public final PostCount getCount() {
        return this.count;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final void setCount(PostCount count) {
        this.count = count;
    }

    public final void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public String toString() {
        return "ClassPojo [count = " + this.count + ", guid = " + this.guid + ']';
    }
}
