/*
 * Builds one page of the controls and alerts screen from the ControlAlertTab given to newInstance.
 * onCreateView inflates the layout and, for an alert tab, sets up the preference radio group;
 * showRows then rebuilds the rows from the tab data's enabled bitmaps. A row counts as on when any
 * bit of its fixed bit group is set. The host is cast to ControlsAlertsActivity and told the
 * preference and the alert states. Clicks and preference changes reach the activity only when it
 * implements ControlAlertCallback.
 */
package com.beltera.mcs.views.controlsalerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.beltera.mcs.R;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.controlsalerts.model.ControlAlertBitmap;
import com.beltera.mcs.views.controlsalerts.model.ControlAlertData;
import com.beltera.mcs.views.controlsalerts.model.ControlAlertTab;

/**
 * One tab of the controls and alerts screen: the card's controls, or its alerts with the choice of
 * getting every alert, only the selected ones, or none. Each row shows whether it is on and opens
 * its preference screen through the host's {@link ControlAlertCallback}.
 */
public class ControlsAlertsFragment extends Fragment {

    /**
     * Picks which bitmap showRows reads and whether the radio group is shown.
     */
    public enum Type {
        CONTROL, ALERT
    }

    /**
     * Only SELECTED leaves the four alert rows selectable; ALWAYS and NONE dim them.
     */
    public enum AlertPreference {
        ALWAYS, SELECTED, NONE
    }

    /**
     * Names the row passed to onRowClicked. ADDITIONAL_ALERTS has no bit group and no on/off
     * state.
     */
    public enum PreferenceRowType {
        LOCATION_CONTROL, TRANSACTION_CONTROL, MERCHANT_CONTROL, THRESHOLD_CONTROL,
        LOCATION_ALERT, TRANSACTION_ALERT, MERCHANT_ALERT, THRESHOLD_ALERT, ADDITIONAL_ALERTS
    }

    public interface ControlAlertCallback {
        void onAlertPreferenceChanged(AlertPreference alertPreference);

        void onRowClicked(Type type, PreferenceRowType rowType);
    }

    // Bits of the enabled bitmaps each preference screen sets
    private static final int[] LOCATION_BITS = {2, 5, 7};
    /**
     * A row is on when any bit of its group is set, so the location and threshold rows each cover
     * several bits.
     */
    private static final int[] TRANSACTION_BITS = {3};
    private static final int[] MERCHANT_BITS = {4};
    private static final int[] THRESHOLD_BITS = {6, 9};

    /**
     * Held only in this field, not in the fragment's arguments. A page the system recreates
     * therefore has null here, which onCreateView handles.
     */
    private ControlAlertTab tab;
    /**
     * Stays null on a control tab. On an alert tab it follows the checked radio button.
     */
    private AlertPreference alertPreference;
    /**
     * showRows empties and refills this container on each rebuild.
     */
    private LinearLayout rowsLayout;

    public static ControlsAlertsFragment newInstance(ControlAlertTab tab) {
        ControlsAlertsFragment fragment = new ControlsAlertsFragment();
        fragment.tab = tab;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_controls_alerts, container, false);
        rowsLayout = view.findViewById(R.id.preference_rows);
        RadioGroup preferenceGroup = view.findViewById(R.id.alert_preference_group);
        // Returning here, before showRows, leaves the page without rows and keeps showRows from
        // reading a null tab.
        if (tab == null) {
            // a page restored without its tab: the screen reads the card again and gives new pages
            preferenceGroup.setVisibility(View.GONE);
            return view;
        }
        if (tab.getType() == Type.ALERT) {
            ControlAlertData data = tab.getData();
            // ALWAYS wins when the data says both always and none. With always false and none
            // false, the preference is SELECTED.
            alertPreference = data.isAlertAlways() ? AlertPreference.ALWAYS
                    : data.isAlertNone() ? AlertPreference.NONE : AlertPreference.SELECTED;
            // The button is checked before the listener is attached, so setting the starting state
            // does not fire onPreferenceChecked.
            preferenceGroup.check(alertPreference == AlertPreference.ALWAYS ? R.id.radio_alert_always
                    : alertPreference == AlertPreference.NONE ? R.id.radio_alert_none : R.id.radio_alert_selected);
            preferenceGroup.setOnCheckedChangeListener((group, checkedId) -> onPreferenceChecked(checkedId));
            // The host learns the starting preference before the rows are built.
            host().setSelectedAlertType(alertPreference);
        } else {
            preferenceGroup.setVisibility(View.GONE);
        }
        showRows(inflater);
        return view;
    }

    private void onPreferenceChecked(int checkedId) {
        // Any id other than the always and none buttons counts as SELECTED.
        AlertPreference preference = checkedId == R.id.radio_alert_always ? AlertPreference.ALWAYS
                : checkedId == R.id.radio_alert_none ? AlertPreference.NONE : AlertPreference.SELECTED;
        // Repeats are ignored, so re-checking the current button neither rebuilds the rows nor
        // notifies the callback.
        if (preference == alertPreference) {
            return;
        }
        alertPreference = preference;
        host().setSelectedAlertType(preference);
        // The rows are rebuilt because their selectability depends on the new preference.
        showRows(getLayoutInflater());
        if (getActivity() instanceof ControlAlertCallback) {
            ((ControlAlertCallback) getActivity()).onAlertPreferenceChanged(preference);
        }
    }

    private void showRows(LayoutInflater inflater) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        rowsLayout.removeAllViews();
        ControlAlertBitmap bitmap = tab.getData().getControlAlertBitmap();
        // Control rows are always selectable; the preference only affects alert rows.
        if (tab.getType() == Type.CONTROL) {
            int enabled = bitmap.getAuthEnabledBitmap();
            addRow(inflater, PreferenceRowType.LOCATION_CONTROL, R.string.app_card_LocationControlTitle_text, isOn(enabled, LOCATION_BITS), true);
            addRow(inflater, PreferenceRowType.TRANSACTION_CONTROL, R.string.transaction_control, isOn(enabled, TRANSACTION_BITS), true);
            addRow(inflater, PreferenceRowType.MERCHANT_CONTROL, R.string.merchant_control, isOn(enabled, MERCHANT_BITS), true);
            addRow(inflater, PreferenceRowType.THRESHOLD_CONTROL, R.string.app_cards_spendControls_text, isOn(enabled, THRESHOLD_BITS), true);
            return;
        }
        int enabled = bitmap.getAlertEnabledBitmap();
        // Example: if isFlagSet reports bit 6 for the alert bitmap and the preference is ALWAYS,
        // the threshold row shows on and the others off. All four of these rows are dimmed.
        boolean selectable = alertPreference == AlertPreference.SELECTED;
        boolean location = isOn(enabled, LOCATION_BITS);
        boolean transaction = isOn(enabled, TRANSACTION_BITS);
        boolean merchant = isOn(enabled, MERCHANT_BITS);
        boolean threshold = isOn(enabled, THRESHOLD_BITS);
        addRow(inflater, PreferenceRowType.LOCATION_ALERT, R.string.app_card_LocationAlertTitle_text, location, selectable);
        addRow(inflater, PreferenceRowType.TRANSACTION_ALERT, R.string.transaction_alert, transaction, selectable);
        addRow(inflater, PreferenceRowType.MERCHANT_ALERT, R.string.merchant_alert, merchant, selectable);
        addRow(inflater, PreferenceRowType.THRESHOLD_ALERT, R.string.app_cards_spendAlerts_text_title, threshold, selectable);
        // A null state shows the tap-to-set-up text, and this row stays selectable under every
        // preference.
        addRow(inflater, PreferenceRowType.ADDITIONAL_ALERTS, R.string.app_cards_additional_alerts_text, null, true);

        // The host gets the four alert states again on every rebuild, including after a preference
        // change.
        ControlsAlertsActivity host = host();
        host.setIsLocAlertEnabled(location);
        host.setIsTxnAlertEnabled(transaction);
        host.setIsMerchantAlertEnabled(merchant);
        host.setIsThresholdAlertEnabled(threshold);
    }

    private void addRow(LayoutInflater inflater, PreferenceRowType rowType, int titleRes, Boolean on, boolean selectable) {
        View row = inflater.inflate(R.layout.row_controls_alerts_preference, rowsLayout, false);
        TextView title = row.findViewById(R.id.preference_title);
        TextView status = row.findViewById(R.id.preference_status);
        title.setText(titleRes);
        if (on == null) {
            status.setText(R.string.app_additional_alerts_tap_to_setup_text);
        } else {
            status.setText(on ? R.string.controls_alerts_status_on : R.string.controls_alerts_status_off);
        }
        // The title and status are announced together for accessibility.
        row.setContentDescription(title.getText() + " " + status.getText());
        // An unselectable row is also drawn at half opacity.
        row.setEnabled(selectable);
        row.setAlpha(selectable ? 1.0f : 0.5f);
        // The tab type is read at click time; the row type was captured when the row was built.
        row.setOnClickListener(v -> {
            if (getActivity() instanceof ControlAlertCallback) {
                ((ControlAlertCallback) getActivity()).onRowClicked(tab.getType(), rowType);
            }
        });
        rowsLayout.addView(row);
    }

    /**
     * Returns true at the first set bit; an empty group gives false.
     */
    private static boolean isOn(int enabledBitmap, int[] bits) {
        for (int bit : bits) {
            if (OnDotApiUtils.isFlagSet(enabledBitmap, bit)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cast is unchecked, so the page must sit in a ControlsAlertsActivity; any other activity
     * causes a ClassCastException.
     */
    private ControlsAlertsActivity host() {
        return (ControlsAlertsActivity) requireActivity();
    }
}
