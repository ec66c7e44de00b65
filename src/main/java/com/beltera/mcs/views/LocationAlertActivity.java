package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.activity.result.ActivityResultLauncher;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.model.OnDotSharedCardUser;
import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.beltera.mcs.R;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.travelplan.TravelPlanUtility;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.travelplan.workflow.TravelPlanHelper;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.loader.content.Loader;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.utils.OndotJSONUtils;
import java.util.Collections;
import java.util.Map;
import androidx.activity.result.ActivityResult;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.utils.LocationHelper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LocationAlertController;
import com.beltera.mcs.model.Tip;
import android.view.LayoutInflater;
import com.beltera.mcs.model.Help;
import android.text.SpannableString;
import android.widget.ToggleButton;
import java.math.BigInteger;
import java.util.HashMap;
import com.beltera.mcs.utils.CharSequenceChecks;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OndotDateUtils;
import android.app.Activity;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.database.SubscriberRegionsProvider;
import com.beltera.mcs.views.travelplan.TravelPlanActivity;
import android.os.BaseBundle;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.utils.ApiBitmapUtils;
import java.util.LinkedHashSet;
import android.text.method.LinkMovementMethod;
import android.widget.ImageButton;
import com.beltera.mcs.utils.OnDotDialogUtils;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;

/**
 * @brief This class define the location alerts setup/managemet activity
 */
public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, MyLocationToggleListener {
    public static final int ACTIVITY_REQUEST_CODE_SETTING = 6000;
    protected static final int REQUEST_CHECK_SETTINGS = 0x1;
    public static final int REQUEST_EDIT_HOME_COUNTRY = 102;
    public static final int RESPONSE_SUCCESS=100;
    static final String[] STRING_TABLE;
    static final String[] TEXT_TABLE;
    static final String[] LABEL_TABLE;
    static final String[] VALUE_TABLE;
    static final String[] TOKEN_TABLE;
    private String countryOfResidenceID_new;
    List<Object> listItems;
    private ArrayList<String> backToNothing;
    private boolean runFaster2LR;
    private boolean has_IP;
    private String fgtString2;
    private LinearLayout headerTravelPlan;
    protected ImageView mRightArrow;
    protected TextView mTextCountryOfResidence;
    private LinearLayout bodyTravelPlan;
    private LinearLayout headerLocationAlert;
    private LinearLayout bodyLocationAlert;
    private LinearLayout headerAccountInfo;
    private LinearLayout bodyAccountInfo;
    private LinearLayout imgTravelTab;
    private ImageView arrowTravelPlan;
    private ViewFlipper viewFlipperTravelPlan;
    private BroadcastReceiver receiver;
    private ArrayList<OndotSubscriberTravelPlan> travelPlans;
    private boolean runFgtLR = false;
    private int locationAlertId = -1;
    private int locationAlertSubId = -1;
    ArrayList<OnDotSharedCardUser> sharedCardUsers=new ArrayList<OnDotSharedCardUser>();
    private boolean wptActive=false;
    boolean defaultAllAlertsOn = false;
    private boolean pickedSC=false;
    private boolean runFastLR=false;
    private boolean sharedCardExists=false;
    private boolean travelEmailExists=false;
    private boolean has_txt_alerts=false;
    private boolean has_phn=false;
    private boolean has_email=false;
    private String userIPName;
    private int permissionCount;
    private boolean sharedCardIsLocked;
    private boolean showMigrateAccountMsg;
    private boolean enterPhoneNumber;
    private boolean allAlertsAreOff;
    private boolean returningFromSessionTimeout;
    private String countryCodeOfResidence;
    private ArrayList<OndotSubscriberTravelPlan> travelPlans2;
    private boolean removeTopPart;
    private int alertPlanRaId;
    private String topMostPhoneNumber;
    boolean comeFromOnCreate;
    View.OnClickListener travelPlanHeaderClickListener;
    boolean calledSuperTm;
    @SuppressLint("ClickableViewAccessibility")
    View.OnTouchListener touchListener;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    View.OnClickListener locationAlertHeaderClickListener;
    View.OnClickListener accountInfoHeaderClickListener;
    private View.OnClickListener arrowClickListener;
    ActivityResultLauncher<Intent> activityResultLauncher;
    View.OnClickListener countryClickListener;
    View.OnClickListener editClickListener;
    View.OnClickListener settingsClickListener;

    // Fills the string tables through the decoders.
    static {
        String[] ss = new String[4];
        int startsWith = LabelStringDecoder.startsWith();
        ss[0] = LabelStringDecoder.startsWith(startsWith * 4 % startsWith == 0 ? ""
                : LabelStringDecoder.startsWith("",
                50), 6);
        int startsWith1 = LabelStringDecoder.startsWith();
        ss[1] = LabelStringDecoder.startsWith(startsWith1 * 3 % startsWith1 == 0 ? ""
                : StringLookup.lastIndexOf(91, ""), 64);
        int startsWith2 = LabelStringDecoder.startsWith();
        ss[2] = LabelStringDecoder.startsWith(startsWith2 * 5 % startsWith2 != 0
                ? LabelStringDecoder.startsWith("", 26)
                : "", 29);
        int startsWith3 = LabelStringDecoder.startsWith();
        ss[3] = LabelStringDecoder.startsWith(startsWith3 * 2 % startsWith3 == 0 ? ""
                : LabelStringDecoder.startsWith("", 82), 20);
        STRING_TABLE = ss;
        String[] ss1 = new String[17];
        int startsWith4 = LabelStringDecoder.startsWith();
        ss1[0] = LabelStringDecoder.startsWith(startsWith4 * 4 % startsWith4 != 0
                ? LabelStringDecoder.startsWith("", 15)
                : "", 1287);
        int startsWith5 = LabelStringDecoder.startsWith();
        ss1[1] = LabelStringDecoder.startsWith(startsWith5 * 2 % startsWith5 == 0 ? ""
                : StringLookup.lastIndexOf(115, ""), 6);
        int startsWith6 = LabelStringDecoder.startsWith();
        ss1[2] = LabelStringDecoder.startsWith(startsWith6 * 4 % startsWith6 == 0 ? ""
                : StringLookup.lastIndexOf(107, ""), 156);
        int startsWith7 = LabelStringDecoder.startsWith();
        ss1[3] = LabelStringDecoder.startsWith(startsWith7 * 5 % startsWith7 == 0 ? ""
                : LabelStringDecoder.startsWith("", 29), 135);
        int startsWith8 = LabelStringDecoder.startsWith();
        ss1[4] = LabelStringDecoder.startsWith(startsWith8 * 4 % startsWith8 == 0 ? ""
                : LabelStringDecoder.startsWith("", 23), 8);
        int startsWith9 = LabelStringDecoder.startsWith();
        ss1[5] = LabelStringDecoder.startsWith(startsWith9 * 5 % startsWith9 != 0
                ? LabelStringDecoder.startsWith("", 32) : "", 151);
        int startsWith10 = LabelStringDecoder.startsWith();
        ss1[6] = LabelStringDecoder.startsWith(startsWith10 * 4 % startsWith10 != 0
                ? StringLookup.lastIndexOf(98, "") : "", 5);
        int startsWith11 = LabelStringDecoder.startsWith();
        ss1[7] = LabelStringDecoder.startsWith(startsWith11 * 3 % startsWith11 != 0
                ? LabelStringDecoder.startsWith("", 10) : "", 5);
        int startsWith12 = LabelStringDecoder.startsWith();
        ss1[8] = LabelStringDecoder.startsWith(startsWith12 * 3 % startsWith12 != 0
                ? LabelStringDecoder.startsWith("", 91)
                : "", -63);
        int startsWith13 = LabelStringDecoder.startsWith();
        ss1[9] = LabelStringDecoder.startsWith(startsWith13 * 3 % startsWith13 == 0
                ? "" : StringLookup.lastIndexOf(40, ""),
                -2);
        int startsWith14 = LabelStringDecoder.startsWith();
        ss1[10] = LabelStringDecoder.startsWith(startsWith14 * 4 % startsWith14 == 0
                ? ""
                : StringLookup.lastIndexOf(43,
                ""), 3);
        int startsWith15 = LabelStringDecoder.startsWith();
        ss1[11] = LabelStringDecoder.startsWith(startsWith15 * 4 % startsWith15 != 0
                ? StringLookup.lastIndexOf(16, "")
                : "", 163);
        int startsWith16 = LabelStringDecoder.startsWith();
        ss1[12] = LabelStringDecoder.startsWith(startsWith16 * 3 % startsWith16 != 0
                ? LabelStringDecoder.startsWith("", 71) : "", 18);
        int startsWith17 = LabelStringDecoder.startsWith();
        ss1[13] = LabelStringDecoder.startsWith(startsWith17 * 3 % startsWith17 == 0
                ? ""
                : StringLookup.lastIndexOf(89, ""), -19);
        int startsWith18 = LabelStringDecoder.startsWith();
        ss1[14] = LabelStringDecoder.startsWith(startsWith18 * 2 % startsWith18 == 0 ? ""
                : StringLookup.lastIndexOf(24, ""), 5);
        int startsWith19 = LabelStringDecoder.startsWith();
        ss1[15] = LabelStringDecoder.startsWith(startsWith19 * 3 % startsWith19 != 0
                ? StringLookup.lastIndexOf(34, "")
                : "", 945);
        int startsWith20 = LabelStringDecoder.startsWith();
        ss1[16] = LabelStringDecoder.startsWith(startsWith20 * 4 % startsWith20 == 0 ? ""
                : StringLookup.lastIndexOf(20, ""), 27);
        TEXT_TABLE = ss1;
        String[] ss2 = new String[12];
        int startsWith21 = LabelStringDecoder.startsWith();
        ss2[0] = LabelStringDecoder.startsWith(startsWith21 * 5 % startsWith21 == 0
                ? ""
                : LabelStringDecoder.startsWith("",
                43), -36);
        int startsWith22 = LabelStringDecoder.startsWith();
        ss2[1] = LabelStringDecoder.startsWith(startsWith22 * 5 % startsWith22 == 0 ? ""
                : LabelStringDecoder.startsWith("", 125), 319);
        int startsWith23 = LabelStringDecoder.startsWith();
        ss2[2] = LabelStringDecoder.startsWith(startsWith23 * 5 % startsWith23 == 0 ? ""
                : LabelStringDecoder.startsWith("", 14), 25);
        int startsWith24 = LabelStringDecoder.startsWith();
        ss2[3] = LabelStringDecoder.startsWith(startsWith24 * 2 % startsWith24 == 0 ? ""
                : LabelStringDecoder.startsWith("", 13), 527);
        int startsWith25 = LabelStringDecoder.startsWith();
        ss2[4] = LabelStringDecoder.startsWith(startsWith25 * 2 % startsWith25 != 0
                ? StringLookup.lastIndexOf(2, "") : "",
                88);
        int startsWith26 = LabelStringDecoder.startsWith();
        ss2[5] = LabelStringDecoder.startsWith(startsWith26 * 2 % startsWith26 != 0
                ? LabelStringDecoder.startsWith("", 81) : "", 1081);
        int startsWith27 = LabelStringDecoder.startsWith();
        ss2[6] = LabelStringDecoder.startsWith(startsWith27 * 2 % startsWith27 != 0
                ? LabelStringDecoder.startsWith("", 69) : "", 6);
        int startsWith28 = LabelStringDecoder.startsWith();
        ss2[7] = LabelStringDecoder.startsWith(startsWith28 * 2 % startsWith28 == 0 ? ""
                : LabelStringDecoder.startsWith("", 107), 1935);
        int startsWith29 = LabelStringDecoder.startsWith();
        ss2[8] = LabelStringDecoder.startsWith(startsWith29 * 3 % startsWith29 == 0 ? ""
                : StringLookup.lastIndexOf(75, ""), 4);
        int startsWith30 = LabelStringDecoder.startsWith();
        ss2[9] = LabelStringDecoder.startsWith(startsWith30 * 2 % startsWith30 == 0 ? ""
                : LabelStringDecoder.startsWith("", 24), 899);
        int startsWith31 = LabelStringDecoder.startsWith();
        ss2[10] = LabelStringDecoder.startsWith(startsWith31 * 4 % startsWith31 != 0
                ? StringLookup.lastIndexOf(42, "")
                : "", 6);
        int startsWith32 = LabelStringDecoder.startsWith();
        ss2[11] = LabelStringDecoder.startsWith(startsWith32 * 3 % startsWith32 != 0
                ? StringLookup.lastIndexOf(41, "")
                : "", 837);
        LABEL_TABLE = ss2;
        String[] ss3 = new String[8];
        int startsWith33 = LabelStringDecoder.startsWith();
        ss3[0] = LabelStringDecoder.startsWith(startsWith33 * 4 % startsWith33 != 0
                ? LabelStringDecoder.startsWith("", 10) : "", -24);
        int startsWith34 = LabelStringDecoder.startsWith();
        ss3[1] = LabelStringDecoder.startsWith(startsWith34 * 3 % startsWith34 != 0
                ? StringLookup.lastIndexOf(102,
                "") : "", 3021);
        int startsWith35 = LabelStringDecoder.startsWith();
        ss3[2] = LabelStringDecoder.startsWith(startsWith35 * 4 % startsWith35 != 0
                ? LabelStringDecoder.startsWith("", 2) : "", -17);
        int startsWith36 = LabelStringDecoder.startsWith();
        ss3[3] = LabelStringDecoder.startsWith(startsWith36 * 5 % startsWith36 != 0
                ? LabelStringDecoder.startsWith("", 40)
                : "", 333);
        int startsWith37 = LabelStringDecoder.startsWith();
        ss3[4] = LabelStringDecoder.startsWith(startsWith37 * 5 % startsWith37 != 0
                ? StringLookup.lastIndexOf(3, "") : "",
                2331);
        int startsWith38 = LabelStringDecoder.startsWith();
        ss3[5] = LabelStringDecoder.startsWith(startsWith38 * 5 % startsWith38 != 0
                ? LabelStringDecoder.startsWith("",
                66) : "", -6);
        int startsWith39 = LabelStringDecoder.startsWith();
        ss3[6] = LabelStringDecoder.startsWith(startsWith39 * 5 % startsWith39 == 0 ? ""
                : StringLookup.lastIndexOf(6, ""), 693);
        int startsWith40 = LabelStringDecoder.startsWith();
        ss3[7] = LabelStringDecoder.startsWith(startsWith40 * 4 % startsWith40 == 0 ? ""
                : StringLookup.lastIndexOf(91, ""), 52);
        VALUE_TABLE = ss3;
        String[] ss4 = new String[3];
        int startsWith41 = LabelStringDecoder.startsWith();
        ss4[0] = LabelStringDecoder.startsWith(startsWith41 * 3 % startsWith41 == 0 ? ""
                : LabelStringDecoder.startsWith("", 67), 6);
        int startsWith42 = LabelStringDecoder.startsWith();
        ss4[1] = LabelStringDecoder.startsWith(startsWith42 * 5 % startsWith42 == 0 ? ""
                : LabelStringDecoder.startsWith("",
                43), 52);
        int startsWith43 = LabelStringDecoder.startsWith();
        ss4[2] = LabelStringDecoder.startsWith(startsWith43 * 2 % startsWith43 == 0 ? ""
                : StringLookup.lastIndexOf(71, ""),
                625);
        TOKEN_TABLE = ss4;
    }

    public static int getPendingRequestCount(LocationAlertActivity locationAlertActivity) {
		return locationAlertActivity.permissionCount;

	}

    public static boolean isLocationServiceOn(LocationAlertActivity locationAlertActivity) {
		return locationAlertActivity.runFastLR;

	}
    boolean homeCountryEditable = false;
    boolean confirmationPending;
    private boolean canReadRegion = false;

    private String countryOfResidence;
    private String accountId;
    private String decryptedValue;
	// 5 => Location Alert settings

	private LinearLayout alertHomeLayout;
    private LinearLayout alertTravelLayout;

    private ArrayList<OndotSubscriberRegion> regions;

    private boolean isAlertEnabledFlag;

    private boolean alreadyPrimary;

    private boolean hasLoadedAlerts;

    // current activity mode (control or alert mode)
    private int alertMode;
    private int alertCount = 0;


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
        activity.updateForLocationSetByOtherUser();
    }

    public static boolean isLocationEnabled(LocationAlertActivity activity) {
        return activity.canReadRegion;
    }

    public static boolean checkSubscriberState(LocationAlertActivity activity) {
        return activity.isSubscriberStateValid();
    }

    /** @return whether the signed-in subscriber is known: their credentials are stored */
    private boolean isSubscriberStateValid() {
        try {
            return !TextUtils.isEmpty(MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * @return whether the card is the subscriber's primary card (the flag of the card's row that
     *         lets the subscriber edit its location settings)
     */
    public static boolean isPriCardMces(LocationAlertActivity activity) {
        return activity.canEdit;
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

    /**
     * Request code passed to the launcher so the result of the travel plan screen can be told
     * apart from other results.
     */
    private final static int RESULT_FROM_ADD_EDIT_INTERNATIONAL_TRAVEL_PLAN = 101;
    private ArrayList<String> countryNames;
    private boolean isCountryChecked;

    // Opens the travel plan screen, or shows an error when the allowed number of plans is reached.
    private void onAddTravelPlanClick(View v) {
        confirmationPending = false;

        // The initial value is always overwritten; the count comes from the helper, given the
        // current list size.
        int numberOfTravelPlanAdded = 1;
        numberOfTravelPlanAdded = TravelPlanHelper.getNumberOfTravelPlan(this, travelPlans.size());
        // The count is stored before the limit check, so it is saved even when adding is then
        // refused.
        TravelPlanHelper.setNumberOfTravelPlan(this, numberOfTravelPlanAdded);

        // Nothing happens unless the feature is enabled for this layout and the alert flag is
        // false.
        if (isFeatureEnabled(alertTravelLayout, 1)&&!isAlertEnabledFlag) {
            int maxtravelPlan = getMaxTravelEventAllowedCount();

            // Reaching the maximum blocks adding: with a maximum of 3, three existing plans show
            // the error and two open the screen.
            if (numberOfTravelPlanAdded >= maxtravelPlan) {
                String errorMessage;
                if (Integer.parseInt("0") != 0) {
                    errorMessage = null;
                } else {
                    errorMessage = getString(R.string.app_location_addTravelPlanErrorOnthreshold_text);
                }
                // The maximum is formatted into the error text.
                showBlockingMessage(null, getString(R.string.app_appName_value), String.format(errorMessage, maxtravelPlan), getString(R.string.app_global_ok_text), null, null);
            } else {
                Intent travelEventActivityIntent = new Intent(this, InternationalTravelPlan.class);
                int decodeSeed = StringLookup.lastIndexOf();
                travelEventActivityIntent.putExtra(StringLookup.lastIndexOf(1581,
                        decodeSeed * 4 % decodeSeed == 0 ? "@AKU"
                        : LabelStringDecoder.startsWith("~}\"*&(\u007f)2;:745<5<o31<n:?*#+%#/#. . +.$\u007f", 24)), alertMode);
                travelEventActivityIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                decodeSeed = StringLookup.lastIndexOf();
                travelEventActivityIntent.putExtra(StringLookup.lastIndexOf(-120,
                        decodeSeed * 2 % decodeSeed != 0 ? LabelStringDecoder.startsWith("\ud870\udf49", 77)
                        : "khxo^hhjbt|pq\\r"), accountId);
                decodeSeed = StringLookup.lastIndexOf();
                travelEventActivityIntent.putExtra(StringLookup.lastIndexOf(315,
                        decodeSeed * 5 % decodeSeed != 0 ? LabelStringDecoder.startsWith("##:'$'6+//2/+.", 50)
                        : "ssp{\\/4,76<"), alertCount);


                SystemConfig sharedInstance = SystemConfig.getSharedInstance(getApplicationContext());
                decodeSeed = StringLookup.lastIndexOf();
                // This only ever sets the flag to true and never clears it, so once set it stays
                // set for later clicks.
                if (sharedInstance.isFeatureEnable(StringLookup.lastIndexOf(
                        173, decodeSeed * 5 % decodeSeed == 0 ? "Y|nft~Vbpxc" : LabelStringDecoder.startsWith("hcirlhg.073*10", 121))))
                {
                    isCountryChecked =true;
                }

                decodeSeed = StringLookup.lastIndexOf();
                travelEventActivityIntent.putExtra(StringLookup.lastIndexOf(2385,
                        decodeSeed * 3 % decodeSeed == 0 ? "067\u001a0!"
                        : StringLookup.lastIndexOf(124, "\u0019/,0r")), true);
                decodeSeed = StringLookup.lastIndexOf();
                travelEventActivityIntent.putExtra(StringLookup.lastIndexOf(-21,
                        decodeSeed * 4 % decodeSeed != 0 ? LabelStringDecoder.startsWith("hmiromqqqlrtv", 89)
                        : ",>\";?\u00195"), countryOfResidence);
                // Duplicates are removed before the list is passed on. The cast requires
                // removeDuplicates to return an ArrayList.
                countryNames= (ArrayList<String>) removeDuplicates(countryNames);
                decodeSeed = StringLookup.lastIndexOf();
                travelEventActivityIntent.putStringArrayListExtra(StringLookup.lastIndexOf(-104,
                        decodeSeed * 4 % decodeSeed != 0 ? StringLookup.lastIndexOf(50, ",-98;:54$")
                        : "{vouhogSirv"), countryNames);
                // The result comes back to this activity under the request code above.
                getStartActivityForResultWrapper().launch(travelEventActivityIntent, RESULT_FROM_ADD_EDIT_INTERNATIONAL_TRAVEL_PLAN, this);
            }
        }
    }


    // Asks for confirmation before deleting the travel plan at the clicked view's tag position.
    private void onDeleteCountryClick(View clickedView) {
        // Stays empty if no plan is found, so the message is formatted with an empty name.
        String countryName = "";
        // The tag must hold a decimal index inside travelPlans. A null tag, non-numeric text or an
        // out-of-range index throws here.
        OndotSubscriberTravelPlan currentTravelPlan = Integer.parseInt("0") != 0 ? null : travelPlans.get(Integer.parseInt(clickedView.getTag().toString()));
        if (currentTravelPlan != null && Integer.parseInt("0") == 0) {
            countryName = currentTravelPlan.getCountryName();
        }

        DialogClickListener buttonClickListener = new DialogClickListener() {
            @Override
            public void onButton1Click() {
                // The tag is read again at confirm time, so the plan deleted is the one at the
                // view's tag position when Yes is pressed.
                deleteCountryPlan(Integer.parseInt((Integer.parseInt("0") != 0 ? null : clickedView.getTag()).toString()));
            }

        };

        String messageBody;
        String dialogTitle="";
        String positiveButton="";
        String NegativeButton="";
        if(Integer.parseInt("0")!=0)
        {
            dialogTitle = null;
        }
        else
        {
            dialogTitle = getString(R.string.app_appName_value);
        }

        if(Integer.parseInt("0")!=0)
        {
            messageBody = null;
        }
        else
        {
            messageBody = getString(R.string.app_region_confirmDelete_text);
        }
        if(Integer.parseInt("0")!=0)
        {

        }
        else
        {
            messageBody = String.format(messageBody, new Object[]{countryName});
        }

        if(Integer.parseInt("0")!=0)
        {
            positiveButton = null;
        }
        else
        {
            positiveButton = getString(R.string.app_global_yes_text);
        }
        if(Integer.parseInt("0")!=0)
        {
        }
        else
        {
            NegativeButton = getString(R.string.app_global_no_text);
        }
        if(Integer.parseInt("0")!=0)
        {

        }
        else {
            showBlockingMessage(buttonClickListener, dialogTitle, messageBody, positiveButton, NegativeButton, null);
        }
    }

    boolean includeDestinations;
    private boolean defaultLocationSet = false;
    private boolean canEdit = false;
    private boolean canReadTravelPlan = false;
    private boolean canReadLocation = false;
    private boolean canWriteLocation = false;
    private boolean canWriteLocation2 = false;
    private boolean canWriteRegion = false;
    private String alertTypeName;


    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);
        if (cursor != null) {
            switch (loader.getId()) {
                case 0: {
                    int errorDivisor = 1;
                    if (regions == null) {
                        regions = new ArrayList<>();
                    }
                    regions.clear();
                    while (cursor.moveToNext()) {
                        OndotSubscriberRegion mRegion = new OndotSubscriberRegion();
                        int seed = LabelStringDecoder.startsWith();
                        mRegion.setCardId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0
                                ? StringLookup.lastIndexOf(70, "")
                                : "", 3))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setRegionId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed != 0
                                ? LabelStringDecoder.startsWith("", 24)
                                : "", 3))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setRegionType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(62, ""), 79))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setRegionName(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed != 0
                                ? StringLookup.lastIndexOf(41, "") : "", 110))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setCountryId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 23) : "", 114))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setStateCode(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(111, ""), 175))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setLatitude(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed != 0
                                ? StringLookup.lastIndexOf(113, "")
                                : "", 2173))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setLongitude(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 33), 4))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setRadiusOfCircle(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(80, ""), 127))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setPoligonData(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 4 % seed != 0
                                ? LabelStringDecoder.startsWith("", 74)
                                : "", 6))));
                        regions.add(mRegion);
                    }
                    try {
                        int[] ids;
                        int[] loaderIds;
                        if (Integer.parseInt("0") != 0) {
                            ids = null;
                            loaderIds = null;
                        } else {
                            loaderIds = new int[1];
                            ids = loaderIds;
                        }
                        ids[0] = 2;
                        restartLoader(loaderIds, new Bundle());
                    } catch (Exception ex) {
                        int errorSeed;
                        MCSLogger logger;
                        if (Integer.parseInt("0") != 0) {
                            errorSeed = 1;
                            logger = null;
                        } else {
                            logger = this.logger;
                            errorSeed = LabelStringDecoder.startsWith();
                            errorDivisor = errorSeed;
                        }
                        String message;
                        if (errorSeed * 5 % errorDivisor == 0) {
                            message = "";
                        } else {
                            message = StringLookup.lastIndexOf(115, "");
                        }
                        logger.error(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(message, 64) : message,
                                ex.getMessage());
                    }
                    break;
                }
                case 1: {
                    while (cursor.moveToNext()) {
                        int seed = LabelStringDecoder.startsWith();
                        if (cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4
                                % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 41), 4))) != null) {
                            seed = LabelStringDecoder.startsWith();
                            decryptedValue = OnDotCryptoUtils.decryptData(null,
                                    cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                            * 3 % seed == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 40), 715))), this);
                        }
                    }
                    break;
                }
                case 2: {
                    hasLoadedAlerts = false;
                    while (cursor.moveToNext()) {
                        int seed = LabelStringDecoder.startsWith();
                        String sharedUserKey = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 125)
                                : "", 2679)));
                        seed = LabelStringDecoder.startsWith();
                        String rowTitle = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 4 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(6, ""), 3)));
                        seed = LabelStringDecoder.startsWith();
                        String rowSubtitle = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(35, ""), 6)));
                        seed = LabelStringDecoder.startsWith();
                        alertTypeName = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 49), 273)));
                        seed = LabelStringDecoder.startsWith();
                        alertCount = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5
                                % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 78), 11)));
                        seed = LabelStringDecoder.startsWith();
                        int primaryFlags = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 4 % seed != 0 ? StringLookup.lastIndexOf(93, "")
                                : "", 39)));
                        seed = LabelStringDecoder.startsWith();
                        int secondaryFlags = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 4 % seed != 0
                                ? LabelStringDecoder.startsWith("", 12)
                                : "", 2365)));
                        seed = LabelStringDecoder.startsWith();
                        int alertWritePermissions = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0
                                ? StringLookup.lastIndexOf(88, "")
                                : "", 305)));
                        seed = LabelStringDecoder.startsWith();
                        int authWritePermissions = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(22, ""), 1525)));
                        seed = LabelStringDecoder.startsWith();
                        int alertReadPermissions = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 120), 89)));
                        seed = LabelStringDecoder.startsWith();
                        int authReadPermissions = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 120), 189)));
                        seed = LabelStringDecoder.startsWith();
                        String configJson = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(15, ""), 6)));
                        if (configJson != null) {
                            try {
                                Map<String, Object> mMap = OndotJSONUtils.toMap(configJson);
                                seed = LabelStringDecoder.startsWith();
                                ArrayList supportedCardConfig = (ArrayList) mMap.get(LabelStringDecoder.startsWith(seed
                                        * 3 % seed != 0
                                        ? StringLookup.lastIndexOf(21, "")
                                        : "", 4));
                                CardSupportedConfig.getSharedInstance(this).setConfig(supportedCardConfig);
                            } catch (java.io.IOException e) {
                                MCSLogger logger;
                                int errorSeed;
                                int errorDivisor;
                                if (Integer.parseInt("0") != 0) {
                                    logger = null;
                                    errorSeed = 1;
                                    errorDivisor = 1;
                                } else {
                                    logger = this.logger;
                                    errorSeed = LabelStringDecoder.startsWith();
                                    errorDivisor = errorSeed;
                                }
                                logger.error(LabelStringDecoder.startsWith(errorSeed * 4 % errorDivisor != 0
                                        ? StringLookup.lastIndexOf(72, "")
                                        : "", 3599), e.getMessage());
                            }
                        }
                        seed = LabelStringDecoder.startsWith();
                        String sharedUserType = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 4 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 11), 248)));

                        if (!TextUtils.isEmpty(sharedUserType)
                                && OnDotAppUtils.isRestrictedSharedCardUser(Integer.parseInt(sharedUserType))) {
                            homeCountryEditable = true;
                        }
                        int mode = this.alertMode;
                        String marker = "0";
                        // Mode 5 checks the alert capability bitmaps, every other mode the auth bitmaps
                        if (mode == 5) {
                            Resources resources = getResources();
                            String flow;
                            int step;
                            int readBitmap;
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                readBitmap = 1;
                                step = 5;
                            } else {
                                readBitmap = resources.getInteger(com.beltera.mcs.R.integer.app_supportedfeature_AlertReadCapabilityBitmap_value);
                                flow = "0";
                                step = 12;
                            }
                            Resources writeResources;
                            int writeBitmapId;
                            if (step != 0) {
                                writeResources = getResources();
                                writeBitmapId = com.beltera.mcs.R.integer.app_supportedfeature_AlertWriteCapabilityBitmap_value;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 14;
                                writeBitmapId = 1;
                                writeResources = null;
                            }
                            LocationAlertActivity target;
                            int writeBitmap;
                            if (Integer.parseInt(flow) != 0) {
                                step += 13;
                                writeBitmap = 1;
                                target = null;
                            } else {
                                writeBitmap = writeResources.getInteger(writeBitmapId);
                                step += 9;
                                target = this;
                                flow = "0";
                            }
                            int bitmap;
                            LocationAlertActivity checker;
                            int permissions;
                            if (step != 0) {
                                bitmap = writeBitmap;
                                checker = this;
                                permissions = alertWritePermissions;
                                flow = "0";
                            } else {
                                bitmap = 1;
                                checker = null;
                                permissions = 1;
                            }
                            int factor;
                            int divisor;
                            if (Integer.parseInt(flow) != 0) {
                                factor = 1;
                                seed = 1;
                                divisor = 1;
                            } else {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 5;
                            }
                            String capabilityKey;
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = StringLookup.lastIndexOf(23, "");
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 9;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 23);
                                flow = "0";
                                step = 2;
                            }
                            if (step != 0) {
                                target.canWriteLocation2 = checker.isWritableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 7;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 5;
                                checker = null;
                                permissions = 1;
                                bitmap = 1;
                            } else {
                                step += 10;
                                checker = this;
                                permissions = alertWritePermissions;
                                bitmap = writeBitmap;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 2;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor != 0) {
                                capabilityKey = StringLookup.lastIndexOf(113, "");
                            } else {
                                capabilityKey = "";
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 4;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 5);
                                flow = "0";
                                step = 15;
                            }
                            if (step != 0) {
                                target.canWriteLocation = checker.isWritableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 6;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 7;
                                checker = null;
                                permissions = 1;
                                writeBitmap = 1;
                            } else {
                                step += 15;
                                checker = this;
                                permissions = alertWritePermissions;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 3;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith("", 103);
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 10;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 37);
                                flow = "0";
                                step = 14;
                            }
                            if (step != 0) {
                                target.canWriteRegion = checker.isWritableCapability(permissions, writeBitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 4;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 8;
                                checker = null;
                                permissions = 1;
                                bitmap = 1;
                            } else {
                                step += 2;
                                checker = this;
                                permissions = alertReadPermissions;
                                bitmap = readBitmap;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 5;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor != 0) {
                                capabilityKey = LabelStringDecoder.startsWith("", 103);
                            } else {
                                capabilityKey = "";
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 12;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 31);
                                step = 7;
                                flow = "0";
                            }
                            if (step != 0) {
                                target.canReadLocation = checker.isReadableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 14;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 4;
                                checker = null;
                                permissions = 1;
                                bitmap = 1;
                            } else {
                                step += 8;
                                checker = this;
                                permissions = alertReadPermissions;
                                bitmap = readBitmap;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 4;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = StringLookup.lastIndexOf(124, "");
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 14;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 158);
                                flow = "0";
                                step = 9;
                            }
                            if (step != 0) {
                                target.canReadTravelPlan = checker.isReadableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 5;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 7;
                                readBitmap = 1;
                                checker = null;
                                permissions = 1;
                            } else {
                                step += 15;
                                checker = this;
                                permissions = alertReadPermissions;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 4;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith("", 20);
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 10;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 4);
                                flow = "0";
                                step = 12;
                            }
                            if (step != 0) {
                                target.canReadRegion = checker.isReadableCapability(permissions, readBitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 10;
                            }
                            boolean editable;
                            if (Integer.parseInt(flow) != 0) {
                                step += 11;
                                editable = false;
                            } else {
                                editable = OnDotApiUtils.isFlagSet(primaryFlags, 2);
                                step += 4;
                                flow = "0";
                            }
                            String apiVersion;
                            if (step != 0) {
                                target.canEdit = editable;
                                apiVersion = this.savedAPIVersion;
                                flow = "0";
                            } else {
                                apiVersion = null;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            } else {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 3;
                            }
                            if (apiVersion.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * factor % divisor
                                    != 0
                                    ? StringLookup.lastIndexOf(10, "")
                                    : "", 40))) {
                                canEdit = OnDotApiUtils.isFlagSet(secondaryFlags, 2);
                            } else {
                                seed = LabelStringDecoder.startsWith();
                                String editableValue = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                        * 5 % seed == 0 ? ""
                                        : StringLookup.lastIndexOf(56, ""), 4)));
                                boolean editableMatch;
                                if (editableValue != null) {
                                    seed = LabelStringDecoder.startsWith();
                                    if (editableValue.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 4
                                            % seed != 0
                                            ? LabelStringDecoder.startsWith("", 90) : "", -84))) {
                                        editableMatch = true;
                                    } else {
                                        editableMatch = false;
                                    }
                                } else {
                                    editableMatch = false;
                                }
                                canEdit = editableMatch;
                                defaultLocationSet = OnDotApiUtils.isFlagSet(secondaryFlags, 2);
                            }
                        } else {
                            Resources resources = getResources();
                            String flow;
                            int step;
                            int readBitmap;
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                readBitmap = 1;
                                step = 5;
                            } else {
                                readBitmap = resources.getInteger(com.beltera.mcs.R.integer.app_supportedfeature_AuthReadCapabilityBitmap_value);
                                flow = "0";
                                step = 6;
                            }
                            Resources writeResources;
                            int writeBitmapId;
                            if (step != 0) {
                                writeResources = getResources();
                                writeBitmapId = com.beltera.mcs.R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 4;
                                writeBitmapId = 1;
                                writeResources = null;
                            }
                            LocationAlertActivity target;
                            int writeBitmap;
                            if (Integer.parseInt(flow) != 0) {
                                step += 12;
                                writeBitmap = 1;
                                target = null;
                            } else {
                                writeBitmap = writeResources.getInteger(writeBitmapId);
                                step += 7;
                                target = this;
                                flow = "0";
                            }
                            int bitmap;
                            LocationAlertActivity checker;
                            int permissions;
                            if (step != 0) {
                                bitmap = writeBitmap;
                                checker = this;
                                flow = "0";
                                permissions = authWritePermissions;
                            } else {
                                bitmap = 1;
                                checker = null;
                                permissions = 1;
                            }
                            int factor;
                            int divisor;
                            if (Integer.parseInt(flow) != 0) {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            } else {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 5;
                            }
                            String capabilityKey;
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = StringLookup.lastIndexOf(110, "");
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 6;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, -40);
                                flow = "0";
                                step = 10;
                            }
                            if (step != 0) {
                                target.canWriteLocation2 = checker.isWritableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 6;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 7;
                                checker = null;
                                permissions = 1;
                                bitmap = 1;
                            } else {
                                step += 2;
                                checker = this;
                                permissions = authWritePermissions;
                                bitmap = writeBitmap;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 3;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = StringLookup.lastIndexOf(24, "");
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 4;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 5);
                                flow = "0";
                                step = 10;
                            }
                            if (step != 0) {
                                target.canWriteLocation = checker.isWritableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 7;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 7;
                                checker = null;
                                writeBitmap = 1;
                                permissions = 1;
                            } else {
                                step += 9;
                                checker = this;
                                permissions = authWritePermissions;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 4;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor != 0) {
                                capabilityKey = StringLookup.lastIndexOf(97, "");
                            } else {
                                capabilityKey = "";
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 10;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 5);
                                flow = "0";
                                step = 3;
                            }
                            if (step != 0) {
                                target.canWriteRegion = checker.isWritableCapability(permissions, writeBitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 7;
                            }
                            int flowCheck = Integer.parseInt(flow);
                            step += 6;
                            if (flowCheck != 0) {
                                checker = null;
                                permissions = 1;
                                bitmap = 1;
                            } else {
                                checker = this;
                                permissions = authReadPermissions;
                                bitmap = readBitmap;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 3;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith("", 125);
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 15;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 2989);
                                flow = "0";
                                step = 14;
                            }
                            if (step != 0) {
                                target.canReadLocation = checker.isReadableCapability(permissions, bitmap, capabilityKey);
                                flow = "0";
                                step = 0;
                            } else {
                                step += 8;
                            }
                            flowCheck = Integer.parseInt(flow);
                            step += 14;
                            if (flowCheck != 0) {
                                target = null;
                                checker = null;
                                permissions = 1;
                            } else {
                                target = this;
                                checker = target;
                                permissions = authReadPermissions;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                bitmap = readBitmap;
                            } else {
                                seed = 1;
                                divisor = 1;
                                bitmap = 1;
                            }
                            if (seed * 4 % divisor != 0) {
                                capabilityKey = StringLookup.lastIndexOf(38, "");
                            } else {
                                capabilityKey = "";
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 11;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 3);
                                flow = "0";
                                step = 15;
                            }
                            if (step != 0) {
                                target.canReadTravelPlan = checker.isReadableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 4;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 12;
                                readBitmap = 1;
                                checker = null;
                                permissions = 1;
                            } else {
                                step += 5;
                                checker = this;
                                permissions = authReadPermissions;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 2;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = StringLookup.lastIndexOf(120, "");
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 10;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, -12);
                                flow = "0";
                                step = 15;
                            }
                            if (step != 0) {
                                target.canReadRegion = checker.isReadableCapability(permissions, readBitmap, capabilityKey);
                                target = this;
                                flow = "0";
                            }
                            String apiVersion;
                            if (Integer.parseInt(flow) != 0) {
                                apiVersion = null;
                                seed = 1;
                                divisor = 1;
                            } else {
                                apiVersion = target.savedAPIVersion;
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                            }
                            if (apiVersion.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 3 % divisor != 0
                                    ? StringLookup.lastIndexOf(99, "") : "", 1395))) {
                                canEdit = OnDotApiUtils.isFlagSet(secondaryFlags, 2);
                            } else {
                                seed = LabelStringDecoder.startsWith();
                                String editableValue = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                        * 4 % seed == 0 ? ""
                                        : StringLookup.lastIndexOf(67, ""), -69)));
                                boolean editableMatch;
                                if (editableValue != null) {
                                    seed = LabelStringDecoder.startsWith();
                                    if (editableValue.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 2
                                            % seed != 0
                                            ? LabelStringDecoder.startsWith("", 44) : "", 23))) {
                                        editableMatch = true;
                                    } else {
                                        editableMatch = false;
                                    }
                                } else {
                                    editableMatch = false;
                                }
                                canEdit = editableMatch;
                                defaultLocationSet = OnDotApiUtils.isFlagSet(secondaryFlags, 2);
                            }
                        }
                        updateForLocationSetByOtherUser();
                        getTravelPlanSharedUserData(sharedUserKey);
                        seed = LabelStringDecoder.startsWith();
                        String rowDetail = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 4), 15)));
                        seed = LabelStringDecoder.startsWith();
                        String rowMessage = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 114), 3)));
                        try {
                            int[] capabilityBitmaps = new int[6];
                            int step;
                            String flow;
                            int[] slots;
                            int index;
                            if (Integer.parseInt("0") != 0) {
                                step = 8;
                                flow = "0";
                                slots = null;
                                index = 1;
                                primaryFlags = 1;
                            } else {
                                slots = capabilityBitmaps;
                                flow = "0";
                                step = 2;
                                index = 0;
                            }
                            if (step != 0) {
                                slots[index] = primaryFlags;
                                slots = capabilityBitmaps;
                                flow = "0";
                                step = 0;
                                index = 1;
                            } else {
                                step += 11;
                                index = 0;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 12;
                            } else {
                                slots[index] = secondaryFlags;
                                step += 7;
                                slots = capabilityBitmaps;
                                flow = "0";
                            }
                            if (step != 0) {
                                slots[2] = alertWritePermissions;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 11;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 7;
                                marker = flow;
                                index = 1;
                                slots = null;
                                authWritePermissions = 1;
                            } else {
                                step += 5;
                                slots = capabilityBitmaps;
                                index = 3;
                            }
                            if (step != 0) {
                                slots[index] = authWritePermissions;
                                slots = capabilityBitmaps;
                                index = 4;
                                marker = "0";
                            }
                            if (Integer.parseInt(marker) == 0) {
                                slots[index] = alertReadPermissions;
                                slots = capabilityBitmaps;
                            }
                            slots[5] = authReadPermissions;
                            updateCapabilityRows(rowTitle, rowSubtitle, rowDetail, capabilityBitmaps, canEdit, rowMessage);
                        } catch (NullPointerException ex) {
                            int errorDivisor;
                            int errorSeed;
                            MCSLogger logger;
                            if (Integer.parseInt("0") != 0) {
                                errorDivisor = 1;
                                errorSeed = 1;
                                logger = null;
                            } else {
                                logger = this.logger;
                                errorSeed = LabelStringDecoder.startsWith();
                                errorDivisor = errorSeed;
                            }
                            logger.error(LabelStringDecoder.startsWith(errorSeed * 5 % errorDivisor != 0
                                    ? StringLookup.lastIndexOf(79, "") : "", 4),
                                    ex.getMessage());
                        }
                    }
                    break;
                }
                case 3: {
                    int errorSeed = 1;
                    if (travelPlans == null) {
                        travelPlans = new ArrayList<>();
                    }
                    travelPlans.clear();
                    while (cursor.moveToNext()) {
                        OndotSubscriberTravelPlan travelPlan = new OndotSubscriberTravelPlan();
                        int seed = LabelStringDecoder.startsWith();
                        travelPlan.setCardId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed != 0
                                ? LabelStringDecoder.startsWith("", 57) : "", 20))));
                        seed = LabelStringDecoder.startsWith();
                        travelPlan.setTravelPlanId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0
                                ? StringLookup.lastIndexOf(102, "")
                                : "", 97))));
                        seed = LabelStringDecoder.startsWith();
                        travelPlan.setStatus(getDisplayLabels(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 83)
                                : "", 129)))));
                        seed = LabelStringDecoder.startsWith();
                        travelPlan.setStartDate(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(101, ""), 6))));
                        seed = LabelStringDecoder.startsWith();
                        travelPlan.setEndDate(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed != 0
                                ? StringLookup.lastIndexOf(126, "") : "", 118))));
                        seed = LabelStringDecoder.startsWith();
                        travelPlan.setContactPhonenumber(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0
                                ? LabelStringDecoder.startsWith("", 103) : "", 3))));
                        seed = LabelStringDecoder.startsWith();
                        travelPlan.setMessageCode(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0
                                ? StringLookup.lastIndexOf(83, "") : "", 5))));
                        if (Integer.parseInt("0") == 0) {
                            TravelPlanHelper.fillTravelPlanDestination(this, travelPlan, includeDestinations);
                        }
                        travelPlans.add(travelPlan);
                    }

                    Context context = getApplicationContext();
                    int seed;
                    int divisor;
                    SystemConfig systemConfig;
                    if (Integer.parseInt("0") != 0) {
                        seed = 1;
                        divisor = 1;
                        systemConfig = null;
                    } else {
                        systemConfig = SystemConfig.getSharedInstance(context);
                        seed = LabelStringDecoder.startsWith();
                        divisor = seed;
                    }
                    if (!systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(seed * 4 % divisor != 0
                            ? LabelStringDecoder.startsWith("", 45) : "", 3))) {
                        Collections.sort(travelPlans, (t1, t2) -> {
                            return compareByCountryName(t1, t2);
                        });
                    }

                    try {
                        int[] loaderIds;
                        int[] ids;
                        if (Integer.parseInt("0") != 0) {
                            loaderIds = null;
                            ids = null;
                        } else {
                            loaderIds = new int[1];
                            ids = loaderIds;
                        }
                        ids[0] = 2;
                        restartLoader(loaderIds, new Bundle());
                    } catch (Exception e) {
                        int errorDivisor;
                        MCSLogger logger;
                        if (Integer.parseInt("0") != 0) {
                            errorDivisor = 1;
                            logger = null;
                        } else {
                            logger = this.logger;
                            errorSeed = LabelStringDecoder.startsWith();
                            errorDivisor = errorSeed;
                        }
                        String message;
                        if (errorSeed * 4 % errorDivisor == 0) {
                            message = "";
                        } else {
                            message = StringLookup.lastIndexOf(87, "");
                        }
                        logger.error(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(message, -1) : message,
                                e.getMessage());
                    }
                    break;
                }
            }
        }
    }
    private boolean isHomeCountryChanged;
    ActivityResultLauncher<Intent> launcher;

    private void handleToggle(CompoundButton buttonView, boolean isChecked) {
        if (this.hasLoadedAlerts) {
            String value = buttonView.getTag().toString();
            int status = Integer.parseInt(value);
            if(status == 2 || status==1){
                this.isHomeCountryChanged = true;
            }
            else{
                this.isHomeCountryChanged = false;
            }
            preferencesChanged(buttonView, status, isChecked, true, false);
            this.hasLoadedAlerts = false;
        }
    }

    private void handleCardResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            requestCardDetails();
        }
    }

    private void openTravelPlanDetail(OndotSubscriberTravelPlan ondotSubscriberTravelPlan) {
        TravelPlanHelper.setNumberOfTravelPlan(this, 0);
        Intent travelPlanDetailIntent = new Intent(this, InternationalTravelPlan.class);
        // Extra keys are decoded at runtime
        int modeKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putExtra(StringLookup.lastIndexOf(5,
                modeKeySeed * 3 % modeKeySeed != 0 ? LabelStringDecoder.startsWith("", 40) : ""), alertMode);
        int accountKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putExtra(StringLookup.lastIndexOf(106,
                accountKeySeed * 5 % accountKeySeed == 0 ? ""
                : StringLookup.lastIndexOf(51, "")), accountId);
        int countKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putExtra(StringLookup.lastIndexOf(-22,
                countKeySeed * 5 % countKeySeed != 0 ? LabelStringDecoder.startsWith("", 93) : ""), alertCount);
        int flagKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putExtra(StringLookup.lastIndexOf(5,
                flagKeySeed * 2 % flagKeySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 90)), false);
        int residenceKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putExtra(StringLookup.lastIndexOf(123,
                residenceKeySeed * 2 % residenceKeySeed != 0 ? StringLookup.lastIndexOf(44, "") : ""), countryOfResidence);
        LocationAlertActivity activity;
        if (Integer.parseInt("0") != 0) {
            activity = null;
        } else {
            activity = this;
        }
        activity.countryNames = (ArrayList<String>) activity.removeDuplicates(countryNames);
        int countriesKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putStringArrayListExtra(StringLookup.lastIndexOf(3,
                countriesKeySeed * 4 % countriesKeySeed != 0 ? LabelStringDecoder.startsWith("", 9) : ""), countryNames);
        int planKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putExtra(StringLookup.lastIndexOf(-24,
                planKeySeed * 3 % planKeySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 32)), ondotSubscriberTravelPlan);
        launcher.launch(travelPlanDetailIntent);
    }

    private Map<String, Object> addBitmapValues(Map<String, Object> alertSettingsChangedDict, boolean isRegionUpdate, int bitmapValue) {
        Integer zero = 0;
        if (alertMode == 5) {
            int keySeed = StringLookup.lastIndexOf();
            alertSettingsChangedDict.put(StringLookup.lastIndexOf(6,
                    keySeed * 5 % keySeed != 0 ? LabelStringDecoder.startsWith("", 19) : ""), OnDotApiUtils.getBitmapValue(bitmapValue));
            if (isRegionUpdate) {
                int regionKeySeed = StringLookup.lastIndexOf();
                alertSettingsChangedDict.put(StringLookup.lastIndexOf(53,
                        regionKeySeed * 5 % regionKeySeed != 0 ? StringLookup.lastIndexOf(109, "") : ""), OnDotApiUtils.getBitmapValue(bitmapValue));
            } else {
                int regionKeySeed = StringLookup.lastIndexOf();
                alertSettingsChangedDict.put(StringLookup.lastIndexOf(1147,
                        regionKeySeed * 3 % regionKeySeed != 0 ? StringLookup.lastIndexOf(50, "") : ""), zero);
            }
        } else {
            int keySeed = StringLookup.lastIndexOf();
            alertSettingsChangedDict.put(StringLookup.lastIndexOf(55,
                    keySeed * 3 % keySeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 14)), OnDotApiUtils.getBitmapValue(bitmapValue));
            if (isRegionUpdate) {
                int regionKeySeed = StringLookup.lastIndexOf();
                alertSettingsChangedDict.put(StringLookup.lastIndexOf(5,
                        regionKeySeed * 3 % regionKeySeed != 0 ? LabelStringDecoder.startsWith("", 99) : ""), OnDotApiUtils.getBitmapValue(bitmapValue));
            } else {
                int regionKeySeed = StringLookup.lastIndexOf();
                alertSettingsChangedDict.put(StringLookup.lastIndexOf(345,
                        regionKeySeed * 5 % regionKeySeed != 0 ? StringLookup.lastIndexOf(26, "") : ""), zero);
            }
        }
        return alertSettingsChangedDict;
    }

    private void setCardNumberDisplay(String cardNumberGroup, String cardNumberValue, String cardUserName, String cardHolderName) {
        if (cardNumberValue != null) {
            String cardNumber = cardNumberValue.replace(" ", "");
            if (cardNumber.length() > 5) {
                cardNumber = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
            }
            int cardNumberViewId = R.id.txtCardNumber;
            String descriptionFlag = "0";
            int textFlag = Integer.parseInt("0");
            String labelFlag = "0";
            TextView textView;
            StringBuilder textBuilder;
            String flag;
            int step;
            if (textFlag != 0) {
                textView = null;
                textBuilder = null;
                flag = "0";
                step = 13;
            } else {
                textView = (TextView) findViewById(cardNumberViewId);
                textBuilder = new StringBuilder();
                step = 3;
                flag = "0";
            }
            String cardType;
            int state;
            if (step != 0) {
                cardType = AssetsSingleton.getCardType(getApplicationContext(), cardUserName, cardNumberGroup);
                flag = "0";
                state = 0;
            } else {
                state = step + 5;
                cardType = null;
            }
            int prefixResId;
            Context context;
            if (Integer.parseInt(flag) != 0) {
                state += 9;
                prefixResId = 1;
                context = null;
            } else {
                textBuilder.append(cardType);
                prefixResId = R.string.app_card_number_prefix_text;
                state += 11;
                context = this;
                flag = "0";
            }
            if (state != 0) {
                textBuilder.append(context.getString(prefixResId));
                textBuilder.append(cardNumber);
                flag = "0";
                state = 0;
            } else {
                state += 10;
            }
            AppCompatActivity activity;
            if (Integer.parseInt(flag) != 0) {
                state += 8;
                activity = null;
                labelFlag = flag;
            } else {
                textView.setText(textBuilder.toString());
                state += 14;
                activity = this;
            }
            View cardNumberView;
            StringBuilder descriptionBuilder;
            int descriptionState;
            if (state != 0) {
                cardNumberView = activity.findViewById(cardNumberViewId);
                descriptionBuilder = new StringBuilder();
                descriptionState = 0;
            } else {
                descriptionState = state + 8;
                cardNumberView = null;
                descriptionBuilder = null;
                descriptionFlag = labelFlag;
            }
            String descriptionCardType;
            if (Integer.parseInt(descriptionFlag) != 0) {
                descriptionState += 14;
                descriptionCardType = null;
            } else {
                descriptionCardType = AssetsSingleton.getCardType(getApplicationContext(), cardUserName, cardNumberGroup);
                descriptionState += 13;
            }
            int endingInResId;
            Context descriptionContext;
            if (descriptionState != 0) {
                descriptionBuilder.append(descriptionCardType);
                endingInResId = R.string.app_global_placeholderEndingIn_text;
                descriptionContext = this;
            } else {
                endingInResId = 1;
                descriptionContext = null;
            }
            cardNumberView.setContentDescription(descriptionBuilder.append(descriptionContext.getString(endingInResId))
                    .append(AtmCardEndingNumber.getCommaSeparatedString(cardNumber)).toString());
        }
        OnDotAppUtils.animateCardHolderName(this, cardHolderName, (ViewFlipper) findViewById(R.id.vfUserNames), null, true);
    }
    private LinearLayout alertStatusLayout;
    private LinearLayout alertRegionLayout;
    private LinearLayout countriesLayout;
    private LinearLayout alertDetailsLayout;
    private LinearLayout alertSettingsLayout;

    private boolean      isHomeChecked;
    private boolean      gpsPromptShown;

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
                        startLocationServiceQuietly();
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
                        startLocationServiceQuietly();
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
    private boolean isAlreadyPrimary;
    private boolean isTravelChecked;
    private String currentTravelPlanName;
    private boolean isTravelPlansChanged;
    boolean isRegionListShown;
    View.OnClickListener onRegionClickListener;
    boolean isTouchHandled;
    @SuppressLint("ClickableViewAccessibility")
    View.OnTouchListener viewTouchListener;
    View.OnClickListener toggleViewClickListener;
    View.OnClickListener optionViewClickListener;
    private View.OnClickListener mapPickerClickListener;
    View.OnClickListener tipsMenuClickListener;
    View.OnClickListener editRegionClickListener;
    View.OnClickListener deleteRegionClickListener;

    // Orders travel plans by country name, ignoring case
    private static int compareByCountryName(OndotSubscriberTravelPlan plan, OndotSubscriberTravelPlan otherPlan) {
        try {
            if (plan.getCountryName() != null && otherPlan.getCountryName() != null) {
                return plan.getCountryName().compareToIgnoreCase(otherPlan.getCountryName());
            }
            return 1;
        } catch (IOException e) {
            return 0;
        }
    }

    public LocationAlertActivity() {
        int seed = StringLookup.lastIndexOf();
        accountId = StringLookup.lastIndexOf(62,
                seed * 4 % seed == 0 ? ""
                : StringLookup.lastIndexOf(88, ""));
        alertMode = -1;
        isAlreadyPrimary = false;
        isCountryChecked = false;
        isHomeChecked = false;
        isTravelChecked = false;
        isAlertEnabledFlag = false;
        currentTravelPlanName = "";
        travelPlans = new ArrayList<>();
        isTravelPlansChanged = false;
        alertCount = -1;
        decryptedValue = null;
        isRegionListShown = false;
        onRegionClickListener = view -> onEditHomeCountry(view);
        isTouchHandled = false;
        viewTouchListener = (view, event) -> onLayoutTouched(view, event);
        checkedChangeListener = (button, isChecked) -> handleToggle(button, isChecked);
        toggleViewClickListener = view -> onLandingButtonClick(view);
        optionViewClickListener = view -> onAddTravelPlanClick(view);
        mapPickerClickListener = view -> onAddRegionClicked(view);
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> handleCardResult(result));
        tipsMenuClickListener = view -> showTipsMenu(view);
        editRegionClickListener = view -> onAddRegionClicked(view);
        deleteRegionClickListener = view -> onDeleteRegionClick(view);
    }

    private boolean isFeatureEnabledConfig() {
        Context context = getApplicationContext();
        int seed;
        SystemConfig sysConfig;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            sysConfig = null;
        } else {
            sysConfig = SystemConfig.getSharedInstance(context);
            seed = LabelStringDecoder.startsWith();
        }
        return sysConfig.isFeatureEnable(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : StringLookup.lastIndexOf(90,
                ""),
                123));
    }

    private boolean isCardFeatureEnabled() {
        int step;
        SystemConfig systemConfig;
        if (Integer.parseInt("0") != 0) {
            step = 13;
            systemConfig = null;
        } else {
            systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
            step = 9;
        }
        boolean enabled = true;
        int seed;
        int factor;
        int divisor;
        if (step != 0) {
            seed = LabelStringDecoder.startsWith();
            factor = 2;
            divisor = seed;
        } else {
            seed = 1;
            divisor = 1;
            factor = 1;
        }
        if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(seed * factor % divisor == 0
                ? ""
                : StringLookup.lastIndexOf(81, ""), -54))) {
            CardSupportedConfig cardSupportedConfig = CardSupportedConfig.getSharedInstance(this);
            int cardSeed;
            int cardDivisor;
            int cardFactor;
            if (Integer.parseInt("0") != 0) {
                cardSeed = 1;
                cardDivisor = 1;
                cardFactor = 1;
            } else {
                cardSeed = LabelStringDecoder.startsWith();
                cardFactor = 4;
                cardDivisor = cardSeed;
            }
            if (cardSupportedConfig.isFeatureEnable(LabelStringDecoder.startsWith(cardSeed * cardFactor % cardDivisor == 0
                    ? "" : LabelStringDecoder.startsWith("", 96),
                    5))) {
                return enabled;
            }
        }
        return false;
    }

    private void requestLocationData() {
        Map<String, Object> subscriberPostData = getPrimaryDevicePostData();
        if (Integer.parseInt("0") != 0) {
            subscriberPostData = null;
        } else {
            ensureController();
        }
        BaseViewController controller = this.controller;
        if (controller != null) {
            int step;
            int key;
            if (Integer.parseInt("0") != 0) {
                step = 11;
                key = 1;
            } else {
                key = 65;
                step = 2;
            }
            int seed;
            int factor;
            int divisor;
            if (step != 0) {
                seed = StringLookup.lastIndexOf();
                factor = 3;
                divisor = seed;
            } else {
                seed = 1;
                divisor = 1;
                factor = 1;
            }
            controller.requestData(StringLookup.lastIndexOf(key,
                    seed * factor % divisor == 0 ? ""
                    : StringLookup.lastIndexOf(1, "")),
                    subscriberPostData);
        }
    }

    private void startLocationServiceQuietly() {
        try {
            startLocationService(false, true);
        } catch (IOException e) {}
    }

    private void updateCountryLayout() {
        try {
            String parseText = "0";
            int countryLayoutId = R.id.country_layout;
            int parseInt = Integer.parseInt("0");
            String descriptionFormat = null;
            int step;
            View layoutCountry;
            if (parseInt != 0) {
                step = 13;
                layoutCountry = null;
            } else {
                layoutCountry = (RelativeLayout) findViewById(countryLayoutId);
                step = 6;
            }
            TextView textCountryName = (TextView) (step != 0 ? findViewById(R.id.textCountryName) : null);
            if (TravelPlanHelper.canShowCountryOfResident(this)) {
                layoutCountry.setVisibility(View.VISIBLE);
                layoutCountry.setOnClickListener(onRegionClickListener);
            }
            int parseInt1 = Integer.parseInt("0");
            String pendingText = "0";
            String stepText;
            String countryId;
            LocationAlertActivity activity;
            int countStep;
            if (parseInt1 != 0) {
                countStep = 8;
                stepText = "0";
                countryId = null;
                activity = null;
            } else {
                countryId = String.valueOf(alertCount);
                activity = this;
                stepText = "0";
                countStep = 9;
            }
            String country;
            if (countStep != 0) {
                country = OnDotAppUtils.getCountryNameById(this, countryId, activity.countryOfResidence);
                stepText = "0";
                countStep = 0;
            } else {
                countStep += 5;
                country = null;
            }
            if (Integer.parseInt(stepText) != 0) {
                countStep += 10;
                pendingText = stepText;
            } else {
                textCountryName.setText(country);
                countStep += 9;
            }
            if (countStep != 0) {
                descriptionFormat = getString(R.string.app_country_of_resident_layout_content_description);
            } else {
                parseText = pendingText;
            }
            layoutCountry.setContentDescription(Integer.parseInt(parseText) == 0
                    ? String.format(descriptionFormat, country) : descriptionFormat);
        } catch (IOException e) {}
    }

    /**
     * @return whether the card keeps its travel plans apart from the international setting
     *         (the feature of the system and of the card)
     */
    private boolean isTravelPlanDecoupled() {
        return isCardFeatureEnabled();
    }

    /** @return whether the card has travel plans */
    private boolean hasTravelPlanLinked() {
        return travelPlans != null && !travelPlans.isEmpty();
    }

    /** @return whether the card has travel plans kept apart from the international setting */
    private boolean hasDecoupledTravelPlan() {
        return isTravelPlanDecoupled() && hasTravelPlanLinked();
    }

    /** @return whether the user has regions */
    private boolean checkRegionsPresent() {
        return regions != null && !regions.isEmpty();
    }

    /** @return whether the travel plans shown are the ones stored (none changed since) */
    private boolean isTravelPlanSaved() {
        return !isTravelPlansChanged;
    }

    /** @return whether a change of an alert is on its way to the server */
    private boolean isAlertStateActive() {
        return isAlertEnabledFlag;
    }

    /** @return the mode the screen was opened in (5 alerts, 6 controls) */
    public static int getActivityComeFrom(LocationAlertActivity activity) {
        return activity.alertMode;
    }

    private void showLoading() {
        showLoadingDialog(this);
    }

    /**
     * Tells the user that the map service the region picker needs is missing or out of date: the
     * service's own dialog where the user can fix it, otherwise (or when asked) a short message;
     * finishOnCancel closes the screen when the dialog is cancelled.
     */
    private void showGooglePlayServicesError(int status, boolean finishOnCancel, boolean asMessage) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        if (asMessage || !availability.isUserResolvableError(status)) {
            showToast(availability.getErrorString(status), false);
            return;
        }
        android.app.Dialog dialog = availability.getErrorDialog(this, status, 9000);
        if (dialog == null) {
            showToast(availability.getErrorString(status), false);
            return;
        }
        if (finishOnCancel) {
            dialog.setOnCancelListener(d -> finish());
        }
        dialog.show();
    }

    private void updateForLocationSetByOtherUser() {
        populateRows(alertMode == 6 && isLocationSetByOtherUser());
    }

    public static boolean canReadLocation(LocationAlertActivity activity) {
        return activity.canReadLocation;
    }

    private void onDeleteRegionClick(View view) {
        ArrayList<OndotSubscriberRegion> regions = this.regions;
        String parseText = "0";
        int parseInt = Integer.parseInt("0");
        Context noTextContext = null;
        int step;
        String tagText;
        if (parseInt != 0) {
            step = 4;
            tagText = null;
        } else {
            tagText = view.getTag().toString();
            step = 13;
        }
        OndotSubscriberRegion region;
        if (step != 0) {
            region = regions.get(Integer.parseInt(tagText));
        } else {
            region = null;
        }
        String regionName = region != null ? region.getName() : "";
        DialogClickListener dialogClickListener = new DialogClickListener() {
            @Override
            public void onButton1Click() {
                LocationAlertActivity.this.deleteRegion(Integer.parseInt((Integer.parseInt("0") != 0 ? null : view.getTag())
                        .toString()));
            }
        };
        int parseInt1 = Integer.parseInt("0");
        String pendingText = "0";
        int messageStep;
        String title;
        String stepText;
        if (parseInt1 != 0) {
            messageStep = 11;
            stepText = "0";
            title = null;
        } else {
            title = getString(R.string.app_appName_value);
            messageStep = 15;
            stepText = "0";
        }
        int buttonStep = 0;
        String message;
        if (messageStep != 0) {
            message = getString(R.string.app_region_confirmDelete_text);
            stepText = "0";
            messageStep = 0;
        } else {
            messageStep += 8;
            message = null;
        }
        int parseInt2 = Integer.parseInt(stepText);
        int noTextId = 1;
        Object[] formatArgs;
        if (parseInt2 != 0) {
            messageStep += 13;
            formatArgs = null;
            pendingText = stepText;
        } else {
            formatArgs = new Object[1];
            messageStep += 14;
        }
        if (messageStep != 0) {
            formatArgs[0] = regionName;
        } else {
            buttonStep = messageStep + 4;
            parseText = pendingText;
        }
        Context yesTextContext;
        int yesTextId;
        if (Integer.parseInt(parseText) != 0) {
            buttonStep += 6;
            yesTextContext = null;
            yesTextId = 1;
        } else {
            message = String.format(message, formatArgs);
            yesTextId = R.string.app_global_yes_text;
            buttonStep += 10;
            yesTextContext = this;
        }
        String yesText;
        if (buttonStep != 0) {
            yesText = yesTextContext.getString(yesTextId);
            noTextId = R.string.app_global_no_text;
            noTextContext = this;
        } else {
            yesText = null;
        }
        showBlockingMessage(dialogClickListener, title, message, yesText, noTextContext.getString(noTextId), null);
    }

    private void showTipsMenu(View view) {
        ArrayList<Tip> tips = new ArrayList<>();
        int parseInt = Integer.parseInt("0");
        String menuTitle = null;
        String stepText;
        int step;
        PopupMenu popupMenu;
        if (parseInt != 0) {
            stepText = "0";
            step = 12;
            tips = null;
            popupMenu = null;
        } else {
            popupMenu = new PopupMenu(this, view, Gravity.END);
            step = 10;
            stepText = "0";
        }
        int order = 0;
        Menu menu;
        int itemStep;
        if (step != 0) {
            menu = popupMenu.getMenu();
            stepText = "0";
            itemStep = 0;
        } else {
            itemStep = step + 12;
            menu = null;
            popupMenu = null;
        }
        int tipsId;
        if (Integer.parseInt(stepText) != 0) {
            itemStep += 14;
            tipsId = 1;
        } else {
            tipsId = R.id.menu_learn_more;
            itemStep += 11;
        }
        if (itemStep != 0) {
            menuTitle = getString(R.string.menu_tell_me_more);
        } else {
            order = 1;
        }
        menu.add(1, tipsId, order, menuTitle);
        ArrayList<Tip> tipList = tips;
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            Tip locationTip;
            Tip regionTip;
            Tip countryTip;

            @Override
            @SuppressLint("StringFormatMatches")
            public boolean onMenuItemClick(MenuItem item) {
                if (LocationAlertActivity.getActivityComeFrom(LocationAlertActivity.this) == 5) {
                    Tip tip = new Tip(LocationAlertActivity.this.getString(R.string.title_tips_alert_pref_location_mylocation),
                            LocationAlertActivity.this.getString(R.string.tips_alert_pref_location_mylocation));
                    if (Integer.parseInt("0") == 0) {
                        locationTip = tip;
                        tip = new Tip(LocationAlertActivity.this.getString(R.string.title_tips_alert_pref_location_myregion),
                                String.format(LocationAlertActivity.this.getString(R.string.tips_alert_pref_location_myregion),
                                Integer.valueOf(LocationAlertActivity.this.getResources()
                                .getInteger(R.integer.app_cards_maxAllowedRegions_value))));
                    }
                    regionTip = tip;
                    countryTip = new Tip(LocationAlertActivity.this.getString(R.string.title_tips_alert_pref_location_mycountry),
                            LocationAlertActivity.this.getString(R.string.tips_alert_pref_location_mycountry));
                } else {
                    Tip tip = new Tip(LocationAlertActivity.this.getString(R.string.title_tips_control_pref_location_mylocation),
                            LocationAlertActivity.this.getString(R.string.tips_control_pref_location_mylocation));
                    if (Integer.parseInt("0") == 0) {
                        locationTip = tip;
                        tip = new Tip(LocationAlertActivity.this.getString(R.string.title_tips_control_pref_location_myregion),
                                String.format(LocationAlertActivity.this.getString(R.string.tips_control_pref_location_myregion),
                                Integer.valueOf(LocationAlertActivity.this.getResources()
                                .getInteger(R.integer.app_cards_maxAllowedRegions_value))));
                    }
                    regionTip = tip;
                    countryTip = new Tip(LocationAlertActivity.this.getString(R.string.title_tips_control_pref_location_mycountry),
                            LocationAlertActivity.this.getString(R.string.tips_control_pref_location_mycountry));
                }
                if (LocationAlertActivity.this.isCardFeatureEnabled()) {
                    tipList.add(locationTip);
                }
                if (LocationAlertActivity.canReadLocation(LocationAlertActivity.this)) {
                    tipList.add(regionTip);
                }
                if (LocationAlertActivity.this.isFeatureEnabledConfig()
                        && !LocationAlertActivity.isPriCardMces(LocationAlertActivity.this)) {
                    tipList.add(countryTip);
                }
                if (!tipList.isEmpty()) {
                    LocationAlertActivity.this.showAddtionalTips(tipList);
                }
                return false;
            }
        });
        popupMenu.show();
    }

    private void ensureController() {
        if (controller == null) {
            controller = new LocationAlertController(this, this);
        }
    }

	List<Object> assetsList;
	private ViewFlipper viewFlipper;

	private ImageView alertIconView;

	View.OnClickListener clickListener2;

	@Override
	public void buildUserInterface() {

		View view = ((LayoutInflater) this
				.getSystemService(StringLookup.lastIndexOf(-92,
						"hd\u007fh}}Ubbkbndt`"))).inflate(
				R.layout.layout_location_preference, null);
		setMainContent(view);

		String cardNumber = "";
		if (getIntent().hasExtra(
				StringLookup.lastIndexOf(6,
						"aug|zBh"))) {
			if (getIntent().getStringExtra(
					StringLookup.lastIndexOf(5, "bth}yCo")) != null) {
				cardNumber = getIntent().getExtras().getString(
						StringLookup.lastIndexOf(529,
								"v`|ae_s"));
			}
		}

		AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();
		assetsList = assetsSingleton.getAssetsListForCategory(
				getApplicationContext(),
				StringLookup.lastIndexOf(6, "Akgkkg"),
				StringLookup.lastIndexOf(
						1147, "/.<0,abvjkkEhf}xd`Yw\u007fu"),
				cardNumber);

		accountId = getIntent()
				.getExtras()
				.getString(
						StringLookup.lastIndexOf(52, "wtdsJ||~nxp|%\b&"));
		alertMode = getIntent().getExtras().getInt(
				StringLookup.lastIndexOf(98, "\u000f\f\0\0"));
		String cardType = getIntent()
				.getStringExtra(
						StringLookup.lastIndexOf(232, "+;.\u0014!,=$"));
		String cardExpiry = getIntent()
				.getStringExtra(
						StringLookup.lastIndexOf(6, "bn{yfjuR`n}t"));
		String cardBrand = getIntent()
				.getStringExtra(
						StringLookup.lastIndexOf(3127, "tj}Eoem{@#.&&"));

		if (alertMode == 5) {
			Help.getSharedInstance().setOpId(
					getString(R.string.helpid_alert_location_preference));
			setTitleBar(
					true,
					true,
					false,
					getString(R.string.app_card_LocationAlertTitle_text));
		} else {
			Help.getSharedInstance().setOpId(
					getString(R.string.helpid_control_location_preference));
			setTitleBar(true, true, false,
					getString(R.string.app_card_LocationControlTitle_text));
		}
		mIconRight.setImageResource(R.drawable.sub_menu);

		mIconRight.setOnClickListener(tipsMenuClickListener);
		
		if(OnDotAppUtils.isSDKMode()) {
			mIconRight.setVisibility(View.VISIBLE);
		}

		setViewsIds();
		populateRows(false);

		mIconRight
		.setContentDescription(getResources().getString(
				R.string.more_options));

		mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		mIconRight.setFocusable(true);
		alertIconView.setAccessibilityTraversalAfter(R.id.titlebar_text);
		mIconRight.setAccessibilityTraversalAfter(R.id.titlebar_icon_left);
		viewFlipper.setAccessibilityTraversalAfter(R.id.sub_menu);

		setCardNumberDisplay(cardNumber, cardType, cardBrand, cardExpiry);

	}
	private int pendingPrimaryRemoval = -1;
	private int pendingSecondaryRemoval = -1;


	public void deleteCountryPlan(int position) {

		showLoading();

		OndotSubscriberTravelPlan selObj = this.travelPlans.get(position);
		// seed for the runtime decoding of the request keys
		int seed;

		if (selObj != null) {
			try {
				if(countryNames != null){
					this.countryNames.remove(selObj.getCountryName().trim());
				}
			} catch (Exception ex) {
				seed = StringLookup.lastIndexOf();
				this.logger.error(StringLookup.lastIndexOf(25 * 11, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(43, "")), ex.getMessage());
			}
		}


		Map<String, Object> params = new HashMap<String, Object>();
		seed = StringLookup.lastIndexOf();
		params.put(StringLookup.lastIndexOf(51, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(1, "") : ""), new BigInteger(accountId));
		seed = StringLookup.lastIndexOf();
		params.put(StringLookup.lastIndexOf(391, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 93) : ""), OnDotApiUtils.getBitmapValue(this.alertMode));

		Map<String, Object> map = new HashMap<String, Object>();
		if(this.alertMode == 5){
			seed = StringLookup.lastIndexOf();
			map.put(StringLookup.lastIndexOf(143, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 98)), OnDotApiUtils.getBitmapValue(7));
			seed = StringLookup.lastIndexOf();
			map.put(StringLookup.lastIndexOf(-6, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(118, "")), OnDotApiUtils.getBitmapValue(7));
		} else{
			seed = StringLookup.lastIndexOf();
			map.put(StringLookup.lastIndexOf(2745, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 57) : ""), OnDotApiUtils.getBitmapValue(7));
			seed = StringLookup.lastIndexOf();
			map.put(StringLookup.lastIndexOf(3, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 65)), OnDotApiUtils.getBitmapValue(7));
		}
		List<Map<String, Object>> listValuesAdd = new ArrayList<Map<String, Object>>();
		Map<String, Object> addMap = new HashMap<String, Object>();
		seed = StringLookup.lastIndexOf();
		String typeKey = StringLookup.lastIndexOf(5, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(16, "") : "");
		seed = StringLookup.lastIndexOf();
		addMap.put(typeKey, StringLookup.lastIndexOf(-60, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 47)));

		if(selObj!=null){
			seed = StringLookup.lastIndexOf();
			addMap.put(StringLookup.lastIndexOf(5, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 7)), selObj.getCountryId());
			if(CharSequenceChecks.hasText(selObj.getTravelPlanId())){
				seed = StringLookup.lastIndexOf();
				addMap.put(StringLookup.lastIndexOf(-109, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 7) : ""), selObj.getTravelPlanId());
			}
			this.pendingPrimaryRemoval = Integer.parseInt(selObj.getTravelPlanId());
		}
		listValuesAdd.add(addMap);

		seed = StringLookup.lastIndexOf();
		map.put(StringLookup.lastIndexOf(130, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 51)), listValuesAdd);
		if (this.alertMode == 5) {
			seed = StringLookup.lastIndexOf();
			params.put(StringLookup.lastIndexOf(64, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(95, "") : ""), map);
		}else{
			seed = StringLookup.lastIndexOf();
			params.put(StringLookup.lastIndexOf(27, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(20, "") : ""), map);
		}

		seed = StringLookup.lastIndexOf();
		controller.requestData(StringLookup.lastIndexOf(101, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 119)), params);
	}

	public void deleteRegion(Integer position) {

		showLoading();

		// seed for the runtime decoding of the request keys
		int seed;

		Map<String, Object> params = new HashMap<String, Object>();
		seed = LabelStringDecoder.startsWith();
		params.put(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 103), -43), new BigInteger(accountId));
		seed = LabelStringDecoder.startsWith();
		params.put(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(75, ""), 119), OnDotApiUtils.getBitmapValue(this.alertMode));

		Map<String, Object> map = new HashMap<String, Object>();
		List<Map<String, Object>> listValuesAdd = new ArrayList<Map<String, Object>>();
		if(this.alertMode == 5){
			seed = LabelStringDecoder.startsWith();
			map.put(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 93), 1225), OnDotApiUtils.getBitmapValue(5));
			seed = LabelStringDecoder.startsWith();
			map.put(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(112, "") : "", 127), OnDotApiUtils.getBitmapValue(5));
		}else{
			seed = LabelStringDecoder.startsWith();
			map.put(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 82) : "", -79), OnDotApiUtils.getBitmapValue(5));
			seed = LabelStringDecoder.startsWith();
			map.put(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 17), 206), OnDotApiUtils.getBitmapValue(5));
		}

		Map<String, Object> addMap = new HashMap<String, Object>();

		OndotSubscriberRegion myReg = this.regions.get(position);
		if (myReg != null) {
			seed = LabelStringDecoder.startsWith();
			addMap.put(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(86, ""), 22), myReg.getRegionId());
			seed = LabelStringDecoder.startsWith();
			String typeKey = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(18, ""), 1485);
			seed = LabelStringDecoder.startsWith();
			addMap.put(typeKey, LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(115, ""), -54));
			listValuesAdd.add(addMap);
			seed = LabelStringDecoder.startsWith();
			map.put(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 14), 131), listValuesAdd);

			if(this.alertMode == 5){
				seed = LabelStringDecoder.startsWith();
				params.put(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(13, "") : "", 53), map);
			}else{
				seed = LabelStringDecoder.startsWith();
				params.put(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(92, ""), 4), map);
			}
			this.pendingSecondaryRemoval = myReg.getRegionId();
		}

		seed = LabelStringDecoder.startsWith();
		controller.requestData(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(6, "") : "", 1161), params);
	}

	public void disableOtherRow(ViewGroup layout, int disableType) {
		String disableReason = "";
		if (disableType == 1 && layout == null) {
			layout = this.alertTravelLayout;
			if (this.canReadTravelPlan && this.canReadLocation) {
				disableReason = getString(R.string.sub_title_disable_international);
			}else if (this.canEdit) {
				disableReason = getString(R.string.sub_title_disable_international_myloc);
			}else if (this.canReadLocation) {
				disableReason = getString(R.string.sub_title_disable_international_myregion);
			}
			if(disableReason.length()>0){
				updateSubTitle(this.alertTravelLayout, 1, SpannableString.valueOf(disableReason));
			}
		} else if(disableType != 1 && layout == null) {
			layout = this.alertHomeLayout;
			if (this.canReadTravelPlan && this.canReadLocation) {
				disableReason = getString(R.string.sub_title_disable_myloc_myregion);
			}
			if(disableReason.length()>0){
				updateSubTitle(this.alertTravelLayout, 1, SpannableString.valueOf(disableReason));
			}
		}
		int layoutLen = layout.getChildCount();
		for (int i = 0; i < layoutLen; i++) {
			View v = layout.getChildAt(i);
			if (v instanceof ViewGroup) {
				disableOtherRow((ViewGroup) v, disableType);
			} else {
				if (v instanceof ToggleButton) {
					ToggleButton but = (ToggleButton) v;
					but.setChecked(false);
					but.setEnabled(false);
					but.setAlpha(.5f);

				} else if (v instanceof TextView && !(v instanceof ToggleButton)) {
					TextView txtVw = (TextView) v;
					if(txtVw.getTag()==null){
						txtVw.setAlpha(.5f);
					}
				}
			}
		}
	}

	public void disableToggle(ViewGroup layout, int alertType, boolean checkedState) {
		int layoutLen;
		try {
			layoutLen = layout.getChildCount();
			for (int i = 0; i < layoutLen; i++) {
				View v = layout.getChildAt(i);
				if (v instanceof ViewGroup) {
					disableToggle((ViewGroup) v, alertType, checkedState);
				} else {
					if (v instanceof ToggleButton) {
						ToggleButton but = (ToggleButton) v;
						if (((Integer) but.getTag()).intValue() == alertType) {
							but.setChecked(checkedState);
						}
					}
				}
			}
		} catch (IOException ex) {
		}
	}

    public void fillAlreadyHaveCountries() {
        final String addCountryString;
        if (this.savedAPIVersion.equalsIgnoreCase(StringLookup.lastIndexOf((Integer.parseInt("0")) == 0 ? 190 : 1, (StringLookup.lastIndexOf()) * (3) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 117))))) {
            return;
        }

        // Get the preferred timezone by countryID.
        final Map<String, Object> timezoneData = OnDotAppUtils.
            getPreferTimeZoneByCountryId(getApplicationContext(), Integer.parseInt("0") != 0 ? null : String.valueOf(alertCount), countryOfResidence);
        if (timezoneData != null) {
            currentTravelPlanName = (String) timezoneData.get(StringLookup.lastIndexOf(22, (StringLookup.lastIndexOf()) * (2) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 27))));
        }

        if (currentTravelPlanName == null) {
            currentTravelPlanName = StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 855, (StringLookup.lastIndexOf()) * (4) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 85)));
        }

        if (Integer.parseInt("0") == 0)
            countriesLayout.removeAllViews();
        countryNames.clear();
        if (this.travelPlans != null && !this.travelPlans.isEmpty()) {
            int i = 0;

            for (final OndotSubscriberTravelPlan travelPlan : this.travelPlans) {
                countryNames.add(travelPlan.getCountryName());
                countriesLayout.addView(getTravelPlanItemRow(
                    StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 1220 / 218, (StringLookup.lastIndexOf()) * (5) % (StringLookup.lastIndexOf()) == 0 ? ("") : (StringLookup.lastIndexOf(38, ""))), ((Integer.parseInt("0") != 0) ? null : travelPlan.getCountryName()),
                    ((Integer.parseInt("0") != 0) ? 1 : i)));
                i++;
            }
        }

        addCountryString = SystemConfig.getSharedInstance((Integer.parseInt("0") != 0 ? null : getApplicationContext())).isFeatureEnable(
            StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 1041 / 182, (StringLookup.lastIndexOf()) * (3) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 36)))) ?
            this.getString(R.string.tap_to_add_travel_plan) : this.getString(R.string.tap_to_add_country);
        countriesLayout.addView(getRow(StringLookup.lastIndexOf((Integer.parseInt("0") != 0) ? 0 : 41 - 60, (StringLookup.lastIndexOf()) * (4) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 30))), addCountryString, -1));

        if (CardSupportedConfig.getSharedInstance(this).isFeatureEnable(StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 6, (StringLookup.lastIndexOf()) * (2) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 118))))) {
            return;
        }

        OnDotAppUtils.enableDisableControlsWithAlpha(false, countriesLayout);
        
    }

    public void fillAlreadyHaveRegions() {
        if (Integer.parseInt("0") == 0) {
            alertRegionLayout.removeAllViews();
        }
        alertRegionLayout.addView(getRow(StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 0 : 83 - 44, (StringLookup.lastIndexOf()) * (3) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 22))), (Integer.parseInt("0") != 0) ? null :
            this.getString(R.string.tap_to_add_region), -1));

        if (this.regions != null && !this.regions.isEmpty()) {
            int counter = 0;
            for (final OndotSubscriberRegion region : this.regions) {
                alertRegionLayout.addView(getRow(
                    StringLookup.lastIndexOf(((Integer.parseInt("0") != 0) ? 1 : (46 - 36)), (StringLookup.lastIndexOf()) * (3) % (StringLookup.lastIndexOf()) == 0 ? ("") : (StringLookup.lastIndexOf(12, ""))),
                        ((Integer.parseInt("0") != 0) ? null : region.getName()), ((Integer.parseInt("0") != 0) ? 1 : counter)));
                counter++;
            }
        }
    }
    
    public String getCountryName(String code) {
        try {
            return TravelPlanHelper.getDestinationCountryName(getApplicationContext(), code);
        } catch (IOException error) {
            return null;
        }
    }
    
    public int getMaxTravelEventAllowedCount() {
        try {
            return TravelPlanHelper.getTravelPlansDefaults(this, LabelStringDecoder.startsWith((LabelStringDecoder.startsWith()) * (3) % (LabelStringDecoder.startsWith()) != 0 ? (LabelStringDecoder.startsWith("", 34)) : (""), 71));
        } catch (IOException error) {
            return 0;
        }
    }

    public String getDisplayLabels(final String key) {
        String groupId = (Integer.parseInt("0") == 0 ? getApplicationContext() : null).getString(R.string.app_default_group_id);
        Map<String, Object> displayLabelMap = AssetsSingleton.getSharedInstance().
            getAssetsForCategoryWithGroupId((Integer.parseInt("0") == 0 ? this : null), StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 672 / 139, (StringLookup.lastIndexOf()) * (5) % (StringLookup.lastIndexOf()) != 0 ? (StringLookup.lastIndexOf(65, "")) : ("")), groupId);
        return displayLabelMap == null ? "" : displayLabelMap.get(key) != null ? displayLabelMap.get(key).toString() : null;
    }

    @SuppressLint("ClickableViewAccessibility")
    View.OnTouchListener onMapTouchListener;
    View.OnClickListener clickListener4;
    View.OnClickListener internationalClickListener;
    View.OnClickListener onStatusClickListener;

    @SuppressLint("ClickableViewAccessibility")
    public View getRow(final String rowType, String primaryStr, final int position) {

        // row types, the service name and the feature key are encoded strings
        int labelKey;
        LayoutInflater inflator = (LayoutInflater) this
                .getSystemService(LabelStringDecoder.startsWith(
                        (labelKey = LabelStringDecoder.startsWith()) * 3 % labelKey != 0
                                ? LabelStringDecoder.startsWith("", 58) : "", 135));
        View row = inflator.inflate(
                R.layout.row_location_preference_list, null);

        final String primaryTxtStr = primaryStr == null ? "" : primaryStr;
        TextView txtViewTitle = (TextView) row.findViewById(R.id.txtTitle);
        TextView txtSubtitle = row.findViewById(R.id.txt_subtitle);

        txtSubtitle.setClickable(false);
        txtSubtitle.setOnClickListener(null);
        txtSubtitle.setOnLongClickListener(null);
        txtSubtitle.setLongClickable(false);
        ViewCompat.setAccessibilityDelegate(txtSubtitle,new AccessibilityDelegateCompat() {
            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                try {
                    host.setClickable(false);
                    host.setLongClickable(false);
                } catch (IOException e2) {
                }
            }
        });

        TextView textView = row.findViewById(R.id.txt_country_of_residence);
        mTextCountryOfResidence = textView;
        ToggleButton checkbox = (ToggleButton) row
                .findViewById(R.id.checkbox);
        ImageView rightArrow = LocationAlertActivity.this.mRightArrow = (ImageView) row.findViewById(R.id.right_arrow);

        ImageView editIcon = (ImageView) row.findViewById(R.id.edit_icon);
        View rowShadow = row.findViewById(R.id.row_shadow_view);
        LinearLayout root = (LinearLayout) row.findViewById(R.id.parent_layout_location_row);
        FrameLayout checkboxAccessibility = (FrameLayout) row.findViewById(R.id.checkbox_accessibility);

        txtViewTitle.setText(primaryTxtStr);
        if (rowType.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (labelKey = LabelStringDecoder.startsWith()) * 4 % labelKey == 0
                        ? "" : StringLookup.lastIndexOf(62, ""), 357))) {

            checkbox.setVisibility(View.VISIBLE);
            checkboxAccessibility.setVisibility(View.VISIBLE);

            checkbox.setTag(position);

            checkbox.setOnTouchListener(viewTouchListener);
            checkbox.setOnCheckedChangeListener(checkedChangeListener);
            txtSubtitle.setTag(position);

            if (position == 0 || position == 3) {
                checkbox.setEnabled(canWriteLocation);
                checkbox.setAlpha(canWriteLocation ? 1f : 0.6f);
                txtViewTitle.setAlpha(canWriteLocation ? 1f : 0.6f);
                if (position != 3) {
                    if (alertMode == 5) {
                        txtSubtitle.setText(resources.getString(R.string.alert_my_location_description));
                    } else {
                        txtSubtitle.setText(resources.getString(R.string.control_my_location_description));
                    }
                } else {
                    txtSubtitle.setVisibility(View.GONE);
                }


                row.findViewById(R.id.seprator).setVisibility(View.VISIBLE);

                if (isLocationSetByOtherUser() && position == 0) {
                    row.findViewById(R.id.seprator).setVisibility(View.GONE);
                }

                if (position == 3) {
                    root.setPadding(getResources().getDimensionPixelOffset(R.dimen.dim_16dp),
                            getResources().getDimensionPixelOffset(R.dimen.dim_10dp), 0, 0);
                    checkbox.setVisibility(View.GONE);
                    checkboxAccessibility.setVisibility(View.GONE);
                    txtViewTitle.setVisibility(View.GONE);
                    SpannableStringBuilder str = new SpannableStringBuilder(primaryTxtStr);
                    int startIndex = primaryTxtStr.indexOf(getString(
                            R.string.different_user_text_change_to_bold));


                    int endIndex = startIndex + getString(R.string.different_user_text_change_to_bold).length();
                    str.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtSubtitle.setText(str);
                    txtSubtitle.setVisibility(View.VISIBLE);
                    TextViewCompat.setTextAppearance(txtSubtitle, R.style.text_small_alpha58);

                }
            }
            if (position == 2) {
                checkbox.setEnabled(canWriteLocation2);
                checkbox.setAlpha(canWriteLocation2 ? 1f : 0.6f);
                if (alertMode == 5) {
                    txtSubtitle.setText((resources.getString(R.string.alert_my_region_description)));
                } else {
                    txtSubtitle.setText((resources.getString(R.string.control_my_region_description)));
                }

                txtViewTitle.setAlpha(canWriteLocation2 ? 1f : 0.6f);
            }
            if (position == 1) {
                checkbox.setEnabled(canWriteRegion);
                checkbox.setAlpha(canWriteRegion ? 1f : 0.6f);
                if (alertMode == 5) {
                    txtSubtitle.setText(resources.getString(R.string.alert_international_description));
                } else {
                    if (isTravelPlanDecoupled()) {
                        txtSubtitle.setText(resources.getString(R.string.decoupled_travel_plan_international_description));
                    } else {
                        txtSubtitle.setText(resources.getString(R.string.control_international_description));
                    }
                }

                txtViewTitle.setAlpha(canWriteRegion ? 1f : 0.6f);
                updateCountryLayout();
            }

            if (position == 0 || position == 3) {
                row.setVisibility(canReadTravelPlan ? View.VISIBLE : View.GONE);
            } else if (position == 1) {
                row.setVisibility(canReadRegion ? View.VISIBLE : View.GONE);
            } else {
                row.setVisibility(canReadLocation ? View.VISIBLE : View.GONE);
            }

        } else if (rowType.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (labelKey = LabelStringDecoder.startsWith()) * 3 % labelKey == 0
                        ? "" : LabelStringDecoder.startsWith("", 102), 156))) {

            row.setBackgroundResource(R.color.DarkerWhite);
            rightArrow.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.GONE);
            rightArrow.setImageResource(R.drawable.add_row);
            rightArrow.setColorFilter(
                    ContextCompat.getColor(LocationAlertActivity.this, R.color.color_app_icon_image),
                    PorterDuff.Mode.SRC_IN);


            rightArrow.setContentDescription(txtViewTitle.getText());
            row.setTag(position);
            rightArrow.setTag(position);
            if (canWriteLocation2) {
                rightArrow.setOnClickListener(editRegionClickListener);
            }
            txtViewTitle.setAlpha(canWriteLocation2 ? 1f : 0.6f);
            txtSubtitle.setAlpha(canWriteLocation2 ? 1f : 0.6f);
            rightArrow.setAlpha(canWriteLocation2 ? 1f : 0.6f);
            txtViewTitle.setVisibility(View.GONE);
            txtSubtitle.setText(primaryTxtStr);
            TextViewCompat.setTextAppearance(txtSubtitle, R.style.text_list_title);

            row.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
            row.setVisibility(canReadLocation ? View.VISIBLE : View.GONE);

        } else if (rowType.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (labelKey = LabelStringDecoder.startsWith()) * 5 % labelKey == 0
                        ? "" : StringLookup.lastIndexOf(122, ""), 45))) {
            rightArrow.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.GONE);
            rowShadow.setVisibility(View.GONE);
            rightArrow.setImageResource(R.drawable.add_row);
            rightArrow.setColorFilter(
                    ContextCompat.getColor(LocationAlertActivity.this, R.color.color_app_icon_image),
                    PorterDuff.Mode.SRC_IN);
            rightArrow.setContentDescription(txtViewTitle.getText());
            row.setTag(position);

            if (canWriteRegion) {
                if (CardSupportedConfig.getSharedInstance(this).isFeatureEnable(LabelStringDecoder.startsWith(
                        (labelKey = LabelStringDecoder.startsWith()) * 4 % labelKey == 0
                                ? "" : StringLookup.lastIndexOf(104, ""), 3))) {
                    row.setOnClickListener(optionViewClickListener);
                }
            }
            txtViewTitle.setAlpha(canWriteRegion ? 1f : 0.6f);
            txtViewTitle.setVisibility(View.GONE);
            txtSubtitle.setText(primaryTxtStr);
            TextViewCompat.setTextAppearance(txtSubtitle, R.style.text_list_title);
            txtSubtitle.setAlpha(canWriteLocation2 ? 1f : 0.6f);
            rightArrow.setAlpha(canWriteRegion ? 1f : 0.6f);

            row.findViewById(R.id.seprator).setVisibility(View.GONE);
            row.setVisibility(canReadRegion ? View.VISIBLE : View.GONE);

        } else if (rowType.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (labelKey = LabelStringDecoder.startsWith()) * 3 % labelKey == 0
                        ? "" : StringLookup.lastIndexOf(113, "``````"), 79))) {
            rightArrow.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.VISIBLE);
            rightArrow.setImageResource(R.drawable.delete_row);
            rightArrow.setColorFilter(
                    ContextCompat.getColor(LocationAlertActivity.this, R.color.color_app_icon_image),
                    PorterDuff.Mode.SRC_IN);

            String buttonLabel = getString(R.string.remove);
            StringBuilder sb = new StringBuilder();
            rightArrow.setContentDescription(sb.append(buttonLabel).append(" ").append(txtViewTitle
                    .getText()).toString());

            row.setTag(position);
            editIcon.setTag(position);
            txtViewTitle.setTag(position);
            rightArrow.setTag(position);
            if (canWriteLocation2) {
                editIcon.setOnClickListener(editRegionClickListener);
                txtViewTitle.setOnClickListener(editRegionClickListener);
                rightArrow.setOnClickListener(deleteRegionClickListener);

            }

            txtViewTitle.setAlpha(canWriteLocation2 ? 1f : 0.6f);


            rightArrow.setAlpha(canWriteLocation2 ? 1f : 0.6f);

            row.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
            row.setVisibility(canReadLocation ? View.VISIBLE : View.GONE);
            txtSubtitle.setVisibility(View.GONE);
        }

        editIcon.setFocusable(true);
        editIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        String value = checkbox.isChecked() ?
                getString(R.string.switch_on) : getString(R.string.switch_off);
        checkboxAccessibility.setContentDescription(txtViewTitle.getText() + " " + value +
                " " + getString(R.string.accessibility_double_tap_to_toggle));


        return row;
    }
    private android.view.View.OnClickListener itemClickListener;

    public View getTravelPlanItemRow(String heading, String description, int pos) {
        OndotSubscriberTravelPlan travePlan = travelPlans.get(pos);
        LayoutInflater mInflater = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(124, ""));
        View template = mInflater.inflate(R.layout.item_travel_plan, null);
        TextView txtRowTitle = (TextView) template.findViewById(R.id.txtTitle);
        txtRowTitle.setText(travePlan.getDestinations().get(0).getCountryName());
        TextView _txtRowDescription = (TextView) template.findViewById(R.id.txt_subtitle);
        _txtRowDescription.setVisibility(View.GONE);
        // Short dates are shown in the row, the description dates go into the content description
        String str_fromDate = "", str_toDate = "", str_fromDateDescription = "", str_toDateDescription = "",
                str_AllDate = "";
        TextView textCountryIcon = (TextView) template.findViewById(R.id.textCountryIcon);
        String countryId = travePlan.getDestinations().get(0).getCountryId();
        String code = OnDotAppUtils.getCountryCodeById(this, countryId, this.countryOfResidence);

        if(!TextUtils.isEmpty(code)) {
            String emoji = OnDotAppUtils.getCountryEmoji(code);
            textCountryIcon.setText(emoji);
        }

        TextView travelDateLabel = (TextView) template.findViewById(R.id.travel_date);

        if (SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(StringLookup.lastIndexOf(102,
                ""))) {
            if (travePlan.getStartDate() != null) {
                long unixSeconds = (long)Double.parseDouble(travePlan.getStartDate());
                str_fromDate = OndotDateUtils.getDateStringByTimeZone(unixSeconds, StringLookup.lastIndexOf(885,
                        ""), this.currentTravelPlanName);
                str_fromDateDescription = OndotDateUtils.getDateStringByTimeZone(unixSeconds,
                        StringLookup.lastIndexOf(-76, ""), this.currentTravelPlanName);
            }

            if (travePlan.getEndDate() != null) {
                long unixSeconds = (long)Double.parseDouble(travePlan.getEndDate());
                str_toDate = OndotDateUtils.getDateStringByTimeZone(unixSeconds, StringLookup.lastIndexOf(16 - 38,
                        ""), this.currentTravelPlanName);
                str_toDateDescription = OndotDateUtils.getDateStringByTimeZone(unixSeconds,
                        StringLookup.lastIndexOf(-38, ""), this.currentTravelPlanName);
            }

            if (travePlan.getStatus() != null && travePlan.getStatus().length() > 0 &&
                    getResources().getBoolean(R.bool.app_travelPlanStatusShouldShow_enabled)) {
                _txtRowDescription.setText(travePlan.getStatus());
                _txtRowDescription.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(str_fromDate) && !TextUtils.isEmpty(str_toDate)) {
            travelDateLabel.setText(str_fromDate + StringLookup.lastIndexOf(97 + 22, "") +
                    str_toDate);
            str_AllDate = str_fromDateDescription + StringLookup.lastIndexOf(13 * 33, "") + str_toDateDescription;
            travelDateLabel.setVisibility(View.VISIBLE);
        }

        String description1 = String.format(getString(R.string.app_travel_plan_item_content_description),
                txtRowTitle.getText(), _txtRowDescription.getText(), str_AllDate);
        template.setContentDescription(description1);
        template.setTag(travePlan);

        if (canReadRegion) {
            template.setOnClickListener(toggleViewClickListener);
        }

        template.setVisibility(canReadRegion ? View.VISIBLE : View.GONE);
        return template;
    }

    // Function to get shared User Name with Travel Plan
    public void getTravelPlanSharedUserData(String emailID) {
        try {
            TravelPlanUtility.getSharedUSerData(this, emailID, sharedCardUsers, false);
        } catch (IOException ignored) {
        }
    }

    public boolean isFeatureEnabled(ViewGroup view, int featureTag) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View v = view.getChildAt(i);
            if (v instanceof ViewGroup) {
                isFeatureEnabled((ViewGroup) v, featureTag);
            } else if (v instanceof ToggleButton) {
                ToggleButton mytoggle = (ToggleButton) v;

                if ((int) mytoggle.getTag() == featureTag) {
                    confirmationPending = mytoggle.isChecked();
                    break;
                }
            }
        }
        return confirmationPending;
    }

    public boolean isLocationSetByOtherUser() {
        try {
            if (savedAPIVersion.equalsIgnoreCase(StringLookup.lastIndexOf(52 - 7, ""))) {
                String loggedInUser = MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials();

                return alertTypeName != null && loggedInUser != null && alertTypeName.length() > 0 &&
                        !this.alertTypeName.equalsIgnoreCase(loggedInUser);
            } else {
                return !canEdit && defaultLocationSet;
            }
        } catch (IOException ignored) {
        }
        return false;
    }

    public boolean isReadableCapability(int mode, int featureID, String capability) {
        if (assetsList == null || assetsList.isEmpty()) return false;

        int n = -1;
        for (Object anAssetsList : assetsList) {
            Map ass = (Map) anAssetsList;
            if (ass.get(LabelStringDecoder.startsWith("", 961))
                    .toString().equalsIgnoreCase(capability)) {
                n = Integer.parseInt(ass.get(LabelStringDecoder.startsWith("", 3)).toString());
                break;
            }
        }

        return n != -1 && OnDotApiUtils.isFlagSet(mode, n) && OnDotApiUtils.isFlagSet(featureID, n);
    }

    public boolean isWritableCapability(int mode, int featureID, String capability) {
        if (assetsList == null || assetsList.isEmpty()) return false;

        int n = -1;
        for (Object anAssetsList : assetsList) {
            Map ass = (Map) anAssetsList;
            if (ass.get(LabelStringDecoder.startsWith("", 5))
                    .toString().equalsIgnoreCase(capability)) {
                n = Integer.valueOf(ass.get(LabelStringDecoder.startsWith("", -27))
                        .toString());
                break;
            }
        }

        return n != -1 && OnDotApiUtils.isFlagSet(mode, n) && OnDotApiUtils.isFlagSet(featureID, n);
    }
	// loader projections: the tables the static initializer fills
	static final String[] subscriberProjection = STRING_TABLE;
	static final String[] cardsProjection = TEXT_TABLE;
	static final String[] regionsProjection = LABEL_TABLE;
	static final String[] countryProjection = VALUE_TABLE;

	public void manuallyChangeLocationSetting(final Activity activity,
			final int expectedMode, final boolean defaultValue,
			final boolean returnValue) {
		Resources resources = this.getResources();
		String titleFlag = "0";
		int branch = Integer.parseInt("0");
		String fallbackTitle = null;
		int step;
		String pendingFlag;
		String msg;
		if (branch != 0) {
			step = 8;
			pendingFlag = "0";
			msg = null;
		} else {
			msg = resources.getString(R.string.app_global_gpsDisabledDesc_text);
			pendingFlag = "0";
			step = 11;
		}
		BaseActivity target;
		DialogClickListener listener;
		if (step != 0) {
			listener = new DialogClickListener(){

				@Override
				public void onButton1Click() {
					if(!returnValue){
						preferencesChanged(null, 0, true, true, true);
					}

				}

				@Override
				public void onButton2Click() {
					try {
						showAlertToEnableGPS(activity);
					} catch (IOException e) {
					}

				}};
			target = this;
		} else {
			listener = null;
			titleFlag = pendingFlag;
			target = null;
		}
		target.showBlockingMessage(listener,
				Integer.parseInt(titleFlag) == 0 ? getString(R.string.app_global_gpsDisableTitle_text) : fallbackTitle, msg,
				getString(R.string.app_global_later_text),
				getString(R.string.app_global_gotoSettingButton_text), null);
	}

	@Override
	public void onBackPressed() {
		try {
			validateControlsChanged(false);
		} catch (IOException e) {
		}
	}

	@Override
	public void onClick(View v) {
		try {
			if (v.getId() == R.id.titlebar_icon_left) {
				confirmationPending = false;
				if (canWriteLocation2 && isFeatureEnabled(alertHomeLayout, 2)) {
					if (regions.isEmpty()) {
						showConfirmation(true, 2);
						return;
					}

				}
				if (isFeatureEnabled(alertTravelLayout, 1)) {
					if (travelPlans.isEmpty() && alertMode == 6	&& canWriteRegion) {
						CardSupportedConfig supportedCardConfig = CardSupportedConfig.getSharedInstance(this);
						int step;
						int featureKey;
						if (Integer.parseInt("0") != 0) {
							step = 7;
							featureKey = 1;
						} else {
							featureKey = 41;
							step = 14;
						}
						int seed;
						int factor;
						int divisor;
						if (step != 0) {
							seed = StringLookup.lastIndexOf();
							factor = 3;
							divisor = seed;
						} else {
							seed = 1;
							divisor = 1;
							factor = 1;
						}
						if (supportedCardConfig.isFeatureEnable(StringLookup.lastIndexOf(featureKey,
								seed * factor % divisor == 0 ? ""
								: LabelStringDecoder.startsWith("", 91)))) {
							if (!isTravelPlanSaved()) {
								showConfirmation(true, 1);
								return;
							}
						}

					}

				}
				openDrawer();
			} else if (v == alertStatusLayout) {
				Intent travelPlansIntent = new Intent(getApplicationContext(),
						TravelPlanActivity.class);
				int accountSeed = StringLookup.lastIndexOf();
				travelPlansIntent.putExtra(StringLookup.lastIndexOf(50,
						accountSeed * 5 % accountSeed != 0
						? StringLookup.lastIndexOf(102, "") : ""),
						accountId);
				int countrySeed = StringLookup.lastIndexOf();
				travelPlansIntent.putExtra(StringLookup.lastIndexOf(3,
						countrySeed * 5 % countrySeed == 0 ? ""
						: LabelStringDecoder.startsWith("", 78)),
						countryOfResidence);
				startActivity(travelPlansIntent);
			}
		} catch (IOException e) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String listenerFlag = "0";
		int branch = Integer.parseInt("0");
		String pendingFlag = "0";
		int step;
		String flag;
		if (branch != 0) {
			step = 12;
			flag = "0";
		} else {
			canWriteLocation = false;
			step = 15;
			flag = "0";
		}
		if (step != 0) {
			isHomeButtonValidationNeeded = true;
			flag = "0";
			step = 0;
		} else {
			step += 10;
		}
		if (Integer.parseInt(flag) != 0) {
			step += 9;
		} else {
			canWriteLocation2 = false;
			step += 11;
			flag = "0";
		}
		if (step != 0) {
			canWriteRegion = false;
			flag = "0";
			step = 0;
		} else {
			step += 9;
		}
		if (Integer.parseInt(flag) != 0) {
			step += 14;
		} else {
			canReadTravelPlan = false;
			step += 9;
			flag = "0";
		}
		if (step != 0) {
			canReadLocation = false;
			flag = "0";
			step = 0;
		} else {
			step += 13;
		}
		if (Integer.parseInt(flag) != 0) {
			step += 7;
		} else {
			canReadRegion = false;
			step += 4;
			flag = "0";
		}
		if (step != 0) {
			isHomeChecked = false;
			flag = "0";
			step = 0;
		} else {
			step += 7;
		}
		if (Integer.parseInt(flag) != 0) {
			step += 6;
			pendingFlag = flag;
		} else {
			alreadyPrimary = true;
			step += 13;
		}
		LocationAlertActivity listenerTarget = null;
		ArrayList<String> names;
		LocationAlertActivity owner;
		if (step != 0) {
			names = new ArrayList<>();
			owner = this;
		} else {
			listenerFlag = pendingFlag;
			names = null;
			owner = null;
		}
		if (Integer.parseInt(listenerFlag) == 0) {
			owner.countryNames = names;
			owner = this;
			listenerTarget = owner;
		}
		owner.setMyLocationToggleListener(listenerTarget);
		// set default
		TravelPlanHelper.setNumberOfTravelPlan(this, 0);

	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle arg1) {
		String suffix = "";
		int appendStep = 8;
		int prefixStep = 6;
		int multiplier = 3;
		int suffixStep = 10;
		String pendingFlag = "0";
		String flag = "0";
		int selectionValue = 1;

		switch (id) {
		case 0: {
			StringBuilder builder = new StringBuilder();
			int seed;
			if (Integer.parseInt("0") != 0) {
				multiplier = 1;
				seed = 1;
			} else {
				seed = LabelStringDecoder.startsWith();
			}
			String part;
			if (seed * multiplier % seed == 0) {
				part = "";
			} else {
				part = StringLookup.lastIndexOf(64, "");
			}
			String partFlag;
			if (Integer.parseInt("0") != 0) {
				prefixStep = 8;
				partFlag = "0";
			} else {
				part = LabelStringDecoder.startsWith(part, 4);
				partFlag = "0";
			}
			if (prefixStep != 0) {
				builder.append(part);
				part = accountId;
				partFlag = "0";
			}
			int accountSeed;
			if (Integer.parseInt(partFlag) != 0) {
				accountSeed = 1;
			} else {
				builder.append(part);
				accountSeed = LabelStringDecoder.startsWith();
			}
			String modePart;
			if (accountSeed * 5 % accountSeed != 0) {
				modePart = LabelStringDecoder.startsWith("", 78);
			} else {
				modePart = "";
			}
			if (Integer.parseInt("0") == 0) {
				modePart = LabelStringDecoder.startsWith(modePart, 18);
				suffixStep = 4;
			}
			int modeSeed;
			if (suffixStep != 0) {
				builder.append(modePart);
				modeSeed = LabelStringDecoder.startsWith();
			} else {
				modeSeed = 1;
			}
			String lastPart;
			if (modeSeed * 5 % modeSeed != 0) {
				lastPart = LabelStringDecoder.startsWith("", 44);
			} else {
				lastPart = "";
			}
			if (Integer.parseInt("0") != 0) {
				pendingFlag = "0";
			} else {
				lastPart = LabelStringDecoder.startsWith(lastPart, 1281);
				appendStep = 14;
			}
			if (appendStep != 0) {
				builder.append(lastPart);
			} else {
				suffix = lastPart;
				flag = pendingFlag;
			}
			if (Integer.parseInt(flag) == 0) {
				builder.append(suffix);
				selectionValue = alertMode;
			}
			String sel = builder.append(selectionValue).toString();
			int sortSeed;
			return new CursorLoader(this, SubscriberRegionsProvider.CONTENT_URI, regionsProjection, sel,
					null, LabelStringDecoder.startsWith((sortSeed = LabelStringDecoder.startsWith()) * 4 % sortSeed != 0
							? StringLookup.lastIndexOf(101, "")
							: "", 207));
		}

		case 1:
			return new CursorLoader(this, SubscriberProvider.CONTENT_URI,
					subscriberProjection, null, null, null);

		case 2: {
			int cardSeed;
			return new CursorLoader(this, CardsProvider.CONTENT_URI,  cardsProjection,(LabelStringDecoder.startsWith((cardSeed = LabelStringDecoder.startsWith()) * 4 % cardSeed != 0 ? StringLookup.lastIndexOf(28, "") : "", 6)) + accountId + ""  , null,null);
		}
		case 3: {
			LocationAlertActivity owner = null;
			StringBuilder builder = new StringBuilder();
			int seed;
			int divisor;
			int factor;
			if (Integer.parseInt("0") != 0) {
				seed = 1;
				divisor = 1;
				factor = 1;
			} else {
				seed = LabelStringDecoder.startsWith();
				factor = 2;
				divisor = seed;
			}
			String part;
			if (seed * factor % divisor != 0) {
				part = StringLookup.lastIndexOf(34, "");
			} else {
				part = "";
			}
			String partFlag;
			if (Integer.parseInt("0") != 0) {
				partFlag = "0";
			} else {
				part = LabelStringDecoder.startsWith(part, 95);
				appendStep = 10;
				partFlag = "0";
			}
			if (appendStep != 0) {
				builder.append(part);
				part = accountId;
				partFlag = "0";
			}
			int accountSeed;
			if (Integer.parseInt(partFlag) != 0) {
				accountSeed = 1;
			} else {
				builder.append(part);
				accountSeed = LabelStringDecoder.startsWith();
			}
			String modePart;
			if (accountSeed * 2 % accountSeed == 0) {
				modePart = "";
			} else {
				modePart = LabelStringDecoder.startsWith("", 75);
			}
			int modeStep;
			if (Integer.parseInt("0") != 0) {
				modeStep = 11;
			} else {
				modePart = LabelStringDecoder.startsWith(modePart, 6);
				modeStep = 10;
			}
			if (modeStep != 0) {
				builder.append(modePart);
				selectionValue = LabelStringDecoder.startsWith();
			}
			String lastPart;
			if (selectionValue * 3 % selectionValue != 0) {
				lastPart = StringLookup.lastIndexOf(5, "");
			} else {
				lastPart = "";
			}
			if (Integer.parseInt("0") != 0) {
				pendingFlag = "0";
				suffixStep = 11;
			} else {
				lastPart = LabelStringDecoder.startsWith(lastPart, 73);
			}
			if (suffixStep != 0) {
				builder.append(lastPart);
			} else {
				suffix = lastPart;
				flag = pendingFlag;
			}
			if (Integer.parseInt(flag) == 0) {
				builder.append(suffix);
				owner = this;
			}
			String sel = builder.append(owner.alertMode).toString();
			int sortSeed;
			return new CursorLoader(this, SubscriberCountryProvider.CONTENT_URI, countryProjection, sel,
					null, LabelStringDecoder.startsWith((sortSeed = LabelStringDecoder.startsWith()) * 5 % sortSeed == 0
							? ""
							: StringLookup.lastIndexOf(66, ""), 169));
		}

		}
		return null;
	}

	private boolean isRequestPending = false;

	private BroadcastReceiver locationReceiver;


	@Override
	public void onData(Map<String, Object> data) {
		if (data == null) {
			return;
		}
		String flagText = "0";
		int flag = Integer.parseInt("0");
		int[] loaderIds = null;
		LocationAlertActivity activity = null;
		String opId;
		if (flag != 0) {
			opId = null;
		} else {
			opId = getOpId(data);
		}
		if (isValidSession(opId)) {
			return;
		}

		// Response keys are decoded at runtime
		int seed = LabelStringDecoder.startsWith();
		int remainder = seed * 2 % seed;
		String responseKeyText = "";
		int logStage = 11;
		boolean hasResponse = data.containsKey(LabelStringDecoder.startsWith(remainder == 0 ? ""
				: LabelStringDecoder.startsWith("", 11), 39));
		int logFactor = 5;
		int tagFactor = 4;
		boolean removeFlag = false;
		String toastMsg = "";
		int status;
		parseResponse: {
			if (hasResponse) {
				int responseSeed = LabelStringDecoder.startsWith();
				@SuppressWarnings("unchecked")
				Map<String, Object> response = (Map<String, Object>) data
						.get(LabelStringDecoder.startsWith(responseSeed * 3 % responseSeed != 0
								? StringLookup.lastIndexOf(52, "") : responseKeyText, 135));
				if (response == null) {
					return;
				}
				int statusSeed = LabelStringDecoder.startsWith();
				status = Integer.parseInt(response.get(LabelStringDecoder.startsWith(statusSeed * 4 % statusSeed
						== 0 ? "" : LabelStringDecoder.startsWith("", 34), 1073))
						.toString());
				int messageSeed = LabelStringDecoder.startsWith();
				int messageRemainder = messageSeed * 3 % messageSeed;
				String messageKeyText = "";
				if (response.containsKey(LabelStringDecoder.startsWith(messageRemainder == 0 ? ""
						: LabelStringDecoder.startsWith("", 70), 4))) {
					int messageValueSeed = LabelStringDecoder.startsWith();
					if (response.get(LabelStringDecoder.startsWith(messageValueSeed * 5 % messageValueSeed != 0
							? StringLookup.lastIndexOf(118, "")
							: messageKeyText, 4)) != null) {
						int codeSeed = LabelStringDecoder.startsWith();
						Object messageCode = response.get(LabelStringDecoder.startsWith(codeSeed * 4 % codeSeed != 0
								? StringLookup.lastIndexOf(62, "") : "", 209));
						String msgCode;
						AssetsSingleton assets;
						if (Integer.parseInt("0") != 0) {
							msgCode = null;
							assets = null;
						} else {
							msgCode = messageCode.toString();
							assets = AssetsSingleton.getSharedInstance();
						}
						toastMsg = assets.getDisaplaybleMessage(getApplicationContext(), msgCode,
								countryOfResidence);

						int dataSeed = LabelStringDecoder.startsWith();
						if (response.containsKey(LabelStringDecoder.startsWith(dataSeed * 4 % dataSeed == 0
								? "" : LabelStringDecoder.startsWith("", 43), 104))) {
							int placeholderSeed = LabelStringDecoder.startsWith();
							if (toastMsg.contains(LabelStringDecoder.startsWith(placeholderSeed * 5 % placeholderSeed == 0
									? ""
									: LabelStringDecoder.startsWith("", 62), 121))) {
								int dynamicSeed = LabelStringDecoder.startsWith();
								toastMsg = AssetsSingleton.getDynamicMessageText(
										toastMsg,
										response.get(LabelStringDecoder.startsWith(dynamicSeed * 2 % dynamicSeed != 0
												? LabelStringDecoder.startsWith("", 109) : "", 121)));
							}
						}
						break parseResponse;
					}
				}
				int summarySeed = LabelStringDecoder.startsWith();
				if (response.containsKey(LabelStringDecoder.startsWith(summarySeed * 5 % summarySeed != 0
						? LabelStringDecoder.startsWith("", 101)
						: "", -83))) {
					int summaryValueSeed = LabelStringDecoder.startsWith();
					if (response.get(LabelStringDecoder.startsWith(summaryValueSeed * 4 % summaryValueSeed != 0
							? LabelStringDecoder.startsWith("", 34)
							: "", 5)) != null) {
						int summaryTextSeed = LabelStringDecoder.startsWith();
						toastMsg = response.get(LabelStringDecoder.startsWith(summaryTextSeed * 4 % summaryTextSeed != 0
								? StringLookup.lastIndexOf(9, "") : "", 152))
								.toString();
					}
				}
			} else {
				status = 0;
			}
		}

		int allocStep = 15;
		int messageFactor = 2;
		int counter = 1;
		if (status != -1 && status != 2) {
			if (status == 0) {
				int ignoredSeed = LabelStringDecoder.startsWith();
				int ignoredRemainder = ignoredSeed * 2 % ignoredSeed;
				int tagStep = 13;
				if (opId.equals(LabelStringDecoder.startsWith(ignoredRemainder == 0 ? ""
						: LabelStringDecoder.startsWith("", 13), 130))) {
					return;
				}
				int settingsSeed = LabelStringDecoder.startsWith();
				if (opId.equals(LabelStringDecoder.startsWith(settingsSeed * 4 % settingsSeed != 0
						? LabelStringDecoder.startsWith("", 55)
						: "", 165))) {
					if (!LocationHelper.isLocationServicesEnabled(this)
							&& gpsPromptShown) {
						showAlertToEnableGPS(this, 0, false, true);
						return;
					}
					sendRequestData(0, true);
					refreshUserData();

				} else {
					requestCardDetails();
					gpsPromptShown = false;
					int displaySeed = LabelStringDecoder.startsWith();
					if (opId.equals(LabelStringDecoder.startsWith(displaySeed * 5 % displaySeed == 0
							? "" : LabelStringDecoder.startsWith("", 117), 10))
							&& isRequestPending) {
						isRequestPending = false;
					}
					int primarySeed = LabelStringDecoder.startsWith();
					if (opId.equals(LabelStringDecoder.startsWith(primarySeed * 3 % primarySeed != 0
							? StringLookup.lastIndexOf(54, "")
							: "", 19)) && pendingPrimaryRemoval != -1) {
						MCSLogger logger = this.logger;
						int tagSeed;
						int tagDivisor;
						if (Integer.parseInt("0") != 0) {
							tagSeed = 1;
							tagDivisor = 1;
							tagFactor = 1;
						} else {
							tagSeed = LabelStringDecoder.startsWith();
							tagDivisor = tagSeed;
						}
						String tag;
						if (tagSeed * tagFactor % tagDivisor != 0) {
							tag = StringLookup.lastIndexOf(77, "");
						} else {
							tag = "";
						}
						int tagStage;
						if (Integer.parseInt("0") != 0) {
							tagStage = 14;
						} else {
							tag = LabelStringDecoder.startsWith(tag, 5);
							tagStage = 3;
						}
						int messageDivisor;
						if (tagStage != 0) {
							counter = LabelStringDecoder.startsWith();
							messageDivisor = counter;
						} else {
							messageDivisor = 1;
							logFactor = 1;
						}
						String message;
						if (counter * logFactor % messageDivisor != 0) {
							message = StringLookup.lastIndexOf(98, "");
						} else {
							message = "";
						}
						String nextFlagText;
						if (Integer.parseInt("0") != 0) {
							nextFlagText = "0";
						} else {
							message = LabelStringDecoder.startsWith(message, 3);
							nextFlagText = "0";
							tagStep = 7;
						}
						if (tagStep != 0) {
							logger.debug(tag, message);
							activity = this;
						} else {
							flagText = nextFlagText;
						}
						if (Integer.parseInt(flagText) == 0) {
							activity.removeLocalData(false, pendingPrimaryRemoval);
						}
						pendingPrimaryRemoval = -1;
					} else {
						int secondarySeed = LabelStringDecoder.startsWith();
						if (opId.equals(LabelStringDecoder.startsWith(secondarySeed * 2 % secondarySeed != 0
								? LabelStringDecoder.startsWith("", 48) : "", 162))
								&& pendingSecondaryRemoval != -1) {
							MCSLogger logger = this.logger;
							int tagSeed;
							int tagDivisor;
							int tagMultiplier;
							if (Integer.parseInt("0") != 0) {
								tagSeed = 1;
								tagDivisor = 1;
								tagMultiplier = 1;
							} else {
								tagSeed = LabelStringDecoder.startsWith();
								tagDivisor = tagSeed;
								tagMultiplier = 5;
							}
							String tag;
							if (tagSeed * tagMultiplier % tagDivisor != 0) {
								tag = LabelStringDecoder.startsWith("", 61);
							} else {
								tag = "";
							}
							if (Integer.parseInt("0") == 0) {
								tag = LabelStringDecoder.startsWith(tag, 4);
								logStage = 15;
							}
							int messageSeed;
							int messageDivisor;
							if (logStage != 0) {
								messageSeed = LabelStringDecoder.startsWith();
								messageDivisor = messageSeed;
							} else {
								messageSeed = 1;
								messageDivisor = 1;
								messageFactor = 1;
							}
							String message;
							if (messageSeed * messageFactor % messageDivisor == 0) {
								message = "";
							} else {
								message = StringLookup.lastIndexOf(27, "");
							}
							if (Integer.parseInt("0") != 0) {
								logFactor = 7;
							} else {
								message = LabelStringDecoder.startsWith(message, 1147);
							}
							if (logFactor != 0) {
								logger.debug(tag, message);
								activity = this;
								removeFlag = true;
							}
							activity.removeLocalData(removeFlag, pendingSecondaryRemoval);
							pendingSecondaryRemoval = -1;
						}
					}
				}
			}
		}
		// Status -1 or 2: show the returned message and clear pending removals
		else {
			showToast(toastMsg, false);
			if (Integer.parseInt("0") == 0) {
				pendingPrimaryRemoval = -1;
			}
			pendingSecondaryRemoval = -1;
			int locationSeed = LabelStringDecoder.startsWith();
			if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(locationSeed * 2 % locationSeed == 0
					? "" : LabelStringDecoder.startsWith("", 109), 4))) {
				if (Integer.parseInt("0") != 0) {
					counter = 0;
				} else {
					isAlertEnabledFlag = false;
					allocStep = 3;
				}
				if (allocStep != 0) {
					loaderIds = new int[counter];
				}
				loaderIds[0] = 2;
				restartLoader(loaderIds, new Bundle());
			}
		}
	}

	@Override
	public void onError() {
		int flag = Integer.parseInt("0");
		int secondaryValue = -1;
		int stage;
		int primaryValue;
		if (flag != 0) {
			stage = 11;
			primaryValue = 1;
		} else {
			isAlertEnabledFlag = false;
			stage = 5;
			primaryValue = -1;
		}
		if (stage != 0) {
			pendingPrimaryRemoval = primaryValue;
		} else {
			secondaryValue = primaryValue;
		}
		pendingSecondaryRemoval = secondaryValue;
		super.onError();
	}
	/************************************************************************************
	 * LOADER INTERFACE CALLBACKS
	 ***********************************************************************************/
	@Override
	public void onLoaderReset(Loader loader) {
	}

	@Override
	public void onMyLocationToggleUpdate(boolean check) {
		try {
			updateRow(alertHomeLayout, 0, check);
		} catch (IOException ignored) {
		}
	}

	/************************************************************************************
	 * LIFECYCLE METHODS
	 ***********************************************************************************/
	@Override
	public void onDestroy() {
		super.onDestroy();
		OnDotAppUtils.removeDrawables(alertSettingsLayout);
		if (locationReceiver != null) {
			unregisterReceiver(locationReceiver);
			locationReceiver = null;
		}
	}

	@Override
	public void onPostResume() {
		try {
			super.onPostResume();
			super.requestTitleBarFocus(1000L);
		} catch (IOException ex) {
		}
	}

	@Override
	public void onReceiveActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		super.onReceiveActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1:
			case ACTIVITY_REQUEST_CODE_SETTING: {
				if (!gpsPromptShown) {
					preferencesChanged(null, 0, true, true, !LocationHelper.isLocationServicesEnabled(this));

				}
				OndotConstants.setResumedFromSetting(false);
			}

			break;
			case 100: {
				if (resultCode == 111) {
					if (data.getExtras() != null) {
						BaseBundle extras = data.getExtras();
						int keySeed;
						int keyDivisor;
						int keyFactor;
						if (Integer.parseInt("0") != 0) {
							keySeed = 1;
							keyDivisor = 1;
							keyFactor = 1;
						} else {
							keySeed = LabelStringDecoder.startsWith();
							keyFactor = 2;
							keyDivisor = keySeed;
						}
						if (extras.getInt(LabelStringDecoder.startsWith(keySeed * keyFactor % keyDivisor == 0
								? ""
								: LabelStringDecoder.startsWith("", 15), 65)) != -1) {
							BaseBundle bundle;
							int indexSeed;
							if (Integer.parseInt("0") != 0) {
								bundle = null;
								indexSeed = 1;
							} else {
								bundle = data.getExtras();
								indexSeed = LabelStringDecoder.startsWith();
							}
							removeLocalData(true,
									bundle.getInt(LabelStringDecoder.startsWith(indexSeed * 3 % indexSeed != 0
											? LabelStringDecoder.startsWith("", 85) : "", 169)));
						}
					}
					isCountryChecked = true;
					requestCardDetails();
				}
				break;
			}
			case 101:
				if (resultCode == RESPONSE_SUCCESS) {
					isTravelChecked = true;
					requestCardDetails();
					if (alreadyPrimary)
						AppRatingPromptHandler.getInstance(this)
								.triggerAppRatingPrompt(
										AppRatingPromptEvent.TRAVEL_PLAN_ADDED,
										true);
					alreadyPrimary = false;
				}
				break;
			case REQUEST_EDIT_HOME_COUNTRY:
				requestCardDetails();
					break;
			case 1234:
				if (resultCode == 0) {
				showToast(getResources().getString(com.beltera.mcs.R.string.msg_google_play_service_required), false);
					}
				break;
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (alertMode == 5)
			Help.getSharedInstance().setOpId(getString(com.beltera.mcs.R.string.helpid_alert_location_preference));
		else
			Help.getSharedInstance().setOpId(getString(com.beltera.mcs.R.string.helpid_control_location_preference));

		// Builds the loader ids { 0, 3, 1 }
		String flagText = "0";
		int flag = Integer.parseInt("0");
		int lastIndex = 2;
		String emptyText;
		int stage;
		int[] loaderIds;
		if (flag != 0) {
			emptyText = "0";
			stage = 12;
			loaderIds = null;
		} else {
			loaderIds = new int[3];
			stage = 2;
			emptyText = "0";
		}
		int lastValue = 0;
		int offset;
		if (stage != 0) {
			loaderIds[0] = 0;
			offset = 0;
		} else {
			offset = stage + 12;
			flagText = emptyText;
		}
		if (Integer.parseInt(flagText) != 0) {
			offset += 13;
		} else {
			loaderIds[1] = 3;
			offset += 10;
		}
		int[] target;
		if (offset != 0) {
			lastValue = 1;
			target = loaderIds;
		} else {
			lastIndex = 1;
			target = null;
		}
		target[lastIndex] = lastValue;
		restartLoader(loaderIds, null);
	}


    public void preferencesChanged(View preferenceRowSwitch,int alertType, boolean isChecked, boolean isUserChange, boolean isOverridden) {
        try{

            if (isUserChange && (alertType == 0 && this.canWriteLocation == false
                    || alertType == 2 && this.canWriteLocation2 == false
                    || alertType == 1 && this.canWriteRegion == false)) {

                showToast(getString(R.string.app_location_noWriteCapability_text), false);
                return;
            }

            // check location is set by other user or any shared card user
            if (isChecked) {
                if (this.alertMode == 6 && isUserChange) {
                    if (alertType == 0) {
                        this.isRequestPending = true;
                        this.logger.debug(StringLookup.decode(-26, ""), StringLookup.decode(84, ""));

                        if(!LocationHelper.isLocationServicesEnabled(this) && !isOverridden){
                            showAlertToEnableGPS(this, alertType, false,false);
                            return;
                        }

                        if (isLocationSetByOtherUser()) {
                            showTransInVicinityAlerts(alertType,getString(R.string.app_location_myLocationSetByAnotherUser_text),false);
                            return;
                        }
                        if (!sharedCardUsers.isEmpty()) {
                            showTransInVicinityAlerts(alertType,getString(R.string.app_location_sharedCardImpact_text),false);
                        }else {

                            showTransInVicinityAlerts(alertType,getString(R.string.app_location_tranactionInVicinity_text),false);
                        }
                        return;
                    }

                    /* Check whether the request is from domestic or country and region */
                    if (alertType!=3 && !sharedCardUsers.isEmpty()) {
                        // show shared card alert
                        showAlert(alertType, getString(R.string.app_location_sharedCardImpact_text), false, false, "",false);
                        return;
                    }else if(alertType == 1){
                        if(hasTravelPlanLinked() || hasDecoupledTravelPlan()) {
                            showBlockingMessage(null, getString(R.string.app_appName_value), getString(R.string.app_location_decoupled_travel_plan_popup_text),getString(R.string.app_global_ok_text), null, null );
                        }
                    }

                }else if (this.alertMode == 5 && isUserChange) {

                    if (alertType == 0) {
                        if(!LocationHelper.isLocationServicesEnabled(this) && !isOverridden){
                            showAlertToEnableGPS(this, alertType, false,false);
                            return;
                        }

                        showTransInVicinityAlerts(alertType,getString(R.string.app_location_tranactionInVicinity_text),false);
                        return;
                    }
                }
            }else {
                if (this.alertMode == 6 && isUserChange && !this.sharedCardUsers.isEmpty()
                        && alertType != 0) {

                    // show shared card alert
                    showAlert(alertType, getString(R.string.app_location_sharedCardImpact_text), false, false, "",true);
                    return;
                }
            }

            // check to avoid duplicate request like toggle button
            if (this.isAlertEnabledFlag) { return; }

            if (preferenceRowSwitch!=null){preferenceRowSwitch.setEnabled(false);}

            this.isAlertEnabledFlag = true;
            sendRequestData(alertType, isChecked);

        }catch (IOException e){}
    }

    /**
     * Refresh the user data
     */
    public void refreshUserData(){
        ensureController();
        Map<String, Object> requestParams = new HashMap<String, Object>();

        int[] bitArray = new int[3];
        bitArray[0] = 0;
        bitArray[1] = 1;
        bitArray[2] = 5;
        int accountInfoCardBitmap = OnDotApiUtils.getBitmapValue(bitArray);
        requestParams.put(LabelStringDecoder.decode("", 67), accountInfoCardBitmap);
        this.controller.requestData(LabelStringDecoder.decode("", 5), requestParams);

    }

    public List<String> removeDuplicates(List<String> list) {
        LinkedHashSet<String> set = new LinkedHashSet<String>(list);
        // Clear the list
        list.clear();
        // add the set to list
        list.addAll(set);
        return list;
    }

    /**
     * @param shouldDeleteAll true deletes from the regions provider, false from the countries provider
     * @param userId id appended to the delete selection
     */
    public void removeLocalData(boolean shouldDeleteAll, int userId){
        if (shouldDeleteAll){
            getContentResolver().delete(SubscriberRegionsProvider.CONTENT_URI, LabelStringDecoder.decode("", 1221) + userId, null);
        }else {
            getContentResolver().delete(SubscriberCountryProvider.CONTENT_URI, LabelStringDecoder.decode("", 8) + userId, null);
        }
    }

    public void requestCardDetails(){

        if(this.alreadyPrimary || this.isTravelChecked){
            this.isAlertEnabledFlag = true;
        }
        ensureController();
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put(StringLookup.decode(30, ""), ApiBitmapUtils.getGetCardDetailsBitmap(this));
        final List<BigInteger> accountIds = new ArrayList<BigInteger>();
        accountIds.add(new BigInteger(this.accountId));
        requestParams.put(StringLookup.decode(5, ""), accountIds);
        this.controller.requestData(StringLookup.decode(5, ""), requestParams);
    }

    @Override
    public void requestData(){
        refreshUserData();
    }


    /**
     *  connects to server
     */
    public void sendRequestData(int alertType, boolean isChecked) {
        ensureController();
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put(LabelStringDecoder.decode("", 115), new BigInteger(this.accountId));
        requestParams.put(LabelStringDecoder.decode("", 35),OnDotApiUtils.getBitmapValue(this.alertMode));
        Map<String, Object> accountInfoBitmap = new HashMap<String, Object>();
        if (alertType == 0) {
            if (this.alertMode == 5) {
                accountInfoBitmap.put(LabelStringDecoder.decode("", -21), OnDotApiUtils.getBitmapValue(2));
                if (isChecked) {
                    accountInfoBitmap.put(LabelStringDecoder.decode("", 779), OnDotApiUtils.getBitmapValue(2));
                } else {
                    accountInfoBitmap.put(LabelStringDecoder.decode("", 44), 0);
                }
            } else {
                if (this.savedAPIVersion .equalsIgnoreCase(LabelStringDecoder.decode("", 6))) {
                    accountInfoBitmap.put(LabelStringDecoder.decode("", 3233), OnDotApiUtils.getBitmapValue(2));
                    if (isChecked) {
                        accountInfoBitmap.put(LabelStringDecoder.decode("", 5),OnDotApiUtils.getBitmapValue(2));
                    } else {
                        accountInfoBitmap.put(LabelStringDecoder.decode("", 39), 0);
                    }
                } else {
                    accountInfoBitmap.put(LabelStringDecoder.decode("", 20), OnDotApiUtils.getBitmapValue(2));
                    accountInfoBitmap.put(LabelStringDecoder.decode("", 21),isChecked);

                }
            }
        } else if (alertType == 1) {
            addBitmapValues(accountInfoBitmap,isChecked,7);
        }else if (alertType == 2) {
            addBitmapValues(accountInfoBitmap, isChecked, 5);
        }else return;

        if (this.alertMode == 5) {
            requestParams.put(LabelStringDecoder.decode("", 114), accountInfoBitmap);
        } else {
            requestParams.put(LabelStringDecoder.decode("", 7), accountInfoBitmap);
        }

        this.controller.requestData(LabelStringDecoder.decode("", -94), requestParams);
    }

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
            else if(isTravelPlanDecoupled()){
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
		if (drawer.isDrawerOpen(Gravity.START)) {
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
					if (cardConfig.isFeatureEnable(featureKey) && !isTravelPlanDecoupled()) {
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


	/**
	 * Answers the screen's confirmations: making this device the primary one (yes / no) and the
	 * shared card impact of a change (OK / cancel). Confirmed, the change goes to the server;
	 * cancelled, the switch goes back to where it was.
	 */
	static class AlertClickListener extends DialogClickListener {

		private final LocationAlertActivity activity;
		private final boolean tryAgain;
		private final boolean turningOff;
		private final int alertType;
		private final boolean primaryDevicePrompt;

		AlertClickListener(LocationAlertActivity activity, boolean tryAgain, String previousStatus,
						   boolean turningOff, int alertType, boolean primaryDevicePrompt) {
			this.activity = activity;
			this.tryAgain = tryAgain;
			this.turningOff = turningOff;
			this.alertType = alertType;
			this.primaryDevicePrompt = primaryDevicePrompt;
		}

		@Override
		public void onButton1Click() {
			if (tryAgain) {
				confirm();
			}
		}

		@Override
		public void onButton2Click() {
			if (!tryAgain) {
				confirm();
			}
		}

		@Override
		public void onButton3Click() {
			if (!primaryDevicePrompt && activity.alertSettingsLayout != null) {
				activity.updateRow(activity.alertSettingsLayout, alertType, turningOff);
			}
		}

		private void confirm() {
			if (primaryDevicePrompt) {
				activity.requestLocationData();
			} else {
				activity.isAlertEnabledFlag = true;
				activity.sendRequestData(alertType, !turningOff);
			}
		}
	}

	/**
	 * Answers the notice on transactions in the device's vicinity: OK sends the alert on, cancel
	 * puts its switch back off.
	 */
	static class TransInVicinityClickListener extends DialogClickListener {

		private final LocationAlertActivity activity;
		private final int alertType;

		TransInVicinityClickListener(LocationAlertActivity activity, int alertType, boolean showTransInVicinity) {
			this.activity = activity;
			this.alertType = alertType;
		}

		@Override
		public void onButton1Click() {
			activity.isAlertEnabledFlag = true;
			activity.sendRequestData(alertType, true);
		}

		@Override
		public void onButton3Click() {
			if (activity.alertSettingsLayout != null) {
				activity.updateRow(activity.alertSettingsLayout, alertType, false);
			}
		}
	}
}
