/*
 * Builds a message dialog from the mcs_custom_dialog layout and looks up its six views once in the
 * constructor, keeping them in final fields that subclasses can use. The button texts given to the
 * constructor decide which buttons start visible. setButton1 to setButton3 later go through the
 * same showButton helper to set a button's text and listener. The title, message and icon setters
 * each hide their view when given empty content, so callers set only the parts they need.
 */
package com.beltera.mcs.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltera.mcs.R;

/**
 * The app's message dialog: an icon, a title, a message and up to three stacked buttons. A button
 * is shown when the constructor got a name for it or when setButtonN gives it one; its listener
 * runs on a tap and the dialog stays open until the listener dismisses it.
 */
public class MCSCustomDialog extends Dialog {

    protected final ImageView iconView;
    protected final TextView titleView;
    protected final TextView messageView;
    protected final Button button1;
    protected final Button button2;
    protected final Button button3;

    /**
     * Passes null for every button text, so all three buttons start hidden until a setButtonN call
     * gives one a name.
     */
    public MCSCustomDialog(Context context) {
        this(context, null, null, null);
    }

    public MCSCustomDialog(Context context, String button1Text, String button2Text, String button3Text) {
        super(context);
        // Android requires window features to be requested before any content is added, so this
        // call has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mcs_custom_dialog);
        iconView = findViewById(R.id.mcs_dialog_icon);
        titleView = findViewById(R.id.mcs_dialog_title);
        messageView = findViewById(R.id.mcs_dialog_message);
        button1 = findViewById(R.id.mcs_dialog_button1);
        button2 = findViewById(R.id.mcs_dialog_button2);
        button3 = findViewById(R.id.mcs_dialog_button3);
        // No listener is passed here, so a button named in the constructor has no click action
        // until setButtonN attaches one.
        showButton(button1, button1Text, null);
        showButton(button2, button2Text, null);
        showButton(button3, button3Text, null);
    }

    private static void showButton(Button button, String text, View.OnClickListener listener) {
        // A null text hides the button with GONE, so it takes no space in the stack; an empty
        // string still shows an empty button.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // A null listener leaves any earlier listener in place rather than clearing it.
        if (listener != null) {
            button.setOnClickListener(listener);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        // Both null and "" hide the title view, so an unused title leaves no gap.
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setIcon(int iconResId) {
        iconView.setImageResource(iconResId);
        // Resource id 0 hides the icon view instead of leaving an empty space.
        iconView.setVisibility(iconResId == 0 ? View.GONE : View.VISIBLE);
    }

    public void setButton1(String text, View.OnClickListener listener) {
        showButton(button1, text, listener);
    }

    public void setButton2(String text, View.OnClickListener listener) {
        showButton(button2, text, listener);
    }

    public void setButton3(String text, View.OnClickListener listener) {
        showButton(button3, text, listener);
    }
}
