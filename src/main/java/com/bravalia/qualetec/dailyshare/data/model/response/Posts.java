/*
 * Adds a PostData payload to the shared reply fields; getPosts and getPostsByTag both return this
 * type.
 */
package com.bravalia.qualetec.dailyshare.data.model.response;

public final class Posts extends BaseResponse {
    private PostData data;

    public final PostData getData() {
        return this.data;
    }

    public final void setData(PostData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Reads the inherited fields through getters because BaseResponse keeps them private.
        return "ClassPojo [code = " + getCode() + ", data = " + this.data + ", message = " + getMessage() + ", status = " + getStatus() + ']';
    }
}
