/*
 * Stand-in for the host banking library's shimmer loading view: one or two shimmering placeholder
 * rows shown while a list loads.
 */
package com.banking.bankinglibrary.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ShimmerFrameLayout(context, attrs) {

    private val secondRow: View

    init {
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val height = (48 * resources.displayMetrics.density).toInt()
        rows.addView(View(context).apply { setBackgroundColor(Color.LTGRAY) }, ViewGroup.LayoutParams.MATCH_PARENT, height)
        secondRow = View(context).apply { setBackgroundColor(Color.LTGRAY) }
        rows.addView(secondRow, ViewGroup.LayoutParams.MATCH_PARENT, height)
        addView(rows)
    }

    fun setSecondShimmerVisibility(visible: Boolean) {
        secondRow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun startLoading() {
        startShimmer()
    }

    fun stopLoading() {
        stopShimmer()
    }
}
