/*
 * Stand-in for the base the host library's dependency injection (Hilt) generates for the account
 * preferences screen, over the library's settings screen base: it holds the screen's content
 * (contentLayout, hidden until the screen shows it) above a loading cover (updateRootView), and
 * takes the screen's actions. Nothing is injected here: the screen calls its injector itself.
 */
package com.banking.settings.accountpreferences.controllers

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.banking.bankinglibrary.controller.BaseController

abstract class Hilt_AccountPreferencesController : BaseController() {

    lateinit var contentLayout: FrameLayout
    private lateinit var rootCover: ProgressBar

    /** An action the host passes on to the screen. */
    abstract fun onActionReceived(action: String)

    /** Shows view as the screen; with hasOwnToolbar the activity's action bar is hidden. */
    fun setActivityContentView(view: View, hasOwnToolbar: Boolean) {
        contentLayout = FrameLayout(this).apply { visibility = View.GONE }
        contentLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rootCover = ProgressBar(this)
        val root = FrameLayout(this)
        root.addView(contentLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        root.addView(rootCover, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        setContentView(root)
        if (hasOwnToolbar) {
            supportActionBar?.hide()
        }
    }

    /** Shows or hides the loading cover over the screen. */
    fun updateRootView(visibility: Int) {
        rootCover.visibility = visibility
    }

    /** The screen goes back: the closing transition. */
    open fun onNavigateBack() {
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }
}
