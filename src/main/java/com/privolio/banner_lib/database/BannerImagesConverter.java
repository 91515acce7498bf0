/*
 * Converts BannerImages to and from JSON with one shared Gson instance; fromJson returns an empty
 * BannerImages instead of null when the string is null.
 */
package com.privolio.banner_lib.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privolio.banner_lib.model.BannerImages;

import java.lang.reflect.Type;

public class BannerImagesConverter {
    private static final Gson gson = new Gson();

    public static String toJson(BannerImages images) {
        return gson.toJson(images);
    }

    public static BannerImages fromJson(String json) {
        if (json == null) {
            return new BannerImages();
        }
        Type type = new TypeToken<BannerImages>() {
        }.getType();
        return gson.fromJson(json, type);
    }
}
