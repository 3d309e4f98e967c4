/*
 * Turns objects into JSON text and back through one shared Gson instance with default settings.
 */
package com.quanonix.ticket.common.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Writes and reads JSON with Gson.
 */
public class JsonUtil {

    /**
     * Both methods share this one instance, which can be reused across calls.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
