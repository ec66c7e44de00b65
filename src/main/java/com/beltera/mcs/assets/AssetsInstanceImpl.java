package com.beltera.mcs.assets;

import android.content.Context;
import android.text.TextUtils;

import com.beltera.mcs.dynamicworkflow.data.AssetsInstance;
import com.beltera.mcs.dynamicworkflow.views.models.CardSummaryModel;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageDataUtils;

import java.util.List;
import java.util.Map;

/**
 * The workflow's definitions read from the app's assets: the states and state parameters are
 * asset categories of the card's group; a card's summary comes from the card list the app holds.
 */
public class AssetsInstanceImpl implements AssetsInstance {

    public static final String STATES_CATEGORY = "states";
    public static final String STATE_PARAMETERS_CATEGORY = "stateParameters";
    private static final int CARD_NUMBER_DIGITS_SHOWN = 4;

    private final Context context;
    private final AssetsSingleton assets;

    public AssetsInstanceImpl(Context context, AssetsSingleton assets) {
        this.context = context;
        this.assets = assets;
    }

    @Override
    public Map<String, Object> getStates(String groupId) {
        return assets.getAssetsForCategoryWithGroupId(context, STATES_CATEGORY, groupId);
    }

    @Override
    public Map<String, Object> getStateParameters(String groupId) {
        return assets.getAssetsForCategoryWithGroupId(context, STATE_PARAMETERS_CATEGORY, groupId);
    }

    @Override
    public Map<String, Object> getAssetsByCategory(String categoryName, String groupId) {
        return assets.getAssetsForCategoryWithGroupId(context, categoryName, groupId);
    }

    @Override
    public List<Object> getAssetsListForCategory(String categoryType, String categoryName, String groupId) {
        return assets.getAssetsListForCategory(context, categoryType, categoryName, groupId);
    }

    /**
     * @return the card's CardSummaryModel, with what is known of it; its name and number are
     * missing when the card is not in the list the app holds
     */
    @Override
    public Object getCrdSummary(String cardReferenceId, String groupId) {
        CardSummaryModel summary = new CardSummaryModel();
        OndotCard card = DynamicLinkPageDataUtils.getOndotCard(cardReferenceId);
        if (card != null) {
            summary.setUsrName(card.getcardHolderName());
            String number = card.getCrdNo();
            if (!TextUtils.isEmpty(number)) {
                String lastDigits = number.length() > CARD_NUMBER_DIGITS_SHOWN
                        ? number.substring(number.length() - CARD_NUMBER_DIGITS_SHOWN) : number;
                String type = card.getcardType() != null ? card.getcardType() : "";
                summary.setCardTypeWithNumber((type + " " + lastDigits).trim());
                summary.setCardTypeWithNumber1((type + " \u2022\u2022\u2022\u2022 " + lastDigits).trim());
            }
            summary.setCurrencySymbol(card.getCurrencySymbol());
        }
        return summary;
    }
}
