/*
 * Stand-in for the host banking library's DialogListener: what the core dialogs report to: their
 * default button (with the request code they were shown with), and a result code.
 */
package listeners

interface DialogListener {
    fun onDefaultAction(requestCode: Int) {}
    fun onResultCode(resultCode: Int)
}
