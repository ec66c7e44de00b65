/*
 * Stand-in for the host banking library's DialogRejectionEvent: posted on the event bus when the user
 * taps the dialog's negative button; the request code tells the listening screen which dialog it was.
 */
package com.banking.bankinglibrary.events;

public class DialogRejectionEvent {

    private final int requestCode;

    public DialogRejectionEvent(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
