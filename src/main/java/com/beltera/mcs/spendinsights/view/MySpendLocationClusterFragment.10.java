package com.beltera.mcs.spendinsights.view;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.MySpendTransactionListAdaptor;
import com.beltera.mcs.spendinsights.interfaces.CentroidLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailRequestCallback;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.utils.MySpendClusterIconGenerator;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.ClusterMapFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MySpendLocationClusterFragment extends Fragment implements GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraIdleListener, MySpendActivity.CardSelectionCallBack,
        TransactionDetailLoaderCallback, CentroidLoaderCallback,
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener,
        View.OnClickListener, GoogleMap.OnCameraMoveStartedListener, View.OnTouchListener,
        ClusterMapFragment.OnTouchListener, OnMapReadyCallback, CompoundButton.OnCheckedChangeListener,
        TransactionDetailRequestCallback {

    private int selectedIndex = -1;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> cityClusters;
    private GoogleMap googleMap;
    private HorizontalScrollView cardScrollView;
    private RadioGroup filterGroup, countryChipGroup;
    private NestedScrollView nestedScrollView;
    private String cardId, currentCategory = "";
    private float zoomLevel2;
    private MySpendClusterIconGenerator clusterIconGenerator;
    private MonthlyInsight currentInsight;
    private boolean isDataLoaded = false, clusterSelected = false;
    private List<String> transactionIds;
    private ExpandableListView expandableList;
    private MySpendTransactionListAdaptor transactionAdapter;
    private ArrayList<RadioButton> radioButtons;
    private TextView subtitleText, summaryText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myspend_location_cluster, container, false);
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            view = null;
        } else {
            initState();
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
                    grouper.plotClusters(plotKey, cityClusters);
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
                onTransactionSelected();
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
                MySpendTransactionHeader header = adapter.getHeaderGroup(groupPosition);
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
            prepareMap();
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

    public class ScrollDownRunnable implements Runnable {
        private ScrollDownRunnable() {}

        @Override
        public void run() {
            try {
                getMonthScrollView(MySpendLocationClusterFragment.this).fullScroll(View.FOCUS_RIGHT);
            } catch (NullPointerException e) {
                /// Do nothing
            }
        }
    }
}
