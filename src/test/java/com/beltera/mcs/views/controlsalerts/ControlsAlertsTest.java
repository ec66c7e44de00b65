package com.beltera.mcs.views.controlsalerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.beltera.mcs.R;
import com.beltera.mcs.model.CardSummary;
import com.beltera.mcs.views.controlsalerts.model.ControlAlertBitmap;
import com.beltera.mcs.views.controlsalerts.model.ControlAlertData;
import com.beltera.mcs.views.controlsalerts.model.ControlAlertTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J6: the controls and alerts screen. Its build looks the layout inflater up under a hidden (blank)
 * service name: the test's system answers that name with the inflater, so the screen builds its
 * pager and tabs. Its start then stops where the card data request reads a String under the blank
 * preference key that holds a Boolean, and the capability check that picks the tabs finds no card
 * under the blank capability keys: the test hands the card's tabs to the screen's own pager as that
 * check does when the card allows both, and reads the rows its pages show.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlsAlertsTest {

    @Test
    public void pagesShowTheCardsControlsAndAlertsOnOrOffFromItsBitmaps() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ControlsAlertsActivity> launch = Robolectric.buildActivity(ControlsAlertsActivity.class,
                new Intent(app, ControlsAlertsActivity.class));
        ControlsAlertsActivity screen = launch.get();
        ((ShadowContextImpl) Shadow.extract(screen.getBaseContext())).setSystemService("", LayoutInflater.from(screen));
        assertThrows(ClassCastException.class, launch::create);
        launch.start();

        ControlAlertBitmap bitmap = new ControlAlertBitmap();
        bitmap.setAuthEnabledBitmap((1 << 5) | (1 << 4));      // a location control and the merchant control
        bitmap.setAlertEnabledBitmap(1 << 9);                  // a spend alert
        bitmap.setAlertReadCapabilityBitmap(-1);
        bitmap.setAuthReadCapabilityBitmap(-1);
        ControlAlertData data = new ControlAlertData(false, false, false, bitmap, new CardSummary(), null,
                true, true, true, null, 1 << ControlAlertData.ALERT_ALWAYS_BIT);

        // the blank capability keys match no card: no tab, tab bar hidden
        screen.updatePreferencesUI(data);
        ViewPager2 pager = screen.findViewById(R.id.view_pager);
        ControlsAlertsPagerAdapter pages = (ControlsAlertsPagerAdapter) pager.getAdapter();
        assertEquals(0, pages.getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.tabs).getVisibility());

        pages.submitList(Arrays.asList(
                new ControlAlertTab(screen.getString(R.string.app_controls_text), ControlsAlertsFragment.Type.CONTROL, data),
                new ControlAlertTab(screen.getString(R.string.app_alerts_text), ControlsAlertsFragment.Type.ALERT, data)));
        View controls = showPage(screen, pager, 0);
        assertEquals(View.GONE, controls.findViewById(R.id.alert_preference_group).getVisibility());
        assertEquals(Arrays.asList(
                row(screen, R.string.app_card_LocationControlTitle_text, R.string.controls_alerts_status_on),
                row(screen, R.string.transaction_control, R.string.controls_alerts_status_off),
                row(screen, R.string.merchant_control, R.string.controls_alerts_status_on),
                row(screen, R.string.app_cards_spendControls_text, R.string.controls_alerts_status_off)), rows(controls));

        // the alerts page: "always" checked, its alert rows locked, the screen told of the choice
        View alerts = showPage(screen, pager, 1);
        RadioGroup choice = alerts.findViewById(R.id.alert_preference_group);
        assertEquals(R.id.radio_alert_always, choice.getCheckedRadioButtonId());
        assertEquals(Arrays.asList(
                row(screen, R.string.app_card_LocationAlertTitle_text, R.string.controls_alerts_status_off),
                row(screen, R.string.transaction_alert, R.string.controls_alerts_status_off),
                row(screen, R.string.merchant_alert, R.string.controls_alerts_status_off),
                row(screen, R.string.app_cards_spendAlerts_text_title, R.string.controls_alerts_status_on),
                row(screen, R.string.app_cards_additional_alerts_text, R.string.app_additional_alerts_tap_to_setup_text)),
                rows(alerts));
        ViewGroup alertRows = alerts.findViewById(R.id.preference_rows);
        assertFalse(alertRows.getChildAt(3).isEnabled());
        assertTrue(alertRows.getChildAt(4).isEnabled());
        assertEquals(ControlsAlertsFragment.AlertPreference.ALWAYS, screen.getSelectedAlertType());

        // picking "selected": the rows unlock and the screen holds the choice; the screen's update of
        // the card stops where it reads the stored threshold under the blank preference key
        Throwable stop = assertThrows(ClassCastException.class, () -> alerts.findViewById(R.id.radio_alert_selected).performClick());
        assertEquals("getStoredThreshold", stop.getStackTrace()[1].getMethodName());
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("onAlertPreferenceChanged")));
        assertEquals(ControlsAlertsFragment.AlertPreference.SELECTED, screen.getSelectedAlertType());
        assertTrue(alertRows.getChildAt(3).isEnabled());
    }

    private static View showPage(ControlsAlertsActivity screen, ViewPager2 pager, int page) {
        pager.setCurrentItem(page, false);
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the pager's page of this tab, as FragmentStateAdapter tags it
        Fragment shown = screen.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(page));
        assertTrue(shown instanceof ControlsAlertsFragment);
        return shown.getView();
    }

    private static String row(ControlsAlertsActivity screen, int title, int status) {
        return screen.getString(title) + " " + screen.getString(status);
    }

    private static List<String> rows(View page) {
        ViewGroup rows = page.findViewById(R.id.preference_rows);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            shown.add(((TextView) row.findViewById(R.id.preference_title)).getText() + " "
                    + ((TextView) row.findViewById(R.id.preference_status)).getText());
        }
        return shown;
    }
}
