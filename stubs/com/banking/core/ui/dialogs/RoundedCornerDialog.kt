/*
 * Stand-in for the host banking library's RoundedCornerDialog: a message dialog with an icon, a
 * title, a message and one button in the brand colour; the button closes it and reports the
 * default action, with the request code it was shown with, to its listener.
 */
package com.banking.core.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.banking.bankinglibrary.branding.BrandingManager
import listeners.DialogListener

class RoundedCornerDialog : DialogFragment() {

    private var requestCode = 0
    private var listener: DialogListener? = null
    private var icon: IconDrawableType? = null
    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null
    private var branding: BrandingManager? = null

    companion object {
        fun newInstance(
            requestCode: Int,
            listener: DialogListener,
            icon: IconDrawableType,
            title: String,
            message: String,
            buttonText: String,
            branding: BrandingManager
        ): RoundedCornerDialog {
            return RoundedCornerDialog().also {
                it.requestCode = requestCode
                it.listener = listener
                it.icon = icon
                it.title = title
                it.message = message
                it.buttonText = buttonText
                it.branding = branding
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText) { _, _ -> listener?.onDefaultAction(requestCode) }
        icon?.let { builder.setIcon(it.drawableId) }
        val dialog = builder.create()
        dialog.setOnShowListener {
            branding?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(it.primaryColor()) }
        }
        return dialog
    }
}
