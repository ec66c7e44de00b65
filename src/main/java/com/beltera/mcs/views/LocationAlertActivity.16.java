package com.beltera.mcs.views;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, MyLocationToggleListener
{

    private ViewFlipper viewFlipper;
    private LinearLayout alertHomeLayout;
    private LinearLayout alertTravelLayout;
    private LinearLayout alertRegionLayout;
    private LinearLayout countriesLayout;
    private LinearLayout alertSettingsLayout;
    private LinearLayout alertDetailsLayout;

    private LinearLayout alertStatusLayout;

    private ImageView alertIconView;

    private boolean isHomeCountryChanged;

    boolean homeCountryEditable = false;

    private ArrayList<OndotSubscriberRegion> regions;
    private ArrayList<OndotSubscriberTravelPlan> travelPlans;

	private boolean gpsPromptShown;

	private int alertMode;

	private boolean canWriteLocation = false;
	private boolean canWriteLocation2 = false;
	private boolean canWriteRegion = false;

	boolean confirmationPending;

    public void setViewsIds()
    {
        // Reset each time the views are bound.
        homeCountryEditable = false;

        alertSettingsLayout = (LinearLayout) findViewById(R.id.location_alert_container);
        alertRegionLayout = (LinearLayout) findViewById(R.id.regions);
        countriesLayout = (LinearLayout) findViewById(R.id.countries);
        alertDetailsLayout = (LinearLayout) findViewById(R.id.travelPlanTitleLayout);
        alertStatusLayout = (LinearLayout) findViewById(R.id.layout_travel_planLink);
        alertStatusLayout.setOnClickListener(this);

        alertHomeLayout = (LinearLayout)findViewById(R.id.alert_type) ;
        alertTravelLayout = (LinearLayout)findViewById(R.id.alert_type_international) ;

        alertIconView = (ImageView) findViewById(R.id.titlebar_icon_left);
        alertIconView.setOnClickListener(this);
        viewFlipper = (ViewFlipper) findViewById(R.id.vfUserNames);
    }

    /**
     * Tells the user that at least one region or travel event is needed; without such a message, opens the drawer
     * when asked to.
     */
    public void showConfirmation(boolean openDrawerOnConfirm, int message) {
        String continueText = null;
        String messageInString = "";
        // Mode 6 has text for both message 2 and message 1; other modes have text only for 2. Any
        // other combination leaves the text empty.
        if(alertMode == 6) {
            if (message == 2) {
                messageInString = getString(R.string.app_controlregion_atleastOneRegion_text);
            } else if (message == 1) {
                // Only the travel-event message adds a continue button next to OK.
                continueText = getString(R.string.app_global_continue_text);
                messageInString = getString(R.string.app_travelevent_atleastOneTravelEvent_text);
            }
        }else{
            if (message == 2) {
                messageInString = getString(R.string.app_alertregion_atleastOneRegion_text);
            }
        }

        // With empty text no dialog is shown. The drawer opens if asked; otherwise nothing
        // happens, not even navigation.
        if(messageInString.length() > 0){

            OnDotDialogUtils.showBlockingMessage(this, new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    // Confirming the dialog either opens the drawer or navigates using isFromHome.
                    if(openDrawerOnConfirm) {
                        openDrawer();
                    }else{
                        navigateForHomeOrBack(isFromHome);
                    }
                }
            }, getString(R.string.app_appName_value), messageInString,
                    continueText, getString(R.string.app_global_ok_text), null);
        }else{
            if(openDrawerOnConfirm) {
                openDrawer();
            }
        }

    }

    /*
    * This method used for implementing confirmation pop up for all the actions
    * */
    public void showAlert(final int id, final String updateMessage, boolean tryAgain,
                          final boolean showHomeCountryFullDialog, final String previousStatus, boolean areAddresesNotDecoded) {
        try {
            AlertClickListener alertClickListener = new AlertClickListener(this, tryAgain, previousStatus,
                    areAddresesNotDecoded, id, showHomeCountryFullDialog);

            // tryAgain gives a yes/no dialog with no OK; otherwise it is OK/cancel with no yes.
            if (tryAgain)
            {
                OnDotDialogUtils.showBlockingMessage(this, alertClickListener, getString(R.string.app_appName_value), updateMessage,
                        getString(R.string.app_global_yes_text), null,
                        getString(R.string.app_global_no_text));
            }
            else
            {
                OnDotDialogUtils.showBlockingMessage(this, alertClickListener, getString(R.string.app_appName_value), updateMessage,
                        null, getString(R.string.app_global_ok_text),
                        getString(R.string.app_global_cancel_text));
            }
        } catch (IOException e) {
        }
    }

    public void showAlertToEnableGPS(Activity activity, int permissionId, boolean isHomeCountryChanged, boolean areAddresesNotDecoded) {
        try {
            final boolean homeCountryChanged = isHomeCountryChanged;
            final boolean decodeErr = areAddresesNotDecoded;

            // Records whether addresses failed to decode before the settings prompt is raised.
            gpsPromptShown = areAddresesNotDecoded;

            manuallyChangeLocationSetting(activity, permissionId, homeCountryChanged, decodeErr);
        } catch (IOException e) {
        }
    }


    /*
    * Shows the alert about transactions in the vicinity
    * */
    public void showTransInVicinityAlerts(final int id, final String updateMessage, boolean show_transInVicinity) {
        try {
            showBlockingMessage(new TransInVicinityClickListener(this, id, show_transInVicinity),
                    getString(R.string.app_appName_value), updateMessage,
                    getString(R.string.app_global_ok_text), null, getString(R.string.app_global_cancel_text));
        } catch (IOException e) {
        }
    }


    public void updateLocationToggle()
    {

        // The location row is forced on before the service is started or stopped.
        updateRow(alertHomeLayout, 0, true);

        if (isLocationPermissionGranted()) {
            // The second argument is true only while the home country is unchanged.
            startLocationService(false, !isHomeCountryChanged);
        } else {

            stopLocationService();
        }

    }

    public void updateDescriptionText(boolean updateLocation,boolean updateMyRegion,boolean updateInternational) {
        if(updateLocation) {
            String mylocationDescription = getString(R.string.control_my_location_description);
            // Mode 5 uses the alert wording and every other mode the control wording. For the
            // international row, mode 5 takes precedence over a decoupled travel plan.
            if(alertMode == 5) {
                mylocationDescription = getString(R.string.alert_my_location_description);
            }
            updateSubTitle(alertHomeLayout, 0, SpannableString.valueOf(mylocationDescription));

        }
        if(updateMyRegion) {
            String myregionDescription = getString(R.string.control_my_region_description);
            if(alertMode == 5) {
                myregionDescription = getString(R.string.alert_my_region_description);
            }
            // The region subtitle sits in the home layout under tag 2; the international one sits
            // in the travel layout under tag 1.
            updateSubTitle(alertHomeLayout, 2, SpannableString.valueOf(myregionDescription));
        }
        if(updateInternational ) {
            String internationalDescription = getString(R.string.control_international_description);
            if(alertMode == 5) {
                internationalDescription = getString(R.string.alert_international_description);
            }
            else if(isDecoupledTravelPlan()){
                internationalDescription=getString(R.string.decoupled_travel_plan_international_description);
            }
            updateSubTitle(alertTravelLayout, 1, SpannableString.valueOf(internationalDescription));
        }
    }

    /**
     * Walks the view tree and updates the toggle of the given row (checked state, enabled state, alpha and
     * content description) and the visibility of its edit button.
     * @param viewGroup group to search
     * @param cellType tag of the row to update
     * @param status new checked state of the toggle
     */
    public void updateRow(ViewGroup viewGroup, int cellType, boolean status) {
        // The whole tree is walked recursively, so every matching view is updated, not just the
        // first.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View cell = viewGroup.getChildAt(i);
            if (cell instanceof ViewGroup) {
                updateRow((ViewGroup)cell, cellType, status);
            } else if (cell instanceof ToggleButton) {
                ToggleButton toggleButton = (ToggleButton)cell;
                // Every ToggleButton in the tree must carry an Integer tag; a null or other tag
                // throws here.
                if (((Integer) toggleButton.getTag()).intValue() == cellType) {
                    toggleButton.setChecked(status);
                    // The toggle's parent must be a FrameLayout, because the accessibility
                    // description is set on it.
                    FrameLayout toggleLayout = (FrameLayout) cell.getParent();
                    String state = getString(status ? R.string.switch_on : R.string.switch_off);

                    // Update content description.
                    if (cellType == 0) {
                        toggleButton.setEnabled(canWriteLocation);
                        toggleButton.setAlpha(canWriteLocation ? 1.0f: 0.6f);
                        toggleLayout.setContentDescription(getString(R.string.my_location) + " " + state + " "
                                + getString(R.string.accessibility_double_tap_to_toggle));
                    }

                    if (cellType == 2) {
                        toggleButton.setEnabled(canWriteLocation2);
                        toggleButton.setAlpha(canWriteLocation2 ? 1.0f: 0.6f);
                        toggleLayout.setContentDescription(getString(R.string.my_region) + " " + state + " "
                                + getString(R.string.accessibility_double_tap_to_toggle));
                    }

                    if (cellType == 1) {
                        toggleButton.setEnabled(canWriteRegion);
                        toggleButton.setAlpha(canWriteRegion ? 1.0f: 0.6f);
                        toggleLayout.setContentDescription(getString(R.string.international) + " " + state + " "
                                + getString(R.string.accessibility_double_tap_to_toggle));
                    }
                }
            } else if (cell instanceof ImageButton) {
                ImageButton imageButton = (ImageButton)cell;
                // Edit buttons change only when the row is turned on, so turning a row off leaves
                // their visibility unchanged. Tag 0 never has its button changed.
                if (status && imageButton.getTag() != null) {
                    if (((Integer) imageButton.getTag()).intValue() == cellType) {
                        if (cellType == 2) {
                            imageButton.setVisibility(canWriteLocation2 ? View.VISIBLE:View.GONE);
                        }

                        if (cellType == 1) {
                            imageButton.setVisibility(canWriteRegion ? View.VISIBLE:View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the subtitle of the row whose tag matches the cell type, or hides it when there is no text.
     * @param viewGroup group to search
     * @param cellType tag of the row to update
     * @param string subtitle text, or null to hide it
     */
    public void updateSubTitle(ViewGroup viewGroup, int cellType, SpannableString string)
	{
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			View cell = viewGroup.getChildAt(i);
			if (cell instanceof ViewGroup) {
				updateSubTitle((ViewGroup)cell, cellType, string);
			} else if (cell instanceof TextView && !(cell instanceof ToggleButton)) {
				TextView textView = (TextView)cell;

				if (textView.getTag() != null && ((Integer) textView.getTag()).intValue() == cellType) {
					// A null string hides the subtitle rather than clearing its text.
					if (string != null)
					{
						textView.setVisibility(View.VISIBLE);
						textView.setText(string);
						// Needed so that link spans in the subtitle respond to taps.
						textView.setMovementMethod(LinkMovementMethod.getInstance());
					}
					else
					{
						textView.setVisibility(View.GONE);
					}

				}
			}
		}
	}

    @Override
	public void validateControlsChanged(boolean isFromHome) 
	{
		// Cleared before any early return, so every path below leaves it false.
		confirmationPending = false;
		this.isFromHome = isFromHome;

		// When the drawer is open, closing it is the whole action; no region or travel check runs
		// and nothing navigates until this is called again.
		if (drawer.C(Gravity.START)) {
			closeDrawer();
			return;
		}

		// An empty region list blocks leaving only when the region row is writable and switched
		// on. It shows message 2 and returns without navigating.
		if(canWriteLocation2 && isFeatureEnabled(alertHomeLayout, 2))
		{
			if (regions.isEmpty()) 
			{
				showConfirmation(false, 2);
				return;
			}	
		}
		
		// Message 1 appears only when all of these hold: the international row is on, there are no
		// travel plans, mode is 6, regions are writable, the config feature is on, the plan is not
		// decoupled, and the saved API version differs from the expected one, ignoring case.
		// Otherwise the screen navigates away.
		if (isFeatureEnabled(alertTravelLayout, 1))
		{
			if (travelPlans.isEmpty()) 
			{
				if(alertMode == 6 && canWriteRegion) {
					CardSupportedConfig cardConfig = CardSupportedConfig.getSharedInstance(this);
					int featureSeed = StringLookup.lastIndexOf();
					String featureKey = StringLookup.lastIndexOf(-107, featureSeed * 4 % featureSeed == 0
							? "Pr~lXootXf|eqvjkkEh}g~yu" : StringLookup.lastIndexOf(4, "524)::$:=9 9 "));
					if (cardConfig.isFeatureEnable(featureKey) && !isDecoupledTravelPlan()) {
						String apiVersion = savedAPIVersion;
						int versionSeed = StringLookup.lastIndexOf();
						String expectedVersion = StringLookup.lastIndexOf(245, versionSeed * 2 % versionSeed == 0
								? "#gyh" : LabelStringDecoder.startsWith("57a45<i8vki?k-5020(g6jm'i8<;9vr&!\",'", 115));
						// savedAPIVersion is dereferenced here, so it must be non-null whenever
						// this branch is reached.
						if (!apiVersion.equalsIgnoreCase(expectedVersion)) {
							showConfirmation(false, 1);
							return;
						}
					}
				}
			}
		}
		
		navigateForHomeOrBack(isFromHome);
	}
    
}
