package com.banking.bankinglibrary.controller;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.banking.bankinglibrary.activities.AccountDetailActivity;
import com.banking.bankinglibrary.model.JSON.navigation.item.Item;
import com.banking.bankinglibrary.navigation.NavigationManager;
import com.banking.bankinglibrary.utils.RequestManager;
import com.banking.bankinglibrary.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * Opening the card controls from the bank's screens: a logged-in user's bottom bar lists the
 * bank's navigation, and picking the card controls tab opens the embedded card app through its own
 * entry, its launcher screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IFSActivityControllerTest {

    @Test
    public void cardControlsTabOpensTheCardAppsLauncher() {
        NavigationManager.INSTANCE.setItems(Arrays.asList(
                new Item("0", "Accounts", "Accounts", Item.Type.NATIVE, null, 0),
                new Item("1", "Card controls", NavigationManager.CARD_CONTROLS_FEATURE, Item.Type.NATIVE, null, 0)));
        RequestManager.getInstance().setLoggedIn(true);

        ActivityController<AccountDetailActivity> controller = Robolectric.buildActivity(AccountDetailActivity.class).create();
        AccountDetailActivity screen = controller.get();
        screen.setBodyView(new View(screen), false);
        controller.start().resume();
        assertEquals(2, screen.bottomNavigationView.getMenu().size());

        screen.bottomNavigationView.setSelectedItemId(1);

        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(com.beltera.mcs.views.LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(NavigationManager.CARD_CONTROLS_FEATURE, Utils.getCurrentFeatureId());
        RequestManager.getInstance().setLoggedIn(false);
    }
}
