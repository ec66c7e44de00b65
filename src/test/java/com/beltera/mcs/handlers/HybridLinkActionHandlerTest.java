/*
 * Builds a HybridLinkActionHandler on a bare Activity, with a StateModel that holds only a card
 * reference. It then sends three work-flow link types, and it passes as long as no call throws.
 */
package com.beltera.mcs.handlers;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.common.constant.LinkType;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A handler built on a plain screen (not a work flow screen).
 */
@RunWith(RobolectricTestRunner.class)
public class HybridLinkActionHandlerTest {

    @Test
    public void workFlowLinksOnAPlainScreenDoNotCrash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StateModel stateModel = new StateModel();
        stateModel.setCardReferenceId("card-1");
        HybridLinkActionHandler handler = new HybridLinkActionHandler(activity, stateModel);

        // The first and third arguments are null for every link type.
        handler.onLinkClick(null, LinkType.REPORT_LOST_STOLEN, null);
        handler.onLinkClick(null, LinkType.MANAGE_PAYMENT_ACCOUNT, null);
        handler.onLinkClick(null, LinkType.HAVING_TROUBLE, null);
    }
}
