package com.beltera.mcs.interfaces;

/**
 * Click handler of the app's message dialogs, one method per button. The dialog is dismissed
 * before the handler runs; a button whose method a handler does not override only closes the
 * dialog.
 */
public abstract class DialogClickListener {

    public void onButton1Click() {
    }

    public void onButton2Click() {
    }

    public void onButton3Click() {
    }
}
