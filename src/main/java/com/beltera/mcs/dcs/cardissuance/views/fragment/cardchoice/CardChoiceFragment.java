/*
 * Shows one card product's picture on a page of the card selection screen. newInstance puts the
 * Base64 image text and the card name into the fragment's arguments. onCreateView reads them back,
 * decodes the picture scaled to the card's dimensions and sets the name as the picture's
 * accessibility description.
 */
package com.beltera.mcs.dcs.cardissuance.views.fragment.cardchoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.utils.BitmapUtil;

/**
 * One page of the card selection screen: the card product's picture, named for accessibility.
 */
public class CardChoiceFragment extends Fragment {

    private static final String ARG_IMAGE = "encodedImage";
    private static final String ARG_NAME = "cardName";

    /**
     * The values go into the arguments bundle, not into fields, so the framework keeps them when
     * it recreates the fragment.
     */
    public static CardChoiceFragment newInstance(String encodedImage, String cardName) {
        CardChoiceFragment fragment = new CardChoiceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE, encodedImage);
        args.putString(ARG_NAME, cardName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_choice, container, false);
        ImageView cardImage = view.findViewById(R.id.card_choice_image);
        Bundle args = getArguments();
        if (args != null) {
            String encodedImage = args.getString(ARG_IMAGE);
            if (!TextUtils.isEmpty(encodedImage)) {
                try {
                    // Base64.decode throws IllegalArgumentException on malformed text. The catch
                    // below then leaves the picture blank instead of failing the page.
                    byte[] bytes = Base64.decode(encodedImage, Base64.DEFAULT);
                    cardImage.setImageBitmap(BitmapUtil.decodeSampledBitmapFromByteArray(bytes,
                            getResources().getDimension(R.dimen.card_width), getResources().getDimension(R.dimen.card_height)));
                } catch (IllegalArgumentException badImage) {
                    cardImage.setImageDrawable(null);
                }
            }
            // This runs even when there is no image or it failed to decode, so the page still has
            // a description. A null name leaves none.
            cardImage.setContentDescription(args.getString(ARG_NAME));
        }
        return view;
    }
}
