/*
 * Drives MCSCustomDialogWithInput through the save rule the screens attach to its first button,
 * checking button visibility, the error mark and the trimmed input.
 */
package com.beltera.mcs.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.beltera.mcs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MCSCustomDialogWithInputTest {

    /** The screens' rule: a blank answer marks the field and keeps the dialog; a typed one is passed on. */
    @Test
    public void buttonsReachTheirListenersAndBlankInputIsMarked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built with two button labels and null; the test expects the third button to stay hidden.
        MCSCustomDialogWithInput dialog = new MCSCustomDialogWithInput(activity, "Save", "Cancel", null);
        List<String> saved = new ArrayList<>();
        // This call is what makes the input field visible, as asserted below.
        dialog.setEditTextVisiblity("Region name", "");
        dialog.setButton1("Save", v -> {
            // Blank input calls setError and leaves the dialog up; only the typed branch
            // dismisses, because a click on the button does not close the dialog by itself.
            if (dialog.getInputText().isEmpty()) {
                dialog.setError();
            } else {
                saved.add(dialog.getInputText());
                dialog.dismiss();
            }
        });
        dialog.setButton2("Cancel", v -> dialog.dismiss());
        dialog.show();

        Button save = dialog.findViewById(R.id.mcs_dialog_button1);
        Button third = dialog.findViewById(R.id.mcs_dialog_button3);
        EditText input = dialog.findViewById(R.id.mcs_dialog_input);
        assertEquals(View.GONE, third.getVisibility());
        assertEquals(View.VISIBLE, input.getVisibility());

        save.performClick();
        assertTrue(dialog.isShowing());
        assertNotNull(input.getError());

        // The padded "  Home  " comes back from getInputText as "Home", so the input is trimmed
        // before both the blank check and the save.
        input.setText("  Home  ");
        save.performClick();
        assertEquals(List.of("Home"), saved);
        assertTrue(!dialog.isShowing());
    }
}
