/*
 * Stand-in for the host banking library's IconTitleDescription: what a message view shows (an icon,
 * a title resource and a description).
 */
package com.banking.bankinglibrary.utils

data class IconTitleDescription(val iconResId: Int, val titleResId: Int, val description: String)
