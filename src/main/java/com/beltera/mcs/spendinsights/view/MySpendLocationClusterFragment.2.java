package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLngBounds;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.interfaces.CentroidLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailRequestCallback;
import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.utils.MySpendClusterIconGenerator;
import com.beltera.mcs.views.creditwellness.program.StringHelper;
import com.beltera.mcs.widgets.ClusterMapFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MySpendLocationClusterFragment extends Fragment implements
        GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener,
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
    private Map<MySpendTransactionHeader, List<OndotTransaction>> filteredTransactions;
    private Map<MySpendTransactionHeader, List<OndotTransaction>> cityClusters;
    private LatLngBounds mapBounds;
    private MySpendClusterIconGenerator clusterIconGenerator;
    private GoogleMap googleMap;
    private float cameraZoom;
    private RadioGroup categoryGroup;
    private HorizontalScrollView categoryScrollView;
    private LinearLayout summaryLayout;
    private TextView summaryText;
    private LinearLayout detailLayout;
    private NestedScrollView scrollView;
    private MonthlyInsight currentInsight;
    private String cardId;
    private NegativeSpendManager negativeSpendManager;
    private View emptyStateView;
    private int selectedIndex = -1;
    private String currentCategory = "";
    private boolean isSelectionPending = false;
    private float zoomLevel = -1.0F;
    private float clusterZoomThreshold = -1.0F;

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
                    MySpendLocationClusterFragment.updateCameraZoom(fragment, map.getCameraPosition().zoom);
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
            seed = StringHelper.seed();
            keyId = -70;
        }
        if (StringHelper.decode(keyId, seed * 4 % seed == 0 ? "" : StringHelper.decode(15, ""))
                .equalsIgnoreCase(currentCategory)) {
            int stateLevelKey = R.string.state_level_transactions;
            if (view.getTag(stateLevelKey) != null) {
                Object tag = view.getTag(stateLevelKey);
                if (Integer.parseInt("0") == 0) {
                    filteredTransactions = (Map<MySpendTransactionHeader, List<OndotTransaction>>) tag;
                }
                int categorySeed = Integer.parseInt("0") != 0 ? 1 : StringHelper.seed();
                String category = StringHelper.decode(1375,
                        categorySeed * 4 % categorySeed != 0 ? LabelStringDecoder.decode("", 111) : "");
                if (Integer.parseInt("0") == 0) {
                    updateCategoryList(category);
                }
                int plotSeed = Integer.parseInt("0") != 0 ? 1 : StringHelper.seed();
                plotClusters(StringHelper.decode(35,
                        plotSeed * 2 % plotSeed == 0 ? "" : StringHelper.decode(105, "")), filteredTransactions);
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
            negativeSpendManager.updateWhereInfo(context, currentInsight, cardId);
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
                    seed = StringHelper.seed();
                    keyId = -77;
                }
                if (StringHelper.decode(keyId, seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 77) : "")
                        .equalsIgnoreCase(currentCategory)) {
                    zoomToClusters(view, isFromCardReveal);
                } else {
                    int otherSeed;
                    int otherKeyId;
                    if (Integer.parseInt("0") != 0) {
                        otherSeed = 1;
                        otherKeyId = 1;
                    } else {
                        otherSeed = StringHelper.seed();
                        otherKeyId = 2597;
                    }
                    if (StringHelper.decode(otherKeyId, otherSeed * 5 % otherSeed == 0 ? ""
                            : StringHelper.decode(115, "")).equalsIgnoreCase(currentCategory)) {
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
        } catch (MySpendLocationClusterFragment.NullPointerException np) {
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
                    ? "" : StringHelper.decode(20, ""), -44));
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
            seed = StringHelper.seed();
            keyId = 567;
        }
        String category = StringHelper.decode(keyId,
                seed * 2 % seed != 0 ? StringHelper.decode(113, "") : "");
        if (Integer.parseInt("0") == 0) {
            updateCategoryList(category);
        }
        int plotSeed = StringHelper.seed();
        plotClusters(StringHelper.decode(901,
                plotSeed * 3 % plotSeed == 0 ? "" : StringHelper.decode(35, "")), filteredTransactions);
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
                                addTransactionToRequest(centroidRequest, transaction);
                                break;
                            }
                        }
                    } else {
                        addTransactionToRequest(request, transaction);
                        centroidRequests.add(request);
                    }
                }
            }

            return centroidRequests;
        } catch (MySpendLocationClusterFragment.NullPointerException npe) {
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
        } catch (MySpendLocationClusterFragment.NullPointerException ignored) {
        }
    }
}
