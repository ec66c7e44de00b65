package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelTextResolver;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringHelper;
import java.util.Map;

public class MCSApiHandler {
    private MCSLogger logger = new MCSLogger();

    // Each request method decodes its request key, tag and path, builds the request model
    // and sends it to the base URL joined with the decoded path.
    public void getUserInfo(String payload, Context context, MCSApiResponseListener listener, Map<String, Object> map) {
        int flag = Integer.parseInt("0");
        int i = 1;
        int i1;
        int i2;
        if (flag != 0) {
            i1 = 1;
            i2 = 1;
        } else {
            i1 = StringHelper.seed();
            i2 = 3;
        }
        String requestKey = StringHelper.decode(i2,
                i1 * 5 % i1 == 0 ? "" : StringHelper.decode(38, ""));
        int flag1 = Integer.parseInt("0");
        int i3 = 6;
        int i4;
        int i5;
        if (flag1 != 0) {
            i4 = 1;
            i5 = 7;
        } else {
            i4 = 6;
            i5 = 11;
        }
        int seed;
        int i6;
        int i7;
        if (i5 != 0) {
            seed = StringHelper.seed();
            i6 = seed;
            i7 = 4;
        } else {
            seed = 1;
            i6 = 1;
            i7 = 1;
        }
        String requestTag = StringHelper.decode(i4,
                seed * i7 % i6 == 0 ? ""
                : LabelTextResolver.decode("", 75));
        int flag2 = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String stateText;
        ConnectorRequestModel model;
        if (flag2 != 0) {
            stateText = "0";
            model = null;
        } else {
            model = createRequestModel(requestKey, requestTag, payload, map, context);
            stateText = "0";
            i3 = 15;
        }
        int i8 = 0;
        StringBuilder builder;
        int i9;
        if (i3 != 0) {
            builder = new StringBuilder();
            stateText = "0";
            i9 = 0;
        } else {
            i9 = i3 + 11;
            builder = null;
            model = null;
        }
        int i10;
        if (Integer.parseInt(stateText) != 0) {
            i10 = i9 + 7;
            flagText = stateText;
        } else {
            baseUrl = getBaseUrl(context);
            i10 = i9 + 15;
        }
        int i11;
        int i12;
        if (i10 != 0) {
            builder.append(baseUrl);
            i11 = 400;
            i12 = 117;
            flagText = "0";
        } else {
            i11 = 256;
            i12 = 0;
        }
        int i13;
        int i14;
        if (Integer.parseInt(flagText) != 0) {
            i13 = 1;
            i14 = 1;
        } else {
            i13 = i11 / i12;
            i14 = StringHelper.seed();
        }
        String pathPart = StringHelper.decode(i13,
                i14 * 4 % i14 != 0 ? LabelTextResolver.decode("", 97) : "");
        int i15;
        int i16;
        if (Integer.parseInt("0") != 0) {
            i15 = 14;
            i16 = 0;
        } else {
            builder.append(pathPart);
            i8 = 63;
            i16 = -24;
            i15 = 9;
        }
        int seed1;
        int i17;
        if (i15 != 0) {
            seed1 = StringHelper.seed();
            i17 = i8 - i16;
            i = seed1;
        } else {
            seed1 = 1;
            i17 = 1;
        }
        String url = builder.append(StringHelper.decode(i17,
                i * 2 % seed1 == 0 ? ""
                : LabelTextResolver.decode("", 114))).toString();
        int seed2 = StringHelper.seed();
        sendRequest(model, url, context, listener,
                StringHelper.decode(4,
                seed2 * 3 % seed2 != 0
                ? StringHelper.decode(108, "")
                : ""));
    }

    public void getUserRegistrationContentV2(String payload, Activity activity, MCSApiResponseListener listener,
            Map<String, Object> map) {
        int flag = Integer.parseInt("0");
        int i = 1;
        int i1;
        int i2;
        if (flag != 0) {
            i1 = 1;
            i2 = 1;
        } else {
            i1 = StringHelper.seed();
            i2 = 3;
        }
        String requestKey = StringHelper.decode(i2,
                i1 * 4 % i1 != 0 ? LabelTextResolver.decode("", 105) : "");
        int flag1 = Integer.parseInt("0");
        int i3 = 8;
        int i4;
        int i5;
        if (flag1 != 0) {
            i4 = 1;
            i5 = 8;
        } else {
            i4 = -91;
            i5 = 10;
        }
        int seed;
        int i6;
        int i7;
        if (i5 != 0) {
            seed = StringHelper.seed();
            i6 = seed;
            i7 = 4;
        } else {
            seed = 1;
            i6 = 1;
            i7 = 1;
        }
        String requestTag = StringHelper.decode(i4,
                seed * i7 % i6 == 0 ? "" : LabelTextResolver.decode("", 82));
        int flag2 = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String stateText;
        ConnectorRequestModel model;
        if (flag2 != 0) {
            stateText = "0";
            model = null;
        } else {
            model = createRequestModel(requestKey, requestTag, payload, map, activity);
            i3 = 4;
            stateText = "0";
        }
        int i8 = 0;
        StringBuilder builder;
        if (i3 != 0) {
            builder = new StringBuilder();
            stateText = "0";
            i3 = 0;
        } else {
            i3 += 11;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(stateText) != 0) {
            i3 += 9;
            flagText = stateText;
        } else {
            baseUrl = getBaseUrl(activity);
            i3 += 13;
        }
        int i9;
        int i10;
        if (i3 != 0) {
            builder.append(baseUrl);
            i9 = 781;
            i10 = 159;
            flagText = "0";
        } else {
            i9 = 256;
            i10 = 256;
        }
        int i11;
        int i12;
        if (Integer.parseInt(flagText) != 0) {
            i11 = 1;
            i12 = 1;
        } else {
            i11 = i9 / i10;
            i12 = StringHelper.seed();
        }
        String pathPart = StringHelper.decode(i11,
                i12 * 3 % i12 == 0 ? "" : LabelTextResolver.decode("", 16));
        int i13;
        int i14;
        if (Integer.parseInt("0") != 0) {
            i13 = 6;
            i14 = 0;
        } else {
            builder.append(pathPart);
            i8 = -3;
            i14 = -17;
            i13 = 15;
        }
        int seed1;
        int i15;
        if (i13 != 0) {
            seed1 = StringHelper.seed();
            i15 = i8 - i14;
            i = seed1;
        } else {
            seed1 = 1;
            i15 = 1;
        }
        String url = builder.append(StringHelper.decode(i15,
                i * 2 % seed1 == 0 ? ""
                : LabelTextResolver.decode("", 100))).toString();
        int seed2 = StringHelper.seed();
        sendRequest(model, url, activity, listener,
                StringHelper.decode(99,
                seed2 * 5 % seed2 != 0
                ? LabelTextResolver.decode("", 104)
                : ""));
    }

    public void handleInAppProvisioningState(String payload, Context context, MCSApiResponseListener listener,
            Map<String, Object> map) {
        int seed = LabelTextResolver.seed();
        String requestKey;
        if (seed * 3 % seed != 0) {
            requestKey = StringHelper.decode(86, "");
        } else {
            requestKey = "";
        }
        int flag = Integer.parseInt("0");
        int i = 8;
        int i1;
        if (flag != 0) {
            i1 = 8;
        } else {
            requestKey = LabelTextResolver.decode(requestKey, 64);
            i1 = 2;
        }
        int i2 = 1;
        int seed1;
        int i3;
        int i4;
        if (i1 != 0) {
            seed1 = LabelTextResolver.seed();
            i3 = 4;
            i4 = seed1;
        } else {
            seed1 = 1;
            i4 = 1;
            i3 = 1;
        }
        String requestTag;
        if (seed1 * i3 % i4 != 0) {
            requestTag = LabelTextResolver.decode("", 115);
        } else {
            requestTag = "";
        }
        int flag1 = Integer.parseInt("0");
        String flagText = "0";
        int i5 = 14;
        String stateText;
        if (flag1 != 0) {
            stateText = "0";
        } else {
            requestTag = LabelTextResolver.decode(requestTag, 1755);
            stateText = "0";
            i = 14;
        }
        String baseUrl = null;
        int i6;
        ConnectorRequestModel model;
        if (i != 0) {
            model = createRequestModel(requestKey, requestTag, payload, map, context);
            i6 = 0;
            stateText = "0";
        } else {
            i6 = i + 15;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stateText) != 0) {
            i6 += 5;
            flagText = stateText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            i6 += 12;
        }
        if (i6 != 0) {
            baseUrl = getBaseUrl(context);
            flagText = "0";
        }
        int i7;
        if (Integer.parseInt(flagText) != 0) {
            i7 = 1;
        } else {
            builder.append(baseUrl);
            i7 = LabelTextResolver.seed();
        }
        String pathPart;
        if (i7 * 4 % i7 != 0) {
            pathPart = LabelTextResolver.decode("", 9);
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") == 0) {
            pathPart = LabelTextResolver.decode(pathPart, 14);
            i5 = 9;
        }
        if (i5 != 0) {
            builder.append(pathPart);
            i2 = LabelTextResolver.seed();
        }
        String pathSuffix;
        if (i2 * 5 % i2 == 0) {
            pathSuffix = "";
        } else {
            pathSuffix = LabelTextResolver.decode("", 47);
        }
        String url = builder.append(Integer.parseInt("0") == 0 ? LabelTextResolver.decode(pathSuffix, 5) : pathSuffix)
                .toString();
        int seed2 = LabelTextResolver.seed();
        sendRequest(model, url, context, listener,
                LabelTextResolver.decode(seed2 * 4 % seed2 == 0
                ? ""
                : StringHelper.decode(124, ""), 15));
    }

    public void inAppProvisionResendOtpToken(String payload, Context context, MCSApiResponseListener listener,
            Map<String, Object> map) {
        int flag = Integer.parseInt("0");
        int i = 1;
        int i1;
        int i2;
        if (flag != 0) {
            i1 = 1;
            i2 = 1;
        } else {
            i1 = StringHelper.seed();
            i2 = 39;
        }
        String requestKey = StringHelper.decode(i2,
                i1 * 5 % i1 != 0 ? StringHelper.decode(68, "")
                : "");
        int flag1 = Integer.parseInt("0");
        int i3 = 8;
        int i4;
        int i5;
        if (flag1 != 0) {
            i4 = 9;
            i5 = 1;
        } else {
            i4 = 8;
            i5 = 4;
        }
        int seed;
        int i6;
        int i7;
        if (i4 != 0) {
            seed = StringHelper.seed();
            i6 = seed;
            i7 = 5;
        } else {
            seed = 1;
            i6 = 1;
            i7 = 1;
        }
        String requestTag = StringHelper.decode(i5,
                seed * i7 % i6 != 0
                ? LabelTextResolver.decode("", 65)
                : "");
        int flag2 = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        int i8;
        String stateText;
        ConnectorRequestModel model;
        if (flag2 != 0) {
            i8 = 10;
            stateText = "0";
            model = null;
        } else {
            model = createRequestModel(requestKey, requestTag, payload, map, context);
            stateText = "0";
            i8 = 14;
        }
        int i9 = 0;
        StringBuilder builder;
        if (i8 != 0) {
            builder = new StringBuilder();
            stateText = "0";
            i8 = 0;
        } else {
            i8 += 11;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(stateText) != 0) {
            i8 += 8;
            flagText = stateText;
        } else {
            baseUrl = getBaseUrl(context);
            i8 += 15;
        }
        if (i8 != 0) {
            builder.append(baseUrl);
            i9 = 127;
            flagText = "0";
        } else {
            i3 = 0;
        }
        int i10;
        int i11;
        int i12;
        if (Integer.parseInt(flagText) != 0) {
            i10 = 1;
            i11 = 1;
            i12 = 1;
        } else {
            i12 = i9 + i3;
            i10 = StringHelper.seed();
            i11 = i10;
        }
        String pathPart = StringHelper.decode(i12,
                i10 * 4 % i11 != 0
                ? StringHelper.decode(104, "") : "");
        int i13;
        int i14;
        int i15;
        if (Integer.parseInt("0") != 0) {
            i13 = 256;
            i14 = 6;
            i15 = 256;
        } else {
            builder.append(pathPart);
            i13 = 1486;
            i15 = 240;
            i14 = 4;
        }
        int seed1;
        int i16;
        if (i14 != 0) {
            i16 = i13 / i15;
            seed1 = StringHelper.seed();
            i = seed1;
        } else {
            seed1 = 1;
            i16 = 1;
        }
        String url = builder.append(StringHelper.decode(i16,
                i * 4 % seed1 == 0 ? ""
                : StringHelper.decode(44,
                ""))).toString();
        int seed2 = StringHelper.seed();
        sendRequest(model, url, context, listener,
                StringHelper.decode(3,
                seed2 * 4 % seed2 == 0 ? ""
                : LabelTextResolver.decode("",
                5)));
    }

    public void inAppProvisionResetRegistrationState(String payload, Context context, MCSApiResponseListener listener,
            Map<String, Object> map) {
        int seed = LabelTextResolver.seed();
        String requestKey;
        if (seed * 5 % seed != 0) {
            requestKey = StringHelper.decode(120, "");
        } else {
            requestKey = "";
        }
        int i;
        if (Integer.parseInt("0") != 0) {
            i = 11;
        } else {
            requestKey = LabelTextResolver.decode(requestKey, 131);
            i = 9;
        }
        int i1 = 3;
        int i2 = 1;
        int seed1;
        int i3;
        int i4;
        if (i != 0) {
            seed1 = LabelTextResolver.seed();
            i3 = 3;
            i4 = seed1;
        } else {
            seed1 = 1;
            i4 = 1;
            i3 = 1;
        }
        String requestTag;
        if (seed1 * i3 % i4 == 0) {
            requestTag = "";
        } else {
            requestTag = StringHelper.decode(24, "");
        }
        int flag = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        int i5;
        if (flag != 0) {
            i5 = 14;
            stateText = "0";
        } else {
            requestTag = LabelTextResolver.decode(requestTag, 150);
            i5 = 13;
            stateText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel model;
        if (i5 != 0) {
            model = createRequestModel(requestKey, requestTag, payload, map, context);
            i5 = 0;
            stateText = "0";
        } else {
            i5 += 15;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stateText) != 0) {
            i5 += 10;
            flagText = stateText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            i5 += 12;
        }
        if (i5 != 0) {
            baseUrl = getBaseUrl(context);
            flagText = "0";
        }
        int i6;
        if (Integer.parseInt(flagText) != 0) {
            i6 = 1;
        } else {
            builder.append(baseUrl);
            i6 = LabelTextResolver.seed();
        }
        String pathPart;
        if (i6 * 2 % i6 == 0) {
            pathPart = "";
        } else {
            pathPart = LabelTextResolver.decode("", 96);
        }
        if (Integer.parseInt("0") != 0) {
            i1 = 5;
        } else {
            pathPart = LabelTextResolver.decode(pathPart, 67);
        }
        if (i1 != 0) {
            builder.append(pathPart);
            i2 = LabelTextResolver.seed();
        }
        String pathSuffix;
        if (i2 * 5 % i2 != 0) {
            pathSuffix = LabelTextResolver.decode("", 10);
        } else {
            pathSuffix = "";
        }
        String url = builder.append(Integer.parseInt("0") == 0 ? LabelTextResolver.decode(pathSuffix, 59) : pathSuffix)
                .toString();
        int seed2 = LabelTextResolver.seed();
        sendRequest(model, url, context, listener,
                LabelTextResolver.decode(seed2 * 2 % seed2 == 0
                ? ""
                : LabelTextResolver.decode("", 103), 66));
    }
}
