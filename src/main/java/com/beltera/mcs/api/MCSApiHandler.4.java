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
    //The mcs logger
    private MCSLogger logger = new MCSLogger();

    //Add user's card
    public void addUsersCard(final String mcsApiKey, final Activity activity, final MCSApiResponseListener responseListener, final Map<String, Object> apiRequestVariables)
    {
        //Decode the request name and path at run time
        int nameSeed = LabelTextResolver.seed();
        String requestName;
        if (nameSeed * 2 % nameSeed != 0) {
            requestName = StringHelper.decode(112, "");
        } else {
            requestName = "";
        }
        int nameState;
        if (Integer.parseInt("0") != 0) {
            nameState = 6;
        } else {
            requestName = LabelTextResolver.decode(requestName, 1891);
            nameState = 3;
        }
        int suffixSeed = 1;
        int pathSeed;
        int pathMultiplier;
        int pathDivisor;
        if (nameState != 0) {
            pathSeed = LabelTextResolver.seed();
            pathMultiplier = 5;
            pathDivisor = pathSeed;
        } else {
            pathSeed = 1;
            pathDivisor = 1;
            pathMultiplier = 1;
        }
        String requestPath;
        if (pathSeed * pathMultiplier % pathDivisor != 0) {
            requestPath = LabelTextResolver.decode("", 72);
        } else {
            requestPath = "";
        }
        int pathFlag = Integer.parseInt("0");
        String urlGuard = "0";
        int pathState;
        String modelGuard;
        if (pathFlag != 0) {
            pathState = 10;
            modelGuard = "0";
        } else {
            requestPath = LabelTextResolver.decode(requestPath, 174);
            pathState = 5;
            modelGuard = "0";
        }
        int partState = 13;
        String baseUrl = null;
        int modelState;
        ConnectorRequestModel requestModel;
        if (pathState != 0) {
            //Build the request model using the helper method.
            requestModel = this.buildRequestModel(requestName, requestPath, mcsApiKey, apiRequestVariables, activity);
            modelState = 0;
            modelGuard = "0";
        } else {
            modelState = pathState + 13;
            requestModel = null;
        }
        //Declare string builder to build api url
        StringBuilder cbesApiUrl;
        if (Integer.parseInt(modelGuard) != 0) {
            modelState += 12;
            urlGuard = modelGuard;
            cbesApiUrl = null;
            requestModel = null;
        } else {
            cbesApiUrl = new StringBuilder();
            modelState += 2;
        }
        if (modelState != 0) {
            baseUrl = this.buildCbesApiUrl(activity);
            urlGuard = "0";
        }
        int partSeed;
        if (Integer.parseInt(urlGuard) != 0) {
            partSeed = 1;
        } else {
            cbesApiUrl.append(baseUrl);
            partSeed = LabelTextResolver.seed();
        }
        String urlPart;
        if (partSeed * 5 % partSeed == 0) {
            urlPart = "";
        } else {
            urlPart = LabelTextResolver.decode("", 34);
        }
        if (Integer.parseInt("0") == 0) {
            urlPart = LabelTextResolver.decode(urlPart, 3);
            partState = 11;
        }
        if (partState != 0) {
            cbesApiUrl.append(urlPart);
            suffixSeed = LabelTextResolver.seed();
        }
        String urlSuffix;
        if (suffixSeed * 2 % suffixSeed != 0) {
            urlSuffix = LabelTextResolver.decode("", 63);
        } else {
            urlSuffix = "";
        }
        String url = cbesApiUrl.append(Integer.parseInt("0") == 0 ? LabelTextResolver.decode(urlSuffix, 4) : urlSuffix)
                .toString();
        int tagSeed = LabelTextResolver.seed();

        //Execute the request
        this.executeRequest(requestModel, url, activity, responseListener,
                LabelTextResolver.decode(tagSeed * 2 % tagSeed != 0
                ? LabelTextResolver.decode("",
                95) : "", -103));
    }

    //To check auto pay details
    public void autoPayDetails(final String mcsApiKey, final String accountNumber, final Activity activity, final MCSApiResponseListener responseListener, final Map<String, Object> apiRequestVariables)
    {
        //Build the request model using the helper method.
        ConnectorRequestModel requestModel = this.buildRequestModel(accountNumber, accountNumber, mcsApiKey, apiRequestVariables, activity);
        int modelFlag = Integer.parseInt("0");
        int partState = 13;
        String baseUrl = null;
        int modelState;
        String urlGuard;
        //Declare string builder to build api url
        StringBuilder cbesApiUrl;
        if (modelFlag != 0) {
            modelState = 4;
            urlGuard = "0";
            cbesApiUrl = null;
            requestModel = null;
        } else {
            cbesApiUrl = new StringBuilder();
            urlGuard = "0";
            modelState = 13;
        }
        if (modelState != 0) {
            baseUrl = this.buildCbesApiUrl(activity);
            urlGuard = "0";
        }
        int partSeed;
        if (Integer.parseInt(urlGuard) != 0) {
            partSeed = 1;
        } else {
            cbesApiUrl.append(baseUrl);
            partSeed = LabelTextResolver.seed();
        }
        //Decode the url part at run time
        String urlPart;
        if (partSeed * 5 % partSeed != 0) {
            urlPart = StringHelper.decode(80, "");
        } else {
            urlPart = "";
        }
        if (Integer.parseInt("0") == 0) {
            urlPart = LabelTextResolver.decode(urlPart, 6);
            partState = 12;
        }
        if (partState != 0) {
            cbesApiUrl.append(urlPart);
            cbesApiUrl.append(accountNumber);
        }
        String url = cbesApiUrl.toString();
        int tagSeed = LabelTextResolver.seed();

        //Execute the request
        this.executeRequest(requestModel, url, activity, responseListener,
                LabelTextResolver.decode(tagSeed * 2 % tagSeed == 0 ? ""
                : StringHelper.decode(112,
                ""), 2623));
    }

    //Change password api call
    public void changePassword(final String mcsApiKey, final Activity activity, final MCSApiResponseListener responseListener, final Map<String, Object> apiRequestVariables)
    {
        //Decode the request name and path at run time
        int nameFlag = Integer.parseInt("0");
        int suffixValue = 1;
        int nameSeed;
        int nameKey;
        if (nameFlag != 0) {
            nameSeed = 1;
            nameKey = 1;
        } else {
            nameSeed = StringHelper.seed();
            nameKey = 5;
        }
        int nameCheck = nameSeed * 3 % nameSeed;
        String emptyText = "";
        String requestName = StringHelper.decode(nameKey,
                nameCheck != 0 ? LabelTextResolver.decode("", 41) : "");
        int pathState;
        int pathKey;
        if (Integer.parseInt("0") != 0) {
            pathState = 5;
            pathKey = 1;
        } else {
            pathKey = 67;
            pathState = 15;
        }
        int pathSeed;
        int pathDivisor;
        int pathMultiplier;
        if (pathState != 0) {
            pathSeed = StringHelper.seed();
            pathDivisor = pathSeed;
            pathMultiplier = 3;
        } else {
            pathSeed = 1;
            pathDivisor = 1;
            pathMultiplier = 1;
        }
        String requestPath = StringHelper.decode(pathKey,
                pathSeed * pathMultiplier % pathDivisor == 0 ? "" : LabelTextResolver.decode("", 55));
        int modelFlag = Integer.parseInt("0");
        String urlGuard = "0";
        String baseUrl = null;
        int modelState;
        String modelGuard;
        ConnectorRequestModel requestModel;
        if (modelFlag != 0) {
            modelState = 13;
            modelGuard = "0";
            requestModel = null;
        } else {
            //Build the request model using the helper method.
            requestModel = this.buildRequestModel(requestName, requestPath, mcsApiKey, apiRequestVariables, activity);
            modelGuard = "0";
            modelState = 2;
        }
        int suffixOffset = 0;
        //Declare string builder to build api url
        StringBuilder cbesApiUrl;
        if (modelState != 0) {
            cbesApiUrl = new StringBuilder();
            modelGuard = "0";
            modelState = 0;
        } else {
            modelState += 9;
            cbesApiUrl = null;
            requestModel = null;
        }
        if (Integer.parseInt(modelGuard) != 0) {
            modelState += 11;
            urlGuard = modelGuard;
        } else {
            baseUrl = this.buildCbesApiUrl(activity);
            modelState += 14;
        }
        int partBase;
        int partOffset;
        if (modelState != 0) {
            cbesApiUrl.append(baseUrl);
            partBase = 51;
            partOffset = -44;
            urlGuard = "0";
        } else {
            partBase = 0;
            partOffset = 0;
        }
        int partKey;
        int partSeed;
        if (Integer.parseInt(urlGuard) != 0) {
            partKey = 1;
            partSeed = 1;
        } else {
            partKey = partBase - partOffset;
            partSeed = StringHelper.seed();
        }
        String urlPart = StringHelper.decode(partKey,
                partSeed * 2 % partSeed == 0 ? "" : StringHelper.decode(32, ""));
        int suffixState;
        if (Integer.parseInt("0") != 0) {
            suffixState = 4;
        } else {
            cbesApiUrl.append(urlPart);
            suffixOffset = -36;
            suffixState = 7;
        }
        int suffixSeed;
        int suffixKey;
        if (suffixState != 0) {
            suffixSeed = StringHelper.seed();
            suffixKey = 1 - suffixOffset;
            suffixValue = suffixSeed;
        } else {
            suffixSeed = 1;
            suffixKey = 1;
        }
        String url = cbesApiUrl.append(StringHelper.decode(suffixKey,
                suffixValue * 3 % suffixSeed != 0 ? LabelTextResolver.decode("", 88) : emptyText))
                .toString();
        int tagSeed = StringHelper.seed();

        //Execute the request
        this.executeRequest(requestModel, url, activity, responseListener,
                StringHelper.decode(5,
                tagSeed * 3 % tagSeed == 0 ? ""
                : LabelTextResolver.decode("", 104)));
    }

    //Check eligibility api call
    public void checkEligibilityAndGetToken(final String mcsApiKey, final Activity activity, final MCSApiResponseListener responseListener, final Map<String, Object> apiRequestVariables)
    {
        //Decode the request name and path at run time
        int nameSeed = LabelTextResolver.seed();
        String requestName;
        if (nameSeed * 2 % nameSeed != 0) {
            requestName = StringHelper.decode(96, "");
        } else {
            requestName = "";
        }
        int nameState;
        if (Integer.parseInt("0") != 0) {
            nameState = 7;
        } else {
            requestName = LabelTextResolver.decode(requestName, 164);
            nameState = 14;
        }
        int suffixSeed = 1;
        int pathSeed;
        int pathDivisor;
        int pathMultiplier;
        if (nameState != 0) {
            pathSeed = LabelTextResolver.seed();
            pathDivisor = pathSeed;
            pathMultiplier = 2;
        } else {
            pathSeed = 1;
            pathDivisor = 1;
            pathMultiplier = 1;
        }
        String requestPath;
        if (pathSeed * pathMultiplier % pathDivisor != 0) {
            requestPath = LabelTextResolver.decode("", 125);
        } else {
            requestPath = "";
        }
        int pathFlag = Integer.parseInt("0");
        String urlGuard = "0";
        String modelGuard;
        int modelState;
        if (pathFlag != 0) {
            modelState = 8;
            modelGuard = "0";
        } else {
            requestPath = LabelTextResolver.decode(requestPath, -17);
            modelState = 2;
            modelGuard = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel requestModel;
        if (modelState != 0) {
            //Build the request model using the helper method.
            requestModel = this.buildRequestModel(requestName, requestPath, mcsApiKey, apiRequestVariables, activity);
            modelState = 0;
            modelGuard = "0";
        } else {
            modelState += 4;
            requestModel = null;
        }
        //Declare string builder to build api url
        StringBuilder cbesApiUrl;
        if (Integer.parseInt(modelGuard) != 0) {
            modelState += 7;
            urlGuard = modelGuard;
            cbesApiUrl = null;
            requestModel = null;
        } else {
            cbesApiUrl = new StringBuilder();
            modelState += 6;
        }
        if (modelState != 0) {
            baseUrl = this.buildCbesApiUrl(activity);
            urlGuard = "0";
        }
        int partSeed;
        if (Integer.parseInt(urlGuard) != 0) {
            partSeed = 1;
        } else {
            cbesApiUrl.append(baseUrl);
            partSeed = LabelTextResolver.seed();
        }
        String urlPart;
        if (partSeed * 4 % partSeed != 0) {
            urlPart = StringHelper.decode(17,
                    "");
        } else {
            urlPart = "";
        }
        int partState;
        if (Integer.parseInt("0") != 0) {
            partState = 12;
        } else {
            urlPart = LabelTextResolver.decode(urlPart, -2);
            partState = 9;
        }
        if (partState != 0) {
            cbesApiUrl.append(urlPart);
            suffixSeed = LabelTextResolver.seed();
        }
        String urlSuffix;
        if (suffixSeed * 2 % suffixSeed != 0) {
            urlSuffix = LabelTextResolver.decode("", 108);
        } else {
            urlSuffix = "";
        }
        String url = cbesApiUrl.append(Integer.parseInt("0") == 0 ? LabelTextResolver.decode(urlSuffix, -4) : urlSuffix)
                .toString();
        int tagSeed = LabelTextResolver.seed();

        //Execute the request
        this.executeRequest(requestModel, url, activity, responseListener,
                LabelTextResolver.decode(tagSeed * 4 % tagSeed != 0
                ? StringHelper.decode(77, "")
                : "", 63));
    }

    //Check location monitor api call
    public void checkLocationMonitoring(final String mcsApiKey, final Activity activity, final MCSApiResponseListener responseListener, final Map<String, Object> apiRequestVariables)
    {
        //Decode the request name and path at run time
        int nameSeed = LabelTextResolver.seed();
        String requestName;
        if (nameSeed * 5 % nameSeed != 0) {
            requestName = StringHelper.decode(39, "");
        } else {
            requestName = "";
        }
        int nameFlag = Integer.parseInt("0");
        int partState = 5;
        int nameState;
        if (nameFlag != 0) {
            nameState = 7;
        } else {
            requestName = LabelTextResolver.decode(requestName, 5);
            nameState = 9;
        }
        int suffixSeed = 1;
        int pathSeed;
        int pathMultiplier;
        int pathDivisor;
        if (nameState != 0) {
            pathSeed = LabelTextResolver.seed();
            pathMultiplier = 3;
            pathDivisor = pathSeed;
        } else {
            pathSeed = 1;
            pathDivisor = 1;
            pathMultiplier = 1;
        }
        String requestPath;
        if (pathSeed * pathMultiplier % pathDivisor != 0) {
            requestPath = LabelTextResolver.decode("", 119);
        } else {
            requestPath = "";
        }
        int pathFlag = Integer.parseInt("0");
        String urlGuard = "0";
        String modelGuard;
        int pathState;
        if (pathFlag != 0) {
            modelGuard = "0";
            pathState = 4;
        } else {
            requestPath = LabelTextResolver.decode(requestPath, 855);
            modelGuard = "0";
            pathState = 10;
        }
        String baseUrl = null;
        int modelState;
        ConnectorRequestModel requestModel;
        if (pathState != 0) {
            //Build the request model using the helper method.
            requestModel = this.buildRequestModel(requestName, requestPath, mcsApiKey, apiRequestVariables, activity);
            modelState = 0;
            modelGuard = "0";
        } else {
            modelState = pathState + 6;
            requestModel = null;
        }
        //Declare string builder to build api url
        StringBuilder cbesApiUrl;
        if (Integer.parseInt(modelGuard) != 0) {
            modelState += 8;
            urlGuard = modelGuard;
            cbesApiUrl = null;
            requestModel = null;
        } else {
            cbesApiUrl = new StringBuilder();
            modelState += 15;
        }
        if (modelState != 0) {
            baseUrl = this.buildCbesApiUrl(activity);
            urlGuard = "0";
        }
        int partSeed;
        if (Integer.parseInt(urlGuard) != 0) {
            partSeed = 1;
        } else {
            cbesApiUrl.append(baseUrl);
            partSeed = LabelTextResolver.seed();
        }
        String urlPart;
        if (partSeed * 4 % partSeed != 0) {
            urlPart = LabelTextResolver.decode("", 15);
        } else {
            urlPart = "";
        }
        if (Integer.parseInt("0") == 0) {
            urlPart = LabelTextResolver.decode(urlPart, 6);
            partState = 10;
        }
        if (partState != 0) {
            cbesApiUrl.append(urlPart);
            suffixSeed = LabelTextResolver.seed();
        }
        String urlSuffix;
        if (suffixSeed * 2 % suffixSeed == 0) {
            urlSuffix = "";
        } else {
            urlSuffix = LabelTextResolver.decode("", 111);
        }
        String url = cbesApiUrl.append(Integer.parseInt("0") == 0 ? LabelTextResolver.decode(urlSuffix, -69) : urlSuffix)
                .toString();
        int tagSeed = LabelTextResolver.seed();

        //Execute the request
        this.executeRequest(requestModel, url, activity, responseListener,
                LabelTextResolver.decode(tagSeed * 4 % tagSeed != 0
                ? LabelTextResolver.decode("",
                80) : "", 232));
    }

    //Check session api call
    public void checkSession(final String mcsApiKey, final Context context, final MCSApiResponseListener responseListener, final Map<String, Object> apiRequestVariables)
    {
        //Decode the request name and path at run time
        int nameSeed = LabelTextResolver.seed();
        String requestName;
        if (nameSeed * 3 % nameSeed == 0) {
            requestName = "";
        } else {
            requestName = LabelTextResolver.decode("", 55);
        }
        int nameFlag = Integer.parseInt("0");
        int partState = 14;
        int nameState;
        if (nameFlag != 0) {
            nameState = 14;
        } else {
            requestName = LabelTextResolver.decode(requestName, -4);
            nameState = 4;
        }
        int suffixSeed = 1;
        int pathSeed;
        int pathDivisor;
        int pathMultiplier;
        if (nameState != 0) {
            pathSeed = LabelTextResolver.seed();
            pathDivisor = pathSeed;
            pathMultiplier = 3;
        } else {
            pathSeed = 1;
            pathDivisor = 1;
            pathMultiplier = 1;
        }
        String requestPath;
        if (pathSeed * pathMultiplier % pathDivisor == 0) {
            requestPath = "";
        } else {
            requestPath = StringHelper.decode(52, "");
        }
        int pathFlag = Integer.parseInt("0");
        String urlGuard = "0";
        String modelGuard;
        int modelState;
        if (pathFlag != 0) {
            modelState = 9;
            modelGuard = "0";
        } else {
            requestPath = LabelTextResolver.decode(requestPath, 49);
            modelState = 6;
            modelGuard = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel requestModel;
        if (modelState != 0) {
            //Build the request model using the helper method.
            requestModel = this.buildRequestModel(requestName, requestPath, mcsApiKey, apiRequestVariables, context);
            modelState = 0;
            modelGuard = "0";
        } else {
            modelState += 5;
            requestModel = null;
        }
        int urlState;
        //Declare string builder to build api url
        StringBuilder cbesApiUrl;
        if (Integer.parseInt(modelGuard) != 0) {
            urlGuard = modelGuard;
            urlState = modelState + 14;
            cbesApiUrl = null;
            requestModel = null;
        } else {
            cbesApiUrl = new StringBuilder();
            urlState = modelState + 14;
        }
        if (urlState != 0) {
            baseUrl = this.buildCbesApiUrl(context);
            urlGuard = "0";
        }
        int partSeed;
        if (Integer.parseInt(urlGuard) != 0) {
            partSeed = 1;
        } else {
            cbesApiUrl.append(baseUrl);
            partSeed = LabelTextResolver.seed();
        }
        String urlPart;
        if (partSeed * 5 % partSeed == 0) {
            urlPart = "";
        } else {
            urlPart = LabelTextResolver.decode("", 50);
        }
        if (Integer.parseInt("0") != 0) {
            partState = 13;
        } else {
            urlPart = LabelTextResolver.decode(urlPart, 36);
        }
        if (partState != 0) {
            cbesApiUrl.append(urlPart);
            suffixSeed = LabelTextResolver.seed();
        }
        String urlSuffix;
        if (suffixSeed * 5 % suffixSeed == 0) {
            urlSuffix = "";
        } else {
            urlSuffix = StringHelper.decode(71, "");
        }
        String url = cbesApiUrl.append(Integer.parseInt("0") == 0 ? LabelTextResolver.decode(urlSuffix, 3) : urlSuffix)
                .toString();
        int tagSeed = LabelTextResolver.seed();

        //Execute the request
        this.executeRequest(requestModel, url, context, responseListener,
                LabelTextResolver.decode(tagSeed * 4 % tagSeed != 0
                ? LabelTextResolver.decode("", 63) : "",
                121));
    }
}
