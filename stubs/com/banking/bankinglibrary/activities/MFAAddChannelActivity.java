/*
 * Stand-in for the host banking library's MFAAddChannelActivity: the screen of the login's second step that
 * adds a phone to receive the second-step code (the user has none). Not rebuilt here: it shows the screen's title and the phone numbers
 * of the user's MFA data, and goes back to the login screen when closed.
 */
package com.banking.bankinglibrary.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.banking.bankinglibrary.model.datacontainer.MFADataContainer;
import com.banking.bankinglibrary.utils.RequestManager;

public class MFAAddChannelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        Object data = RequestManager.getInstance().getDataContainer(MFADataContainer.class.getName());
        String numbers = data instanceof MFADataContainer && ((MFADataContainer) data).getDisplayNumberList() != null
                ? String.join("\n", ((MFADataContainer) data).getDisplayNumberList()) : "";
        text.setText(getClass().getSimpleName() + "\n" + numbers);
        setContentView(text);
    }
}
