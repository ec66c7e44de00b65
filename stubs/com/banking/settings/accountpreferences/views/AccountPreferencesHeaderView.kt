/*
 * Stand-in for the host banking library's account preferences header: the text above the account
 * lists explaining what the preferences do.
 */
package com.banking.settings.accountpreferences.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.banking.settings.R

class AccountPreferencesHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setup() {
        setText(R.string.account_preferences_header)
    }
}
