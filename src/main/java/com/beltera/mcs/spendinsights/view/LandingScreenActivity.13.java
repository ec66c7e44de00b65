package com.beltera.mcs.spendinsights.view;
import android.view.View;
import android.widget.AdapterView;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.Map;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener,MySpendDatabaseCallback,LandingScreenDatabaseCallback,AdapterView.OnItemClickListener,TrendGraphValueSelectionCallback,ClusterListener,CategoryGraphValueSelectionCallback,CreditWellnessUserInterfaceDelegate,WorkFlowUpdateListener,ClickToCallManager.ClickToCallListener {

    private boolean alertShown = false;
    private ArrayList<String> transactionIds;

    @Override
    public void onResponse(Map<String, Object> response) {
        dismissLoadingDialog();
        String parseSource = "0";
        StringBuilder builder = null;
        Map object = Integer.parseInt("0") != 0 ? null : getResponseData(response);
        int statusCode = getStatusCode(object);
        int seed = 1;
        String msg;
        if (Integer.parseInt("0") != 0) {
            msg = null;
            statusCode = 1;
        } else {
            msg = "";
        }
        String opid = getOpId(response);

        int key = StringLookup.lastIndexOf();
        if (opid.equalsIgnoreCase(StringLookup.lastIndexOf(94, key * 3 % key == 0 ? "":LabelStringDecoder.startsWith("",74)))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }
        key = StringLookup.lastIndexOf();
        if (!opid.equalsIgnoreCase(StringLookup.lastIndexOf(3, key * 2 % key == 0 ? "":LabelStringDecoder.startsWith("",107)))) {
            key = StringLookup.lastIndexOf();
            String opIdSeed = key * 5 % key != 0 ? StringLookup.lastIndexOf(34, "") : "";
            int factor = 4;
            if (!opid.equalsIgnoreCase(StringLookup.lastIndexOf(4, opIdSeed)) && object != null && statusCode != 0) {
                int counter = 7;
                found: {
                    try {
                        key = StringLookup.lastIndexOf();
                        if (object.containsKey(StringLookup.lastIndexOf(43, key * 3 % key == 0 ? "":StringLookup.lastIndexOf(65,"")))) {
                            key = StringLookup.lastIndexOf();
                            if (object.get(StringLookup.lastIndexOf(83, key * 5 % key != 0 ? StringLookup.lastIndexOf(11, ""):"")) != null) {
                                key = StringLookup.lastIndexOf();
                                if (object.get(StringLookup.lastIndexOf(-36, key * 5 % key != 0 ? StringLookup.lastIndexOf(7, ""):"")).toString().length() > 0) {
                                    key = StringLookup.lastIndexOf();
                                    msg = object.get(StringLookup.lastIndexOf(189, key * 2 % key == 0 ? "":StringLookup.lastIndexOf(38, ""))).toString();
                                    break found;
                                }
                            }
                        }
                        key = StringLookup.lastIndexOf();
                        if (object.containsKey(StringLookup.lastIndexOf(101, key * 3 % key != 0 ? LabelStringDecoder.startsWith("",124):""))) {
                            key = StringLookup.lastIndexOf();
                            if (object.get(StringLookup.lastIndexOf(-106, key * 4 % key != 0 ? StringLookup.lastIndexOf(76, ""):"")) != null) {
                                key = StringLookup.lastIndexOf();
                                Object value = object.get(StringLookup.lastIndexOf(60, key * 4 % key != 0 ? StringLookup.lastIndexOf(100, ""):""));
                                String valueText;
                                AssetsSingleton assets;
                                if (Integer.parseInt("0") != 0) {
                                    valueText = null;
                                    assets = null;
                                } else {
                                    valueText = value.toString();
                                    assets = AssetsSingleton.getSharedInstance();
                                }
                                msg = assets.getDisaplaybleMessage(getApplicationContext(), valueText, null);
                                key = StringLookup.lastIndexOf();
                                if (object.containsKey(StringLookup.lastIndexOf(3, key * 4 % key != 0 ? StringLookup.lastIndexOf(24, ""):""))) {
                                    key = StringLookup.lastIndexOf();
                                    if (msg.contains(StringLookup.lastIndexOf(26, key * 3 % key != 0 ? LabelStringDecoder.startsWith("",109):""))) {
                                        key = StringLookup.lastIndexOf();
                                        msg = AssetsSingleton.getDynamicMessageText(msg, object.get(StringLookup.lastIndexOf(-7, key * 4 % key == 0 ? "":LabelStringDecoder.startsWith("",42))));
                                    }
                                }
                            }
                        }
                    } catch (ClassCastException e) {
                        // A response value had an unexpected type; log it and go on
                        int step;
                        MCSLogger log;
                        int base;
                        int offset;
                        if (Integer.parseInt("0") != 0) {
                            step = 14;
                            log = null;
                            base = 0;
                            offset = 0;
                        } else {
                            log = this.logger;
                            base = 46;
                            offset = -6;
                            step = 2;
                        }
                        int tagKey;
                        int tagId;
                        int tagDivisor;
                        if (step != 0) {
                            tagKey = StringLookup.lastIndexOf();
                            tagId = base - offset;
                            tagDivisor = tagKey;
                        } else {
                            tagKey = 1;
                            tagDivisor = 1;
                            tagId = 1;
                        }
                        String tag = StringLookup.lastIndexOf(tagId, tagKey * 4 % tagDivisor != 0 ? StringLookup.lastIndexOf(4, ""):"");
                        String emptyText;
                        if (Integer.parseInt("0") != 0) {
                            emptyText = "0";
                        } else {
                            builder = new StringBuilder();
                            counter = 9;
                            emptyText = "0";
                        }
                        int messageId;
                        if (counter != 0) {
                            messageId = 4;
                        } else {
                            messageId = 1;
                            parseSource = emptyText;
                        }
                        int divisor;
                        if (Integer.parseInt(parseSource) != 0) {
                            divisor = 1;
                            factor = 1;
                        } else {
                            seed = StringLookup.lastIndexOf();
                            divisor = seed;
                        }
                        log.debug(tag, builder.append(StringLookup.lastIndexOf(messageId, seed * factor % divisor == 0 ? "":StringLookup.lastIndexOf(108, ""))).append(e).toString());
                    }
                }
                if (msg.length() > 0) {
                    showToast(msg, false);
                }
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        int seed = 1;
        int step;
        String parseSource;
        if (Integer.parseInt("0") != 0) {
            step = 13;
            parseSource = "0";
        } else {
            isActivityRestart = true;
            step = 6;
            parseSource = "0";
        }
        String ondotCookie = null;
        MCSLogger log;
        int tagId;
        if (step != 0) {
            log = this.logger;
            tagId = -47;
            parseSource = "0";
        } else {
            tagId = 0;
            log = null;
        }
        int tagKey;
        if (Integer.parseInt(parseSource) != 0) {
            tagKey = 1;
            tagId = 1;
        } else {
            tagId += 7;
            tagKey = StringLookup.lastIndexOf();
        }
        String tag = StringLookup.lastIndexOf(tagId, tagKey * 5 % tagKey == 0 ? "":StringLookup.lastIndexOf(77,""));
        int factor = 2;
        int messageStep;
        int messageId;
        if (Integer.parseInt("0") != 0) {
            messageStep = 10;
            messageId = 1;
        } else {
            messageId = 92;
            messageStep = 2;
        }
        int divisor;
        if (messageStep != 0) {
            seed = StringLookup.lastIndexOf();
            divisor = seed;
        } else {
            divisor = 1;
            factor = 1;
        }
        String message = StringLookup.lastIndexOf(messageId, seed * factor % divisor != 0 ? LabelStringDecoder.startsWith("",46):"");
        if (Integer.parseInt("0") == 0) {
            log.debug(tag, message);
            ondotCookie = OndotAuthObject.getOndotCookie(LandingScreenActivity.this);
        }
        if (!ondotCookie.equalsIgnoreCase("")) {
            requestData();
        }
    }
}
