package com.bravalia.qualetec.cityselection.location_permission.data;

/**
 * The city found at a device location, with the coordinates it was looked up for.
 */
public class AutoLocationResponse {
    private String city;
    private Coordinates coordinates;

    public String getCity() {
        return city;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public static class Coordinates {
        private Double lat;
        private Double lng;

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }
    }
}
