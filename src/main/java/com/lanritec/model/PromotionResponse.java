package com.lanritec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the promotedApp/get reply. PromotionRepository takes the data only when status is true
 * and code is 200.
 */
public class PromotionResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<PromotionResponseData> data;

    public boolean isStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<PromotionResponseData> getData() {
        return data;
    }
}
