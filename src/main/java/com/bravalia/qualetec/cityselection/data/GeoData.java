package com.bravalia.qualetec.cityselection.data;

/**
 * A city that can be picked as a place, with its district, taluk and coordinates (as text).
 */
public class GeoData {
    private String city;
    private String district;
    private String taluk;
    private String latitude;
    private String longitude;

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTaluk() {
        return taluk;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return district == null || district.equals(city) ? city : city + ", " + district;
    }
}
