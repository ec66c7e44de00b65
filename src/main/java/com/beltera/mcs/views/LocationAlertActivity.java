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
import com.beltera.mcs.views.travelplan.SharedCardUser;
import java.util.ArrayList;
import java.util.List;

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
    private ArrayList<OndotSubscriberRegion> travelPlans;
    private boolean runFgtLR = false;
    private int locationAlertId = -1;
    private int locationAlertSubId = -1;
    ArrayList<SharedCardUser> sharedCardUsers=new ArrayList<SharedCardUser>();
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

}
