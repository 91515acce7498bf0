package com.privolio.banner_lib.model;

import java.io.Serializable;

/**
 * Up to three image URLs of one banner; an image left out stays null.
 */
public class BannerImages implements Serializable {
    private String image1;
    private String image2;
    private String image3;

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    @Override
    public String toString() {
        return "BannerImages{image1='" + image1 + "', image2='" + image2 + "', image3='" + image3 + "'}";
    }
}
