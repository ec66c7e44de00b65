package com.beltera.mcs.interfaces;

/**
 * Click handler of the dialogs with an input field: each button gets the text entered.
 */
public interface DialogClickListenerWithInput {

    void onButton1Click(Object enteredText);

    void onButton2Click(Object enteredText);

    void onButton3Click(Object enteredText);
}
