package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

// Builds and sends the API requests for rewards, SSL, logout, merchant and payment calls.
// Members used here, declared elsewhere in the class:
//   private ConnectorRequestModel buildRequestModel(String s, String s1, String s2, Map<String, Object> map, Context context)
//   private void executeRequest(ConnectorRequestModel model, String s, Context context, MCSApiResponseListener listener, String s1)
//   private String buildCbesApiUrl(Context context)
//   private IOException (nested exception type)
public class MCSApiHandler {
    private MCSLogger logger = new MCSLogger();

    public void invokeRewardsUrl(String suffix, Activity context, MCSApiResponseListener callback, Map<String, Object> params) {
        int skip = Integer.parseInt("0");
        int check = 1;
        int keyA;
        int firstKey;
        if (skip != 0) {
            keyA = 1;
            firstKey = 1;
        } else {
            keyA = StringLookup.lastIndexOf();
            firstKey = 6;
        }
        int keyATest = keyA * 2 % keyA;
        int suffixStep = 7;
        String firstPart = StringLookup.lastIndexOf(firstKey,
                keyATest != 0 ? LabelStringDecoder.startsWith("", 7)
                : "");
        int secondKey;
        int secondStep;
        if (Integer.parseInt("0") != 0) {
            secondKey = 1;
            secondStep = 14;
        } else {
            secondKey = 689;
            secondStep = 3;
        }
        int keyB;
        int factorB;
        int divisorB;
        if (secondStep != 0) {
            keyB = StringLookup.lastIndexOf();
            factorB = 4;
            divisorB = keyB;
        } else {
            keyB = 1;
            divisorB = 1;
            factorB = 1;
        }
        String secondPart = StringLookup.lastIndexOf(secondKey,
                keyB * factorB % divisorB == 0 ? "" : LabelStringDecoder.startsWith("", 48));
        int skipModel = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        int modelStep;
        String modelFlag;
        ConnectorRequestModel requestModel;
        if (skipModel != 0) {
            modelStep = 10;
            modelFlag = "0";
            requestModel = null;
        } else {
            requestModel = this.buildRequestModel(firstPart, secondPart, suffix, params, context);
            modelFlag = "0";
            modelStep = 11;
        }
        int factorD = 0;
        StringBuilder urlBuilder;
        int builderStep;
        if (modelStep != 0) {
            urlBuilder = new StringBuilder();
            modelFlag = "0";
            builderStep = 0;
        } else {
            builderStep = modelStep + 14;
            urlBuilder = null;
            requestModel = null;
        }
        if (Integer.parseInt(modelFlag) != 0) {
            builderStep += 12;
            flagText = modelFlag;
        } else {
            baseUrl = buildCbesApiUrl(context);
            builderStep += 12;
        }
        int segmentBase;
        int segmentOffset;
        if (builderStep != 0) {
            urlBuilder.append(baseUrl);
            segmentBase = 58;
            segmentOffset = -42;
            flagText = "0";
        } else {
            segmentBase = 0;
            segmentOffset = 0;
        }
        int segmentKey;
        int keyC;
        if (Integer.parseInt(flagText) != 0) {
            segmentKey = 1;
            keyC = 1;
        } else {
            segmentKey = segmentBase - segmentOffset;
            keyC = StringLookup.lastIndexOf();
        }
        String segment = StringLookup.lastIndexOf(segmentKey,
                keyC * 2 % keyC == 0 ? "" : StringLookup.lastIndexOf(44, ""));
        int factorE;
        if (Integer.parseInt("0") != 0) {
            factorE = 0;
        } else {
            urlBuilder.append(segment);
            suffixStep = 13;
            factorE = 63;
            factorD = 7;
        }
        int keyD;
        int suffixKey;
        if (suffixStep != 0) {
            keyD = StringLookup.lastIndexOf();
            suffixKey = factorE * factorD;
            check = keyD;
        } else {
            keyD = 1;
            suffixKey = 1;
        }
        String fullUrl = urlBuilder.append(StringLookup.lastIndexOf(suffixKey,
                check * 2 % keyD != 0 ? StringLookup.lastIndexOf(31, "")
                : "")).toString();
        int keyE = StringLookup.lastIndexOf();
        this.executeRequest(requestModel, fullUrl, context, callback,
                StringLookup.lastIndexOf(2079,
                keyE * 4 % keyE == 0 ? ""
                : LabelStringDecoder.startsWith("", 84)));
    }

    public void invokeSSLUrl(String suffix, Activity context, MCSApiResponseListener callback, Map<String, Object> params) {
        int skip = Integer.parseInt("0");
        int check = 1;
        int keyA;
        int firstKey;
        if (skip != 0) {
            keyA = 1;
            firstKey = 1;
        } else {
            keyA = StringLookup.lastIndexOf();
            firstKey = 3245;
        }
        String firstPart = StringLookup.lastIndexOf(firstKey,
                keyA * 4 % keyA != 0
                ? StringLookup.lastIndexOf(40, "")
                : "");
        int skipSecond = Integer.parseInt("0");
        int modelStep = 10;
        int secondStep;
        int secondKey;
        if (skipSecond != 0) {
            secondStep = 12;
            secondKey = 1;
        } else {
            secondStep = 10;
            secondKey = 6;
        }
        int keyB;
        int divisorB;
        int factorB;
        if (secondStep != 0) {
            keyB = StringLookup.lastIndexOf();
            divisorB = keyB;
            factorB = 2;
        } else {
            keyB = 1;
            divisorB = 1;
            factorB = 1;
        }
        String secondPart = StringLookup.lastIndexOf(secondKey,
                keyB * factorB % divisorB != 0 ? StringLookup.lastIndexOf(120, "")
                : "");
        int skipModel = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String modelFlag;
        ConnectorRequestModel requestModel;
        if (skipModel != 0) {
            modelStep = 11;
            modelFlag = "0";
            requestModel = null;
        } else {
            requestModel = this.buildRequestModel(firstPart, secondPart, suffix, params, context);
            modelFlag = "0";
        }
        int divisorD = 0;
        StringBuilder urlBuilder;
        int builderStep;
        if (modelStep != 0) {
            urlBuilder = new StringBuilder();
            modelFlag = "0";
            builderStep = 0;
        } else {
            builderStep = modelStep + 6;
            urlBuilder = null;
            requestModel = null;
        }
        if (Integer.parseInt(modelFlag) != 0) {
            builderStep += 5;
            flagText = modelFlag;
        } else {
            baseUrl = buildCbesApiUrl(context);
            builderStep += 13;
        }
        int segmentBase;
        int segmentOffset;
        if (builderStep != 0) {
            urlBuilder.append(baseUrl);
            segmentBase = -59;
            segmentOffset = 47;
            flagText = "0";
        } else {
            segmentBase = 0;
            segmentOffset = 0;
        }
        int segmentKey;
        int keyC;
        if (Integer.parseInt(flagText) != 0) {
            segmentKey = 1;
            keyC = 1;
        } else {
            segmentKey = segmentBase - segmentOffset;
            keyC = StringLookup.lastIndexOf();
        }
        String segment = StringLookup.lastIndexOf(segmentKey,
                keyC * 4 % keyC == 0 ? ""
                : StringLookup.lastIndexOf(120, ""));
        int dividendD;
        int suffixStep;
        if (Integer.parseInt("0") != 0) {
            dividendD = 256;
            suffixStep = 4;
        } else {
            urlBuilder.append(segment);
            dividendD = 215;
            divisorD = 48;
            suffixStep = 3;
        }
        int keyD;
        int suffixKey;
        if (suffixStep != 0) {
            suffixKey = dividendD / divisorD;
            keyD = StringLookup.lastIndexOf();
            check = keyD;
        } else {
            keyD = 1;
            suffixKey = 1;
        }
        String fullUrl = urlBuilder.append(StringLookup.lastIndexOf(suffixKey,
                check * 2 % keyD != 0 ? LabelStringDecoder.startsWith("", 6) : "")).toString();
        int keyE = StringLookup.lastIndexOf();
        this.executeRequest(requestModel, fullUrl, context, callback,
                StringLookup.lastIndexOf(4,
                keyE * 4 % keyE == 0 ? ""
                : StringLookup.lastIndexOf(46, "")));
    }

    public void logout(String suffix, Context context, MCSApiResponseListener callback, Map<String, Object> params) {
        try {
            int keyA = LabelStringDecoder.startsWith();
            String firstPart;
            if (keyA * 2 % keyA != 0) {
                firstPart = StringLookup.lastIndexOf(106, "");
            } else {
                firstPart = "";
            }
            int secondStep;
            if (Integer.parseInt("0") != 0) {
                secondStep = 12;
            } else {
                firstPart = LabelStringDecoder.startsWith(firstPart, 34);
                secondStep = 14;
            }
            int check = 1;
            int keyB;
            int factorB;
            int divisorB;
            if (secondStep != 0) {
                keyB = LabelStringDecoder.startsWith();
                factorB = 4;
                divisorB = keyB;
            } else {
                keyB = 1;
                divisorB = 1;
                factorB = 1;
            }
            String secondPart;
            if (keyB * factorB % divisorB != 0) {
                secondPart = StringLookup.lastIndexOf(12, "");
            } else {
                secondPart = "";
            }
            int skipSecond = Integer.parseInt("0");
            String flagText = "0";
            int modelStep;
            String modelFlag;
            if (skipSecond != 0) {
                modelStep = 12;
                modelFlag = "0";
            } else {
                secondPart = LabelStringDecoder.startsWith(secondPart, 1665);
                modelStep = 9;
                modelFlag = "0";
            }
            int tailStep = 6;
            String baseUrl = null;
            int builderStep;
            ConnectorRequestModel requestModel;
            if (modelStep != 0) {
                requestModel = this.buildRequestModel(firstPart, secondPart, suffix, params, context);
                builderStep = 0;
                modelFlag = "0";
            } else {
                builderStep = modelStep + 6;
                requestModel = null;
            }
            int baseStep;
            StringBuilder fullUrl;
            if (Integer.parseInt(modelFlag) != 0) {
                baseStep = builderStep + 6;
                flagText = modelFlag;
                fullUrl = null;
                requestModel = null;
            } else {
                fullUrl = new StringBuilder();
                baseStep = builderStep + 12;
            }
            if (baseStep != 0) {
                baseUrl = buildCbesApiUrl(context);
                flagText = "0";
            }
            int keyC;
            if (Integer.parseInt(flagText) != 0) {
                keyC = 1;
            } else {
                fullUrl.append(baseUrl);
                keyC = LabelStringDecoder.startsWith();
            }
            String segment;
            if (keyC * 3 % keyC == 0) {
                segment = "";
            } else {
                segment = LabelStringDecoder.startsWith("",
                        117);
            }
            if (Integer.parseInt("0") == 0) {
                segment = LabelStringDecoder.startsWith(segment, 4);
                tailStep = 11;
            }
            if (tailStep != 0) {
                fullUrl.append(segment);
                check = LabelStringDecoder.startsWith();
            }
            String logoutPath;
            if (check * 4 % check == 0) {
                logoutPath = "";
            } else {
                logoutPath = LabelStringDecoder.startsWith("", 101);
            }
            String urlStr = fullUrl.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(logoutPath, 11) : logoutPath)
                    .toString();
            int keyE = LabelStringDecoder.startsWith();
            this.executeRequest(requestModel, urlStr, context, callback,
                    LabelStringDecoder.startsWith(keyE * 5 % keyE != 0
                    ? StringLookup.lastIndexOf(19, "")
                    : "", 957));
        } catch (IOException e) {
        }
    }

    public void manageCofMerchant(String suffix, Activity context, MCSApiResponseListener callback, Map<String, Object> params) {
        int skip = Integer.parseInt("0");
        int check = 1;
        int keyA;
        int firstKey;
        if (skip != 0) {
            keyA = 1;
            firstKey = 5;
        } else {
            keyA = StringLookup.lastIndexOf();
            firstKey = 25;
        }
        String firstPart = StringLookup.lastIndexOf(firstKey,
                keyA * 2 % keyA == 0 ? ""
                : StringLookup.lastIndexOf(34, ""));
        int skipSecond = Integer.parseInt("0");
        int modelStep = 6;
        int addendD = 0;
        int secondStep;
        int factorA;
        int factorB;
        if (skipSecond != 0) {
            secondStep = 4;
            factorA = 0;
            factorB = 0;
        } else {
            factorA = 45;
            factorB = 45;
            secondStep = 6;
        }
        int secondKey;
        int keyB;
        if (secondStep != 0) {
            secondKey = factorA * factorB;
            keyB = StringLookup.lastIndexOf();
        } else {
            secondKey = 1;
            keyB = 1;
        }
        String secondPart = StringLookup.lastIndexOf(secondKey,
                keyB * 2 % keyB != 0
                ? LabelStringDecoder.startsWith("", 7)
                : "");
        int skipModel = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String modelFlag;
        ConnectorRequestModel requestModel;
        if (skipModel != 0) {
            modelStep = 11;
            modelFlag = "0";
            requestModel = null;
        } else {
            requestModel = this.buildRequestModel(firstPart, secondPart, suffix, params, context);
            modelFlag = "0";
        }
        int suffixStep = 13;
        StringBuilder urlBuilder;
        int builderStep;
        if (modelStep != 0) {
            urlBuilder = new StringBuilder();
            modelFlag = "0";
            builderStep = 0;
        } else {
            builderStep = modelStep + 13;
            urlBuilder = null;
            requestModel = null;
        }
        int baseStep;
        if (Integer.parseInt(modelFlag) != 0) {
            baseStep = builderStep + 5;
            flagText = modelFlag;
        } else {
            baseUrl = buildCbesApiUrl(context);
            baseStep = builderStep + 4;
        }
        int segmentDividend;
        int segmentDivisor;
        if (baseStep != 0) {
            urlBuilder.append(baseUrl);
            segmentDividend = 898;
            segmentDivisor = 134;
            flagText = "0";
        } else {
            segmentDividend = 256;
            segmentDivisor = 256;
        }
        int segmentKey;
        int keyC;
        if (Integer.parseInt(flagText) != 0) {
            segmentKey = 1;
            keyC = 1;
        } else {
            segmentKey = segmentDividend / segmentDivisor;
            keyC = StringLookup.lastIndexOf();
        }
        String segment = StringLookup.lastIndexOf(segmentKey,
                keyC * 2 % keyC != 0 ? StringLookup.lastIndexOf(87, "") : "");
        int addendE;
        if (Integer.parseInt("0") != 0) {
            suffixStep = 12;
            addendE = 0;
        } else {
            urlBuilder.append(segment);
            addendD = 90;
            addendE = -88;
        }
        int keyD;
        int suffixKey;
        if (suffixStep != 0) {
            keyD = StringLookup.lastIndexOf();
            suffixKey = addendD + addendE;
            check = keyD;
        } else {
            keyD = 1;
            suffixKey = 1;
        }
        String fullUrl = urlBuilder.append(StringLookup.lastIndexOf(suffixKey,
                check * 4 % keyD != 0
                ? LabelStringDecoder.startsWith("", 53)
                : "")).toString();
        int keyE = StringLookup.lastIndexOf();
        this.executeRequest(requestModel, fullUrl, context, callback,
                StringLookup.lastIndexOf(63,
                keyE * 3 % keyE == 0 ? ""
                : LabelStringDecoder.startsWith("", 31)));
    }

    public void managePayments(String suffix, String operationType, Activity context, MCSApiResponseListener callback, Map<String, Object> params) {
        ConnectorRequestModel requestModel = this.buildRequestModel(operationType, operationType, suffix, params,
                context);
        int skipBuilder = Integer.parseInt("0");
        String baseUrl = null;
        int baseStep;
        String flagText;
        StringBuilder urlBuilder;
        if (skipBuilder != 0) {
            baseStep = 8;
            flagText = "0";
            urlBuilder = null;
            requestModel = null;
        } else {
            urlBuilder = new StringBuilder();
            baseStep = 2;
            flagText = "0";
        }
        if (baseStep != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int keyC;
        if (Integer.parseInt(flagText) != 0) {
            keyC = 1;
        } else {
            urlBuilder.append(baseUrl);
            keyC = LabelStringDecoder.startsWith();
        }
        String segment;
        if (keyC * 3 % keyC != 0) {
            segment = LabelStringDecoder.startsWith("", 104);
        } else {
            segment = "";
        }
        int tailStep;
        if (Integer.parseInt("0") != 0) {
            tailStep = 6;
        } else {
            segment = LabelStringDecoder.startsWith(segment, 3);
            tailStep = 11;
        }
        if (tailStep != 0) {
            urlBuilder.append(segment);
            urlBuilder.append(operationType);
        }
        String url = urlBuilder.toString();
        int keyE = LabelStringDecoder.startsWith();
        this.executeRequest(requestModel, url, context, callback,
                LabelStringDecoder.startsWith(keyE * 2 % keyE != 0
                ? LabelStringDecoder.startsWith("", 16) : "", 176));
    }
}
