package com.beltera.mcs.spendinsights.database;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.LocationCentroid;
import com.beltera.mcs.spendinsights.model.LocationCluster;
import com.beltera.mcs.spendinsights.model.LocationClusterData;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocationClusterOperation extends OnDotAsyncTask<Void, Void, LocationCluster> {

    /*
     *  STATE
     */
    private List<CentroidRequest> requests;
    private final Map<String, Object> responseData;
    private final OnLocationClusterResponseListener listener;

    /**
     * Constructor
     * @param requests : List<CentroidRequest> (List of CentroidRequest to be processed)
     * @param responseData : Map response data holding the cluster entries
     * @param listener : OnLocationClusterResponseListener (Implementation of instantiating object to handle response)
     */
    public LocationClusterOperation(List<CentroidRequest> requests, final Map<String, Object> responseData,
                                    OnLocationClusterResponseListener listener) {
        this.requests = requests;
        this.responseData = responseData;
        this.listener = listener;
    }

    @Override
    public LocationCluster doInBackground(Void... voids) {

        try {

            LocationCluster cluster = this.buildCluster(this.responseData, this.requests);

            return cluster;

        } catch(IOException ie) {}

        return null;
    }

    @Override
    public void onPostExecute(LocationCluster locationCluster) {

        if(listener != null) {
            this.listener.onClusterDataCollected(locationCluster);
        }

        super.onPostExecute(locationCluster);
    }

    /**
     * Build cluster object by generating a List<LocationClusterData> and appending to cluster
     * @param data : Map<String, Object> response data holding the cluster entries
     * @param requests : List<CentroidRequest> representing centroids that need to be returned
     * @return : LocationCluster with all available centroid keys/values set
     */
    private LocationCluster buildCluster(final Map<String, Object> data, List<CentroidRequest> requests) {

        // Instantiation
        LocationCluster cluster = new LocationCluster();
        cluster.setCentroidRequestList(requests);
        List<LocationClusterData> clusterData = new ArrayList<>();

        // Process clusterData response if set
        int containsCheck = StringLookup.lastIndexOf();
        if(data.containsKey(StringLookup.lastIndexOf(1125,
                containsCheck * 3 % containsCheck != 0 ? LabelStringDecoder.startsWith("", 3) : ""))) {

            int getCheck = StringLookup.lastIndexOf();
            List<Map<String, Map<String, Object>>> responseData = (ArrayList<Map<String, Map<String, Object>>>) data.get(StringLookup.lastIndexOf(19,
                    getCheck * 3 % getCheck == 0 ? "" : StringLookup.lastIndexOf(69, "")));

            if(responseData == null || responseData.isEmpty()) {
                return cluster;
            }

            Map<String, Map<String, Object>> clusterDataMap = responseData.get(0);

            if(clusterDataMap != null) {
                int entryContainsCheck = StringLookup.lastIndexOf();
                if(clusterDataMap.containsKey(StringLookup.lastIndexOf(3,
                        entryContainsCheck * 2 % entryContainsCheck == 0 ? "" : LabelStringDecoder.startsWith("", 21)))) {

                    int entryGetCheck = StringLookup.lastIndexOf();
                    Map<String, Object> clusterDataMapEntry = clusterDataMap.get(StringLookup.lastIndexOf(-42,
                            entryGetCheck * 5 % entryGetCheck != 0 ? StringLookup.lastIndexOf(73, "") : ""));

                    if(clusterDataMapEntry == null) {
                        return cluster;
                    }

                    parseClusterData(clusterData, clusterDataMapEntry);
                }
            }
        }

        // Instantiation
        Map<String, CentroidRequest> requestMap = indexById(requests);
        Map<String, LocationCentroid> centroidMap = new HashMap<>();

        // Combine available centroid (s) into LocationCentroid object and set into cluster
        fillCentroids(clusterData, requestMap, centroidMap);
        cluster.setCentroids(centroidMap);

        return cluster;
    }

    /**
     * Create and aggregate LocationCentroids into centroidMap
     * @param clusterData : List<LocationClusterData> (Created in buildCluster)
     * @param requestMap : Map<String, CentroidRequest> (For to conditional key check in clusterData)
     * @param centroidMap : Map<String, LocationCentroid> (Use to return result set)
     */
    private void fillCentroids(List<LocationClusterData> clusterData, final Map<String, CentroidRequest> requestMap,
                               Map<String, LocationCentroid> centroidMap) {

        for(LocationClusterData clusterDataItem : clusterData) {

            LocationCentroid centroid = new LocationCentroid();
            CentroidRequest requestItem = requestMap.get(clusterDataItem.getId());

            if(requestItem != null) {

                Set<String> transactionReferenceIds = requestItem.getTransactionReferenceIds();

                // Conditional centroid updates
                copyCityCentroid(centroid, clusterDataItem);
                copyPostalCodeCentroid(centroid, clusterDataItem);
                copyStateCentroid(centroid, clusterDataItem);
                copyCountryCentroid(centroid, clusterDataItem);

                for(String referenceId : transactionReferenceIds) {
                    centroidMap.put(referenceId, centroid);
                }
            }
        }
    }

    private void copyCountryCentroid(LocationCentroid centroid, LocationClusterData clusterDataItem) {
        if(clusterDataItem.getCountryCentroid() != null) {
            centroid.setCountryCentroid(clusterDataItem.getCountryCentroid());
        }
    }

    private void copyCityCentroid(LocationCentroid centroid, LocationClusterData clusterDataItem) {
        if(clusterDataItem.getCityCentroid() != null) {
            centroid.setCityCentroid(clusterDataItem.getCityCentroid());
        }
    }

    private void copyPostalCodeCentroid(LocationCentroid centroid, LocationClusterData clusterDataItem) {
        if(clusterDataItem.getPostalCodeCentroid() != null) {
            centroid.setPostalCodeCentroid(clusterDataItem.getPostalCodeCentroid());
        }
    }

    private void copyStateCentroid(LocationCentroid centroid, LocationClusterData clusterDataItem) {
        if(clusterDataItem.getStateCentroid() != null) {
            centroid.setStateCentroid(clusterDataItem.getStateCentroid());
        }
    }

    /**
     * Index requests into map by id to use to process response data
     * @param requests : List<CentroidRequest> to be indexed
     * @return : Map<String, CentroidRequest> of indexed CentroidRequest items by id
     */
    private Map<String, CentroidRequest> indexById(final List<CentroidRequest> requests) {

        try {

            Map<String, CentroidRequest> requestMap = new HashMap<>();

            if(requests != null) {
                for(final CentroidRequest requestItem : requests) {
                    requestMap.put(requestItem.getId(), requestItem);
                }
            }

            return requestMap;

        } catch(IOException ie) {
            return null;
        }
    }

    /**
     * Process response data into List<LocationClusterData>
     * @param clusterData : List<LocationClusterData> to be parsed and populated
     * @param dataMapEntries : Map<String, Object> response representation of returned centroids
     */
    private void parseClusterData(List<LocationClusterData> clusterData, Map<String, Object> dataMapEntries) {

        for(Map.Entry<String, Object> entry : dataMapEntries.entrySet()) {

            // Note: This mapping conversion leverages Jackson for object type conversion instead of Java manual conversion
            Map<String, Object> entryValue = (Map<String, Object>) entry.getValue();

            // Instantiate new LocationClusterData object
            LocationClusterData item = toClusterData(entryValue);
            item.setId(entry.getKey());

            // Add item to cluster data
            clusterData.add(item);
        }
    }

    /**
     * Convert Map response to LocationClusterData POJO
     * @param entryValue : Map<String, Object> response with <String> centroid key and its value
     * @return : LocationClusterData representation of response
     */
    private LocationClusterData toClusterData(Map<String, Object> entryValue) {

        ObjectMapper om = new ObjectMapper();
        om.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        om.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return om.convertValue(entryValue, LocationClusterData.class);
    }

    /**
     * Listener interface for handling completion with POJO response
     */
    public interface OnLocationClusterResponseListener {

        public void onClusterDataCollected(LocationCluster cluster);
    }
}
