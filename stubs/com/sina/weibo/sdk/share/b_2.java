/*
 * Stand-in for the Weibo share SDK's share handler (com.sina.weibo.sdk.share.b_2; the name is kept
 * as the app's code writes it). The SDK is not served by Maven Central and needs the Weibo app, so
 * this stand-in sends nothing: it records the last share it was asked for, so a run can see what
 * would have been shared.
 */
package com.sina.weibo.sdk.share;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Shares a web page to Weibo (stand-in: records the request).
 */
public class b_2 {

    /**
     * One share request as the stand-in received it.
     */
    public static class Shared {
        public final String url;
        public final String title;
        public final String text;
        public final Bitmap image;

        Shared(String url, String title, String text, Bitmap image) {
            this.url = url;
            this.title = title;
            this.text = text;
            this.image = image;
        }
    }

    private static Shared lastShared;

    /**
     * @param context the screen the share starts from
     */
    public b_2(Context context) {
    }

    /**
     * Shares the page at url with its title, text and thumbnail image.
     */
    public void shareWebPage(String url, String title, String text, Bitmap image) {
        lastShared = new Shared(url, title, text, image);
    }

    /**
     * The last share any instance was asked for, or null.
     */
    public static Shared getLastShared() {
        return lastShared;
    }
}
