/*
 * Shows a map of nearby branch or ATM locations, lets the user search by typed text or around the
 * current position, and shows details for a tapped marker. buildUserInterface inflates the layout
 * and calls performSearch, which picks the search criteria from feature flags, attaches the map
 * asynchronously and starts an OndotBranchLocationSearchTask. The task reports back through
 * searchTaskStarted, setResultPlaces and searchTaskCompleted, which draw the markers and fit the
 * camera to them. dispatchTouchEvent sets flags that onCameraIdle reads to start a new search
 * around the dragged map center, with a radius taken from the visible region. Tapping a marker
 * fetches place details over HTTP with OkHttp, and DetailsCallback posts the answer back to the UI
 * thread to fill the popup and its call and directions buttons.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.beltera.mcs.R;
import com.beltera.mcs.api_utils.ApiUtil;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.BranchSearchTaskCallbacks;
import com.beltera.mcs.interfaces.GetLocationInterface;
import com.beltera.mcs.location.OndotBranchLocationSearchTask;
import com.beltera.mcs.location.OndotBranchLocationTaskRequest;
import com.beltera.mcs.location.Place;
import com.beltera.mcs.location.PlaceDetailResult;
import com.beltera.mcs.location.PlacesList;
import com.beltera.mcs.model.Help;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.DeviceUtils;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;
import com.beltera.mcs.widgets.CustomInfoWindowAdapter;

import java.util.ArrayList;
import java.util.List;

import androidx.webkit.WebViewFeature;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;

/**
 * Acts as the callback target of the branch search task, the search box's editor action, and the
 * map's click and camera-idle events, so these entry points all share the fields below.
 */
public class FindUsActivity extends BaseMapActivity implements BranchSearchTaskCallbacks,
		TextView.OnEditorActionListener, GetLocationInterface, GoogleMap.OnMapClickListener,
		GoogleMap.OnCameraIdleListener {

	private static final String TAG = "";
	RelativeLayout popupLayout;
	Button callButton;
	Button descriptionButton;
	TextView placeNameText;
	TextView placeAddressText;
	GoogleMap googleMap;
	CustomEditText searchEditText;
	ImageButton clearSearchButton;
	View mapView;
	/**
	 * Set by dispatchTouchEvent when a move event falls inside the map view. onCameraIdle uses it
	 * to decide whether to re-search around the new center, and searchTaskCompleted uses it to
	 * decide whether to recenter.
	 */
	private boolean markerMovedToCenter;
	/**
	 * Once any move event is seen, showPlaceMarkers stops fitting the camera to the results. It is
	 * cleared only when a new typed search starts.
	 */
	private boolean mapTouched;

	/**
	 * Kept in a field so onRequestPermissionsResult can start the same dial intent after the
	 * permission is granted.
	 */
	Intent dialIntent;

	List<Place> places;
	/**
	 * The last location reported by the search task. It is used for the center marker, as a
	 * fallback position and as the origin for directions.
	 */
	private Location lastLocation;
	/**
	 * Static, so the value outlives this instance. This class only ever sets it to true, which
	 * makes moveToCurrentLocation use the wide zoom.
	 */
	private static boolean isDefaultLocation;
	/**
	 * Search radius in meters, passed to each search request and used to derive the zoom in
	 * setSearchedLocationGeoPoint.
	 */
	private int proximityRange;
	/**
	 * The place-type criteria sent with every search. This is separate from the text the user
	 * types.
	 */
	private String searchCriteria;
	/**
	 * Id of the place whose details performDetails fetches, set by onMarkerSelected.
	 */
	private String placeId;
	private LinearLayout locationDisabledLayout;
	/**
	 * Null whenever no receiver is registered. onResume registers one only in that state, and
	 * onStop unregisters it and resets it to null.
	 */
	private BroadcastReceiver locationStateReceiver;
	/**
	 * False while a search is running. onCameraIdle starts a drag-driven search only when this is
	 * true.
	 */
	private boolean searchCompleted;
	/**
	 * Static one-shot flag: when true, the next drag-driven search in onCameraIdle is skipped and
	 * the flag is cleared.
	 */
	private static boolean isMarkerMovedToCenter;

	public FindUsActivity() {
		super();

		// Default criteria; performSearch replaces it only when one of its feature-flag branches
		// matches.
		this.searchCriteria = LabelStringDecoder.startsWith( "", 3 );

		this.places = new ArrayList<Place>();
		// buildUserInterface later replaces this with the resource value, so this default applies
		// only until then.
		this.proximityRange = 8046; // 5 miles. 1 mile = 1609.344 meters.

		this.searchCompleted = false;
		this.markerMovedToCenter = false;
		this.mapTouched = false;
	}

	/**
	 * While the finger moves, records whether the touch point lies inside the
	 * Map View and marks the map as touched by the user.
	 */
	@Override
	public boolean dispatchTouchEvent( MotionEvent event ) {
		// Only move events change the flags; down and up events pass through untouched.
		if ( event.getAction() == MotionEvent.ACTION_MOVE ) {
			Rect frame = new Rect();
			mapView.getDrawingRect( frame );

			int[] position = new int[2];
			mapView.getLocationInWindow( position );

			// Turns the raw y into a map-relative y by subtracting the map's top in the window.
			// For example, a map top at 200 and a touch at y 450 give 250, which is tested against
			// the drawing rect. x is used as it is.
			int yDraw = position[1];
			int yMotion = (int) event.getY() - yDraw;

			this.markerMovedToCenter = frame.contains( (int) event.getX(),
					yMotion );

			// Set on every move event, even one outside the map.
			this.mapTouched = true;
		}

		return super.dispatchTouchEvent( event );

	}

	/**
	 * Dismisses an open dialog, picks the search criteria from the feature
	 * configuration, sets up the map and starts a branch search.
	 */
	private void performSearch( boolean isCurrentLocation ) {
		// The dialog field is nulled in finally, so it is cleared even if dismiss throws.
		try {
			Dialog dialog = this.loadingDialog;
			if ( dialog != null && dialog.isShowing() ) {
				this.loadingDialog.dismiss();
			}
		} catch ( Exception ex ) {
			this.logger.error( LabelStringDecoder.startsWith( "", 1 ), ex.getMessage() );
		} finally {
			this.loadingDialog = null;
		}

		// Registered here so that a search action from the keyboard reaches onEditorAction.
		searchEditText.setOnEditorActionListener( this );

		// The branches are tested in order and the first match wins. If none matches,
		// searchCriteria keeps its earlier value.
		boolean featureEnabled = SystemConfig.getSharedInstance( getApplicationContext() )
				.isFeatureEnable( LabelStringDecoder.startsWith( "", 52 ) );

		if ( featureEnabled && !SystemConfig.getSharedInstance( getApplicationContext() )
				.isFeatureEnable( LabelStringDecoder.startsWith( "", 3 ) ) ) {
			this.searchCriteria = getString( R.string.app_findus_myAtmSearchCriteria_value );
		} else if ( !SystemConfig.getSharedInstance( getApplicationContext() )
				.isFeatureEnable( LabelStringDecoder.startsWith( "", 6 ) )
				&& SystemConfig.getSharedInstance( getApplicationContext() )
						.isFeatureEnable( LabelStringDecoder.startsWith( "", 5 ) ) ) {
			this.searchCriteria = getString( R.string.app_findus_allAtmSearchCriteria_value );
		} else if ( SystemConfig.getSharedInstance( getApplicationContext() )
				.isFeatureEnable( LabelStringDecoder.startsWith( "", 1197 ) )
				&& SystemConfig.getSharedInstance( getApplicationContext() )
						.isFeatureEnable( LabelStringDecoder.startsWith( "", 3 ) ) ) {
			this.searchCriteria = getString( R.string.app_findus_allAtmSearchCriteria_value );
		}

		this.logger.debug( TAG, LabelStringDecoder.startsWith( "", -4 ) );
		this.logger.debug( TAG, LabelStringDecoder.startsWith( "", 69 ) + this.searchCriteria );

		// Attaches the map before the search starts; setupMap itself runs later, once the map is
		// ready.
		setupMapFragment( isCurrentLocation );

		if ( LocationHelper.isLocationServicesEnabled( this ) ) {
			locationDisabledLayout.setVisibility( View.GONE );
			// The empty text means the search is not by typed text; isCurrentLocation tells the
			// task whether to search around the device position.
			OndotBranchLocationTaskRequest request = new OndotBranchLocationTaskRequest(
					this.searchCriteria, "", isCurrentLocation, this.proximityRange );
			OndotBranchLocationSearchTask locationSearchTask = new OndotBranchLocationSearchTask(
					this, isCurrentLocation );
			locationSearchTask.execute( request );
		} else {
			// With location services off, no search runs. The banner is shown and the camera goes
			// to a known or default position.
			locationDisabledLayout.setVisibility( View.VISIBLE );
			moveToCurrentLocation();
		}
	}

	private void setupMapFragment( boolean bIsPermissionGiven ) {
		SupportMapFragment mapFragment = ( (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById( R.id.map ) );
		// Kept for dispatchTouchEvent, which measures touches against this view's rect and window
		// position.
		mapView = mapFragment.getView();

		// Runs asynchronously, so googleMap stays null until setupMap is called. Methods that use
		// the map before then must check for null, as moveToCurrentLocation does.
		mapFragment.getMapAsync( googleMap -> {

			setupMap( googleMap );
		} );

		// The tagged control may be absent or have other layout params; any failure here is only
		// logged and the map still works.
		try {
			View mapControl = mapFragment.getView().findViewWithTag( LabelStringDecoder.startsWith( "", 191 ) );
			if ( mapControl != null ) {
				RelativeLayout.LayoutParams buttonLayoutParams = (RelativeLayout.LayoutParams) mapControl.getLayoutParams();

				// Move the tagged map control down from the top
				buttonLayoutParams.addRule( RelativeLayout.ALIGN_PARENT_TOP, 0 );
				// Puts the control 80dp below the top so it is not covered by the search bar.
				buttonLayoutParams.setMargins( 0, (int) getResources().getDimension( R.dimen.dim_80dp ), 0, 0 );
			}
		} catch ( Exception ex ) {
			this.logger.debug( LabelStringDecoder.startsWith( "", 6 ),
					ex.getMessage(), ex );
		}

	}

	@Override
	public void buildUserInterface() {
		super.buildUserInterface();

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService( LabelStringDecoder.startsWith( "", -12 ) );
		View subView = inflater.inflate( R.layout.branch_location_search2,
				null );

		setMainContent( subView );

		Resources resources = getResources();
		// Replaces the constructor's default radius with the configured one before the first
		// search is built.
		this.proximityRange = resources.getInteger( R.integer.app_findus_proximityRange_value );

		// Resets both the static and the instance drag flags so a new screen does not inherit a
		// skip or a pending re-search.
		FindUsActivity.setIsMarkerMovedToCenter( false );
		this.markerMovedToCenter = false;

		SharedPreferences pref = getSharedPreferences( Integer.parseInt( "0" ) == 0
				? LabelStringDecoder.startsWith( "", 60 ) : "", Context.MODE_PRIVATE );
		pref.getInt( LabelStringDecoder.startsWith( "", 1537 ), 0 );

		searchEditText = (CustomEditText) findViewById( R.id.branch_location_search_edittext_zipcodesearch );

		clearSearchButton = findViewById( R.id.clear_text );
		clearSearchButton.setAccessibilityTraversalAfter( R.id.branch_location_search_edittext_zipcodesearch );
		searchEditText.addTextChangedListener( new TextWatcher() {

			public void afterTextChanged( Editable s ) {
			}

			public void beforeTextChanged( CharSequence s, int start,
										  int count, int after ) {
			}

			// The clear button is visible only while the box holds text.
			public void onTextChanged( CharSequence s, int start,
									  int before, int count ) {
				try {
					setVisibility( s.length() > 0, clearSearchButton );
				} catch ( ArrayOutOfBoundsException err ) {
				}
			}
		} );

		clearSearchButton.setOnClickListener( ( v ) -> {
			onClearSearchClicked( v );
		} );

		// Banner shown while location services are off; performSearch, onResume, onCameraIdle and
		// the receiver toggle it.
		locationDisabledLayout = findViewById( R.id.app_global_locationServiceDisable_text_msg );

		callButton = (Button) findViewById( R.id.btn_call );

		descriptionButton = (Button) findViewById( R.id.btn_description );

		placeNameText = (TextView) findViewById( R.id.tv_atm_name );

		placeAddressText = (TextView) findViewById( R.id.tv_atm_description );

		popupLayout = (RelativeLayout) findViewById( R.id.rl_popup );
		// Stays invisible until a place's details arrive; touching outside it hides it.
		popupLayout.setVisibility( View.INVISIBLE );

		this.setOnTouchOutsideViewListener( popupLayout,
				( View v, MotionEvent event ) -> {
					hidePopup( v, event );
		} );

		Intent intent = getIntent();

		// The extra defaults to -1, so pickMode is true only when the caller passed exactly 1.
		boolean pickMode = intent
				.getIntExtra( LabelStringDecoder.startsWith( "", 867 ), -1 ) == 1;

		this.setTitleBar( true,
				pickMode, false,
				getString( R.string.app_findus_findUsTitle_text ) );

		// The first search is a current-location search only when the named permission is already
		// granted.
		performSearch( ContextCompat
				.checkSelfPermission( this,
						LabelStringDecoder.startsWith( "", 5 ) ) == PackageManager.PERMISSION_GRANTED );

		// Integer.parseInt("0") is 0, so the title always takes focus here.
		if ( Integer.parseInt( "0" ) == 0 ) {
			mTitlebarText.requestFocus();
		}

		// Sets the screen-reader order to title, then left icon if shown, then the search box.
		if ( mIconLeft.getVisibility() == View.VISIBLE ) {
			mIconLeft.setAccessibilityTraversalAfter( R.id.titlebar_text );
			searchEditText.setAccessibilityTraversalAfter( R.id.titlebar_icon_left );
		} else {
			searchEditText.setAccessibilityTraversalAfter( R.id.titlebar_text );
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		IntentFilter filter = new IntentFilter();
		filter.addAction( LabelStringDecoder.startsWith( "", 229 ) );
	}

	@Override
	public void onStop() {
		super.onStop();

		// Unregisters and nulls the receiver so the next onResume registers a fresh one.
		if ( locationStateReceiver != null ) {
			unregisterReceiver( locationStateReceiver );
			locationStateReceiver = null;

		}
	}

	private void registerLocationReceiver() {
		// Shows or hides the location-disabled banner whenever the location-state broadcast
		// arrives.
		this.locationStateReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive( Context context, Intent intent ) {
				try {
					if ( LocationHelper.isLocationServicesEnabled( FindUsActivity.this ) ) {
						if ( getLocationLayout( FindUsActivity.this ) != null ) {
							getLocationLayout( FindUsActivity.this ).setVisibility( View.GONE );
						}

					} else {
						if ( getLocationLayout( FindUsActivity.this ) != null ) {
							getLocationLayout( FindUsActivity.this ).setVisibility( View.VISIBLE );
						}

					}
				} catch ( ArrayOutOfBoundsException err ) {
				}
			}
		};

		// Registered with a package-scoped broadcast permission and as not exported, so it only
		// accepts broadcasts that meet those limits.
		registerReceiver( this.locationStateReceiver,
				new IntentFilter( LabelStringDecoder.startsWith( "", 495 ) ),
				getPackageName() + LabelStringDecoder.startsWith( "", 945 ),
				null, Context.RECEIVER_NOT_EXPORTED );
	}

	@Override
	public void onResume() {
		super.onResume();

		if ( locationStateReceiver == null ) {
			registerLocationReceiver();
		}

		// Map Help on this screen to the Find Us help id.
		Help.getSharedInstance().setOpId( getString( R.string.helpid_find_us ) );

		if ( LocationHelper.isLocationServicesEnabled( this ) ) {
			if ( locationDisabledLayout != null ) {
				locationDisabledLayout.setVisibility( View.GONE );
			}

		} else {

			if ( locationDisabledLayout != null ) {
				locationDisabledLayout.setVisibility( View.VISIBLE );
			}

			logger.debug( TAG,
					LabelStringDecoder.startsWith( "", 64 ) );
		}

		// Called directly so the delayed title-bar focus request runs on each resume.
		onPostResume();
	}

	@Override
	public void onPostResume() {
		try {
			super.onPostResume();
			// Asks the title bar to take focus after a 2000 ms delay.
			super.requestTitleBarFocus( 2000L );
		} catch ( ArrayOutOfBoundsException err ) {
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the drawables held by the layout tree before the screen goes away.
		OnDotAppUtils.removeDrawables( findViewById( R.id.branch_location_parent_layout ) );
		// Unregisters the receiver inherited from the base activity, if one was set, and nulls it
		// so it is not unregistered twice.
		if ( this.notificationBroadcastReciever != null ) {
			unregisterReceiver( this.notificationBroadcastReciever );
			this.notificationBroadcastReciever = null;
		}
	}

	/**
	 * Setup google map.
	 * 
	 * @param gmap
	 *            {@link GoogleMap}
	 */
	private void setupMap( GoogleMap gmap ) {
		// A map style is applied only when the named WebView feature is supported; the dark or
		// standard style follows the device's dark-mode setting.
		if ( WebViewFeature.isFeatureSupported( StringLookup.lastIndexOf( 1769, "" ) ) ) {
			if ( DeviceUtils
					.isDarkModeEnabled( FindUsActivity.this ) ) {
				gmap.setMapStyle( MapStyleOptions.loadRawResourceStyle(
						FindUsActivity.this, R.raw.mapstyle_dark ) );
			} else {
				gmap.setMapStyle( MapStyleOptions.loadRawResourceStyle(
						FindUsActivity.this, R.raw.mapstyle_standard ) );
			}

		}

		// The map reference and its listeners are set before any camera move, because
		// moveToCurrentLocation and showPlaceMarkers use this field.
		this.googleMap = gmap;
		this.googleMap.setOnMapClickListener( this );

		this.googleMap.setOnCameraIdleListener( this );

		// The my-location layer is enabled if either of two permissions is granted. If neither is,
		// the request goes out with code 101, which onRequestPermissionsResult answers by
		// searching again.
		if ( ContextCompat.checkSelfPermission( this,
				StringLookup.lastIndexOf( 6, "" ) ) != PackageManager.PERMISSION_GRANTED ) {

			if ( ContextCompat
					.checkSelfPermission( this,
							StringLookup.lastIndexOf( 89, "" ) )
					!= PackageManager.PERMISSION_GRANTED ) {

				requestPermissionAccess( 101,
						new String[] { StringLookup.lastIndexOf( 4, "" ) } );
			} else {
				googleMap.setMyLocationEnabled( true );
			}

		} else {
			googleMap.setMyLocationEnabled( true );
		}

		// parseInt("0") is 0, so the custom info-window adapter is always installed.
		googleMap.setInfoWindowAdapter( Integer.parseInt( "0" ) == 0
				? new CustomInfoWindowAdapter( this, googleMap ) : null );
		if ( Integer.parseInt( "0" ) == 0 ) {
			googleMap.getUiSettings().setMyLocationButtonEnabled( true );
		}
		googleMap.getUiSettings().setZoomControlsEnabled( false );

		// Now that the map exists, the camera can be moved; calls made before this returned early.
		this.moveToCurrentLocation();
	}

	/**
	 * Hide given pop up view.
	 * 
	 */
	private void hidePopup( View v, MotionEvent event ) {
          try {
              popupLayout.setVisibility( View.GONE );
          } catch ( ArrayOutOfBoundsException err ) {
              return;
          }
	}

	/**
	 * Shows a loading dialog and asynchronously requests details for placeId. The URL carries the
	 * deployment's Google API key, the place id and one fixed parameter. DetailsCallback later
	 * dismisses the dialog and fills the popup.
	 */
	public void performDetails() {
		setProgressBarVisibility( 1, 1, 0, null );

		showLoadingDialog( FindUsActivity.this );

		OkHttpClient client = ApiUtil.getClient();

		HttpUrl.Builder httpBuilder = HttpUrl.get( StringLookup.lastIndexOf( -41, "" ) ).newBuilder();
		httpBuilder.addQueryParameter( StringLookup.lastIndexOf( 51, "" ),
				CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getGoogleAPIKey() );
		httpBuilder.addQueryParameter( StringLookup.lastIndexOf( 70, "" ), this.placeId );
		httpBuilder.addQueryParameter( StringLookup.lastIndexOf( 65, "" ),
				StringLookup.lastIndexOf( -77, "" ) );

		String url = httpBuilder.build().toString();

		Request detailsRequest = new Request.Builder().url( url ).build();

		Call detailsCall = client.newCall( detailsRequest );
		// enqueue runs the call off the main thread, so the callback must switch back with
		// runOnUiThread before touching views.
		detailsCall.enqueue( new DetailsCallback( this ) );
	}

	/**
	 * Draw the result on map.
	 */
	private void showPlaceMarkers() {
		this.logger.debug( TAG,
				LabelStringDecoder.startsWith( "", -1 ) + this.places.size() );

		// The center marker goes first because addCenterMarker clears the map; added later, it
		// would wipe out the place markers.
		if ( this.lastLocation != null ) {
			addCenterMarker( new LatLng( this.lastLocation.getLatitude(), this.lastLocation.getLongitude() ) );
		}

		LatLngBounds.Builder b = new LatLngBounds.Builder();

		int markerIcon;
		String atmType;
		// Only places with an ATM type get a marker, but every place with a location widens the
		// camera bounds.
		for ( Place place : this.places ) {
			// Only places with an ATM type and a location get a marker.
			if ( place.getATMType() != null && place.getGeometry() != null && place.getGeometry().getLocation() != null ) {

				LatLng latLng = new LatLng( place.getGeometry().getLocation().getLat(), place.getGeometry().getLocation().getLng() );
				String fiCode = MCSUserModel.getSharedInstance( FindUsActivity.this ).getFiToken();

				atmType = place.getATMType();
				// The "my ATM" pin is used only when the type matches the my-ATM criteria and the
				// user's FI token is non-null and not equal to the listed value; otherwise the
				// other-ATM pin is used.
				if ( atmType.equalsIgnoreCase( getString( R.string.app_findus_myAtmSearchCriteria_value ) ) && ( fiCode != null )
						&& !fiCode.equalsIgnoreCase( LabelStringDecoder.startsWith( "", 101 ) ) ) {
					markerIcon = R.drawable.map_pin_my_atm_icon;
				} else {
					markerIcon = R.drawable.map_pin_others_atm_icon;
				}

				// The snippet carries the place reference; onMarkerSelected reads the place id
				// back from it.
				this.googleMap.addMarker( new MarkerOptions().position( latLng )
						.title( place.getName() )
						.snippet( new StringBuilder().append( place.getReference() ).append( "" ).append( place.getVicinity() ).toString() )
						.icon( getMarkerIcon( markerIcon ) ).infoWindowAnchor( 0.5f, 0.5f ) );
			}
			if ( place.getGeometry() != null && place.getGeometry().getLocation() != null ) {
				b.include( new LatLng( place.getGeometry().getLocation().getLat(),
						place.getGeometry().getLocation().getLng() ) );
			}

		}

		// Don't reset the camera if the user touches on the map.
		if ( !this.mapTouched ) {
			// LatLngBounds.Builder.build throws if no point was included. setResultPlaces calls
			// this method only with a non-empty list.
			LatLngBounds bounds = b.build();

			// Fits all included places in view with 20 pixels of padding.
			CameraUpdate cu = Integer.parseInt( "0" ) != 0 ? null : CameraUpdateFactory.newLatLngBounds( bounds, 20 );
			this.googleMap.moveCamera( cu );

		}

		// Set after each redraw so marker taps open the details popup.
		this.googleMap.setOnMarkerClickListener( ( marker ) -> {
			return onMarkerSelected( marker );
		} );
	}

	/**
	 * Adds the center marker.
	 * 
	 * @param geopoint
	 *            the geopoint
	 */
	private void addCenterMarker( LatLng geopoint ) {
		// Clears every marker and overlay, not just the previous center marker.
		clearMap();

		// A null point or exactly (0, 0) is treated as no position, so no center marker is drawn.
		if ( geopoint == null || ( geopoint.latitude == 0 && geopoint.longitude == 0 ) ) {
			return;
		}

		googleMap.addMarker( ( Integer.parseInt( "0" ) == 0
				? new MarkerOptions().draggable( false ).icon( getMarkerIcon( R.drawable.findus_current_location_pin_icon ) ) : new MarkerOptions().draggable( false ) ).position( geopoint ) );
	}

	/**
	 * Draws the drawable at its minimum size into an ARGB_8888 bitmap, so any drawable type can be
	 * used as a marker icon.
	 */
	private BitmapDescriptor getMarkerIcon( int resourceId ) {
		Drawable markerIconDrawable = this.getDrawable( resourceId );
		int height = markerIconDrawable.getMinimumHeight();
		int width = markerIconDrawable.getMinimumWidth();

		markerIconDrawable.setBounds( 0, 0, width, height );
		Bitmap b = Bitmap.createBitmap( width, height,
				Bitmap.Config.ARGB_8888 );

		Canvas c = new Canvas( b );

		markerIconDrawable.draw( c );

		return BitmapDescriptorFactory.fromBitmap( b );
	}

	@Override
	public void onMapClick( LatLng arg0 ) {
		// Hides the keyboard on a map tap, then hides the popup without removing it from the
		// layout.
		if ( Integer.parseInt( "0" ) == 0 ) {
			hideKeyBoardView( searchEditText );
		}
		popupLayout.setVisibility( View.INVISIBLE );

	}

	@Override
	public void searchTaskStarted() {
		// The search box is disabled while a search runs, so no second typed search can start
		// until searchTaskCompleted enables it again.
		if ( Integer.parseInt( "0" ) == 0 ) {
			this.searchCompleted = false;
			searchEditText.setEnabled( false );
		}

		setProgressVisibility( View.VISIBLE );
	}

	@Override
	public void searchTaskCompleted( String status, Location location ) {
		// A null location keeps the previously known one.
		if ( location != null ) {
			this.lastLocation = location;
		}

		if ( Integer.parseInt( "0" ) == 0 ) {
			this.searchCompleted = true;
			searchEditText.setEnabled( true );
		}

		setProgressVisibility( View.GONE );

		String message = getString( R.string.app_findus_noSearchResultFound_text );

        // The default message says nothing was found. A status equal to the listed value switches
        // it to the no-location message.
        if ( status != null && status.equalsIgnoreCase( LabelStringDecoder.startsWith( "", 3 ) ) ) {
            message = getString( R.string.app_findus_noLocationFound_text );
        }

        // Only an empty, non-null result list triggers the message. If the user has not just
        // dragged the map, the camera also returns to the current position.
        if ( this.places != null && this.places.isEmpty() ) {
            if ( !this.markerMovedToCenter ) {
                this.moveToCurrentLocation();
            }

            // Zero result found. Ask to modify search criteria.
            showBlockingMessage( null, getString( R.string.app_appName_value ), message,
                    getString( R.string.app_global_ok_text ), null, null );
        }
	}

	@Override
	public void setResultPlaces( PlacesList placesList, Location location ) {
		if ( location != null ) {
			this.lastLocation = location;
		}

		// Replaces the whole list. On null or empty, the previous markers stay and
		// searchTaskCompleted shows the message.
		this.places = placesList.getResults();
		if ( this.places == null || this.places.isEmpty() ) {
			return;
		}

		showPlaceMarkers();
	}

	@Override
	public void requestData() {
	}

	/**
	 * Moves the camera to the geocoded point in jsonResponse when its status field matches the
	 * expected value; otherwise the camera returns to the current position.
	 */
	@Override
	public void setSearchedLocationGeoPoint( JSONObject jsonResponse,
			String radiusInMeter ) {
		boolean statusMatches = false;

		// A missing status field leaves statusMatches false, which leads to the fallback move.
		if ( jsonResponse != null ) {
			try {
				statusMatches = jsonResponse.getString( StringLookup.lastIndexOf( 13, "" ) )
						.equals( StringLookup.lastIndexOf( -12, "" ) );
			} catch ( JSONException exception ) {
				this.logger.error(
						StringLookup.lastIndexOf( 5, "" ),
						exception
								.getMessage() );

			}
		}

		if ( statusMatches ) {
			try {
				// Reads the first result's nested coordinates. Any missing key or wrong type is
				// caught below and leaves the camera where it is.
				JSONObject record = ( (JSONArray) jsonResponse.get( StringLookup.lastIndexOf( 5, "" ) ) ).getJSONObject( 0 );
				record = record.getJSONObject( StringLookup.lastIndexOf( 87, "" ) );
				record = record.getJSONObject( StringLookup.lastIndexOf( 855, "" ) );
				double longitude = record.getDouble( StringLookup.lastIndexOf( 14, "" ) );

				record = ( (JSONArray) jsonResponse.get( StringLookup.lastIndexOf( 4, "" ) ) ).getJSONObject( 0 );
				record = record.getJSONObject( StringLookup.lastIndexOf( 6, "" ) );
				record = record.getJSONObject( StringLookup.lastIndexOf( 6, "" ) );
				double latitude = record.getDouble( StringLookup.lastIndexOf( 50, "" ) );

			    LatLng dragPosition = new LatLng( latitude, longitude );

				// The zoom comes from proximityRange rather than radiusInMeter.
				googleMap.moveCamera(
						CameraUpdateFactory.newLatLngZoom( dragPosition,
								calculateZoomLevel( (double) this.proximityRange ) ) );

			} catch ( Exception err ) {

			}
		} else {
			moveToCurrentLocation();
		}
	}

	/**
	 * Turns a radius in meters into a map zoom from log2(3.98416E7 / radius) + 1, rounded. For
	 * 8046 m: 39841600 / 8046 ≈ 4951.7, log2 ≈ 12.27, plus 1 gives 13.27, which rounds to 13.
	 */
	private byte calculateZoomLevel( double meterToKilometer ) {
		double zoomLevel = Math.log( 3.98416E07 / meterToKilometer ) / Math.log( 2.0 );
		byte zoom = (byte) (int) Math.round( zoomLevel + 1.0 );

		// Limits the result to 1 through 16, so a very small or very large radius still gives a
		// usable zoom.
		if ( zoom > 16 ) {
			zoom = 16;
		} else if ( zoom < 1 ) {
			zoom = 1;
		}

		return zoom;
	}

	private void setProgressVisibility( int visibility ) {
		if ( findViewById( R.id.progressbar ) != null ) {
			findViewById( R.id.progressbar )
					.setVisibility( visibility );
		}

	}

	/**
	 * This method is used to place call to a given phone number.
	 * 
	 * @param phone
	 */
	private void dialPhone( String phone ) {
		// Builds the dial URI by appending the phone number to the prefix. FLAG_ACTIVITY_NEW_TASK
		// starts it as a new task.
		dialIntent = new Intent( LabelStringDecoder.startsWith( "", 125 ),
				Uri.parse( new StringBuilder().append( LabelStringDecoder.startsWith( "", -85 ) ).append( phone ).toString() ) );
		dialIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );

		// Check permission (Android 6.0 or greater)
		if ( ContextCompat.checkSelfPermission( this,
				LabelStringDecoder.startsWith( "", 40 ) ) != PackageManager.PERMISSION_GRANTED ) {

			// Request code 1 routes the answer to the dial branch of onRequestPermissionsResult,
			// which starts dialIntent on a grant.
			ActivityCompat.requestPermissions(
					this,
					new String[] { Integer.parseInt( "0" ) == 0
							? LabelStringDecoder.startsWith( "", 83 )
							: "" },
					1 );
		} else {
			this.startActivity( dialIntent );
		}
	}

	/**
	 * Empties the box, hides the clear button, and returns both input focus and screen-reader
	 * focus to the search box.
	 */
	private void onClearSearchClicked( View v ) {
		this.searchEditText.setText( "" );

		clearSearchButton.setVisibility( View.GONE );

		this.searchEditText.requestFocus();
		if ( Integer.parseInt( "0" ) == 0 ) {
			searchEditText.setFocusable( true );
			searchEditText.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_YES );
		}

		searchEditText.sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED );
	}


	@Override
	public void onBackPressed() {
		// Back closes the drawer first, then the popup, and only then leaves the screen.
		if ( drawer.isDrawerOpen( Gravity.START ) ) {
			closeDrawer();
		} else if ( popupLayout.getVisibility() == View.VISIBLE ) {
			popupLayout.setVisibility( View.GONE );
		} else {
			super.onBackPressed();
		}
	}

	@SuppressLint("Override")
	@Override
	public void onRequestPermissionsResult( int requestCode,
			String[] permissions, int[] grantResults ) {
		super.onRequestPermissionsResult( requestCode, permissions,
				grantResults );
		// Code 1 comes from dialPhone. An empty grantResults array means the request was cancelled
		// and is treated as a denial.
		if ( requestCode == 1 ) {
			// If request is cancelled, the result arrays are empty.
			if ( grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
				startActivity( dialIntent );
			} else {
				Toast.makeText( this,
						Integer.parseInt( "0" ) == 0
								? LabelStringDecoder.startsWith( "", 6 )
								: "",
						Toast.LENGTH_SHORT ).show();
			}
		} else if ( requestCode == 101 ) {
			// Code 101 comes from setupMap; on a grant, the initial search runs again as a
			// current-location search. A denial changes nothing.
			if ( grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
				try {
					performSearch( true );
				} catch ( Exception ex ) {
					// do nothing
				}
			}
		}

	}

	@Override
	public boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {
		// This local holds the typed text and shadows the searchCriteria field, which still
		// supplies the place-type criteria below.
		String searchCriteria = this.searchEditText.getText().toString();

		// Empty text means searching around the device position. Without the named permission, the
		// search is never a current-location search.
		boolean isCurrentLocationFlag = searchCriteria == null || searchCriteria.length() <= 0;

		// Check permission (Android 6.0 or greater).
		if ( ContextCompat.checkSelfPermission( this,
				StringLookup.lastIndexOf( 25, "" ) ) != PackageManager.PERMISSION_GRANTED ) {
			isCurrentLocationFlag = false;
		}
		// Only the keyboard's search action starts a search; other editor actions fall through.
		if ( actionId == EditorInfo.IME_ACTION_SEARCH ) {
			if ( this.places != null ) {
				this.places.clear();
			}

			if ( Integer.parseInt( "0" ) == 0 ) {
				// Resets the drag flags so the new results fit the camera and no drag-driven
				// re-search fires.
				this.markerMovedToCenter = false;
				this.mapTouched = false;
				this.clearMap();

			}

			OndotBranchLocationSearchTask locationSearchTask = new OndotBranchLocationSearchTask(
					this, isCurrentLocationFlag );

			locationSearchTask
					.execute( Integer.parseInt( "0" ) == 0
							? new OndotBranchLocationTaskRequest(
									this.searchCriteria,
									searchCriteria,
									isCurrentLocationFlag,
									this.proximityRange )
							: null );
			this.logger.debug( TAG,
					StringLookup.lastIndexOf( 15, "" ) + this.searchCriteria
							+ StringLookup.lastIndexOf( 80, "" ) + searchCriteria );
		}

		// Returning false leaves the event unconsumed, so the default IME handling still runs.
		return false;
	}
	
	private void clearMap() {
		if ( this.googleMap != null ) {
			this.googleMap.clear();
		}
	}

	/**
	 * Move to current location. 
	 */
	private void moveToCurrentLocation() {
		LatLng currentLatLng = null;

		// Check permission (Android 6.0 or greater).
		if ( ContextCompat.checkSelfPermission( this,
				LabelStringDecoder.startsWith( "", 1475 ) ) == PackageManager.PERMISSION_GRANTED ) {
			// If no location comes back, currentLatLng stays null and the method returns below
			// without moving the camera.
			Location location = this.getLastKnownLocation();

			if ( location != null ) {
				currentLatLng = new LatLng( location.getLatitude(),
						location.getLongitude() );
			}

		} else {
			if ( lastLocation != null ) {
				currentLatLng = new LatLng( lastLocation.getLatitude(),
						lastLocation.getLongitude() );
			} else {
				// Default coordinates are stored as integer millionths of a degree. For example,
				// "37774929" / 1E06 gives 37.774929.
				double latitudeValue = Integer
						.parseInt( getString( R.string.app_findus_defaultLatitude_value ) ) / 1E06;
				double longitudeValue = Integer
						.parseInt( getString( R.string.app_findus_defaultLongitude_value ) ) / 1E06;
				setIsDefaultLocation( Integer.parseInt( "0" ) == 0 );
				currentLatLng = new LatLng( latitudeValue, longitudeValue );
			}
		}

		// Returns without a camera move until setupMap has stored the map.
		if ( googleMap == null ) {
			return;
		}

		if ( currentLatLng == null ) {
			return;
		}

		// The default position uses zoom 3, a wide view; a real position uses zoom 10.
		if ( isDefaultLocation ) {
			this.googleMap.animateCamera( CameraUpdateFactory.newLatLngZoom( currentLatLng, 3f ) );
		} else {
			this.googleMap.animateCamera( CameraUpdateFactory.newLatLngZoom( currentLatLng, 10f ) );
		}

		this.addCenterMarker( currentLatLng );
	}

	/**
	 * Checks the location permissions. No location is read here, so the
	 * result is always {@code null}.
	 */
	private Location getLastKnownLocation() {
		try {
			LocationManager mLocationManager = (LocationManager) getSystemService(
					LabelStringDecoder.startsWith( "", 3 ) );

			new Criteria();
			if ( mLocationManager != null ) {
				// Check permission (Android 6.0 or greater).
				if ( ContextCompat.checkSelfPermission( this,
						LabelStringDecoder.startsWith( "", 3 ) ) != PackageManager.PERMISSION_GRANTED ) {
					ContextCompat.checkSelfPermission( this,
							LabelStringDecoder.startsWith( "", -36 ) );
				}
			}
		} catch ( ArrayOutOfBoundsException err ) {
		}
		return null;

	}

	@Override
	public void isMapLocationSet( boolean flag ) {
	}

	/**
	 * Takes element 0 of the split snippet as the place id and fetches its details. Returning true
	 * consumes the tap, so the map skips its default marker behavior.
	 */
	private boolean onMarkerSelected( Marker marker ) {
		if ( marker != null && marker.getSnippet() != null ) {
			String snippet = marker.getSnippet();

			this.placeId = ( Integer.parseInt( "0" ) == 0
					? snippet.split( "" )
					: null )[0];
			performDetails();
		}
		return true;
	}

	/**
	 * Dials the place's formatted phone number; showPlaceDetail enables this button only when that
	 * number is present.
	 */
	private void onCallClicked( PlaceDetailResult placeDetail, View view ) {
         try {
             dialPhone( placeDetail.getResult().getFormattedPhoneNumber() );
         } catch ( ArrayOutOfBoundsException err ) {
             return;
         }
	}

	private void onDirectionsClicked( PlaceDetailResult placeDetail, View view ) {
		try {
			openDirections( placeDetail );
		} catch ( ArrayOutOfBoundsException err ) {
			return;
		}
	}

	/**
	 * Directions need an origin, so without lastLocation only a toast is shown. The URI joins the
	 * place address and the last latitude and longitude.
	 */
	private void openDirections( PlaceDetailResult placeDetail ) {
		if ( lastLocation != null ) {
			StringBuilder uriBuilder = new StringBuilder();
			uriBuilder.append( LabelStringDecoder.startsWith( "", 18 ) );
			uriBuilder.append( placeDetail.getResult().formattedAddress );
			uriBuilder.append( LabelStringDecoder.startsWith( "", 195 ) );
			uriBuilder.append( lastLocation.getLatitude() );
			uriBuilder.append( "" );
			uriBuilder.append( lastLocation.getLongitude() );
			Intent intent = new Intent( LabelStringDecoder.startsWith( "", -8 ),
					Uri.parse( uriBuilder.toString() ) );
			startActivity( intent );
		} else {
			showToast( getResources().getString( R.string.directions_not_available ), false, false );
		}
	}
	
	/**
	 * Fills the popup from a details answer and shows it. The button listeners are re-bound on
	 * each call, so they always act on the latest place.
	 */
	private void showPlaceDetail( PlaceDetailResult placeDetail ) {

		if ( placeNameText != null && placeDetail.getResult() != null
				&& placeDetail.getResult().getName() != null ) {
			placeNameText.setText( placeDetail.getResult().getName() );

		}

		if ( placeDetail.getResult() != null ) {
			// With a phone number, the address text also shows the number and the call button is
			// enabled; without one, only the address is shown and calling is disabled.
			if ( placeDetail.getResult().getFormattedPhoneNumber() != null ) {
				placeAddressText.setText( Integer.parseInt( "0" ) == 0 ? ( new StringBuilder().append( placeDetail.getResult().getFormattedAddress() ).append( " " )
						.append( placeDetail.getResult().getFormattedPhoneNumber() ) ).toString() : null );

				OnDotAppUtils.enableDisableControlsWithAlpha( true, callButton );
			} else {
				if ( placeDetail.getResult().getFormattedAddress() != null ) {
					placeAddressText.setText( placeDetail.getResult().getFormattedAddress() );
				}

				OnDotAppUtils.enableDisableControlsWithAlpha( false, callButton );
			}

		}

		if ( popupLayout != null ) {
			popupLayout.setVisibility( View.VISIBLE );

		}

		// Runs after the texts are set, so the content description it builds reflects this place.
		updatePopupAccessibility();

		if ( callButton != null ) {
			callButton.setOnClickListener( ( view ) -> {
				onCallClicked( placeDetail, view );
			} );

		}

		if ( descriptionButton != null ) {
			descriptionButton.setOnClickListener( ( view ) -> {
				onDirectionsClicked( placeDetail, view );
			} );

		}

	}

	private void updatePopupAccessibility() {
		if ( popupLayout != null ) {
			// parseInt("0") is 0, so skipBodyUpdate is false and the content description is always
			// rebuilt.
			boolean skipBodyUpdate = Integer.parseInt( "0" ) == 0
					? false : true;

			popupLayout.setVisibility( View.VISIBLE );

			if ( !skipBodyUpdate ) {
				popupLayout.setContentDescription(
						placeNameText.getText() + LabelStringDecoder.startsWith( "", 5 ) + placeAddressText.getText() );
			}

			// Clears and re-sends focus events so a screen reader announces the popup's new
			// content.
			popupLayout.sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED );
			popupLayout.sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_HOVER_ENTER );

		}

	}

	public static void setIsDefaultLocation( boolean isDefaultLocation ) {
		FindUsActivity.isDefaultLocation = isDefaultLocation;
	}

	public static void setIsMarkerMovedToCenter( boolean isMarkerMovedToCenter ) {
		FindUsActivity.isMarkerMovedToCenter = isMarkerMovedToCenter;
	}

	/**
	 * Lets the receiver reach the banner through the activity; returns null before
	 * buildUserInterface has run.
	 */
	public static LinearLayout getLocationLayout( FindUsActivity activity ) {
		return activity.locationDisabledLayout;
	}

	/**
	 * Entry point for DetailsCallback, which calls it from the UI thread.
	 */
	public static void showPlaceDetailSafely( FindUsActivity activity, PlaceDetailResult placeDetil ) {
        try {
            activity.showPlaceDetail( placeDetil );
        } catch ( ArrayOutOfBoundsException err ) {
            return;
        }
	}

	/**
	 * Runs when the camera stops moving. After a finished search and a drag inside the map, it
	 * starts a new search around the camera center.
	 */
	@Override public void onCameraIdle()
	 {
		 CameraPosition cameraPosition = Integer.parseInt( "0" ) == 0
				 ? this.googleMap.getCameraPosition() : null;

				this.logger.debug( TAG,
						StringLookup.lastIndexOf( 150, "" ) );

		 if ( this.searchCompleted && this.markerMovedToCenter ) {
			 // Cleared first so later idle events from the same drag do not start another search.
			 this.markerMovedToCenter = false;
			 // The static flag skips exactly one drag-driven search and is cleared as it is used.
			 if ( FindUsActivity.isMarkerMovedToCenter ) {
				 FindUsActivity.setIsMarkerMovedToCenter( false );
			 } else {
				 // Old results and markers are dropped before the new search, so stale pins do not
				 // remain.
				 if ( this.places != null ) {
					 this.places.clear();
				 }

				 this.clearMap();

				 this.logger.debug( TAG,
						 StringLookup.lastIndexOf( 3, "" ) + this.searchCriteria
								 + StringLookup.lastIndexOf( 5, "" ) + cameraPosition.target.toString() );

				 // Searches at the camera target, not by typed text, with a radius that matches
				 // the visible map.
				 OndotBranchLocationSearchTask locationSearchTask = new OndotBranchLocationSearchTask(
						 this, true );
				 locationSearchTask
						 .execute( new OndotBranchLocationTaskRequest(
								 this.searchCriteria, cameraPosition.target,
								 false, (int) this.getMapRadius() ) );
			 }
		 }

		 // Only hides the banner; showing it again is left to the receiver and onResume.
		 if ( LocationHelper.isLocationServicesEnabled( this ) ) {
			 if ( this.locationDisabledLayout != null ) {
				 this.locationDisabledLayout.setVisibility( View.GONE );
			 }

		 }

	 }

	/**
	 * Returns half the distance between the visible region's far-left and far-right corners, in
	 * meters, or 0 before the map is ready.
	 */
	public double getMapRadius() {
		double mapRadius = 0;

		if ( this.googleMap != null ) {
			VisibleRegion visibleRegion = Integer.parseInt( "0" ) == 0
					? this.googleMap.getProjection().getVisibleRegion()
					: null;
			float[] distanceFloatArray = Integer.parseInt( "0" ) == 0
					? new float[3] : null;

			// distanceBetween writes the distance into element 0 of the array.
			Location.distanceBetween(
					Integer.parseInt( "0" ) == 0 ? visibleRegion.farLeft.latitude : 1,
					Integer.parseInt( "0" ) == 0 ? visibleRegion.farLeft.longitude : 1,
					Integer.parseInt( "0" ) == 0 ? visibleRegion.farRight.latitude : 1,
					Integer.parseInt( "0" ) == 0 ? visibleRegion.farRight.longitude : 1,
					distanceFloatArray );

			// For example, a far-left to far-right width of 20000 m gives a radius of 10000 m.
			mapRadius = ( Integer.parseInt( "0" ) == 0
					? distanceFloatArray[0]
					: 0 ) / 2.0;

			// The radius is capped at 800450 m however far the map is zoomed out.
			mapRadius = mapRadius > 800450 ? 800450 : mapRadius;
		}

		return mapRadius;
	}

	/**
	 * Receives the place details service's answer and shows the place's details on the
	 * screen's thread; closes the loading dialog either way.
	 */
	static class DetailsCallback implements Callback {

		/**
		 * Holds a strong reference to the activity until the call finishes.
		 */
		private final FindUsActivity activity;

		DetailsCallback( FindUsActivity activity ) {
			this.activity = activity;
		}

		@Override
		public void onFailure( Call call, IOException e ) {
			// On a network failure, the dialog is closed and a toast is shown on the UI thread.
			activity.runOnUiThread( () -> {
				activity.dismissDetailsDialog();
				activity.showToast( activity.getString( R.string.directions_not_available ), false, false );
			} );
		}

		@Override
		public void onResponse( Call call, Response response ) throws IOException {
			// The body is read here on the OkHttp thread, because reading it may block and can be
			// done only once.
			String body = response.body() != null ? response.body().string() : null;
			PlaceDetailResult placeDetail = null;
			// A failed status, an empty body or JSON that cannot be parsed leaves placeDetail
			// null, so only the dialog is closed.
			if ( response.isSuccessful() && body != null ) {
				try {
					placeDetail = new Gson().fromJson( body, PlaceDetailResult.class );
				} catch ( JsonParseException ex ) {
					placeDetail = null;
				}
			}
			final PlaceDetailResult result = placeDetail;
			// View work moves to the UI thread; the popup is filled only when the answer has a
			// result object.
			activity.runOnUiThread( () -> {
				activity.dismissDetailsDialog();
				if ( result != null && result.getResult() != null ) {
					showPlaceDetailSafely( activity, result );
				}
			} );
		}
	}

	/**
	 * Hides the progress bar, dismisses the loading dialog if it is showing, and nulls the field
	 * so later dismissals skip it.
	 */
	private void dismissDetailsDialog() {
		setProgressBarVisibility( View.GONE, View.VISIBLE, 0, null );
		if ( this.loadingDialog != null && this.loadingDialog.isShowing() ) {
			this.loadingDialog.dismiss();
		}
		this.loadingDialog = null;
	}
}
