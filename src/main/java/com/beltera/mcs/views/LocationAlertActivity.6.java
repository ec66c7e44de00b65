package com.beltera.mcs.views;
import android.view.View;
import android.widget.LinearLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.SharedCardUser;
import java.util.ArrayList;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener,
                                                                   MyLocationToggleListener {
    private LinearLayout alertStatusLayout;
    private LinearLayout alertHomeLayout;
    private LinearLayout alertRegionLayout;
    private LinearLayout countriesLayout;
    private LinearLayout alertTravelLayout;
    private LinearLayout alertDetailsLayout;
    private LinearLayout alertSettingsLayout;

    private boolean      isHomeChecked;
    private boolean      isAlertEnabledFlag;
    private boolean      alreadyPrimary;
    private boolean      gpsPromptShown;
    private int          alertMode;

    ArrayList < SharedCardUser > sharedCardUsers = new ArrayList < SharedCardUser >();
    private String decryptedValue;
    private ArrayList<OndotSubscriberRegion> regions;

    private void updateCapabilityRows( final String deviceId, final String cardDescription,
                                       final String cardMaskedNumber,
                                       final int[] allCapabilityBitmaps,
                                       final boolean isPrimary,
                                       final String strCardName ) {
        // Get the capabilities for the supported features
        int authValueFlagRead = allCapabilityBitmaps[0];
        int authValueFlagWrite = allCapabilityBitmaps[1];
        int alertValueFlagRead = allCapabilityBitmaps[2];
        int alertValueFlagWrite = allCapabilityBitmaps[3];
        int authCreditCardLockValueFlagRead = allCapabilityBitmaps[4];
        int authLocationValueFlagRead = allCapabilityBitmaps[5];

        boolean isHomeReadable, isReadable, isTravelReadable;
        final int writeCapabilityFlag;

        // The capability keys passed to the checks are decoded from encoded strings
        if( alertMode == 5 )
        {
            final int alertReadFlag = getResources().getInteger( R.integer.app_supportedfeature_AlertReadCapabilityBitmap_value );
            writeCapabilityFlag = getResources().getInteger( R.integer.app_supportedfeature_AlertWriteCapabilityBitmap_value );

            isHomeReadable = isReadableCapability( authCreditCardLockValueFlagRead, alertReadFlag, StringLookup.lastIndexOf( 153, "" ) );
            isReadable = isReadableCapability( authCreditCardLockValueFlagRead, alertReadFlag, StringLookup.lastIndexOf( -84, "" ) );
            isTravelReadable = isReadableCapability( authCreditCardLockValueFlagRead, alertReadFlag, StringLookup.lastIndexOf( 31, "" ) );
        }
        else
        {
            final int authReadFlag = getResources().getInteger( R.integer.app_supportedfeature_AuthReadCapabilityBitmap_value );
            writeCapabilityFlag = getResources().getInteger( R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value );

            isHomeReadable = isReadableCapability( authLocationValueFlagRead, authReadFlag, StringLookup.lastIndexOf( 5, "" ) );
            isReadable = isReadableCapability( authLocationValueFlagRead, authReadFlag, StringLookup.lastIndexOf( 3, "" ) );
            isTravelReadable = isReadableCapability( authLocationValueFlagRead, authReadFlag, StringLookup.lastIndexOf( -20, "" ) );
        }

        if( isHomeReadable == false && isReadable == false && isTravelReadable == false ) {
            // Location alerting is not available, dismiss activity
            finish();
            return;
        }

        setCardNumberDisplay( strCardName, deviceId, cardMaskedNumber, cardDescription );

        // Hide the region, countries, status and details rows initially. They are shown
        // below according to the capabilities.
        alertRegionLayout.setVisibility( View.GONE );
        countriesLayout.setVisibility( View.GONE );
        alertStatusLayout.setVisibility( View.GONE );
        alertDetailsLayout.setVisibility( View.GONE );


        fillAlreadyHaveRegions();
        if( !checkRegionsPresent() )
            fillAlreadyHaveCountries();

        if( alertMode == 5 )
        {
            final boolean isMsgAlertEnableFlagSet = OnDotApiUtils.isFlagSet( authValueFlagRead, 5 );
            final boolean isHomeNotifyOtherChecked = OnDotApiUtils.isFlagSet( authValueFlagRead, 2 );
            final boolean isMsgAlertReadFlagSet = OnDotApiUtils.isFlagSet( authValueFlagRead, 7 );

            final boolean hasHomeUpdateCapability = isWritableCapability( alertValueFlagRead, writeCapabilityFlag, StringLookup.lastIndexOf( 171, "" ) );
            final boolean isWritable = isWritableCapability( alertValueFlagRead, writeCapabilityFlag, StringLookup.lastIndexOf( 413, "" ) );
            final boolean hasMsgAlertUpdateCapability = isWritableCapability( alertValueFlagRead, writeCapabilityFlag, StringLookup.lastIndexOf( 875, "" ) );

            if( ( ( isLocationSetByOtherUser() || !isPrimary ) && !isHomeNotifyOtherChecked ) || isLocationPermissionGranted() == false )
                stopLocationService();

            // Disable settings if none of the capabilities are present
            if( hasHomeUpdateCapability == false && isWritable == false && hasMsgAlertUpdateCapability == false )
                OnDotAppUtils.enableDisableControlsWithAlpha(false, alertSettingsLayout );

            if( isMsgAlertEnableFlagSet && isHomeReadable )
            {
                updateRow( alertHomeLayout, 2, true );
                alertRegionLayout.setVisibility( View.VISIBLE );
                if( regions.isEmpty() )
                    LocationHelper.isLocationServicesEnabled( this );
            }
            if( isMsgAlertReadFlagSet && isTravelReadable )
            {
                updateRow( alertTravelLayout, 1, true );
            }

            if( isHomeNotifyOtherChecked && isReadable )
            {
                boolean setAsPrimary = matchesDeviceId( decryptedValue );
                final boolean isMatchingSharedDevice = ( !sharedCardUsers.isEmpty() );
                updateLocationToggle();

                if( setAsPrimary )
                {
                    // Ask to enable GPS when location services are off and home reminders are checked
                    if( !LocationHelper.isLocationServicesEnabled( this ) && isHomeChecked )
                        showAlertToEnableGPS( this, 0, false, true );
                    else
                        showLocationPrompt();
                }
                else
                {
                    gpsPromptShown = true;
                    final String message = getResources().getString( R.string.app_location_setDeviceAsPrimary_text );
                    // Display the alert only if the home reminder alerts are checked
                    if( !isMatchingSharedDevice && !alreadyPrimary && isHomeChecked )
                        showAlert(0, message, true, true, "", true );
                    else if( !LocationHelper.isLocationServicesEnabled( this ) && isHomeChecked )
                        showAlertToEnableGPS( this, 0, false, true );
                }
            }

            if( savedAPIVersion.equalsIgnoreCase( StringLookup.lastIndexOf( 987, "" ) ) )
            {
                if( !isHomeNotifyOtherChecked && !isMsgAlertEnableFlagSet )
                {
                    if( isMsgAlertReadFlagSet )
                        disableOtherRow( null , 0 );
                }
                else
                    disableOtherRow( null , 1 );
            }
            else
                updateDescriptionText( isHomeNotifyOtherChecked, isMsgAlertEnableFlagSet, isMsgAlertReadFlagSet );

        }
        else
        {
            final boolean isAuthViewEnableFlagSet = OnDotApiUtils.isFlagSet( authValueFlagWrite, 5 );

            final boolean isHomeNotifyOtherChecked = isLocationSetByOtherUser() ? false : isPrimary;

            final boolean isAuthUpdateEnableFlagSet = OnDotApiUtils.isFlagSet( authValueFlagRead, 2 );

            if( ( !isHomeNotifyOtherChecked && !isAuthUpdateEnableFlagSet ) || isLocationPermissionGranted() == false )
                stopLocationService();

            final boolean isTravelFlagSet = OnDotApiUtils.isFlagSet( authValueFlagWrite, 7 );

            final boolean hasMsgAlertUpdateCapability = isWritableCapability( alertValueFlagWrite, writeCapabilityFlag, StringLookup.lastIndexOf( 57, "" ) );
            final boolean isWritable = isWritableCapability( alertValueFlagWrite, writeCapabilityFlag, StringLookup.lastIndexOf( 92, "" ) );
            final boolean isSpendLimitUpdate = isWritableCapability( alertValueFlagWrite, writeCapabilityFlag, StringLookup.lastIndexOf( 89, "" ) );
            // Disable settings if none of the capabilities are present
            if( hasMsgAlertUpdateCapability == false && isWritable == false && isSpendLimitUpdate == false )
                OnDotAppUtils.enableDisableControlsWithAlpha(false, alertSettingsLayout );

            if( isAuthViewEnableFlagSet && isHomeReadable )
            {
                updateRow( alertHomeLayout, 2, true );
                alertRegionLayout.setVisibility( View.VISIBLE );
                if( regions != null && regions.isEmpty() )
                    LocationHelper.isLocationServicesEnabled( this );
            }

            if( isHomeNotifyOtherChecked && isReadable )
            {
                boolean allowEnableDisable = matchesDeviceId( decryptedValue );
                updateLocationToggle();
                if( allowEnableDisable )
                {
                    if( !LocationHelper.isLocationServicesEnabled( this ) && isHomeChecked )
                        showAlertToEnableGPS( this, 0, false, true );
                    else
                        showLocationPrompt();
                }
                else
                {
                    gpsPromptShown = true;
                    final String message = getResources().getString( R.string.app_location_setDeviceAsPrimary_text );
                    // Display the alert only if the home reminder alerts are checked
                    if( !alreadyPrimary && isHomeChecked )
                        showAlert(0, message, true, true, "", true );
                    else if( !LocationHelper.isLocationServicesEnabled( this ) && isHomeChecked )
                        showAlertToEnableGPS( this, 0, false, true );
                }
            }


            if( isTravelFlagSet && isTravelReadable )
            {
                updateRow( alertTravelLayout, 1, true );
                if( !checkRegionsPresent() )
                {
                    countriesLayout.setVisibility( View.VISIBLE );
                    alertDetailsLayout.setVisibility( View.VISIBLE );
                }
            }

            if( isTravelReadable  && checkRegionsPresent() == true)
                alertStatusLayout.setVisibility( View.VISIBLE );

            if( savedAPIVersion.equalsIgnoreCase( StringLookup.lastIndexOf( 4, "" ) ) )
            {
                if( !isHomeNotifyOtherChecked && !isLocationSetByOtherUser() && !isAuthViewEnableFlagSet )
                {
                    if( isTravelFlagSet )
                        disableOtherRow( null, 0 );
                }
                else
                    disableOtherRow( null, 1 );
            }
            else
                updateDescriptionText( isHomeNotifyOtherChecked, isAuthViewEnableFlagSet, isTravelFlagSet );
        }

        isHomeChecked = false;



        isAlertEnabledFlag = false;
        OndotConstants.setResumedFromSetting( false );
    }
}
