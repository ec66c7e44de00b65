/*
 * Stand-in for the host banking library's VerticalIconTitleDescriptionView: an icon above a title
 * above a description.
 */
package com.banking.bankinglibrary.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.banking.bankinglibrary.R
import com.banking.bankinglibrary.utils.IconTitleDescription

class VerticalIconTitleDescriptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val icon = ImageView(context).apply { id = R.id.message_icon }
    private val title = TextView(context).apply { id = R.id.message_title; gravity = Gravity.CENTER }
    private val description = TextView(context).apply { id = R.id.message_description; gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(icon)
        addView(title)
        addView(description)
    }

    fun setPaddingToRootView(left: Int, top: Int, right: Int, bottom: Int) {
        setPadding(left, top, right, bottom)
    }

    /** Shows the model; a clickable view takes taps as a whole. */
    fun bind(model: IconTitleDescription, clickable: Boolean) {
        icon.setImageResource(model.iconResId)
        title.setText(model.titleResId)
        description.text = model.description
        isClickable = clickable
    }
}
