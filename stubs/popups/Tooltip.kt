/*
 * Stand-in for the deposit framework's Tooltip: a one-time hint (an icon and a message) in a popup
 * under an anchor view. Each hint has a preference key; once it is marked seen it is not shown
 * again (show() then gives null).
 */
package popups

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ImageView
import android.widget.TextView

class Tooltip private constructor(private val popup: PopupWindow) {

    val isShowing: Boolean get() = popup.isShowing

    fun dismiss() {
        popup.dismiss()
    }

    class Builder(private val context: Context) {
        private var prefKey: String? = null
        private var icon = 0
        private var message: String = ""
        private var widthRatio = 1f
        private var anchor: View? = null

        fun prefKey(key: String) = apply { prefKey = key }
        fun icon(resId: Int) = apply { icon = resId }
        fun message(text: String) = apply { message = text }
        fun widthRatio(ratio: Float) = apply { widthRatio = ratio }
        fun anchor(view: View) = apply { anchor = view }

        /** Shows the hint under the anchor, unless it was seen; the popup shown, or null. */
        fun show(): Tooltip? {
            val key = prefKey
            val anchorView = anchor ?: return null
            if (key != null && isSeen(context, key)) return null
            val content = LinearLayout(context).apply {
                if (icon != 0) addView(ImageView(context).apply { setImageResource(icon) })
                addView(TextView(context).apply { text = message })
            }
            val width = (context.resources.displayMetrics.widthPixels * widthRatio).toInt()
            val popup = PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popup.setOnDismissListener { if (key != null) markSeen(context, key) }
            popup.showAsDropDown(anchorView)
            return Tooltip(popup)
        }
    }

    companion object {
        private const val PREFS = "RDCSettings"

        /** The hint under key is not to show again. */
        @JvmStatic
        fun markSeen(context: Context, key: String) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, false).apply()
        }

        private fun isSeen(context: Context, key: String): Boolean =
            !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, true)
    }
}
