package com.beltera.mcs.spendinsights.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Makes the marker icons of the spend map's location clusters: the cluster drawable drawn as a
 * square bitmap of the size that the cluster's number of transactions gives.
 */
public class MySpendClusterIconGenerator {

    private Drawable drawable;

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Makes the bitmap of the cluster drawable, size pixels wide and high (at least one). */
    private Bitmap makeBitmap(int size) {
        int side = Math.max(1, size);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, side, side);
            drawable.draw(canvas);
        }
        return bitmap;
    }

    public BitmapDescriptor makeIcon(int size) {
        return BitmapDescriptorFactory.fromBitmap(makeBitmap(size));
    }
}
