/*
 * Produces bitmaps either synchronously, with a resource fallback, or asynchronously through a
 * callback; both rely on download, which reports every failure as null. Fallback resources are
 * decoded through TicketBaseApplication, so the application must exist.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmaps from the app's resources or fetched over HTTP.
 */
public class ImageUtil {

    /**
     * Used for both the connect and the read timeout.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Receives a fetched bitmap on the main thread; null when the fetch failed.
     */
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * The bitmap at url, or the resource resId when the url is empty or the fetch fails. A
     * non-empty url is fetched on the calling thread, so that must not be the main thread.
     */
    public static Bitmap getBitmap(String url, int resId) {
        // An empty url and a failed fetch both fall back to resId.
        Bitmap bitmap = StringUtil.isEmpty(url) ? null : download(url);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(TicketBaseApplication.getInstance().getResources(), resId);
        }
        return bitmap;
    }

    /**
     * Fetches the bitmap at url off the main thread and hands it (or null) to the callback on the
     * main thread.
     */
    public static void loadBitmap(final String url, final BitmapCallback callback) {
        // The handler is bound to the main looper, so this may be called from any thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Each call starts a new thread, with no cancel, so the callback runs even after its
        // screen has closed.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = StringUtil.isEmpty(url) ? null : download(url);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onBitmap(bitmap);
                    }
                });
            }
        }, "ImageUtil-load");
        thread.setDaemon(true);
        thread.start();
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // Any status but 200 gives null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                // decodeStream gives null for data that is not an image, which callers treat as a
                // failed fetch.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            // I/O and runtime failures, such as a malformed url, give null.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
