/*
 * Calls the messages screen's private openCofMerchantScreen directly on an activity that was built
 * but never created. A plain OndotMessage is placed in selectedMessage first, and the test then
 * reads Robolectric's record of started activities.
 */
package com.beltera.mcs.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.beltera.mcs.model.OndotMessage;
import com.beltera.mcs.views.cardonfile.COFMerchantDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The messages screen opens the card-on-file merchant details once for a card-on-file answer. */
@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {

    @Test
    public void aCardOnFileAnswerOpensTheMerchantDetailsOnce() throws Exception {
        MessagesActivity screen = Robolectric.buildActivity(MessagesActivity.class).get();
        Field message = MessagesActivity.class.getDeclaredField("selectedMessage");
        message.setAccessible(true);
        message.set(screen, new OndotMessage());
        // The private method is found by its (boolean, boolean) signature.
        Method open = MessagesActivity.class.getDeclaredMethod("openCofMerchantScreen", boolean.class, boolean.class);
        open.setAccessible(true);
        open.invoke(screen, false, true);
        // getNextStartedActivity removes the intent it returns from the shadow's queue.
        assertEquals(COFMerchantDetailsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A second read that returns null means exactly one activity was started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
