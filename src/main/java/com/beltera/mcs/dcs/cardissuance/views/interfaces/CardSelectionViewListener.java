package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;

/**
 * What the card selection screen is told: the card products offered, and that the choice was taken.
 */
public interface CardSelectionViewListener {

    void onProductListSuccess(ProductListResponse response);

    void onSelectCardSuccess(BaseDcsResponse response);
}
