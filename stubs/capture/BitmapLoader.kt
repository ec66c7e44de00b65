/*
 * Stand-in for the deposit framework's BitmapLoader: a drawable resource drawn into a bitmap of
 * the given size (null when the resource can't be loaded).
 */
package capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat

object BitmapLoader {
    @JvmStatic
    fun loadScaled(context: Context, resId: Int, width: Int, height: Int): Bitmap? {
        if (width <= 0 || height <= 0) return null
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
