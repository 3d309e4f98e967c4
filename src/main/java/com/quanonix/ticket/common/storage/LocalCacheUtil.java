/*
 * Keeps strings in a private preferences file and images as files named by the SHA-1 of their URL.
 * getImageFile gives the fixed path, isImageCached tests it, and saveImage fills it through a
 * temporary file in the same directory. Lookup needs no index, because the path follows from the
 * URL alone.
 */
package com.quanonix.ticket.common.storage;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Local storage: strings kept in the app's preferences, and an image cache on disk under the app's
 * cache directory, one file per image URL.
 */
public class LocalCacheUtil {

    private static final String PREFS = "local_cache";
    private static final String IMAGE_DIR = "images";

    public static void saveString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after sees the value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The saved string, or null.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * The cache file of an image URL; it exists once the image is cached.
     */
    public static File getImageFile(Context context, String url) {
        // The directory is created only by saveImage; a null url throws inside hash.
        return new File(new File(context.getCacheDir(), IMAGE_DIR), hash(url));
    }

    public static boolean isImageCached(Context context, String url) {
        // A null url counts as not cached instead of throwing.
        return url != null && getImageFile(context, url).isFile();
    }

    /**
     * Writes the image to a temporary file first, so a broken download never counts as cached.
     */
    public static void saveImage(Context context, String url, InputStream in) throws IOException {
        File file = getImageFile(context, url);
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The temporary file sits in the target directory, so the rename stays within one
        // directory.
        File tmp = File.createTempFile("img", ".tmp", dir);
        try (OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            tmp.delete();
            throw e;
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("cannot store " + file);
        }
    }

    private static String hash(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(url.getBytes(StandardCharsets.UTF_8));
            // %040x pads leading zeros that BigInteger drops: a digest starting with a 0x00 byte
            // still gives 40 hex digits, so each URL maps to one fixed-length name.
            return String.format("%040x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
