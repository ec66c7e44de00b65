package com.beltera.mcs.views;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.beltera.mcs.R;

/**
 * The location enrichment setting of the app settings: whether the user's location may be used
 * to enrich transactions. Turning it on asks for the location permission when the app lacks it;
 * the choice is kept in the app's preferences.
 */
public class LocationEnrichmentActivity extends BaseActivity {

    public static final String PREFERENCES = "location_enrichment";
    public static final String KEY_ENABLED = "locationEnrichmentEnabled";
    private static final int REQUEST_LOCATION_PERMISSION = 7001;

    private SwitchCompat enrichmentSwitch;

    /** @return whether the user allowed location enrichment */
    public static boolean isEnabled(android.content.Context context) {
        return context.getSharedPreferences(PREFERENCES, MODE_PRIVATE).getBoolean(KEY_ENABLED, false);
    }

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_location_enrichment, null);
        setMainContent(content);
        enrichmentSwitch = content.findViewById(R.id.switch_location_enrichment);
        enrichmentSwitch.setChecked(isEnabled(this));
        enrichmentSwitch.setOnCheckedChangeListener(this::onEnrichmentToggled);
    }

    private void onEnrichmentToggled(CompoundButton button, boolean checked) {
        store(checked);
        if (checked && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
    }

    private void store(boolean enabled) {
        SharedPreferences preferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE);
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
        setResult(RESULT_OK);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            // Without the location the transactions can't be enriched: the setting goes back off
            enrichmentSwitch.setChecked(false);
        }
    }

    @Override
    public void requestData() {
    }
}
