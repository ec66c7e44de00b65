package com.banking.bankinglibrary.activities.fragment.dialogFragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.banking.bankinglibrary.utils.DialogUtils
import com.banking.bankinglibrary.utils.Utils

/**
 * messageId is a string resource id, resolved when the dialog is built.
 */
class LoadingDialogFragment(private var messageId: Int) : DialogFragment() {

    companion object {
        fun newInstance(messageId: Int): LoadingDialogFragment {
            return LoadingDialogFragment(messageId)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        // The message text is looked up again each time the dialog is created.
        return DialogUtils.getInstance().createLoadingDialog(builder, Utils.getString( messageId), context)
    }
}
