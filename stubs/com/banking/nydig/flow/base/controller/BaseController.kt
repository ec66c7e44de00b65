/*
 * Stand-in for the host banking library's crypto BaseController: the activity a crypto flow runs
 * in; closing the flow finishes it.
 */
package com.banking.nydig.flow.base.controller

import androidx.appcompat.app.AppCompatActivity

abstract class BaseController : AppCompatActivity() {
    fun closeFlow() {
        finish()
    }
}
