/*
 * Callbacks that CreditWellnessViewController uses to show and hide a blocking loading dialog and
 * to open the credit score view for a given status.
 */
package com.beltera.mcs.views.creditwellness;

import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.model.creditwellness.CreditScoreStatus;

public interface CreditWellnessUserInterfaceDelegate extends UserInterfaceDelegate {
    void hideBlockingLoadingDialog();
    void showBlockingLoadingDialog();
    void navigateToViewCreditScore(CreditScoreStatus creditScoreStatus);
}
