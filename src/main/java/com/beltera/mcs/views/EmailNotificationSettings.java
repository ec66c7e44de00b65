/*
 * Shows a screen with weekly and monthly email notification toggles, fills them from the
 * subscriber content provider and sends the chosen values through a DeviceSettingViewController.
 * onCreate starts loader 0, onCreateLoader returns a CursorLoader over
 * SubscriberProvider.CONTENT_URI with the projection, and onLoadFinished parses two text columns
 * into the toggles. Tapping a row flips its toggle, and the action button builds a nested map
 * request in submitSettings. Replies arrive in onData, which hands the status code and message to
 * handleIntent. submitSettings and requestData both create the inherited controller lazily, so
 * they share one instance.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.beltera.mcs.R;
import com.beltera.mcs.controller.DeviceSettingViewController;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;
import android.text.TextUtils;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

public class EmailNotificationSettings extends BaseActivity implements
        View.OnClickListener
{
    // Subscriber columns queried by the loader
    static final String[] projection;

    /**
     * Fills the three projection entries once, at class load, each from
     * LabelStringDecoder.decodeLabel with its own integer argument; the array order is the column
     * order the loader asks for.
     */
    static
    {
      String[] columns = new String[3];
      int check = LabelStringDecoder.opaqueInt();
      columns[0] = LabelStringDecoder.decodeLabel(check * 3
              % check == 0 ? "" :
                  StringLookup.decode(87, ""), 4);

      check = LabelStringDecoder.opaqueInt();
      columns[1] = LabelStringDecoder.decodeLabel(check * 4
              % check != 0 ? StringLookup.decode(83, "")
                      : "", 38);

      check = LabelStringDecoder.opaqueInt();
      columns[2] = LabelStringDecoder.decodeLabel(check * 2
              % check != 0 ? StringLookup.decode(66, "")
                      : "", -43);
      projection = columns;
    }

  /**
   * Bound in buildUserInterface; updateToggleStates dereferences all four toggle and title fields,
   * so it must not run before the interface is built.
   */
  private ToggleButton weeklyToggle;
  private ToggleButton monthlyToggle;
  private LinearLayout weeklyLayout;
  private LinearLayout monthlyLayout;
  private TextView weeklyTitle;
  private TextView monthlyTitle;
  /**
   * Last values parsed from the cursor, false until a row supplies non-empty text; an empty column
   * keeps the earlier value.
   */
  private boolean weeklyEnabled;
  private boolean monthlyEnabled;

  /**
   * Raw-typed overload casts and forwards to the Cursor overload, so data that is not a Cursor
   * throws ClassCastException.
   */
  @Override
public void onLoadFinished(Loader loader, Object data) {
	try {
        onLoadFinished(loader, (Cursor) data);
    } catch (ParseException e) {}
}

@Override
  public void onLoadFinished( Loader<Cursor> loader, Cursor data )
  {
    super.onLoadFinished( loader, data );

    // A null cursor leaves the toggles untouched.
    if ( data != null )
    {
      switch ( loader.getId() )
      {
        case 0:
          // Every row calls updateToggleStates, so with several rows the last row wins; an empty
          // cursor never touches the toggles.
          while ( data.moveToNext() )
          {
            int weeklyCheck = LabelStringDecoder.opaqueInt();
            String weekly = data.getString( data.getColumnIndex( LabelStringDecoder.decodeLabel(weeklyCheck * 5
                    % weeklyCheck == 0 ? "" :
						StringLookup.decode(83, ""), 1485) ) );

            // Only non-empty text is parsed; Boolean.parseBoolean gives true only for "true" in
            // any case, so text such as "1" or "yes" sets false.
            if ( !TextUtils.isEmpty( weekly ) )
            {
              weeklyEnabled = Boolean.parseBoolean( weekly );
            }

            int monthlyCheck = LabelStringDecoder.opaqueInt();
            String monthly = data.getString( data.getColumnIndex( LabelStringDecoder.decodeLabel(monthlyCheck * 4
                    % monthlyCheck == 0 ? ""
                            : StringLookup.decode(122, ""), 483) ) );

            if ( !TextUtils.isEmpty( monthly ) )
            {
              monthlyEnabled = Boolean.parseBoolean( monthly );
            }

            updateToggleStates( weeklyEnabled, monthlyEnabled );
          }
        break;
      }
    }
  }

  /**
   * Sets both toggles and gives each title a content description matching its state, so a screen
   * reader announces enabled or disabled; callers pass the full pair even when one value changes.
   */
  private void updateToggleStates( boolean weeklyStatus,
      boolean monthlyStatus )
  {
    this.weeklyToggle.setChecked( weeklyStatus );
    String weeklyDescription = weeklyStatus
        ? getString( R.string.app_weekly_email_status_enabled_content_description )
        : getString( R.string.app_weekly_email_status_disabled_content_description );

    this.weeklyTitle.setContentDescription( weeklyDescription );

    String monthlyDescription = monthlyStatus
        ? getString( R.string.app_monthly_email_status_enabled_content_description )
        : getString( R.string.app_monthly_email_status_disabled_content_description );

    this.monthlyTitle.setContentDescription( monthlyDescription );
    this.monthlyToggle.setChecked( monthlyStatus );
  }

  /**
   * Reads the toggles' current checked states rather than weeklyEnabled and monthlyEnabled, so
   * taps not yet saved are what get sent.
   */
  private void submitSettings()
  {
    // The single type 12 is turned into one bitmap integer by OnDotApiUtils.getBitmapValue and
    // sent beside the settings.
    int[] notificationTypes = { 12 };
    int bitmapValue = OnDotApiUtils.getBitmapValue( notificationTypes );

    Map emailSetting = null;
    Map settingsWrapper = null;
    Map dataRequest = null;

    // Request shape: dataRequest holds the bitmap and settingsWrapper, settingsWrapper holds
    // emailSetting, and emailSetting holds the weekly and monthly Booleans; every key comes from
    // decodeLabel.
    dataRequest = new HashMap();
    settingsWrapper = new HashMap();
    emailSetting = new HashMap();
    int check = LabelStringDecoder.opaqueInt();
    emailSetting.put( LabelStringDecoder.decodeLabel(check * 5
            % check != 0
    ? LabelStringDecoder.decodeLabel("", 19) : "", 103),
        this.weeklyToggle.isChecked() );
    check = LabelStringDecoder.opaqueInt();
    emailSetting.put( LabelStringDecoder.decodeLabel(check * 3
            % check != 0 ? StringLookup.decode(41, "")
                    : "", 413),
        this.monthlyToggle.isChecked() );
    check = LabelStringDecoder.opaqueInt();
    settingsWrapper.put( LabelStringDecoder.decodeLabel(check * 2
            % check != 0 ? StringLookup.decode(77, "")
                    : "", 109), emailSetting );
    check = LabelStringDecoder.opaqueInt();
    dataRequest.put( LabelStringDecoder.decodeLabel(check * 4
            % check == 0 ? ""
            : LabelStringDecoder.decodeLabel("", 19), 1935), bitmapValue );
    check = LabelStringDecoder.opaqueInt();
    dataRequest.put( LabelStringDecoder.decodeLabel(check * 5
            % check != 0
    ? LabelStringDecoder.decodeLabel("", 123) : "", 99),
        settingsWrapper );

    // Make Controller
    if ( controller == null )
    {
      // Kept in the inherited controller field, so a later requestData or submitSettings reuses
      // this instance.
      controller = new DeviceSettingViewController( this, this );
    }

    check = LabelStringDecoder.opaqueInt();
    // The operation name comes from decodeLabel; the reply is delivered to onData.
    controller.requestData( LabelStringDecoder.decodeLabel(check * 3
            % check == 0 ? ""
                    : LabelStringDecoder.decodeLabel("", 113), -85), dataRequest );
  }

  @Override
  @SuppressLint( "RestrictedApi" )
  public void buildUserInterface()
  {
    int check = LabelStringDecoder.opaqueInt();
    // The service name comes from decodeLabel, and the cast assumes it yields a LayoutInflater.
    LayoutInflater inflater = ( LayoutInflater ) getSystemService(
        LabelStringDecoder.decodeLabel( check * 5 % check == 0 ? ""
            : LabelStringDecoder.decodeLabel( "", 9 ), 5 ) );
    View v = inflater.inflate(
        R.layout.layout_email_notification_settings, null );
    setMainContent( v );

    setTitleBar( true, true, false, getString( R.string.menu_email_notifications ) );

    // Gives the title bar focus and announces it so a screen reader starts at the heading.
    mTitlebarText.setFocusable( true );
    mTitlebarText.requestFocus();
    mTitlebarText.sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_FOCUSED );
    mTitlebarText.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_YES );

    // The right icon gets no click handler; traversal order is title, then left icon, then right
    // icon.
    mIconRight.setOnClickListener( null );
    mIconLeft.setAccessibilityTraversalAfter( R.id.titlebar_text );
    mIconRight.setAccessibilityTraversalAfter( R.id.titlebar_icon_left );

    weeklyToggle = ( ToggleButton ) findViewById( R.id.toggle_weekly_update );
    weeklyTitle = ( TextView ) findViewById( R.id.weekly_update_title );
    
    monthlyToggle = ( ToggleButton ) findViewById( R.id.toggle_monthly_update );
    monthlyTitle = ( TextView ) findViewById( R.id.monthly_update_title );

    // The row layouts, not the toggles, receive clicks, which is why onClick compares the view
    // against these two fields.
    weeklyLayout = findViewById( R.id.layout_weekly_update );
    weeklyLayout.setOnClickListener( this );

    monthlyLayout = findViewById( R.id.layout_monthly_update );
    monthlyLayout.setOnClickListener( this );

    final TextView titlebarText = findViewById( R.id.card_activity_heading_label );
    // Spoken description is the label's visible text, a space, then the R.string.heading text.
    String headingText = titlebarText.getText() + " " + getString( R.string.heading );
    titlebarText.setContentDescription( headingText );

    // Shown and routed to onClick, which recognises it by R.id.action_button.
    mActionButton.setVisibility( View.VISIBLE );
    mActionButton.setOnClickListener( this );
  }

  @Override
  public void onClick( View view )
  {
    if ( view.getId() == R.id.action_button )
    {
      submitSettings();
    }
    else if ( view == weeklyLayout )
    {
      // Flips only the tapped row and passes the other toggle's state unchanged, so both titles'
      // descriptions stay consistent.
      updateToggleStates( !weeklyToggle.isChecked(), monthlyToggle.isChecked() );
    }
    else if ( view == monthlyLayout )
    {
      updateToggleStates( weeklyToggle.isChecked(), !monthlyToggle.isChecked() );
    }
  }

  @Override
  public void onCreate( Bundle savedInstanceState )
  {
    super.onCreate( savedInstanceState );
    // Start Loaders
    initLoader( new int[] { 0 } );
  }

  @Override
public Loader<Cursor> onCreateLoader( int id, Bundle args ) {
	try {
        // Only id 0 builds a loader; with no selection, arguments or sort order it returns every
        // subscriber row with the projection columns, and other ids get null.
        switch ( id )
        {
          case 0:
            String bulkSelect = null;
            String[] bulkSelectArgs = null;

            String bulkOrder = null;

            return new CursorLoader( this, SubscriberProvider.CONTENT_URI,
                projection, bulkSelect, bulkSelectArgs, bulkOrder );
        }
        return null;
    } catch (ParseException e) {
        return null;
    }
}

  /**
   * Stops on null data, when isValidSession reports true for the operation id, or when
   * getResponseData yields null; otherwise getStatusCode and getMessageContent feed handleIntent.
   */
  @Override
  public void onData( Map<String, Object> data )
  {
    if ( data == null )
    {
      return;
    }

    Map<String, Object> deviceData = getResponseData( data );

    if ( this.isValidSession( getOpId( data ) ) )
    {
      return;
    }

    if ( deviceData == null )
    {
      return;
    }

    int status_code = getStatusCode( deviceData );

    this.handleIntent( status_code, getMessageContent(
        deviceData, null ) );
  }

  /**
   * No cursor reference is kept, so a reset has nothing to release.
   */
  @Override
public void onLoaderReset( Loader loader )
  {
  }

  @Override
  public void onPostResume() {
	try {
        super.onPostResume();
        // Asks the base class to focus the title bar again, passing 1000, once the activity has
        // resumed.
        this.requestTitleBarFocus(1000);
    } catch (ParseException ex) {
    }
  }

  /**
   * Fetches the current settings: roles 0, 1 and 5 are merged into one bitmap by getBitmapValue,
   * stored under a key from StringLookup.decode, and the reply comes back through onData.
   */
  @Override
  public void requestData()
  {
    // Make Controller
    if ( controller == null )
    {
      controller = new DeviceSettingViewController( this, this );
    }

    Map<String, Object> request = new HashMap<>();

    int[] userRoles = { 0, 1, 5 };
    int bitmapValue = OnDotApiUtils.getBitmapValue( userRoles );

    int check = StringLookup.checkValue();
    request.put( StringLookup.decode(-16, check * 5
            % check == 0 ? ""
                    : LabelStringDecoder.decodeLabel("", 32)), bitmapValue );

    check = StringLookup.checkValue();
    controller.requestData( StringLookup.decode(99, check * 5
            % check != 0 ? StringLookup.decode(125, "")
                    : ""), request );
  }
}
