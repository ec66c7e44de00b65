package com.beltera.mcs.views.travelplan;

import android.database.Cursor;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.widgets.InfoLabelField;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.List;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public class TravelPlanActivity extends BaseActivity implements WorkFlowUpdateListener, View.OnClickListener {

    public static final int REQUEST_EDIT_HOME_COUNTRY = 102;
    public static final int RESPONSE_SUCCESS = 100;

    static final String[] primaryStrings;
    static final String[] secondaryStrings;

    List<Object> capabilityList;
    private ArrayList<String> countryNames;
    private String countryCode;
    LinearLayout dtpPageInfoLayout;
    LinearLayout homeCountryRow;
    LinearLayout destinationsRow;
    LinearLayout internationalLayout;
    ToggleButton internationalToggle;
    RelativeLayout countryLayout;
    TextView countryNameText;
    ImageButton clearTextButton;
    LinearLayout startDateRow;
    LinearLayout endDateRow;
    RelativeLayout addPlanLayout;
    LinearLayout footerRow;
    InfoLabelField bottomInfoField;
    TextView titleText;
    TextView subtitleText;
    private LoaderManager dialogController;

    boolean hasUnsavedChanges = false;
    boolean hasRestrictedSharedUser = false;
    boolean isEditing = false;
    private boolean canShowToggle = false;
    private boolean cardDetailsRequested = false;
    private boolean featureEnabled = false;
    private boolean featureEnabled2 = false;

    ArrayList<OndotSubscriberTravelPlan> travelPlans = new ArrayList<>();
    ArrayList<SharedCardUser> sharedCardUsers = new ArrayList<>();

    private int listMode = -1;
    private boolean cardSupported = false;
    private int countryId = -1;
    private String errorMessage = null;
    private String cardReferenceId;
    private String cardReferenceKey;
    private String secondaryExtraKey;
    private View.OnClickListener itemClickListener;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    // Decoded string tables.
    static {
        String[] strings = new String[17];
        int key = StringLookup.lastIndexOf();
        strings[0] = StringLookup.lastIndexOf(3,
                key * 4 % key != 0 ? StringLookup.lastIndexOf(50, "") : "");
        key = StringLookup.lastIndexOf();
        strings[1] = StringLookup.lastIndexOf(1833,
                key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 108));
        key = StringLookup.lastIndexOf();
        strings[2] = StringLookup.lastIndexOf(23,
                key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 94) : "");
        key = StringLookup.lastIndexOf();
        strings[3] = StringLookup.lastIndexOf(-80,
                key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(101, ""));
        key = StringLookup.lastIndexOf();
        strings[4] = StringLookup.lastIndexOf(1421,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 6) : "");
        key = StringLookup.lastIndexOf();
        strings[5] = StringLookup.lastIndexOf(1197,
                key * 4 % key != 0 ? StringLookup.lastIndexOf(73, "") : "");
        key = StringLookup.lastIndexOf();
        strings[6] = StringLookup.lastIndexOf(6,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 49) : "");
        key = StringLookup.lastIndexOf();
        strings[7] = StringLookup.lastIndexOf(-80,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 61) : "");
        key = StringLookup.lastIndexOf();
        strings[8] = StringLookup.lastIndexOf(-29,
                key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(57, ""));
        key = StringLookup.lastIndexOf();
        strings[9] = StringLookup.lastIndexOf(68,
                key * 3 % key != 0 ? StringLookup.lastIndexOf(94, "") : "");
        key = StringLookup.lastIndexOf();
        strings[10] = StringLookup.lastIndexOf(5,
                key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 51));
        key = StringLookup.lastIndexOf();
        strings[11] = StringLookup.lastIndexOf(4,
                key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(10, ""));
        key = StringLookup.lastIndexOf();
        strings[12] = StringLookup.lastIndexOf(-76,
                key * 4 % key != 0 ? StringLookup.lastIndexOf(66, "") : "");
        key = StringLookup.lastIndexOf();
        strings[13] = StringLookup.lastIndexOf(697,
                key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 121));
        key = StringLookup.lastIndexOf();
        strings[14] = StringLookup.lastIndexOf(65,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 12) : "");
        key = StringLookup.lastIndexOf();
        strings[15] = StringLookup.lastIndexOf(-55,
                key * 5 % key != 0 ? LabelStringDecoder.startsWith("", 50) : "");
        key = StringLookup.lastIndexOf();
        strings[16] = StringLookup.lastIndexOf(43,
                key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 101));
        primaryStrings = strings;

        String[] moreStrings = new String[8];
        key = StringLookup.lastIndexOf();
        moreStrings[0] = StringLookup.lastIndexOf(6,
                key * 4 % key != 0 ? StringLookup.lastIndexOf(2, "") : "");
        key = StringLookup.lastIndexOf();
        moreStrings[1] = StringLookup.lastIndexOf(217,
                key * 2 % key != 0 ? StringLookup.lastIndexOf(26, "") : "");
        key = StringLookup.lastIndexOf();
        moreStrings[2] = StringLookup.lastIndexOf(24,
                key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(66, ""));
        key = StringLookup.lastIndexOf();
        moreStrings[3] = StringLookup.lastIndexOf(-101,
                key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 91));
        key = StringLookup.lastIndexOf();
        moreStrings[4] = StringLookup.lastIndexOf(6,
                key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 83));
        key = StringLookup.lastIndexOf();
        moreStrings[5] = StringLookup.lastIndexOf(4,
                key * 2 % key != 0 ? StringLookup.lastIndexOf(120, "") : "");
        key = StringLookup.lastIndexOf();
        moreStrings[6] = StringLookup.lastIndexOf(1,
                key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(87, ""));
        key = StringLookup.lastIndexOf();
        moreStrings[7] = StringLookup.lastIndexOf(6,
                key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(119, ""));
        secondaryStrings = moreStrings;
    }

    public static void openDrawerFrom(TravelPlanActivity travelPlanActivity) {
        travelPlanActivity.openDrawer();
    }

    public static boolean isLaunchedFromHome(TravelPlanActivity travelPlanActivity) {
        return travelPlanActivity.isFromHome;
    }

    @Override
    public void onError() {
        super.onError();
        boolean toggleEnabled = false;
        if (Integer.parseInt("0") != 0) {
            toggleEnabled = false;
        } else {
            dismissLoadingDialog();
            toggleEnabled = canShowToggle;
        }
        internationalToggle.setEnabled(toggleEnabled);
        cardDetailsRequested = false;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        try {
            onLoadFinished(loader, (Cursor) data);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    private static int compareCountryNames(OndotSubscriberTravelPlan o1, OndotSubscriberTravelPlan o2) {
        String firstName;
        String secondName;
        try {
            if (o1.getCountryName() == null) {
                return 1;
            }
            firstName = o1.getCountryName();
            if (o2.getCountryName() == null) {
                return 1;
            }
            secondName = o2.getCountryName();
            return firstName.compareToIgnoreCase(secondName);
        } catch (ArrayOutOfBoundsException e) {
            return 0;
        }
    }

    private void showAtLeastOneEventDialog(final boolean openDrawerOnly) {

        // Define dialog listener object to define what actions to perform when the dialog buttons are pressed.
        final DialogClickListener atLeastOneEventDialogListener = new DialogClickListener() {
            @Override
            public void onButton1Click() {
                if (openDrawerOnly) {
                    openDrawerFrom(TravelPlanActivity.this);
                } else if (shouldNavigateHome(TravelPlanActivity.this)) {
                    navigateForHomeOrBack(isLaunchedFromHome(TravelPlanActivity.this));
                } else {
                    finish();
                }
            }

            @Override
            public void onButton2Click() {
            }

            @Override
            public void onButton3Click() {
            }
        };

        OnDotDialogUtils.showBlockingMessage(
                TravelPlanActivity.this,
                atLeastOneEventDialogListener,
                getString(R.string.app_appName_value),
                getString(R.string.app_travelevent_atleastOneTravelEvent_text),
                getString(R.string.app_global_continue_text),
                getString(R.string.app_global_ok_text),
                null);
    }
}
