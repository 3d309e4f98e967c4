/*
 * Builds web page URLs as a fixed path plus an encoded data parameter, so any text can travel in
 * the query without further escaping.
 */
package com.quanonix.ticket.app.ui.web;

import android.util.Base64;

import com.quanonix.ticket.app.base.AppConfig;

import java.nio.charset.StandardCharsets;

/**
 * Builds the URLs of the app's web pages. They live under the ticket server's base URL
 * (AppConfig) and take what to show in the {@code data} query parameter.
 */
public class WebUrlHelper {

    private static final String PAGE_PATH = "h5/index.html?from=app";

    /**
     * The web page URL without data; it already has a query, so parameters follow with '&'.
     */
    public static String getBaseUrl() {
        // The path is appended with no separator, so the base URL must already end with '/'.
        return AppConfig.INSTANCE.getBaseUrl() + PAGE_PATH;
    }

    /**
     * The data parameter's value: URL-safe Base64 of the UTF-8 text, without padding.
     */
    public static String encodeData(String data) {
        // URL_SAFE swaps '+' and '/' for '-' and '_', NO_PADDING drops '=', and NO_WRAP keeps it
        // on one line, so the value goes into the query as is. For example, 2 bytes give 3
        // characters instead of 4. Null data throws.
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * The web page URL for the given data, such as "12,topic,3" (topic 12 of channel 3).
     */
    public static String buildUrl(String data) {
        return getBaseUrl() + "&data=" + encodeData(data);
    }
}
