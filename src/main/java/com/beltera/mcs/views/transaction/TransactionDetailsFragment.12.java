package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkUiHandler;
import com.beltera.mcs.views.transaction.controller.FeedbackController;
import com.beltera.mcs.views.transaction.controller.MapController;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionDetailsFragment extends Fragment implements
        MapController.OnStreetViewAvailable, View.OnClickListener,
        FeedbackController.FeedbackCallback,
        MapController.OnMarkerVisibilityListener,
        AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener {

    //region Views
    private TextView  addressText, balanceText;

    private Activity activity;

    private LinearLayout detailsLayout;
    private ViewGroup     contentContainer;
    private ViewGroup     rootContainer;

    // endregion

    //region Model Objects
    private OndotTransaction transaction;

    private Map<String, View> viewCache       = new HashMap<>();
    private Map<String, String>    attributeMap    = new HashMap<>();
    private List<DynamicLinkPageGroup>                    pageGroups = null;

    // endregion
    private FloatingActionButton actionButton;

    public void setDynamicLink() {
        try {
            int seed = StringLookup.lastIndexOf();
            String prefsName =
                    StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 4, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(57, "(*5*,0-splr}p") : "ciieiezyikQdutbL{{zx\u007fvoo");
            SharedPreferences spref =
                    Integer.parseInt("0") != 0 ? null : activity.getSharedPreferences(prefsName, 0);
            int seed2 = StringLookup.lastIndexOf();
            String str =
                    StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? -26 : 4, seed2 * 2 % seed2 != 0 ? LabelStringDecoder.startsWith("\r:.371'", 90) : "`|hfe`iGeceZb}");
            String str2 =
                    Integer.parseInt("0") != 0 ? null : spref.getString(str, "");
            if (!TextUtils.isEmpty(str2) && activity instanceof BaseActivity) {
                showDynamicLinkOnView();
            }

        } catch (TransactionDetailsFragment.NullPointerException e) {
        }
    }

    @Override
    public void shouldDisplayMoveToLocationButton(boolean shouldDisplay) {
        if (shouldDisplay)
            actionButton.show();
        else
            actionButton.hide();
    }

    public void showDynamicLinkOnView() {
        if ((pageGroups == null) || (pageGroups.isEmpty() && transaction != null)) {
            BaseActivity baseActivity = Integer.parseInt("0") != 0 ? null : (BaseActivity) activity;
            int seed = StringLookup.lastIndexOf();
            String cacheKey = StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 0 : 2915, seed * 3 % seed == 0 ? "\u000f-+-4" : StringLookup.lastIndexOf(39, "dPmfhb_;"));
            int seed2 = StringLookup.lastIndexOf();
            String cacheSubKey = StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 135, seed2 * 4 % seed2 == 0 ? "WINOTX_OACPQG]ZXH\\\\NZUQM" : LabelStringDecoder.startsWith("\f**>di,*%?bo1?6s#<%2x0){/5;d", 100));
            pageGroups = baseActivity.getDynamicLinksFromCache(cacheKey, cacheSubKey, transaction.getTransactionReferenceId());
        }

        int mapViewPosition = TransactionDetailUIHelper.getInstance().getMapViewPosition(pageGroups);
        if (pageGroups != null && !pageGroups.isEmpty()) {

            ViewGroup container = contentContainer;
            if (Integer.parseInt("0") == 0) {
                container.removeAllViews();
                container = rootContainer;
            }
            container.removeAllViews();
            for (DynamicLinkPageGroup group : pageGroups) {
                if (group != null) {
                    if (group.isDynamic()) {
                        int groupOrder = group.getGroupOrder();
                        if (groupOrder < mapViewPosition) {
                            DynamicLinkUiHandler.getInstance().addDynamicGroupViewToViewPosition((Integer.parseInt("0") != 0 ? null : (BaseActivity) activity), groupOrder, true, false, (LinearLayout) contentContainer, group, ((BaseActivity) activity).dynamicLinkListener);
                        } else {
                            DynamicLinkUiHandler instance = DynamicLinkUiHandler.getInstance();
                            BaseActivity baseActivity = (Integer.parseInt("0") != 0 ? null : (BaseActivity) activity);
                            // groups below the map are positioned relative to the map view
                            int i2 = groupOrder - mapViewPosition - 1;
                            instance.addDynamicGroupViewToViewPosition(baseActivity, i2, true, false, (LinearLayout) rootContainer, group, ((BaseActivity) activity).dynamicLinkListener);
                        }
                    } else {
                        String str2 = group.getGroupKey();
                        String name =
                                Integer.parseInt("0") != 0 ? null : TransactionDetailUIHelper.TRANSACTION_DETAIL_STATIC_SECTIONS.fromKey(str2).name();
                        View view = viewCache.get(name);
                        if (view != null) {
                            String str3 = attributeMap.get(name);
                            if (str3 != null) {
                                if (view.getParent() != null) {
                                    ((ViewGroup) view.getParent()).removeView(view);
                                }
                                String str4 =
                                        Integer.parseInt("0") != 0 ? null : attributeMap.get(name);
                                if (str4.equalsIgnoreCase(TransactionDetailUIHelper.TRANSACTION_DETAILS_VIEW_SECTION.TOP.name())) {
                                    contentContainer.addView(view);
                                } else {
                                    rootContainer.addView(view);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            int seed = StringLookup.lastIndexOf();
            String serviceName = StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 2907, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(51, "\ud82e\udf2b") : "22-++\u001f,'7,*\"");
            InputMethodManager imm = Integer.parseInt("0") != 0 ? null : (InputMethodManager) getActivity().getSystemService(serviceName);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public TransactionDetailsFragment update(OndotTransaction _transaction) {
        try {
            transaction = _transaction;
            return this;
        } catch (TransactionDetailsFragment.NullPointerException e) {
            return null;
        }
    }

}
