/*
 * Stand-in for the vendor image-processing library (com.alvetec.viplibrary), which no registry
 * serves. processImage crops the captured cheque to the given bounds (the whole image when none),
 * writes the bounds it used into cropBounds, and gives the cropped colour image and a black-and-white
 * one (each pixel's grey level against a threshold set by the contrast factor, 0.5 the middle),
 * with their JPEG and PNG bytes; an image smaller than MIN_SIDE pixels on a side is refused with
 * the error "ImageTooSmall". It reads no handwriting: the rear endorsement is reported not tested.
 */
package com.alvetec.viplibrary

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream

class VIPLibrary {

    fun processImage(image: Bitmap, bounds: Rect?, cropBounds: RectF, contrast: Float): JSONObject {
        val result = JSONObject()
        val area = Rect(0, 0, image.width, image.height)
        if (bounds != null && !area.intersect(bounds)) {
            area.setEmpty()
        }
        if (area.width() < MIN_SIDE || area.height() < MIN_SIDE) {
            result.put("errors", JSONArray().put("ImageTooSmall"))
            return result
        }
        cropBounds.set(area)
        val color = Bitmap.createBitmap(image, area.left, area.top, area.width(), area.height())
        val bw = blackAndWhite(color, contrast)
        result.put("imageColor", color)
        result.put("imageBW", bw)
        result.put("imageColorData", bytes(color, Bitmap.CompressFormat.JPEG))
        result.put("imageBWData", bytes(bw, Bitmap.CompressFormat.PNG))
        return result
    }

    private fun blackAndWhite(image: Bitmap, contrast: Float): Bitmap {
        // contrast 0 makes everything white, 1 everything black but white paper
        val threshold = (contrast.coerceIn(0f, 1f) * 255).toInt()
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        for (i in pixels.indices) {
            val p = pixels[i]
            val grey = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000
            pixels[i] = if (grey < threshold) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
    }

    private fun bytes(image: Bitmap, format: Bitmap.CompressFormat): ByteArray {
        val out = ByteArrayOutputStream()
        image.compress(format, 90, out)
        return out.toByteArray()
    }

    companion object {
        const val MIN_SIDE = 100

        @JvmStatic
        fun testRearEndorsement(
            image: Bitmap,
            characteristics: Int,
            documentCode: String?,
            accountNumber: String?,
            endorsement: String?
        ): RearEndorsementTest.IURearEndorsement = RearEndorsementTest.IURearEndorsement.VIP_ENDORSEMENT_TEST_NOT_TESTED
    }
}
