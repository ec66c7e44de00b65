package com.beltera.mcs.assets;

import android.content.Context;
import android.text.TextUtils;

import com.beltera.mcs.dynamicworkflow.data.AssetsInstance;
import com.beltera.mcs.dynamicworkflow.views.models.CardSummaryModel;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageDataUtils;

import java.util.Map;

/**
 * The workflows' view of the assets: the asset categories of the card's group from the asset
 * store, and the card's summary from the card list the app holds.
 */
public class AssetsInstanceImpl implements AssetsInstance {

    /** Asset category holding a group's workflow states. */
    static final String CATEGORY_STATES = "states";
    /** Asset category holding a group's workflow state parameters. */
    static final String CATEGORY_STATE_PARAMETERS = "stateParameters";

    private final Context context;
    private final AssetsSingleton assets;

    public AssetsInstanceImpl(Context context, AssetsSingleton assets) {
        this.context = context;
        this.assets = assets;
    }

    @Override
    public Map<String, Object> getStates(String groupId) {
        return assets.getAssetsForCategoryWithGroupId(context, CATEGORY_STATES, groupId);
    }

    @Override
    public Map<String, Object> getStateParameters(String groupId) {
        return assets.getAssetsForCategoryWithGroupId(context, CATEGORY_STATE_PARAMETERS, groupId);
    }

    @Override
    public Map<String, Object> getAssetsByCategory(String category, String groupId) {
        return assets.getAssetsForCategoryWithGroupId(context, category, groupId);
    }

    /**
     * The card's holder name, its type with the last four digits ("Type 1234" and
     * "Type ...1234") and its currency. Empty when the card is not in the card list, so that
     * the workflow fills it from its own parameter.
     */
    @Override
    public Object getCrdSummary(String cardReferenceId, String groupId) {
        CardSummaryModel summary = new CardSummaryModel();
        OndotCard card = DynamicLinkPageDataUtils.getOndotCard(cardReferenceId);
        if (card == null) {
            return summary;
        }
        String cardType = AssetsSingleton.getCardType(context, card.getCardInstrumentTypeCode(), groupId);
        if (TextUtils.isEmpty(cardType)) {
            cardType = card.getcardType();
        }
        String number = card.getCrdNo();
        String lastFour = number == null ? "" : number.length() > 4 ? number.substring(number.length() - 4) : number;
        summary.setUsrName(card.getcardHolderName());
        summary.setCardTypeWithNumber(cardType + " " + lastFour);
        summary.setCardTypeWithNumber1(cardType + " ..." + lastFour);
        summary.setCurrencySymbol(card.getCurrencySymbol());
        return summary;
    }
}
