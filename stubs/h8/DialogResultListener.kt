/*
 * Stand-in for the host banking library's dialog result listener: what a rounded corner dialog
 * fragment reports to (its result, and which button dismissed it).
 */
package h8

interface DialogResultListener {
    fun onDialogResult(result: Int)
    fun onDismiss(buttonIndex: Int) {}
}
