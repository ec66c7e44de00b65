/*
 * Checks how the location cluster operation maps a nested response map onto transactions. The test
 * builds centroid requests, places per-request entries in a map inside a list inside the response
 * map, and runs the operation as a background task. It then compares the value get() returns with
 * what the listener received. The first test idles the main looper after get() so the listener has
 * run before the checks. The second test passes no listener and shows that a response with an
 * empty list gives a result whose centroid map is null, not empty.
 */
package com.beltera.mcs.spendinsights.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.LocationCentroid;
import com.beltera.mcs.spendinsights.model.LocationCluster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Spend insights' data: the location cluster operation turns the server's cluster response
 * into one location centre per transaction and hands it to its listener on the main thread.
 * The response keys the operation reads are hidden by the string hiders, which give "" back, so
 * the response is nested under "" here, as the running code looks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationClusterOperationTest {

    @Test
    public void eachTransactionOfARequestGetsTheCentreTheServerFoundForItsPlace() throws Exception {
        // Request r1 covers transactions t1 and t2 and r2 covers t3, but only r1 will get a
        // response entry.
        CentroidRequest downtown = request("r1", "Springfield", "t1", "t2");
        CentroidRequest unresolved = request("r2", "Shelbyville", "t3");

        Map<String, Object> springfieldCity = new HashMap<>();
        springfieldCity.put("name", "Springfield");
        springfieldCity.put("latitude", 39.8);
        springfieldCity.put("longitude", -89.6);
        Map<String, Object> entry = new HashMap<>();
        // Only a city centroid is put in the entry and no country entry is added, which is why the
        // country centroid is expected to be null below.
        entry.put("cityCentroid", springfieldCity);
        // An unknown field in the entry checks that parsing ignores extra keys instead of failing.
        entry.put("someFieldTheAppDoesNotKnow", 1);
        Map<String, Object> entries = new HashMap<>();
        entries.put("r1", entry);
        Map<String, Map<String, Object>> cluster = new HashMap<>();
        cluster.put("", entries);
        List<Map<String, Map<String, Object>>> responseDataList = new ArrayList<>();
        responseDataList.add(cluster);
        Map<String, Object> response = new HashMap<>();
        response.put("", responseDataList);

        // A one-element array lets the lambda store the delivered result, since locals captured by
        // a lambda must be effectively final.
        LocationCluster[] delivered = new LocationCluster[1];
        LocationClusterOperation operation = new LocationClusterOperation(
                Arrays.asList(downtown, unresolved), response, result -> delivered[0] = result);
        operation.execute();
        // get() returns once the background work is done, but the listener is called on the main
        // thread, hence the idle call that follows.
        LocationCluster result = operation.get();
        ShadowLooper.idleMainLooper();

        // The listener must receive the very object that get() returned, not a copy.
        assertSame(result, delivered[0]);
        Map<String, LocationCentroid> centroids = result.getCentroids();
        assertEquals(2, centroids.size());
        // Both of r1's transactions map to the same centroid object, so one centroid is built per
        // request and fanned out by transaction id: 2 entries for r1's 2 ids and none for r2.
        assertSame(centroids.get("t1"), centroids.get("t2"));
        assertEquals("Springfield", centroids.get("t1").getCityCentroid().getName());
        assertTrue(centroids.get("t1").getCityCentroid().hasCentroidData());
        assertEquals(null, centroids.get("t1").getCountryCentroid());
        // the server found nothing for the second place: its transaction gets no centre
        assertFalse(centroids.containsKey("t3"));
    }

    @Test
    public void aResponseWithoutClusterEntriesGivesAnEmptyCluster() throws Exception {
        Map<String, Object> response = new HashMap<>();
        response.put("", new ArrayList<>());
        LocationClusterOperation operation = new LocationClusterOperation(
                Collections.singletonList(request("r1", "Springfield", "t1")), response, null);
        operation.execute();
        LocationCluster result = operation.get();
        assertNotNull(result);
        // With no cluster entries the centroid map is never created, so callers must handle null
        // and not just an empty map.
        assertEquals(null, result.getCentroids());
    }

    /**
     * Builds a request with the given id and city and appends the ids to its transaction reference
     * list, which must already exist and be mutable after construction.
     */
    private static CentroidRequest request(String id, String city, String... transactionIds) {
        CentroidRequest request = new CentroidRequest();
        request.setId(id);
        request.setCity(city);
        request.getTransactionReferenceIds().addAll(Arrays.asList(transactionIds));
        return request;
    }
}
