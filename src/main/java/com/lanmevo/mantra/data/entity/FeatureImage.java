/*
 * Image record mapped by Gson from the file_name, file_path and link keys. Its fields start as the
 * text "null" rather than Java null, so when built through the no-argument constructor, a key
 * missing from the JSON leaves the getter returning that text.
 */
package com.lanmevo.mantra.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class FeatureImage implements Serializable {

    @SerializedName("file_name")
    private String mImageName = "null";

    @SerializedName("file_path")
    private String mImagePath = "null";

    @SerializedName("link")
    private String mImageLinkPath = "null";

    public final String getMImageLinkPath() {
        return mImageLinkPath;
    }

    public final String getMImageName() {
        return mImageName;
    }

    public final String getMImagePath() {
        return mImagePath;
    }

    public final void setMImageLinkPath(String str) {
        this.mImageLinkPath = str;
    }

    public final void setMImageName(String str) {
        this.mImageName = str;
    }

    public final void setMImagePath(String str) {
        this.mImagePath = str;
    }

}
