package com.beltera.mcs.spendinsights.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.interfaces.CentroidLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailRequestCallback;
import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.LocationCluster;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.beltera.mcs.spendinsights.utils.MySpendClusterIconGenerator;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.widgets.ClusterMapFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.core.content.ContextCompat;


public class MySpendLocationClusterFragment extends Fragment  implements GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener, MySpendActivity.CardSelectionCallBack, TransactionDetailLoaderCallback, CentroidLoaderCallback, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener , ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener, View.OnClickListener , GoogleMap.OnCameraMoveStartedListener, View.OnTouchListener, ClusterMapFragment.OnTouchListener, OnMapReadyCallback, CompoundButton.OnCheckedChangeListener,  TransactionDetailRequestCallback {

    private GoogleMap googleMap;
    private MySpendClusterIconGenerator clusterIconGenerator;
    private RadioGroup filterGroup;

    private NestedScrollView nestedScrollView;

    private TextView summaryText;
    private HorizontalScrollView cardScrollView;

    private int selectedIndex = -1;
    private float zoomLevel = -1.0F;
    private float cameraZoom;
    private int selectedMonth;
    private MonthlyInsight currentInsight;
    private String selectedCardId;
    private ClusterListener clusterListener;

    private LinkedHashMap<MarkerOptions, List<OndotTransaction>> markerTransactions = null;

    private LinkedHashMap<String, Boolean> clusterVisibility = null;

    /** key ==> month + cardId */
    private LinkedHashMap<String, LocationCluster> clusterCache = null;

    private ArrayList<RadioButton> radioButtons = null;

    public class ScrollDownRunnable implements Runnable {

        private ScrollDownRunnable() {}

        // Scrolls the month strip to its right end
        @Override
        public void run() {
            try {
                MySpendLocationClusterFragment.getMonthScrollView(MySpendLocationClusterFragment.this).fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
            catch (NullPointerException ne){

            }
        }
    }


    private void populateMonthButtons(TrendGraphData trendGraphData) {
         if(trendGraphData == null || filterGroup == null || getActivity() == null) {
             return;
         }

        filterGroup.removeAllViews();
        filterGroup.clearCheck();
        radioButtons.clear();
        selectedIndex = -1;
        zoomLevel = -1;
        Calendar calZoom = Calendar.getInstance();
        int previousMonth = calZoom.get(Calendar.MONTH) + 1;
        int previousYear = Calendar.getInstance().get(Calendar.YEAR);
        int insightCount = trendGraphData.getMonthlyInsights().size();
        int index =1;
        for (MonthlyInsight monthlyInsight: trendGraphData.getMonthlyInsights()) {
            RadioButton newChild = createMonthChip(index, insightCount, monthlyInsight);

            String monthTag = LabelStringDecoder.decode("\u001a\u0015\u0014\u0017", 87);
            String monthName = MySpendUtility.getMonthNameFromMonthNum(selectedMonth, monthTag);
            Drawable background = newChild.getBackground();
            background.setTint(ContextCompat.getColor(newChild.getContext(), R.color.color_primary_button_text));
            newChild.setOnCheckedChangeListener(this);
            newChild.setOnClickListener(this);
            newChild.setAccessibilityDelegate( new MonthButtonAccessibilityDelegate(newChild, previousMonth, monthName, trendGraphData, monthlyInsight, insightCount, previousYear));
            if(!trendGraphData.isDefaultValue()) {
                radioButtons.add(newChild);
            }

            if(previousMonth == selectedMonth && previousYear == monthlyInsight.getYear()){
                newChild.setChecked(true);
                newChild.performClick();
            }
            filterGroup.addView(newChild);
            index++;

        }

        if(!radioButtons.isEmpty()) {
                cardScrollView.setVisibility(View.VISIBLE);
                cardScrollView.postDelayed(new ScrollDownRunnable(), 100);
        } else {
            showEmptyState();
        }

        if(this.currentInsight != null && this.currentInsight.getMonth() != null && this.currentInsight.getYear() != null && googleMap != null) {
            googleMap.setContentDescription(LabelStringDecoder.decode("N}%uwmgn+@bmndx}}4C\u007fro9wzl=xpr!", 3)
                                            + this.currentInsight.getMonth()
                                            + " "
                                            + this.currentInsight.getYear()
                                            + LabelStringDecoder.decode("s\u00100\"615??|?,:!*b'+2(g*,&$;c", 851));
        }
        else if(googleMap != null){
            googleMap.setContentDescription(LabelStringDecoder.decode("\u000f-c75#),:", 3009));
        }
    }

    private void refreshMarkers() {
        if (markerTransactions != null && !markerTransactions.isEmpty() ) {
            for ( Map.Entry<MarkerOptions, List<OndotTransaction>> entry : markerTransactions.entrySet())
            {
                Marker m = googleMap.addMarker(entry.getKey());
                m.setTag(entry.getValue());
                m.setTitle(entry.getKey().getTitle());
                if(m.isInfoWindowShown()) {
                    m.hideInfoWindow();
                }
                if(!OnDotAppUtils.isAccessibilityOn(getContext()) || getResources().getBoolean(R.bool.app_isStubData_enabled) || OnDotAppUtils.isRunningTest()){
                    m.setVisible(true);
                }
            }
            markerTransactions.clear();
            zoomLevel = -1;
        } else {
            zoomLevel = googleMap.getCameraPosition().zoom;
        }


    }

    /*
     *  both the cache get and clusterVisibility apis should gen the same key month + user selected card id
     */
    private void loadClusterData(final int month, final String cardId, List<OndotTransaction> transactionsList) {

        List<CentroidRequest> cRequests = buildCentroidRequests(transactionsList);

        LocationCluster cachedCluster = clusterCache.get(new StringBuilder().append(month).append(cardId).toString());
        boolean reloadRequired;


        if (cachedCluster != null) {
            reloadRequired = !cRequests.equals(cachedCluster.getCentroidRequestList());
        }
        else if(cRequests.isEmpty()) {
            clusterCache.put(new StringBuilder().append(month).append(cardId).toString(), new LocationCluster());
            reloadRequired = false;
        }
        else {
            reloadRequired = true;
        }

        if(reloadRequired == false && !clusterVisibility.containsKey(new StringBuilder().append(month).append(cardId).toString()))
        {
            assignCentroids(transactionsList, clusterCache.get(new StringBuilder().append(month)
                    .append(cardId).toString()));
            displayClusters(month, cardId, transactionsList);

            clusterVisibility.put(new StringBuilder().append(month).append(cardId).toString(), true);

        }
        else {
            clusterVisibility.remove(new StringBuilder().append(month).append(cardId).toString());

            if(getActivity() instanceof MySpendActivity) {

                List<OndotTransaction> cacheTransactionList = ((MySpendActivity) getActivity())
                        .getCacheTransactionList(month, cardId);
                if(cacheTransactionList == null || cacheTransactionList.size() != transactionsList.size()
                        ||!clusterCache.containsKey(new StringBuilder().append(month).append(cardId).toString())) {
                    clusterListener.onClusterDataRequested(true, cRequests, getCurrentInsight().getMonthNumber());
                }
            }

        }

        if(getActivity() instanceof MySpendActivity) {
            ((MySpendActivity) getActivity()).setCacheTransactionList(month, cardId, transactionsList);
        }
    }

    private String getPostalCode2(OndotTransaction tx) {
        String pc = null;
        if(tx.getEnrichmentData() != null && tx.getEnrichmentData().getMerchant() != null
                && tx.getEnrichmentData().getMerchant().getAddress() != null && !TextUtils.isEmpty(tx.getEnrichmentData().getMerchant().getAddress().getPostalCode())) {
            pc = tx.getEnrichmentData().getMerchant().getAddress().getPostalCode();
        } else {
            pc = tx.getMerchantPostalCode();
        }
        return !TextUtils.isEmpty(pc) ? pc.trim() : pc;
    }

}
