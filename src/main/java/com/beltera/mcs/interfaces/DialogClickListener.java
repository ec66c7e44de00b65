package com.beltera.mcs.interfaces;

/**
 * Click handler of the app's message dialogs, one method per button. The dialog is dismissed
 * before the handler runs; button 1 always has an action, buttons 2 and 3 only close the dialog
 * unless a handler overrides them.
 */
public abstract class DialogClickListener {

    public abstract void onButton1Click();

    public void onButton2Click() {
    }

    public void onButton3Click() {
    }
}
