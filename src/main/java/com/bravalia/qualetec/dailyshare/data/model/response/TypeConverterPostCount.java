/*
 * Converts a PostCount to a JSON string and back, using one shared static Gson instance.
 */
package com.bravalia.qualetec.dailyshare.data.model.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TypeConverterPostCount {
    private static final Gson gson = new Gson();

    public static String someObjectToString(PostCount someObject) {
        String json = gson.toJson(someObject);

        return json;
    }

    /**
     * A null string yields a new empty PostCount instead of null; any other string goes to Gson,
     * which throws JsonSyntaxException on malformed JSON.
     */
    public static PostCount stringToSomeObject(String s) {
        if (s == null) {
            return new PostCount();
        }
        Type listType = new TypeToken<PostCount>() {
        }.getType();
        PostCount someObject = gson.fromJson(s, listType);

        return someObject;
    }
}
