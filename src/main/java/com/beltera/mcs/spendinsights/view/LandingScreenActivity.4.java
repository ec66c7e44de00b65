package com.beltera.mcs.spendinsights.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.TextViewCompat;
import com.google.android.material.tabs.TabLayout;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener, MySpendDatabaseCallback,
        LandingScreenDatabaseCallback, AdapterView.OnItemClickListener, TrendGraphValueSelectionCallback,
        ClusterListener, CategoryGraphValueSelectionCallback, CreditWellnessUserInterfaceDelegate,
        WorkFlowUpdateListener, ClickToCallManager.ClickToCallListener {

    /**
     * Must be set before applyMediumBoldTabTextStyle runs, or reading its children throws a
     * NullPointerException.
     */
    private TabLayout tabLayout;

    // Applies the medium bold text style to the label of the first tab.
    private void applyMediumBoldTabTextStyle() {
        try {
            // This walks a fixed child path: the tab layout's first child, that child's first
            // child, then the child at index 1. The first hop must be a ViewGroup and the second a
            // LinearLayout, or the casts throw ClassCastException.
            View leftTab = ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
            // The view found at index 1 must be a TextView for this cast to succeed.
            TextViewCompat.setTextAppearance((TextView) leftTab,
                    com.beltera.mcs.R.style.text_my_spend_medium_bold);
        } catch (ArrayOutOfBoundsException e) {
        }
    }
}
