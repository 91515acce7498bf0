/*
 * Converts an AppPromotionData to JSON text and back with one shared Gson instance.
 */
package com.lanritec.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TypeConverterPromotionData {
    private static final Gson gson = new Gson();

    public TypeConverterPromotionData() {
    }

    public static String someObjectToString(AppPromotionData someObject) {
        return gson.toJson(someObject);
    }

    public static AppPromotionData stringToSomeObject(String data) {
        // A null input yields an empty instance with all fields at defaults, never null.
        if (data == null) {
            return new AppPromotionData();
        }
        Type listType = new TypeToken<AppPromotionData>() {
        }.getType();
        // Malformed JSON makes Gson throw a JsonSyntaxException, which propagates to the caller.
        return gson.fromJson(data, listType);
    }
}
