package com.beltera.mcs.views;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.controller.AccountManageViewController;
import com.beltera.mcs.model.OndotCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Managing the cards where managing accounts is off (the app run as a host app's SDK): the screen
 * asks only for the cards, and once they are updated a card's check box can be toggled. Its create
 * stops where its form's inflater is looked up under a hidden name, and a request reads a Boolean
 * kept under the same blank preference key, so the test takes the requests and gives the update.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagementTest {

    @Test
    public void withAccountsNotManagedACardCanBeToggledOnceTheCardsAreUpdated() throws Exception {
        ActivityController<AccountManagement> controller = Robolectric.buildActivity(AccountManagement.class);
        assertThrows(NullPointerException.class, controller::create);
        AccountManagement screen = controller.get();
        Field requests = BaseActivity.class.getDeclaredField("controller");
        requests.setAccessible(true);
        requests.set(screen, new AccountManageViewController(screen, screen) {
            @Override
            public void requestData(String method, Map<String, Object> data) {
                // the server's answer is the update below
            }
        });
        Field hostApp = MCSApplicationInstance.class.getDeclaredField("instance");
        hostApp.setAccessible(true);
        Object app = hostApp.get(null);
        hostApp.set(null, new ContextWrapper(screen.getApplicationContext()));
        try {
            screen.requestData();
        } finally {
            hostApp.set(null, app);
        }
        screen.onUpdateComplete("");

        OndotCard card = new OndotCard();
        CheckBox box = new CheckBox(screen);
        box.setTag(card);
        Method setManagedState = AccountManagement.class.getDeclaredMethod("setManagedState", CompoundButton.class, boolean.class);
        setManagedState.setAccessible(true);
        setManagedState.invoke(screen, box, true);

        assertTrue(box.isChecked());
        assertTrue(card.getManaged());
    }
}
