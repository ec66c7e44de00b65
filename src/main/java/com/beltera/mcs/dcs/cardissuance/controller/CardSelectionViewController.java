package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;
import android.text.TextUtils;

import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;
import com.beltera.mcs.dcs.api.ErrorHandler;
import com.beltera.mcs.dcs.api.ResponseStatusHandler;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.CardSelectionViewListener;

import java.util.List;

/**
 * Runs the card selection step: fetches the card products offered (by their ids) and sends the
 * one the user chose.
 */
public class CardSelectionViewController extends JourneyBaseController {

    private final CardSelectionViewListener listener;

    public CardSelectionViewController(Activity activity, CardSelectionViewListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** Fetches the products with these ids; the screen gets the answer, errors go to the journey's error. */
    public void requestCardList(List<Integer> cardIdList) {
        DcsApi.get(activity).getProductList(TextUtils.join(",", cardIdList),
                new DcsApiResListener.Listener<ProductListResponse>() {
                    @Override
                    public void onResponse(ProductListResponse response) {
                        listener.onProductListSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ErrorType errorType, String userMessage) {
                        showJourneyError(errorType, userMessage);
                    }
                });
    }

    /** Sends the chosen product; the screen moves on once the server took it. */
    public void selectCard(String id) {
        DcsApi.get(activity).selectProduct(id, new DcsApiResListener.Listener<BaseDcsResponse>() {
            @Override
            public void onResponse(BaseDcsResponse response) {
                if (ResponseStatusHandler.isSuccess(response)) {
                    listener.onSelectCardSuccess(response);
                } else {
                    showJourneyError(ErrorType.HTTP, ErrorHandler.getUserMessage(response));
                }
            }

            @Override
            public void onErrorResponse(ErrorType errorType, String userMessage) {
                showJourneyError(errorType, userMessage);
            }
        });
    }
}
