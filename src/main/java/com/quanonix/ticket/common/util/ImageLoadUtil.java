/*
 * A shared loader hands out Request builders: load sets a resource id, resize sets a target size,
 * and into decodes and shows it. Request keeps this state, so each load should use a fresh builder
 * from newRequest.
 */
package com.quanonix.ticket.common.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Loads images into views. A request names the image, may resize it, and is then put into an
 * ImageView.
 */
public class ImageLoadUtil {

    private static final ImageLoadUtil INSTANCE = new ImageLoadUtil();

    public static ImageLoadUtil getInstance() {
        return INSTANCE;
    }

    public Request newRequest() {
        return new Request();
    }

    /**
     * One image load: a drawable resource, optionally resized to a size in pixels.
     */
    public static class Request {

        /**
         * 0 means nothing was chosen, which build rejects.
         */
        private int resId;
        /**
         * Both width and height must be above 0 for any resizing; otherwise the image is shown at
         * its decoded size.
         */
        private int width;
        private int height;

        public Request load(int resId) {
            this.resId = resId;
            return this;
        }

        public Request resize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Checks only for a non-zero id; into does not call build, so an unchecked request still
         * loads.
         */
        public Request build() {
            if (resId == 0) {
                throw new IllegalStateException("no image to load");
            }
            return this;
        }

        /**
         * Decodes the image, sampled down towards the requested size first so a large picture does
         * not take the full memory, then scaled to exactly that size.
         */
        public void into(ImageView view) {
            Resources res = view.getResources();
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (width > 0 && height > 0) {
                options.inJustDecodeBounds = true;
                // This pass reads only the dimensions, without allocating pixels.
                BitmapFactory.decodeResource(res, resId, options);
                int sample = 1;
                // Doubling stops before a side would fall below its target. Example: a 2000x1500
                // image for 300x200 gives 1000x750, then 500x375, and 250 < 300 stops the loop, so
                // sample is 4.
                while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                    sample *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sample;
            }
            Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
            if (bitmap == null) {
                // When the resource cannot be decoded as a bitmap, the view loads it by id at its
                // own size, without resizing.
                view.setImageResource(resId);
                return;
            }
            if (width > 0 && height > 0) {
                // The aspect ratio is not kept: the result is exactly width by height, so 500x375
                // becomes 300x200.
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
            view.setImageBitmap(bitmap);
        }
    }
}
