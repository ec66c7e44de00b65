package com.beltera.mcs.views.reissuance;

import com.beltera.mcs.views.activatecard.ActivateCardStatusActivity;

/**
 * The card reissue workflow's result page: the workflow result page of
 * {@link ActivateCardStatusActivity}, under the name this workflow opens.
 */
public class CardReIssuanceStatusActivity extends ActivateCardStatusActivity {
}
