/*
 * Turns JSON text into an object of a given class, using one shared Gson instance.
 */
package com.app.itssky.mylibrary.utils;

import com.google.gson.Gson;

public class GsonUtils {
    /**
     * One instance serves all calls, since Gson keeps no state between conversions.
     */
    private static final Gson GSON = new Gson();

    /**
     * The JSON text "null" or an empty text gives null.
     */
    public static <T> T jsonToJavaBean(String json, Class<T> beanClass) {
        return GSON.fromJson(json, beanClass);
    }
}
