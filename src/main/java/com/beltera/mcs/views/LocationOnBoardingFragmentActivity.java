package com.beltera.mcs.views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.R;
import com.beltera.mcs.views.fragment.LocationOnBoardingFragment;

/**
 * Shows the location onboarding (LocationOnBoardingFragment) after login, before the landing
 * screen; the fragment goes on to the next page itself.
 */
public class LocationOnBoardingFragmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, LocationOnBoardingFragment.newInstance())
                    .commit();
        }
    }
}
