package com.beltera.mcs.views.paymentpayoff;

import com.beltera.mcs.views.activatecard.ActivateCardStatusActivity;

/**
 * The payoff workflows' result page (a payment or funding account change): the workflow result
 * page of {@link ActivateCardStatusActivity}, under the name these workflows open.
 */
public class PaymentPayoffResultActivity extends ActivateCardStatusActivity {
}
