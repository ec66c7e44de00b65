package com.beltera.mcs.spendinsights.view;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.MySpendTransactionListAdaptor;
import com.beltera.mcs.spendinsights.interfaces.CentroidLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailRequestCallback;
import com.beltera.mcs.spendinsights.model.LocationCluster;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.utils.ClusterUtility;
import com.beltera.mcs.spendinsights.utils.MySpendClusterIconGenerator;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.ClusterMapFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.UiSettings;
import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.google.android.gms.maps.model.LatLng;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.utils.OnDotAppUtils;
import android.graphics.drawable.Drawable;
import com.google.android.gms.maps.model.Marker;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import java.util.Calendar;
import android.view.LayoutInflater;
import android.widget.Adapter;
import com.beltera.mcs.spendinsights.model.Centroid;
import com.beltera.mcs.spendinsights.model.LocationCentroid;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.spendinsights.controller.InsightManager;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import com.beltera.mcs.views.TransactionDetailActivity;

public class MySpendLocationClusterFragment extends Fragment
        implements GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraIdleListener,
        MySpendActivity.CardSelectionCallBack,
        TransactionDetailLoaderCallback, CentroidLoaderCallback,
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnGroupExpandListener,
        ExpandableListView.OnGroupCollapseListener,
        View.OnClickListener, GoogleMap.OnCameraMoveStartedListener,
        View.OnTouchListener, ClusterMapFragment.OnTouchListener,
        OnMapReadyCallback, CompoundButton.OnCheckedChangeListener, TransactionDetailRequestCallback {

    private FrameLayout mapContainer;
        private HorizontalScrollView cardScrollView, countryScroll;
    private LinearLayout contentLayout, contentLayout2;

    private GoogleMap googleMap;
    /**
     * -1 marks zoomLevel and clusterZoomThreshold as not yet set. zoomLevel goes back to -1 on
     * every month change.
     */
    private float zoomLevel2, zoomLevel = -1, clusterZoomThreshold = -1;

    /** key ==> month + cardId */
    private LinkedHashMap<String, LocationCluster> clusterCache = null;

    private LinkedHashMap<String, Boolean> clusterVisibility = null;
    private LinkedHashMap<String, LinkedHashMap<MySpendTransactionHeader, List<OndotTransaction>>> clusterTransactions;
    private String cardId;
    private MonthlyInsight currentInsight;
    private ClusterListener clusterListener;
    private View emptyStateView;
    private NegativeSpendManager negativeSpendManager;
    private MySpendClusterIconGenerator clusterIconGenerator;
    private LatLngBounds mapBounds;

    private ExpandableListView expandableList;

    private Map<MySpendTransactionHeader, List<OndotTransaction>> filteredTransactions,
            cachedTransactions, countryTransactions, categoryTransactions, cityClusters;
    private MySpendTransactionListAdaptor listAdaptor;
    private int selectedMonthIndex = -1;
    private int currentPosition;

    /**
     * Filled once by the static block below with exactly three entries.
     */
    private static final String[] excludedTranTypes;

    // Decoded once when the class is loaded.
    static {
        String[] values = new String[3];
        int seed = LabelStringDecoder.startsWith();
        values[0] = LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? StringLookup.lastIndexOf(28, "OpHlbIidUhPojn76") : "8,", 891);
        int seed1 = LabelStringDecoder.startsWith();
        values[1] = LabelStringDecoder.startsWith(seed1 * 3 % seed1 == 0 ? "drj"
                : LabelStringDecoder.startsWith("\ud86c\udf62", 81), 5);
        int seed2 = LabelStringDecoder.startsWith();
        values[2] = LabelStringDecoder.startsWith(seed2 * 4 % seed2 != 0
                ? LabelStringDecoder.startsWith("{`e7g7g5za;kiqifoc,:b=g+e09?m=h6jus'", 111) : "hak", 6);
        excludedTranTypes = values;
    }

    private double defaultLatitude = 37.0902;
    private double defaultLongitude = 37.0902;

    private String selectedCardCategory = "";
    private Button actionButton, zoomOutButton;
    private ArrayList<RadioButton> treeRadioButton;
    private LinkedHashMap<MarkerOptions, List<OndotTransaction>> areaTransactions =  null;
    private boolean isSelectionPending = false;
    private List<String> transactionIds;
    private boolean isDataLoaded = false;
    private boolean clusterSelected = false;
    private RadioGroup filterTypeGroup;
    private HorizontalScrollView countryScrollView;
    private TextView txtTransactions, txtTransactionCount;
    private ShimmerFrameLayout shimmerLayout;
    private RadioGroup countryContainer;
    private NestedScrollView nestedScrollView;
    private ArrayList<String> countries;
    private ArrayList<String> monthNames;
    private HashMap<String, Map<MySpendTransactionHeader, List<OndotTransaction>>> categoryCountryTransactions;
    /**
     * -1 means no selection. Reset on every month change.
     */
    private int selectionId = -1;

    /**
     * Resets every per-month cache, the map and the list before the new month is read, so nothing
     * from the previous month can show. The view's tag must be a MonthlyInsight, or the cast
     * throws.
     */
    private void onMonthSelected(View view) {
        clusterVisibility.clear();

        selectionId = -1;
        zoomLevel = -1;
        expandableList.setVisibility(View.GONE);
        countryContainer.removeAllViews();
        countryContainer.clearCheck();
        clearMap();
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        txtTransactions.setVisibility(View.GONE);
        categoryCountryTransactions.clear();
        countryTransactions.clear();
        categoryTransactions.clear();
        cachedTransactions.clear();
        filteredTransactions.clear();
        cityClusters.clear();
        MonthlyInsight monthlyInsight = (MonthlyInsight) view.getTag();
        currentInsight = monthlyInsight;
        // Runs before the empty-month check, so the negative-spend info is refreshed even for
        // months that end in the empty state.
        updateNegativeSpendInfo(currentInsight);

        // A future, default or transaction-less month never loads clusters. The listener is told
        // false and the empty state is shown instead.
        if(monthlyInsight.isFutureMonth() || monthlyInsight.isDefaultValue()
                ||monthlyInsight.getInsights() == null
                || monthlyInsight.getInsights().getTransactionIds() == null
                || monthlyInsight.getInsights().getTransactionIds().isEmpty()){
            clusterListener.onMapTransactionRequested(false, monthlyInsight);
            clearMap();
            showEmptyState();
            return;
        }else{
            contentLayout2.setVisibility(View.GONE);
        }

        // When the host is not MySpendActivity, no data is loaded and the shimmer stays visible.
        if(getActivity() instanceof MySpendActivity){
            List<OndotTransaction> transactions = ((MySpendActivity)getActivity()).getCacheTransactionList(monthlyInsight.getMonthNumber(), cardId);
            // Cached transactions are reused only when the count matches the month's transaction
            // IDs exactly. For example, 12 IDs with 12 cached loads directly, but 11 cached
            // triggers a full reload.
            if(transactions != null && !transactions.isEmpty() &&
                    transactions.size() == monthlyInsight.getInsights().getTransactionIds().size()) {
                clusterListener.onMapTransactionRequested(false, monthlyInsight);
                loadClusterData(monthlyInsight.getMonthNumber(), cardId, transactions);
            } else {
                loadMonthClusters(monthlyInsight.getMonthNumber(), monthlyInsight, true);
            }
        }

    }

    /**
     * True only when there is exactly one header group. A null map gives false.
     */
    private boolean isSingleTransactionMonth() {
        return filteredTransactions != null && filteredTransactions.size() == 1;
    }


    private void initTransactionListeners() {
        expandableList.setOnChildClickListener(this);
        expandableList.setOnGroupClickListener(this);
        expandableList.setOnGroupExpandListener(this);
        expandableList.setOnGroupCollapseListener(this);
    }

    /**
     * Listeners and the async map request are only attached when the child map fragment exists.
     * Otherwise googleMap is never assigned.
     */
    private void initMapFragment(View rootView) {
        ClusterMapFragment mapFragment = (ClusterMapFragment) getChildFragmentManager().findFragmentById(R.id.cluster_map_fragment);
        if (mapFragment != null) {
            relocateClusterMapView(rootView);
            mapFragment.setListener(this);
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * expandableList must be found before initTransactionListeners runs, or the listeners would be
     * set on null.
     */
    private void bindViews(View rootView) {
        mapContainer = rootView.findViewById(R.id.cluster_map_fragment_container);
        expandableList = rootView.findViewById(R.id.cluster_transaction_list);
        initTransactionListeners();
        filterTypeGroup = rootView.findViewById(R.id.category_month_selection_container);
        countryContainer = rootView.findViewById(R.id.country_selection_container);
        nestedScrollView = rootView.findViewById(R.id.scroll_view);
        contentLayout2 = rootView.findViewById(R.id.no_data_map_view_container);
        shimmerLayout = rootView.findViewById(R.id.shimmer_view_spend_category);
        cardScrollView = rootView.findViewById(R.id.month_selection_scroll);
        countryScrollView = rootView.findViewById(R.id.country_selection_scroll);
        contentLayout = rootView.findViewById(R.id.zoom_control_container);
        txtTransactions = rootView.findViewById(R.id.no_latest_transaction_lb);
        txtTransactionCount = rootView.findViewById(R.id.transaction_label);
        actionButton = rootView.findViewById(R.id.zoom_in);
        actionButton.setOnClickListener(this);
        zoomOutButton = rootView.findViewById(R.id.zoom_out);
        zoomOutButton.setOnClickListener(this);
        rootView.findViewById(R.id.no_data_map_view_container).setOnTouchListener(this);
        // One seventh of the device width. For example, a width of 1080 gives about 154.3.
        zoomLevel2 = MySpendUtility.getDeviceWidth(requireActivity()) / 7.0f;

        initAdapter();
        // The info view is found after initAdapter and must exist before
        // NegativeSpendManager is built around it.
        emptyStateView = rootView.findViewById(R.id.id_negative_spend_where_info);
        negativeSpendManager = new NegativeSpendManager(emptyStateView);

    }

    /**
     * Measured sizes are 0 until layout has run. Returns 0.0 when the calculation throws
     * MySpendLocationClusterFragment$NullPointerException.
     */
    private double getScreenDiagonal() {
        try {
            return ClusterUtility.calculateDiagonal(mapContainer.getMeasuredWidth(), mapContainer.getMeasuredHeight());
        } catch (MySpendLocationClusterFragment$NullPointerException e) {
            return 0.0;
        }
    }

    /**
     * Short-circuits, so hasCentroidName is only checked for mappable transactions. Returns false
     * on MySpendLocationClusterFragment$NullPointerException.
     */
    private boolean matchesFilters(OndotTransaction transaction) {
        try {
            return isMappable(transaction) && hasCentroidName(transaction);
        } catch (MySpendLocationClusterFragment$NullPointerException e) {
            return false;
        }
    }


    /**
     * Static accessors give code outside the fragment direct field access. Each setter returns the
     * value it stored.
     */
    public static float setZoomLevel(MySpendLocationClusterFragment fragment, float value) {
        fragment.zoomLevel = value;
        return value;
    }

    /**
     * Returns clusterZoomThreshold, which is -1 until set.
     */
    public static float getPreviousZoom(MySpendLocationClusterFragment fragment) {
        return fragment.clusterZoomThreshold;
    }

    public static String getSelectedCategory(MySpendLocationClusterFragment fragment) {
        return fragment.selectedCardCategory;
    }

    /**
     * Runs refreshMarkers on the given fragment with no other checks.
     */
    public static void triggerMapRefresh(MySpendLocationClusterFragment fragment) {
        fragment.refreshMarkers();
    }

    public static HorizontalScrollView getMonthScrollView(MySpendLocationClusterFragment fragment) {
        return fragment.cardScrollView;
    }

    public static GoogleMap getGoogleMap(MySpendLocationClusterFragment fragment) {
        return fragment.googleMap;
    }

    public static float setPreviousZoom(MySpendLocationClusterFragment fragment, float value) {
        fragment.clusterZoomThreshold = value;
        return value;
    }

    public static LatLngBounds setVisibleBounds(MySpendLocationClusterFragment fragment, LatLngBounds bounds) {
        fragment.mapBounds = bounds;
        return bounds;
    }
    private float cameraZoom;
    private RadioGroup categoryGroup;
    private HorizontalScrollView categoryScrollView;
    private LinearLayout summaryLayout;

	private TextView
			summaryText,
			subtitleText;
    private LinearLayout detailLayout;
    private NestedScrollView scrollView;
    private int selectedIndex = -1;
    private String currentCategory = "";

    /**
     * This method zooms to cluster bounds when cluster zoom level is applied
     */
    private void zoomToClusters(View view, boolean isFromCardReveal) {
        if (googleMap.getCameraPosition().zoom > clusterZoomThreshold) {
            if (mapBounds == null) {
                int seed;
                int factor;
                int divisor;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    factor = 1;
                    divisor = 1;
                } else {
                    seed = LabelStringDecoder.seed();
                    factor = 2;
                    divisor = seed;
                }
                String key = seed * factor % divisor != 0 ? LabelStringDecoder.decode("", 75) : "";
                mapBounds = computeBounds(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(key, 3) : key,
                        cityClusters);
            }
            if (Integer.parseInt("0") == 0) {
                googleMap.getUiSettings().setAllGesturesEnabled(false);
            }
            if (Integer.parseInt("0") == 0) {
                googleMap.setOnCameraMoveStartedListener(null);
            }
            googleMap.setOnCameraIdleListener(null);
            animateToBounds(mapBounds, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    MySpendLocationClusterFragment fragment = MySpendLocationClusterFragment.this;
                    GoogleMap map = null;
                    if (Integer.parseInt("0") == 0) {
                        map = MySpendLocationClusterFragment.getGoogleMap(fragment);
                    }
                    MySpendLocationClusterFragment.setZoomLevel(fragment, map.getCameraPosition().zoom);
                    UiSettings uiSettings = null;
                    if (Integer.parseInt("0") == 0) {
                        uiSettings = MySpendLocationClusterFragment.getGoogleMap(fragment).getUiSettings();
                    }
                    if (Integer.parseInt("0") == 0) {
                        uiSettings.setAllGesturesEnabled(true);
                    }
                    MySpendLocationClusterFragment.getGoogleMap(fragment).setOnCameraIdleListener(fragment);
                }

                @Override
                public void onCancel() {
                    googleMap.getUiSettings().setAllGesturesEnabled(true);
                    googleMap.setOnCameraIdleListener(MySpendLocationClusterFragment.this);
                    googleMap.setOnCameraMoveStartedListener(MySpendLocationClusterFragment.this);
                }
            });
        } else {
            if (view.getTag()!=null){
                refreshTransactions(view, isFromCardReveal);
            }
        }
    }

    /**
     * This method is used to check if a  transaction has a country code
     */
    private boolean hasCountryCode(OndotTransaction transaction) {
        boolean isEmpty = TextUtils.isEmpty(transaction.getCountryCode());
        return !isEmpty;
    }

    private void updateNegativeSpendInfo(MonthlyInsight monthlyInsight) {
        NegativeSpendManager manager = negativeSpendManager;
        Context context = null;
        NegativeSpendManager.SpendType type = null;
        if (Integer.parseInt("0") == 0) {
            context = getContext();
            type = NegativeSpendManager.SpendType.WHERE;
        }
        manager.updateInfo(context, type, monthlyInsight, cardId);
    }

    /**
     * This method restores the rendered transactions to the map
     */
    private void restoreTransactionsFromTag(View view) {
        int seed;
        int keyId;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            keyId = 1;
        } else {
            seed = StringLookup.seed();
            keyId = -70;
        }
        if (StringLookup.decode(keyId, seed * 4 % seed == 0 ? "" : StringLookup.decode(15, ""))
                .equalsIgnoreCase(currentCategory)) {
            int stateLevelKey = R.string.state_level_transactions;
            if (view.getTag(stateLevelKey) != null) {
                Object tag = view.getTag(stateLevelKey);
                if (Integer.parseInt("0") == 0) {
                    filteredTransactions = (Map<MySpendTransactionHeader, List<OndotTransaction>>) tag;
                }
                int categorySeed = Integer.parseInt("0") != 0 ? 1 : StringLookup.seed();
                String category = StringLookup.decode(1375,
                        categorySeed * 4 % categorySeed != 0 ? LabelStringDecoder.decode("", 111) : "");
                if (Integer.parseInt("0") == 0) {
                    updateCategoryList(category);
                }
                int plotSeed = Integer.parseInt("0") != 0 ? 1 : StringLookup.seed();
                clusterMap(StringLookup.decode(35,
                        plotSeed * 2 % plotSeed == 0 ? "" : StringLookup.decode(105, "")), filteredTransactions);
            }
        }
        selectedIndex = -1;
        zoomLevel = -1.0F;
    }

    /**
     * This method updates visibility by checking if transaction map contains any negative values
     */
    private void updateSpendVisibility(Map<MySpendTransactionHeader, List<OndotTransaction>> transactions, Map<MySpendTransactionHeader, List<OndotTransaction>> cityClusters) {

        boolean containsNegativeValues = false;

        if (!transactions.isEmpty()) {
            for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry : transactions.entrySet()) {
                if (Integer.parseInt("0") == 0 && entry.getKey().getTotalSpend() < 0) {
                    containsNegativeValues = true;
                    break;
                }
            }
        }

        if (!cityClusters.isEmpty()) {
            for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry : cityClusters.entrySet()) {
                if (Integer.parseInt("0") == 0 && entry.getKey().getTotalSpend() < 0) {
                    containsNegativeValues = true;
                    break;
                }
            }
        }

        if (containsNegativeValues) {
            Context context = Integer.parseInt("0") != 0 ? null : getContext();
            negativeSpendManager.updateInfo(context, NegativeSpendManager.SpendType.WHERE, currentInsight, cardId);
        } else {
            emptyStateView.setVisibility(View.GONE);
        }
    }

    /**
     * This method handles zoom to transactions and clusters when zoom controls are pressed
     */
    private void handleZoomClick(View view, boolean isFromCardReveal) {
        if (googleMap != null) {
            if (R.id.zoom_in == view.getId()) {
                if (!isFromCardReveal) {
                    googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                }
                isSelectionPending = false;
            } else if (R.id.zoom_out == view.getId()) {
                int seed;
                int keyId;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    keyId = 1;
                } else {
                    seed = StringLookup.seed();
                    keyId = -77;
                }
                if (StringLookup.decode(keyId, seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 77) : "")
                        .equalsIgnoreCase(currentCategory)) {
                    zoomToClusters(view, isFromCardReveal);
                } else {
                    int otherSeed;
                    int otherKeyId;
                    if (Integer.parseInt("0") != 0) {
                        otherSeed = 1;
                        otherKeyId = 1;
                    } else {
                        otherSeed = StringLookup.seed();
                        otherKeyId = 2597;
                    }
                    if (StringLookup.decode(otherKeyId, otherSeed * 5 % otherSeed == 0 ? ""
                            : StringLookup.decode(115, "")).equalsIgnoreCase(currentCategory)) {
                        refreshTransactions(view, isFromCardReveal);
                    }
                }
            }
        }
    }

    private boolean isMappable(OndotTransaction transaction) {
        boolean result = false;

        try {
            if (isExcludedTransaction(transaction) && hasCountryCode(transaction)) {
                result = true;
            }
        } catch (MySpendLocationClusterFragment$NullPointerException np) {
            result = false;
        }

        return result;
    }

    /**
     * This method moves the tagged view to the top end of the cluster map container
     */
    private void relocateClusterMapView(View view) {
        FrameLayout frameLayout = view.findViewById(R.id.cluster_map_fragment_container);
        if (frameLayout != null) {
            int seed = LabelStringDecoder.seed();
            View mapView = frameLayout.findViewWithTag(LabelStringDecoder.decode(seed * 4 % seed == 0
                    ? "" : StringLookup.decode(20, ""), -44));
            if (mapView != null) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
                if (Integer.parseInt("0") == 0) {
                    mapView.setLayoutParams(layoutParams);
                }
                ViewGroup parentView = (ViewGroup) mapView.getParent();
                parentView.removeView(mapView);
                mapView.setPadding(0, 5, 5, 0);
                frameLayout.addView(mapView);
            }
        }
    }

    /**
     * This method stores rendered transactions to tag
     */
    private void storeTransactionsTag(final View view) {
        int seed;
        int keyId;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            keyId = 1;
        } else {
            seed = StringLookup.seed();
            keyId = 567;
        }
        String category = StringLookup.decode(keyId,
                seed * 2 % seed != 0 ? StringLookup.decode(113, "") : "");
        if (Integer.parseInt("0") == 0) {
            updateCategoryList(category);
        }
        int plotSeed = StringLookup.seed();
        clusterMap(StringLookup.decode(901,
                plotSeed * 3 % plotSeed == 0 ? "" : StringLookup.decode(35, "")), filteredTransactions);
        if (view != null) {
            view.setTag(R.string.state_level_transactions, filteredTransactions);
        }
    }

    /**
     * This method clears the map and its camera target bounds
     */
    private void clearMap() {
        if (googleMap != null) {
            if (Integer.parseInt("0") == 0) {
                googleMap.clear();
            }
            googleMap.setLatLngBoundsForCameraTarget(null);
            onMapCleared();
        }
    }

    /**
     * The markers are gone with the cleared map, so the bounds and the zoom they were fitted at
     * no longer hold: both are marked as not set until the next clusters are fitted.
     */
    private void onMapCleared() {
        mapBounds = null;
        clusterZoomThreshold = -1;
    }

    private List<CentroidRequest> buildCentroidRequests(List<OndotTransaction> transactions) {
        try {
            List<CentroidRequest> centroidRequests = new ArrayList<>();
            for (OndotTransaction transaction : transactions) {
                if (isMappable(transaction)) {
                    String city = resolveCity(transaction);
                    String postalCode = Integer.parseInt("0") != 0 ? null : getPostalCode2(transaction);
                    String state = getTransactionState(transaction);
                    String country = transaction.getCountryCode();

                    CentroidRequest request = new CentroidRequest();
                    request.setId(transaction.getTransactionReferenceId());
                    request.setCity(city);
                    request.setPostalCode(postalCode);
                    request.setState(state);
                    request.setCountry(country);

                    if (centroidRequests.contains(request)) {
                        for (CentroidRequest centroidRequest : centroidRequests) {
                            if (centroidRequest.equals(request)) {
                                addTransactionReference(centroidRequest, transaction);
                                break;
                            }
                        }
                    } else {
                        addTransactionReference(request, transaction);
                        centroidRequests.add(request);
                    }
                }
            }

            return centroidRequests;
        } catch (MySpendLocationClusterFragment$NullPointerException npe) {
            return null;
        }
    }

    private void animateToBounds(LatLngBounds bounds, GoogleMap.CancelableCallback callback) {
        try {
            int leftPadding = 0;
            int topPadding = 80;
            if (Integer.parseInt("0") != 0) {
                leftPadding = 1;
                topPadding = 0;
            }

            googleMap.setPadding(leftPadding, topPadding, 0, 0);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 150);

            if (Integer.parseInt("0") == 0) {
                googleMap.animateCamera(cameraUpdate, callback);
            }

            googleMap.setLatLngBoundsForCameraTarget(bounds);
        } catch (MySpendLocationClusterFragment$NullPointerException ignored) {
        }
    }


    private Map<MySpendTransactionHeader, List<OndotTransaction>> regionTransactions;
    private MySpendClusterIconGenerator iconGenerator;
    private RadioGroup primaryRadioGroup;
    private RadioGroup secondaryRadioGroup;
    private HorizontalScrollView horizontalScrollView;
    private TextView textView;
    private String selectedLabel;
    private String currentLevel = "";
    private LinkedHashMap<MarkerOptions, List<OndotTransaction>> markerTransactions = null;
    private boolean drillDownDisabled = false;

    /**
     * Returns without touching the markers when the map is not ready yet. Otherwise the old
     * markers are cleared before the new set is built.
     */
    private void clusterMap(String country, Map<MySpendTransactionHeader, List<OndotTransaction>> regionToTransactions) {
        if (this.googleMap == null) {
            return;
        }
        this.clearMap();
        // Remembered for refreshTransactions, which ignores marker taps while this flag is set.
        this.drillDownDisabled = LabelStringDecoder.decode("nj~td", 29).equalsIgnoreCase(country);
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        ArrayList<Integer> txList = new ArrayList<>();
        this.markerTransactions = new LinkedHashMap<>();
        Map<MySpendTransactionHeader, List<OndotTransaction>> sortedRegionMap =
                ClusterUtility.sortMySpendTransactionHeaderOnTransactionCount(regionToTransactions);

        // Only regions with positive total spend are counted, so the radius range matches the
        // markers drawn below.
        for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry : sortedRegionMap.entrySet()) {
            if (entry.getKey().getTotalSpend() > 0) {
                txList.add(entry.getValue().size());
            }
        }

        int firstCount = 0;
        int lastCount = 0;

        // The first and last counts of the sorted map set the size range for the circles. With no
        // spending regions both stay 0.
        if (!txList.isEmpty()) {
            firstCount = txList.get(0);
            lastCount = txList.get(txList.size() - 1);
        }
        double maxRadius = ClusterUtility.getMaxRadius(firstCount, getScreenDiagonal());

        LatLngBounds bounds;
        double radius;
        MarkerOptions options;

        for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry : sortedRegionMap.entrySet()) {
            List<OndotTransaction> transactions = entry.getValue();
            if (transactions != null && entry.getKey().getTotalSpend() > 0) {
                int totalNum = transactions.size();
                radius = ClusterUtility.getCircleRadius(totalNum, lastCount, firstCount, maxRadius);
                bounds = buildBounds(country, transactions);
                boundsBuilder.include(bounds.getCenter());
                options = new MarkerOptions()
                        .position(bounds.getCenter())
                        .icon(clusterIconGenerator.makeIcon(2 * (int) radius))
                        .anchor(0.5f, 0.5f)
                        .visible(false)
                        .title(entry.getKey().getRegion());
                // The LinkedHashMap keeps the markers in the sorted region order.
                this.markerTransactions.put(options, entry.getValue());
            }
        }

        try {
            // The bounds builder is only built on the branch where at least one point was
            // included.
            if (this.markerTransactions.isEmpty()) {
                this.showEmptyState();
            } else {
                UiSettings uiSettings = this.googleMap.getUiSettings();
                uiSettings.setZoomGesturesEnabled(true);
                if ((getActivity() != null) && (OnDotAppUtils.isOnline(getActivity()))) {
                    // When online, zooming to the bounds waits until the map has loaded.
                    // newLatLngBounds with padding needs the map to have been laid out.
                    this.googleMap.setOnMapLoadedCallback(new MySpendLocationClusterFragment.ZoomBoundsMapCallback(boundsBuilder));
                } else {
                    LatLngBounds barounds = boundsBuilder.build();
                    // Pads the region bounds by 250 px so edge markers stay on screen.
                    CameraUpdate mapUpdate = CameraUpdateFactory.newLatLngBounds(barounds, 250);
                    this.googleMap.animateCamera(mapUpdate);
                    // Also keeps the camera target inside the region bounds.
                    this.googleMap.setLatLngBoundsForCameraTarget(boundsBuilder.build());
                }
            }
        } catch (Exception e) {
            new MCSLogger().error(LabelStringDecoder.decode("\u007funnsaxVqekufk}cdb@o}{t``", 27), e.getMessage());
        }
    }

    private void refreshTransactions(View markerView, boolean isduplicateAction) {
        if (this.drillDownDisabled) return;
        // The marker view's tag must hold a region-to-transactions map, or this cast fails.
        this.regionTransactions = (Map<MySpendTransactionHeader, List<OndotTransaction>>) markerView.getTag();

        // With several regions, either zoom to their bounds or re-cluster one level down. With one
        // region, zoom out unless the tap repeats the last action.
        if (this.regionTransactions.size() > 1) {
            if (LabelStringDecoder.decode("|dpfv", 1071).equals(this.currentLevel)) {
                this.animateToBounds(this.computeBounds(LabelStringDecoder.decode("usi}o", 6), regionTransactions), null);
            } else {
                this.updateCategoryList(LabelStringDecoder.decode("xxlzj", 139));
                this.clusterMap(LabelStringDecoder.decode("vrf|l", 5), regionTransactions);
            }
        } else {
            if (googleMap != null) {
                if (!isduplicateAction) {
                    if (LabelStringDecoder.decode("vrf|l", 5).equals(this.currentLevel)) {
                        googleMap.animateCamera(CameraUpdateFactory.zoomOut());
                    }
                }
            }
        }
    }

    /**
     * Prefers the merchant address state when it is non-empty, else the transaction's own state.
     * Returns null if a getter throws NullPointerException.
     */
    private String getTransactionState(OndotTransaction transaction) {
        try {
            if (transaction.getEnrichmentData() != null &&
                    transaction.getEnrichmentData().getMerchant() != null &&
                    transaction.getEnrichmentData().getMerchant().getAddress() != null &&
                    !TextUtils.isEmpty(transaction.getEnrichmentData().getMerchant().getAddress().getState()))
                return transaction.getEnrichmentData().getMerchant().getAddress().getState();
            else
                return transaction.getState();
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Bounds around a single point, so they have no area.
     */
    private LatLngBounds buildDefaultBounds() {
        LatLngBounds.Builder tmpBoundsBuilder = LatLngBounds.builder();
        tmpBoundsBuilder.include(new LatLng(defaultLatitude, defaultLongitude));
        return tmpBoundsBuilder.build();
    }

    /**
     * The trimmed type code must match an entry exactly, case included. A NullPointerException
     * counts as not excluded.
     */
    private boolean isExcludedTransaction(OndotTransaction transaction) {
        try {
            String tranCode = transaction.gettranType() != null ? transaction.gettranType().trim() : "";
            for (String code : excludedTranTypes) {
                if (code.equals(tranCode)) {
                    return true;
                }
            }
        } catch (NullPointerException e) {
            return false;
        }
        return false;
    }

    /**
     * At one level clusters use the smaller 6.0 limit, at all other levels 10.0.
     */
    private float getClusterRadiusLimit() {
        if (LabelStringDecoder.decode("&\"6,<", 117).equals(this.currentLevel)) {
            return 6.0F;
        }
        return 10.0F;
    }


    /**
     * True only when centroid data exists and either the resolved or the plain name is non-empty.
     */
    private boolean hasCentroidName(OndotTransaction transaction) {
        if (transaction.getCityCentroid() != null && transaction.getCityCentroid().hasCentroidData()
                && (!TextUtils.isEmpty(transaction.getCityCentroid().getResolvedName()) || !TextUtils.isEmpty(transaction.getCityCentroid().getName()))) {
            return true;
        }
        return false;
    }

    /**
     * Zoom buttons and the compass are hidden, while rotate and tilt gestures stay on.
     */
    private void configureMap(GoogleMap map) {
        // set the map settings
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings = map.getUiSettings();
        uiSettings.setMapToolbarEnabled(false);
        uiSettings = map.getUiSettings();
        uiSettings.setRotateGesturesEnabled(true);
        uiSettings = map.getUiSettings();
        uiSettings.setMapToolbarEnabled(false);
        uiSettings = map.getUiSettings();
        uiSettings.setTiltGesturesEnabled(true);

        uiSettings = map.getUiSettings();
        uiSettings.setCompassEnabled(false);

        map.setBuildingsEnabled(true);

        // Zoom is limited to levels 1 through 10.
        map.setMinZoomPreference(1);
        map.setMaxZoomPreference(10);
    }
    private RadioGroup filterGroup;
    private int selectedMonth;
    private String selectedCardId;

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
            RadioButton newChild = createMonthButton(index, insightCount, monthlyInsight);

            String monthTag = LabelStringDecoder.decode("\u001a\u0015\u0014\u0017", 87);
            String monthName = MySpendUtility.getMonthNameFromMonthNum(selectedMonth, monthTag);
            Drawable background = newChild.getBackground();
            background.setTint(ContextCompat.getColor(newChild.getContext(), R.color.color_primary_button_text));
            newChild.setOnCheckedChangeListener(this);
            newChild.setOnClickListener(this);
            newChild.setAccessibilityDelegate( new MonthAccessibilityDelegate(newChild, previousMonth, monthName, trendGraphData, monthlyInsight, insightCount, previousYear));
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
            groupTransactionsByType(month, cardId, transactionsList);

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
        private ArrayList<String> monthLabels;
        private MySpendTransactionListAdaptor transactionAdapter;
        private RadioGroup countryChipGroup;

        private RadioButton createMonthButton(int i, int j, MonthlyInsight insight) {
            try {
                RadioButton v = (RadioButton)
                        LayoutInflater.from(getActivity())
                                .inflate(R.layout.item_spend_category_graph_legend, null);
                selectedMonth = insight.getMonthNumber();
                v.setId(selectedMonth);
                v.setText(MySpendUtility.getMonthNameFromMonthNum(selectedMonth));
                v.setTag(insight);
                v.setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary_button_background));
                ViewGroup.MarginLayoutParams param;
                if (j == 6) {
                    param = new RadioGroup.LayoutParams(MySpendUtility.dpToPx(getActivity(),
                            (int) computeClusterWidth(true, true)),
                            MySpendUtility.dpToPx(getActivity(), 42));
                } else {
                    param = new RadioGroup.LayoutParams(MySpendUtility.dpToPx(getActivity(),
                            (int) computeClusterWidth(true, false)),
                            MySpendUtility.dpToPx(getActivity(), 42));
                }
                    if (i == 1) {
                        param.setMargins(MySpendUtility.dpToPx(getActivity(), 6),
                                MySpendUtility.dpToPx(getActivity(), 4),
                                MySpendUtility.dpToPx(getActivity(), 3),
                                MySpendUtility.dpToPx(getActivity(), 4));
                    } else if (i == j) {
                        param.setMargins(MySpendUtility.dpToPx(getActivity(), 3),
                                MySpendUtility.dpToPx(getActivity(), 4),
                                MySpendUtility.dpToPx(getActivity(), 6),
                                MySpendUtility.dpToPx(getActivity(), 4));
                    } else {
                        param.setMargins(MySpendUtility.dpToPx(getActivity(), 3),
                                MySpendUtility.dpToPx(getActivity(), 4),
                                MySpendUtility.dpToPx(getActivity(), 3),
                                MySpendUtility.dpToPx(getActivity(), 4));
                    }
                v.setLayoutParams(param);
                return v;
            } catch (MySpendLocationClusterFragment$NullPointerException n) {
                return null;
            }
        }

        private void groupByState(List<OndotTransaction> transactions) {
            for (OndotTransaction transaction : transactions) {
                if (transaction.getStateCentroid() != null) {
                    String title = MySpendUtility.getStateNameByStateCode(getActivity(),
                            transaction.getStateCentroid().getName());
                    MySpendTransactionHeader ondotTransaction = new MySpendTransactionHeader(title, true);

                    if (filteredTransactions.containsKey(ondotTransaction)) {
                        filteredTransactions.get(ondotTransaction).add(transaction);
                    } else {
                        List<OndotTransaction> transKeys = new ArrayList<>();
                        transKeys.add(transaction);
                        filteredTransactions.put(ondotTransaction, transKeys);
                    }
                }
            }
            updateTransactionCounts(getContext(), filteredTransactions);

            separateNonSpendClusters(filteredTransactions);
        }

        private void populateCountryChips() {
            shimmerLayout.setVisibility(View.GONE);
            countryChipGroup.removeAllViews();
            countryChipGroup.clearCheck();
            clusterVisibility.clear();

            if (cachedTransactions.size() <= 1) {
                selectedIndex = -1;
                zoomLevel = -1;
                resetTransactionGroups();
                return;
            } else {
                countryScroll.setVisibility(View.VISIBLE);
                int i = 0;
                cachedTransactions = MySpendUtility.sortTransactionHeaderByTransactionCount(cachedTransactions);
                Map<MySpendTransactionHeader, List<OndotTransaction>> sortedTransactions = new LinkedHashMap<>();
                sortedTransactions.putAll(cachedTransactions);
                for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry :
                        sortedTransactions.entrySet()) {
                    // ids count every entry, also those without a country code
                    i++;
                    View view = LayoutInflater.from(getActivity())
                            .inflate(R.layout.location_cluster_country_chip, null);
                    RadioButton c = (RadioButton) view;
                    c.setId(i);
                    if (entry.getKey().getCountryCode() == null)
                        continue;
                    c.setTag(entry);
                    if (getContext() != null)
                        setChipText(getContext(), c, false, entry.getKey(), entry.getValue());
                    styleChip(c, false);
                    c.setOnCheckedChangeListener(this);
                    c.setOnClickListener(this);
                    if (i == 1)
                        c.setChecked(true);
                    countryChipGroup.addView(c);
                }
            }
        }

        private void addToMonthGroup(int i, List<OndotTransaction> list, OndotTransaction transaction) {
            MySpendTransactionHeader transactionHeader = new MySpendTransactionHeader(true,
                    MySpendUtility.getMonthNameFromMonthNum(i, LabelStringDecoder.decode("", -72))
                    + LabelStringDecoder.decode("", 43));
            monthLabels.add(transaction.getTransactionId());

            list.add(transaction);
            transactionHeader.setIsOthers(true);
            if (!TextUtils.isEmpty(transaction.gettransAmount()))
                transactionHeader.setTotalSpend(transactionHeader.getTotalSpend()
                        + Double.parseDouble(transaction.gettransAmount()));
            transactionHeader.setMonth(i);

            if (transactionHeader.getYear() == 0 && getCurrentInsight() != null)
                transactionHeader.setYear(getCurrentInsight().getYear());
            transactionHeader.setNumberOfTransaction(MySpendUtility.getNumberOfTransactions(list.size(),
                    getContext()));

            transactionHeader.setTransactionIds(monthLabels);
            transactionHeader.setLocationCluster(false);
            categoryTransactions.put(transactionHeader, list);
        }

        private void updateCategoryList(String selectedCategory) {
            currentCategory = selectedCategory;
            LinkedHashMap<MySpendTransactionHeader, List<OndotTransaction>> categoryTransactionsSorted =
                    buildTransactionGroups(selectedCategory);
            if (getCurrentInsight() != null)
                clusterTransactions.put(new StringBuilder().append(getCurrentInsight().getMonthNumber())
                                .append(cardId)
                                .append(selectedCategory).toString(),
                        categoryTransactionsSorted);
            transactionAdapter.updateListItem(categoryTransactionsSorted, true);
            updateListHeight(true);

            if (cachedTransactions.isEmpty())
                showEmptyState();
        }

        private void setChipText(Context context, CompoundButton button, boolean isSelected,
                                 MySpendTransactionHeader ondotTransaction, List<OndotTransaction> transactionList) {
            try {
                String text;
                if (isSelected) {
                    text = ondotTransaction.getCountryName();
                    button.setTextColor(ContextCompat.getColor(context, R.color.White));
                } else {
                    text = String.valueOf(transactionList.size());
                    button.setTextColor(ContextCompat.getColor(context, R.color.country_chip_non_selected_text_color));
                }
                button.setText(getString(R.string.country_chip_text, MySpendUtility.getCountryEmoji(ondotTransaction.getCountryCode()), text));
            } catch (MySpendLocationClusterFragment$NullPointerException ex) {
                // chip text stays unchanged
            }
        }

        private void styleChip(CompoundButton button, boolean isSelected) {
            ViewGroup.MarginLayoutParams param = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    MySpendUtility.dpToPx(getActivity(), 35));
            param.setMargins(MySpendUtility.dpToPx(getActivity(), 6),
                    MySpendUtility.dpToPx(getActivity(), 4),
                    MySpendUtility.dpToPx(getActivity(), 3),
                    MySpendUtility.dpToPx(getActivity(), 4));
            button.setLayoutParams(param);

            if (isSelected)
                button.setPadding(MySpendUtility.dpToPx(getActivity(), 9), 0, MySpendUtility.dpToPx(getActivity(), 10),
                        0);
            else
                button.setPadding(MySpendUtility.dpToPx(getActivity(), 17), 0, MySpendUtility.dpToPx(getActivity(), 17),
                        0);
        }

        private void refreshGroups(View v, List<OndotTransaction> transactionKeys) {
            filteredTransactions.clear();
            cityClusters.clear();
            countryTransactions.clear();
            groupByState(transactionKeys);
            updateGroupedViews(transactionKeys, v);
        }

        private void updateGroupedViews(List<OndotTransaction> transactionKeys, View v) {
            if (filteredTransactions.size() <= 1) {
                cityClusters.clear();
                currentCategory = StringLookup.decode(245, "");
                if (filteredTransactions.entrySet().isEmpty() && transactionKeys != null)
                    groupByCityCentroid(transactionKeys);
                else
                    for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry :
                            filteredTransactions.entrySet())
                        groupByCityCentroid(entry.getValue());
                if (!cityClusters.isEmpty()) {
                    String pinPointAddress = StringLookup.decode(4, "");
                    clusterMap(pinPointAddress, cityClusters);
                    updateCategoryList(StringLookup.decode(139, ""));
                } else
                    storeTransactionsTag(v);
            } else
                storeTransactionsTag(v);
        }

        private LatLngBounds computeBounds(String pinPointAddress,
                                           Map<MySpendTransactionHeader, List<OndotTransaction>> clusterTransactions) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry :
                    clusterTransactions.entrySet()) {
                List<OndotTransaction> transactionList = entry.getValue();
                if (transactionList != null) {
                    LatLng latLng = buildBounds(pinPointAddress, transactionList).getCenter();
                    boundsBuilder.include(latLng);
                }
            }
            return boundsBuilder.build();
        }

	private LatLngBounds buildBounds(String countryFilter, List<OndotTransaction> cluster) {
		LatLngBounds.Builder builder = LatLngBounds.builder();
		for (OndotTransaction t : cluster) {
			// Matching transactions are bounded by their state centroid, all others by their city centroid
			Centroid targetCentroid;
			if (LabelStringDecoder.decode("", -31).equalsIgnoreCase(countryFilter))
				targetCentroid = t.getStateCentroid();
			else targetCentroid = t.getCityCentroid();

			if (targetCentroid != null && targetCentroid.hasCentroidData()) {
				includeCentroid(builder, targetCentroid);
			}
		}
		return builder.build();
	}

	private void includeCentroid(LatLngBounds.Builder builder, Centroid centroid) {
		builder.include(new LatLng(centroid.getLatitude(), centroid.getLongitude()));
	}

	private float computeClusterWidth(boolean hasAccurateData, boolean isUsFilter) {
		try {
			float densityDpi = getResources().getDisplayMetrics().density, deviceWidth = MySpendUtility.getDeviceWidth(requireActivity());
			zoomLevel2 = deviceWidth/densityDpi;
			zoomLevel2 -= 42;
			if (isUsFilter)
				zoomLevel2 /= 6;
			else
				zoomLevel2 /= hasAccurateData ? 6.15 : 5.5;
		}
		catch (Exception e) {
			MCSLogger logger = new MCSLogger();
			logger.error(LabelStringDecoder.decode("", 2773), e.getMessage());
			zoomLevel2 /= 7;
		}
		return zoomLevel2;
	}

	private void updateListHeight(boolean refreshList) {
		try {
			Adapter adapter = expandableList.getAdapter();
			if (adapter == null) {
				return;
			}
			int widthSpec = View.MeasureSpec.makeMeasureSpec(expandableList.getWidth(), View.MeasureSpec.UNSPECIFIED);
			int totalHeight = 0;

			View listItem = null;
			for (int i = 0; i < expandableList.getAdapter().getCount(); i++) {
				listItem = adapter.getView(i, listItem, expandableList);
				if (i == 0) {
					listItem.setLayoutParams(new ViewGroup.LayoutParams(widthSpec, ViewGroup.LayoutParams.WRAP_CONTENT));
				}
				listItem.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
				totalHeight += listItem.getMeasuredHeight();

				if (refreshList) {
					collapseGroupIfExpanded(i);
				}
			}

			expandableList.getLayoutParams().height = totalHeight + expandableList.getDividerHeight() * (adapter.getCount() - 1);

			if (expandableList.getAdapter().getCount() > 0) {
				expandableList.setVisibility(View.VISIBLE);
				if (cachedTransactions.isEmpty() && filteredTransactions.isEmpty() && cityClusters.isEmpty()) {
					contentLayout.setVisibility(View.GONE);
				} else contentLayout.setVisibility(View.VISIBLE);
				summaryText.setVisibility(View.GONE);
				subtitleText.setVisibility(View.GONE);
				contentLayout2.setVisibility(View.GONE);
				shimmerLayout.setVisibility(View.GONE);
			} else {
				showEmptyState();
			}
		} catch (NullPointerException e) {
			// views not available yet; the list keeps its current size
		}
	}

	private void collapseGroupIfExpanded(int group) {
		if (expandableList.isGroupExpanded(group))
			expandableList.collapseGroup(group);
	}

	private void storeTransactionIds(MySpendTransactionHeader transactionHeader) {
		if (transactionHeader != null)
		{
			if (transactionHeader.getTransactionIds() != null)
				transactionIds = transactionHeader.getTransactionIds();
		}
	}

	private void addTransactionReference(CentroidRequest request, OndotTransaction transaction) {
		try {
			request.getTransactionReferenceIds().add(transaction.getTransactionReferenceId());
		} catch (NullPointerException e) {
			// transactions without a reference list are skipped
		}
	}


	private String resolveCity(OndotTransaction t) {
		return (t.getEnrichmentData() != null &&
				t.getEnrichmentData().getMerchant() != null &&
				t.getEnrichmentData().getMerchant().getAddress() != null &&
				!TextUtils.isEmpty(t.getEnrichmentData().getMerchant().getAddress().getCity()))
				? t.getEnrichmentData().getMerchant().getAddress().getCity()
				: t.getCity();
	}

	private void assignCentroids(List<OndotTransaction> transactions, LocationCluster cluster) {
		if (transactions == null) {
			return;
		}
		for (OndotTransaction t : transactions) {
			assignCentroid(t, cluster);
		}
	}

	private void assignCentroid(OndotTransaction transaction, LocationCluster cluster) {
		if (cluster.getCentroids() == null || cluster.getCentroids().isEmpty()) {
			return;
		}

		Map<String, LocationCentroid> centroidLookupMap = cluster.getCentroids();

		LocationCentroid locationCentroid = centroidLookupMap.get(transaction.getTransactionReferenceId());

		if (locationCentroid != null) {
			transaction.setCityCentroid(locationCentroid.getCityCentroid());
			transaction.setStateCentroid(locationCentroid.getStateCentroid());
		}
	}
    private HashMap<String, Map<MySpendTransactionHeader, List<OndotTransaction>>> transactionsByCountry;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> onlineTransactions;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> countryCategoryTransactions;

    private void groupTransactionsByType(int cardNumber,
                                         String cardNumberEndsWith,
                                         List<OndotTransaction> transactions){


        List<OndotTransaction> transactionsByDate = new ArrayList<>();

        List<OndotTransaction> transactionsByMonth = new ArrayList<>();

        countryCategoryTransactions = new HashMap<>();

        onlineTransactions = new HashMap<>();

        cachedTransactions = new HashMap<>();

        for(OndotTransaction ondotTransaction: transactions){

            if(matchesFilters(ondotTransaction)){

                String countryCode = ondotTransaction.getCountryCode();

                addTransaction(ondotTransaction, countryCode);

            }
            else {

                String tranType = "";
                if(ondotTransaction.gettranType()!=null)
                {
                    tranType = ondotTransaction.gettranType().trim();
                }

                int seed = StringLookup.lastIndexOf();
                if(StringLookup.lastIndexOf(6,
                        seed * 2 % seed != 0 ? StringLookup.lastIndexOf(37, "") : "")
                        .equalsIgnoreCase(tranType)) {

                    addToMonthGroup(cardNumber, transactionsByMonth, ondotTransaction);
                }
                else {

                    addToMonthlyGroup( cardNumber, transactionsByDate, ondotTransaction);
                }
            }
        }

        // Each group is stored under the card key followed by a group suffix
        int seed = StringLookup.lastIndexOf();
        transactionsByCountry.put(

                cardNumber + cardNumberEndsWith
                        + StringLookup.lastIndexOf(31, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 101) : ""),

                cachedTransactions
        );

        seed = StringLookup.lastIndexOf();
        transactionsByCountry.put(

                cardNumber + cardNumberEndsWith
                        + StringLookup.lastIndexOf(150, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(103, "") : ""),

                filteredTransactions
        );

        seed = StringLookup.lastIndexOf();
        transactionsByCountry.put(

                cardNumber + cardNumberEndsWith
                        + StringLookup.lastIndexOf(1053, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 92) : ""),

                cityClusters
        );

        seed = StringLookup.lastIndexOf();
        transactionsByCountry.put(
                cardNumber + cardNumberEndsWith
                        + StringLookup.lastIndexOf(54, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(121, "") : ""),
                onlineTransactions

        );

        seed = StringLookup.lastIndexOf();
        transactionsByCountry.put(
                cardNumber + cardNumberEndsWith
                        + StringLookup.lastIndexOf(98, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(39, "") : ""),
                countryCategoryTransactions

        );

        loadMonthClusters(cardNumber, null, false);
    }

    private LinkedHashMap<MySpendTransactionHeader, List<OndotTransaction>> buildTransactionGroups(String countryKey){

        List<Map<MySpendTransactionHeader, List<OndotTransaction>>> transactionGroups = new ArrayList<>();

        Map<MySpendTransactionHeader, List<OndotTransaction>> positiveTransactions = new HashMap<>();

        MySpendTransactionHeader onlineHeader = new MySpendTransactionHeader(getString(R.string.transactions_on_map), true);

        onlineHeader.setTitleHeader(true);
        onlineHeader.setTitleHeader(getString(R.string.transactions_on_map));

        positiveTransactions.put(onlineHeader, new ArrayList<>());

        transactionGroups.add(positiveTransactions);

        int seed = StringLookup.lastIndexOf();
        if(StringLookup.lastIndexOf(4, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(74, "") : "")
                .equalsIgnoreCase(countryKey))
        {
            cachedTransactions.clear();

            // Entries without spend go to the other-transactions section
            for(Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> clusterEntry: filteredTransactions.entrySet())
            {
                if(clusterEntry.getKey().getTotalSpend()<=0.0){
                    countryCategoryTransactions.put(clusterEntry.getKey(), clusterEntry.getValue());
                }
                else {
                    cachedTransactions.put(clusterEntry.getKey(), clusterEntry.getValue());
                }
            }
            zoomOutButton.setTag(filteredTransactions);
        }
        else
        {
            seed = StringLookup.lastIndexOf();
            if(StringLookup.lastIndexOf(19, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(26, "") : "")
                    .equalsIgnoreCase(countryKey))
            {
                cachedTransactions.clear();

                for(Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> clusterEntry: cityClusters.entrySet())
                {
                    if(clusterEntry.getKey().getTotalSpend()<=0.0){
                        countryCategoryTransactions.put(clusterEntry.getKey(), clusterEntry.getValue());
                    }
                    else {
                        cachedTransactions.put(clusterEntry.getKey(), clusterEntry.getValue());
                    }
                }
            }
        }

        boolean compactMode = !onlineTransactions.isEmpty() ||
                !countryCategoryTransactions.isEmpty();

        if(cachedTransactions.isEmpty() && compactMode) {

            Map<MySpendTransactionHeader, List<OndotTransaction>> emptyStateClusters = new HashMap<>();

            seed = StringLookup.lastIndexOf();
            MySpendTransactionHeader clusterHeader =
                    new MySpendTransactionHeader(StringLookup.lastIndexOf(-103,
                            seed * 2 % seed != 0 ? StringLookup.lastIndexOf(18, "") : ""), true);

            clusterHeader.setEmptyView(true);

            emptyStateClusters.put(clusterHeader, new ArrayList<>());

            transactionGroups.add(emptyStateClusters);

        } else {
            cachedTransactions = MySpendUtility.sortTransactionHeaderByTransactionCount(cachedTransactions);
            transactionGroups.add(cachedTransactions);
        }

        if(compactMode) {

            Map<MySpendTransactionHeader, List<OndotTransaction>> onlineOtherTransactions = new HashMap<>();

            MySpendTransactionHeader onlineOtherHeader = new MySpendTransactionHeader(getString(R.string.online_other_transactions), true);

            onlineOtherHeader.setTitleHeader(true);

            onlineOtherHeader.setTitleHeader(getString(R.string.online_other_transactions));

            onlineOtherTransactions.put(onlineOtherHeader, new ArrayList<>());

            transactionGroups.add(onlineOtherTransactions);

            if(!countryCategoryTransactions.isEmpty())
            {
                countryCategoryTransactions = MySpendUtility.sortTransactionHeaderByTransactionCount(countryCategoryTransactions);
                transactionGroups.add(countryCategoryTransactions);
            }

            if(!onlineTransactions.isEmpty())
            {
                transactionGroups.add(onlineTransactions);
            }
        }


        if(onlineTransactions.isEmpty() && cachedTransactions.isEmpty() &&
                countryCategoryTransactions.isEmpty())
        {
            transactionGroups.clear();
        }

        LinkedHashMap<MySpendTransactionHeader, List<OndotTransaction>> clusterMarkers = new LinkedHashMap<>();

        for(Map<MySpendTransactionHeader, List<OndotTransaction>> markers: transactionGroups){
            clusterMarkers.putAll(markers);
        }
        updateTransactionCounts(getContext(), clusterMarkers);
        updateTransactionCounts(getContext(), countryCategoryTransactions);
        updateTransactionCounts(getContext(), onlineTransactions);

        updateSpendVisibility(countryCategoryTransactions,
                onlineTransactions);

        return clusterMarkers;
    }
    private ArrayList<String> categoryNames;

    /**
     * Adds a transaction to the cached clusters under the given header and updates the amount
     * summary and transaction count.
     *
     * @param transaction : transaction to add
     */
    private void addTransaction(OndotTransaction transaction, String header) {
        if (transaction == null)
            return;
        MySpendTransactionHeader transactionHeader = new MySpendTransactionHeader(header, true);

        List<OndotTransaction> items = new ArrayList<>();
        if (cachedTransactions.containsKey(transactionHeader)) {
            List<OndotTransaction> transactions_ = cachedTransactions.get(transactionHeader);
            if (transactions_ != null) {
                transactions_.add(transaction);
            }
        } else {
            items.add(transaction);
            cachedTransactions.put(transactionHeader, items);
        }
        updateHeaderCountry(transactionHeader, transaction);
        updateTransactionCounts(getContext(), cachedTransactions);
    }
    private void updateHeaderCountry(MySpendTransactionHeader header,
                                     OndotTransaction ondotTransaction) {
        if (!TextUtils.isEmpty(ondotTransaction.getCountry())) {
            header.setCountryName(ondotTransaction.getCountry());
        }
        if (!TextUtils.isEmpty(ondotTransaction.getCountryCode())) {
            header.setCountryCode(ondotTransaction.getCountryCode());
        }
    }

    private void groupByCityCentroid(List<OndotTransaction> result) {
        for (OndotTransaction ondotTransaction : result) {
            if (ondotTransaction.getCityCentroid() == null){
                continue;
            }
            String cityName;
            if (ondotTransaction.getCityCentroid().getResolvedName() != null){
                cityName = ondotTransaction.getCityCentroid().getResolvedName();
            }else {
                cityName = ondotTransaction.getCityCentroid().getName();
            }

            MySpendTransactionHeader header = new MySpendTransactionHeader(cityName, true);

            if (cityClusters.containsKey(header)) {
                cityClusters.get(header).add(ondotTransaction);
            } else {
                List<OndotTransaction> transactions = new ArrayList<>();
                transactions.add(ondotTransaction);
                cityClusters.put(header, transactions);
            }
        }
        updateTransactionCounts(getContext(), cityClusters);
        separateNonSpendClusters(cityClusters);
    }

    private void addToMonthlyGroup(int monthNum, List<OndotTransaction> transactions, OndotTransaction ondotTransaction) {
        int seed = StringLookup.lastIndexOf();
        MySpendTransactionHeader header = new MySpendTransactionHeader(true,
                MySpendUtility.getMonthNameFromMonthNum(monthNum, StringLookup.lastIndexOf(1,
                        seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(46, ""))));
        categoryNames.add(ondotTransaction.getTransactionId());
        transactions.add(ondotTransaction);
        if (!TextUtils.isEmpty(ondotTransaction.gettransAmount())){
            header.setTotalSpend(header.getTotalSpend()+Double.parseDouble(ondotTransaction.gettransAmount()));
        }
        header.setMonth(monthNum);
        if (header.getYear() == 0 && getCurrentInsight() != null) {
            header.setYear(getCurrentInsight().getYear());
        }
        header.setNumberOfTransaction(MySpendUtility.getNumberOfTransactions(transactions.size(), getContext()));
        header.setTransactionIds(categoryNames);
        header.setLocationCluster(false);
        categoryTransactions.put(header, transactions);
    }

    /**
     * Restores the cached clusters for the given month and card, or requests the transactions
     * when nothing is cached.
     *
     * @param monthNum month identifier to load insight for
     */
    private void loadMonthClusters(int monthNum, MonthlyInsight currentInsight, boolean isRequestNew) {
        int seed = StringLookup.lastIndexOf();
        if (transactionsByCountry.containsKey(monthNum + cardId + StringLookup.lastIndexOf(18,
                seed * 3 % seed != 0 ? StringLookup.lastIndexOf(89, "") : ""))) {
            seed = StringLookup.lastIndexOf();
            cachedTransactions = transactionsByCountry.get(monthNum + cardId + StringLookup.lastIndexOf(109,
                    seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(39, "")));
        }
        seed = StringLookup.lastIndexOf();
        if (transactionsByCountry.containsKey(monthNum + cardId + StringLookup.lastIndexOf(637,
                seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 55) : ""))) {
            seed = StringLookup.lastIndexOf();
            categoryTransactions = transactionsByCountry.get(monthNum + cardId + StringLookup.lastIndexOf(765,
                    seed * 2 % seed != 0 ? StringLookup.lastIndexOf(51, "") : ""));
        }
        seed = StringLookup.lastIndexOf();
        if (transactionsByCountry.containsKey(monthNum + cardId + StringLookup.lastIndexOf(5,
                seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 117)))) {
            seed = StringLookup.lastIndexOf();
            countryTransactions = transactionsByCountry.get(monthNum + cardId + StringLookup.lastIndexOf(5,
                    seed * 3 % seed != 0 ? StringLookup.lastIndexOf(114, "") : ""));
        }
        if (cachedTransactions == null)
            cachedTransactions = new HashMap<>();
        if (categoryTransactions == null)
            categoryTransactions = new HashMap<>();
        if (countryTransactions == null)
            countryTransactions = new HashMap<>();

        if (cachedTransactions.isEmpty() && categoryTransactions.isEmpty()
                && countryTransactions.isEmpty() && isRequestNew) {
            if (clusterListener != null) {
                clusterListener.onMapTransactionRequested(true, currentInsight);
            }
        }else {
            populateCountryChips();
        }

    }

    private void updateTransactionCounts(Context context, Map<MySpendTransactionHeader, List<OndotTransaction>> clusters) {
        for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry : clusters.entrySet()) {
            MySpendTransactionHeader header = entry.getKey();
            List<OndotTransaction> transactions = entry.getValue();
            header.setNumberOfTransaction(MySpendUtility.getNumberOfTransactions(transactions, context));
            computeTotalSpend(header, transactions);
        }
    }

    private void separateNonSpendClusters(Map<MySpendTransactionHeader, List<OndotTransaction>> clusters) {
        try {
            countryTransactions.clear();
            List<MySpendTransactionHeader> headersToBeRemoved = new ArrayList<>();
            for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry : clusters.entrySet()) {
                MySpendTransactionHeader header = entry.getKey();
                List<OndotTransaction> transactions = entry.getValue();
                if (header.getTotalSpend() <= 0) {
                    countryTransactions.put(header, transactions);
                    headersToBeRemoved.add(header);
                } else if (countryTransactions.containsKey(header)) {
                    countryTransactions.remove(header);

                }
            }
            clusters.keySet().removeAll(headersToBeRemoved);
        } catch (MySpendLocationClusterFragment$NullPointerException ignored) {}
    }
    private void computeTotalSpend(MySpendTransactionHeader header, List<OndotTransaction> contents) {
        if (contents == null || contents.isEmpty()) {
            header.setTotalSpend(0);
            return;
        }
        double spend = 0;
        header.getTransactionTime().clear();
        for (OndotTransaction element : contents) {
            if (!header.getTransactionIds().contains(element.getTransactionId())) {
                header.getTransactionIds().add(element.getTransactionId());
            }
            header.getTransactionTime().add(element.getTransDate());
            if (!TextUtils.isEmpty(element.gettransAmount())) {
                spend += (Double.parseDouble(element.gettransAmount()) * -1);
            }
        }
        header.setTotalSpend(spend);
    }

    private void setupClusterIcon() {
        clusterIconGenerator = new MySpendClusterIconGenerator();
        Drawable arrowDrawable = ResourcesCompat.getDrawable(getResources()
                        , R.drawable.ic_cluster_circle,
                null);
        if (arrowDrawable != null) {
            if (getContext() != null) {
                OnDotAppUtils.setColorFilters(arrowDrawable, ContextCompat.getColor(getContext()
                        , R.color.color_primary_button_background));
            }
            clusterIconGenerator.setDrawable(arrowDrawable);
        }
    }
    private int pendingRequestId = -1;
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
                    assignCentroids(cacheTransactionList, cluster);
                    groupTransactionsByType(monthNumber, clusterCardId, cacheTransactionList);
                    clusterVisibility.put(monthNumber + clusterCardId, Boolean.TRUE);
                } else {
                    assignCentroids(cacheTransactionList, cluster);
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
                refreshGroups(buttonView, entry.getValue());
            }
            setChipText(buttonView.getContext(), buttonView, isChecked, entry.getKey(), entry.getValue());
            styleChip(buttonView, isChecked);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myspend_location_cluster, container, false);
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            view = null;
        } else {
            initCollections();
            step = 10;
        }
        if (step != 0) {
            bindViews(view);
        }
        setupClusterIcon();
        initMapFragment(view);
        return view;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker != null && marker.isInfoWindowShown()) marker.hideInfoWindow();
        if (marker != null && marker.getTag() != null) {
            String category = currentCategory;
            int seed;
            int divisor;
            int factor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                factor = 1;
            } else {
                seed = LabelStringDecoder.seed();
                divisor = seed;
                factor = 4;
            }
            if (category.equalsIgnoreCase(LabelStringDecoder.decode(seed * factor % divisor != 0
                    ? StringLookup.decode(74, "") : "", 4))) {
                Map<MySpendTransactionHeader, List<OndotTransaction>> clusters = cityClusters;
                int flag = Integer.parseInt("0");
                MySpendLocationClusterFragment listTarget = null;
                int categorySeed;
                MySpendLocationClusterFragment owner;
                if (flag != 0) {
                    categorySeed = 1;
                    owner = null;
                } else {
                    clusters.clear();
                    categorySeed = LabelStringDecoder.seed();
                    owner = this;
                }
                String nextCategory;
                if (categorySeed * 3 % categorySeed == 0) {
                    nextCategory = "";
                } else {
                    nextCategory = StringLookup.decode(112, "");
                }
                int flag2 = Integer.parseInt("0");
                int plotStep = 8;
                String listFlagText = "0";
                String flagText;
                int categoryStep;
                if (flag2 != 0) {
                    flagText = "0";
                    categoryStep = 8;
                } else {
                    nextCategory = LabelStringDecoder.decode(nextCategory, 1593);
                    categoryStep = 14;
                    flagText = "0";
                }
                Object tag;
                int tagStep;
                if (categoryStep != 0) {
                    owner.currentCategory = nextCategory;
                    tag = marker.getTag();
                    tagStep = 0;
                    flagText = "0";
                } else {
                    tagStep = categoryStep + 9;
                    tag = null;
                }
                int groupStep;
                List<OndotTransaction> cluster;
                MySpendLocationClusterFragment grouper;
                if (Integer.parseInt(flagText) != 0) {
                    groupStep = tagStep + 10;
                    cluster = null;
                    grouper = null;
                } else {
                    cluster = (List<OndotTransaction>) tag;
                    groupStep = tagStep + 5;
                    grouper = this;
                    flagText = "0";
                }
                if (groupStep != 0) {
                    grouper.groupByCityCentroid(cluster);
                    grouper = this;
                    flagText = "0";
                }
                int plotSeed;
                int plotDivisor;
                int plotFactor;
                if (Integer.parseInt(flagText) != 0) {
                    plotSeed = 1;
                    plotDivisor = 1;
                    plotFactor = 1;
                } else {
                    plotSeed = LabelStringDecoder.seed();
                    plotFactor = 2;
                    plotDivisor = plotSeed;
                }
                String plotKey;
                if (plotSeed * plotFactor % plotDivisor != 0) {
                    plotKey = LabelStringDecoder.decode("", 111);
                } else {
                    plotKey = "";
                }
                if (Integer.parseInt("0") != 0) {
                    listFlagText = "0";
                    plotStep = 10;
                } else {
                    plotKey = LabelStringDecoder.decode(plotKey, 2501);
                }
                if (plotStep != 0) {
                    grouper.clusterMap(plotKey, cityClusters);
                    listFlagText = "0";
                }
                int listSeed;
                if (Integer.parseInt(listFlagText) != 0) {
                    listSeed = 1;
                } else {
                    listSeed = LabelStringDecoder.seed();
                    listTarget = this;
                }
                String listKey;
                if (listSeed * 5 % listSeed != 0) {
                    listKey = StringLookup.decode(124, "");
                } else {
                    listKey = "";
                }
                listTarget.updateCategoryList(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(listKey, 5) : listKey);
                clusterSelected = true;
            }
        }
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (v != null) {
            int tagKey = R.string.PARAM_2;
            if (v.getTag(tagKey) != null) {
                unregisterLoaders();
                int flag = Integer.parseInt("0");
                MySpendTransactionListAdaptor adapter = null;
                int step;
                Intent intent;
                if (flag != 0) {
                    step = 15;
                    intent = null;
                } else {
                    intent = new Intent(getActivity(), TransactionDetailActivity.class);
                    step = 10;
                }
                if (step != 0) {
                    adapter = transactionAdapter;
                } else {
                    intent = null;
                }
                MySpendTransactionHeader header = adapter.getGroup(groupPosition);
                if (header != null) transactionIds = header.getTransactionIds();
                OndotTransaction tran = (OndotTransaction) v.getTag(tagKey);
                int seed = LabelStringDecoder.seed();
                intent.putExtra(LabelStringDecoder.decode(seed * 2 % seed != 0
                        ? LabelStringDecoder.decode("", 93) : "", 87), true);
                int seed1 = LabelStringDecoder.seed();
                intent.putExtra(LabelStringDecoder.decode(seed1 * 4 % seed1 == 0
                        ? "" : StringLookup.decode(30, ""), -39), (ArrayList<String>) transactionIds);
                int seed2 = LabelStringDecoder.seed();
                intent.putExtra(LabelStringDecoder.decode(seed2 * 3 % seed2 == 0
                        ? "" : StringLookup.decode(39, ""), 41), tran.getTransactionId());
                int seed3 = LabelStringDecoder.seed();
                String sourceKey = LabelStringDecoder.decode(seed3 * 5 % seed3 != 0
                        ? StringLookup.decode(33, "") : "", 94);
                int seed4 = LabelStringDecoder.seed();
                intent.putExtra(sourceKey, LabelStringDecoder.decode(seed4 * 5 % seed4 == 0
                        ? "" : LabelStringDecoder.decode("", 84), 195));
                int seed5 = LabelStringDecoder.seed();
                intent.putExtra(LabelStringDecoder.decode(seed5 * 3 % seed5 == 0
                        ? "" : LabelStringDecoder.decode("", 18), 74), tran.getTransDate());
                startActivity(intent);
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.zoom_in || v.getId() == R.id.zoom_out) {
                handleZoomClick(v, false);
                isDataLoaded = true;
            } else if (v.getTag() instanceof MonthlyInsight) {
                onMonthSelected(v);
            } else if (v.getTag() instanceof List) {
                restoreTransactionsFromTag(v);
            }
        } catch (NullPointerException e) {
            // Do nothing
        }
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        if (selectedIndex != -1 && groupPosition != selectedIndex) expandableList.collapseGroup(selectedIndex);
        selectedIndex = groupPosition;
        updateListHeight(false);
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        try {
            updateListHeight(false);
        } catch (NullPointerException e) {
            //Do nothing
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (!parent.isGroupExpanded(groupPosition)) {
            MySpendTransactionHeader header = (MySpendTransactionHeader) v.getTag();
            if (header.isTitleHeader()) return true; else storeTransactionIds(header);
        }
        return false;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.googleMap = map;
        String flagText = "0";
        int step;
        MySpendLocationClusterFragment fragment;
        String pending;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            fragment = null;
            pending = "0";
        } else {
            configureZoomLimits();
            step = 10;
            pending = "0";
            fragment = this;
        }
        if (step != 0) {
            fragment.configureMap(map);
            map.setOnMarkerClickListener(this);
        } else {
            flagText = pending;
        }
        if (Integer.parseInt(flagText) == 0) {
            map.setOnCameraIdleListener(this);
        }
        map.setOnCameraMoveStartedListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void onTransactionDetailRequestFailed() {
        showEmptyState();
    }

    @Override
    public void onTransactionDataReceived(List<OndotTransaction> transactions, int monthNumber, String cardId) {
        if (cardId != null && getCurrentInsight() != null && this.cardId != null &&
                getCurrentInsight().getMonthNumber() == monthNumber) {
            if (!this.cardId.equalsIgnoreCase(cardId)) {
                String currentCardId = this.cardId;
                int seed;
                int factor;
                int divisor;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    factor = 1;
                    divisor = 1;
                } else {
                    seed = LabelStringDecoder.seed();
                    factor = 3;
                    divisor = seed;
                }
                if (!currentCardId.equals(LabelStringDecoder.decode(seed * factor % divisor == 0 ? ""
                        : LabelStringDecoder.decode("", 90), 6))) {
                    return;
                }
            }
            if (getCurrentInsight().getInsights().getNumberOfTransactions() > 0
                    && (transactions == null || transactions.isEmpty())) {
                return;
            }
            loadClusterData(monthNumber, cardId, transactions);
        }
    }

    @Override
    public void onTouch() {
        try {
            nestedScrollView.requestDisallowInterceptTouchEvent(true);
        } catch (NullPointerException e) {
            //Ignore
        }
    }

    /**
     * Ends the camera move of a ZoomBoundsMapCallback: the zoom that fits all clusters becomes the
     * threshold past which zoomToClusters brings them back into view, the fitted bounds are kept,
     * and the zoom limits of the selected category are applied.
     */
    public class CameraAnimationCallback implements GoogleMap.CancelableCallback {
        private final ZoomBoundsMapCallback zoomTarget;

        public CameraAnimationCallback(ZoomBoundsMapCallback zoomTarget) {
            this.zoomTarget = zoomTarget;
        }

        @Override
        public void onFinish() {
            MySpendLocationClusterFragment fragment = MySpendLocationClusterFragment.this;
            GoogleMap map = getGoogleMap(fragment);
            if (map == null) {
                return;
            }
            float zoom = map.getCameraPosition().zoom;
            setPreviousZoom(fragment, zoom);
            setVisibleBounds(fragment, ZoomBoundsMapCallback.getBoundsBuilder(zoomTarget).build());
            ZoomBoundsMapCallback.adjustZoomLimits(zoomTarget, zoom);
        }

        @Override
        public void onCancel() {
            GoogleMap map = getGoogleMap(MySpendLocationClusterFragment.this);
            if (map != null) {
                ZoomBoundsMapCallback.adjustZoomLimits(zoomTarget, map.getCameraPosition().zoom);
            }
        }
    }

    public class ZoomBoundsMapCallback implements GoogleMap.OnMapLoadedCallback {
        private LatLngBounds.Builder boundsBuilder;

        public ZoomBoundsMapCallback(LatLngBounds.Builder boundsBuilder) {
            this.boundsBuilder = boundsBuilder;
        }

        @Override
        public void onMapLoaded() {
            MySpendLocationClusterFragment fragment = MySpendLocationClusterFragment.this;
            String flagText = "0";
            int flag = Integer.parseInt("0");
            String pending = "0";
            GoogleMap fallbackMap = null;
            int step = 0;
            int paddingStep;
            String paddingFlagText;
            int leftPadding;
            GoogleMap map;
            int topPadding;
            if (flag != 0) {
                paddingStep = 4;
                paddingFlagText = "0";
                leftPadding = 1;
                map = null;
                topPadding = 0;
            } else {
                map = getGoogleMap(fragment);
                topPadding = 80;
                paddingFlagText = "0";
                paddingStep = 3;
                leftPadding = 0;
            }
            if (paddingStep != 0) {
                map.setPadding(leftPadding, topPadding, 0, 0);
                paddingFlagText = "0";
            } else {
                step = paddingStep + 9;
            }
            LatLngBounds bounds;
            if (Integer.parseInt(paddingFlagText) != 0) {
                step += 13;
                bounds = null;
                pending = paddingFlagText;
            } else {
                bounds = boundsBuilder.build();
                step += 6;
            }
            CameraUpdate cu;
            if (step != 0) {
                cu = CameraUpdateFactory.newLatLngBounds(bounds, 150);
            } else {
                flagText = pending;
                cu = null;
            }
            (Integer.parseInt(flagText) == 0 ? getGoogleMap(MySpendLocationClusterFragment.this) : fallbackMap)
                    .animateCamera(cu, new CameraAnimationCallback(this));
        }

        private void applyZoom(float minZoom) {
            int flag = Integer.parseInt("0");
            int seed2 = 1;
            int seed;
            int divisor;
            int key;
            if (flag != 0) {
                seed = 1;
                divisor = 1;
                key = 1;
            } else {
                seed = StringLookup.seed();
                key = 527;
                divisor = seed;
            }
            int step = 4;
            if (StringLookup.decode(key, seed * 4 % divisor == 0 ? "" : LabelStringDecoder.decode("", 125))
                    .equals(getSelectedCategory(MySpendLocationClusterFragment.this))) {
                MySpendLocationClusterFragment fragment = MySpendLocationClusterFragment.this;
                if (Integer.parseInt("0") == 0) {
                    getGoogleMap(fragment).setMinZoomPreference(1.0F);
                    step = 13;
                }
                (step != 0 ? getGoogleMap(MySpendLocationClusterFragment.this) : null).setMaxZoomPreference(6.0F);
            } else {
                int divisor2;
                int key2;
                if (Integer.parseInt("0") != 0) {
                    divisor2 = 1;
                    key2 = 1;
                } else {
                    seed2 = StringLookup.seed();
                    key2 = 3;
                    divisor2 = seed2;
                }
                if (StringLookup.decode(key2, seed2 * 2 % divisor2 != 0 ? LabelStringDecoder.decode("", 82) : "")
                        .equals(getSelectedCategory(MySpendLocationClusterFragment.this))) {
                    MySpendLocationClusterFragment fragment = MySpendLocationClusterFragment.this;
                    if (Integer.parseInt("0") == 0) {
                        getGoogleMap(fragment).setMinZoomPreference(minZoom);
                    }
                    getGoogleMap(MySpendLocationClusterFragment.this).setMaxZoomPreference(10.0F);
                } else {
                    triggerMapRefresh(MySpendLocationClusterFragment.this);
                }
            }
        }

        public static LatLngBounds.Builder getBoundsBuilder(ZoomBoundsMapCallback nestedObj) {
            return nestedObj.boundsBuilder;
        }

        public static void adjustZoomLimits(ZoomBoundsMapCallback zoomTarget, float zoom) {
            try {
                zoomTarget.applyZoom(zoom);
            } catch (NullPointerException e) {
            }
        }
    }
}
