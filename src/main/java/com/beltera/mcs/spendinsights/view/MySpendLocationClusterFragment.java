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
    private HorizontalScrollView cardScrollView;
    private LinearLayout contentLayout, contentLayout2;

    private GoogleMap googleMap;
    /**
     * -1 marks zoomLevel and clusterZoomThreshold as not yet set. zoomLevel goes back to -1 on
     * every month change.
     */
    private float zoomLevel2, zoomLevel = -1, clusterZoomThreshold = -1;
    private LinkedHashMap<String, LocationCluster> clusterCache;
    private LinkedHashMap<String, Boolean> clusterVisibility;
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
        shimmerLayout.e();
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

        setupNegativeSpendWhere();
        // The info view is found after setupNegativeSpendWhere and must exist before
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
     * Runs refreshMapView on the given fragment with no other checks.
     */
    public static void triggerMapRefresh(MySpendLocationClusterFragment fragment) {
        fragment.refreshMapView();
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
}
