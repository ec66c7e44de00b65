/*
 * Drives the landing screen's item click for a digital wallet card without a full create. The
 * create is expected to throw, and the test then registers a result launcher on the half-built
 * screen and writes it into the base screen's private field by reflection. A one-row list holds a
 * card flagged as addable to push, and the tapped row carries the tag the screen reads for that
 * action. The test checks that the next started activity is the push provisioning screen and that
 * no log message written during the click holds the card number or holder name.
 */
package com.beltera.mcs.spendinsights.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.beltera.mcs.R;
import com.beltera.mcs.spendinsights.model.DigitalWalletModel;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.InAppPushProvisioningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collections;

/**
 * The landing screen's digital wallet list. Its create stops where its form's inflater is looked
 * up under a hidden name, before the base screen makes its result launcher; the test makes the
 * launcher as the base screen's create does, then taps a card that can go to the wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingScreenActivityTest {

    @Test
    public void tappingACardForTheWalletStartsItsProvisioningWithoutLoggingTheCard() throws Exception {
        ActivityController<LandingScreenActivity> controller = Robolectric.buildActivity(LandingScreenActivity.class);
        // Create fails with NullPointerException, which leaves the activity object built but its
        // base screen without a launcher; the lines after this supply one.
        assertThrows(NullPointerException.class, controller::create);
        LandingScreenActivity screen = controller.get();
        StartActivityForResultWrapper launcher = new StartActivityForResultWrapper();
        launcher.register(screen);
        // Reflection reaches the base class's private field, so renaming that field makes this
        // test fail at getDeclaredField.
        Field wrapper = BaseActivity.class.getDeclaredField("startActivityForResultWrapper");
        wrapper.setAccessible(true);
        wrapper.set(screen, launcher);

        DigitalWalletModel card = new DigitalWalletModel();
        card.setcardId("card-7");
        card.setCardNumber("4111111111111111");
        card.setcardUserName("JANE Q DOE");
        card.setcardType("VISA");
        card.setCardGroupId("411111");
        card.setCardCanAddToPush(true);
        ListView list = new ListView(screen);
        // The adapter holds the card model itself, so onItemClick at position 0 can read it from
        // the list's adapter.
        list.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_list_item_1, Collections.singletonList(card)));
        View row = new View(screen);
        // The screen compares the row's tag with this string resource to pick the wallet action.
        row.setTag(screen.getString(R.string.PARAM_4));
        // Clearing the log first means only messages written during the click are checked below.
        ShadowLog.clear();

        screen.onItemClick(list, row, 0, 0);

        assertEquals(InAppPushProvisioningActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Every captured message is scanned, and the message text is the assertion message, so a
        // failure shows which log line held the card data.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("4111111111111111") || item.msg.contains("JANE Q DOE"));
        }
    }
}
