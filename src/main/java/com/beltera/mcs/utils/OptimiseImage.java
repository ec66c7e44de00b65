/*
 * Decodes an image file into a bitmap downscaled toward 620 by 620 pixels and hands it to a
 * callback. doInBackground loads the bitmap from the first path argument through loadBitmap, which
 * reads the bytes via OnDotFileSystemUtils and decodes them twice, first for dimensions and then
 * with a sample size. onPostExecute passes the result to the listener.
 */
package com.beltera.mcs.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.beltera.mcs.dcs.cardissuance.utils.BitmapUtil;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.File;

/**
 * Class to optimalise an image, by scaling it to fit in a fixed size.
 */
public class OptimiseImage extends OnDotAsyncTask<String, Void, Bitmap> {

    public interface OnImageProcessed {
        void imageProcessed(Bitmap image);
    }

    OnImageProcessed listener;
    Activity activity;

    public OptimiseImage(Activity activity, OnImageProcessed listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * @param pathName the name of the image being read from the cache.
     * @return the decoded bitmap from the cache. Or null if error occurred or the incoming parameter is empty
     */
    private static Bitmap loadBitmap(String pathName) {
        if (TextUtils.isEmpty(pathName)) {
            return null;
        }

        byte[] imgBytes;
        try {
            // readImageFromCache handles IOException itself, so this catch only sees other
            // exceptions, which are logged and treated as no image.
            imgBytes = OnDotFileSystemUtils.readImageFromCache(new File(pathName));
        } catch (Exception e) {
            MCSLogger logger = new MCSLogger();
            int key = Integer.parseInt("0") != 0 ? 1 : 57;
            int check = StringLookup.lastIndexOf();
            logger.error(StringLookup.lastIndexOf(key, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(34, "")), e.getMessage());
            imgBytes = null;
        }

        if (imgBytes == null) {
            return null;
        }
        BitmapFactory.Options options = null;
        if (Integer.parseInt("0") == 0) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
        }
        // With inJustDecodeBounds set, this call only fills options with the image's width and
        // height, which the sample-size calculation needs.
        BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length, options);

        // scale down to fit 620 x 620
        if (Integer.parseInt("0") == 0) {
            options.inSampleSize = BitmapUtil.calculateInSampleSize(options, 620.0F, 620.0F);
        }
        // Clearing the flag makes the second decode produce pixels; it returns null if the bytes
        // are not a decodable image.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length, options);
    }

    @Override
    public Bitmap doInBackground(String... params) {
        try {
            return loadBitmap(params[0]);
        } catch (OptimiseImage$NullPointerException e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(Bitmap bmp) {
        try {
            // The listener is called before the superclass hook and receives null when the path
            // was empty, the file was missing or decoding failed.
            listener.imageProcessed(bmp);
            super.onPostExecute(bmp);
        } catch (OptimiseImage$NullPointerException e) {
        }
    }

}
