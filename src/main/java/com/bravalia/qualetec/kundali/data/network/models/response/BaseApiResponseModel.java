/*
 * Generic response envelope with a T payload read from the JSON key "data". Message and statusCode
 * start as empty strings and have no setters, so only reflective deserialization can fill them.
 */
package com.bravalia.qualetec.kundali.data.network.models.response;

import com.google.gson.annotations.SerializedName;

public class BaseApiResponseModel<T> {

    @SerializedName("data")
    private T data;

    private final String message;

    private final String statusCode;

    public BaseApiResponseModel() {
        this.message = "";
        this.statusCode = "";
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }
}
