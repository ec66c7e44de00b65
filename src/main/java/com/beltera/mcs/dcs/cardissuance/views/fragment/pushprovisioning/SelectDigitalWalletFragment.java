package com.beltera.mcs.dcs.cardissuance.views.fragment.pushprovisioning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.beltera.mcs.R;

/**
 * The wallet step's first page: the wallets the new card can be added to (each shown once the card
 * is found eligible for it) and "later". Its rows' clicks go to the screen's onClick.
 */
public class SelectDigitalWalletFragment extends Fragment {

    private int googleLayoutVisibility = View.GONE;
    private int samsungLayoutVisibility = View.GONE;

    public static SelectDigitalWalletFragment newInstance() {
        return new SelectDigitalWalletFragment();
    }

    public int getPageTitleResId() {
        return R.string.add_card_to_wallet_select_title_text;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dcs_select_digital_wallet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyVisibility();
    }

    public void setGoogleLayoutVisibility(int visibility) {
        googleLayoutVisibility = visibility;
        applyVisibility();
    }

    public void setSamsungLayoutVisibility(int visibility) {
        samsungLayoutVisibility = visibility;
        applyVisibility();
    }

    private void applyVisibility() {
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.layoutGooglePay).setVisibility(googleLayoutVisibility);
            view.findViewById(R.id.layoutSamsungPay).setVisibility(samsungLayoutVisibility);
        }
    }
}
