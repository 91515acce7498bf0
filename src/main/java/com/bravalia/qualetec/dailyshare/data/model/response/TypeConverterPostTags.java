/*
 * Converts a PostTags to a JSON string and back with one shared static Gson instance, in the same
 * way as TypeConverterPostCount.
 */
package com.bravalia.qualetec.dailyshare.data.model.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TypeConverterPostTags {
    private static final Gson gson = new Gson();

    public static String someObjectToString(PostTags someObject) {
        String json = gson.toJson(someObject);

        return json;
    }

    /**
     * A null string returns a new empty PostTags rather than null; any other string is parsed by
     * Gson, which throws JsonSyntaxException on malformed JSON.
     */
    public static PostTags stringToSomeObject(String s) {
        if (s == null) {
            return new PostTags();
        }
        Type listType = new TypeToken<PostTags>() {
        }.getType();
        PostTags someObject = gson.fromJson(s, listType);

        return someObject;
    }
}
