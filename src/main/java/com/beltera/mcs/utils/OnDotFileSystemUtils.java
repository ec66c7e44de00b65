/*
 * Reads a whole file into a byte array for image loading, and holds only static helpers because
 * its private constructor throws.
 */
package com.beltera.mcs.utils;

import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class OnDotFileSystemUtils {

    private OnDotFileSystemUtils() {
        int check;
        throw new IllegalStateException(StringLookup.lastIndexOf(-5, (check = StringLookup.lastIndexOf()) * 4 % check != 0 ? StringLookup.lastIndexOf(7, "") : ""));
    }

    public static byte[] readImageFromCache(File imgFile) {
        if (imgFile != null && imgFile.exists()) {
            int size = (int) imgFile.length();
            byte[] imgBytes = new byte[size];
            try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(imgFile))) {
                // A single read call is made; if an IOException occurs, the array is still
                // returned, with zeros wherever no bytes were read.
                buf.read(imgBytes, 0, imgBytes.length);
            } catch (IOException e) {
                //do nothing
            }
            return imgBytes;
        }
        return null;
    }

}
