/*
 * Checks that DynamicLinkUiHandler puts a hidden static element back at its own place in the
 * container rather than at the end.
 */
package com.beltera.mcs.views.dynamiclink.uicomponent;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicLinkUiHandlerTest {

    @Test
    public void theFirstStaticElementComesBackWhenShownAgain() {
        LinearLayout container = new LinearLayout(RuntimeEnvironment.getApplication());
        View first = new View(RuntimeEnvironment.getApplication());
        container.addView(first);
        container.addView(new View(RuntimeEnvironment.getApplication()));

        DynamicLinkUiHandler.getInstance().addRemoveStaticElement(false, container, first);
        // With children [first, other], removing first leaves [other]; showing it again must give
        // index 0, where appending would give 1.
        DynamicLinkUiHandler.getInstance().addRemoveStaticElement(true, container, first);

        assertEquals(0, container.indexOfChild(first));
    }
}
