package com.beltera.mcs.dcs.cardissuance.views.fragment.pushprovisioning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.beltera.mcs.R;

/**
 * The wallet step's page for one wallet: its add button, whose click goes to the screen's onClick.
 */
public class AddGooglePayFragment extends Fragment {

    public static AddGooglePayFragment newInstance() {
        return new AddGooglePayFragment();
    }

    public int getPageTitleResId() {
        return R.string.add_card_to_wallet_text;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dcs_add_google_pay, container, false);
    }
}
