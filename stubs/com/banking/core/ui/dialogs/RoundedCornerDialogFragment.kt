/*
 * Stand-in for the host banking library's RoundedCornerDialogFragment: a message dialog fragment
 * whose buttons report to its result listener (the positive button the result 1, the other 0) and
 * which button dismissed it. The listener is set again on the screen that finds the fragment
 * restored.
 */
package com.banking.core.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import h8.DialogResultListener

class RoundedCornerDialogFragment : DialogFragment() {

    private var resultListener: DialogResultListener? = null

    fun setResultListener(listener: DialogResultListener) {
        resultListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val report = DialogInterface.OnClickListener { _, which ->
            resultListener?.onDialogResult(if (which == DialogInterface.BUTTON_POSITIVE) 1 else 0)
            resultListener?.onDismiss(which)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString("title"))
            .setMessage(arguments?.getString("message"))
            .setPositiveButton(android.R.string.ok, report)
            .setNegativeButton(android.R.string.cancel, report)
            .create()
    }
}
