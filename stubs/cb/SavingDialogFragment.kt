/*
 * Stand-in for the host banking library's saving dialog: shows its layout (a spinner and a message)
 * while a change is saved, then the outcome, and closes itself after the given time.
 */
package cb

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.banking.settings.R

class SavingDialogFragment(private val layoutId: Int, private val cancelable: Boolean) : DialogFragment() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = cancelable
        return inflater.inflate(layoutId, container, false)
    }

    fun showSuccessAndDismiss(delayMillis: Long) {
        showOutcome(R.string.saving_dialog_saved, delayMillis)
    }

    fun showFailureAndDismiss(delayMillis: Long) {
        showOutcome(R.string.saving_dialog_failed, delayMillis)
    }

    private fun showOutcome(messageId: Int, delayMillis: Long) {
        view?.let {
            it.findViewById<View>(R.id.saving_progress)?.visibility = View.GONE
            it.findViewById<TextView>(R.id.saving_message)?.setText(messageId)
        }
        handler.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, delayMillis)
    }
}
