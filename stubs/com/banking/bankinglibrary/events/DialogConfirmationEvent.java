/*
 * Stand-in for the host banking library's DialogConfirmationEvent: posted on the event bus when the user
 * taps the dialog's positive button; the request code tells the listening screen which dialog it was.
 */
package com.banking.bankinglibrary.events;

public class DialogConfirmationEvent {

    private final int requestCode;

    public DialogConfirmationEvent(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
