/*
 * Stand-in for the host banking library's IconDrawableType: the icons a rounded corner dialog shows.
 */
package com.banking.core.ui.dialogs

import com.banking.bankinglibrary.R

enum class IconDrawableType(val drawableId: Int) {
    INFO_ICON(R.drawable.info_icon)
}
