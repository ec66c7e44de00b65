/*
 * Stand-in for the deposit framework's ViewUtils: tinted icons, typefaces and the screen density.
 */
package com.alvetec.rdcframework.views

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat

object ViewUtils {
    @JvmStatic
    fun tintedDrawable(context: Context, resId: Int, color: Int): Drawable? =
        ContextCompat.getDrawable(context, resId)?.mutate()?.apply { setTint(color) }

    /** A null typeface keeps the view's own. */
    @JvmStatic
    fun applyTypeface(view: TextView, typeface: Typeface?) {
        typeface?.let { view.typeface = it }
    }

    @JvmStatic
    fun density(context: Context): Float = context.resources.displayMetrics.density
}
