package com.beltera.mcs.views;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.TravelPlanUtility;
import java.util.ArrayList;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, MyLocationToggleListener {
    boolean homeCountryEditable = false;
    boolean confirmationPending;
    private boolean canReadRegion = false;

    private String countryOfResidence;
    private String accountId;
    private String decryptedValue;

    private LinearLayout alertHomeLayout;
    private LinearLayout alertTravelLayout;

    private ArrayList<OndotSubscriberRegion> regions;

    private boolean isAlertEnabledFlag;

    private boolean alreadyPrimary;

    private boolean hasLoadedAlerts;

    // current activity mode (control or alert mode)
    private int alertMode;

    private int alertCount;


    private boolean onLayoutTouched(View view, MotionEvent event) {
        hasLoadedAlerts = true;
        alreadyPrimary = false;
        return false;
    }



    private boolean matchesDeviceId(String result) {

        String thisDeviceId = OnDotApiUtils.getDeviceUniqueId(this);

        if (result != null && result.equals(thisDeviceId)) {
            return true;
        }

        return false;
    }

    public static void refreshViews(LocationAlertActivity activity) {
        activity.updateViews();
    }

    public static boolean isLocationEnabled(LocationAlertActivity activity) {
        return activity.canReadRegion;
    }

    public static boolean checkSubscriberState(LocationAlertActivity activity) {
        return activity.isSubscriberStateValid();
    }

    public static LinearLayout getLocationsLayout(LocationAlertActivity activity) {
        return activity.alertHomeLayout;
    }

    public static String getDeviceId(LocationAlertActivity activity) {
        return activity.decryptedValue;
    }

    public static LinearLayout getInternationalLayout(LocationAlertActivity activity) {
        return activity.alertTravelLayout;
    }


    public static boolean hasAlertState(LocationAlertActivity activity) {
        return activity.isAlertStateActive();
    }


    public static boolean isCurrentDevice(LocationAlertActivity activity, String result) {
        return activity.matchesDeviceId(result);
    }

    // Row labels are decoded at runtime before each row is added.
    private void populateRows(boolean otherUsersLocation) {
        String[] myScreenArray;

        if (otherUsersLocation) {
            if (alertMode == 5) {
                myScreenArray = getResources().getStringArray(R.array.app_cards_locationAlertListForOtherUser_values);
            } else {  // location control
                myScreenArray = getResources().getStringArray(R.array.app_cards_locationControlListForOtherUser_values);
            }
        }

        // for self access
        else if (alertMode == 5) {
            myScreenArray = getResources().getStringArray(R.array.app_cards_alertListArray_values);
        } else {  // location control
            myScreenArray = getResources().getStringArray(R.array.app_cards_controlListArray_values);
        }

        ViewGroup linearLayout1 = alertHomeLayout;
        int step;
        String zero;
        if (Integer.parseInt("0") != 0) {
            step = 13;
            zero = "0";
        } else {
            linearLayout1.removeAllViews();
            linearLayout1 = alertTravelLayout;
            step = 7;
            zero = "0";
        }

        int countryLayoutId;
        AppCompatActivity myParentActivity;
        if (step != 0) {
            linearLayout1.removeAllViews();
            countryLayoutId = R.id.country_layout;
            myParentActivity = this;
            zero = "0";
        } else {
            myParentActivity = null;
            countryLayoutId = 1;
        }
        if (Integer.parseInt(zero) == 0) {
            myParentActivity.findViewById(countryLayoutId).setVisibility(View.GONE);
        }

        for (String rowName : myScreenArray) {
            boolean isMyLocation = rowName.equalsIgnoreCase(getString(R.string.my_location));
            String label = "";
            if (isMyLocation) {
                ViewGroup homeLayout = alertHomeLayout;
                LocationAlertActivity rowActivity;
                int seed;
                if (Integer.parseInt("0") != 0) {
                    rowActivity = null;
                    seed = 1;
                } else {
                    seed = LabelStringDecoder.seed();
                    rowActivity = this;
                }
                if (seed * 3 % seed != 0) {
                    label = StringLookup.decode(122, "");
                }
                if (Integer.parseInt("0") == 0) {
                    label = LabelStringDecoder.decode(label, -19);
                }
                homeLayout.addView(rowActivity.getRow(label, rowName, 0));
            } else if (rowName.equalsIgnoreCase(getString(R.string.my_location_different_user))) {
                ViewGroup homeLayout = alertHomeLayout;
                LocationAlertActivity rowActivity;
                int seed;
                if (Integer.parseInt("0") != 0) {
                    rowActivity = null;
                    seed = 1;
                } else {
                    seed = LabelStringDecoder.seed();
                    rowActivity = this;
                }
                String otherUserLabel;
                if (seed * 5 % seed != 0) {
                    otherUserLabel = StringLookup.decode(10, "");
                } else {
                    otherUserLabel = "";
                }
                if (Integer.parseInt("0") == 0) {
                    otherUserLabel = LabelStringDecoder.decode(otherUserLabel, 116);
                }
                homeLayout.addView(rowActivity.getRow(otherUserLabel, rowName, 3));
            } else if (rowName.equalsIgnoreCase(getString(R.string.my_region))) {
                ViewGroup homeLayout = alertHomeLayout;
                LocationAlertActivity rowActivity;
                int seed;
                if (Integer.parseInt("0") != 0) {
                    rowActivity = null;
                    seed = 1;
                } else {
                    seed = LabelStringDecoder.seed();
                    rowActivity = this;
                }
                String regionLabel;
                if (seed * 3 % seed == 0) {
                    regionLabel = "";
                } else {
                    regionLabel = StringLookup.decode(6, "");
                }
                if (Integer.parseInt("0") == 0) {
                    regionLabel = LabelStringDecoder.decode(regionLabel, 4);
                }
                homeLayout.addView(rowActivity.getRow(regionLabel, rowName, 2));
            } else if (rowName.equalsIgnoreCase(getString(R.string.international))
                    || rowName.equalsIgnoreCase(getString(R.string.international_transactions))) {
                ViewGroup travelLayout = alertTravelLayout;
                LocationAlertActivity rowActivity;
                int seed;
                if (Integer.parseInt("0") != 0) {
                    rowActivity = null;
                    seed = 1;
                } else {
                    seed = LabelStringDecoder.seed();
                    rowActivity = this;
                }
                if (seed * 4 % seed != 0) {
                    label = LabelStringDecoder.decode("", 120);
                }
                if (Integer.parseInt("0") == 0) {
                    label = LabelStringDecoder.decode(label, 77);
                }
                travelLayout.addView(rowActivity.getRow(label, rowName, 1));
            }
        }
    }

    private void onLandingButtonClick(View view) {
        if (view.getTag() instanceof OndotSubscriberTravelPlan) {
            openTravelPlanDetail((OndotSubscriberTravelPlan) view.getTag());
        }
    }

    private void onEditHomeCountry(View view) {
        TravelPlanUtility.editHomeCountry(this, accountId, homeCountryEditable);
    }

    private void onAddRegionClicked(View view) {
        String zero = "0";
        int parsed = Integer.parseInt("0");
        LocationAlertActivity dialogActivity = null;
        StartActivityForResultWrapper wrapper = null;
        int offset = 0;
        LocationAlertActivity self;
        if (parsed != 0) {
            self = null;
        } else {
            confirmationPending = false;
            self = this;
        }

        if (isFeatureEnabled(self.alertHomeLayout, 2) && !isAlertEnabledFlag) {
            Object tag = view.getTag();
            int parsedStep = Integer.parseInt("0");
            int valueIndex = 1;
            int step;
            int regionIndex;
            if (parsedStep != 0) {
                step = 14;
                regionIndex = 1;
            } else {
                regionIndex = Integer.parseInt(tag.toString());
                step = 10;
            }

            GoogleApiAvailability availability;
            Context applicationContext;
            if (step != 0) {
                availability = GoogleApiAvailability.getInstance();
                applicationContext = getApplicationContext();
            } else {
                availability = null;
                applicationContext = null;
            }
            int playServicesStatus = availability.isGooglePlayServicesAvailable(applicationContext);

            if (playServicesStatus == ConnectionResult.SUCCESS) {
                if (regionIndex == -1) {
                    int size = regions.size();
                    Resources resources = getResources();
                    int maxAllowedId = R.integer.app_cards_maxAllowedRegions_value;
                    if (size >= resources.getInteger(maxAllowedId)) {
                        // show blocking dialog
                        int parsedTitle = Integer.parseInt("0");
                        String pending = "0";
                        String title;
                        int counter;
                        String current;
                        if (parsedTitle != 0) {
                            current = "0";
                            title = null;
                            counter = 4;
                        } else {
                            title = getString(R.string.app_appName_value);
                            counter = 3;
                            current = "0";
                        }
                        String message;
                        if (counter != 0) {
                            message = getString(R.string.app_location_addRegionErrorOnthreshold_text);
                            current = "0";
                            counter = 0;
                        } else {
                            counter += 7;
                            message = null;
                        }
                        Object[] propArray;
                        Object[] argsTarget;
                        if (Integer.parseInt(current) != 0) {
                            counter += 9;
                            propArray = null;
                            pending = current;
                            argsTarget = null;
                        } else {
                            argsTarget = new Object[1];
                            counter += 10;
                            propArray = argsTarget;
                        }
                        Resources formatResources;
                        if (counter != 0) {
                            formatResources = getResources();
                            valueIndex = 0;
                        } else {
                            offset = counter + 15;
                            formatResources = null;
                            zero = pending;
                        }
                        int formatStep;
                        Integer maxAllowed;
                        if (Integer.parseInt(zero) != 0) {
                            formatStep = offset + 6;
                            maxAllowed = null;
                        } else {
                            maxAllowed = formatResources.getInteger(maxAllowedId);
                            formatStep = offset + 4;
                        }
                        if (formatStep != 0) {
                            argsTarget[valueIndex] = maxAllowed;
                            message = String.format(message, propArray);
                            dialogActivity = this;
                        }
                        showBlockingMessage(null, title, message,
                                dialogActivity.getString(R.string.app_global_ok_text), null, null);
                        return;
                    }
                }

                if (regionIndex == -1) {
                    Intent addRegion = new Intent(this, AddRegionActivity.class);
                    int seed = StringLookup.seed();
                    addRegion.putExtra(StringLookup.decode(3135,
                            seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 84) : ""), alertMode);
                    int seed1 = StringLookup.seed();
                    addRegion.putExtra(StringLookup.decode(43,
                            seed1 * 2 % seed1 != 0 ? StringLookup.decode(15, "") : ""), accountId);
                    int seed2 = StringLookup.seed();
                    addRegion.putExtra(StringLookup.decode(91,
                            seed2 * 4 % seed2 == 0 ? "" : StringLookup.decode(90, "")), countryOfResidence);
                    int seed3 = StringLookup.seed();
                    addRegion.putExtra(StringLookup.decode(45,
                            seed3 * 3 % seed3 == 0 ? "" : LabelStringDecoder.decode("", 56)), alertCount);
                    (Integer.parseInt("0") == 0 ? getStartActivityForResultWrapper() : wrapper)
                            .launch(addRegion, 100, this);
                } else if (regionIndex < regions.size()) {
                    // Edit Region
                    Intent editRegion = new Intent(this, AddRegionActivity.class);
                    int seed = StringLookup.seed();
                    editRegion.putExtra(StringLookup.decode(2205,
                            seed * 2 % seed == 0 ? "" : StringLookup.decode(62, "")), alertMode);
                    int seed1 = StringLookup.seed();
                    editRegion.putExtra(StringLookup.decode(5,
                            seed1 * 4 % seed1 == 0 ? "" : StringLookup.decode(62, "")), accountId);
                    int seed2 = StringLookup.seed();
                    editRegion.putExtra(StringLookup.decode(6,
                            seed2 * 3 % seed2 == 0 ? "" : StringLookup.decode(6, "")), countryOfResidence);
                    OndotSubscriberRegion region = (Integer.parseInt("0") != 0 ? null : regions).get(regionIndex);
                    int seed3 = StringLookup.seed();
                    editRegion.putExtra(StringLookup.decode(187,
                            seed3 * 4 % seed3 == 0 ? "" : LabelStringDecoder.decode("", 87)), region);
                    (Integer.parseInt("0") == 0 ? getStartActivityForResultWrapper() : wrapper)
                            .launch(editRegion, 100, this);
                }
            } else {
                showGooglePlayServicesError(playServicesStatus, false, false);
            }
        }
    }
}
