package com.banking.bankinglibrary.activities.fragment.dialogFragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.banking.bankinglibrary.utils.DialogUtils
import com.banking.bankinglibrary.utils.Utils

/**
 * messageId is a string resource id, resolved when the dialog is built. It is kept in the
 * arguments, which the system hands back when it recreates the dialog through the no-argument
 * constructor the default gives.
 */
class LoadingDialogFragment(messageId: Int = 0) : DialogFragment() {

    init {
        arguments = Bundle().apply { putInt(KEY_MESSAGE_ID, messageId) }
    }

    companion object {
        private const val KEY_MESSAGE_ID = "messageId"

        fun newInstance(messageId: Int): LoadingDialogFragment {
            return LoadingDialogFragment(messageId)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        // The message text is looked up again each time the dialog is created.
        return DialogUtils.getInstance().createLoadingDialog(builder, Utils.getString( requireArguments().getInt(KEY_MESSAGE_ID)), context)
    }
}
