package com.bravalia.qualetec.account.rest.user;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the users within distance metres of a place, the asking user left out.
 */
public class SugestedAcountsRequestBody {
    private double lat;
    @SerializedName("long")
    private double lng;
    private double distance;
    private String userId;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLong(double lng) {
        this.lng = lng;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
