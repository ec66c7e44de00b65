/*
 * Lists wallet tokens for an empty card list and checks that the callback still comes exactly
 * once, with an empty token list. Idling the main looper lets any answer posted there run before
 * the count is checked.
 */
package com.beltera.mcs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.beltera.mcs.model.WalletToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Listing the wallet's tokens for the cards shown: the caller always hears back. */
@RunWith(RobolectricTestRunner.class)
public class PushProvisioningHelperTest {

    @Test
    public void anEmptyCardListOnAnEmptyWalletStillAnswers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<List<WalletToken>> answers = new ArrayList<>();

        new PushProvisioningHelper(activity).listTokens(new ArrayList<>(),
                (success, error, tokens) -> answers.add(tokens));
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one answer is required: none would leave the caller waiting, and two would be a
        // duplicate delivery.
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).isEmpty());
    }
}
