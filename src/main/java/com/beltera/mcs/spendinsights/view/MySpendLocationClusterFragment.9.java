package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.beltera.mcs.R;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.MySpendTransactionListAdaptor;
import com.beltera.mcs.spendinsights.controller.InsightManager;
import com.beltera.mcs.spendinsights.interfaces.CentroidLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailRequestCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.LocationCluster;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.utils.MySpendClusterIconGenerator;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.ClusterMapFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MySpendLocationClusterFragment extends Fragment
        implements GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraIdleListener,
        MySpendActivity.CardSelectionCallBack, TransactionDetailLoaderCallback,
        CentroidLoaderCallback, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener,
        View.OnClickListener, GoogleMap.OnCameraMoveStartedListener, View.OnTouchListener, ClusterMapFragment.OnTouchListener, OnMapReadyCallback, CompoundButton.OnCheckedChangeListener ,TransactionDetailRequestCallback{

    private LinkedHashMap<String, LocationCluster> clusterCache;
    private LinkedHashMap<String, Boolean> clusterVisibility;
    private GoogleMap googleMap;
    private MySpendTransactionListAdaptor transactionAdapter;
    private ClusterListener clusterListener;
    private double defaultLatitude = 37.0902;
    private double defaultLongitude = 37.0902;
    private List<String> transactionIds;
    private ExpandableListView expandableList;
    private Button actionButton, zoomOutButton;
    private LinearLayout contentLayout2;
    private ShimmerFrameLayout shimmerLayout;
    private String currentCategory = "";
    private float zoomLevel = -1;
    private boolean isDataLoaded = false;
    private boolean clusterSelected = false;
    private float clusterZoomThreshold = -1;
    private NestedScrollView nestedScrollView;

    private String cardId;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> cachedTransactions;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> filteredTransactions;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> cityClusters;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> categoryTransactions;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> countryTransactions;
    private HashMap<String, Map<MySpendTransactionHeader, List<OndotTransaction>>> transactionsByCountry;
    private LinkedHashMap<String, LinkedHashMap<MySpendTransactionHeader, List<OndotTransaction>>> clusterTransactions;
    private MySpendClusterIconGenerator clusterIconGenerator;
    private RadioGroup filterGroup;
    private ArrayList<RadioButton> radioButtons;
    private ArrayList<String> monthLabels;
    private ArrayList<String> categoryNames;
    private LinearLayout contentLayout;
    private HorizontalScrollView cardScrollView, countryScroll;
    private int pendingRequestId = -1;
    private float zoomLevel2;

    private TextView summaryText;
    private TextView subtitleText;
    private MonthlyInsight currentInsight;
    public MonthlyInsight getCurrentInsight() {
        return currentInsight;
    }

    /**
     * Linked maps keep insertion order, so iteration follows the order in which clusters and
     * countries were added.
     */
    private void initCollections() {
        transactionIds = new ArrayList<>();
        cachedTransactions = new HashMap<>();
        filteredTransactions = new HashMap<>();
        cityClusters = new HashMap<>();
        categoryTransactions = new HashMap<>();
        countryTransactions = new HashMap<>();
        transactionsByCountry = new LinkedHashMap<>();
        clusterTransactions = new LinkedHashMap<>();
        clusterCache = new LinkedHashMap<>();
        clusterVisibility = new LinkedHashMap<>();
        radioButtons = new ArrayList<>();
        categoryNames = new ArrayList<>();
        monthLabels = new ArrayList<>();
    }

    /**
     * Stores the listener on this same fragment and returns it. No new instance is created.
     */
    public MySpendLocationClusterFragment getInstance(ClusterListener clusterListener) {
        try {
            this.clusterListener = clusterListener;
            return this;
        } catch (NullPointerException ex) {
            return null;
        }
    }

    /**
     * Registers this fragment as a callback with whichever host activity type it is attached to.
     * Only MySpendActivity also receives the loader and detail callbacks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            if (getActivity() instanceof LandingScreenActivity) {
                ((LandingScreenActivity) getActivity()).setCardSelectionCallBackForLocationCluster(this);
            }
            if (getActivity() instanceof MySpendActivity) {
                ((MySpendActivity) getActivity()).setCardSelectionCallBackForLocationCluster(this);
                ((MySpendActivity) getActivity()).setLocationClusterTransactionLoaderCallBack(this);
                ((MySpendActivity) getActivity()).setCentroidLoaderCallBack(this);
                ((MySpendActivity) getActivity()).setTransactionDetailRequestCallback(this);
            }

        }
    }

    /**
     * Re-registers the move-started listener on every idle. The zoom buttons are synced only when
     * the idle was not caused by a data load or a cluster tap. Both flags are then reset, so each
     * one suppresses a single idle at most.
     */
    @Override
    public void onCameraIdle() {
        googleMap.setOnCameraMoveStartedListener(this);
        if (!isDataLoaded && !clusterSelected)
            updateZoomButtons();
        clusterSelected = false;
        isDataLoaded = false;
        refreshMarkers();

        if (googleMap != null) {
            // Float equality is exact, so the zoom-in button dims only when the camera sits
            // exactly on the radius limit.
            if (googleMap.getCameraPosition().zoom == getClusterRadiusLimit()) {
                actionButton.setAlpha(0.5f);
            } else {
                actionButton.setAlpha(1.0f);
            }
            // Which encoded literal is decoded depends on the seed returned at runtime. A zero
            // seed would make the modulo throw ArithmeticException.
            int seed = LabelStringDecoder.startsWith();
            String encodedCategory = seed * 2 % seed != 0
                    ? StringLookup.lastIndexOf(114, "30ba5a<8wbmn:r4b0;)=2d8$n8:k<jvw*vp,")
                    : "da}s";
            // Zoom-out dims only when the decoded category matches currentCategory and the camera
            // is exactly at clusterZoomThreshold. This branch also requires a single-transaction
            // month.
            if (LabelStringDecoder.startsWith(encodedCategory, 39).equals(currentCategory) && isSingleTransactionMonth()
                    && googleMap.getCameraPosition().zoom == clusterZoomThreshold) {
                zoomOutButton.setAlpha(0.5f);
            } else {
                int otherSeed = LabelStringDecoder.startsWith();
                String otherEncodedCategory = otherSeed * 3 % otherSeed != 0
                        ? LabelStringDecoder.startsWith("x{s'x\"s'w}+/|.v{zvekd`celfho<aj>89z $v|", 62)
                        : "((<*:";
                if (LabelStringDecoder.startsWith(otherEncodedCategory, -5).equals(currentCategory)
                        && googleMap.getCameraPosition().zoom == clusterZoomThreshold)
                    zoomOutButton.setAlpha(0.5f);
                else
                    zoomOutButton.setAlpha(1.0f);
            }
        }

    }

    /**
     * Records the zoom when a gesture starts so that updateZoomButtons can compare it with the
     * zoom at idle. The NullPointerException is swallowed when the map is not ready yet.
     */
    @Override
    public void onCameraMoveStarted(int reason) {
        try {
            zoomLevel = googleMap.getCameraPosition().zoom;
        } catch (NullPointerException ex) {

        }
    }

    @Override
    public void onCardSelected(boolean isCombined, OndotCard ondotCard, List<OndotCard> ondotCardList,
                               List<PerCardInsight> perCardInsightArrayList, AggregatedInsights aggregatedInsights) {
        // In combined mode the country comes from the second card in the list, so at least two
        // cards are needed. Fewer cards leave -1, meaning "no country".
        if (isCombined) {
            if (ondotCardList != null && ondotCardList.size() > 1) {

                // Integer.parseInt throws NumberFormatException if the home country is not
                // numeric.
                pendingRequestId = Integer.parseInt(ondotCardList.get(1).getHomeCountry());

            } else {
                pendingRequestId = -1;
            }
            if (pendingRequestId != -1) {
                centerCameraOnCountry();
            }

            int seed = StringLookup.lastIndexOf();
            cardId = StringLookup.lastIndexOf(46, seed * 3 % seed != 0
                    ? StringLookup.lastIndexOf(69, "!$v}(/{*`*yf4\u007fgd`fz9jo8qdl>!'tr!s#wp")
                    : "Oc|Rsapf");
            populateMonthButtons(MySpendUtility.createTrendGraphData(aggregatedInsights));

        } else {
            // The home country is assigned and tested in one step. A value of "-1" skips
            // recentering.
            if ((pendingRequestId = Integer.parseInt(ondotCard.getHomeCountry())) != -1) {
                centerCameraOnCountry();
            }
            cardId = ondotCard.getcardId();
            populateMonthButtons(MySpendUtility.createTrendGraphData(MySpendUtility.getIntFromString(ondotCard.getcardId()), perCardInsightArrayList));

        }
    }

    /**
     * Markers are drawn for every received cluster. Month transactions and visibility are updated
     * only when the cluster matches both the selected month and the selected card. This assumes
     * the host is a MySpendActivity and that clusterCardId is non-null.
     */
    @Override
    public void onCentroidDataReceived(LocationCluster cluster, int monthNumber, String clusterCardId) {
        if (cluster != null && getActivity() != null) {
            List<OndotTransaction> cacheTransactionList = ((MySpendActivity) getActivity())
                    .getCacheTransactionList(monthNumber, clusterCardId);
            if (cacheTransactionList != null) {
                if (getCurrentInsight() != null && getCurrentInsight().getMonthNumber() == monthNumber
                        && clusterCardId.equalsIgnoreCase(cardId)) {
                    showClusterMarkers(cacheTransactionList, cluster);
                    updateMonthTransactions(monthNumber, clusterCardId, cacheTransactionList);
                    clusterVisibility.put(monthNumber + clusterCardId, Boolean.TRUE);
                } else {
                    showClusterMarkers(cacheTransactionList, cluster);
                }
            }
            // clusters are cached per month and card
            if (cluster.getCentroids() != null && !cluster.getCentroids().isEmpty()) {
                // The key is the month number followed by the card id, e.g. month 3 and card "A7"
                // give "3A7". Clusters with no centroids are never cached.
                clusterCache.put(monthNumber + clusterCardId, cluster);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag type tells month buttons apart from chips. Month buttons swap text and
        // background colours between the checked and unchecked states.
        if (buttonView.getTag() instanceof MonthlyInsight) {
            if (isChecked) {
                buttonView.setTextColor(ContextCompat.getColor(buttonView.getContext(), R.color.color_primary_button_text));
                buttonView.getBackground().setTint(ContextCompat.getColor(buttonView.getContext(), R.color.color_primary_button_background));
            } else {
                buttonView.setTextColor(ContextCompat.getColor(buttonView.getContext(), R.color.color_primary_button_background));
                buttonView.getBackground().setTint(ContextCompat.getColor(buttonView.getContext(), R.color.color_primary_button_text));
            }
        } else if (buttonView.getTag() instanceof Map.Entry) {
            Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry =
                    (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>>) buttonView.getTag();
            if (isChecked) {
                // A null tag returns before any chip state changes, but only on checking.
                // Unchecking passes the entry on as is.
                if (entry == null) {
                    return;
                }
                applyChipEntries(buttonView, entry.getValue());
            }
            updateChipSelection(buttonView.getContext(), buttonView, isChecked, entry.getKey(), entry.getValue());
            updateChipAppearance(buttonView, isChecked);
        }
    }

    /**
     * The three maps are cleared before each groupByState call, so only the last entry's grouping
     * survives the loop. When cachedTransactions is empty, updateGroupedViews receives null.
     */
    private void resetTransactionGroups() {

        List<OndotTransaction> transactions = null;
        for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry : cachedTransactions.entrySet()) {

            transactions = entry.getValue();

            filteredTransactions.clear();
            cityClusters.clear();
            countryTransactions.clear();

            groupByState(transactions);
        }

        // the last group's transactions are passed on
        updateGroupedViews(transactions, null);
    }

    /**
     * A recorded zoom of -1 means no gesture was seen. Otherwise a drop in zoom is treated as a
     * zoom-out click and a rise as a zoom-in click.
     */
    private void updateZoomButtons() {
        try {
            if (zoomLevel != -1 && zoomLevel != googleMap.getCameraPosition().zoom) {
                if (zoomLevel > googleMap.getCameraPosition().zoom) {


                    handleZoomClick(zoomOutButton, true);
                } else {
                    handleZoomClick(actionButton, true);
                }
            }
        } catch (NullPointerException ex) {

        }
    }

    private void configureZoomLimits() {
        // Zoom is kept between 1 and 10. centerCameraOnCountry applies the same limits.
        googleMap.setMinZoomPreference(1.0f);
        googleMap.setMaxZoomPreference(10.0f);
    }

    private void initAdapter() {
        // The adapter starts with an empty map and is filled later.
        transactionAdapter = new MySpendTransactionListAdaptor(getActivity(), new HashMap<>(), true, true);
        expandableList.setAdapter(transactionAdapter);

    }

    /**
     * The map is cleared before recentring. The fallback coordinates are used when no country id
     * is set or when the lookup returns null.
     */
    private void centerCameraOnCountry() {
        try {
            clearMap();


            if (googleMap != null) {
                if (pendingRequestId != -1) {

                    LatLng latLng = OnDotAppUtils.getCountryLatLongById(getContext(), pendingRequestId, null);

                    if (latLng != null) {
                        defaultLatitude = latLng.latitude;
                        defaultLongitude = latLng.longitude;
                    } else {
                        defaultLatitude = 37.0902;
                        defaultLongitude = -95.7129;
                    }
                } else {
                    defaultLatitude = 37.0902;
                    defaultLongitude = -95.7129;
                }

                // Pinch zoom is turned off here. Zoom changes are expected to go through the zoom
                // buttons.
                googleMap.getUiSettings().setZoomGesturesEnabled(false);
                googleMap.setMinZoomPreference(1.0f);
                googleMap.setMaxZoomPreference(10.0f);

                // The bounds are built from a single point, so the camera target is held to that
                // point once the restriction is applied after the animation starts.
                LatLngBounds.Builder polylineBuilder = new LatLngBounds.Builder();
                polylineBuilder.include(buildDefaultBounds().getCenter());
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(defaultLatitude, defaultLongitude), OndotConstants.MAP_DEFAULT_ZOOM_LEVEL)
                );
                googleMap.setLatLngBoundsForCameraTarget(polylineBuilder.build());
            }

        } catch (NullPointerException e) {
        }
    }


    /**
     * Shows the summary views and hides the list and loading views, then recentres the map on the
     * card's country.
     */
    private void showEmptyState() {

        shimmerLayout.setVisibility(View.GONE);
        countryScroll.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        cardScrollView.setVisibility(View.VISIBLE);
        expandableList.setVisibility(View.GONE);
        summaryText.setVisibility(View.VISIBLE);
        subtitleText.setVisibility(View.VISIBLE);
        // The extra layout is shown only when the current insight is a future month.
        if (getCurrentInsight() != null && getCurrentInsight().isFutureMonth()) {
            contentLayout2.setVisibility(View.VISIBLE);
        } else {
            contentLayout2.setVisibility(View.GONE);
        }

        centerCameraOnCountry();
    }
    /**
     * A new InsightManager is created just to unregister these loader ids from the host activity.
     */
    private void unregisterLoaders() {
        InsightManager insightManager = new InsightManager();
        insightManager.unRegisterLoaderManager(101, getActivity());


        insightManager.unRegisterLoaderManager(104, getActivity());
        insightManager.unRegisterLoaderManager(105, getActivity());
        insightManager.unRegisterLoaderManager(106, getActivity());
    }
}
