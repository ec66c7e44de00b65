package com.beltera.mcs.spendinsights.view;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.interfaces.CentroidLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailLoaderCallback;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailRequestCallback;
import com.beltera.mcs.spendinsights.model.Centroid;
import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.LocationCentroid;
import com.beltera.mcs.spendinsights.model.LocationCluster;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.utils.MySpendClusterIconGenerator;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.widgets.ClusterMapFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MySpendLocationClusterFragment extends Fragment implements
		GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener,
		MySpendActivity.CardSelectionCallBack, TransactionDetailLoaderCallback,
		CentroidLoaderCallback, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
		ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener, View.OnClickListener,
		GoogleMap.OnCameraMoveStartedListener, View.OnTouchListener,
		ClusterMapFragment.OnTouchListener, OnMapReadyCallback,
		CompoundButton.OnCheckedChangeListener, TransactionDetailRequestCallback {

	private Map<MySpendTransactionHeader, List<OndotTransaction>> cachedTransactions;

	private Map<MySpendTransactionHeader, List<OndotTransaction>> filteredTransactions;

	private Map<MySpendTransactionHeader, List<OndotTransaction>> cityClusters;

	private List<String> transactionIds;

	private ArrayList<RadioButton> radioButtons;

	private  float zoomLevel2;

	private MySpendClusterIconGenerator clusterIconGenerator;

	private ShimmerFrameLayout shimmerLayout;

	private LinearLayout contentLayout;

	private LinearLayout contentLayout2;

	private RadioGroup countryChipGroup;

	private ExpandableListView expandableList;

	private TextView
			summaryText,
			subtitleText;

	private NestedScrollView nestedScrollView;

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
		builder.include(new LatLng(Double.parseDouble(centroid.getLatitude()), Double.parseDouble(centroid.getLongitude())));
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
}
