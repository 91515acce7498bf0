package com.bravalia.qualetec.account.rest.user;

import java.io.Serializable;
import java.util.List;

/**
 * Where a user is: coordinates as [longitude, latitude].
 */
public class Location implements Serializable {
    private List<Double> coordinates;

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }
}
