/*
 * Reads an asset file into a string and hands the text to GsonUtils, either as one object or as
 * one object for each element of a top-level array.
 */
package com.app.itssky.mylibrary.utils;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads JSON from the app's assets and turns it into beans.
 */
public class LocalJsonResolutionUtils {

    /**
     * The asset's text in UTF-8; a file that can't be read is reported and gives what was read.
     */
    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the asset stream on both success and failure.
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[8192];
            // Copies the stream in 8192-byte chunks until read returns -1, so a file of any size
            // is gathered into out.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Execution continues, so the result holds whatever was read before the failure. An
            // asset that can't be opened gives an empty string.
            e.printStackTrace();
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static <T> T JsonToObject(String json, Class<T> beanClass) {
        // Same conversion as GsonUtils.jsonToJavaBean, with the same null results.
        return GsonUtils.jsonToJavaBean(json, beanClass);
    }

    /**
     * A bare JSON array into a list; anything else throws.
     */
    public static <T> ArrayList<T> parseNoHeaderJArray(String json, Class<T> beanClass) {
        ArrayList<T> list = new ArrayList<>();
        // JsonParser throws JsonSyntaxException on malformed text, and getAsJsonArray throws
        // IllegalStateException for a non-array. Each element is turned back into text and parsed
        // separately into beanClass.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GsonUtils.jsonToJavaBean(element.toString(), beanClass));
        }
        return list;
    }
}
