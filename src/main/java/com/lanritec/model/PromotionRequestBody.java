/*
 * Request payload with two public string fields, appKey and filter, serialized by Gson under the
 * same names.
 */
package com.lanritec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionRequestBody implements Serializable {

    /**
     * The fields are public and have no accessors, so callers set them directly.
     */
    @SerializedName("appKey")
    public String appKey;
    @SerializedName("filter")
    public String filter;

    @Override
    public String toString() {
        return "PromotionRequestBody{" +
                "appKey='" + appKey + '\'' +
                ", filter='" + filter + '\'' +
                '}';
    }
}
