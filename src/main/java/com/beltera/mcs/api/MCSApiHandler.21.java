package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

/**
 * Executes API calls and reports the result through the MCSApiResponseListener.
 *
 * The request url, method and tag of each call are decoded at run time; the arithmetic
 * around the decoder calls only selects the key and input passed to them.
 */
public class MCSApiHandler {
    private MCSLogger logger = new MCSLogger();

    public void setItsNotMe(String memberId, Activity serviceCategory, MCSApiResponseListener iResponseObject, Map<String, Object> params) {
        int urlFlag = Integer.parseInt("0");
        int partValue = 1;
        int urlSeed;
        int urlKey;
        if (urlFlag != 0) {
            urlSeed = 1;
            urlKey = 1;
        } else {
            urlSeed = StringLookup.seed();
            urlKey = 96;
        }
        String url = StringLookup.decode(urlKey,
                urlSeed * 5 % urlSeed == 0 ? ""
                : LabelStringDecoder.decode("", 88));
        int methodStep;
        int methodKey;
        if (Integer.parseInt("0") != 0) {
            methodStep = 12;
            methodKey = 1;
        } else {
            methodKey = -43;
            methodStep = 7;
        }
        int methodSeed;
        int methodFactor;
        int methodDivisor;
        if (methodStep != 0) {
            methodSeed = StringLookup.seed();
            methodFactor = 3;
            methodDivisor = methodSeed;
        } else {
            methodSeed = 1;
            methodDivisor = 1;
            methodFactor = 1;
        }
        String requestMethod = StringLookup.decode(methodKey,
                methodSeed * methodFactor % methodDivisor == 0 ? ""
                : LabelStringDecoder.decode("", 60));
        int modelFlag = Integer.parseInt("0");
        String apiUrl = null;
        ConnectorRequestModel connectorRequestModel = modelFlag != 0 ? null
                : buildRequestModel(url, requestMethod, memberId, params, serviceCategory);
        StringBuilder sb = new StringBuilder();
        int apiUrlStep;
        String number;
        if (Integer.parseInt("0") != 0) {
            apiUrlStep = 14;
            number = "0";
        } else {
            apiUrl = buildCbesApiUrl(serviceCategory);
            apiUrlStep = 10;
            number = "0";
        }
        int suffixBase = 0;
        int partFactor;
        int partMultiplier;
        if (apiUrlStep != 0) {
            sb.append(apiUrl);
            partFactor = 37;
            partMultiplier = 13;
            number = "0";
        } else {
            partFactor = 0;
            partMultiplier = 0;
        }
        int partSeed;
        int partKey;
        if (Integer.parseInt(number) != 0) {
            partSeed = 1;
            partKey = 1;
        } else {
            partSeed = StringLookup.seed();
            partKey = partFactor * partMultiplier;
            partValue = partSeed;
        }
        String tagPart = StringLookup.decode(partKey,
                partValue * 5 % partSeed != 0 ? LabelStringDecoder.decode("", 118) : "");
        int suffixOffset;
        if (Integer.parseInt("0") != 0) {
            suffixOffset = 0;
        } else {
            sb.append(tagPart);
            suffixBase = 63;
            suffixOffset = 59;
        }
        int suffixKey = suffixBase + suffixOffset;
        int suffixSeed = StringLookup.seed();
        String tag = sb.append(StringLookup.decode(suffixKey,
                suffixSeed * 5 % suffixSeed == 0 ? ""
                : StringLookup.decode(97, ""))).toString();
        int finalSeed = StringLookup.seed();
        this.executeRequest(connectorRequestModel, tag, serviceCategory, iResponseObject,
                StringLookup.decode(1645,
                finalSeed * 4 % finalSeed == 0 ? ""
                : LabelStringDecoder.decode("", 122)));
    }

    public void setManageAccounts(String memberId, Activity serviceCategory, MCSApiResponseListener iResponseObject, Map<String, Object> params) {
        int urlSeed = LabelStringDecoder.seed();
        String url;
        if (urlSeed * 3 % urlSeed != 0) {
            url = StringLookup.decode(20, "");
        } else {
            url = "";
        }
        int urlStep;
        if (Integer.parseInt("0") != 0) {
            urlStep = 5;
        } else {
            url = LabelStringDecoder.decode(url, 88);
            urlStep = 11;
        }
        int suffixSeed = 1;
        int methodSeed;
        int methodFactor;
        int methodDivisor;
        if (urlStep != 0) {
            methodSeed = LabelStringDecoder.seed();
            methodFactor = 2;
            methodDivisor = methodSeed;
        } else {
            methodSeed = 1;
            methodDivisor = 1;
            methodFactor = 1;
        }
        String requestMethod;
        if (methodSeed * methodFactor % methodDivisor != 0) {
            requestMethod = StringLookup.decode(79, "");
        } else {
            requestMethod = "";
        }
        int methodFlag = Integer.parseInt("0");
        String apiUrlNumber = "0";
        String number;
        int methodStep;
        if (methodFlag != 0) {
            number = "0";
            methodStep = 12;
        } else {
            requestMethod = LabelStringDecoder.decode(requestMethod, 3);
            methodStep = 13;
            number = "0";
        }
        String apiUrl = null;
        int modelStep;
        ConnectorRequestModel connectorRequestModel;
        if (methodStep != 0) {
            connectorRequestModel = buildRequestModel(url, requestMethod, memberId, params, serviceCategory);
            modelStep = 0;
            number = "0";
        } else {
            modelStep = methodStep + 13;
            connectorRequestModel = null;
        }
        StringBuilder sb;
        if (Integer.parseInt(number) != 0) {
            modelStep += 12;
            apiUrlNumber = number;
            sb = null;
            connectorRequestModel = null;
        } else {
            sb = new StringBuilder();
            modelStep += 15;
        }
        if (modelStep != 0) {
            apiUrl = buildCbesApiUrl(serviceCategory);
            apiUrlNumber = "0";
        }
        int partSeed;
        if (Integer.parseInt(apiUrlNumber) != 0) {
            partSeed = 1;
        } else {
            sb.append(apiUrl);
            partSeed = LabelStringDecoder.seed();
        }
        String tagPart;
        if (partSeed * 5 % partSeed != 0) {
            tagPart = LabelStringDecoder.decode("", 46);
        } else {
            tagPart = "";
        }
        int partStep;
        if (Integer.parseInt("0") != 0) {
            partStep = 8;
        } else {
            tagPart = LabelStringDecoder.decode(tagPart, 5);
            partStep = 3;
        }
        if (partStep != 0) {
            sb.append(tagPart);
            suffixSeed = LabelStringDecoder.seed();
        }
        String suffix;
        if (suffixSeed * 4 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.decode("",
                    125);
        }
        String tag = sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 170) : suffix)
                .toString();
        int finalSeed = LabelStringDecoder.seed();
        this.executeRequest(connectorRequestModel, tag, serviceCategory, iResponseObject,
                LabelStringDecoder.decode(finalSeed * 3 % finalSeed != 0
                ? StringLookup.decode(81, "") : "", 3));
    }

    public void setManageCards(String memberId, Activity serviceCategory, MCSApiResponseListener iResponseObject, Map<String, Object> params) {
        int urlFlag = Integer.parseInt("0");
        int suffixValue = 1;
        int urlSeed;
        int urlKey;
        if (urlFlag != 0) {
            urlSeed = 1;
            urlKey = 1;
        } else {
            urlSeed = StringLookup.seed();
            urlKey = 23;
        }
        String url = StringLookup.decode(urlKey,
                urlSeed * 3 % urlSeed == 0 ? "" : LabelStringDecoder.decode("", 4));
        int methodFlag = Integer.parseInt("0");
        int suffixDivisor = 0;
        int methodStep;
        int methodFactor;
        int methodBase;
        if (methodFlag != 0) {
            methodStep = 7;
            methodFactor = 0;
            methodBase = 0;
        } else {
            methodFactor = 49;
            methodStep = 14;
            methodBase = 63;
        }
        int methodKey;
        int methodSeed;
        int methodDivisor;
        if (methodStep != 0) {
            methodKey = methodBase * methodFactor;
            methodSeed = StringLookup.seed();
            methodDivisor = methodSeed;
        } else {
            methodSeed = 1;
            methodDivisor = 1;
            methodKey = 1;
        }
        String requestMethod = StringLookup.decode(methodKey,
                methodSeed * 4 % methodDivisor != 0 ? LabelStringDecoder.decode("", 124) : "");
        int modelFlag = Integer.parseInt("0");
        String partNumber = "0";
        String apiUrl = null;
        String number;
        int modelStep;
        ConnectorRequestModel connectorRequestModel;
        if (modelFlag != 0) {
            number = "0";
            modelStep = 15;
            connectorRequestModel = null;
        } else {
            connectorRequestModel = buildRequestModel(url, requestMethod, memberId, params, serviceCategory);
            number = "0";
            modelStep = 12;
        }
        int suffixStep = 9;
        StringBuilder sb;
        int builderStep;
        if (modelStep != 0) {
            sb = new StringBuilder();
            number = "0";
            builderStep = 0;
        } else {
            builderStep = modelStep + 9;
            sb = null;
            connectorRequestModel = null;
        }
        int apiUrlStep;
        if (Integer.parseInt(number) != 0) {
            apiUrlStep = builderStep + 15;
            partNumber = number;
        } else {
            apiUrl = buildCbesApiUrl(serviceCategory);
            apiUrlStep = builderStep + 12;
        }
        int partBase;
        int partOffset;
        if (apiUrlStep != 0) {
            sb.append(apiUrl);
            partBase = 66;
            partOffset = 102;
            partNumber = "0";
        } else {
            partBase = 0;
            partOffset = 0;
        }
        int partKey;
        int partSeed;
        if (Integer.parseInt(partNumber) != 0) {
            partKey = 1;
            partSeed = 1;
        } else {
            partKey = partBase + partOffset;
            partSeed = StringLookup.seed();
        }
        String tagPart = StringLookup.decode(partKey,
                partSeed * 3 % partSeed != 0 ? LabelStringDecoder.decode("", 47)
                : "");
        int suffixDividend;
        if (Integer.parseInt("0") != 0) {
            suffixDividend = 256;
        } else {
            sb.append(tagPart);
            suffixDividend = 405;
            suffixDivisor = 64;
            suffixStep = 13;
        }
        int suffixSeed;
        int suffixKey;
        if (suffixStep != 0) {
            suffixKey = suffixDividend / suffixDivisor;
            suffixSeed = StringLookup.seed();
            suffixValue = suffixSeed;
        } else {
            suffixSeed = 1;
            suffixKey = 1;
        }
        String tag = sb.append(StringLookup.decode(suffixKey,
                suffixValue * 5 % suffixSeed == 0 ? ""
                : StringLookup.decode(38, ""))).toString();
        int finalSeed = StringLookup.seed();
        this.executeRequest(connectorRequestModel, tag, serviceCategory, iResponseObject,
                StringLookup.decode(17,
                finalSeed * 3 % finalSeed != 0
                ? StringLookup.decode(92, "")
                : ""));
    }

    public void setMessageRead(String memberId, Context serviceCategory, MCSApiResponseListener iResponseObject, Map<String, Object> params) {
        int urlSeed = LabelStringDecoder.seed();
        String url;
        if (urlSeed * 4 % urlSeed != 0) {
            url = StringLookup.decode(104, "");
        } else {
            url = "";
        }
        int urlFlag = Integer.parseInt("0");
        int builderStep = 15;
        int urlStep;
        if (urlFlag != 0) {
            urlStep = 8;
        } else {
            url = LabelStringDecoder.decode(url, 61);
            urlStep = 15;
        }
        int methodSeed;
        int methodFactor;
        int methodDivisor;
        if (urlStep != 0) {
            methodSeed = LabelStringDecoder.seed();
            methodFactor = 5;
            methodDivisor = methodSeed;
        } else {
            methodSeed = 1;
            methodDivisor = 1;
            methodFactor = 1;
        }
        String requestMethod;
        if (methodSeed * methodFactor % methodDivisor != 0) {
            requestMethod = LabelStringDecoder.decode("", 105);
        } else {
            requestMethod = "";
        }
        ConnectorRequestModel connectorRequestModel = buildRequestModel(url,
                Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(requestMethod, 5) : requestMethod,
                memberId, params, serviceCategory);
        int builderFlag = Integer.parseInt("0");
        String apiUrl = null;
        String number;
        StringBuilder sb;
        if (builderFlag != 0) {
            builderStep = 5;
            number = "0";
            sb = null;
            connectorRequestModel = null;
        } else {
            sb = new StringBuilder();
            number = "0";
        }
        if (builderStep != 0) {
            apiUrl = buildCbesApiUrl(serviceCategory);
            number = "0";
        }
        int partSeed;
        if (Integer.parseInt(number) != 0) {
            partSeed = 1;
        } else {
            sb.append(apiUrl);
            partSeed = LabelStringDecoder.seed();
        }
        String tagPart;
        if (partSeed * 3 % partSeed == 0) {
            tagPart = "";
        } else {
            tagPart = StringLookup.decode(97, "");
        }
        int partStep;
        if (Integer.parseInt("0") != 0) {
            partStep = 9;
        } else {
            tagPart = LabelStringDecoder.decode(tagPart, 17);
            partStep = 10;
        }
        int suffixSeed;
        if (partStep != 0) {
            sb.append(tagPart);
            suffixSeed = LabelStringDecoder.seed();
        } else {
            suffixSeed = 1;
        }
        String suffix;
        if (suffixSeed * 4 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = StringLookup.decode(102, "");
        }
        String tag = sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 1) : suffix)
                .toString();
        int finalSeed = LabelStringDecoder.seed();
        this.executeRequest(connectorRequestModel, tag, serviceCategory, iResponseObject,
                LabelStringDecoder.decode(finalSeed * 4 % finalSeed == 0 ? ""
                : StringLookup.decode(86, ""), 59));
    }

    public void setTouchDisable(String memberId, Activity serviceCategory, MCSApiResponseListener iResponseObject, Map<String, Object> params) {
        int urlSeed = LabelStringDecoder.seed();
        String url;
        if (urlSeed * 2 % urlSeed == 0) {
            url = "";
        } else {
            url = StringLookup.decode(83, "");
        }
        int urlFlag = Integer.parseInt("0");
        int partStep = 12;
        int urlStep;
        if (urlFlag != 0) {
            urlStep = 4;
        } else {
            url = LabelStringDecoder.decode(url, -29);
            urlStep = 12;
        }
        int suffixSeed = 1;
        int methodSeed;
        int methodDivisor;
        int methodFactor;
        if (urlStep != 0) {
            methodSeed = LabelStringDecoder.seed();
            methodDivisor = methodSeed;
            methodFactor = 4;
        } else {
            methodSeed = 1;
            methodDivisor = 1;
            methodFactor = 1;
        }
        String requestMethod;
        if (methodSeed * methodFactor % methodDivisor == 0) {
            requestMethod = "";
        } else {
            requestMethod = LabelStringDecoder.decode("", 104);
        }
        int methodFlag = Integer.parseInt("0");
        String apiUrlNumber = "0";
        String number;
        int modelStep;
        if (methodFlag != 0) {
            number = "0";
            modelStep = 5;
        } else {
            requestMethod = LabelStringDecoder.decode(requestMethod, 64);
            number = "0";
            modelStep = 2;
        }
        String apiUrl = null;
        ConnectorRequestModel connectorRequestModel;
        if (modelStep != 0) {
            connectorRequestModel = buildRequestModel(url, requestMethod, memberId, params, serviceCategory);
            modelStep = 0;
            number = "0";
        } else {
            modelStep += 8;
            connectorRequestModel = null;
        }
        StringBuilder sb;
        if (Integer.parseInt(number) != 0) {
            modelStep += 7;
            apiUrlNumber = number;
            sb = null;
            connectorRequestModel = null;
        } else {
            sb = new StringBuilder();
            modelStep += 11;
        }
        if (modelStep != 0) {
            apiUrl = buildCbesApiUrl(serviceCategory);
            apiUrlNumber = "0";
        }
        int partSeed;
        if (Integer.parseInt(apiUrlNumber) != 0) {
            partSeed = 1;
        } else {
            sb.append(apiUrl);
            partSeed = LabelStringDecoder.seed();
        }
        String tagPart;
        if (partSeed * 5 % partSeed != 0) {
            tagPart = LabelStringDecoder.decode("", 65);
        } else {
            tagPart = "";
        }
        if (Integer.parseInt("0") == 0) {
            tagPart = LabelStringDecoder.decode(tagPart, 18);
            partStep = 13;
        }
        if (partStep != 0) {
            sb.append(tagPart);
            suffixSeed = LabelStringDecoder.seed();
        }
        String suffix;
        if (suffixSeed * 4 % suffixSeed != 0) {
            suffix = StringLookup.decode(2, "");
        } else {
            suffix = "";
        }
        String tag = sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 38) : suffix)
                .toString();
        int finalSeed = LabelStringDecoder.seed();
        this.executeRequest(connectorRequestModel, tag, serviceCategory, iResponseObject,
                LabelStringDecoder.decode(finalSeed * 2 % finalSeed == 0 ? ""
                : StringLookup.decode(49, ""), 18));
    }

}
