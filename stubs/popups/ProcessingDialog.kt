/*
 * Stand-in for the deposit framework's ProcessingDialog: one "processing" dialog (a spinner and a
 * message) that the user can't cancel, shown over an activity and dismissed when the work ends.
 */
package popups

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object ProcessingDialog {
    private var dialog: Dialog? = null

    fun show(activity: Activity, message: String) {
        dismiss()
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(activity))
            addView(TextView(activity).apply { text = message; setPadding(padding, 0, 0, 0) })
        }
        dialog = AlertDialog.Builder(activity).setView(content).setCancelable(false).create().also { it.show() }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    fun isShowing(): Boolean = dialog?.isShowing == true
}
