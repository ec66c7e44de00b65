package com.beltera.mcs.views.travelplan;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LocationAlertController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;

public class TravelPlanActivity extends BaseActivity implements WorkFlowUpdateListener, View.OnClickListener {
    static final String[] cardProjection;
    static final String[] countryProjection;
    ToggleButton internationalToggle;

    private boolean canShowToggle = false;
    private boolean cardDetailsRequested = false;
    private int listMode = -1;
    private LoaderManager dialogController;
    private String countryCode;
    private boolean cardSupported = false;
    private String cardReferenceId;
    private String cardReferenceKey;
    private boolean featureEnabled = false;

    ArrayList<OndotSubscriberTravelPlan> travelPlans = new ArrayList<>();

    // Loader 0 reads the card row, loader 1 the subscriber countries of the card.
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id != 0) {
            int seed3 = 1;
            if (id != 1) {
                return null;
            }
            int mode = this.listMode;
            if (cardSupported) {
                mode = 2;
            }
            StringBuilder selection = new StringBuilder();
            int guard = Integer.parseInt("0");
            int step = 5;
            int seed;
            int divisor;
            int factor;
            if (guard != 0) {
                seed = 1;
                divisor = 1;
                factor = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                divisor = seed;
                factor = 5;
            }
            String text;
            if (seed * factor % divisor != 0) {
                text = StringLookup.lastIndexOf(56, "");
            } else {
                text = "";
            }
            int guard2 = Integer.parseInt("0");
            int step2 = 6;
            String number;
            int state;
            if (guard2 != 0) {
                number = "0";
                state = 6;
            } else {
                text = LabelStringDecoder.startsWith(text, 12);
                state = 3;
                number = "0";
            }
            if (state != 0) {
                selection.append(text);
                text = cardReferenceId;
                number = "0";
            }
            int seed2;
            if (Integer.parseInt(number) != 0) {
                seed2 = 1;
            } else {
                selection.append(text);
                seed2 = LabelStringDecoder.startsWith();
            }
            String text2;
            if (seed2 * 5 % seed2 != 0) {
                text2 = LabelStringDecoder.startsWith("", 82);
            } else {
                text2 = "";
            }
            if (Integer.parseInt("0") != 0) {
                step = 11;
            } else {
                text2 = LabelStringDecoder.startsWith(text2, 87);
            }
            if (step != 0) {
                selection.append(text2);
                seed3 = LabelStringDecoder.startsWith();
            }
            String text3;
            if (seed3 * 2 % seed3 == 0) {
                text3 = "";
            } else {
                text3 = LabelStringDecoder.startsWith("", 43);
            }
            if (Integer.parseInt("0") != 0) {
                step2 = 9;
            } else {
                text3 = LabelStringDecoder.startsWith(text3, 1617);
            }
            if (step2 != 0) {
                selection.append(text3);
                text3 = "";
            }
            String where = selection.append(text3).append(mode).toString();
            int seed4;
            CursorLoader loader;
            loader = new CursorLoader(this, SubscriberCountryProvider.CONTENT_URI, countryProjection, where, null,
                    LabelStringDecoder.startsWith((seed4 = LabelStringDecoder.startsWith()) * 2
                    % seed4 == 0 ? ""
                    : LabelStringDecoder.startsWith("", 12), 153));
            return loader;
        }
        int seed;
        CursorLoader loader;
        loader = new CursorLoader(this, CardsProvider.CONTENT_URI, cardProjection,
                new StringBuilder()
                .append(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2
                % seed != 0 ? StringLookup.lastIndexOf(114, "")
                : "", 49)).append(cardReferenceId).append("").toString(), null, null);
        return loader;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onReceiveActivityResult(requestCode, resultCode, data);

            switch (requestCode) {
                case 4300:
                    if (resultCode == RESULT_OK)
                        callCardDetailsApi();
                    break;


                case 102:
                    callCardDetailsApi();
                    break;
                case 101:
                    if (resultCode == 100) {
                        callCardDetailsApi();
                        if (featureEnabled)
                            AppRatingPromptHandler.getInstance(this)
                                    .triggerAppRatingPrompt(
                                            AppRatingPromptEvent.TRAVEL_PLAN_ADDED, true);

                        featureEnabled = false;
                    }
                    break;
            }

        } catch (ArrayOutOfBoundsException er) {
        }

    }

    @Override
    public void progressedToNextState(String status) {
        int seed = LabelStringDecoder.startsWith();
        if (!LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(104, "")
                : "", -73).equalsIgnoreCase(status)) {
            handleWorkFlowError();
        }
    }

    // For a card-details response, a status of -1 or 2 shows the message and reloads the card,
    // a status of 0 requests the card details again.
    @Override
    public void onData(final Map<String, Object> data) {
        if (data != null) {
            int seed = LabelStringDecoder.startsWith();
            boolean hasId = data.containsKey(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                    ? StringLookup.lastIndexOf(88, "") : "", 33));
            String displayMessage = "";
            String id;
            if (hasId) {
                int idSeed = LabelStringDecoder.startsWith();
                id = (String) data.get(LabelStringDecoder.startsWith(idSeed * 3 % idSeed != 0
                        ? StringLookup.lastIndexOf(68,
                        "") : "", 130));
            } else {
                id = "";
            }
            int resumeSeed = LabelStringDecoder.startsWith();
            if (LabelStringDecoder.startsWith(resumeSeed * 3 % resumeSeed != 0
                    ? StringLookup.lastIndexOf(59, "")
                    : "", 5).equalsIgnoreCase(id)) {
                callRequiredApisOnAppResumeFromBackground(false);
                return;
            }
            int firstSeed = LabelStringDecoder.startsWith();
            if (!id.equalsIgnoreCase(LabelStringDecoder.startsWith(firstSeed * 3 % firstSeed == 0
                    ? "" : StringLookup.lastIndexOf(100, ""),
                    1025))) {
                int secondSeed = LabelStringDecoder.startsWith();
                if (!id.equalsIgnoreCase(LabelStringDecoder.startsWith(secondSeed * 4 % secondSeed != 0
                        ? LabelStringDecoder.startsWith("", 75)
                        : "", 1911))) {
                    int detailsSeed = LabelStringDecoder.startsWith();
                    boolean hasCardDetails = data.containsKey(LabelStringDecoder.startsWith(detailsSeed * 3
                            % detailsSeed == 0 ? ""
                            : StringLookup.lastIndexOf(90, ""),
                            177));
                    int[] loaderIds = null;
                    int statusCode;
                    readMessage: {
                        if (hasCardDetails) {
                            int mapSeed = LabelStringDecoder.startsWith();
                            Map<String, Object> cardDetailsData = (Map<String, Object>) data.get(LabelStringDecoder.startsWith(mapSeed * 3 % mapSeed
                                    == 0 ? "" : LabelStringDecoder.startsWith("", 42), 2223));
                            if (cardDetailsData == null) {
                                return;
                            }
                            int statusSeed = LabelStringDecoder.startsWith();
                            statusCode = Integer.parseInt(cardDetailsData.get(LabelStringDecoder.startsWith(statusSeed * 4
                                    % statusSeed == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 108), 5)).toString());
                            int errorKeySeed = LabelStringDecoder.startsWith();
                            if (cardDetailsData.containsKey(LabelStringDecoder.startsWith(errorKeySeed * 2 % errorKeySeed != 0
                                    ? LabelStringDecoder.startsWith("",
                                    16) : "", 3843))) {
                                int errorValueSeed = LabelStringDecoder.startsWith();
                                if (cardDetailsData.get(LabelStringDecoder.startsWith(errorValueSeed * 3 % errorValueSeed != 0
                                        ? LabelStringDecoder.startsWith("", 25) : "", 29))
                                        != null) {
                                    int errorSeed = LabelStringDecoder.startsWith();
                                    Object errMsg = cardDetailsData.get(LabelStringDecoder.startsWith(errorSeed * 3 % errorSeed
                                            == 0 ? "" : LabelStringDecoder.startsWith("", 30),
                                            165));
                                    String messageKey;
                                    AssetsSingleton assets;
                                    if (Integer.parseInt("0") != 0) {
                                        messageKey = null;
                                        assets = null;
                                    } else {
                                        messageKey = errMsg.toString();
                                        assets = AssetsSingleton.getSharedInstance();
                                    }
                                    displayMessage = assets.getDisaplaybleMessage(getApplicationContext(), messageKey, countryCode);
                                    int dynamicKeySeed = LabelStringDecoder.startsWith();
                                    if (cardDetailsData.containsKey(LabelStringDecoder.startsWith(dynamicKeySeed * 3
                                            % dynamicKeySeed == 0 ? ""
                                            : StringLookup.lastIndexOf(86, ""), 78))) {
                                        int placeholderSeed = LabelStringDecoder.startsWith();
                                        if (displayMessage.contains(LabelStringDecoder.startsWith(placeholderSeed * 4 % placeholderSeed
                                                != 0
                                                ? LabelStringDecoder.startsWith("",
                                                33) : "", 29))) {
                                            int dynamicSeed = LabelStringDecoder.startsWith();
                                            displayMessage = AssetsSingleton.getDynamicMessageText(displayMessage,
                                                    cardDetailsData.get(LabelStringDecoder.startsWith(dynamicSeed * 5
                                                    % dynamicSeed == 0 ? ""
                                                    : LabelStringDecoder.startsWith("", 106), 4)));
                                        }
                                    }
                                    break readMessage;
                                }
                            }
                            int messageKeySeed = LabelStringDecoder.startsWith();
                            if (cardDetailsData.containsKey(LabelStringDecoder.startsWith(messageKeySeed * 2 % messageKeySeed == 0
                                    ? "" : LabelStringDecoder.startsWith("", 52), 5))) {
                                int messageValueSeed = LabelStringDecoder.startsWith();
                                if (cardDetailsData.get(LabelStringDecoder.startsWith(messageValueSeed * 3 % messageValueSeed != 0
                                        ? LabelStringDecoder.startsWith("",
                                        23) : "", -15)) != null) {
                                    int messageSeed = LabelStringDecoder.startsWith();
                                    displayMessage = cardDetailsData.get(LabelStringDecoder.startsWith(messageSeed * 5 % messageSeed == 0
                                            ? ""
                                            : LabelStringDecoder.startsWith("",
                                            60), 63)).toString();
                                }
                            }
                        } else {
                            statusCode = 0;
                        }
                    }
                    int cardIdSeed = LabelStringDecoder.startsWith();
                    if (id.equalsIgnoreCase(LabelStringDecoder.startsWith(cardIdSeed * 5 % cardIdSeed == 0
                            ? ""
                            : StringLookup.lastIndexOf(14,
                            ""), 4))) {
                        if (statusCode != -1 && statusCode != 2) {
                            if (statusCode == 0) {
                                callCardDetailsApi();
                            }
                        } else {
                            showToast(displayMessage, false);
                            cardDetailsRequested = false;
                            if (dialogController == null) {
                                dialogController = LoaderManager.getInstance(this);
                            }
                            if (Integer.parseInt("0") == 0) {
                                loaderIds = new int[1];
                            }
                            loaderIds[0] = 0;
                            initLoader(loaderIds);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResponse(Map<String, Object> data) {
        handleWorkFlowError();
    }

    @Override
    public void requestData() {
        callCardDetailsApi();
    }

    public void sendRequestForInternationalToggle(boolean enabled) {
        if (this.controller == null) {
            this.controller = new LocationAlertController(this, this);
        }
        Map<String, Object> request = new HashMap<>();
        request.put(cardReferenceKey, new BigInteger(cardReferenceId));
        int seed = LabelStringDecoder.startsWith();
        String modeKey = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : StringLookup.lastIndexOf(46, ""), 103);
        int requestSeed = 1;
        request.put(modeKey, OnDotApiUtils.getBitmapValue(listMode));
        Map<String, Object> controls = new HashMap<>();
        int controlSeed = LabelStringDecoder.startsWith();
        controls.put(LabelStringDecoder.startsWith(controlSeed * 2 % controlSeed != 0
                ? LabelStringDecoder.startsWith("", 40)
                : "", -9), OnDotApiUtils.getBitmapValue(7));
        int factor = 3;
        if (enabled) {
            int toggleSeed = LabelStringDecoder.startsWith();
            controls.put(LabelStringDecoder.startsWith(toggleSeed * 5 % toggleSeed == 0 ? ""
                    : StringLookup.lastIndexOf(63, ""), 3),
                    OnDotApiUtils.getBitmapValue(7));
        } else {
            int toggleSeed = LabelStringDecoder.startsWith();
            controls.put(LabelStringDecoder.startsWith(toggleSeed * 2 % toggleSeed != 0
                    ? LabelStringDecoder.startsWith("", 38)
                    : "", 2401), 0);
        }
        int controlsSeed = LabelStringDecoder.startsWith();
        request.put(LabelStringDecoder.startsWith(controlsSeed * 2 % controlsSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 50), -80), controls);
        int state;
        BaseViewController viewController;
        if (Integer.parseInt("0") != 0) {
            state = 6;
            viewController = null;
        } else {
            viewController = this.controller;
            state = 15;
        }
        int divisor;
        if (state != 0) {
            requestSeed = LabelStringDecoder.startsWith();
            divisor = requestSeed;
        } else {
            divisor = 1;
            factor = 1;
        }
        viewController.requestData(LabelStringDecoder.startsWith(requestSeed * factor % divisor != 0
                ? StringLookup.lastIndexOf(80,
                "")
                : "", 44), request);
    }

    public void showShareUserImpactPopup(String message, final boolean enabled) {
        try {


            OnDotDialogUtils.showBlockingMessage(this, new DialogClickListener() {
                @Override
                public void onButton1Click() {


                }

                @Override
                public void onButton2Click() {
                    sendRequestForInternationalToggle(!enabled);
                }

                @Override
                public void onButton3Click() {
                    try {


                        internationalToggle.setChecked(enabled);
                    } catch (ArrayOutOfBoundsException er) {
                    }
                }
            }, getString(R.string.app_appName_value), message, null, getString(R.string.app_global_ok_text), getString(R.string.app_global_cancel_text));

        } catch (ArrayOutOfBoundsException er) {
        }
    }


    @Override
    public void validateControlsChanged(final boolean isFromHome) {


        this.isFromHome = isFromHome;


        boolean isGPP = !this.cardSupported;
        if (isGPP && this.internationalToggle.isChecked() && this.travelPlans.isEmpty() && this.canShowToggle) {
            CardSupportedConfig config = CardSupportedConfig.getSharedInstance(this);
            int guard = Integer.parseInt("0");
            int versionSeed = 1;
            int seed;
            int divisor;
            int factor;
            if (guard != 0) {
                seed = 1;
                divisor = 1;
                factor = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                factor = 3;
                divisor = seed;
            }
            if (config.isFeatureEnable(LabelStringDecoder.startsWith(seed * factor % divisor != 0
                    ? LabelStringDecoder.startsWith("", 11)
                    : "", 109))) {
                String savedAPIVersion = this.savedAPIVersion;
                int versionFactor;
                int versionDivisor;
                if (Integer.parseInt("0") != 0) {
                    versionFactor = 1;
                    versionDivisor = 1;
                } else {
                    versionSeed = LabelStringDecoder.startsWith();
                    versionFactor = 4;
                    versionDivisor = versionSeed;
                }
                if (!savedAPIVersion.equalsIgnoreCase(LabelStringDecoder.startsWith(versionSeed * versionFactor % versionDivisor == 0 ? ""
                        : StringLookup.lastIndexOf(9,
                        ""), 5))) {
                    showAtLeastOneEventDialog(false);
                    return;
                }
            }
        }
        navigateForHomeOrBack(isFromHome);
    }
}
