/*
 * Shows one shared balloon view as the map info window for place markers and loads place details
 * when a marker is tapped. The constructor registers the click listeners and inflates the balloon.
 * A marker tap reads placeId and placeName from the marker's snippet, binds the balloon in its
 * loading state and starts PlaceDetailsTask. That task blocks in the background on a Volley
 * request for a place-details URL, then rewrites the snippet with the address and phone and
 * rebinds the balloon. Tapping the info window launches a directions intent built from the
 * snippet's address line.
 */
package com.beltera.mcs.widgets;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.location.PlaceDetailResult;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.FindUsActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private Context context;
    /**
     * Inflated once in the constructor and returned for every marker, so its contents always show
     * whichever marker was bound last.
     */
    private View balloonView;
    /**
     * Written by handleMarkerClick and read through getPlaceId when a PlaceDetailsTask finishes,
     * so a task uses the value current at its end, not at its start.
     */
    private String placeId;
    private String placeName;

    /**
     * Swallows only ParseException; any other exception, such as the NullPointerException a null
     * marker causes in bindMarkerView, still propagates.
     */
    public static void bindMarkerViewSafely(CustomInfoWindowAdapter self, Marker marker, boolean open) {
        try {
            self.bindMarkerView(marker, open);
        } catch (CustomInfoWindowAdapter$ParseException e) { }
    }

    /**
     * Fills the balloon's title and snippet and sets the loading state; it has to run before
     * showInfoWindow because the map draws the balloon as it is at that moment.
     */
    private void bindMarkerView(Marker marker, boolean open) {
        TextView title = null;
        TextView snippet = null;
        ImageView image = null;
        ProgressBar progess = null;
        String field = "0";
        String fldSep = field;
        String[] parts = null;

        // parseInt of "0" is 0, so the four views are always looked up; if they were not, the
        // setText calls below would throw on null.
        if (Integer.parseInt(field) == 0) {
            title = (TextView)balloonView.findViewById(R.id.balloon_item_title);
            snippet = (TextView)balloonView.findViewById(R.id.balloon_item_snippet);
            image = (ImageView)balloonView.findViewById(R.id.balloon_direction);
            progess = (ProgressBar)balloonView.findViewById(R.id.progress);
        }

        title.setText(marker.getTitle());

        // The snippet is split on fldSep, which is "0"; a snippet without that character yields a
        // single part and falls through to displayValue.
        parts = marker.getSnippet().split(fldSep);
        int seed = StringLookup.lastIndexOf();
        int repeat = (seed * 5);
        // For seed 3, repeat is 15 and d is 15 % 3 = 0, which picks the empty defaultValue; a seed
        // of 0 would throw ArithmeticException here.
        int d = repeat % seed;
        String defaultValue = (d == 0) ? "" : (StringLookup.lastIndexOf(39, ""));
        String displayValue = StringLookup.lastIndexOf(3, defaultValue);

        // The second part is shown when the split gives more than one part; otherwise the lookup
        // fallback is shown.
        snippet.setText((parts.length > 1) ? parts[1] : displayValue);

        // while the place details load, the progress bar replaces the direction icon
        if (open) {
            image.setVisibility(View.GONE);
            progess.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.VISIBLE);
            progess.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false after handling, so the map still runs its default marker behaviour; it returns
     * true and consumes the tap when the marker or its snippet is null.
     */
    private boolean handleMarkerClick(Marker marker) {
        if (marker != null && marker.getSnippet() != null) {
            String fieldSep = "";
            String[] parts = marker.getSnippet().split(fieldSep);

            // the snippet's first part is the place id
            this.placeId = parts[0];
            // The split must give at least two parts, or this throws
            // ArrayIndexOutOfBoundsException.
            this.placeName = parts[1];

            FindUsActivity.setIsMarkerMovedToCenter(true);
            // Binding with open true shows the progress bar before showInfoWindow renders the
            // balloon; the task later rebinds with false.
            bindMarkerView(marker, true);
            marker.showInfoWindow();

            // The task runs the blocking request off the main thread and updates this marker when
            // it finishes.
            new PlaceDetailsTask(marker).execute(new String[]{placeId});

            return false;
        }
        return true;
    }

    /**
     * Field initializers run before the constructor body, so both listeners already exist when the
     * constructor registers them.
     */
    GoogleMap.OnMarkerClickListener markerClickListener = marker -> handleMarkerClick(marker);
    GoogleMap.OnInfoWindowClickListener infoWindowClickListener = marker -> openDirections(marker);

    /**
     * Opens a directions activity for the first line of the snippet's second part; with a null
     * marker or snippet, param stays empty and the URI is only the route base plus tail.
     */
    private void openDirections(Marker marker) {
        String param = "";

        if (marker != null) {
            if (marker.getSnippet() != null) {
                String parts[] = marker.getSnippet().split(param);
                if (parts.length > 1) {
                    // After a details load, the second part is address, newline, phone; for
                    // example "A\nB" becomes "A", so only the address goes into the route.
                    String[] slices = parts[1].contains("\n") ? parts[1].split("\n") : null;
                    param = (slices != null) ? slices[0] : parts[1];
                }
            }
            marker.hideInfoWindow();
        }

        int argsSeed = StringLookup.lastIndexOf();
        int argsRepeat = (argsSeed * 3);
        // For seed 4, argsRepeat is 12 and 12 % 4 = 0, so argsPrefix is empty.
        int argsD = argsRepeat % argsSeed;
        String argsPrefix = (argsD == 0) ? "" : (LabelStringDecoder.startsWith("", 6));
        String protocolKey = StringLookup.lastIndexOf(-34, argsPrefix);

        String dataSource = context.getResources().getString(R.string.google_route_api);
        int tailSeed = StringLookup.lastIndexOf();
        int tailRepeat = (tailSeed * 3);
        int tailD = tailRepeat % tailSeed;
        String tailSource = (tailD != 0) ? StringLookup.lastIndexOf(73, "") : "";
        String tail = StringLookup.lastIndexOf(9, tailSource);
        // The URI is built in the order route base, destination text, tail.
        String dataUri = dataSource + param + tail;
        Uri gmmIntentUri = Uri.parse(dataUri);

        // protocolKey is the intent action, and setClassName below pins the one component that may
        // receive it.
        Intent intent = new Intent(protocolKey, gmmIntentUri);

        int pkgSeed = StringLookup.lastIndexOf();
        int pkgRepeat = (pkgSeed * 4);
        int pkgD = pkgRepeat % pkgSeed;
        String pkgSource = (pkgD == 0) ? "" : (LabelStringDecoder.startsWith("", 107));
        String pkgKey = StringLookup.lastIndexOf(6, pkgSource);

        int actSeed = StringLookup.lastIndexOf();
        int actRepeat = (actSeed * 2);
        int actD = actRepeat % actSeed;
        String actPrefix = (actD == 0) ? "" : (LabelStringDecoder.startsWith("", 27));
        String actKey = StringLookup.lastIndexOf(-43, actPrefix);
        intent.setClassName(pkgKey, actKey);
        // If that component is absent, startActivity throws ActivityNotFoundException and a
        // blocking dialog asks the user to install the map app.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            OnDotDialogUtils.showBlockingMessage(
                    context,
                    null,
                    context.getString(R.string.app_appName_value),
                    context.getString(R.string.app_findus_installGoogleMap_text),
                    context.getString(R.string.app_global_ok_text),
                    null,
                    null
            );
        }
    }

    /**
     * Holds the marker it was started for, so the result updates that marker even after another
     * marker has been tapped.
     */
    public class PlaceDetailsTask extends OnDotAsyncTask {
        Marker marker;

        @Override
        public Object doInBackground(Object[] params) {
            try {
                return fetchPlaceDetails((String[]) params);
            } catch (CustomInfoWindowAdapter$ParseException e) {
                return null;
            }
        }

        @Override
        public void onPostExecute(Object placeDetailsRequest) {
            try {
                applyPlaceDetails((PlaceDetailResult) placeDetailsRequest);
            } catch (CustomInfoWindowAdapter$ParseException e) { }
        }

        public PlaceDetailsTask(Marker marker) {
            this.marker = marker;
        }

        public PlaceDetailResult fetchPlaceDetails(String... params) {
            // parseInt of "0" is 0, so the adapter's context is always the one passed.
            return requestPlaceDetails(Integer.parseInt("0") != 0 ? null : context, params[0]);
        }

        /**
         * Rewrites the marker's snippet from the result, then rebinds with open false, which swaps
         * the progress bar back for the direction icon.
         */
        public void applyPlaceDetails(PlaceDetailResult placeDetailsRequest) {
            super.onPostExecute(placeDetailsRequest);
            String separator = "";
            String add = "0";

            if (placeDetailsRequest == null ||
                    placeDetailsRequest.getResult() == null ||
                    placeDetailsRequest.getResult().formattedAddress == null) {

                // With no result or no address, the snippet is rebuilt from id and name, so the
                // balloon shows the name again.
                marker.setSnippet(
                        new StringBuilder()
                                .append(CustomInfoWindowAdapter.getPlaceId(CustomInfoWindowAdapter.this))
                                .append(separator)
                                .append(CustomInfoWindowAdapter.getPlaceName(CustomInfoWindowAdapter.this))
                                .toString()
                );
            } else {
                if (placeDetailsRequest.getResult().getFormattedPhoneNumber() != null) {
                    int codeSeed = StringLookup.lastIndexOf();
                    int codeRep = (codeSeed * 4);
                    int codeMod = codeRep % codeSeed;
                    String codeBase = (codeMod == 0) ? "" : (LabelStringDecoder.startsWith("", 112));
                    // codeVal is -44 - (-48) = 4.
                    int codeVal = (-44 - (-48));
                    String phoneCode = StringLookup.lastIndexOf(codeVal, codeBase);

                    // A phone number equal, ignoring case, to phoneCode is handled as if no phone
                    // were present, which leaves an address-only snippet.
                    if (!placeDetailsRequest.getResult().getFormattedPhoneNumber()
                            .equalsIgnoreCase(phoneCode)) {

                        // Puts the phone after a newline, which is where openDirections cuts off
                        // the address.
                        marker.setSnippet(
                                new StringBuilder()
                                        .append(CustomInfoWindowAdapter.getPlaceId(CustomInfoWindowAdapter.this))
                                        .append(separator)
                                        .append(placeDetailsRequest.getResult().formattedAddress)
                                        .append("\n")
                                        .append(placeDetailsRequest.getResult().getFormattedPhoneNumber())
                                        .toString()
                        );

                        // add is "0", so the marker itself is passed; rebinding and then calling
                        // showInfoWindow redraws the balloon with the new snippet.
                        CustomInfoWindowAdapter.bindMarkerViewSafely(
                                CustomInfoWindowAdapter.this,
                                (Integer.parseInt(add) == 0) ? marker : null,
                                false
                        );
                        marker.showInfoWindow();
                        // Returning here skips the address-only snippet and the second rebind
                        // below.
                        return;
                    }
                }

                marker.setSnippet(
                        new StringBuilder()
                                .append(CustomInfoWindowAdapter.getPlaceId(CustomInfoWindowAdapter.this))
                                .append(separator)
                                .append(placeDetailsRequest.getResult().formattedAddress)
                                .toString()
                );
            }

            // Runs for both the fallback and the address-only snippet.
            bindMarkerViewSafely(
                    CustomInfoWindowAdapter.this,
                    (Integer.parseInt(add) == 0) ? marker : null,
                    false
            );
            marker.showInfoWindow();
        }
    }

    /**
     * Registers both listeners on the map but does not install this adapter; getInfoWindow is used
     * only once a caller passes this object to setInfoWindowAdapter.
     */
    public CustomInfoWindowAdapter(Context context, GoogleMap googleMap) {
        this.context = context;
        googleMap.setOnMarkerClickListener(markerClickListener);
        googleMap.setOnInfoWindowClickListener(infoWindowClickListener);

        int seed = LabelStringDecoder.startsWith();
        int repeat = (seed * 2);
        // For seed 5, repeat is 10 and 10 % 5 = 0, so svc is empty.
        int d = repeat % seed;
        String svc = (d == 0) ? "" : (StringLookup.lastIndexOf(88, ""));
        String segmentVal = LabelStringDecoder.startsWith(svc, 6);

        // The fetched system service is cast to LayoutInflater; inflating with a null parent
        // ignores the root's layout params.
        balloonView = ((LayoutInflater) context.getSystemService(segmentVal))
                .inflate(R.layout.branch_location_balloon_overlay, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return balloonView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Blocks the calling thread for up to 30 seconds on the Volley future, so it must run off the
     * main thread, where Volley delivers responses; it returns null on interrupt, failure or
     * timeout.
     */
    public PlaceDetailResult requestPlaceDetails(Context ctx, String placeId) {
        RequestFuture<JSONObject> future = RequestFuture.newFuture();

        String apiUrl = buildPlaceDetailsUrl(ctx, placeId);
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, apiUrl, null, future, future);

        // Creates a new request queue on every call.
        Volley.newRequestQueue(ctx).add(req);
        JSONObject response = null;

        try {
            response = future.get(30, TimeUnit.SECONDS);
            // Gson maps the JSON body onto PlaceDetailResult.
            return new Gson().fromJson(response.toString(), PlaceDetailResult.class);
        } catch (InterruptedException interruptedException) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // for code further up.
            Thread.currentThread().interrupt();
            MCSLogger logger = new MCSLogger();

            int logSeed = LabelStringDecoder.startsWith();
            int logRep = (logSeed * 4);
            int logMod = logRep % logSeed;
            String logSource = (logMod == 0) ? "" : (StringLookup.lastIndexOf(121, ""));
            String logTag = Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(logSource, 4) : logSource;

            logger.error(logTag, interruptedException.getMessage());
        } catch (ExecutionException | TimeoutException e) {
            MCSLogger logger = new MCSLogger();

            int timeSeed = LabelStringDecoder.startsWith();
            // parseInt of "0" is 0, so timeRep is timeSeed * 5.
            int timeRep = (Integer.parseInt("0") == 0 ? (timeSeed * 5) : (timeSeed * 1));
            int timeMod = timeRep % timeSeed;
            String timeSource = (timeMod == 0) ? "" : (StringLookup.lastIndexOf(43, ""));
            String timeTag = LabelStringDecoder.startsWith(timeSource, 181);

            logger.error(timeTag, e.getMessage());
        }
        return null;
    }

    /**
     * Starts from the place-details base URL resource and appends three query parameters: the
     * deployment's API key, the place id and one fixed pair; appendQueryParameter encodes each
     * value.
     */
    private String buildPlaceDetailsUrl(Context context, String placeId) {
        String urlBase = context.getString(R.string.google_place_details_api);
        Uri uri = Uri.parse(urlBase);
        Uri.Builder builder = uri.buildUpon();

        int seed = LabelStringDecoder.startsWith();
        int repeat = (seed * 3);
        int d = repeat % seed;
        String kyPref = (d == 0) ? "" : (LabelStringDecoder.startsWith("", 85));
        int kyCode = -9;
        String kyName = LabelStringDecoder.startsWith(kyPref, kyCode);

        // The key comes from the deployment configuration singleton, so that configuration must be
        // loaded before any details request.
        String apiKey = CardAppDeploymentConfigManager.getInstance()
                .getCardAppDeploymentConfiguration()
                .getGoogleAPIKey();

        builder.appendQueryParameter(kyName, apiKey);

        int placeSeed = LabelStringDecoder.startsWith();
        int placeRepeat = (placeSeed * 2);
        int placeMod = placeRepeat % placeSeed;
        String placePrefix = (placeMod == 0) ? "" : (StringLookup.lastIndexOf(2, ""));
        int placeCode = 35;
        String placeParam = LabelStringDecoder.startsWith(placePrefix, placeCode);

        // placeId is the value handleMarkerClick stored, passed in through fetchPlaceDetails.
        builder.appendQueryParameter(placeParam, placeId);

        int kySeed = LabelStringDecoder.startsWith();
        int kyRepeat = (kySeed * 5);
        int kyMod = kyRepeat % kySeed;
        String kySource = (kyMod == 0) ? "" : (LabelStringDecoder.startsWith("", 60));
        String kyKey = LabelStringDecoder.startsWith(kySource, 6);

        int kySeed2 = LabelStringDecoder.startsWith();
        int kyRepeat2 = (kySeed2 * 3);
        int kyMod2 = kyRepeat2 % kySeed2;
        String kyValuePrefix = (kyMod2 == 0) ? "" : (StringLookup.lastIndexOf(42, ""));
        String kyValue = LabelStringDecoder.startsWith(kyValuePrefix, -31);

        builder.appendQueryParameter(kyKey, kyValue);

        return builder.build().toString();
    }

    /**
     * Static accessors that let the inner task read the adapter's state through an explicit
     * instance.
     */
    public static String getPlaceId(CustomInfoWindowAdapter self) {
        return self.placeId;
    }

    public static String getPlaceName(CustomInfoWindowAdapter self) {
        return self.placeName;
    }

    public static Context getContext(CustomInfoWindowAdapter self) {
        return self.context;
    }
}
