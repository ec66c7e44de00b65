/*
 * Responds to navigation clicks from a workflow screen, and only the manage funding account type
 * leads to any action. That action opens the payment funding account list for the current card,
 * taking the card reference id from the shared StateModel. Before the list screen starts, it also
 * sets state on the PaymentProfileModel singleton.
 */
package com.beltera.mcs.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.beltera.mcs.dynamicworkflow.common.constant.NavigationType;
import com.beltera.mcs.dynamicworkflow.views.core.BaseWorkFlowActivity;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.listener.OnNavigationViewClickListener;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;
import com.beltera.mcs.views.paymentpayoff.PaymentFundingAccountListActivity;

public class NavigationViewActionHandler implements OnNavigationViewClickListener {

    private BaseWorkFlowActivity workFlowActivity;
    private StateModel stateModel;
    public NavigationViewActionHandler(BaseWorkFlowActivity workFlowActivity,
                                       StateModel stateModel) {
        this.workFlowActivity = workFlowActivity;
        this.stateModel = stateModel;
    }

    @Override
    public void onLinkClick(View view, NavigationType navigationType, Bundle bundle) {
      // Any other navigation type is ignored.
      if(navigationType == NavigationType.NAVIGATION_TYPE_MANAGE_FUNDING_ACCOUNT)
      {
          openFundingAccountList();
      }
    }

    private void openFundingAccountList()
    {
        try {
            Intent intent = new Intent(workFlowActivity, PaymentFundingAccountListActivity.class);
            // Nothing is started when the state model or its card reference id is missing, even
            // though the Intent already exists.
            if(stateModel == null || stateModel.getCardReferenceId()==null) return;
            intent.putExtra(LabelStringDecoder.startsWith("", 817), stateModel.getCardReferenceId());
            PaymentProfileModel paymentProfileModel = PaymentProfileModel.getInstance();
            // Updates the shared PaymentProfileModel instance before the list screen is started.
            paymentProfileModel.isNavigateToPaymentPay(LabelStringDecoder.startsWith("", 103));
            workFlowActivity.startActivity(intent);

        }catch (NavigationViewActionHandler$ParseException e){
            //Ignore parse exception
        }

    }
}
