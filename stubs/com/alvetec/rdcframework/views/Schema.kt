/*
 * Stand-in for the deposit framework's Schema: the look the host app gives the deposit screens (its
 * theme, colours and typefaces; here the framework's own resource colours, no custom theme or
 * typefaces) and the sizes they lay out with.
 */
package com.alvetec.rdcframework.views

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.alvetec.rdcframework.R

class Schema private constructor() {

    /** The theme the deposit screens use; 0 keeps the activity's own. */
    var theme = 0
    var titleTypeface: Typeface? = null
    var labelTypeface: Typeface? = null
    var buttonTypeface: Typeface? = null
    var alwaysShowHints = false

    fun themeId(): Int = theme
    fun titleTypeface(): Typeface? = titleTypeface
    fun labelTypeface(): Typeface? = labelTypeface
    fun buttonTypeface(): Typeface? = buttonTypeface
    fun alwaysShowHints(): Boolean = alwaysShowHints

    fun toolbarColor(context: Context): Int = ContextCompat.getColor(context, R.color.rdcToolbar)
    fun tintColor(context: Context): Int = ContextCompat.getColor(context, R.color.rdcTint)
    fun textColor(context: Context): Int = ContextCompat.getColor(context, R.color.rdcCameraOverlayText)
    fun cautionColor(context: Context): Int = ContextCompat.getColor(context, R.color.rdcCaution)

    /** Width of the preview image, in dp. */
    fun previewImageWidth(context: Context): Float =
        context.resources.getDimension(R.dimen.rdcPreviewImageWidth) / getDensity(context)

    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    companion object {
        private val shared by lazy { Schema() }

        @JvmStatic
        fun getInstance(): Schema = shared
    }
}
