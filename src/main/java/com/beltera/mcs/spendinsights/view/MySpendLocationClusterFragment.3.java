package com.beltera.mcs.spendinsights.view;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.interfaces.CentroidLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailRequestCallback;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.utils.ClusterUtility;
import com.beltera.mcs.spendinsights.utils.MySpendClusterIconGenerator;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.widgets.ClusterMapFragment;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MySpendLocationClusterFragment extends Fragment implements GoogleMap.OnMarkerClickListener,
		GoogleMap.OnCameraIdleListener,
		MySpendActivity.CardSelectionCallBack,
		TransactionDetailLoaderCallback,
		CentroidLoaderCallback,
		ExpandableListView.OnChildClickListener,
		ExpandableListView.OnGroupClickListener,
		ExpandableListView.OnGroupExpandListener,
		ExpandableListView.OnGroupCollapseListener,
		View.OnClickListener,
		GoogleMap.OnCameraMoveStartedListener,
		View.OnTouchListener,
		ClusterMapFragment.OnTouchListener,
		OnMapReadyCallback,
		CompoundButton.OnCheckedChangeListener,
		TransactionDetailRequestCallback {

    // transaction types that are left out of the clusters
    private static final String[] EXCLUDED_TRAN_TYPES;


    private Map<MySpendTransactionHeader, List<OndotTransaction>> regionTransactions;
    private MySpendClusterIconGenerator iconGenerator;
    private GoogleMap googleMap;
    private float zoomLevel;
    private RadioGroup primaryRadioGroup;
    private RadioGroup secondaryRadioGroup;
    private HorizontalScrollView horizontalScrollView;
    private TextView textView;
    private NestedScrollView nestedScrollView;
    private String selectedLabel;
    private double defaultLatitude = 37.0902;
    private double defaultLongitude = 37.0902;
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
                        .icon(iconGenerator.makeIcon(2 * (int) radius))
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
                this.showEmptyMap();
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
            for (String code : EXCLUDED_TRAN_TYPES) {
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

}
