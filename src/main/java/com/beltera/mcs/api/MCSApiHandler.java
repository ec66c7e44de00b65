package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import com.beltera.mcs.R;
import com.beltera.mcs.api.connector.CbesConnector;
import com.beltera.mcs.api.connector.ConnectorId;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.exception.OndotConnectorIdNullException;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Intent;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.http.OndotVolleyHttpHandler;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.interfaces.CloudApiResponseListener;
import com.beltera.mcs.constants.ViewConstants;
import android.text.TextUtils;
import com.beltera.mcs.api.connector.DatabaseOperationNavigator;
import com.beltera.mcs.sdk.internal.api.request.RegisterDeviceRequest;

/**
 * MCS Shared Api Handler
 * This class is used for Making Data calls using CBES Calls.
 * This is a Singleton Class.
 */
public class MCSApiHandler {
    private static MCSApiHandler instance;
    private MCSLogger logger = new MCSLogger();

    public static void dispatchToHandler(MCSApiHandler handler,Map requestParams,Map response,MCSApiResponseListener responseListener,Context context){
        try {
            handler.handleApiResponse(requestParams, response, responseListener, context);
        } catch (IOException ignored) {

        }
    }


    /**
     * This is used for Forgot Username cbes Call.
     * Strings are resolved through opaque keys; the branches taken depend on the parsed flags.
     */
    public void forgotUsername(String callBackId, Activity activity, MCSApiResponseListener responseListener, Map<String, Object> params){
        int flag = Integer.parseInt("0");
        int urlKey = 1;
        int apiKey;
        int apiOffset;
        if (flag != 0) {
            apiKey = 1;
            apiOffset = 1;
        } else {
            apiKey = StringLookup.opaqueKey();
            apiOffset = -91;
        }
        String apiId = StringLookup.decode(apiOffset,
                apiKey * 2 % apiKey == 0 ? ""
                : LabelStringDecoder.decode("", 66));
        int moduleFlag = Integer.parseInt("0");
        int step = 11;
        int moduleStep;
        int moduleOffset;
        if (moduleFlag != 0) {
            moduleStep = 8;
            moduleOffset = 1;
        } else {
            moduleOffset = 175;
            moduleStep = 11;
        }
        int moduleKey;
        int moduleFactor;
        int moduleDivisor;
        if (moduleStep != 0) {
            moduleKey = StringLookup.opaqueKey();
            moduleFactor = 5;
            moduleDivisor = moduleKey;
        } else {
            moduleKey = 1;
            moduleDivisor = 1;
            moduleFactor = 1;
        }
        String moduleId = StringLookup.decode(moduleOffset,
                moduleKey * moduleFactor % moduleDivisor != 0 ? LabelStringDecoder.decode("", 37)
                : "");
        int requestFlag = Integer.parseInt("0");
        String flagText = "0";
        String urlDomain = null;
        int counter;
        String counterText;
        ConnectorRequestModel connectorRequest;
        if (requestFlag != 0) {
            counter = 12;
            counterText = "0";
            connectorRequest = null;
        } else {
            connectorRequest = this.buildRequestModel(apiId, moduleId, callBackId, params, activity);
            counterText = "0";
            counter = 7;
        }
        int appendOffset = 0;
        StringBuilder strBuilder;
        int urlStep;
        if (counter != 0) {
            strBuilder = new StringBuilder();
            counterText = "0";
            urlStep = 0;
        } else {
            urlStep = counter + 7;
            strBuilder = null;
            connectorRequest = null;
        }
        if (Integer.parseInt(counterText) != 0) {
            urlStep += 11;
            flagText = counterText;
        } else {
            urlDomain = this.buildCbesApiUrl(activity);
            urlStep += 6;
        }
        int pathBase;
        int pathShift;
        if (urlStep != 0) {
            strBuilder.append(urlDomain);
            pathBase = 97;
            pathShift = 13;
            flagText = "0";
        } else {
            pathBase = 0;
            pathShift = 0;
        }
        int pathOffset;
        int pathKey;
        if (Integer.parseInt(flagText) != 0) {
            pathOffset = 1;
            pathKey = 1;
        } else {
            pathOffset = pathBase + pathShift;
            pathKey = StringLookup.opaqueKey();
        }
        String path = StringLookup.decode(pathOffset,
                pathKey * 3 % pathKey != 0
                ? StringLookup.decode(7, "")
                : "");
        int actionShift;
        if (Integer.parseInt("0") != 0) {
            actionShift = 0;
        } else {
            strBuilder.append(path);
            appendOffset = 117;
            actionShift = -83;
            step = 4;
        }
        int actionKey;
        int actionOffset;
        if (step != 0) {
            actionKey = StringLookup.opaqueKey();
            actionOffset = appendOffset + actionShift;
            urlKey = actionKey;
        } else {
            actionKey = 1;
            actionOffset = 1;
        }
        String urlAction = strBuilder.append(StringLookup.decode(actionOffset,
                urlKey * 3 % actionKey == 0 ? ""
                : StringLookup.decode(84, ""))).toString();
        int tagKey = StringLookup.opaqueKey();
        this.executeRequest(connectorRequest, urlAction, activity, responseListener,
                StringLookup.decode(-66,
                tagKey * 3 % tagKey == 0 ? ""
                : LabelStringDecoder.decode("", 54)));
    }

    private void executeRequest(ConnectorRequestModel connectorRequest, String urlAction, Context mContext, MCSApiResponseListener responseListener, String logTag) {
        try {
            CbesConnector sharedInstance = CbesConnector.getSharedInstance();
            int key = LabelStringDecoder.opaqueKey();
            sharedInstance.performRequest(connectorRequest, urlAction, mContext,
                    LabelStringDecoder.decode(key * 2 % key != 0
                    ? StringLookup.decode(58, "") : "", 793), this.createResponseListener(mContext, responseListener));

        } catch (OndotConnectorIdNullException exception) {
            int key = LabelStringDecoder.opaqueKey();
            logger.error(logTag,
                    LabelStringDecoder.decode(key * 3 % key == 0
                    ? "" : StringLookup.decode(6, ""), 56) + exception.getMessage(), exception);
        }
    }

    private void sendRequest(String callBackId, String moduleId, String apiId, Activity mContext, MCSApiResponseListener responseListener, Map<String, Object> payload){
        ConnectorRequestModel connectorRequest = this.buildRequestModel(apiId, moduleId, callBackId, payload, mContext);
        int flag = Integer.parseInt("0");
        String baseUrl = null;
        int step;
        String stepText;
        StringBuilder urlBuilder;
        if (flag != 0) {
            step = 15;
            stepText = "0";
            urlBuilder = null;
            connectorRequest = null;
        } else {
            urlBuilder = new StringBuilder();
            step = 11;
            stepText = "0";
        }
        if (step != 0) {
            baseUrl = this.buildCbesApiUrl(mContext);
            stepText = "0";
        }
        int key;
        if (Integer.parseInt(stepText) != 0) {
            key = 1;
        } else {
            urlBuilder.append(baseUrl);
            key = LabelStringDecoder.opaqueKey();
        }
        String actionString;
        if (key * 4 % key == 0) {
            actionString = "";
        } else {
            actionString = LabelStringDecoder.decode("", 98);
        }
        String urlAction = urlBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(actionString, 32) : actionString)
                .append(apiId).toString();
        int tagKey = LabelStringDecoder.opaqueKey();
        this.executeRequest(connectorRequest, urlAction, mContext, responseListener,
                LabelStringDecoder.decode(tagKey * 3 % tagKey == 0 ? ""
                : LabelStringDecoder.decode("", 119), 5));
    }

    /**
     * Builds the connector request model for the given API.
     */
    private ConnectorRequestModel buildRequestModel(String apiId, String moduleId, String callBackId, Map<String, Object> payload, Context context){
        Map data = new HashMap();
        String listFlagText = "0";
        MCSUserModel userModel;
        int step;
        if (Integer.parseInt("0") != 0) {
            userModel = null;
            data = null;
            step = 7;
        } else {
            userModel = MCSUserModel.getSharedInstance(context);
            step = 15;
        }
        int stubListResId = 1;
        String fiToken;
        int fiTokenKey;
        if (step != 0) {
            fiToken = userModel.getFiToken();
            fiTokenKey = LabelStringDecoder.opaqueKey();
        } else {
            fiToken = null;
            fiTokenKey = 1;
        }
        if(fiToken.equals(LabelStringDecoder.decode(fiTokenKey * 4 % fiTokenKey != 0
                ? LabelStringDecoder.decode("", 95) : "", 147))){
            int nullTokenKey = LabelStringDecoder.opaqueKey();
            data.put(LabelStringDecoder.decode(nullTokenKey * 3 % nullTokenKey != 0
                    ? StringLookup.decode(66, "") : "", 4), null);
        }
        else{
            int apiKey = LabelStringDecoder.opaqueKey();
            if(LabelStringDecoder.decode(apiKey * 5 % apiKey == 0 ? ""
                    : StringLookup.decode(90, ""), 91).equals(apiId)){
                String queryToken = CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration()
                        .getFiToken().trim();
                if(!TextUtils.isEmpty(queryToken)) {
                    int compareKey = LabelStringDecoder.opaqueKey();
                    if (!queryToken.equalsIgnoreCase(LabelStringDecoder.decode(compareKey * 2 % compareKey == 0
                            ? "" : StringLookup.decode(8, ""), 385))) {
                        int tokenKey = LabelStringDecoder.opaqueKey();
                        data.put(LabelStringDecoder.decode(tokenKey * 3 % tokenKey != 0
                                ? LabelStringDecoder.decode("", 33) : "", 6), MCSUserModel.getSharedInstance(context).getFiToken());
                    }
                }
            }
            else{
                int tokenKey = LabelStringDecoder.opaqueKey();
                data.put(LabelStringDecoder.decode(tokenKey * 5 % tokenKey != 0
                        ? LabelStringDecoder.decode("", 67) : "", 2709), MCSUserModel.getSharedInstance(context).getFiToken());
            }
        }
        int deviceKey = LabelStringDecoder.opaqueKey();
        data.put(LabelStringDecoder.decode(deviceKey * 5 % deviceKey == 0 ? ""
                : LabelStringDecoder.decode("", 23), 31), OnDotApiUtils.getDeviceUniqueId(context));
        int appTokenKey = LabelStringDecoder.opaqueKey();
        data.put(LabelStringDecoder.decode(appTokenKey * 4 % appTokenKey == 0 ? ""
                : StringLookup.decode(99, ""), 150), OnDotApiUtils.getAppToken(context));
        int versionApiKey = LabelStringDecoder.opaqueKey();
        if(!apiId.equalsIgnoreCase(LabelStringDecoder.decode(versionApiKey * 4 % versionApiKey == 0 ? ""
                : LabelStringDecoder.decode("", 89), 125))) {
            int versionKey = LabelStringDecoder.opaqueKey();
            data.put(LabelStringDecoder.decode(versionKey * 4 % versionKey != 0
                    ? LabelStringDecoder.decode("", 62) : "", -2), context.getString(R.string.app_version));
        }

        String uniqueSubscriberCredentials = MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();

        if(uniqueSubscriberCredentials != null) {
            int firstApiKey = LabelStringDecoder.opaqueKey();
            if (!apiId.equalsIgnoreCase(LabelStringDecoder.decode(firstApiKey * 2 % firstApiKey == 0 ? ""
                    : LabelStringDecoder.decode("", 60), 2379))) {
                int secondApiKey = LabelStringDecoder.opaqueKey();
                if (!LabelStringDecoder.decode(secondApiKey * 5 % secondApiKey != 0
                        ? StringLookup.decode(93, "") : "", -24).equals(apiId)) {
                    int thirdApiKey = LabelStringDecoder.opaqueKey();
                    if (!LabelStringDecoder.decode(thirdApiKey * 3 % thirdApiKey != 0
                            ? LabelStringDecoder.decode("", 19) : "", 17).equals(apiId)) {
                        try {
                            if (!TextUtils.isEmpty(uniqueSubscriberCredentials)) {
                                int charsetKey = LabelStringDecoder.opaqueKey();
                                uniqueSubscriberCredentials = URLDecoder.decode(uniqueSubscriberCredentials,
                                        LabelStringDecoder.decode(charsetKey * 3 % charsetKey != 0
                                        ? StringLookup.decode(102, "") : "", 50));
                            }
                        } catch (Exception e) {
                            MCSLogger errorLogger;
                            int logKey;
                            if (Integer.parseInt("0") != 0) {
                                errorLogger = null;
                                logKey = 1;
                            } else {
                                errorLogger = logger;
                                logKey = LabelStringDecoder.opaqueKey();
                            }
                            errorLogger.error(LabelStringDecoder.decode(logKey * 3 % logKey != 0
                                    ? LabelStringDecoder.decode("", 88) : "", -87), e.getMessage());
                        }
                        int credentialsKey = LabelStringDecoder.opaqueKey();
                        data.put(LabelStringDecoder.decode(credentialsKey * 4 % credentialsKey == 0 ? ""
                                : LabelStringDecoder.decode("", 16), 1827), uniqueSubscriberCredentials);
                    }
                }
            }
        }


        int permanentApiKey = LabelStringDecoder.opaqueKey();
        if(LabelStringDecoder.decode(permanentApiKey * 3 % permanentApiKey == 0 ? ""
                : StringLookup.decode(102, ""), 3).equals(apiId) && TextUtils.isEmpty(uniqueSubscriberCredentials)){
            String uniqueSubscriberCredentialsPermanenet = MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentialsPermanent();
            if(uniqueSubscriberCredentialsPermanenet != null){
                try {
                    if(!(TextUtils.isEmpty(uniqueSubscriberCredentialsPermanenet))){
                        int charsetKey = LabelStringDecoder.opaqueKey();
                        uniqueSubscriberCredentialsPermanenet = URLDecoder.decode(uniqueSubscriberCredentialsPermanenet,
                                LabelStringDecoder.decode(charsetKey * 5 % charsetKey != 0
                                ? LabelStringDecoder.decode("", 3) : "", 29));
                    }
                } catch (Exception e) {
                    int logKey;
                    int logDivisor;
                    MCSLogger errorLogger;
                    if (Integer.parseInt("0") != 0) {
                        logKey = 1;
                        logDivisor = 1;
                        errorLogger = null;
                    } else {
                        errorLogger = logger;
                        logKey = LabelStringDecoder.opaqueKey();
                        logDivisor = logKey;
                    }
                    String logTagText;
                    if (logKey * 2 % logDivisor == 0) {
                        logTagText = "";
                    } else {
                        logTagText = StringLookup.decode(66, "");
                    }
                    errorLogger.error(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(logTagText, 81) : logTagText,
                            e.getMessage());
                }
            }
            int permanentKey = LabelStringDecoder.opaqueKey();
            data.put(LabelStringDecoder.decode(permanentKey * 4 % permanentKey == 0 ? ""
                    : LabelStringDecoder.decode("", 107), 3721), uniqueSubscriberCredentialsPermanenet);
        }

        int languageKey = LabelStringDecoder.opaqueKey();
        data.put(LabelStringDecoder.decode(languageKey * 3 % languageKey == 0 ? ""
                : StringLookup.decode(123, ""), -8), LanguageHelper.getLanguageHelper().getLanguageFromPref(context));

        if(payload != null) {
            this.decodeParams(payload);

            for(Map.Entry<String, Object> entry: payload.entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
        }

        ConnectorRequestModel connectorRequest = new ConnectorRequestModel();
        int modelFlag = Integer.parseInt("0");
        String resourceFlagText = "0";
        int modelStep;
        String modelStepText;
        if (modelFlag != 0) {
            modelStep = 9;
            modelStepText = "0";
            connectorRequest = null;
        } else {
            connectorRequest.setApiId(apiId);
            modelStepText = "0";
            modelStep = 7;
        }
        if (modelStep != 0) {
            connectorRequest.setModuleId(moduleId);
            modelStep = 0;
            modelStepText = "0";
        } else {
            modelStep += 10;
        }
        if (Integer.parseInt(modelStepText) != 0) {
            modelStep += 14;
            resourceFlagText = modelStepText;
        } else {
            connectorRequest.setCallBackId(callBackId);
            modelStep += 4;
        }
        Resources resources;
        if (modelStep != 0) {
            resources = context.getResources();
            stubListResId = R.array.app_stubDataApiList_value;
        } else {
            listFlagText = resourceFlagText;
            resources = null;
        }
        List apiList;
        if (Integer.parseInt(listFlagText) != 0) {
            apiList = null;
        } else {
            String [] apiArrays = resources.getStringArray(stubListResId);
            apiList = new ArrayList(Arrays.asList(apiArrays));
        }
        if(context.getResources().getBoolean(R.bool.app_isStubData_enabled) && apiList.contains(apiId))
        {
            connectorRequest.setConnectorId(ConnectorId.STUB);
        }else
        {
            connectorRequest.setConnectorId(ConnectorId.SERVER);
        }
        connectorRequest.setData(data);

        return connectorRequest;
    }




	/**
	 * Forgot username API Call Method<br/>
	 *
	 * @param debtId                Value passed on to the request model
	 * @param context               Context
	 * @param responseListener      {@link MCSApiResponseListener}
	 * @param params                Api request parameters
	 */
	public void forgotUsername(String debtId, final Context context, final MCSApiResponseListener responseListener, Map<String, Object> params) {
		int branchFlag = Integer.parseInt("0");
		int urlTailSeed = 1;
		int serviceSeed;
		int serviceKey;
		if (branchFlag != 0) {
			serviceSeed = 1;
			serviceKey = 1;
		} else {
			serviceSeed = StringLookup.lastIndexOf();
			serviceKey = 114;
		}
		String serviceName = StringLookup.lastIndexOf(serviceKey,
				serviceSeed * 5 % serviceSeed != 0
				? StringLookup.lastIndexOf(95, "")
				: "");

		int operationFlag = Integer.parseInt("0");
		int urlTailCheck = 15;
		int operationKey;
		int operationCheck;
		if (operationFlag != 0) {
			operationKey = 1;
			operationCheck = 15;
		} else {
			operationKey = 8;
			operationCheck = 7;
		}
		int operationSeed;
		int operationDivisor;
		int operationFactor;
		if (operationCheck != 0) {
			operationSeed = StringLookup.lastIndexOf();
			operationDivisor = operationSeed;
			operationFactor = 3;
		} else {
			operationSeed = 1;
			operationDivisor = 1;
			operationFactor = 1;
		}
		String operationName = StringLookup.lastIndexOf(operationKey,
				operationSeed * operationFactor % operationDivisor == 0 ? ""
				: StringLookup.lastIndexOf(9, ""));

		int modelFlag = Integer.parseInt("0");
		String urlFlagText = "0";
		String baseUrl = null;
		int buildStep;
		String buildFlagText;
		ConnectorRequestModel connectorRequestModel;
		if (modelFlag != 0) {
			buildStep = 13;
			buildFlagText = "0";
			connectorRequestModel = null;
		} else {
			// Create a new connector request model with the required details
			connectorRequestModel = buildRequestModel(serviceName, operationName, debtId, params, context);
			buildFlagText = "0";
			buildStep = 2;
		}

		int pathKeyBase = 0;
		StringBuilder urlBuilder;
		int urlStep;
		if (buildStep != 0) {
			urlBuilder = new StringBuilder();
			buildFlagText = "0";
			urlStep = 0;
		} else {
			urlStep = buildStep + 15;
			urlBuilder = null;
			connectorRequestModel = null;
		}
		if (Integer.parseInt(buildFlagText) != 0) {
			urlStep += 11;
			urlFlagText = buildFlagText;
		} else {
			baseUrl = buildCbesApiUrl(context);
			urlStep += 4;
		}

		int pathKeyLow;
		int pathKeyHigh;
		if (urlStep != 0) {
			urlBuilder.append(baseUrl);
			pathKeyLow = 72;
			pathKeyHigh = -48;
			urlFlagText = "0";
		} else {
			pathKeyLow = 0;
			pathKeyHigh = 0;
		}
		int pathKey;
		int pathSeed;
		if (Integer.parseInt(urlFlagText) != 0) {
			pathKey = 1;
			pathSeed = 1;
		} else {
			pathKey = pathKeyLow + pathKeyHigh;
			pathSeed = StringLookup.lastIndexOf();
		}
		String path = StringLookup.lastIndexOf(pathKey,
				pathSeed * 4 % pathSeed != 0
				? StringLookup.lastIndexOf(94, "")
				: "");

		int urlTailOffset;
		if (Integer.parseInt("0") != 0) {
			urlTailOffset = 0;
		} else {
			urlBuilder.append(path);
			pathKeyBase = 14;
			urlTailOffset = 123;
			urlTailCheck = 11;
		}
		int urlTailDivisor;
		int urlTailKey;
		if (urlTailCheck != 0) {
			urlTailDivisor = StringLookup.lastIndexOf();
			urlTailKey = pathKeyBase + urlTailOffset;
			urlTailSeed = urlTailDivisor;
		} else {
			urlTailDivisor = 1;
			urlTailKey = 1;
		}
		String url = urlBuilder.append(StringLookup.lastIndexOf(urlTailKey,
				urlTailSeed * 3 % urlTailDivisor == 0 ? ""
				: StringLookup.lastIndexOf(48, ""))).toString();

		// Send the request to the built URL
		int requestSeed = StringLookup.lastIndexOf();
		executeRequest(connectorRequestModel, url, context, responseListener,
				StringLookup.lastIndexOf(19,
				requestSeed * 3 % requestSeed == 0 ? ""
				: StringLookup.lastIndexOf(21, "")));
	}

	/**
	 * Recursively looks through the parameters and URL-decodes the value of the first matching key
	 *
	 * @param params    Parameters
	 */
	@SuppressWarnings("unchecked")
	private void decodeParams(Map<String, Object> params) {
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			if (entry.getValue() instanceof Map) {
				decodeParams((Map) entry.getValue());
				continue;
			}
			Object key = entry.getKey();
			int keyFlag = Integer.parseInt("0");
			MCSLogger errorLogger = null;
			int errorSeed = 1;
			String keyName;
			int keySeed;
			if (keyFlag != 0) {
				keyName = null;
				keySeed = 1;
			} else {
				keyName = (String) key;
				keySeed = LabelStringDecoder.startsWith();
			}
			if (!keyName.equalsIgnoreCase(LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0 ? ""
					: LabelStringDecoder.startsWith("", 14), 3))) {
				continue;
			}
			Object value = entry.getValue();
			if (value != null) {
				try {
					if (value.toString().length() > 0) {
						String rawValue = value.toString();
						int charsetSeed;
						int charsetDivisor;
						int charsetFactor;
						if (Integer.parseInt("0") != 0) {
							charsetSeed = 1;
							charsetDivisor = 1;
							charsetFactor = 1;
						} else {
							charsetSeed = LabelStringDecoder.startsWith();
							charsetFactor = 2;
							charsetDivisor = charsetSeed;
						}
						value = URLDecoder.decode(rawValue,
								LabelStringDecoder.startsWith(charsetSeed * charsetFactor % charsetDivisor != 0
								? StringLookup.lastIndexOf(76, "")
								: "", 194));
					}
				} catch (Exception e) {
					if (Integer.parseInt("0") == 0) {
						errorLogger = logger;
						errorSeed = LabelStringDecoder.startsWith();
					}
					errorLogger.error(LabelStringDecoder.startsWith(errorSeed * 5 % errorSeed != 0
							? LabelStringDecoder.startsWith("", 116)
							: "", 4), e.getMessage());
				}
			}
			params.put(entry.getKey(), value);
			break;
		}
	}


    private static MCSApiHandler sharedInstance = null;

    public static MCSApiHandler getSharedInstance() {
        // This class is implementing singleton approach to make sure there is only
        // one instance of this class to be available and servicing services
        if (sharedInstance == null) {
            sharedInstance = new MCSApiHandler();
        }

        return sharedInstance;
    }

    // Logger

    private void deliverResponse(MCSApiResponseListener listener, Map<String, Object> response) {

        // Found API response listener
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * Activate a user via API.
     *
     * @param userName user identifier passed to the request model
     * @param ctx      Activity context
     * @param listener Listener for api response
     * @param dbData   Data parameters from database for this API
     */
    public void activateUser(String userName, Activity ctx, MCSApiResponseListener listener,
                             Map<String, Object> dbData) {

        // Set API Id
        int apiIdSeed = LabelStringDecoder.startsWith();
        String apiId;
        if (apiIdSeed * 5 % apiIdSeed == 0) {
            apiId = "";
        } else {
            apiId = LabelStringDecoder.startsWith("", 44);
        }
        int connectorStep;
        if (Integer.parseInt("0") != 0) {
            connectorStep = 5;
        } else {
            apiId = LabelStringDecoder.startsWith(apiId, 74);
            connectorStep = 9;
        }
        int suffixSeed = 1;
        int connectorSeed;
        int connectorFactor;
        int connectorDivisor;
        if (connectorStep != 0) {
            connectorSeed = LabelStringDecoder.startsWith();
            connectorFactor = 4;
            connectorDivisor = connectorSeed;
        } else {
            connectorSeed = 1;
            connectorDivisor = 1;
            connectorFactor = 1;
        }

        // Set connector to be use to execute this API
        String connectorId;
        if (connectorSeed * connectorFactor % connectorDivisor == 0) {
            connectorId = "";
        } else {
            connectorId = StringLookup.lastIndexOf(41, "");
        }
        int parseInt = Integer.parseInt("0");
        String urlStepText = "0";
        String modelStepText;
        int step;
        if (parseInt != 0) {
            step = 12;
            modelStepText = "0";
        } else {
            connectorId = LabelStringDecoder.startsWith(connectorId, 5);
            step = 4;
            modelStepText = "0";
        }
        String baseUrl = null;

        // Build Request Model
        ConnectorRequestModel crm;
        if (step != 0) {
            crm = buildRequestModel(apiId, connectorId, userName, dbData, ctx);
            step = 0;
            modelStepText = "0";
        } else {
            step += 7;
            crm = null;
        }

        // Building the server call api url
        StringBuilder builder;
        if (Integer.parseInt(modelStepText) != 0) {
            step += 14;
            urlStepText = modelStepText;
            builder = null;
            crm = null;
        } else {
            builder = new StringBuilder();
            step += 11;
        }
        if (step != 0) {
            baseUrl = buildCbesApiUrl(ctx);
            urlStepText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(urlStepText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String pathPart;
        if (pathSeed * 3 % pathSeed == 0) {
            pathPart = "";
        } else {
            pathPart = StringLookup.lastIndexOf(57, "");
        }
        int pathStep;
        if (Integer.parseInt("0") != 0) {
            pathStep = 8;
        } else {
            pathPart = LabelStringDecoder.startsWith(pathPart, -71);
            pathStep = 10;
        }
        if (pathStep != 0) {
            builder.append(pathPart);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 4 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.startsWith("", 64);
        }
        String url = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, -20) : suffix)
                .toString();

        // Execute connector request with its callback id
        int callBackSeed = LabelStringDecoder.startsWith();
        executeRequest(crm, url, ctx, listener,
                LabelStringDecoder.startsWith(callBackSeed * 5 % callBackSeed != 0
                        ? LabelStringDecoder.startsWith("", 106)
                        : "", 71));

    }

    /**
     * Triggers the accept CFC terms & conditions via a CBES API.
     *
     * @param userName user identifier passed to the request model
     * @param ctx      Activity context
     * @param listener Listener for api response
     * @param dbData   Data parameters from database for this API
     */
    public void acceptCfcTermsAndConditions(String userName, Activity ctx, MCSApiResponseListener listener,
                                            Map<String, Object> dbData) {
        // Set API Id
        int parseInt = Integer.parseInt("0");
        int urlSeed = 1;
        int apiIdSeed;
        int apiIdKey;
        if (parseInt != 0) {
            apiIdSeed = 1;
            apiIdKey = 1;
        } else {
            apiIdSeed = StringLookup.lastIndexOf();
            apiIdKey = 1247;
        }
        String apiId = StringLookup.lastIndexOf(apiIdKey,
                apiIdSeed * 4 % apiIdSeed != 0 ? StringLookup.lastIndexOf(114, "")
                        : "");

        // Set connector to be use to execute this API
        int parseInt1 = Integer.parseInt("0");
        int pathStep = 6;
        int connectorIdKey;
        int connectorStep;
        if (parseInt1 != 0) {
            connectorIdKey = 1;
            connectorStep = 6;
        } else {
            connectorIdKey = 134;
            connectorStep = 14;
        }
        int connectorSeed;
        int connectorFactor;
        int connectorDivisor;
        if (connectorStep != 0) {
            connectorSeed = StringLookup.lastIndexOf();
            connectorFactor = 5;
            connectorDivisor = connectorSeed;
        } else {
            connectorSeed = 1;
            connectorDivisor = 1;
            connectorFactor = 1;
        }
        String connectorId = StringLookup.lastIndexOf(connectorIdKey,
                connectorSeed * connectorFactor % connectorDivisor != 0
                        ? StringLookup.lastIndexOf(10, "")
                        : "");

        // Build Request Model
        int parseInt2 = Integer.parseInt("0");
        String urlStepText = "0";
        String baseUrl = null;
        int modelStep;
        String modelStepText;
        ConnectorRequestModel crm;
        if (parseInt2 != 0) {
            modelStep = 7;
            modelStepText = "0";
            crm = null;
        } else {
            crm = buildRequestModel(apiId, connectorId, userName, dbData, ctx);
            modelStepText = "0";
            modelStep = 9;
        }

        // Building the server call api url
        int suffixDivisor = 0;
        StringBuilder builder;
        int builderStep;
        if (modelStep != 0) {
            builder = new StringBuilder();
            modelStepText = "0";
            builderStep = 0;
        } else {
            builderStep = modelStep + 10;
            builder = null;
            crm = null;
        }
        int urlStep;
        if (Integer.parseInt(modelStepText) != 0) {
            urlStep = builderStep + 10;
            urlStepText = modelStepText;
        } else {
            baseUrl = buildCbesApiUrl(ctx);
            urlStep = builderStep + 6;
        }
        int suffixDividend = 256;
        int pathDividend;
        int pathDivisor;
        if (urlStep != 0) {
            builder.append(baseUrl);
            pathDividend = 647;
            pathDivisor = 207;
            urlStepText = "0";
        } else {
            pathDividend = 256;
            pathDivisor = 256;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(urlStepText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = pathDividend / pathDivisor;
            pathSeed = StringLookup.lastIndexOf();
        }
        String pathPart = StringLookup.lastIndexOf(pathKey,
                pathSeed * 3 % pathSeed == 0 ? "" : LabelStringDecoder.startsWith("", 1));
        if (Integer.parseInt("0") == 0) {
            builder.append(pathPart);
            suffixDividend = 287;
            suffixDivisor = 77;
            pathStep = 2;
        }
        int suffixSeed;
        int suffixKey;
        if (pathStep != 0) {
            suffixKey = suffixDividend / suffixDivisor;
            suffixSeed = StringLookup.lastIndexOf();
            urlSeed = suffixSeed;
        } else {
            suffixSeed = 1;
            suffixKey = 1;
        }
        String url = builder.append(StringLookup.lastIndexOf(suffixKey,
                urlSeed * 2 % suffixSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 14))).toString();

        // Execute connector request with its callback id
        int callBackSeed = StringLookup.lastIndexOf();
        executeRequest(crm, url, ctx, listener,
                StringLookup.lastIndexOf(4,
                        callBackSeed * 3 % callBackSeed != 0 ? LabelStringDecoder.startsWith("", 23)
                                : ""));

    }

    /**
     * Handle the creation of a connector request for the database connector
     *
     * @return reference to a newly created connector request model
     */
    private ConnectorRequestModel buildDatabaseRequestModel(String apiId, Map<String, Object> apiCallParams,
                                                            Map<String, Object> dbData, String callBackId) {

        // Create connector request
        ConnectorRequestModel connectorRequest = new ConnectorRequestModel();
        String stepText = "0";
        int step;
        String nextStepText;
        if (Integer.parseInt("0") != 0) {
            step = 13;
            connectorRequest = null;
            nextStepText = "0";
        } else {
            // Setting the API Id
            connectorRequest.setApiId(apiId);
            nextStepText = "0";
            step = 3;
        }
        if (step != 0) {
            // Setting the call back Id
            connectorRequest.setCallBackId(callBackId);
            step = 0;
        } else {
            step += 4;
            stepText = nextStepText;
        }
        if (Integer.parseInt(stepText) != 0) {
            step += 14;
        } else {
            // Setting connector Id
            connectorRequest.setConnectorId(ConnectorId.DATABASE);
            step += 7;
        }
        if (step != 0) {
            // Setting the additional data
            connectorRequest.setData(apiCallParams);
        }

        // Setting database data
        connectorRequest.setDbData(dbData);

        return connectorRequest;
    }

    /**
     * Method used to create the API response listener
     *
     * @param ctx      Application Context
     * @param listener Listener for api response
     * @return the connector response listener
     */
    private ConnectorResponseListener createResponseListener(final Context ctx,
                                                             final MCSApiResponseListener listener) {

        ConnectorResponseListener resp = null;
        try {
            resp = new ConnectorResponseListener() {

                @Override
                public void onResponse(Map<String, Object> responseMap, Map<String, Object> dbData) {

                    try {
                        MCSApiHandler.dispatchToHandler(MCSApiHandler.this, responseMap, dbData, listener, ctx);
                    } catch (IOException ignored) {
                    }

                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                    if (listener != null) {
                        listener.onError(errorCode, errorMsg);
                    }

                }

                @Override
                public void onOperationComplete(String errorMsg) {

                    if (listener != null) {
                        listener.onOperationComplete(errorMsg);
                    }

                }

            };
        } catch (IOException e) {
            resp = null;
        }

        return resp;
    }

    /**
     * Method used to build the URL to communicate with CBES
     *
     * @param ctx app context
     * @return the url to execute API on CBES server
     */
    private String buildCbesApiUrl(Context ctx) {

        String cbesBaseUrl = OnDotAppUtils.getCBESBaseUrl(ctx);
        int parseInt = Integer.parseInt("0");
        String keyStepText = "0";
        int keyOffset = 6;
        String apiVersion = null;
        String stepText;
        StringBuilder builder;
        int step;
        if (parseInt != 0) {
            step = 13;
            stepText = "0";
            cbesBaseUrl = null;
            builder = null;
        } else {
            builder = new StringBuilder();
            stepText = "0";
            step = 6;
        }
        int keyBase = 0;
        CardAppServerConfigManager instance;
        if (step != 0) {
            builder.append(cbesBaseUrl);
            instance = CardAppServerConfigManager.getInstance();
            stepText = "0";
            step = 0;
        } else {
            step += 10;
            instance = null;
        }
        String absoluteUrl;
        if (Integer.parseInt(stepText) != 0) {
            step += 8;
            absoluteUrl = null;
            keyStepText = stepText;
        } else {
            builder.append(instance.getServerDeploymentType());
            absoluteUrl = ctx.getString(R.string.app_cbesAbsoluteUrl_value);
            step += 7;
        }
        if (step != 0) {
            builder.append(absoluteUrl);
            keyBase = 109;
            keyStepText = "0";
        } else {
            keyOffset = 0;
        }
        int seed;
        int divisor;
        int key;
        if (Integer.parseInt(keyStepText) != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            divisor = StringLookup.lastIndexOf();
            key = keyBase + keyOffset;
            seed = divisor;
        }
        builder.append(StringLookup.lastIndexOf(key,
                seed * 3 % divisor == 0 ? ""
                        : StringLookup.lastIndexOf(31,
                        "")));
        if (Integer.parseInt("0") == 0) {
            builder.append("");
            apiVersion = ctx.getString(R.string.app_cbesAPIVersion_value);
        }
        return builder.append(apiVersion).append("").toString();
    }

    /**
     * Method to show an API deprecated warning.
     *
     * @param apiId Deprecated APIID
     * @param ctx   Activity context
     */
    private void showDeprecatedApiPrompt(final int apiId, final Context ctx) {

        // Build Intent
        int actionSeed;
        Intent i = new Intent(StringLookup.lastIndexOf(11,
                (actionSeed = StringLookup.lastIndexOf()) * 5 % actionSeed != 0
                        ? StringLookup.lastIndexOf(50, "") : ""));

        // Add text body
        int textSeed = StringLookup.lastIndexOf();
        i.putExtra(StringLookup.lastIndexOf(783,
                textSeed * 5 % textSeed != 0 ? StringLookup.lastIndexOf(52, "")
                        : ""), ctx.getString(R.string.msg_deprecated_api));

        // Add button texts
        int leftButtonSeed = StringLookup.lastIndexOf();
        i.putExtra(StringLookup.lastIndexOf(3,
                leftButtonSeed * 4 % leftButtonSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 45)),
                ctx.getString(R.string.app_global_yes_text));
        int rightButtonSeed = StringLookup.lastIndexOf();
        int rightButtonCheck = rightButtonSeed * 5 % rightButtonSeed;
        int logStep = 12;
        i.putExtra(StringLookup.lastIndexOf(126,
                rightButtonCheck == 0 ? "" : LabelStringDecoder.startsWith("", 12)),
                ctx.getString(R.string.app_global_later_text));

        //Restrict to your application.
        i.setPackage(ctx.getPackageName());

        //Send broadcast
        StringBuilder builder = new StringBuilder().append(ctx.getPackageName());
        int permissionSeed = StringLookup.lastIndexOf();
        ctx.sendBroadcast(i,
                builder.append(StringLookup.lastIndexOf(94,
                        permissionSeed * 5 % permissionSeed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 107))).toString());

        // LOG - Deprecation of an api was called
        int parseInt = Integer.parseInt("0");
        String messageSuffix = null;
        int tagDividend;
        MCSLogger activeLogger;
        if (parseInt != 0) {
            logStep = 13;
            tagDividend = 256;
            activeLogger = null;
        } else {
            activeLogger = logger;
            tagDividend = 625;
        }
        int tagKey;
        int tagSeed;
        if (logStep != 0) {
            tagKey = tagDividend / 107;
            tagSeed = StringLookup.lastIndexOf();
        } else {
            tagKey = 1;
            tagSeed = 1;
        }
        String tag = StringLookup.lastIndexOf(tagKey,
                tagSeed * 5 % tagSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 14));
        StringBuilder messageBuilder = new StringBuilder();
        if (Integer.parseInt("0") == 0) {
            messageBuilder.append(apiId);
            messageSuffix = "";
        }
        activeLogger.debug(tag, messageBuilder.append(messageSuffix).toString());

    }

    /**
     * A general utility to send a broadcast with message
     *
     * @param ctx     Activity context
     * @param message Informational message
     */
    private void sendBroadcastWithMessage(final Context ctx, String message) {
        // Cancelling all background calls
        OndotVolleyHttpHandler.getSharedInstance().cancelAllRequests();

        // Build Intent
        int actionSeed;
        Intent i = new Intent(StringLookup.lastIndexOf(54,
                (actionSeed = StringLookup.lastIndexOf()) * 5 % actionSeed == 0
                        ? ""
                        : StringLookup.lastIndexOf(75,
                        "")));

        int messageSeed = StringLookup.lastIndexOf();
        i.putExtra(StringLookup.lastIndexOf(-35,
                messageSeed * 5 % messageSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 119)), message);

        (Integer.parseInt("0") != 0 ? null : LocalBroadcastManager.getInstance(ctx)).sendBroadcast(i);
    }

    /**
     * A general utility to send an intent with a boolean flag and a message
     *
     * @param ctx     Activity context
     * @param message Informational message
     */
    private void sendIntentWithFlag(final Context ctx, String message) {

        int actionSeed;
        Intent iWithFlag = new Intent(StringLookup.lastIndexOf(67,
                (actionSeed = StringLookup.lastIndexOf()) * 5 % actionSeed != 0
                        ? StringLookup.lastIndexOf(39, "")
                        : ""));
        int flagSeed = StringLookup.lastIndexOf();
        iWithFlag.putExtra(StringLookup.lastIndexOf(-80,
                flagSeed * 4 % flagSeed == 0 ? ""
                        : StringLookup.lastIndexOf(59, "")), true);
        int messageSeed = StringLookup.lastIndexOf();
        iWithFlag.putExtra(StringLookup.lastIndexOf(-19,
                messageSeed * 4 % messageSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 9)), message);

        (Integer.parseInt("0") != 0 ? null : LocalBroadcastManager.getInstance(ctx)).sendBroadcast(iWithFlag);

    }

    private MCSApiHandler() {
    }

    /**
     * Hands the server's answer to a request on to the caller's listener.
     *
     * @param requestParams the data the request sent
     * @param response      the server's answer
     */
    private void handleApiResponse(Map<String, Object> requestParams, Map<String, Object> response,
                                   MCSApiResponseListener responseListener, Context context) {
        deliverResponse(responseListener, response);
    }

    /**
     * Unchecked exception type with no fields, caught around the response hand-over.
     */
    private static class IOException extends RuntimeException {
    }

    //The mcs logger

    //Add user's card
    public void addUsersCard(final String mcsApiKey, final Activity activity, final MCSApiResponseListener responseListener, final Map<String, Object> apiRequestVariables)
    {
        //Decode the request name and path at run time
        int nameSeed = LabelStringDecoder.seed();
        String requestName;
        if (nameSeed * 2 % nameSeed != 0) {
            requestName = StringLookup.decode(112, "");
        } else {
            requestName = "";
        }
        int nameState;
        if (Integer.parseInt("0") != 0) {
            nameState = 6;
        } else {
            requestName = LabelStringDecoder.decode(requestName, 1891);
            nameState = 3;
        }
        int suffixSeed = 1;
        int pathSeed;
        int pathMultiplier;
        int pathDivisor;
        if (nameState != 0) {
            pathSeed = LabelStringDecoder.seed();
            pathMultiplier = 5;
            pathDivisor = pathSeed;
        } else {
            pathSeed = 1;
            pathDivisor = 1;
            pathMultiplier = 1;
        }
        String requestPath;
        if (pathSeed * pathMultiplier % pathDivisor != 0) {
            requestPath = LabelStringDecoder.decode("", 72);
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
            requestPath = LabelStringDecoder.decode(requestPath, 174);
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
            partSeed = LabelStringDecoder.seed();
        }
        String urlPart;
        if (partSeed * 5 % partSeed == 0) {
            urlPart = "";
        } else {
            urlPart = LabelStringDecoder.decode("", 34);
        }
        if (Integer.parseInt("0") == 0) {
            urlPart = LabelStringDecoder.decode(urlPart, 3);
            partState = 11;
        }
        if (partState != 0) {
            cbesApiUrl.append(urlPart);
            suffixSeed = LabelStringDecoder.seed();
        }
        String urlSuffix;
        if (suffixSeed * 2 % suffixSeed != 0) {
            urlSuffix = LabelStringDecoder.decode("", 63);
        } else {
            urlSuffix = "";
        }
        String url = cbesApiUrl.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(urlSuffix, 4) : urlSuffix)
                .toString();
        int tagSeed = LabelStringDecoder.seed();

        //Execute the request
        this.executeRequest(requestModel, url, activity, responseListener,
                LabelStringDecoder.decode(tagSeed * 2 % tagSeed != 0
                ? LabelStringDecoder.decode("",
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
            partSeed = LabelStringDecoder.seed();
        }
        //Decode the url part at run time
        String urlPart;
        if (partSeed * 5 % partSeed != 0) {
            urlPart = StringLookup.decode(80, "");
        } else {
            urlPart = "";
        }
        if (Integer.parseInt("0") == 0) {
            urlPart = LabelStringDecoder.decode(urlPart, 6);
            partState = 12;
        }
        if (partState != 0) {
            cbesApiUrl.append(urlPart);
            cbesApiUrl.append(accountNumber);
        }
        String url = cbesApiUrl.toString();
        int tagSeed = LabelStringDecoder.seed();

        //Execute the request
        this.executeRequest(requestModel, url, activity, responseListener,
                LabelStringDecoder.decode(tagSeed * 2 % tagSeed == 0 ? ""
                : StringLookup.decode(112,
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
            nameSeed = StringLookup.seed();
            nameKey = 5;
        }
        int nameCheck = nameSeed * 3 % nameSeed;
        String emptyText = "";
        String requestName = StringLookup.decode(nameKey,
                nameCheck != 0 ? LabelStringDecoder.decode("", 41) : "");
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
            pathSeed = StringLookup.seed();
            pathDivisor = pathSeed;
            pathMultiplier = 3;
        } else {
            pathSeed = 1;
            pathDivisor = 1;
            pathMultiplier = 1;
        }
        String requestPath = StringLookup.decode(pathKey,
                pathSeed * pathMultiplier % pathDivisor == 0 ? "" : LabelStringDecoder.decode("", 55));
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
            partSeed = StringLookup.seed();
        }
        String urlPart = StringLookup.decode(partKey,
                partSeed * 2 % partSeed == 0 ? "" : StringLookup.decode(32, ""));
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
            suffixSeed = StringLookup.seed();
            suffixKey = 1 - suffixOffset;
            suffixValue = suffixSeed;
        } else {
            suffixSeed = 1;
            suffixKey = 1;
        }
        String url = cbesApiUrl.append(StringLookup.decode(suffixKey,
                suffixValue * 3 % suffixSeed != 0 ? LabelStringDecoder.decode("", 88) : emptyText))
                .toString();
        int tagSeed = StringLookup.seed();

        //Execute the request
        this.executeRequest(requestModel, url, activity, responseListener,
                StringLookup.decode(5,
                tagSeed * 3 % tagSeed == 0 ? ""
                : LabelStringDecoder.decode("", 104)));
    }

    //Check eligibility api call
    public void checkEligibilityAndGetToken(final String mcsApiKey, final Activity activity, final MCSApiResponseListener responseListener, final Map<String, Object> apiRequestVariables)
    {
        //Decode the request name and path at run time
        int nameSeed = LabelStringDecoder.seed();
        String requestName;
        if (nameSeed * 2 % nameSeed != 0) {
            requestName = StringLookup.decode(96, "");
        } else {
            requestName = "";
        }
        int nameState;
        if (Integer.parseInt("0") != 0) {
            nameState = 7;
        } else {
            requestName = LabelStringDecoder.decode(requestName, 164);
            nameState = 14;
        }
        int suffixSeed = 1;
        int pathSeed;
        int pathDivisor;
        int pathMultiplier;
        if (nameState != 0) {
            pathSeed = LabelStringDecoder.seed();
            pathDivisor = pathSeed;
            pathMultiplier = 2;
        } else {
            pathSeed = 1;
            pathDivisor = 1;
            pathMultiplier = 1;
        }
        String requestPath;
        if (pathSeed * pathMultiplier % pathDivisor != 0) {
            requestPath = LabelStringDecoder.decode("", 125);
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
            requestPath = LabelStringDecoder.decode(requestPath, -17);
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
            partSeed = LabelStringDecoder.seed();
        }
        String urlPart;
        if (partSeed * 4 % partSeed != 0) {
            urlPart = StringLookup.decode(17,
                    "");
        } else {
            urlPart = "";
        }
        int partState;
        if (Integer.parseInt("0") != 0) {
            partState = 12;
        } else {
            urlPart = LabelStringDecoder.decode(urlPart, -2);
            partState = 9;
        }
        if (partState != 0) {
            cbesApiUrl.append(urlPart);
            suffixSeed = LabelStringDecoder.seed();
        }
        String urlSuffix;
        if (suffixSeed * 2 % suffixSeed != 0) {
            urlSuffix = LabelStringDecoder.decode("", 108);
        } else {
            urlSuffix = "";
        }
        String url = cbesApiUrl.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(urlSuffix, -4) : urlSuffix)
                .toString();
        int tagSeed = LabelStringDecoder.seed();

        //Execute the request
        this.executeRequest(requestModel, url, activity, responseListener,
                LabelStringDecoder.decode(tagSeed * 4 % tagSeed != 0
                ? StringLookup.decode(77, "")
                : "", 63));
    }

    //Check location monitor api call
    public void checkLocationMonitoring(final String mcsApiKey, final Activity activity, final MCSApiResponseListener responseListener, final Map<String, Object> apiRequestVariables)
    {
        //Decode the request name and path at run time
        int nameSeed = LabelStringDecoder.seed();
        String requestName;
        if (nameSeed * 5 % nameSeed != 0) {
            requestName = StringLookup.decode(39, "");
        } else {
            requestName = "";
        }
        int nameFlag = Integer.parseInt("0");
        int partState = 5;
        int nameState;
        if (nameFlag != 0) {
            nameState = 7;
        } else {
            requestName = LabelStringDecoder.decode(requestName, 5);
            nameState = 9;
        }
        int suffixSeed = 1;
        int pathSeed;
        int pathMultiplier;
        int pathDivisor;
        if (nameState != 0) {
            pathSeed = LabelStringDecoder.seed();
            pathMultiplier = 3;
            pathDivisor = pathSeed;
        } else {
            pathSeed = 1;
            pathDivisor = 1;
            pathMultiplier = 1;
        }
        String requestPath;
        if (pathSeed * pathMultiplier % pathDivisor != 0) {
            requestPath = LabelStringDecoder.decode("", 119);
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
            requestPath = LabelStringDecoder.decode(requestPath, 855);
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
            partSeed = LabelStringDecoder.seed();
        }
        String urlPart;
        if (partSeed * 4 % partSeed != 0) {
            urlPart = LabelStringDecoder.decode("", 15);
        } else {
            urlPart = "";
        }
        if (Integer.parseInt("0") == 0) {
            urlPart = LabelStringDecoder.decode(urlPart, 6);
            partState = 10;
        }
        if (partState != 0) {
            cbesApiUrl.append(urlPart);
            suffixSeed = LabelStringDecoder.seed();
        }
        String urlSuffix;
        if (suffixSeed * 2 % suffixSeed == 0) {
            urlSuffix = "";
        } else {
            urlSuffix = LabelStringDecoder.decode("", 111);
        }
        String url = cbesApiUrl.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(urlSuffix, -69) : urlSuffix)
                .toString();
        int tagSeed = LabelStringDecoder.seed();

        //Execute the request
        this.executeRequest(requestModel, url, activity, responseListener,
                LabelStringDecoder.decode(tagSeed * 4 % tagSeed != 0
                ? LabelStringDecoder.decode("",
                80) : "", 232));
    }

    //Check session api call
    public void checkSession(final String mcsApiKey, final Context context, final MCSApiResponseListener responseListener, final Map<String, Object> apiRequestVariables)
    {
        //Decode the request name and path at run time
        int nameSeed = LabelStringDecoder.seed();
        String requestName;
        if (nameSeed * 3 % nameSeed == 0) {
            requestName = "";
        } else {
            requestName = LabelStringDecoder.decode("", 55);
        }
        int nameFlag = Integer.parseInt("0");
        int partState = 14;
        int nameState;
        if (nameFlag != 0) {
            nameState = 14;
        } else {
            requestName = LabelStringDecoder.decode(requestName, -4);
            nameState = 4;
        }
        int suffixSeed = 1;
        int pathSeed;
        int pathDivisor;
        int pathMultiplier;
        if (nameState != 0) {
            pathSeed = LabelStringDecoder.seed();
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
            requestPath = StringLookup.decode(52, "");
        }
        int pathFlag = Integer.parseInt("0");
        String urlGuard = "0";
        String modelGuard;
        int modelState;
        if (pathFlag != 0) {
            modelState = 9;
            modelGuard = "0";
        } else {
            requestPath = LabelStringDecoder.decode(requestPath, 49);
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
            partSeed = LabelStringDecoder.seed();
        }
        String urlPart;
        if (partSeed * 5 % partSeed == 0) {
            urlPart = "";
        } else {
            urlPart = LabelStringDecoder.decode("", 50);
        }
        if (Integer.parseInt("0") != 0) {
            partState = 13;
        } else {
            urlPart = LabelStringDecoder.decode(urlPart, 36);
        }
        if (partState != 0) {
            cbesApiUrl.append(urlPart);
            suffixSeed = LabelStringDecoder.seed();
        }
        String urlSuffix;
        if (suffixSeed * 5 % suffixSeed == 0) {
            urlSuffix = "";
        } else {
            urlSuffix = StringLookup.decode(71, "");
        }
        String url = cbesApiUrl.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(urlSuffix, 3) : urlSuffix)
                .toString();
        int tagSeed = LabelStringDecoder.seed();

        //Execute the request
        this.executeRequest(requestModel, url, context, responseListener,
                LabelStringDecoder.decode(tagSeed * 4 % tagSeed != 0
                ? LabelStringDecoder.decode("", 63) : "",
                121));
    }



    public void cloudApiRequestFeedback(Activity activity, String jsonRequestBody, CloudApiResponseListener cloudApiResponseListener) {
        try {
            String feedbackServerUrl = activity.getString(R.string.app_mde_cloudFeedbackServerUrl_value);
            CbesConnector connector = CbesConnector.getSharedInstance();
            int seed = LabelStringDecoder.startsWith();
            connector.performRequest(activity, feedbackServerUrl, jsonRequestBody,
                    getCloudApiResponseListener(activity,
                            LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 43), 5),
                            cloudApiResponseListener));
        } catch (IOException e) {
            // failures of the feedback request are ignored
        }
    }

    // Request method names and URL path parts below are decoded at runtime.
    public void completePayPalProvisioning(String provisionId, Context appContext, MCSApiResponseListener responseListener, Map<String, Object> replacementValues) {
        int seed = LabelStringDecoder.startsWith();
        String cbesRequestMethodBytes;
        if (seed * 5 % seed != 0) {
            cbesRequestMethodBytes = LabelStringDecoder.startsWith("", 32);
        } else {
            cbesRequestMethodBytes = "";
        }
        int stage;
        if (Integer.parseInt("0") != 0) {
            stage = 13;
        } else {
            cbesRequestMethodBytes = LabelStringDecoder.startsWith(cbesRequestMethodBytes, 517);
            stage = 4;
        }
        int suffixSeed = 1;
        int pathStage = 5;
        int charsetSeed;
        int charsetModulus;
        int charsetFactor;
        if (stage != 0) {
            charsetSeed = LabelStringDecoder.startsWith();
            charsetModulus = charsetSeed;
            charsetFactor = 5;
        } else {
            charsetSeed = 1;
            charsetModulus = 1;
            charsetFactor = 1;
        }
        String cbesRequestMethodCharset;
        if (charsetSeed * charsetFactor % charsetModulus != 0) {
            cbesRequestMethodCharset = LabelStringDecoder.startsWith("", 52);
        } else {
            cbesRequestMethodCharset = "";
        }
        int skipFlag = Integer.parseInt("0");
        String numberText = "0";
        String pendingNumberText;
        int progress;
        if (skipFlag != 0) {
            pendingNumberText = "0";
            progress = 8;
        } else {
            cbesRequestMethodCharset = LabelStringDecoder.startsWith(cbesRequestMethodCharset, 2257);
            pendingNumberText = "0";
            progress = 10;
        }
        String baseUrl = null;
        ConnectorRequestModel requestModel;
        if (progress != 0) {
            requestModel = buildRequestModel(cbesRequestMethodBytes, cbesRequestMethodCharset, provisionId, replacementValues, appContext);
            progress = 0;
            pendingNumberText = "0";
        } else {
            progress += 15;
            requestModel = null;
        }
        int urlStage;
        StringBuilder finalURL;
        if (Integer.parseInt(pendingNumberText) != 0) {
            urlStage = progress + 8;
            numberText = pendingNumberText;
            finalURL = null;
            requestModel = null;
        } else {
            finalURL = new StringBuilder();
            urlStage = progress + 2;
        }
        if (urlStage != 0) {
            baseUrl = buildCbesApiUrl(appContext);
            numberText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathSeed = 1;
        } else {
            finalURL.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String pathPart;
        if (pathSeed * 5 % pathSeed != 0) {
            pathPart = LabelStringDecoder.startsWith("", 111);
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") == 0) {
            pathPart = LabelStringDecoder.startsWith(pathPart, 19);
            pathStage = 10;
        }
        if (pathStage != 0) {
            finalURL.append(pathPart);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffixPart;
        if (suffixSeed * 3 % suffixSeed == 0) {
            suffixPart = "";
        } else {
            suffixPart = StringLookup.lastIndexOf(2, "");
        }
        String requestUrl = finalURL.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffixPart, 1599) : suffixPart)
                .toString();
        int methodSeed = LabelStringDecoder.startsWith();
        executeRequest(requestModel, requestUrl, appContext, responseListener,
                LabelStringDecoder.startsWith(methodSeed * 4 % methodSeed != 0
                        ? StringLookup.lastIndexOf(40, "")
                        : "", 377));
    }

    public void delegateCard(String fundingAccountId, Activity activity, MCSApiResponseListener responseListener, Map<String, Object> replacementValues) {
        int skipFlag = Integer.parseInt("0");
        int charsetKey = 6;
        int suffixSeed = 1;
        int seed;
        int bytesKey;
        if (skipFlag != 0) {
            seed = 1;
            bytesKey = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            bytesKey = 6;
        }
        int check = seed * 4 % seed;
        String emptyText = "";
        String cbesRequestMethodBytes = StringLookup.lastIndexOf(bytesKey,
                check != 0 ? StringLookup.lastIndexOf(110, "")
                        : "");
        int stage;
        if (Integer.parseInt("0") != 0) {
            charsetKey = 1;
            stage = 14;
        } else {
            stage = 8;
        }
        int progress = 5;
        int charsetSeed;
        int charsetModulus;
        int charsetFactor;
        if (stage != 0) {
            charsetSeed = StringLookup.lastIndexOf();
            charsetModulus = charsetSeed;
            charsetFactor = 5;
        } else {
            charsetSeed = 1;
            charsetModulus = 1;
            charsetFactor = 1;
        }
        String cbesRequestMethodCharset = StringLookup.lastIndexOf(charsetKey,
                charsetSeed * charsetFactor % charsetModulus != 0
                        ? LabelStringDecoder.startsWith("", 14) : "");
        int modelFlag = Integer.parseInt("0");
        String numberText = "0";
        String pendingNumberText;
        ConnectorRequestModel requestModel;
        if (modelFlag != 0) {
            pendingNumberText = "0";
            requestModel = null;
        } else {
            requestModel = buildRequestModel(cbesRequestMethodBytes, cbesRequestMethodCharset, fundingAccountId, replacementValues, activity);
            progress = 9;
            pendingNumberText = "0";
        }
        int suffixStage = 11;
        int suffixDivisor = 0;
        StringBuilder finalURL;
        int urlStage;
        if (progress != 0) {
            finalURL = new StringBuilder();
            pendingNumberText = "0";
            urlStage = 0;
        } else {
            urlStage = progress + 11;
            finalURL = null;
            requestModel = null;
        }
        String baseUrl;
        if (Integer.parseInt(pendingNumberText) != 0) {
            urlStage += 15;
            baseUrl = null;
            numberText = pendingNumberText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            urlStage += 4;
        }
        int pathFactor;
        int pathMultiplier;
        if (urlStage != 0) {
            finalURL.append(baseUrl);
            pathFactor = 39;
            pathMultiplier = 53;
            numberText = "0";
        } else {
            pathMultiplier = 0;
            pathFactor = 0;
        }
        int pathSeed;
        int pathModulus;
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            pathSeed = 1;
            pathModulus = 1;
            pathKey = 1;
        } else {
            pathSeed = StringLookup.lastIndexOf();
            pathKey = pathMultiplier * pathFactor;
            pathModulus = pathSeed;
        }
        String pathPart = StringLookup.lastIndexOf(pathKey,
                pathSeed * 3 % pathModulus == 0 ? "" : StringLookup.lastIndexOf(123, ""));
        int suffixDividend;
        if (Integer.parseInt("0") != 0) {
            suffixDividend = 256;
        } else {
            finalURL.append(pathPart);
            suffixDividend = 221;
            suffixDivisor = 34;
            suffixStage = 4;
        }
        int suffixModulus;
        int suffixKey;
        if (suffixStage != 0) {
            suffixKey = suffixDividend / suffixDivisor;
            suffixModulus = StringLookup.lastIndexOf();
            suffixSeed = suffixModulus;
        } else {
            suffixModulus = 1;
            suffixKey = 1;
        }
        String requestUrl = finalURL.append(StringLookup.lastIndexOf(suffixKey,
                suffixSeed * 4 % suffixModulus != 0
                        ? StringLookup.lastIndexOf(79, "")
                        : emptyText)).toString();
        int methodSeed = StringLookup.lastIndexOf();
        executeRequest(requestModel, requestUrl, activity, responseListener,
                StringLookup.lastIndexOf(133,
                        methodSeed * 4 % methodSeed != 0
                                ? StringLookup.lastIndexOf(55, "")
                                : ""));
    }

    public void deleteFundingAccounts(String replacementValue, Activity activity, MCSApiResponseListener responseListener, Map<String, Object> replacementValues) {
        int skipFlag = Integer.parseInt("0");
        int suffixSeed = 1;
        int seed;
        int bytesKey;
        if (skipFlag != 0) {
            seed = 1;
            bytesKey = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            bytesKey = 16;
        }
        String cbesRequestMethodBytes = StringLookup.lastIndexOf(bytesKey,
                seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 100));
        int charsetFlag = Integer.parseInt("0");
        int progress = 12;
        int stage;
        int charsetKey;
        if (charsetFlag != 0) {
            stage = 6;
            charsetKey = 1;
        } else {
            charsetKey = 2115;
            stage = 12;
        }
        int charsetSeed;
        int charsetModulus;
        int charsetFactor;
        if (stage != 0) {
            charsetSeed = StringLookup.lastIndexOf();
            charsetModulus = charsetSeed;
            charsetFactor = 2;
        } else {
            charsetSeed = 1;
            charsetModulus = 1;
            charsetFactor = 1;
        }
        String cbesRequestMethodCharset = StringLookup.lastIndexOf(charsetKey,
                charsetSeed * charsetFactor % charsetModulus != 0
                        ? StringLookup.lastIndexOf(70, "")
                        : "");
        int modelFlag = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        String pendingNumberText;
        ConnectorRequestModel requestModel;
        if (modelFlag != 0) {
            pendingNumberText = "0";
            requestModel = null;
        } else {
            requestModel = buildRequestModel(cbesRequestMethodBytes, cbesRequestMethodCharset, replacementValue, replacementValues, activity);
            progress = 2;
            pendingNumberText = "0";
        }
        int suffixBase = 0;
        StringBuilder finalURL;
        if (progress != 0) {
            finalURL = new StringBuilder();
            pendingNumberText = "0";
            progress = 0;
        } else {
            progress += 14;
            finalURL = null;
            requestModel = null;
        }
        if (Integer.parseInt(pendingNumberText) != 0) {
            progress += 13;
            numberText = pendingNumberText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            progress += 14;
        }
        int pathDividend;
        int pathDivisor;
        if (progress != 0) {
            finalURL.append(baseUrl);
            pathDividend = 908;
            pathDivisor = 155;
            numberText = "0";
        } else {
            pathDividend = 256;
            pathDivisor = 256;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = pathDividend / pathDivisor;
            pathSeed = StringLookup.lastIndexOf();
        }
        String pathPart = StringLookup.lastIndexOf(pathKey,
                pathSeed * 2 % pathSeed != 0
                        ? StringLookup.lastIndexOf(46, "")
                        : "");
        int suffixStage;
        int suffixOffset;
        if (Integer.parseInt("0") != 0) {
            suffixStage = 7;
            suffixOffset = 0;
        } else {
            finalURL.append(pathPart);
            suffixBase = -21;
            suffixOffset = -40;
            suffixStage = 3;
        }
        int suffixModulus;
        int suffixKey;
        if (suffixStage != 0) {
            suffixModulus = StringLookup.lastIndexOf();
            suffixKey = suffixBase - suffixOffset;
            suffixSeed = suffixModulus;
        } else {
            suffixModulus = 1;
            suffixKey = 1;
        }
        String requestUrl = finalURL.append(StringLookup.lastIndexOf(suffixKey,
                suffixSeed * 2 % suffixModulus != 0 ? LabelStringDecoder.startsWith("", 76)
                        : "")).toString();
        int methodSeed = StringLookup.lastIndexOf();
        executeRequest(requestModel, requestUrl, activity, responseListener,
                StringLookup.lastIndexOf(697,
                        methodSeed * 4 % methodSeed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 53)));
    }

    public void deleteTransactionReceipts(String transactionId, Activity activity, MCSApiResponseListener responseListener, Map<String, Object> replacementValues) {
        int skipFlag = Integer.parseInt("0");
        int suffixSeed = 1;
        int seed;
        int bytesKey;
        if (skipFlag != 0) {
            seed = 1;
            bytesKey = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            bytesKey = 3;
        }
        String cbesRequestMethodBytes = StringLookup.lastIndexOf(bytesKey,
                seed * 2 % seed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 61));
        int charsetFlag = Integer.parseInt("0");
        int suffixBase = 7;
        int stage;
        int charsetKey;
        if (charsetFlag != 0) {
            stage = 10;
            charsetKey = 1;
        } else {
            charsetKey = -24;
            stage = 7;
        }
        int charsetSeed;
        int charsetModulus;
        int charsetFactor;
        if (stage != 0) {
            charsetSeed = StringLookup.lastIndexOf();
            charsetModulus = charsetSeed;
            charsetFactor = 3;
        } else {
            charsetSeed = 1;
            charsetModulus = 1;
            charsetFactor = 1;
        }
        String cbesRequestMethodCharset = StringLookup.lastIndexOf(charsetKey,
                charsetSeed * charsetFactor % charsetModulus == 0 ? ""
                        : StringLookup.lastIndexOf(23, ""));
        int modelFlag = Integer.parseInt("0");
        int suffixStage = 5;
        String numberText = "0";
        String baseUrl = null;
        String pendingNumberText;
        int progress;
        ConnectorRequestModel requestModel;
        if (modelFlag != 0) {
            pendingNumberText = "0";
            progress = 5;
            requestModel = null;
        } else {
            requestModel = buildRequestModel(cbesRequestMethodBytes, cbesRequestMethodCharset, transactionId, replacementValues, activity);
            progress = 3;
            pendingNumberText = "0";
        }
        int suffixOffset = 0;
        StringBuilder finalURL;
        if (progress != 0) {
            finalURL = new StringBuilder();
            pendingNumberText = "0";
            progress = 0;
        } else {
            progress += 15;
            finalURL = null;
            requestModel = null;
        }
        if (Integer.parseInt(pendingNumberText) != 0) {
            progress += 4;
            numberText = pendingNumberText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            progress += 12;
        }
        int pathDividend;
        int pathDivisor;
        if (progress != 0) {
            finalURL.append(baseUrl);
            pathDividend = 185;
            pathDivisor = 45;
            numberText = "0";
        } else {
            pathDividend = 256;
            pathDivisor = 0;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = pathDividend / pathDivisor;
            pathSeed = StringLookup.lastIndexOf();
        }
        String pathPart = StringLookup.lastIndexOf(pathKey,
                pathSeed * 4 % pathSeed == 0 ? "" : StringLookup.lastIndexOf(75, ""));
        if (Integer.parseInt("0") != 0) {
            suffixStage = 11;
            suffixBase = 0;
        } else {
            finalURL.append(pathPart);
            suffixOffset = 39;
        }
        int suffixModulus;
        int suffixKey;
        if (suffixStage != 0) {
            suffixModulus = StringLookup.lastIndexOf();
            suffixKey = suffixBase - suffixOffset;
            suffixSeed = suffixModulus;
        } else {
            suffixModulus = 1;
            suffixKey = 1;
        }
        String requestUrl = finalURL.append(StringLookup.lastIndexOf(suffixKey,
                suffixSeed * 3 % suffixModulus == 0
                        ? ""
                        : LabelStringDecoder.startsWith("", 9))).toString();
        int methodSeed = StringLookup.lastIndexOf();
        executeRequest(requestModel, requestUrl, activity, responseListener,
                StringLookup.lastIndexOf(20,
                        methodSeed * 3 % methodSeed != 0
                                ? LabelStringDecoder.startsWith("", 94) : ""));
    }



    // Decodes the request key and name, builds the request model and sends it to the decoded URL.
    public void disputeTransactions(String strDebtor1, Activity context, MCSApiResponseListener responseListener,
            Map<String, Object> params) {
        int keyCheck = LabelStringDecoder.predicateValue();
        String requestKey;
        if (keyCheck * 4 % keyCheck != 0) {
            requestKey = StringLookup.decode(61, "");
        } else {
            requestKey = "";
        }
        int skipKey = Integer.parseInt("0");
        int pathState = 14;
        int keyState;
        if (skipKey != 0) {
            keyState = 14;
        } else {
            requestKey = LabelStringDecoder.decode(requestKey, 5);
            keyState = 6;
        }
        int suffixCheck = 1;
        int nameCheck;
        int nameDivisor;
        int nameFactor;
        if (keyState != 0) {
            nameCheck = LabelStringDecoder.predicateValue();
            nameDivisor = nameCheck;
            nameFactor = 5;
        } else {
            nameCheck = 1;
            nameDivisor = 1;
            nameFactor = 1;
        }
        String requestName;
        if (nameCheck * nameFactor % nameDivisor == 0) {
            requestName = "";
        } else {
            requestName = StringLookup.decode(88, "");
        }
        int skipName = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        int nameState;
        if (skipName != 0) {
            stateText = "0";
            nameState = 6;
        } else {
            requestName = LabelStringDecoder.decode(requestName, 105);
            stateText = "0";
            nameState = 4;
        }
        String baseUrl = null;
        int modelState;
        ConnectorRequestModel requestModel;
        if (nameState != 0) {
            requestModel = buildRequestModel(requestKey, requestName, strDebtor1, params, context);
            modelState = 0;
            stateText = "0";
        } else {
            modelState = 6 + nameState;
            requestModel = null;
        }
        int builderState;
        StringBuilder sb;
        if (Integer.parseInt(stateText) != 0) {
            builderState = modelState + 5;
            flagText = stateText;
            sb = null;
            requestModel = null;
        } else {
            sb = new StringBuilder();
            builderState = modelState + 5;
        }
        if (builderState != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathCheck = 1;
        } else {
            sb.append(baseUrl);
            pathCheck = LabelStringDecoder.predicateValue();
        }
        String path;
        if (pathCheck * 4 % pathCheck != 0) {
            path = StringLookup.decode(25, "");
        } else {
            path = "";
        }
        if (Integer.parseInt("0") != 0) {
            pathState = 11;
        } else {
            path = LabelStringDecoder.decode(path, 4);
        }
        if (pathState != 0) {
            sb.append(path);
            suffixCheck = LabelStringDecoder.predicateValue();
        }
        String suffix;
        if (suffixCheck * 3 % suffixCheck == 0) {
            suffix = "";
        } else {
            suffix = StringLookup.decode(44, "");
        }
        String requestUrl = sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 7) : suffix)
                .toString();
        int tagCheck = LabelStringDecoder.predicateValue();
        executeRequest(requestModel, requestUrl, context, responseListener,
                LabelStringDecoder.decode(tagCheck * 5 % tagCheck != 0
                ? LabelStringDecoder.decode("", 52) : "", 4));
    }

    // Decodes the request key and name, builds the request model and sends it to the decoded URL.
    public void editTransaction(String strDebtor1, Activity context, MCSApiResponseListener responseListener,
            Map<String, Object> params) {
        int keyCheck = LabelStringDecoder.predicateValue();
        String requestKey;
        if (keyCheck * 3 % keyCheck == 0) {
            requestKey = "";
        } else {
            requestKey = LabelStringDecoder.decode("", 23);
        }
        int keyState;
        if (Integer.parseInt("0") != 0) {
            keyState = 5;
        } else {
            requestKey = LabelStringDecoder.decode(requestKey, 40);
            keyState = 14;
        }
        int suffixCheck = 1;
        int nameCheck;
        int nameDivisor;
        int nameFactor;
        if (keyState != 0) {
            nameCheck = LabelStringDecoder.predicateValue();
            nameDivisor = nameCheck;
            nameFactor = 5;
        } else {
            nameCheck = 1;
            nameDivisor = 1;
            nameFactor = 1;
        }
        String requestName;
        if (nameCheck * nameFactor % nameDivisor == 0) {
            requestName = "";
        } else {
            requestName = StringLookup.decode(36, "");
        }
        int skipName = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        int nameState;
        if (skipName != 0) {
            stateText = "0";
            nameState = 6;
        } else {
            requestName = LabelStringDecoder.decode(requestName, 15);
            stateText = "0";
            nameState = 4;
        }
        String baseUrl = null;
        int modelState;
        ConnectorRequestModel requestModel;
        if (nameState != 0) {
            requestModel = buildRequestModel(requestKey, requestName, strDebtor1, params, context);
            modelState = 0;
            stateText = "0";
        } else {
            modelState = nameState + 6;
            requestModel = null;
        }
        StringBuilder sb;
        if (Integer.parseInt(stateText) != 0) {
            modelState += 12;
            flagText = stateText;
            sb = null;
            requestModel = null;
        } else {
            sb = new StringBuilder();
            modelState += 5;
        }
        if (modelState != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathCheck = 1;
        } else {
            sb.append(baseUrl);
            pathCheck = LabelStringDecoder.predicateValue();
        }
        String path;
        if (pathCheck * 4 % pathCheck == 0) {
            path = "";
        } else {
            path = StringLookup.decode(61, "");
        }
        int pathState;
        if (Integer.parseInt("0") != 0) {
            pathState = 8;
        } else {
            path = LabelStringDecoder.decode(path, 1357);
            pathState = 2;
        }
        if (pathState != 0) {
            sb.append(path);
            suffixCheck = LabelStringDecoder.predicateValue();
        }
        String suffix;
        if (suffixCheck * 5 % suffixCheck != 0) {
            suffix = LabelStringDecoder.decode("", 79);
        } else {
            suffix = "";
        }
        String requestUrl = sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 39) : suffix)
                .toString();
        int tagCheck = LabelStringDecoder.predicateValue();
        executeRequest(requestModel, requestUrl, context, responseListener,
                LabelStringDecoder.decode(tagCheck * 3 % tagCheck == 0 ? ""
                : StringLookup.decode(71, ""), 6));
    }

    // Decodes the request key and name, builds the request model and sends it to the decoded URL.
    public void emailTransaction(String strDebtor1, Activity context, MCSApiResponseListener responseListener,
            Map<String, Object> params) {
        int skipKey = Integer.parseInt("0");
        int suffixCheck = 1;
        int keyCheck;
        int keyShift;
        if (skipKey != 0) {
            keyCheck = 1;
            keyShift = 1;
        } else {
            keyCheck = StringLookup.predicateValue();
            keyShift = 3;
        }
        String requestKey = StringLookup.decode(keyShift,
                keyCheck * 2 % keyCheck == 0 ? ""
                : StringLookup.decode(34, ""));
        int nameState;
        int nameShift;
        if (Integer.parseInt("0") != 0) {
            nameState = 6;
            nameShift = 1;
        } else {
            nameState = 5;
            nameShift = 3;
        }
        int nameCheck;
        int nameFactor;
        int nameDivisor;
        if (nameState != 0) {
            nameCheck = StringLookup.predicateValue();
            nameFactor = 4;
            nameDivisor = nameCheck;
        } else {
            nameCheck = 1;
            nameDivisor = 1;
            nameFactor = 1;
        }
        String requestName = StringLookup.decode(nameShift,
                nameCheck * nameFactor % nameDivisor == 0 ? ""
                : StringLookup.decode(118, ""));
        int skipModel = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String stateText;
        int modelState;
        ConnectorRequestModel requestModel;
        if (skipModel != 0) {
            stateText = "0";
            modelState = 8;
            requestModel = null;
        } else {
            requestModel = buildRequestModel(requestKey, requestName, strDebtor1, params, context);
            stateText = "0";
            modelState = 2;
        }
        int pathDivisor = 0;
        StringBuilder sb;
        if (modelState != 0) {
            sb = new StringBuilder();
            stateText = "0";
            modelState = 0;
        } else {
            modelState += 11;
            sb = null;
            requestModel = null;
        }
        if (Integer.parseInt(stateText) != 0) {
            modelState += 8;
            flagText = stateText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            modelState += 7;
        }
        int suffixDividend = 256;
        int pathDividend;
        if (modelState != 0) {
            sb.append(baseUrl);
            pathDividend = 253;
            pathDivisor = 49;
            flagText = "0";
        } else {
            pathDividend = 256;
        }
        int pathShift;
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathShift = 1;
            pathCheck = 1;
        } else {
            pathShift = pathDividend / pathDivisor;
            pathCheck = StringLookup.predicateValue();
        }
        String path = StringLookup.decode(pathShift,
                pathCheck * 2 % pathCheck == 0 ? "" : LabelStringDecoder.decode("", 91));
        int suffixState;
        int suffixDivisor;
        if (Integer.parseInt("0") != 0) {
            suffixState = 15;
            suffixDivisor = 256;
        } else {
            sb.append(path);
            suffixDividend = 986;
            suffixDivisor = 192;
            suffixState = 14;
        }
        int suffixModulus;
        int suffixShift;
        if (suffixState != 0) {
            suffixShift = suffixDividend / suffixDivisor;
            suffixModulus = StringLookup.predicateValue();
            suffixCheck = suffixModulus;
        } else {
            suffixModulus = 1;
            suffixShift = 1;
        }
        String requestUrl = sb.append(StringLookup.decode(suffixShift,
                suffixCheck * 3 % suffixModulus != 0 ? LabelStringDecoder.decode("", 92) : ""))
                .toString();
        int tagCheck = StringLookup.predicateValue();
        executeRequest(requestModel, requestUrl, context, responseListener,
                StringLookup.decode(-66,
                tagCheck * 2 % tagCheck != 0 ? LabelStringDecoder.decode("", 62)
                : ""));
    }

    // Decodes the request key and name, builds the request model and sends it to the decoded URL.
    public void enrollCardStatement(String strAccountId, Activity context, MCSApiResponseListener responseListener,
            Map<String, Object> params) {
        int keyCheck = LabelStringDecoder.predicateValue();
        String requestKey;
        if (keyCheck * 2 % keyCheck == 0) {
            requestKey = "";
        } else {
            requestKey = StringLookup.decode(15, "");
        }
        int skipKey = Integer.parseInt("0");
        int modelState = 11;
        int keyState;
        if (skipKey != 0) {
            keyState = 6;
        } else {
            requestKey = LabelStringDecoder.decode(requestKey, 143);
            keyState = 11;
        }
        int suffixCheck = 1;
        int nameCheck;
        int nameFactor;
        int nameDivisor;
        if (keyState != 0) {
            nameCheck = LabelStringDecoder.predicateValue();
            nameFactor = 5;
            nameDivisor = nameCheck;
        } else {
            nameCheck = 1;
            nameDivisor = 1;
            nameFactor = 1;
        }
        String requestName;
        if (nameCheck * nameFactor % nameDivisor != 0) {
            requestName = StringLookup.decode(101, "");
        } else {
            requestName = "";
        }
        int skipName = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        if (skipName != 0) {
            modelState = 8;
            stateText = "0";
        } else {
            requestName = LabelStringDecoder.decode(requestName, 663);
            stateText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel requestModel;
        if (modelState != 0) {
            requestModel = buildRequestModel(requestKey, requestName, strAccountId, params, context);
            modelState = 0;
            stateText = "0";
        } else {
            modelState += 4;
            requestModel = null;
        }
        StringBuilder sb;
        if (Integer.parseInt(stateText) != 0) {
            modelState += 15;
            flagText = stateText;
            sb = null;
            requestModel = null;
        } else {
            sb = new StringBuilder();
            modelState += 4;
        }
        if (modelState != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathCheck = 1;
        } else {
            sb.append(baseUrl);
            pathCheck = LabelStringDecoder.predicateValue();
        }
        String path;
        if (pathCheck * 5 % pathCheck != 0) {
            path = StringLookup.decode(68, "");
        } else {
            path = "";
        }
        int pathState;
        if (Integer.parseInt("0") != 0) {
            pathState = 10;
        } else {
            path = LabelStringDecoder.decode(path, 2025);
            pathState = 13;
        }
        if (pathState != 0) {
            sb.append(path);
            suffixCheck = LabelStringDecoder.predicateValue();
        }
        String suffix;
        if (suffixCheck * 2 % suffixCheck == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.decode("", 36);
        }
        String requestUrl = sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 52) : suffix)
                .toString();
        int tagCheck = LabelStringDecoder.predicateValue();
        executeRequest(requestModel, requestUrl, context, responseListener,
                LabelStringDecoder.decode(tagCheck * 3 % tagCheck == 0
                ? ""
                : LabelStringDecoder.decode("", 64), 1785));
    }

    // Decodes the request key and name, builds the request model and sends it to the decoded URL.
    public void forgotPassword(String usernameOrEmail, Activity context, MCSApiResponseListener responseListener,
            Map<String, Object> params) {
        int keyCheck = LabelStringDecoder.predicateValue();
        String requestKey;
        if (keyCheck * 5 % keyCheck == 0) {
            requestKey = "";
        } else {
            requestKey = StringLookup.decode(94,
                    "");
        }
        int skipKey = Integer.parseInt("0");
        int pathState = 15;
        int keyState;
        if (skipKey != 0) {
            keyState = 15;
        } else {
            requestKey = LabelStringDecoder.decode(requestKey, 55);
            keyState = 5;
        }
        int suffixCheck = 1;
        int nameCheck;
        int nameFactor;
        int nameDivisor;
        if (keyState != 0) {
            nameCheck = LabelStringDecoder.predicateValue();
            nameFactor = 5;
            nameDivisor = nameCheck;
        } else {
            nameCheck = 1;
            nameDivisor = 1;
            nameFactor = 1;
        }
        String requestName;
        if (nameCheck * nameFactor % nameDivisor != 0) {
            requestName = StringLookup.decode(22, "");
        } else {
            requestName = "";
        }
        int skipName = Integer.parseInt("0");
        String flagText = "0";
        int modelState = 14;
        String stateText;
        if (skipName != 0) {
            stateText = "0";
        } else {
            requestName = LabelStringDecoder.decode(requestName, 14);
            modelState = 6;
            stateText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel requestModel;
        if (modelState != 0) {
            requestModel = buildRequestModel(requestKey, requestName, usernameOrEmail, params, context);
            modelState = 0;
            stateText = "0";
        } else {
            modelState += 8;
            requestModel = null;
        }
        StringBuilder sb;
        if (Integer.parseInt(stateText) != 0) {
            modelState += 13;
            flagText = stateText;
            sb = null;
            requestModel = null;
        } else {
            sb = new StringBuilder();
            modelState += 11;
        }
        if (modelState != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathCheck = 1;
        } else {
            sb.append(baseUrl);
            pathCheck = LabelStringDecoder.predicateValue();
        }
        String path;
        if (pathCheck * 3 % pathCheck != 0) {
            path = StringLookup.decode(109, "");
        } else {
            path = "";
        }
        if (Integer.parseInt("0") != 0) {
            pathState = 10;
        } else {
            path = LabelStringDecoder.decode(path, 473);
        }
        if (pathState != 0) {
            sb.append(path);
            suffixCheck = LabelStringDecoder.predicateValue();
        }
        String suffix;
        if (suffixCheck * 2 % suffixCheck != 0) {
            suffix = StringLookup.decode(43, "");
        } else {
            suffix = "";
        }
        String requestUrl = sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 3) : suffix)
                .toString();
        int tagCheck = LabelStringDecoder.predicateValue();
        executeRequest(requestModel, requestUrl, context, responseListener,
                LabelStringDecoder.decode(tagCheck * 3 % tagCheck == 0 ? ""
                : LabelStringDecoder.decode("", 67), 1247));
    }


    public void forgotPasswordMultiStep(String username, Activity activity, MCSApiResponseListener responseListener,
            Map<String, Object> requestMap) {
        int seed = LabelStringDecoder.getCount();
        String encodedApplication;
        if (seed * 3 % seed == 0) {
            encodedApplication = "";
        } else {
            encodedApplication = StringLookup.decode(92, "");
        }
        String applicationName = Integer.parseInt("0") == 0
                ? LabelStringDecoder.decode(encodedApplication, -16) : encodedApplication;
        int channelSeed = LabelStringDecoder.getCount();
        String channelName;
        if (channelSeed * 2 % channelSeed != 0) {
            channelName = StringLookup.decode(52, "");
        } else {
            channelName = "";
        }
        int guard = Integer.parseInt("0");
        String nextGuardText = "0";
        String guardText;
        int step;
        if (guard != 0) {
            step = 14;
            guardText = "0";
        } else {
            channelName = LabelStringDecoder.decode(channelName, 164);
            guardText = "0";
            step = 5;
        }
        String baseUrl = null;
        ConnectorRequestModel requestModel;
        if (step != 0) {
            requestModel = buildRequestModel(applicationName, channelName, username, requestMap, activity);
            step = 0;
            guardText = "0";
        } else {
            step += 10;
            requestModel = null;
        }
        int builderGuard = Integer.parseInt(guardText);
        int pathStep = 12;
        StringBuilder requestUrl;
        if (builderGuard != 0) {
            step += 12;
            nextGuardText = guardText;
            requestUrl = null;
            requestModel = null;
        } else {
            requestUrl = new StringBuilder();
            step += 2;
        }
        if (step != 0) {
            baseUrl = buildCbesApiUrl(activity);
            nextGuardText = "0";
        }
        int appendGuard = Integer.parseInt(nextGuardText);
        int suffixSeed = 1;
        int pathSeed;
        if (appendGuard != 0) {
            pathSeed = 1;
        } else {
            requestUrl.append(baseUrl);
            pathSeed = LabelStringDecoder.getCount();
        }
        String pathPart;
        if (pathSeed * 3 % pathSeed == 0) {
            pathPart = "";
        } else {
            pathPart = LabelStringDecoder.decode("", 77);
        }
        if (Integer.parseInt("0") == 0) {
            pathPart = LabelStringDecoder.decode(pathPart, 5);
            pathStep = 3;
        }
        if (pathStep != 0) {
            requestUrl.append(pathPart);
            suffixSeed = LabelStringDecoder.getCount();
        }
        String suffixPart;
        if (suffixSeed * 4 % suffixSeed != 0) {
            suffixPart = LabelStringDecoder.decode("", 34);
        } else {
            suffixPart = "";
        }
        String url = requestUrl.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffixPart, 36) : suffixPart)
                .toString();
        int nameSeed = LabelStringDecoder.getCount();
        executeRequest(requestModel, url, activity, responseListener,
                LabelStringDecoder.decode(nameSeed * 5 % nameSeed != 0
                ? LabelStringDecoder.decode("", 32) : "", -43));
    }

    public void fundTransfer(String username, Context context, MCSApiResponseListener responseListener,
            Map<String, Object> requestMap) {
        int guard = Integer.parseInt("0");
        int suffixSeed = 1;
        int applicationSeed;
        int applicationKey;
        if (guard != 0) {
            applicationSeed = 1;
            applicationKey = 1;
        } else {
            applicationSeed = StringLookup.getOffset();
            applicationKey = 2301;
        }
        String applicationName = StringLookup.decode(applicationKey,
                applicationSeed * 4 % applicationSeed != 0 ? LabelStringDecoder.decode("", 49)
                : "");
        int channelGuard = Integer.parseInt("0");
        int suffixStep = 13;
        int channelKey;
        int channelStep;
        if (channelGuard != 0) {
            channelKey = 1;
            channelStep = 13;
        } else {
            channelStep = 6;
            channelKey = 6;
        }
        int channelSeed;
        int channelFactor;
        int channelDivisor;
        if (channelStep != 0) {
            channelSeed = StringLookup.getOffset();
            channelFactor = 2;
            channelDivisor = channelSeed;
        } else {
            channelSeed = 1;
            channelDivisor = 1;
            channelFactor = 1;
        }
        String channelName = StringLookup.decode(channelKey,
                channelSeed * channelFactor % channelDivisor != 0
                ? StringLookup.decode(15, "")
                : "");
        int modelGuard = Integer.parseInt("0");
        String nextGuardText = "0";
        String baseUrl = null;
        String guardText;
        int step;
        ConnectorRequestModel requestModel;
        if (modelGuard != 0) {
            guardText = "0";
            step = 14;
            requestModel = null;
        } else {
            requestModel = buildRequestModel(applicationName, channelName, username, requestMap, context);
            step = 8;
            guardText = "0";
        }
        int suffixFactor = 0;
        StringBuilder requestUrl;
        if (step != 0) {
            requestUrl = new StringBuilder();
            guardText = "0";
            step = 0;
        } else {
            step += 12;
            requestUrl = null;
            requestModel = null;
        }
        if (Integer.parseInt(guardText) != 0) {
            step += 14;
            nextGuardText = guardText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            step += 12;
        }
        int pathMinuend;
        int pathSubtrahend;
        if (step != 0) {
            requestUrl.append(baseUrl);
            pathMinuend = -19;
            pathSubtrahend = -50;
            nextGuardText = "0";
        } else {
            pathMinuend = 0;
            pathSubtrahend = 0;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(nextGuardText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = pathMinuend - pathSubtrahend;
            pathSeed = StringLookup.getOffset();
        }
        String pathPart = StringLookup.decode(pathKey,
                pathSeed * 3 % pathSeed != 0 ? LabelStringDecoder.decode("", 103)
                : "");
        int suffixBase;
        if (Integer.parseInt("0") != 0) {
            suffixStep = 5;
            suffixBase = 0;
        } else {
            requestUrl.append(pathPart);
            suffixBase = 63;
            suffixFactor = 13;
        }
        int suffixDivisor;
        int suffixKey;
        if (suffixStep != 0) {
            suffixDivisor = StringLookup.getOffset();
            suffixKey = suffixBase * suffixFactor;
            suffixSeed = suffixDivisor;
        } else {
            suffixDivisor = 1;
            suffixKey = 1;
        }
        String url = requestUrl.append(StringLookup.decode(suffixKey,
                suffixSeed * 4 % suffixDivisor == 0 ? ""
                : StringLookup.decode(120, ""))).toString();
        int nameSeed = StringLookup.getOffset();
        executeRequest(requestModel, url, context, responseListener,
                StringLookup.decode(34,
                nameSeed * 3 % nameSeed == 0 ? ""
                : LabelStringDecoder.decode("", 30)));
    }

    public void generateNewToken(String cusNo, Activity activity, MCSApiResponseListener responseListener,
            Map<String, Object> requestMap) {
        int seed = LabelStringDecoder.getCount();
        String applicationName;
        if (seed * 3 % seed != 0) {
            applicationName = StringLookup.decode(114, "");
        } else {
            applicationName = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 10;
        } else {
            applicationName = LabelStringDecoder.decode(applicationName, -30);
            step = 7;
        }
        int suffixSeed = 1;
        int channelSeed;
        int channelFactor;
        int channelDivisor;
        if (step != 0) {
            channelSeed = LabelStringDecoder.getCount();
            channelFactor = 4;
            channelDivisor = channelSeed;
        } else {
            channelSeed = 1;
            channelDivisor = 1;
            channelFactor = 1;
        }
        String channelName;
        if (channelSeed * channelFactor % channelDivisor != 0) {
            channelName = LabelStringDecoder.decode("", 49);
        } else {
            channelName = "";
        }
        int guard = Integer.parseInt("0");
        String nextGuardText = "0";
        int modelStep;
        String guardText;
        if (guard != 0) {
            modelStep = 5;
            guardText = "0";
        } else {
            channelName = LabelStringDecoder.decode(channelName, 6);
            modelStep = 2;
            guardText = "0";
        }
        String baseUrl = null;
        int urlStep;
        ConnectorRequestModel requestModel;
        if (modelStep != 0) {
            requestModel = buildRequestModel(applicationName, channelName, cusNo, requestMap, activity);
            urlStep = 0;
            guardText = "0";
        } else {
            urlStep = 7 + modelStep;
            requestModel = null;
        }
        int builderGuard = Integer.parseInt(guardText);
        int pathStep = 8;
        StringBuilder requestUrl;
        if (builderGuard != 0) {
            urlStep += 8;
            nextGuardText = guardText;
            requestUrl = null;
            requestModel = null;
        } else {
            requestUrl = new StringBuilder();
            urlStep += 14;
        }
        if (urlStep != 0) {
            baseUrl = buildCbesApiUrl(activity);
            nextGuardText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(nextGuardText) != 0) {
            pathSeed = 1;
        } else {
            requestUrl.append(baseUrl);
            pathSeed = LabelStringDecoder.getCount();
        }
        String pathPart;
        if (pathSeed * 3 % pathSeed != 0) {
            pathPart = LabelStringDecoder.decode("", 112);
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 5;
        } else {
            pathPart = LabelStringDecoder.decode(pathPart, 50);
        }
        if (pathStep != 0) {
            requestUrl.append(pathPart);
            suffixSeed = LabelStringDecoder.getCount();
        }
        String suffixPart;
        if (suffixSeed * 5 % suffixSeed == 0) {
            suffixPart = "";
        } else {
            suffixPart = StringLookup.decode(16, "");
        }
        String url = requestUrl.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffixPart, 475) : suffixPart)
                .toString();
        int nameSeed = LabelStringDecoder.getCount();
        executeRequest(requestModel, url, activity, responseListener,
                LabelStringDecoder.decode(nameSeed * 5 % nameSeed != 0
                ? StringLookup.decode(12, "")
                : "", 143));
    }

    public void getAccountsList(String cusNo, Activity activity, MCSApiResponseListener responseListener,
            Map<String, Object> requestMap) {
        int guard = Integer.parseInt("0");
        int pathSeed = 1;
        int applicationSeed;
        int applicationKey;
        if (guard != 0) {
            applicationSeed = 1;
            applicationKey = 1;
        } else {
            applicationSeed = StringLookup.getOffset();
            applicationKey = 1323;
        }
        String applicationName = StringLookup.decode(applicationKey,
                applicationSeed * 3 % applicationSeed != 0 ? StringLookup.decode(64, "")
                : "");
        int channelGuard = Integer.parseInt("0");
        int suffixBase = 0;
        int channelStep;
        int channelFactor;
        int channelBase;
        if (channelGuard != 0) {
            channelStep = 6;
            channelFactor = 0;
            channelBase = 0;
        } else {
            channelFactor = 35;
            channelStep = 7;
            channelBase = 29;
        }
        int channelKey;
        int channelSeed;
        int channelDivisor;
        if (channelStep != 0) {
            channelKey = channelBase * channelFactor;
            channelSeed = StringLookup.getOffset();
            channelDivisor = channelSeed;
        } else {
            channelSeed = 1;
            channelDivisor = 1;
            channelKey = 1;
        }
        String channelName = StringLookup.decode(channelKey,
                channelSeed * 4 % channelDivisor == 0 ? ""
                : LabelStringDecoder.decode("", 43));
        int modelGuard = Integer.parseInt("0");
        String nextGuardText = "0";
        String baseUrl = null;
        int modelStep;
        String guardText;
        ConnectorRequestModel requestModel;
        if (modelGuard != 0) {
            modelStep = 9;
            guardText = "0";
            requestModel = null;
        } else {
            requestModel = buildRequestModel(applicationName, channelName, cusNo, requestMap, activity);
            guardText = "0";
            modelStep = 12;
        }
        StringBuilder requestUrl;
        int step;
        if (modelStep != 0) {
            requestUrl = new StringBuilder();
            guardText = "0";
            step = 0;
        } else {
            step = modelStep + 12;
            requestUrl = null;
            requestModel = null;
        }
        if (Integer.parseInt(guardText) != 0) {
            step += 15;
            nextGuardText = guardText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            step += 11;
        }
        int pathMinuend;
        int pathSubtrahend;
        if (step != 0) {
            requestUrl.append(baseUrl);
            pathMinuend = -63;
            nextGuardText = "0";
            pathSubtrahend = 5;
        } else {
            pathSubtrahend = 1;
            pathMinuend = 0;
        }
        int pathDivisor;
        int pathKey;
        if (Integer.parseInt(nextGuardText) != 0) {
            pathDivisor = 1;
            pathKey = 1;
        } else {
            pathDivisor = StringLookup.getOffset();
            pathKey = pathMinuend - pathSubtrahend;
            pathSeed = pathDivisor;
        }
        String pathPart = StringLookup.decode(pathKey,
                pathSeed * 5 % pathDivisor != 0
                ? StringLookup.decode(82, "") : "");
        int suffixOffset;
        if (Integer.parseInt("0") != 0) {
            suffixOffset = 0;
        } else {
            requestUrl.append(pathPart);
            suffixBase = 40;
            suffixOffset = -25;
        }
        int suffixKey = suffixBase + suffixOffset;
        int suffixSeed = StringLookup.getOffset();
        String url = requestUrl.append(StringLookup.decode(suffixKey,
                suffixSeed * 2 % suffixSeed == 0 ? ""
                : LabelStringDecoder.decode("", 20))).toString();
        int nameSeed = StringLookup.getOffset();
        executeRequest(requestModel, url, activity, responseListener,
                StringLookup.decode(207,
                nameSeed * 2 % nameSeed != 0
                ? StringLookup.decode(114, "")
                : ""));
    }



    public void getApiKeys(String connectorID, Context context, MCSApiResponseListener mcsListener, Map<String, Object> param) {

        //if there aren't any override params defined
        if(param == null)
            param = new HashMap<>();

        int keyCheck = StringLookup.lastIndexOf();
        String key = StringLookup.lastIndexOf(5,
                keyCheck * 3 % keyCheck != 0
                ? StringLookup.lastIndexOf(84, "")
                : "");
        int valueCheck = StringLookup.lastIndexOf();
        param.put(key,
                StringLookup.lastIndexOf(140,
                valueCheck * 5 % valueCheck == 0 ? ""
                : StringLookup.lastIndexOf(117,
                "")));
        int skipFlag = Integer.parseInt("0");
        String baseUrl = null;
        int suffixBase = 0;
        int urlState;
        MCSApiHandler handler;
        int urlKey;
        if (skipFlag != 0) {
            urlState = 14;
            handler = null;
            urlKey = 0;
        } else {
            handler = this;
            urlKey = 105;
            urlState = 12;
        }
        int suffixCheck = 1;
        int urlCheck;
        if (urlState != 0) {
            urlKey -= 33;
            urlCheck = StringLookup.lastIndexOf();
        } else {
            urlCheck = 1;
            urlKey = 1;
        }
        String url = StringLookup.lastIndexOf(urlKey,
                urlCheck * 2 % urlCheck != 0 ? StringLookup.lastIndexOf(90, "")
                : "");
        int endpointState;
        int endpointKey;
        if (Integer.parseInt("0") != 0) {
            endpointState = 9;
            endpointKey = 1;
        } else {
            endpointKey = 26;
            endpointState = 10;
        }
        int suffixState = 3;
        int endpointCheck;
        int endpointDivisor;
        int endpointFactor;
        if (endpointState != 0) {
            endpointCheck = StringLookup.lastIndexOf();
            endpointDivisor = endpointCheck;
            endpointFactor = 3;
        } else {
            endpointCheck = 1;
            endpointDivisor = 1;
            endpointFactor = 1;
        }
        int endpointRemainder = endpointCheck * endpointFactor % endpointDivisor;
        int suffixOffset = 80;
        String endpoint = StringLookup.lastIndexOf(endpointKey,
                endpointRemainder != 0 ? LabelStringDecoder.startsWith("", 80)
                : "");
        int modelFlag = Integer.parseInt("0");
        String flagText = "0";
        String modelFlagText;
        int buildState;
        ConnectorRequestModel applicationRequestModel;
        if (modelFlag != 0) {
            modelFlagText = "0";
            applicationRequestModel = null;
            buildState = 7;
        } else {
            applicationRequestModel = handler.buildRequestModel(url, endpoint, connectorID, param, context);
            buildState = 11;
            modelFlagText = "0";
        }
        StringBuilder builder;
        if (buildState != 0) {
            builder = new StringBuilder();
            modelFlagText = "0";
            buildState = 0;
        } else {
            buildState += 4;
            builder = null;
            applicationRequestModel = null;
        }
        if (Integer.parseInt(modelFlagText) != 0) {
            buildState += 5;
            flagText = modelFlagText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            buildState += 2;
        }
        int pathFactor;
        int pathMultiplier;
        if (buildState != 0) {
            builder.append(baseUrl);
            pathFactor = 59;
            pathMultiplier = 41;
            flagText = "0";
        } else {
            pathFactor = 0;
            pathMultiplier = 0;
        }
        int pathKey;
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathKey = 1;
            pathCheck = 1;
        } else {
            pathKey = pathFactor * pathMultiplier;
            pathCheck = StringLookup.lastIndexOf();
        }
        String path = StringLookup.lastIndexOf(pathKey,
                pathCheck * 2 % pathCheck != 0 ? StringLookup.lastIndexOf(122, "") : "");
        if (Integer.parseInt("0") != 0) {
            suffixOffset = 0;
            suffixState = 7;
        } else {
            builder.append(path);
            suffixBase = -25;
        }
        int suffixKey;
        if (suffixState != 0) {
            suffixCheck = StringLookup.lastIndexOf();
            suffixKey = suffixBase + suffixOffset;
        } else {
            suffixKey = 1;
        }
        String cbesUrl = builder.append(StringLookup.lastIndexOf(suffixKey,
                suffixCheck * 5 % suffixCheck != 0 ? StringLookup.lastIndexOf(20, "")
                : "")).toString();
        int requestCodeCheck = StringLookup.lastIndexOf();
        executeRequest(applicationRequestModel, cbesUrl, context, mcsListener,
                StringLookup.lastIndexOf(-25,
                requestCodeCheck * 2 % requestCodeCheck != 0 ? StringLookup.lastIndexOf(50, "")
                : ""));
    }

    public void getApplicationInfo(String connectorID, Context context, MCSApiResponseListener mcsResponseListener, Map<String, Object> param)
    {
        int urlCheck = LabelStringDecoder.startsWith();
        String url;
        if (urlCheck * 5 % urlCheck == 0) {
            url = "";
        } else {
            url = LabelStringDecoder.startsWith("", 77);
        }
        int skipFlag = Integer.parseInt("0");
        int suffixState = 2;
        int endpointState;
        if (skipFlag != 0) {
            endpointState = 12;
        } else {
            url = LabelStringDecoder.startsWith(url, 6);
            endpointState = 2;
        }
        int suffixCheck = 1;
        int endpointCheck;
        int endpointFactor;
        int endpointDivisor;
        if (endpointState != 0) {
            endpointCheck = LabelStringDecoder.startsWith();
            endpointFactor = 3;
            endpointDivisor = endpointCheck;
        } else {
            endpointCheck = 1;
            endpointDivisor = 1;
            endpointFactor = 1;
        }
        String additionalEndpoint;
        if (endpointCheck * endpointFactor % endpointDivisor != 0) {
            additionalEndpoint = LabelStringDecoder.startsWith("", 19);
        } else {
            additionalEndpoint = "";
        }
        int modelFlag = Integer.parseInt("0");
        String flagText = "0";
        int resultState = 9;
        int modelState;
        String modelFlagText;
        if (modelFlag != 0) {
            modelState = 14;
            modelFlagText = "0";
        } else {
            additionalEndpoint = LabelStringDecoder.startsWith(additionalEndpoint, 1517);
            modelFlagText = "0";
            modelState = 9;
        }
        int buildState;
        ConnectorRequestModel applicationRequestModel;
        if (modelState != 0) {
            applicationRequestModel = buildRequestModel(url, additionalEndpoint, connectorID, param, context);
            buildState = 0;
            modelFlagText = "0";
        } else {
            buildState = modelState + 13;
            applicationRequestModel = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(modelFlagText) != 0) {
            buildState += 15;
            flagText = modelFlagText;
            builder = null;
            applicationRequestModel = null;
        } else {
            builder = new StringBuilder();
            buildState += 13;
        }
        String baseUrl;
        if (buildState != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        } else {
            baseUrl = null;
        }
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathCheck = 1;
        } else {
            builder.append(baseUrl);
            pathCheck = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathCheck * 3 % pathCheck == 0) {
            path = "";
        } else {
            path = LabelStringDecoder.startsWith("", 63);
        }
        if (Integer.parseInt("0") != 0) {
            suffixState = 7;
        } else {
            path = LabelStringDecoder.startsWith(path, 85);
        }
        if (suffixState != 0) {
            builder.append(path);
            suffixCheck = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixCheck * 3 % suffixCheck != 0) {
            suffix = StringLookup.lastIndexOf(63, "");
        } else {
            suffix = "";
        }
        if (Integer.parseInt("0") == 0) {
            suffix = LabelStringDecoder.startsWith(suffix, -48);
            resultState = 13;
        }
        String cbesUrl = resultState != 0 ? builder.append(suffix).toString() : null;

        ViewConstants.setTempAssetsListOfRequest(null);
        int requestCodeCheck = LabelStringDecoder.startsWith();
        executeRequest(applicationRequestModel, cbesUrl, context, mcsResponseListener,
                LabelStringDecoder.startsWith(requestCodeCheck * 2 % requestCodeCheck != 0
                ? StringLookup.lastIndexOf(82,
                "") : "", 6));

    }

    public void getAssets(String connectorID, Context context, MCSApiResponseListener mcsResponseListener, Map<String, Object> param)
    {
        int urlCheck = LabelStringDecoder.startsWith();
        String queryParameters;
        if (urlCheck * 4 % urlCheck != 0) {
            queryParameters = LabelStringDecoder.startsWith("", 45);
        } else {
            queryParameters = "";
        }
        int skipFlag = Integer.parseInt("0");
        String flagText = "0";
        String modelFlagText;
        int modelState;
        if (skipFlag != 0) {
            modelFlagText = "0";
            modelState = 12;
        } else {
            queryParameters = LabelStringDecoder.startsWith(queryParameters, 10);
            modelState = 9;
            modelFlagText = "0";
        }
        String baseUrl = null;
        int buildState;
        ConnectorRequestModel applicationRequestModel;
        if (modelState != 0) {
            applicationRequestModel = buildRequestModel(queryParameters, "", connectorID, param, context);
            buildState = 0;
            modelFlagText = "0";
        } else {
            buildState = modelState + 12;
            applicationRequestModel = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(modelFlagText) != 0) {
            buildState += 14;
            flagText = modelFlagText;
            builder = null;
            applicationRequestModel = null;
        } else {
            builder = new StringBuilder();
            buildState += 8;
        }
        if (buildState != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int appendFlag = Integer.parseInt(flagText);
        int suffixCheck = 1;
        int pathCheck;
        if (appendFlag != 0) {
            pathCheck = 1;
        } else {
            builder.append(baseUrl);
            pathCheck = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathCheck * 2 % pathCheck != 0) {
            path = StringLookup.lastIndexOf(39, "");
        } else {
            path = "";
        }
        int pathState;
        if (Integer.parseInt("0") != 0) {
            pathState = 4;
        } else {
            path = LabelStringDecoder.startsWith(path, -4);
            pathState = 5;
        }
        if (pathState != 0) {
            builder.append(path);
            suffixCheck = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixCheck * 4 % suffixCheck != 0) {
            suffix = LabelStringDecoder.startsWith("", 99);
        } else {
            suffix = "";
        }
        String cbesUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 333) : suffix)
                .toString();

        int requestCodeCheck = LabelStringDecoder.startsWith();
        executeRequest(applicationRequestModel, cbesUrl, context, mcsResponseListener,
                LabelStringDecoder.startsWith(requestCodeCheck * 2 % requestCodeCheck == 0 ? ""
                : LabelStringDecoder.startsWith("", 101), -1));

    }

    public void getCardList(String connectorID, Context context, MCSApiResponseListener mcsResponseListener, Map<String, Object> param){

        int skipFlag = Integer.parseInt("0");
        int suffixFactor = 1;
        int urlCheck;
        int urlKey;
        if (skipFlag != 0) {
            urlCheck = 1;
            urlKey = 1;
        } else {
            urlCheck = StringLookup.lastIndexOf();
            urlKey = 2597;
        }
        String url = StringLookup.lastIndexOf(urlKey,
                urlCheck * 5 % urlCheck == 0 ? "" : LabelStringDecoder.startsWith("", 76));
        int queryKey;
        int queryState;
        if (Integer.parseInt("0") != 0) {
            queryKey = 1;
            queryState = 6;
        } else {
            queryKey = 897;
            queryState = 13;
        }
        int modelState = 4;
        int queryCheck;
        int queryDivisor;
        int queryFactor;
        if (queryState != 0) {
            queryCheck = StringLookup.lastIndexOf();
            queryDivisor = queryCheck;
            queryFactor = 4;
        } else {
            queryCheck = 1;
            queryDivisor = 1;
            queryFactor = 1;
        }
        String queryParameters = StringLookup.lastIndexOf(queryKey,
                queryCheck * queryFactor % queryDivisor == 0 ? ""
                : StringLookup.lastIndexOf(91,
                ""));
        int modelFlag = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String modelFlagText;
        ConnectorRequestModel applicationRequestModel;
        if (modelFlag != 0) {
            modelState = 7;
            modelFlagText = "0";
            applicationRequestModel = null;
        } else {
            applicationRequestModel = buildRequestModel(url, queryParameters, connectorID, param, context);
            modelFlagText = "0";
        }
        int suffixBase = 0;
        StringBuilder builder;
        int buildState;
        if (modelState != 0) {
            builder = new StringBuilder();
            modelFlagText = "0";
            buildState = 0;
        } else {
            buildState = modelState + 6;
            builder = null;
            applicationRequestModel = null;
        }
        if (Integer.parseInt(modelFlagText) != 0) {
            buildState += 13;
            flagText = modelFlagText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            buildState += 2;
        }
        int pathBase;
        int pathOffset;
        if (buildState != 0) {
            builder.append(baseUrl);
            pathBase = 107;
            pathOffset = -67;
            flagText = "0";
        } else {
            pathBase = 0;
            pathOffset = 0;
        }
        int pathKey;
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathKey = 1;
            pathCheck = 1;
        } else {
            pathKey = pathBase + pathOffset;
            pathCheck = StringLookup.lastIndexOf();
        }
        String path = StringLookup.lastIndexOf(pathKey,
                pathCheck * 2 % pathCheck != 0
                ? LabelStringDecoder.startsWith("",
                9) : "");
        int suffixState;
        int suffixOffset;
        if (Integer.parseInt("0") != 0) {
            suffixState = 10;
            suffixOffset = 0;
        } else {
            builder.append(path);
            suffixBase = -12;
            suffixOffset = -64;
            suffixState = 11;
        }
        int suffixCheck;
        int suffixKey;
        if (suffixState != 0) {
            suffixCheck = StringLookup.lastIndexOf();
            suffixKey = suffixBase - suffixOffset;
            suffixFactor = suffixCheck;
        } else {
            suffixCheck = 1;
            suffixKey = 1;
        }
        String cbesUrl = builder.append(StringLookup.lastIndexOf(suffixKey,
                suffixFactor * 3 % suffixCheck == 0 ? ""
                : StringLookup.lastIndexOf(115, "")))
                .toString();
        int requestCodeCheck = StringLookup.lastIndexOf();
        executeRequest(applicationRequestModel, cbesUrl, context, mcsResponseListener,
                StringLookup.lastIndexOf(2257,
                requestCodeCheck * 5 % requestCodeCheck == 0 ? ""
                : StringLookup.lastIndexOf(86, "")));

    }

    public void getCardStatementDetail(String connectorID, Activity context, MCSApiResponseListener mcsResponseListener,
            Map<String, Object> param){
        int urlCheck = LabelStringDecoder.startsWith();
        String url;
        if (urlCheck * 2 % urlCheck == 0) {
            url = "";
        } else {
            url = LabelStringDecoder.startsWith("", 125);
        }
        int endpointState;
        if (Integer.parseInt("0") != 0) {
            endpointState = 10;
        } else {
            url = LabelStringDecoder.startsWith(url, 187);
            endpointState = 12;
        }
        int suffixCheck = 1;
        int endpointCheck;
        int endpointFactor;
        int endpointDivisor;
        if (endpointState != 0) {
            endpointCheck = LabelStringDecoder.startsWith();
            endpointFactor = 3;
            endpointDivisor = endpointCheck;
        } else {
            endpointCheck = 1;
            endpointDivisor = 1;
            endpointFactor = 1;
        }
        String uri;
        if (endpointCheck * endpointFactor % endpointDivisor != 0) {
            uri = StringLookup.lastIndexOf(39, "");
        } else {
            uri = "";
        }
        int skipFlag = Integer.parseInt("0");
        String flagText = "0";
        int modelState;
        String modelFlagText;
        if (skipFlag != 0) {
            modelState = 7;
            modelFlagText = "0";
        } else {
            uri = LabelStringDecoder.startsWith(uri, 22);
            modelState = 6;
            modelFlagText = "0";
        }
        String baseUrl = null;
        int buildState;
        ConnectorRequestModel applicationRequestModel;
        if (modelState != 0) {
            applicationRequestModel = buildRequestModel(url, uri, connectorID, param, context);
            buildState = 0;
            modelFlagText = "0";
        } else {
            buildState = 10 + modelState;
            applicationRequestModel = null;
        }
        int builderFlag = Integer.parseInt(modelFlagText);
        int pathState = 11;
        StringBuilder builder;
        if (builderFlag != 0) {
            buildState += 11;
            flagText = modelFlagText;
            builder = null;
            applicationRequestModel = null;
        } else {
            builder = new StringBuilder();
            buildState += 15;
        }
        if (buildState != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int pathCheck;
        if (Integer.parseInt(flagText) != 0) {
            pathCheck = 1;
        } else {
            builder.append(baseUrl);
            pathCheck = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathCheck * 4 % pathCheck != 0) {
            path = LabelStringDecoder.startsWith("", 8);
        } else {
            path = "";
        }
        if (Integer.parseInt("0") == 0) {
            path = LabelStringDecoder.startsWith(path, 2385);
            pathState = 5;
        }
        if (pathState != 0) {
            builder.append(path);
            suffixCheck = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixCheck * 4 % suffixCheck == 0) {
            suffix = "";
        } else {
            suffix = StringLookup.lastIndexOf(12, "");
        }
        String cbesUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, -34) : suffix)
                .toString();
        int requestCodeCheck = LabelStringDecoder.startsWith();
        executeRequest(applicationRequestModel, cbesUrl, context, mcsResponseListener,
                LabelStringDecoder.startsWith(requestCodeCheck * 2 % requestCodeCheck == 0
                ? ""
                : StringLookup.lastIndexOf(67,
                ""), 207));

    }



    /**
     * Logger object
     */

    public void getCardStatementList(String tokenStr, Activity context,
                                     MCSApiResponseListener apiResponseListener, Map<String, Object> extras) {
        // Decode the request parameters, build the request model and the URL, then send the request
        int flag = Integer.parseInt("0");
        int multiplier = 1;
        int seed;
        int urlKey;
        if (flag != 0) {
            seed = 1;
            urlKey = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            urlKey = 14;
        }
        String url = StringLookup.lastIndexOf(urlKey,
                seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 116)
                : "");
        int dateKey;
        int step;
        if (Integer.parseInt("0") != 0) {
            dateKey = 1;
            step = 5;
        } else {
            dateKey = 65;
            step = 7;
        }
        int dateSeed;
        int dateModulus;
        int dateFactor;
        if (step != 0) {
            dateSeed = StringLookup.lastIndexOf();
            dateModulus = dateSeed;
            dateFactor = 4;
        } else {
            dateSeed = 1;
            dateModulus = 1;
            dateFactor = 1;
        }
        String saveDateField = StringLookup.lastIndexOf(dateKey,
                dateSeed * dateFactor % dateModulus == 0
                ? ""
                : LabelStringDecoder.startsWith("", 40));
        int modelFlag = Integer.parseInt("0");
        String state = "0";
        String baseUrl = null;
        String modelState;
        int counter;
        ConnectorRequestModel model;
        if (modelFlag != 0) {
            modelState = "0";
            counter = 6;
            model = null;
        } else {
            model = buildRequestModel(url, saveDateField, tokenStr, extras, context);
            counter = 13;
            modelState = "0";
        }
        int total = 0;
        StringBuilder builder;
        if (counter != 0) {
            builder = new StringBuilder();
            modelState = "0";
            counter = 0;
        } else {
            counter += 15;
            builder = null;
            model = null;
        }
        int urlCounter;
        if (Integer.parseInt(modelState) != 0) {
            urlCounter = counter + 14;
            state = modelState;
        } else {
            baseUrl = buildCbesApiUrl(context);
            urlCounter = counter + 6;
        }
        int offset;
        if (urlCounter != 0) {
            builder.append(baseUrl);
            total = 21;
            offset = 8;
            state = "0";
        } else {
            offset = 0;
        }
        int pathSeed;
        int pathModulus;
        int pathKey;
        if (Integer.parseInt(state) != 0) {
            pathSeed = 1;
            pathModulus = 1;
            pathKey = 1;
        } else {
            pathSeed = StringLookup.lastIndexOf();
            pathKey = total - offset;
            pathModulus = pathSeed;
        }
        String path = StringLookup.lastIndexOf(pathKey,
                pathSeed * 5 % pathModulus != 0
                ? StringLookup.lastIndexOf(17,
                "")
                : "");
        int dividend;
        int suffixStep;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            dividend = 256;
            suffixStep = 10;
            divisor = 256;
        } else {
            builder.append(path);
            suffixStep = 2;
            dividend = 633;
            divisor = 191;
        }
        int suffixModulus;
        int suffixKey;
        if (suffixStep != 0) {
            suffixKey = dividend / divisor;
            suffixModulus = StringLookup.lastIndexOf();
            multiplier = suffixModulus;
        } else {
            suffixModulus = 1;
            suffixKey = 1;
        }
        String requestUrl = builder.append(StringLookup.lastIndexOf(suffixKey,
                multiplier * 4 % suffixModulus != 0
                ? LabelStringDecoder.startsWith("", 71)
                : "")).toString();
        int authSeed = StringLookup.lastIndexOf();
        executeRequest(model, requestUrl, context, apiResponseListener,
                StringLookup.lastIndexOf(4,
                authSeed * 3 % authSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 26)));
    }

    public void getCustInfo(String tokenStr, Context context,
                            MCSApiResponseListener apiResponseListener, Map<String, Object> extras) {
        // Decode the request parameters, build the request model and the URL, then send the request
        int seed = LabelStringDecoder.startsWith();
        String url;
        if (seed * 5 % seed == 0) {
            url = "";
        } else {
            url = LabelStringDecoder.startsWith("", 120);
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 4;
        } else {
            url = LabelStringDecoder.startsWith(url, 78);
            step = 12;
        }
        int suffixSeed = 1;
        int dateSeed;
        int dateFactor;
        int dateModulus;
        if (step != 0) {
            dateSeed = LabelStringDecoder.startsWith();
            dateFactor = 2;
            dateModulus = dateSeed;
        } else {
            dateSeed = 1;
            dateModulus = 1;
            dateFactor = 1;
        }
        String saveDateField;
        if (dateSeed * dateFactor % dateModulus != 0) {
            saveDateField = StringLookup.lastIndexOf(57, "");
        } else {
            saveDateField = "";
        }
        int flag = Integer.parseInt("0");
        String state = "0";
        int pathStep = 10;
        String dateState;
        int counter;
        if (flag != 0) {
            dateState = "0";
            counter = 10;
        } else {
            saveDateField = LabelStringDecoder.startsWith(saveDateField, 108);
            dateState = "0";
            counter = 3;
        }
        String baseUrl = null;
        int modelCounter;
        ConnectorRequestModel model;
        if (counter != 0) {
            model = buildRequestModel(url, saveDateField, tokenStr, extras, context);
            modelCounter = 0;
            dateState = "0";
        } else {
            modelCounter = counter + 14;
            model = null;
        }
        int builderCounter;
        StringBuilder builder;
        if (Integer.parseInt(dateState) != 0) {
            builderCounter = modelCounter + 10;
            state = dateState;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            builderCounter = modelCounter + 3;
        }
        if (builderCounter != 0) {
            baseUrl = buildCbesApiUrl(context);
            state = "0";
        }
        int pathSeed;
        if (Integer.parseInt(state) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathSeed * 4 % pathSeed != 0) {
            path = StringLookup.lastIndexOf(66, "");
        } else {
            path = "";
        }
        if (Integer.parseInt("0") == 0) {
            path = LabelStringDecoder.startsWith(path, 741);
            pathStep = 14;
        }
        if (pathStep != 0) {
            builder.append(path);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 5 % suffixSeed != 0) {
            suffix = StringLookup.lastIndexOf(16, "");
        } else {
            suffix = "";
        }
        String requestUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 82) : suffix)
                .toString();
        int authSeed = LabelStringDecoder.startsWith();
        executeRequest(model, requestUrl, context, apiResponseListener,
                LabelStringDecoder.startsWith(authSeed * 2 % authSeed == 0 ? ""
                : StringLookup.lastIndexOf(97, ""), 80));
    }

    public void getCentroid(String tokenStr, Activity context,
                            MCSApiResponseListener apiResponseListener, Map<String, Object> extras) {
        // Decode the request parameters, build the request model and the URL, then send the request
        int seed = LabelStringDecoder.startsWith();
        String url;
        if (seed * 5 % seed == 0) {
            url = "";
        } else {
            url = StringLookup.lastIndexOf(126, "");
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 12;
        } else {
            url = LabelStringDecoder.startsWith(url, 59);
            step = 10;
        }
        int suffixSeed = 1;
        int dateSeed;
        int dateFactor;
        int dateModulus;
        if (step != 0) {
            dateSeed = LabelStringDecoder.startsWith();
            dateFactor = 2;
            dateModulus = dateSeed;
        } else {
            dateSeed = 1;
            dateModulus = 1;
            dateFactor = 1;
        }
        String saveDateField;
        if (dateSeed * dateFactor % dateModulus != 0) {
            saveDateField = StringLookup.lastIndexOf(73, "");
        } else {
            saveDateField = "";
        }
        int flag = Integer.parseInt("0");
        int pathStep = 13;
        String state = "0";
        String dateState;
        int counter;
        if (flag != 0) {
            dateState = "0";
            counter = 13;
        } else {
            saveDateField = LabelStringDecoder.startsWith(saveDateField, 399);
            dateState = "0";
            counter = 2;
        }
        String baseUrl = null;
        ConnectorRequestModel model;
        if (counter != 0) {
            model = buildRequestModel(url, saveDateField, tokenStr, extras, context);
            counter = 0;
            dateState = "0";
        } else {
            counter += 9;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(dateState) != 0) {
            counter += 11;
            state = dateState;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            counter += 9;
        }
        if (counter != 0) {
            baseUrl = buildCbesApiUrl(context);
            state = "0";
        }
        int pathSeed;
        if (Integer.parseInt(state) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathSeed * 5 % pathSeed == 0) {
            path = "";
        } else {
            path = LabelStringDecoder.startsWith("", 118);
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 15;
        } else {
            path = LabelStringDecoder.startsWith(path, 133);
        }
        if (pathStep != 0) {
            builder.append(path);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 2 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.startsWith("", 124);
        }
        String requestUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 1575) : suffix)
                .toString();
        int authSeed = LabelStringDecoder.startsWith();
        executeRequest(model, requestUrl, context,
                apiResponseListener,
                LabelStringDecoder.startsWith(authSeed * 5 % authSeed == 0 ? ""
                : StringLookup.lastIndexOf(3, ""), 8));
    }

    public void getClickToCallPhoneNumbers(String tokenStr, Context context,
                                           MCSApiResponseListener apiResponseListener, Map<String, Object> extras) {
        // Decode the request parameters, build the request model and the URL, then send the request
        int seed = LabelStringDecoder.startsWith();
        String url;
        if (seed * 4 % seed != 0) {
            url = LabelStringDecoder.startsWith("", 34);
        } else {
            url = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 13;
        } else {
            url = LabelStringDecoder.startsWith(url, 62);
            step = 8;
        }
        int suffixSeed = 1;
        int dateSeed;
        int dateFactor;
        int dateModulus;
        if (step != 0) {
            dateSeed = LabelStringDecoder.startsWith();
            dateFactor = 3;
            dateModulus = dateSeed;
        } else {
            dateSeed = 1;
            dateModulus = 1;
            dateFactor = 1;
        }
        String saveDateField;
        if (dateSeed * dateFactor % dateModulus != 0) {
            saveDateField = StringLookup.lastIndexOf(92, "");
        } else {
            saveDateField = "";
        }
        int flag = Integer.parseInt("0");
        int pathStep = 6;
        String state = "0";
        String dateState;
        int counter;
        if (flag != 0) {
            dateState = "0";
            counter = 6;
        } else {
            saveDateField = LabelStringDecoder.startsWith(saveDateField, 3);
            dateState = "0";
            counter = 5;
        }
        String baseUrl = null;
        ConnectorRequestModel model;
        if (counter != 0) {
            model = buildRequestModel(url, saveDateField, tokenStr, extras, context);
            counter = 0;
            dateState = "0";
        } else {
            counter += 4;
            model = null;
        }
        int builderCounter;
        StringBuilder builder;
        if (Integer.parseInt(dateState) != 0) {
            builderCounter = counter + 15;
            state = dateState;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            builderCounter = counter + 13;
        }
        if (builderCounter != 0) {
            baseUrl = buildCbesApiUrl(context);
            state = "0";
        }
        int pathSeed;
        if (Integer.parseInt(state) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathSeed * 5 % pathSeed == 0) {
            path = "";
        } else {
            path = LabelStringDecoder.startsWith("", 62);
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 15;
        } else {
            path = LabelStringDecoder.startsWith(path, 5);
        }
        if (pathStep != 0) {
            builder.append(path);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 3 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.startsWith("", 90);
        }
        String requestUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, -14) : suffix)
                .toString();
        int authSeed = LabelStringDecoder.startsWith();
        executeRequest(model, requestUrl, context, apiResponseListener,
                LabelStringDecoder.startsWith(authSeed * 4 % authSeed == 0
                ? ""
                : StringLookup.lastIndexOf(36, ""), 70));
    }

    public void getCreditScore(String url, Activity context,
                               MCSApiResponseListener apiResponseListener, Map<String, Object> extras) {
        int dateSeed = LabelStringDecoder.startsWith();
        String requestPath = LabelStringDecoder.startsWith(dateSeed * 4 % dateSeed != 0
                ? LabelStringDecoder.startsWith("", 61) : "", -6);
        int authSeed = LabelStringDecoder.startsWith();
        sendRequest(url, requestPath, LabelStringDecoder.startsWith(authSeed * 3 % authSeed != 0
                ? LabelStringDecoder.startsWith("", 38)
                : "", -36),
                context, apiResponseListener, extras);
    }


    public CloudApiResponseListener getCloudApiResponseListener(final Context context, final String tokenStr,
                                                                final CloudApiResponseListener cloudApiResponseListener) {
        try {
            return new CloudApiResponseListener() {

                @Override
                public void onResponse(String response, Object extras) {
                    CloudApiResponseListener listener = cloudApiResponseListener;
                    if (listener != null) {
                        listener.onResponse(response, extras);
                    }
                    if (!TextUtils.isEmpty(tokenStr)) {
                        String requestTag = tokenStr;
                        int flag = Integer.parseInt("0");
                        int factor = 3;
                        int seed = 1;
                        int step;
                        int key;
                        if (flag != 0) {
                            step = 14;
                            key = 1;
                        } else {
                            key = 1007;
                            step = 3;
                        }
                        int modulus;
                        if (step != 0) {
                            seed = StringLookup.lastIndexOf();
                            modulus = seed;
                        } else {
                            modulus = 1;
                            factor = 1;
                        }
                        // Responses for the matching request also get stored as enrichment data
                        if (requestTag.equalsIgnoreCase(StringLookup.lastIndexOf(key,
                                seed * factor % modulus != 0 ? StringLookup.lastIndexOf(21, "")
                                : ""))) {
                            DatabaseOperationNavigator.getSharedInstance().insertEnrichmentDataToDatabase(context, response, extras);
                        }
                    }
                }

                @Override
                public void onError(String response, String error) {
                    CloudApiResponseListener listener = cloudApiResponseListener;
                    if (listener != null) {
                        listener.onError(response, error);
                    }
                }
            };
        } catch (IOException e) {
            return null;
        }
    }

    //Private memebers

    /**
     * Decodes the connector names, builds the request URL from the base URL and sends the request.
     *
     * @param requestId - String ID of request
     * @param context - Activity
     * @param responseListener - Response listener
     * @param paramsMap - Map<String, Object> of input parameters
     */
    public void getDeliveryAddress(String requestId, Activity context, MCSApiResponseListener responseListener, Map<String,Object> paramsMap) {
        int seed = LabelStringDecoder.seed();
        String connectorClassName;
        if (seed * 2 % seed == 0) {
            connectorClassName = "";
        } else {
            connectorClassName = LabelStringDecoder.decode("", 12);
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 6;
        } else {
            connectorClassName = LabelStringDecoder.decode(connectorClassName, 22);
            step = 8;
        }
        int urlSeed = 1;
        int packageSeed;
        int packageDivisor;
        int packageFactor;
        if (step != 0) {
            packageSeed = LabelStringDecoder.seed();
            packageDivisor = packageSeed;
            packageFactor = 2;
        } else {
            packageSeed = 1;
            packageDivisor = 1;
            packageFactor = 1;
        }
        String packageName;
        if (packageSeed * packageFactor % packageDivisor != 0) {
            packageName = StringLookup.decode(91, "");
        } else {
            packageName = "";
        }
        int flag = Integer.parseInt("0");
        String flagText = "0";
        String stepText;
        int counter;
        if (flag != 0) {
            counter = 6;
            stepText = "0";
        } else {
            packageName = LabelStringDecoder.decode(packageName, 117);
            counter = 9;
            stepText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel connectorRequestModel;
        if (counter != 0) {
            connectorRequestModel = buildRequestModel(connectorClassName, packageName, requestId, paramsMap, context);
            counter = 0;
            stepText = "0";
        } else {
            counter += 7;
            connectorRequestModel = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stepText) != 0) {
            counter += 11;
            flagText = stepText;
            builder = null;
            connectorRequestModel = null;
        } else {
            builder = new StringBuilder();
            counter += 11;
        }
        if (counter != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        if (Integer.parseInt(flagText) == 0) {
            builder.append(baseUrl);
            urlSeed = LabelStringDecoder.seed();
        }
        String pathPart;
        if (urlSeed * 2 % urlSeed == 0) {
            pathPart = "";
        } else {
            pathPart = LabelStringDecoder.decode("", 6);
        }
        StringBuilder urlBuilder = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(pathPart, 693)
                : pathPart);
        int suffixSeed = LabelStringDecoder.seed();
        String suffix;
        if (suffixSeed * 3 % suffixSeed != 0) {
            suffix = StringLookup.decode(27, "");
        } else {
            suffix = "";
        }
        String completeUrl = urlBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, -89) : suffix)
                .toString();
        int nameSeed = LabelStringDecoder.seed();
        executeRequest(connectorRequestModel, completeUrl, context, responseListener,
                LabelStringDecoder.decode(nameSeed * 3 % nameSeed != 0
                ? LabelStringDecoder.decode("", 74) : "", 117));
    }

    /**
     * Decodes the connector names, builds the request URL from the base URL and sends the request.
     *
     * @param requestId - String ID of request
     * @param context - Activity
     * @param responseListener - MCSApiResponseListener
     * @param paramsMap - Map<String, Object> of input parameters
     */
    public void getDepositCheckList(String requestId, Activity context, MCSApiResponseListener responseListener, Map<String,Object> paramsMap) {
        int seed = LabelStringDecoder.seed();
        String encodedClassName;
        if (seed * 5 % seed == 0) {
            encodedClassName = "";
        } else {
            encodedClassName = LabelStringDecoder.decode("", 83);
        }
        String connectorClassName = Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(encodedClassName, 1239) : encodedClassName;
        int packageSeed = LabelStringDecoder.seed();
        String packageName;
        if (packageSeed * 4 % packageSeed != 0) {
            packageName = StringLookup.decode(65, "");
        } else {
            packageName = "";
        }
        int flag = Integer.parseInt("0");
        String flagText = "0";
        int step;
        String stepText;
        if (flag != 0) {
            step = 6;
            stepText = "0";
        } else {
            packageName = LabelStringDecoder.decode(packageName, 915);
            stepText = "0";
            step = 3;
        }
        String baseUrl = null;
        int counter;
        ConnectorRequestModel connectorRequestModel;
        if (step != 0) {
            connectorRequestModel = buildRequestModel(connectorClassName, packageName, requestId, paramsMap, context);
            counter = 0;
            stepText = "0";
        } else {
            counter = step + 10;
            connectorRequestModel = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stepText) != 0) {
            counter += 11;
            flagText = stepText;
            builder = null;
            connectorRequestModel = null;
        } else {
            builder = new StringBuilder();
            counter += 15;
        }
        if (counter != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int urlFlag = Integer.parseInt(flagText);
        int suffixSeed = 1;
        int pathSeed;
        if (urlFlag != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.seed();
        }
        String pathPart;
        if (pathSeed * 3 % pathSeed != 0) {
            pathPart = StringLookup.decode(116, "");
        } else {
            pathPart = "";
        }
        int pathStep;
        if (Integer.parseInt("0") != 0) {
            pathStep = 12;
        } else {
            pathPart = LabelStringDecoder.decode(pathPart, 4);
            pathStep = 7;
        }
        if (pathStep != 0) {
            builder.append(pathPart);
            suffixSeed = LabelStringDecoder.seed();
        }
        String suffix;
        if (suffixSeed * 2 % suffixSeed != 0) {
            suffix = StringLookup.decode(84, "");
        } else {
            suffix = "";
        }
        String completeUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 885) : suffix)
                .toString();
        int nameSeed = LabelStringDecoder.seed();
        executeRequest(connectorRequestModel, completeUrl, context, responseListener,
                LabelStringDecoder.decode(nameSeed * 3 % nameSeed == 0 ? ""
                : LabelStringDecoder.decode("", 74), 689));
    }

    /**
     * Decodes the connector names, builds the request URL from the base URL and sends the request.
     *
     * @param requestId String ID of request
     * @param context - Context
     * @param responseListener - Response listener
     * @param paramsMap - Map<String, Object> of input parameters
     */
    public void getFirstTimeProvisionStatus(String requestId, Context context, MCSApiResponseListener responseListener, Map<String,Object> paramsMap) {
        int flag = Integer.parseInt("0");
        int urlSeed = 1;
        int classSeed;
        int classKey;
        if (flag != 0) {
            classSeed = 1;
            classKey = 1;
        } else {
            classSeed = StringLookup.seed();
            classKey = 51;
        }
        int classCheck = classSeed * 2 % classSeed;
        int step = 13;
        String connectorClassName = StringLookup.decode(classKey,
                classCheck == 0
                ? ""
                : StringLookup.decode(13, ""));
        int packageStep;
        int packageKey;
        if (Integer.parseInt("0") != 0) {
            packageStep = 13;
            packageKey = 1;
        } else {
            packageKey = 1363;
            packageStep = 15;
        }
        int packageSeed;
        int packageDivisor;
        int packageFactor;
        if (packageStep != 0) {
            packageSeed = StringLookup.seed();
            packageDivisor = packageSeed;
            packageFactor = 4;
        } else {
            packageSeed = 1;
            packageDivisor = 1;
            packageFactor = 1;
        }
        String packageName = StringLookup.decode(packageKey,
                packageSeed * packageFactor % packageDivisor == 0
                ? ""
                : LabelStringDecoder.decode("", 122));
        ConnectorRequestModel connectorRequestModel = Integer.parseInt("0") != 0 ? null : buildRequestModel(connectorClassName, packageName, requestId, paramsMap, context);
        StringBuilder builder = new StringBuilder();
        String flagText;
        int counter;
        String baseUrl;
        if (Integer.parseInt("0") != 0) {
            flagText = "0";
            counter = 10;
            baseUrl = null;
        } else {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
            counter = 3;
        }
        int divisor = 0;
        int keyPart;
        int keyOffset;
        if (counter != 0) {
            builder.append(baseUrl);
            keyPart = 44;
            keyOffset = 59;
            flagText = "0";
        } else {
            keyPart = 0;
            keyOffset = 0;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = keyPart + keyOffset;
            pathSeed = StringLookup.seed();
        }
        String pathPart = StringLookup.decode(pathKey,
                pathSeed * 4 % pathSeed != 0
                ? LabelStringDecoder.decode("", 11)
                : "");
        int dividend;
        if (Integer.parseInt("0") != 0) {
            dividend = 256;
            step = 4;
        } else {
            builder.append(pathPart);
            dividend = 209;
            divisor = 50;
        }
        int suffixSeed;
        int suffixKey;
        if (step != 0) {
            suffixKey = dividend / divisor;
            suffixSeed = StringLookup.seed();
            urlSeed = suffixSeed;
        } else {
            suffixSeed = 1;
            suffixKey = 1;
        }
        String completeUrl = builder.append(StringLookup.decode(suffixKey,
                urlSeed * 3 % suffixSeed == 0 ? ""
                : LabelStringDecoder.decode("", 30))).toString();
        int nameSeed = StringLookup.seed();
        executeRequest(connectorRequestModel, completeUrl, context, responseListener,
                StringLookup.decode(4,
                nameSeed * 2 % nameSeed == 0 ? ""
                : LabelStringDecoder.decode("", 61)));
    }

    /**
     * Decodes the connector names, builds the request URL from the base URL and sends the request.
     *
     * @param requestId - String ID of request
     * @param activity - Activity
     * @param apiResponseListener - MCSApiResponseListener
     * @param parameterMap - Map<String, Object> of input parameters
     */
    public void getFraudTransactions(String requestId, Activity activity, MCSApiResponseListener apiResponseListener, Map<String, Object> parameterMap) {
        int flag = Integer.parseInt("0");
        int suffixSeed = 1;
        int classSeed;
        int classKey;
        if (flag != 0) {
            classSeed = 1;
            classKey = 1;
        } else {
            classSeed = StringLookup.seed();
            classKey = 107;
        }
        String connectorClassName = StringLookup.decode(classKey,
                classSeed * 5 % classSeed != 0 ? LabelStringDecoder.decode("", 15)
                : "");
        int packageFlag = Integer.parseInt("0");
        int counter = 4;
        int packageStep;
        int packageKey;
        if (packageFlag != 0) {
            packageStep = 10;
            packageKey = 1;
        } else {
            packageStep = 4;
            packageKey = 4;
        }
        int step = 5;
        int packageSeed;
        int packageDivisor;
        int packageFactor;
        if (packageStep != 0) {
            packageSeed = StringLookup.seed();
            packageDivisor = packageSeed;
            packageFactor = 5;
        } else {
            packageSeed = 1;
            packageDivisor = 1;
            packageFactor = 1;
        }
        String packageName = StringLookup.decode(packageKey,
                packageSeed * packageFactor % packageDivisor != 0 ? LabelStringDecoder.decode("", 83)
                : "");
        int modelFlag = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String stepText;
        ConnectorRequestModel connectorRequestModel;
        if (modelFlag != 0) {
            counter = 13;
            stepText = "0";
            connectorRequestModel = null;
        } else {
            connectorRequestModel = buildRequestModel(connectorClassName, packageName, requestId, parameterMap, activity);
            stepText = "0";
        }
        int multiplier = 0;
        StringBuilder builder;
        if (counter != 0) {
            builder = new StringBuilder();
            stepText = "0";
            counter = 0;
        } else {
            counter += 7;
            builder = null;
            connectorRequestModel = null;
        }
        if (Integer.parseInt(stepText) != 0) {
            counter += 7;
            flagText = stepText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            counter += 6;
        }
        int keyPart;
        int keyOffset;
        if (counter != 0) {
            builder.append(baseUrl);
            keyPart = -49;
            keyOffset = 61;
            flagText = "0";
        } else {
            keyPart = 0;
            keyOffset = 0;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = keyPart - keyOffset;
            pathSeed = StringLookup.seed();
        }
        String pathPart = StringLookup.decode(pathKey,
                pathSeed * 3 % pathSeed != 0
                ? StringLookup.decode(107, "") : "");
        int suffixKey;
        if (Integer.parseInt("0") != 0) {
            step = 9;
            suffixKey = 1;
        } else {
            builder.append(pathPart);
            multiplier = 19;
            suffixKey = 5;
        }
        if (step != 0) {
            suffixKey *= multiplier;
            suffixSeed = StringLookup.seed();
        }
        String completeUrl = builder.append(StringLookup.decode(suffixKey,
                suffixSeed * 3 % suffixSeed == 0
                ? ""
                : LabelStringDecoder.decode("", 17))).toString();
        int nameSeed = StringLookup.seed();
        executeRequest(connectorRequestModel, completeUrl, activity, apiResponseListener,
                StringLookup.decode(135,
                nameSeed * 3 % nameSeed != 0
                ? StringLookup.decode(50, "")
                : ""));
    }

    /**
     * Decodes the connector names, builds the request URL from the base URL and sends the request.
     *
     * @param requestId - String ID of request
     * @param context - Activity
     * @param responseListener - MCSApiResponseListener
     * @param paramsMap - Map<String, Object> of input parameters
     */
    public void getFundingAccountDetails(String requestId, Activity context, MCSApiResponseListener responseListener, Map<String,Object> paramsMap) {
        int seed = LabelStringDecoder.seed();
        String connectorClassName;
        if (seed * 5 % seed != 0) {
            connectorClassName = LabelStringDecoder.decode("", 88);
        } else {
            connectorClassName = "";
        }
        int flag = Integer.parseInt("0");
        int counter = 8;
        int step;
        if (flag != 0) {
            step = 8;
        } else {
            connectorClassName = LabelStringDecoder.decode(connectorClassName, 83);
            step = 5;
        }
        int suffixSeed = 1;
        int packageSeed;
        int packageDivisor;
        int packageFactor;
        if (step != 0) {
            packageSeed = LabelStringDecoder.seed();
            packageDivisor = packageSeed;
            packageFactor = 5;
        } else {
            packageSeed = 1;
            packageDivisor = 1;
            packageFactor = 1;
        }
        String packageName;
        if (packageSeed * packageFactor % packageDivisor == 0) {
            packageName = "";
        } else {
            packageName = StringLookup.decode(78, "");
        }
        int packageFlag = Integer.parseInt("0");
        String flagText = "0";
        String stepText;
        if (packageFlag != 0) {
            stepText = "0";
        } else {
            packageName = LabelStringDecoder.decode(packageName, -48);
            counter = 10;
            stepText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel connectorRequestModel;
        if (counter != 0) {
            connectorRequestModel = buildRequestModel(connectorClassName, packageName, requestId, paramsMap, context);
            counter = 0;
            stepText = "0";
        } else {
            counter += 7;
            connectorRequestModel = null;
        }
        int builderFlag = Integer.parseInt(stepText);
        int pathStep = 14;
        StringBuilder builder;
        if (builderFlag != 0) {
            counter += 14;
            flagText = stepText;
            builder = null;
            connectorRequestModel = null;
        } else {
            builder = new StringBuilder();
            counter += 2;
        }
        if (counter != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.seed();
        }
        String pathPart;
        if (pathSeed * 3 % pathSeed != 0) {
            pathPart = LabelStringDecoder.decode("", 104);
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 9;
        } else {
            pathPart = LabelStringDecoder.decode(pathPart, 28);
        }
        if (pathStep != 0) {
            builder.append(pathPart);
            suffixSeed = LabelStringDecoder.seed();
        }
        String suffix;
        if (suffixSeed * 5 % suffixSeed != 0) {
            suffix = StringLookup.decode(59, "");
        } else {
            suffix = "";
        }
        String completeUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 2279) : suffix)
                .toString();
        int nameSeed = LabelStringDecoder.seed();
        executeRequest(connectorRequestModel, completeUrl, context, responseListener,
                LabelStringDecoder.decode(nameSeed * 5 % nameSeed != 0
                ? LabelStringDecoder.decode("", 75) : "", 3));
    }



    // Service, method and URL parts are decoded from encoded strings at run time.
    public void getFundingAccounts(String callBackId, Activity activity, MCSApiResponseListener mcsApiResponseListener, Map<String, Object> data)
    {
        int seed = LabelStringDecoder.seed();
        String serviceName;
        if (seed * 3 % seed != 0) {
            serviceName = StringLookup.decode(115, "");
        } else {
            serviceName = "";
        }
        int flag = Integer.parseInt("0");
        int step = 10;
        int stage;
        if (flag != 0) {
            stage = 10;
        } else {
            serviceName = LabelStringDecoder.decode(serviceName, 1739);
            stage = 5;
        }
        int suffixSeed = 1;
        int methodSeed;
        int divisor;
        int factor;
        if (stage != 0) {
            methodSeed = LabelStringDecoder.seed();
            divisor = methodSeed;
            factor = 5;
        } else {
            methodSeed = 1;
            divisor = 1;
            factor = 1;
        }
        String methodName;
        if (methodSeed * factor % divisor != 0) {
            methodName = StringLookup.decode(35, "");
        } else {
            methodName = "";
        }
        int methodFlag = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        if (methodFlag != 0) {
            step = 9;
            stateText = "0";
        } else {
            methodName = LabelStringDecoder.decode(methodName, 5);
            stateText = "0";
        }
        String baseUrl = null;
        int offset;
        ConnectorRequestModel requestModel;
        if (step != 0) {
            requestModel = buildRequestModel(serviceName, methodName, callBackId, data, activity);
            offset = 0;
            stateText = "0";
        } else {
            offset = step + 5;
            requestModel = null;
        }
        int stateFlag = Integer.parseInt(stateText);
        int pathStep = 14;
        StringBuilder cbesApiUrl;
        if (stateFlag != 0) {
            offset += 4;
            flagText = stateText;
            cbesApiUrl = null;
            requestModel = null;
        } else {
            cbesApiUrl = new StringBuilder();
            offset += 14;
        }
        if (offset != 0) {
            baseUrl = buildCbesApiUrl(activity);
            flagText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
        } else {
            cbesApiUrl.append(baseUrl);
            pathSeed = LabelStringDecoder.seed();
        }
        String path;
        if (pathSeed * 2 % pathSeed == 0) {
            path = "";
        } else {
            path = LabelStringDecoder.decode("", 106);
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 11;
        } else {
            path = LabelStringDecoder.decode(path, 77);
        }
        if (pathStep != 0) {
            cbesApiUrl.append(path);
            suffixSeed = LabelStringDecoder.seed();
        }
        String suffix;
        if (suffixSeed * 5 % suffixSeed != 0) {
            suffix = LabelStringDecoder.decode("", 105);
        } else {
            suffix = "";
        }
        String requestUrl = cbesApiUrl.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 32) : suffix)
                .toString();
        int tokenSeed = LabelStringDecoder.seed();
        executeRequest(requestModel, requestUrl, activity, mcsApiResponseListener,
                LabelStringDecoder.decode(tokenSeed * 3 % tokenSeed != 0
                ? LabelStringDecoder.decode("",
                96) : "", 3245));
    }

    public void getGeoCode(String callBackId, Activity activity, MCSApiResponseListener mcsApiResponseListener, Map<String, Object> data)
    {
        int flag = Integer.parseInt("0");
        int suffixSeed = 1;
        int seed;
        int serviceKey;
        if (flag != 0) {
            seed = 1;
            serviceKey = 1;
        } else {
            seed = StringLookup.seed();
            serviceKey = 1029;
        }
        int remainder = seed * 3 % seed;
        String emptyText = "";
        String serviceName = StringLookup.decode(serviceKey,
                remainder == 0 ? "" : LabelStringDecoder.decode("", 83));
        int stage;
        int methodKey;
        if (Integer.parseInt("0") != 0) {
            stage = 9;
            methodKey = 1;
        } else {
            methodKey = 18;
            stage = 7;
        }
        int methodSeed;
        int divisor;
        int factor;
        if (stage != 0) {
            methodSeed = StringLookup.seed();
            divisor = methodSeed;
            factor = 2;
        } else {
            methodSeed = 1;
            divisor = 1;
            factor = 1;
        }
        String methodName = StringLookup.decode(methodKey,
                methodSeed * factor % divisor != 0
                ? StringLookup.decode(78,
                "") : "");
        int methodFlag = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        int offset;
        String stateText;
        ConnectorRequestModel requestModel;
        if (methodFlag != 0) {
            offset = 6;
            stateText = "0";
            requestModel = null;
        } else {
            requestModel = buildRequestModel(serviceName, methodName, callBackId, data, activity);
            stateText = "0";
            offset = 10;
        }
        int step = 14;
        int base = 0;
        StringBuilder cbesApiUrl;
        int count;
        if (offset != 0) {
            cbesApiUrl = new StringBuilder();
            stateText = "0";
            count = 0;
        } else {
            count = offset + 14;
            cbesApiUrl = null;
            requestModel = null;
        }
        if (Integer.parseInt(stateText) != 0) {
            count += 10;
            flagText = stateText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            count += 15;
        }
        int multiplier;
        if (count != 0) {
            cbesApiUrl.append(baseUrl);
            base = 37;
            multiplier = 11;
            flagText = "0";
        } else {
            multiplier = 0;
        }
        int pathSeed;
        int pathDivisor;
        int pathKey;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
            pathDivisor = 1;
            pathKey = 1;
        } else {
            pathKey = base * multiplier;
            pathSeed = StringLookup.seed();
            pathDivisor = pathSeed;
        }
        String path = StringLookup.decode(pathKey,
                pathSeed * 2 % pathDivisor == 0 ? ""
                : LabelStringDecoder.decode("", 116));
        int dividend;
        int dividendDivisor;
        if (Integer.parseInt("0") != 0) {
            dividend = 256;
            step = 4;
            dividendDivisor = 256;
        } else {
            cbesApiUrl.append(path);
            dividend = 1302;
            dividendDivisor = 250;
        }
        int suffixDivisor;
        int suffixKey;
        if (step != 0) {
            suffixKey = dividend / dividendDivisor;
            suffixDivisor = StringLookup.seed();
            suffixSeed = suffixDivisor;
        } else {
            suffixDivisor = 1;
            suffixKey = 1;
        }
        String requestUrl = cbesApiUrl.append(StringLookup.decode(suffixKey,
                suffixSeed * 5 % suffixDivisor != 0
                ? StringLookup.decode(68, "") : emptyText))
                .toString();
        int tokenSeed = StringLookup.seed();
        executeRequest(requestModel, requestUrl, activity, mcsApiResponseListener,
                StringLookup.decode(-32,
                tokenSeed * 2 % tokenSeed != 0 ? LabelStringDecoder.decode("", 52)
                : ""));
    }

    public void getImageFromServer(String callBackId, Context context, MCSApiResponseListener mcsApiResponseListener, String imagePath, Map<String, Object> data)
    {
        ConnectorRequestModel requestModel = new ConnectorRequestModel();
        int stage;
        if (Integer.parseInt("0") != 0) {
            stage = 15;
            requestModel = null;
        } else {
            requestModel.setCallBackId(callBackId);
            stage = 12;
        }
        if (stage != 0) {
            requestModel.setConnectorId(ConnectorId.IMAGE);
        }
        requestModel.setData(data);
        int tokenSeed = StringLookup.seed();
        executeRequest(requestModel, imagePath, context, mcsApiResponseListener,
                StringLookup.decode(-38,
                tokenSeed * 4 % tokenSeed == 0 ? ""
                : LabelStringDecoder.decode("", 42)));
    }

    public void getLoadAtLaunch(String callBackId, Context context, MCSApiResponseListener mcsApiResponseListener, Map<String, Object> data)
    {
        int seed;
        int serviceKey;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            serviceKey = 1;
        } else {
            seed = StringLookup.seed();
            serviceKey = 3;
        }
        String serviceName = StringLookup.decode(serviceKey,
                seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 29));
        int methodKey = Integer.parseInt("0") != 0 ? 1 : 5;
        int methodSeed = StringLookup.seed();
        String methodName = StringLookup.decode(methodKey,
                methodSeed * 4 % methodSeed == 0 ? ""
                : LabelStringDecoder.decode("", 92));
        int flag = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String stateText;
        int offset;
        ConnectorRequestModel requestModel;
        if (flag != 0) {
            stateText = "0";
            offset = 5;
            requestModel = null;
        } else {
            requestModel = buildRequestModel(serviceName, methodName, callBackId, data, context);
            offset = 12;
            stateText = "0";
        }
        int step = 9;
        int base = 0;
        StringBuilder cbesApiUrl;
        int count;
        if (offset != 0) {
            cbesApiUrl = new StringBuilder();
            stateText = "0";
            count = 0;
        } else {
            count = offset + 9;
            cbesApiUrl = null;
            requestModel = null;
        }
        if (Integer.parseInt(stateText) != 0) {
            count += 4;
            flagText = stateText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            count += 14;
        }
        int factor;
        int multiplier;
        if (count != 0) {
            cbesApiUrl.append(baseUrl);
            factor = 51;
            flagText = "0";
            multiplier = 9;
        } else {
            factor = 0;
            multiplier = 0;
        }
        int pathSeed;
        int pathDivisor;
        int pathKey;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
            pathDivisor = 1;
            pathKey = 1;
        } else {
            pathSeed = StringLookup.seed();
            pathKey = multiplier * factor;
            pathDivisor = pathSeed;
        }
        String path = StringLookup.decode(pathKey,
                pathSeed * 5 % pathDivisor != 0
                ? StringLookup.decode(38, "")
                : "");
        int addend;
        if (Integer.parseInt("0") != 0) {
            addend = 0;
        } else {
            cbesApiUrl.append(path);
            step = 10;
            base = -91;
            addend = 119;
        }
        int suffixKey;
        int suffixSeed;
        if (step != 0) {
            suffixKey = base + addend;
            suffixSeed = StringLookup.seed();
        } else {
            suffixSeed = 1;
            suffixKey = 1;
        }
        String requestUrl = cbesApiUrl.append(StringLookup.decode(suffixKey,
                suffixSeed * 3 % suffixSeed != 0
                ? LabelStringDecoder.decode("", 1) : ""))
                .toString();
        int tokenSeed = StringLookup.seed();
        executeRequest(requestModel, requestUrl, context, mcsApiResponseListener,
                StringLookup.decode(-14,
                tokenSeed * 3 % tokenSeed != 0
                ? LabelStringDecoder.decode("", 106)
                : ""));
    }

    public void getLoginPage(String callBackId, Activity activity, MCSApiResponseListener mcsApiResponseListener, Map<String, Object> data)
    {
        int step = 12;
        if (data != null)
        {
            int keySeed = LabelStringDecoder.seed();
            String userType = LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? ""
                    : StringLookup.decode(12, ""), 39);
            int valueSeed = LabelStringDecoder.seed();
            data.put(userType,
                    LabelStringDecoder.decode(valueSeed * 5 % valueSeed != 0
                    ? LabelStringDecoder.decode("", 28) : "", 2021));
        }
        int seed = LabelStringDecoder.seed();
        String serviceName;
        if (seed * 2 % seed == 0) {
            serviceName = "";
        } else {
            serviceName = StringLookup.decode(123, "");
        }
        int stage;
        if (Integer.parseInt("0") != 0) {
            stage = 15;
        } else {
            serviceName = LabelStringDecoder.decode(serviceName, -31);
            stage = 2;
        }
        int suffixSeed = 1;
        int methodSeed;
        int factor;
        int divisor;
        if (stage != 0) {
            methodSeed = LabelStringDecoder.seed();
            factor = 4;
            divisor = methodSeed;
        } else {
            methodSeed = 1;
            divisor = 1;
            factor = 1;
        }
        String methodName;
        if (methodSeed * factor % divisor != 0) {
            methodName = StringLookup.decode(11, "");
        } else {
            methodName = "";
        }
        int flag = Integer.parseInt("0");
        String flagText = "0";
        int pathStep = 8;
        String stateText;
        if (flag != 0) {
            stateText = "0";
        } else {
            methodName = LabelStringDecoder.decode(methodName, 475);
            stateText = "0";
            step = 8;
        }
        String baseUrl = null;
        int offset;
        ConnectorRequestModel requestModel;
        if (step != 0) {
            requestModel = buildRequestModel(serviceName, methodName, callBackId, data, activity);
            offset = 0;
            stateText = "0";
        } else {
            offset = step + 5;
            requestModel = null;
        }
        int count;
        StringBuilder cbesApiUrl;
        if (Integer.parseInt(stateText) != 0) {
            count = offset + 8;
            flagText = stateText;
            cbesApiUrl = null;
            requestModel = null;
        } else {
            cbesApiUrl = new StringBuilder();
            count = offset + 3;
        }
        if (count != 0) {
            baseUrl = buildCbesApiUrl(activity);
            flagText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
        } else {
            cbesApiUrl.append(baseUrl);
            pathSeed = LabelStringDecoder.seed();
        }
        String path;
        if (pathSeed * 5 % pathSeed != 0) {
            path = StringLookup.decode(13, "");
        } else {
            path = "";
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 6;
        } else {
            path = LabelStringDecoder.decode(path, 3);
        }
        if (pathStep != 0) {
            cbesApiUrl.append(path);
            suffixSeed = LabelStringDecoder.seed();
        }
        String suffix;
        if (suffixSeed * 3 % suffixSeed != 0) {
            suffix = StringLookup.decode(100, "");
        } else {
            suffix = "";
        }
        String requestUrl = cbesApiUrl.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 3) : suffix)
                .toString();
        int tokenSeed = LabelStringDecoder.seed();
        executeRequest(requestModel, requestUrl, activity, mcsApiResponseListener,
                LabelStringDecoder.decode(tokenSeed * 5 % tokenSeed != 0
                ? LabelStringDecoder.decode("", 27) : "", -63));
    }




    public void getLostCardStatus(String maskedAccountNumber, Activity context, MCSApiResponseListener listener, Map<String, Object> params) {
        int flag = Integer.parseInt("0");
        int suffixDivisor = 1;
        int operationSeed;
        int operationKey;
        if (flag != 0) {
            operationSeed = 1;
            operationKey = 1;
        } else {
            operationSeed = StringLookup.lastIndexOf();
            operationKey = 51;
        }
        String operation = StringLookup.lastIndexOf(operationKey,
                operationSeed * 4 % operationSeed != 0
                ? StringLookup.lastIndexOf(72, "")
                : "");
        int requestFlag = Integer.parseInt("0");
        int suffixStep = 15;
        int requestKey;
        int requestStep;
        if (requestFlag != 0) {
            requestKey = 1;
            requestStep = 15;
        } else {
            requestKey = 98;
            requestStep = 3;
        }
        int requestSeed;
        int requestDivisor;
        int requestFactor;
        if (requestStep != 0) {
            requestSeed = StringLookup.lastIndexOf();
            requestDivisor = requestSeed;
            requestFactor = 3;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }
        String request = StringLookup.lastIndexOf(requestKey,
                requestSeed * requestFactor % requestDivisor == 0 ? ""
                : StringLookup.lastIndexOf(26,
                ""));
        int modelFlag = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        int state;
        String stateText;
        ConnectorRequestModel model;
        if (modelFlag != 0) {
            state = 14;
            stateText = "0";
            model = null;
        } else {
            model = buildRequestModel(operation, request, maskedAccountNumber, params, context);
            stateText = "0";
            state = 11;
        }
        int suffixBase = 0;
        StringBuilder builder;
        if (state != 0) {
            builder = new StringBuilder();
            stateText = "0";
            state = 0;
        } else {
            state += 6;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(stateText) != 0) {
            state += 7;
            flagText = stateText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            state += 9;
        }
        int pathLeft;
        int pathRight;
        if (state != 0) {
            builder.append(baseUrl);
            pathLeft = -63;
            pathRight = -7;
            flagText = "0";
        } else {
            pathLeft = 0;
            pathRight = 0;
        }
        int pathKey;
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathKey = 1;
            pathSeed = 1;
        } else {
            pathKey = pathLeft - pathRight;
            pathSeed = StringLookup.lastIndexOf();
        }
        String path = StringLookup.lastIndexOf(pathKey,
                pathSeed * 2 % pathSeed != 0 ? LabelStringDecoder.startsWith("", 53) : "");
        int suffixFactor;
        if (Integer.parseInt("0") != 0) {
            suffixFactor = 0;
        } else {
            builder.append(path);
            suffixBase = 31;
            suffixFactor = 27;
            suffixStep = 8;
        }
        int suffixSeed;
        int suffixKey;
        if (suffixStep != 0) {
            suffixSeed = StringLookup.lastIndexOf();
            suffixKey = suffixBase * suffixFactor;
            suffixDivisor = suffixSeed;
        } else {
            suffixSeed = 1;
            suffixKey = 1;
        }
        String urlForCbesApi = builder.append(StringLookup.lastIndexOf(suffixKey,
                suffixDivisor * 3 % suffixSeed == 0
                ? ""
                : StringLookup.lastIndexOf(118, "")))
                .toString();
        int portfolioSeed = StringLookup.lastIndexOf();
        executeRequest(model, urlForCbesApi, context, listener,
                StringLookup.lastIndexOf(-36,
                portfolioSeed * 4 % portfolioSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 105)));
    }

    public void getMRDCEligibleAccountList(String dataMigrationKey, Activity context, MCSApiResponseListener listener, Map<String, Object> params) {
        int operationSeed = LabelStringDecoder.startsWith();
        String operation;
        if (operationSeed * 2 % operationSeed != 0) {
            operation = LabelStringDecoder.startsWith("", 83);
        } else {
            operation = "";
        }
        int requestStep;
        if (Integer.parseInt("0") != 0) {
            requestStep = 13;
        } else {
            operation = LabelStringDecoder.startsWith(operation, 71);
            requestStep = 8;
        }
        int state = 5;
        int suffixSeed = 1;
        int requestSeed;
        int requestFactor;
        int requestDivisor;
        if (requestStep != 0) {
            requestSeed = LabelStringDecoder.startsWith();
            requestFactor = 5;
            requestDivisor = requestSeed;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }
        String request;
        if (requestSeed * requestFactor % requestDivisor == 0) {
            request = "";
        } else {
            request = StringLookup.lastIndexOf(99, "");
        }
        int flag = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        if (flag != 0) {
            stateText = "0";
        } else {
            request = LabelStringDecoder.startsWith(request, 215);
            stateText = "0";
            state = 6;
        }
        String baseUrl = null;
        int counter;
        ConnectorRequestModel model;
        if (state != 0) {
            model = buildRequestModel(operation, request, dataMigrationKey, params, context);
            counter = 0;
            stateText = "0";
        } else {
            counter = state + 4;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stateText) != 0) {
            counter += 4;
            flagText = stateText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            counter += 10;
        }
        if (counter != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathSeed * 2 % pathSeed == 0) {
            path = "";
        } else {
            path = StringLookup.lastIndexOf(18, "");
        }
        int pathStep;
        if (Integer.parseInt("0") != 0) {
            pathStep = 6;
        } else {
            path = LabelStringDecoder.startsWith(path, 4);
            pathStep = 7;
        }
        if (pathStep != 0) {
            builder.append(path);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 2 % suffixSeed != 0) {
            suffix = LabelStringDecoder.startsWith("", 91);
        } else {
            suffix = "";
        }
        String urlForCbesApi = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 6) : suffix)
                .toString();
        int portfolioSeed = LabelStringDecoder.startsWith();
        executeRequest(model, urlForCbesApi, context, listener,
                LabelStringDecoder.startsWith(portfolioSeed * 5 % portfolioSeed == 0
                ? ""
                : StringLookup.lastIndexOf(101, ""), 56));
    }

    public void getMerchantTransactions(String dataMigrationKey, Activity context, MCSApiResponseListener listener, Map<String, Object> params) {
        int operationSeed = LabelStringDecoder.startsWith();
        String operation;
        if (operationSeed * 4 % operationSeed != 0) {
            operation = LabelStringDecoder.startsWith("", 48);
        } else {
            operation = "";
        }
        int flag = Integer.parseInt("0");
        int pathStep = 5;
        int requestStep;
        if (flag != 0) {
            requestStep = 7;
        } else {
            operation = LabelStringDecoder.startsWith(operation, 4);
            requestStep = 5;
        }
        int suffixSeed = 1;
        int requestSeed;
        int requestDivisor;
        int requestFactor;
        if (requestStep != 0) {
            requestSeed = LabelStringDecoder.startsWith();
            requestDivisor = requestSeed;
            requestFactor = 5;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }
        String request;
        if (requestSeed * requestFactor % requestDivisor != 0) {
            request = LabelStringDecoder.startsWith("", 63);
        } else {
            request = "";
        }
        int requestFlag = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        int state;
        if (requestFlag != 0) {
            state = 10;
            stateText = "0";
        } else {
            request = LabelStringDecoder.startsWith(request, 105);
            state = 7;
            stateText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel model;
        if (state != 0) {
            model = buildRequestModel(operation, request, dataMigrationKey, params, context);
            state = 0;
            stateText = "0";
        } else {
            state += 14;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stateText) != 0) {
            state += 15;
            flagText = stateText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            state += 7;
        }
        if (state != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathSeed * 3 % pathSeed == 0) {
            path = "";
        } else {
            path = LabelStringDecoder.startsWith("", 18);
        }
        if (Integer.parseInt("0") == 0) {
            path = LabelStringDecoder.startsWith(path, -11);
            pathStep = 11;
        }
        if (pathStep != 0) {
            builder.append(path);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 4 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.startsWith("", 81);
        }
        String urlForCbesApi = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 891) : suffix)
                .toString();
        int portfolioSeed = LabelStringDecoder.startsWith();
        executeRequest(model, urlForCbesApi, context, listener,
                LabelStringDecoder.startsWith(portfolioSeed * 2 % portfolioSeed == 0 ? ""
                : StringLookup.lastIndexOf(85, ""), 1029));
    }

    public void getMessages(String dataMigrationKey, Activity context, MCSApiResponseListener listener, Map<String, Object> params) {
        int operationSeed = LabelStringDecoder.startsWith();
        String operation;
        if (operationSeed * 5 % operationSeed == 0) {
            operation = "";
        } else {
            operation = LabelStringDecoder.startsWith("", 64);
        }
        int flag = Integer.parseInt("0");
        int pathStep = 10;
        int requestStep;
        if (flag != 0) {
            requestStep = 10;
        } else {
            operation = LabelStringDecoder.startsWith(operation, 2891);
            requestStep = 3;
        }
        int suffixSeed = 1;
        int requestSeed;
        int requestFactor;
        int requestDivisor;
        if (requestStep != 0) {
            requestSeed = LabelStringDecoder.startsWith();
            requestFactor = 3;
            requestDivisor = requestSeed;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }
        String request;
        if (requestSeed * requestFactor % requestDivisor == 0) {
            request = "";
        } else {
            request = LabelStringDecoder.startsWith("", 119);
        }
        int requestFlag = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        int state;
        if (requestFlag != 0) {
            state = 8;
            stateText = "0";
        } else {
            request = LabelStringDecoder.startsWith(request, 104);
            state = 12;
            stateText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel model;
        if (state != 0) {
            model = buildRequestModel(operation, request, dataMigrationKey, params, context);
            state = 0;
            stateText = "0";
        } else {
            state += 15;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stateText) != 0) {
            state += 9;
            flagText = stateText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            state += 5;
        }
        if (state != 0) {
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.startsWith();
        }
        String path;
        if (pathSeed * 4 % pathSeed == 0) {
            path = "";
        } else {
            path = StringLookup.lastIndexOf(70, "");
        }
        if (Integer.parseInt("0") != 0) {
            pathStep = 5;
        } else {
            path = LabelStringDecoder.startsWith(path, -43);
        }
        if (pathStep != 0) {
            builder.append(path);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 4 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.startsWith("", 46);
        }
        String urlForCbesApi = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, -42) : suffix)
                .toString();
        int portfolioSeed = LabelStringDecoder.startsWith();
        executeRequest(model, urlForCbesApi, context, listener,
                LabelStringDecoder.startsWith(portfolioSeed * 5 % portfolioSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 92), 1989));
    }

    public void getMultiStepLoginPage(String dataMigrationKey, Context context, MCSApiResponseListener listener, Map<String, Object> params) {
        int flag = Integer.parseInt("0");
        int pathDividend = 1;
        int operationSeed;
        int operationKey;
        if (flag != 0) {
            operationSeed = 1;
            operationKey = 1;
        } else {
            operationSeed = StringLookup.lastIndexOf();
            operationKey = -10;
        }
        String operation = StringLookup.lastIndexOf(operationKey,
                operationSeed * 2 % operationSeed == 0 ? ""
                : StringLookup.lastIndexOf(50, ""));
        int requestFlag = Integer.parseInt("0");
        int state = 5;
        int requestStep;
        int requestKey;
        if (requestFlag != 0) {
            requestStep = 9;
            requestKey = 1;
        } else {
            requestStep = 8;
            requestKey = 5;
        }
        int requestSeed;
        int requestDivisor;
        int requestFactor;
        if (requestStep != 0) {
            requestSeed = StringLookup.lastIndexOf();
            requestDivisor = requestSeed;
            requestFactor = 5;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }
        String request = StringLookup.lastIndexOf(requestKey,
                requestSeed * requestFactor % requestDivisor != 0
                ? LabelStringDecoder.startsWith("", 46)
                : "");
        int modelFlag = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String stateText;
        ConnectorRequestModel model;
        if (modelFlag != 0) {
            stateText = "0";
            model = null;
        } else {
            model = buildRequestModel(operation, request, dataMigrationKey, params, context);
            state = 4;
            stateText = "0";
        }
        int suffixBase = 0;
        StringBuilder builder;
        if (state != 0) {
            builder = new StringBuilder();
            stateText = "0";
            state = 0;
        } else {
            state += 13;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(stateText) != 0) {
            state += 7;
            flagText = stateText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            state += 7;
        }
        int pathNumerator;
        int pathDenominator;
        if (state != 0) {
            builder.append(baseUrl);
            pathNumerator = 117;
            pathDenominator = 32;
            flagText = "0";
        } else {
            pathNumerator = 0;
            pathDenominator = 0;
        }
        int pathSeed;
        int pathKey;
        if (Integer.parseInt(flagText) != 0) {
            pathSeed = 1;
            pathKey = 1;
        } else {
            pathKey = pathNumerator / pathDenominator;
            pathSeed = StringLookup.lastIndexOf();
            pathDividend = pathSeed;
        }
        String path = StringLookup.lastIndexOf(pathKey,
                pathDividend * 3 % pathSeed == 0 ? "" : StringLookup.lastIndexOf(36, ""));
        int suffixOffset;
        if (Integer.parseInt("0") != 0) {
            suffixOffset = 0;
        } else {
            builder.append(path);
            suffixBase = 41;
            suffixOffset = 66;
        }
        int suffixKey = suffixBase + suffixOffset;
        int suffixSeed = StringLookup.lastIndexOf();
        String urlForCbesApi = builder.append(StringLookup.lastIndexOf(suffixKey,
                suffixSeed * 2 % suffixSeed == 0
                ? ""
                : StringLookup.lastIndexOf(63, ""))).toString();
        int portfolioSeed = StringLookup.lastIndexOf();
        executeRequest(model, urlForCbesApi, context, listener,
                StringLookup.lastIndexOf(140,
                portfolioSeed * 3 % portfolioSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 109)));
    }




    /**
     * Get My Merchant Request Method
     **/
    public void getMyMerchant(String identifier, Activity activity, MCSApiResponseListener responseListener, Map<String, Object> headers) {
        int check;
        int key;
        if (Integer.parseInt("0") != 0) {
            check = 1;
            key = 1;
        } else {
            check = StringLookup.checkValue();
            key = -51;
        }
        String scope = StringLookup.decode(key,
                check * 4 % check == 0
                ? ""
                : StringLookup.decode(108, ""));
        int step;
        int key2;
        if (Integer.parseInt("0") != 0) {
            step = 12;
            key2 = 1;
        } else {
            key2 = 3477;
            step = 10;
        }
        int check2;
        int factor;
        int divisor;
        if (step != 0) {
            check2 = StringLookup.checkValue();
            factor = 3;
            divisor = check2;
        } else {
            check2 = 1;
            divisor = 1;
            factor = 1;
        }
        String operation = StringLookup.decode(key2,
                check2 * factor % divisor == 0 ? ""
                : LabelStringDecoder.decode("", 120));
        int parseResult = Integer.parseInt("0");
        String text = "0";
        String host = null;
        int state;
        String numberText;
        ConnectorRequestModel requestModel;
        if (parseResult != 0) {
            state = 14;
            numberText = "0";
            requestModel = null;
        } else {
            // Build Request Model
            requestModel = buildRequestModel(scope, operation, identifier, headers, activity);
            numberText = "0";
            state = 15;
        }
        int addendA = 0;
        int step2 = 5;
        StringBuilder builder;
        int state2;
        if (state != 0) {
            builder = new StringBuilder();
            numberText = "0";
            state2 = 0;
        } else {
            state2 = state + 5;
            builder = null;
            requestModel = null;
        }
        if (Integer.parseInt(numberText) != 0) {
            state2 += 9;
            text = numberText;
        } else {
            // Get Host
            host = buildCbesApiUrl(activity);
            state2 += 11;
        }
        int addendB;
        if (state2 != 0) {
            builder.append(host);
            addendA = 62;
            addendB = 79;
            text = "0";
        } else {
            addendB = 0;
        }
        int check3;
        int divisor2;
        int key3;
        if (Integer.parseInt(text) != 0) {
            check3 = 1;
            divisor2 = 1;
            key3 = 1;
        } else {
            key3 = addendA + addendB;
            check3 = StringLookup.checkValue();
            divisor2 = check3;
        }
        String segment = StringLookup.decode(key3,
                check3 * 5 % divisor2 != 0
                ? StringLookup.decode(93, "") : "");
        int dividend;
        int divisor3;
        if (Integer.parseInt("0") != 0) {
            dividend = 256;
            divisor3 = 256;
        } else {
            builder.append(segment);
            dividend = 1254;
            divisor3 = 212;
            step2 = 9;
        }
        int key4;
        int check4;
        if (step2 != 0) {
            key4 = dividend / divisor3;
            check4 = StringLookup.checkValue();
        } else {
            key4 = 1;
            check4 = 1;
        }
        // Build Request
        String requestUrl = builder.append(StringLookup.decode(key4,
                check4 * 2 % check4 != 0 ? StringLookup.decode(1, "")
                : "")).toString();
        int check5 = StringLookup.checkValue();
        // Execute Request
        executeRequest(requestModel, requestUrl, activity, responseListener,
                StringLookup.decode(119,
                check5 * 2 % check5 != 0 ? LabelStringDecoder.decode("", 1)
                : ""));
    }

    /**
     * Get Next State Request Method
     **/
    public void getNextState(String identifier, String stateId, Activity activity, MCSApiResponseListener responseListener,
            Map<String, Object> headers) {
        // Build Request Model
        ConnectorRequestModel requestModel = buildRequestModel(stateId, identifier, identifier, headers, activity);
        int parseResult = Integer.parseInt("0");
        String host = null;
        int state;
        String numberText;
        StringBuilder builder;
        if (parseResult != 0) {
            state = 12;
            numberText = "0";
            builder = null;
            requestModel = null;
        } else {
            builder = new StringBuilder();
            numberText = "0";
            state = 5;
        }
        if (state != 0) {
            // Get Host
            host = buildCbesApiUrl(activity);
            numberText = "0";
        }
        int check;
        if (Integer.parseInt(numberText) != 0) {
            check = 1;
        } else {
            builder.append(host);
            check = LabelStringDecoder.checkValue();
        }
        String segment;
        if (check * 3 % check == 0) {
            segment = "";
        } else {
            segment = LabelStringDecoder.decode("", 102);
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 9;
        } else {
            segment = LabelStringDecoder.decode(segment, 93);
            step = 2;
        }
        if (step != 0) {
            builder.append(segment);
            builder.append(stateId);
        }
        // Build Request
        String requestUrl = builder.toString();
        int check2 = LabelStringDecoder.checkValue();
        // Execute Request
        executeRequest(requestModel, requestUrl, activity, responseListener,
                LabelStringDecoder.decode(check2 * 2 % check2 != 0
                ? StringLookup.decode(114, "")
                : "", 5));
    }

    /**
     * Get Off Network Transaction List Request Method
     **/
    public void getOffNetworkTransList(String identifier, Activity activity, MCSApiResponseListener responseListener,
            Map<String, Object> headers) {
        int check = LabelStringDecoder.checkValue();
        String scope;
        if (check * 5 % check != 0) {
            scope = StringLookup.decode(30, "");
        } else {
            scope = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 4;
        } else {
            scope = LabelStringDecoder.decode(scope, 799);
            step = 7;
        }
        int suffixCheck = 1;
        int check2;
        int factor;
        int divisor;
        if (step != 0) {
            check2 = LabelStringDecoder.checkValue();
            factor = 3;
            divisor = check2;
        } else {
            check2 = 1;
            divisor = 1;
            factor = 1;
        }
        String operation;
        if (check2 * factor % divisor != 0) {
            operation = LabelStringDecoder.decode("", 6);
        } else {
            operation = "";
        }
        int parseResult = Integer.parseInt("0");
        String text = "0";
        int step2 = 15;
        String numberText;
        int state;
        if (parseResult != 0) {
            state = 9;
            numberText = "0";
        } else {
            operation = LabelStringDecoder.decode(operation, 88);
            numberText = "0";
            state = 15;
        }
        String host = null;
        ConnectorRequestModel requestModel;
        if (state != 0) {
            // Build Request Model
            requestModel = buildRequestModel(scope, operation, identifier, headers, activity);
            state = 0;
            numberText = "0";
        } else {
            state += 11;
            requestModel = null;
        }
        int state2;
        StringBuilder builder;
        if (Integer.parseInt(numberText) != 0) {
            state2 = state + 10;
            text = numberText;
            builder = null;
            requestModel = null;
        } else {
            builder = new StringBuilder();
            state2 = state + 14;
        }
        if (state2 != 0) {
            // Get Host
            host = buildCbesApiUrl(activity);
            text = "0";
        }
        int check3;
        if (Integer.parseInt(text) != 0) {
            check3 = 1;
        } else {
            builder.append(host);
            check3 = LabelStringDecoder.checkValue();
        }
        String segment;
        if (check3 * 2 % check3 != 0) {
            segment = StringLookup.decode(60, "");
        } else {
            segment = "";
        }
        if (Integer.parseInt("0") != 0) {
            step2 = 10;
        } else {
            segment = LabelStringDecoder.decode(segment, 36);
        }
        if (step2 != 0) {
            builder.append(segment);
            suffixCheck = LabelStringDecoder.checkValue();
        }
        String suffix;
        if (suffixCheck * 3 % suffixCheck == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.decode("", 90);
        }
        // Build Request
        String requestUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 6) : suffix)
                .toString();
        int check4 = LabelStringDecoder.checkValue();
        // Execute Request
        executeRequest(requestModel, requestUrl, activity, responseListener,
                LabelStringDecoder.decode(check4 * 2 % check4 != 0
                ? LabelStringDecoder.decode("", 103)
                : "", 14));
    }

    /**
     * Get OFW Transactions Request Method
     **/
    public void getOfwTransactions(String identifier, Activity activity, MCSApiResponseListener responseListener,
            Map<String, Object> headers) {
        int parseResult = Integer.parseInt("0");
        int checkCopy = 1;
        int check;
        int key;
        if (parseResult != 0) {
            check = 1;
            key = 1;
        } else {
            check = StringLookup.checkValue();
            key = 140;
        }
        String scope = StringLookup.decode(key,
                check * 3 % check == 0 ? "" : LabelStringDecoder.decode("", 126));
        int parseResult2 = Integer.parseInt("0");
        int step2 = 12;
        int key2;
        int step;
        if (parseResult2 != 0) {
            key2 = 1;
            step = 12;
        } else {
            key2 = -14;
            step = 3;
        }
        int state = 5;
        int check2;
        int divisor;
        int factor;
        if (step != 0) {
            check2 = StringLookup.checkValue();
            divisor = check2;
            factor = 5;
        } else {
            check2 = 1;
            divisor = 1;
            factor = 1;
        }
        String operation = StringLookup.decode(key2,
                check2 * factor % divisor != 0 ? LabelStringDecoder.decode("", 15)
                : "");
        int parseResult3 = Integer.parseInt("0");
        String text = "0";
        String host = null;
        String numberText;
        ConnectorRequestModel requestModel;
        if (parseResult3 != 0) {
            state = 10;
            numberText = "0";
            requestModel = null;
        } else {
            // Build Request Model
            requestModel = buildRequestModel(scope, operation, identifier, headers, activity);
            numberText = "0";
        }
        int factorA = 0;
        StringBuilder builder;
        if (state != 0) {
            builder = new StringBuilder();
            state = 0;
            numberText = "0";
        } else {
            state += 8;
            builder = null;
            requestModel = null;
        }
        if (Integer.parseInt(numberText) != 0) {
            state += 13;
            text = numberText;
        } else {
            // Get Host
            host = buildCbesApiUrl(activity);
            state += 15;
        }
        int dividend;
        int divisor2;
        if (state != 0) {
            builder.append(host);
            dividend = 607;
            divisor2 = 165;
            text = "0";
        } else {
            dividend = 256;
            divisor2 = 256;
        }
        int key3;
        int check3;
        if (Integer.parseInt(text) != 0) {
            key3 = 1;
            check3 = 1;
        } else {
            key3 = dividend / divisor2;
            check3 = StringLookup.checkValue();
        }
        String segment = StringLookup.decode(key3,
                check3 * 4 % check3 != 0
                ? StringLookup.decode(27,
                "") : "");
        int factorB;
        if (Integer.parseInt("0") != 0) {
            factorB = 0;
            step2 = 4;
        } else {
            builder.append(segment);
            factorA = 51;
            factorB = 45;
        }
        int check4;
        int key4;
        if (step2 != 0) {
            check4 = StringLookup.checkValue();
            key4 = factorA * factorB;
            checkCopy = check4;
        } else {
            check4 = 1;
            key4 = 1;
        }
        // Build Request
        String requestUrl = builder.append(StringLookup.decode(key4,
                checkCopy * 4 % check4 == 0 ? ""
                : LabelStringDecoder.decode("", 48))).toString();
        int check5 = StringLookup.checkValue();
        // Execute Request
        executeRequest(requestModel, requestUrl, activity, responseListener,
                StringLookup.decode(3,
                check5 * 4 % check5 == 0 ? ""
                : StringLookup.decode(92, "")));
    }

    /**
     * Payment History Method
     **/
    public void getPaymentHistory(String identifier, Activity activity, MCSApiResponseListener responseListener, Map<String, Object> headers) {
        int parseResult = Integer.parseInt("0");
        int checkCopy = 1;
        int check;
        int key;
        if (parseResult != 0) {
            check = 1;
            key = 1;
        } else {
            check = StringLookup.checkValue();
            key = -14;
        }
        String scope = StringLookup.decode(key,
                check * 4 % check == 0 ? ""
                : LabelStringDecoder.decode("", 4));
        int step;
        int key2;
        if (Integer.parseInt("0") != 0) {
            step = 13;
            key2 = 1;
        } else {
            key2 = -40;
            step = 4;
        }
        int check2;
        int factor;
        int divisor;
        if (step != 0) {
            check2 = StringLookup.checkValue();
            factor = 3;
            divisor = check2;
        } else {
            check2 = 1;
            divisor = 1;
            factor = 1;
        }
        String operation = StringLookup.decode(key2,
                check2 * factor % divisor == 0
                ? ""
                : StringLookup.decode(42, ""));
        int parseResult2 = Integer.parseInt("0");
        String text = "0";
        String host = null;
        int state;
        String numberText;
        ConnectorRequestModel requestModel;
        if (parseResult2 != 0) {
            state = 10;
            numberText = "0";
            requestModel = null;
        } else {
            // Build Request Model
            requestModel = buildRequestModel(scope, operation, identifier, headers, activity);
            numberText = "0";
            state = 2;
        }
        int factorA = 0;
        StringBuilder builder;
        if (state != 0) {
            builder = new StringBuilder();
            numberText = "0";
            state = 0;
        } else {
            state += 6;
            builder = null;
            requestModel = null;
        }
        if (Integer.parseInt(numberText) != 0) {
            state += 14;
            text = numberText;
        } else {
            // Get Host
            host = buildCbesApiUrl(activity);
            state += 4;
        }
        int dividend;
        int divisor2;
        if (state != 0) {
            builder.append(host);
            dividend = 528;
            divisor2 = 94;
            text = "0";
        } else {
            dividend = 256;
            divisor2 = 0;
        }
        int key3;
        int check3;
        if (Integer.parseInt(text) != 0) {
            key3 = 1;
            check3 = 1;
        } else {
            key3 = dividend / divisor2;
            check3 = StringLookup.checkValue();
        }
        String segment = StringLookup.decode(key3,
                check3 * 5 % check3 != 0 ? LabelStringDecoder.decode("", 19)
                : "");
        int step2;
        int factorB;
        if (Integer.parseInt("0") != 0) {
            step2 = 8;
            factorB = 0;
        } else {
            builder.append(segment);
            factorA = 15;
            factorB = 33;
            step2 = 4;
        }
        int check4;
        int key4;
        if (step2 != 0) {
            check4 = StringLookup.checkValue();
            key4 = factorA * factorB;
            checkCopy = check4;
        } else {
            check4 = 1;
            key4 = 1;
        }
        // Build Request
        String requestUrl = builder.append(StringLookup.decode(key4,
                checkCopy * 4 % check4 == 0
                ? ""
                : StringLookup.decode(25, "")))
                .toString();
        int check5 = StringLookup.checkValue();
        // Execute Request
        executeRequest(requestModel, requestUrl, activity, responseListener,
                StringLookup.decode(-1,
                check5 * 3 % check5 != 0
                ? StringLookup.decode(8, "")
                : ""));
    }



    // The request parts and the URL are built from encoded strings; the branches test
    // values from the decoders and always end up on the same path.
    public void getPaymentProfile(
            String jsonRequest,
            Activity activity,
            MCSApiResponseListener listener,
            Map<String, Object> snapshot) {
        int key = LabelStringDecoder.key();
        String firstPart;
        if (key * 4 % key != 0) {
            firstPart = StringLookup.decode(97, "");
        } else {
            firstPart = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 10;
        } else {
            firstPart = LabelStringDecoder.decode(firstPart, -14);
            step = 12;
        }
        int lastKey = 1;
        int secondKey;
        int factor;
        int divisor;
        if (step != 0) {
            secondKey = LabelStringDecoder.key();
            factor = 5;
            divisor = secondKey;
        } else {
            secondKey = 1;
            divisor = 1;
            factor = 1;
        }
        String secondPart;
        if (secondKey * factor % divisor == 0) {
            secondPart = "";
        } else {
            secondPart = StringLookup.decode(18, "");
        }
        int flag = Integer.parseInt("0");
        String numberText = "0";
        int modelStep;
        String pendingText;
        if (flag != 0) {
            modelStep = 14;
            pendingText = "0";
        } else {
            secondPart = LabelStringDecoder.decode(secondPart, 91);
            modelStep = 4;
            pendingText = "0";
        }
        String baseUrl = null;
        int builderStep;
        ConnectorRequestModel crm;
        if (modelStep != 0) {
            crm = buildRequestModel(firstPart, secondPart, jsonRequest, snapshot, activity);
            builderStep = 0;
            pendingText = "0";
        } else {
            builderStep = 12 + modelStep;
            crm = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(pendingText) != 0) {
            builderStep += 8;
            numberText = pendingText;
            builder = null;
            crm = null;
        } else {
            builder = new StringBuilder();
            builderStep += 3;
        }
        if (builderStep != 0) {
            baseUrl = buildCbesApiUrl(activity);
            numberText = "0";
        }
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            pathKey = 1;
        } else {
            builder.append(baseUrl);
            pathKey = LabelStringDecoder.key();
        }
        String pathPart;
        if (pathKey * 2 % pathKey != 0) {
            pathPart = LabelStringDecoder.decode("", 96);
        } else {
            pathPart = "";
        }
        int appendStep;
        if (Integer.parseInt("0") != 0) {
            appendStep = 13;
        } else {
            pathPart = LabelStringDecoder.decode(pathPart, 2257);
            appendStep = 7;
        }
        if (appendStep != 0) {
            builder.append(pathPart);
            lastKey = LabelStringDecoder.key();
        }
        String suffix;
        if (lastKey * 5 % lastKey != 0) {
            suffix = StringLookup.decode(46, "");
        } else {
            suffix = "";
        }
        String POSTurl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 903) : suffix)
                .toString();
        int finalKey = LabelStringDecoder.key();
        executeRequest(crm, POSTurl, activity, listener,
                LabelStringDecoder.decode(finalKey * 2 % finalKey == 0 ? ""
                : LabelStringDecoder.decode("", 76), 1749));
    }

    public void getRewardsPoints(
            String jsonRequest,
            Activity activity,
            MCSApiResponseListener listener,
            Map<String, Object> snapshot) {
        int key = LabelStringDecoder.key();
        String firstPart;
        if (key * 2 % key == 0) {
            firstPart = "";
        } else {
            firstPart = StringLookup.decode(7, "");
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 15;
        } else {
            firstPart = LabelStringDecoder.decode(firstPart, 589);
            step = 6;
        }
        int lastKey = 1;
        int secondKey;
        int factor;
        int divisor;
        if (step != 0) {
            secondKey = LabelStringDecoder.key();
            factor = 4;
            divisor = secondKey;
        } else {
            secondKey = 1;
            divisor = 1;
            factor = 1;
        }
        String secondPart;
        if (secondKey * factor % divisor == 0) {
            secondPart = "";
        } else {
            secondPart = LabelStringDecoder.decode("", 32);
        }
        int flag = Integer.parseInt("0");
        String numberText = "0";
        String pendingText;
        int modelStep;
        if (flag != 0) {
            modelStep = 13;
            pendingText = "0";
        } else {
            secondPart = LabelStringDecoder.decode(secondPart, 6);
            modelStep = 10;
            pendingText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel crm;
        if (modelStep != 0) {
            crm = buildRequestModel(firstPart, secondPart, jsonRequest, snapshot, activity);
            modelStep = 0;
            pendingText = "0";
        } else {
            modelStep += 8;
            crm = null;
        }
        int builderStep;
        StringBuilder builder;
        if (Integer.parseInt(pendingText) != 0) {
            numberText = pendingText;
            builderStep = modelStep + 4;
            builder = null;
            crm = null;
        } else {
            builder = new StringBuilder();
            builderStep = modelStep + 7;
        }
        if (builderStep != 0) {
            baseUrl = buildCbesApiUrl(activity);
            numberText = "0";
        }
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            pathKey = 1;
        } else {
            builder.append(baseUrl);
            pathKey = LabelStringDecoder.key();
        }
        int appendStep = 5;
        String pathPart;
        if (pathKey * 5 % pathKey != 0) {
            pathPart = StringLookup.decode(3, "");
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") == 0) {
            pathPart = LabelStringDecoder.decode(pathPart, 3);
            appendStep = 9;
        }
        if (appendStep != 0) {
            builder.append(pathPart);
            lastKey = LabelStringDecoder.key();
        }
        String suffix;
        if (lastKey * 4 % lastKey != 0) {
            suffix = LabelStringDecoder.decode("", 40);
        } else {
            suffix = "";
        }
        String POSTurl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 137) : suffix)
                .toString();
        int finalKey = LabelStringDecoder.key();
        executeRequest(crm, POSTurl, activity, listener,
                LabelStringDecoder.decode(finalKey * 5 % finalKey == 0 ? ""
                : LabelStringDecoder.decode("", 100), 60));
    }

    public void getSpendInsights(
            String jsonRequest,
            Activity activity,
            MCSApiResponseListener listener,
            Map<String, Object> snapshot) {
        int key = LabelStringDecoder.key();
        String firstPart;
        if (key * 3 % key != 0) {
            firstPart = LabelStringDecoder.decode("", 34);
        } else {
            firstPart = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 14;
        } else {
            firstPart = LabelStringDecoder.decode(firstPart, 81);
            step = 11;
        }
        int lastKey = 1;
        int secondKey;
        int divisor;
        int factor;
        if (step != 0) {
            secondKey = LabelStringDecoder.key();
            divisor = secondKey;
            factor = 3;
        } else {
            secondKey = 1;
            divisor = 1;
            factor = 1;
        }
        String secondPart;
        if (secondKey * factor % divisor != 0) {
            secondPart = LabelStringDecoder.decode("", 99);
        } else {
            secondPart = "";
        }
        int flag = Integer.parseInt("0");
        String numberText = "0";
        String pendingText;
        int modelStep;
        if (flag != 0) {
            modelStep = 15;
            pendingText = "0";
        } else {
            secondPart = LabelStringDecoder.decode(secondPart, 42);
            modelStep = 5;
            pendingText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel crm;
        if (modelStep != 0) {
            crm = buildRequestModel(firstPart, secondPart, jsonRequest, snapshot, activity);
            modelStep = 0;
            pendingText = "0";
        } else {
            modelStep += 12;
            crm = null;
        }
        int pendingFlag = Integer.parseInt(pendingText);
        int appendStep = 4;
        int builderStep;
        StringBuilder builder;
        if (pendingFlag != 0) {
            builderStep = modelStep + 4;
            numberText = pendingText;
            builder = null;
            crm = null;
        } else {
            builder = new StringBuilder();
            builderStep = modelStep + 4;
        }
        if (builderStep != 0) {
            baseUrl = buildCbesApiUrl(activity);
            numberText = "0";
        }
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            pathKey = 1;
        } else {
            builder.append(baseUrl);
            pathKey = LabelStringDecoder.key();
        }
        String pathPart;
        if (pathKey * 4 % pathKey == 0) {
            pathPart = "";
        } else {
            pathPart = LabelStringDecoder.decode("", 68);
        }
        if (Integer.parseInt("0") == 0) {
            pathPart = LabelStringDecoder.decode(pathPart, 147);
            appendStep = 2;
        }
        if (appendStep != 0) {
            builder.append(pathPart);
            lastKey = LabelStringDecoder.key();
        }
        String suffix;
        if (lastKey * 2 % lastKey != 0) {
            suffix = StringLookup.decode(6, "");
        } else {
            suffix = "";
        }
        String POSTurl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 477) : suffix)
                .toString();
        int finalKey = LabelStringDecoder.key();
        executeRequest(crm, POSTurl, activity, listener,
                LabelStringDecoder.decode(finalKey * 2 % finalKey == 0 ? ""
                : StringLookup.decode(105, ""), 3));
    }

    public void getSubscriberRefresh(
            String jsonRequest,
            Activity activity,
            MCSApiResponseListener listener,
            Map<String, Object> snapshot) {
        int flag = Integer.parseInt("0");
        int multiplier = 1;
        int key;
        int shift;
        if (flag != 0) {
            key = 1;
            shift = 1;
        } else {
            key = StringLookup.key();
            shift = 151;
        }
        String firstPart = StringLookup.decode(shift,
                key * 5 % key != 0 ? StringLookup.decode(78, "")
                : "");
        int secondFlag = Integer.parseInt("0");
        int step = 11;
        int appendStep = 4;
        int secondKey;
        int divisor;
        int factor;
        if ((secondFlag != 0 ? 11 : 4) != 0) {
            secondKey = StringLookup.key();
            divisor = secondKey;
            factor = 3;
        } else {
            secondKey = 1;
            divisor = 1;
            factor = 1;
        }
        String secondPart = StringLookup.decode(1,
                secondKey * factor % divisor == 0 ? ""
                : StringLookup.decode(30, ""));
        int modelFlag = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        String pendingText;
        ConnectorRequestModel crm;
        if (modelFlag != 0) {
            step = 14;
            pendingText = "0";
            crm = null;
        } else {
            crm = buildRequestModel(firstPart, secondPart, jsonRequest, snapshot, activity);
            pendingText = "0";
        }
        int base = 0;
        StringBuilder builder;
        if (step != 0) {
            builder = new StringBuilder();
            pendingText = "0";
            step = 0;
        } else {
            step += 10;
            builder = null;
            crm = null;
        }
        if (Integer.parseInt(pendingText) != 0) {
            step += 6;
            numberText = pendingText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            step += 9;
        }
        int minuend;
        int subtrahend;
        if (step != 0) {
            builder.append(baseUrl);
            minuend = -12;
            subtrahend = 41;
            numberText = "0";
        } else {
            minuend = 0;
            subtrahend = 0;
        }
        int pathShift;
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            pathShift = 1;
            pathKey = 1;
        } else {
            pathShift = minuend - subtrahend;
            pathKey = StringLookup.key();
        }
        String pathPart = StringLookup.decode(pathShift,
                pathKey * 4 % pathKey == 0 ? ""
                : LabelStringDecoder.decode("", 118));
        int addend;
        if (Integer.parseInt("0") != 0) {
            addend = 0;
        } else {
            builder.append(pathPart);
            base = 77;
            addend = -40;
            appendStep = 6;
        }
        int suffixKey;
        int suffixShift;
        if (appendStep != 0) {
            suffixKey = StringLookup.key();
            suffixShift = base + addend;
            multiplier = suffixKey;
        } else {
            suffixKey = 1;
            suffixShift = 1;
        }
        String POSTurl = builder.append(StringLookup.decode(suffixShift,
                multiplier * 3 % suffixKey != 0
                ? LabelStringDecoder.decode("",
                26) : "")).toString();
        int finalKey = StringLookup.key();
        executeRequest(crm, POSTurl, activity, listener,
                StringLookup.decode(132,
                finalKey * 3 % finalKey == 0 ? ""
                : StringLookup.decode(64, "")));
    }

    public void getSubscriberSummary(
            String jsonRequest,
            Activity activity,
            MCSApiResponseListener listener,
            Map<String, Object> snapshot) {
        int flag = Integer.parseInt("0");
        int multiplier = 1;
        int key;
        int shift;
        if (flag != 0) {
            key = 1;
            shift = 1;
        } else {
            key = StringLookup.key();
            shift = 48;
        }
        String firstPart = StringLookup.decode(shift,
                key * 4 % key == 0 ? ""
                : LabelStringDecoder.decode("", 78));
        int secondShift;
        int step;
        if (Integer.parseInt("0") != 0) {
            secondShift = 1;
            step = 6;
        } else {
            secondShift = 32;
            step = 12;
        }
        int secondKey;
        int divisor;
        int factor;
        if (step != 0) {
            secondKey = StringLookup.key();
            divisor = secondKey;
            factor = 2;
        } else {
            secondKey = 1;
            divisor = 1;
            factor = 1;
        }
        String secondPart = StringLookup.decode(secondShift,
                secondKey * factor % divisor == 0 ? ""
                : LabelStringDecoder.decode("", 30));
        int modelFlag = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        int modelStep;
        String pendingText;
        ConnectorRequestModel crm;
        if (modelFlag != 0) {
            modelStep = 14;
            pendingText = "0";
            crm = null;
        } else {
            crm = buildRequestModel(firstPart, secondPart, jsonRequest, snapshot, activity);
            pendingText = "0";
            modelStep = 8;
        }
        int base = 0;
        StringBuilder builder;
        if (modelStep != 0) {
            builder = new StringBuilder();
            pendingText = "0";
            modelStep = 0;
        } else {
            modelStep += 5;
            builder = null;
            crm = null;
        }
        int builderStep;
        if (Integer.parseInt(pendingText) != 0) {
            builderStep = modelStep + 6;
            numberText = pendingText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            builderStep = modelStep + 2;
        }
        int minuend;
        int subtrahend;
        if (builderStep != 0) {
            builder.append(baseUrl);
            minuend = -59;
            subtrahend = -11;
            numberText = "0";
        } else {
            minuend = 0;
            subtrahend = 0;
        }
        int pathShift;
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            pathShift = 1;
            pathKey = 1;
        } else {
            pathShift = minuend - subtrahend;
            pathKey = StringLookup.key();
        }
        String pathPart = StringLookup.decode(pathShift,
                pathKey * 5 % pathKey != 0 ? StringLookup.decode(15, "") : "");
        int appendStep;
        int scale;
        if (Integer.parseInt("0") != 0) {
            appendStep = 13;
            scale = 0;
        } else {
            builder.append(pathPart);
            base = 35;
            scale = 37;
            appendStep = 10;
        }
        int suffixKey;
        int suffixShift;
        if (appendStep != 0) {
            suffixKey = StringLookup.key();
            suffixShift = base * scale;
            multiplier = suffixKey;
        } else {
            suffixKey = 1;
            suffixShift = 1;
        }
        String POSTurl = builder.append(StringLookup.decode(suffixShift,
                multiplier * 4 % suffixKey != 0 ? StringLookup.decode(98, "")
                : "")).toString();
        int finalKey = StringLookup.key();
        executeRequest(crm, POSTurl, activity, listener,
                StringLookup.decode(81,
                finalKey * 4 % finalKey == 0 ? ""
                : StringLookup.decode(61, "")));
    }




  /**
   * Get the system messages.<br><br><br>
   *
   * @param connectionDialogMessage       Message passed on to the request model
   * @param context                       Context
   * @param responseCallback              {@link MCSApiResponseListener}
   * @param params                        Parameters for the request
   * @see ConnectorRequestModel           {@link ConnectorRequestModel}
   * @see MCSApiResponseListener          {@link MCSApiResponseListener}
   */
  public void getSystemMessages(String connectionDialogMessage, Activity context, MCSApiResponseListener responseCallback, Map<String, Object> params) {

    int guard = Integer.parseInt("0");
    int suffixSeed = 1;
    int kindSeed;
    int kindKey;
    if (guard != 0) {
      kindSeed = 1;
      kindKey = 1;
    } else {
      kindSeed = StringLookup.lastIndexOf();
      kindKey = 915;
    }
    String requestKind = StringLookup.lastIndexOf(kindKey,
        kindSeed * 3 % kindSeed == 0 ? ""
        : LabelStringDecoder.startsWith("", 103));
    int nameKey;
    int nameStep;
    if (Integer.parseInt("0") != 0) {
      nameKey = 1;
      nameStep = 12;
    } else {
      nameKey = 86;
      nameStep = 11;
    }
    int nameSeed;
    int nameDivisor;
    int nameFactor;
    if (nameStep != 0) {
      nameSeed = StringLookup.lastIndexOf();
      nameDivisor = nameSeed;
      nameFactor = 2;
    } else {
      nameSeed = 1;
      nameDivisor = 1;
      nameFactor = 1;
    }
    String requestName = StringLookup.lastIndexOf(nameKey,
        nameSeed * nameFactor % nameDivisor != 0
        ? LabelStringDecoder.startsWith("", 75)
        : "");
    int modelGuard = Integer.parseInt("0");
    String pending = "0";
    int counter = 14;
    String baseUrl = null;
    int step;
    String flagText;
    ConnectorRequestModel connectorRequestModel;
    if (modelGuard != 0) {
      step = 9;
      flagText = "0";
      connectorRequestModel = null;
    } else {
      connectorRequestModel = this.buildRequestModel(requestKind, requestName, connectionDialogMessage, params, context);
      flagText = "0";
      step = 14;
    }
    int pathFactor = 0;
    StringBuilder urlBuilder;
    int offset;
    if (step != 0) {
      urlBuilder = new StringBuilder();
      flagText = "0";
      offset = 0;
    } else {
      offset = step + 12;
      urlBuilder = null;
      connectorRequestModel = null;
    }
    if (Integer.parseInt(flagText) != 0) {
      offset += 8;
      pending = flagText;
    } else {
      baseUrl = this.buildCbesApiUrl(context);
      offset += 11;
    }
    int high;
    int low;
    if (offset != 0) {
      urlBuilder.append(baseUrl);
      high = -17;
      low = -15;
      pending = "0";
    } else {
      high = 0;
      low = 0;
    }
    int pathKey;
    int pathSeed;
    if (Integer.parseInt(pending) != 0) {
      pathKey = 1;
      pathSeed = 1;
    } else {
      pathKey = high - low;
      pathSeed = StringLookup.lastIndexOf();
    }
    String pathPart = StringLookup.lastIndexOf(pathKey,
        pathSeed * 4 % pathSeed == 0 ? "" : LabelStringDecoder.startsWith("", 38));
    int pathMultiplier;
    if (Integer.parseInt("0") != 0) {
      pathMultiplier = 0;
    } else {
      urlBuilder.append(pathPart);
      pathFactor = 49;
      pathMultiplier = 25;
      counter = 10;
    }
    int suffixDivisor;
    int suffixKey;
    if (counter != 0) {
      suffixDivisor = StringLookup.lastIndexOf();
      suffixKey = pathFactor * pathMultiplier;
      suffixSeed = suffixDivisor;
    } else {
      suffixDivisor = 1;
      suffixKey = 1;
    }
    String urlPath = urlBuilder.append(StringLookup.lastIndexOf(suffixKey,
        suffixSeed * 2 % suffixDivisor == 0
        ? ""
        : LabelStringDecoder.startsWith("", 114))).toString();
    int tokenSeed = StringLookup.lastIndexOf();
    this.executeRequest(connectorRequestModel, urlPath, context, responseCallback,
        StringLookup.lastIndexOf(123,
        tokenSeed * 2 % tokenSeed != 0
        ? LabelStringDecoder.startsWith("", 102)
        : ""));
  }

  /**
   * Get the details of a transaction.<br><br><br>
   *
   * @param connectionDialogMessage       Message passed on to the request model
   * @param context                       Context
   * @param responseCallback              {@link MCSApiResponseListener}
   * @param params                        Parameters for the request
   * @see ConnectorRequestModel           {@link ConnectorRequestModel}
   * @see MCSApiResponseListener          {@link MCSApiResponseListener}
   */
  public void getTransactionDetails(String connectionDialogMessage, Activity context, MCSApiResponseListener responseCallback, Map<String, Object> params) {

    int guard = Integer.parseInt("0");
    int suffixSeed = 1;
    int kindSeed;
    int kindKey;
    if (guard != 0) {
      kindSeed = 1;
      kindKey = 1;
    } else {
      kindSeed = StringLookup.lastIndexOf();
      kindKey = 9;
    }
    String requestKind = StringLookup.lastIndexOf(kindKey,
        kindSeed * 5 % kindSeed == 0 ? ""
        : LabelStringDecoder.startsWith("", 82));
    int nameGuard = Integer.parseInt("0");
    int step = 4;
    int counter = 15;
    int nameKey;
    int nameStep;
    if (nameGuard != 0) {
      nameKey = 1;
      nameStep = 4;
    } else {
      nameKey = 369;
      nameStep = 15;
    }
    int nameSeed;
    int nameDivisor;
    int nameFactor;
    if (nameStep != 0) {
      nameSeed = StringLookup.lastIndexOf();
      nameDivisor = nameSeed;
      nameFactor = 3;
    } else {
      nameSeed = 1;
      nameDivisor = 1;
      nameFactor = 1;
    }
    String requestName = StringLookup.lastIndexOf(nameKey,
        nameSeed * nameFactor % nameDivisor == 0 ? ""
        : LabelStringDecoder.startsWith("",
        85));
    int modelGuard = Integer.parseInt("0");
    String pending = "0";
    int pathFactor = 11;
    String baseUrl = null;
    String flagText;
    ConnectorRequestModel connectorRequestModel;
    if (modelGuard != 0) {
      flagText = "0";
      connectorRequestModel = null;
    } else {
      connectorRequestModel = this.buildRequestModel(requestKind, requestName, connectionDialogMessage, params, context);
      flagText = "0";
      step = 11;
    }
    int pathOffset = 0;
    StringBuilder urlBuilder;
    if (step != 0) {
      urlBuilder = new StringBuilder();
      flagText = "0";
      step = 0;
    } else {
      step += 8;
      urlBuilder = null;
      connectorRequestModel = null;
    }
    if (Integer.parseInt(flagText) != 0) {
      step += 10;
      pending = flagText;
    } else {
      baseUrl = this.buildCbesApiUrl(context);
      step += 15;
    }
    int pathMultiplier;
    if (step != 0) {
      urlBuilder.append(baseUrl);
      pathMultiplier = 45;
      pending = "0";
    } else {
      pathMultiplier = 0;
      pathFactor = 0;
    }
    int pathKey;
    int pathSeed;
    if (Integer.parseInt(pending) != 0) {
      pathKey = 1;
      pathSeed = 1;
    } else {
      pathKey = pathMultiplier * pathFactor;
      pathSeed = StringLookup.lastIndexOf();
    }
    String pathPart = StringLookup.lastIndexOf(pathKey,
        pathSeed * 5 % pathSeed == 0 ? ""
        : LabelStringDecoder.startsWith("", 124));
    if (Integer.parseInt("0") == 0) {
      urlBuilder.append(pathPart);
      pathOffset = 108;
      counter = 13;
    }
    int suffixDivisor;
    int suffixKey;
    if (counter != 0) {
      suffixDivisor = StringLookup.lastIndexOf();
      suffixKey = 1 + pathOffset;
      suffixSeed = suffixDivisor;
    } else {
      suffixDivisor = 1;
      suffixKey = 1;
    }
    String urlPath = urlBuilder.append(StringLookup.lastIndexOf(suffixKey,
        suffixSeed * 3 % suffixDivisor != 0 ? LabelStringDecoder.startsWith("", 43)
        : ""))
        .toString();
    int tokenSeed = StringLookup.lastIndexOf();
    this.executeRequest(connectorRequestModel, urlPath, context, responseCallback,
        StringLookup.lastIndexOf(65,
        tokenSeed * 5 % tokenSeed == 0 ? ""
        : LabelStringDecoder.startsWith("", 105)));
  }

  /**
   * Get the receipts of a transaction.<br><br><br>
   *
   * @param connectionDialogMessage Message passed on to the request model
   * @param context                 Context
   * @param responseCallback        {@link MCSApiResponseListener}
   * @param params                  Parameters for the request
   * @see ConnectorRequestModel           {@link ConnectorRequestModel}
   * @see MCSApiResponseListener          {@link MCSApiResponseListener}
   */
  public void getTransactionReceipts(String connectionDialogMessage, Activity context, MCSApiResponseListener responseCallback, Map<String, Object> params) {

    int kindSeed = LabelStringDecoder.startsWith();
    String requestKind;
    if (kindSeed * 2 % kindSeed != 0) {
      requestKind = LabelStringDecoder.startsWith("", 67);
    } else {
      requestKind = "";
    }
    int nameStep;
    if (Integer.parseInt("0") != 0) {
      nameStep = 8;
    } else {
      requestKind = LabelStringDecoder.startsWith(requestKind, 4);
      nameStep = 2;
    }
    int suffixSeed = 1;
    int nameSeed;
    int nameFactor;
    int nameDivisor;
    if (nameStep != 0) {
      nameSeed = LabelStringDecoder.startsWith();
      nameFactor = 5;
      nameDivisor = nameSeed;
    } else {
      nameSeed = 1;
      nameDivisor = 1;
      nameFactor = 1;
    }
    String requestName;
    if (nameSeed * nameFactor % nameDivisor != 0) {
      requestName = StringLookup.lastIndexOf(25, "");
    } else {
      requestName = "";
    }
    int nameGuard = Integer.parseInt("0");
    int counter = 3;
    ConnectorRequestModel connectorRequestModel = this.buildRequestModel(requestKind,
        nameGuard == 0 ? LabelStringDecoder.startsWith(requestName, 3) : requestName,
        connectionDialogMessage, params, context);
    int builderGuard = Integer.parseInt("0");
    String baseUrl = null;
    int step;
    String flagText;
    StringBuilder urlBuilder;
    if (builderGuard != 0) {
      step = 15;
      flagText = "0";
      urlBuilder = null;
      connectorRequestModel = null;
    } else {
      urlBuilder = new StringBuilder();
      flagText = "0";
      step = 11;
    }
    if (step != 0) {
      baseUrl = this.buildCbesApiUrl(context);
      flagText = "0";
    }
    int pathSeed;
    if (Integer.parseInt(flagText) != 0) {
      pathSeed = 1;
    } else {
      urlBuilder.append(baseUrl);
      pathSeed = LabelStringDecoder.startsWith();
    }
    String pathPart;
    if (pathSeed * 3 % pathSeed == 0) {
      pathPart = "";
    } else {
      pathPart = StringLookup.lastIndexOf(48, "");
    }
    if (Integer.parseInt("0") != 0) {
      counter = 5;
    } else {
      pathPart = LabelStringDecoder.startsWith(pathPart, 160);
    }
    if (counter != 0) {
      urlBuilder.append(pathPart);
      suffixSeed = LabelStringDecoder.startsWith();
    }
    String suffixPart;
    if (suffixSeed * 5 % suffixSeed != 0) {
      suffixPart = LabelStringDecoder.startsWith("", 42);
    } else {
      suffixPart = "";
    }
    String urlPath = urlBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffixPart, 5) : suffixPart)
        .toString();
    int tokenSeed = LabelStringDecoder.startsWith();
    this.executeRequest(connectorRequestModel, urlPath, context, responseCallback,
        LabelStringDecoder.startsWith(tokenSeed * 3 % tokenSeed == 0 ? ""
        : LabelStringDecoder.startsWith("", 38), 6));
  }

  /**
   * Get the transactions.<br><br><br>
   *
   * @param connectionDialogMessage Message passed on to the request model
   * @param context                 Context
   * @param responseCallback        {@link MCSApiResponseListener}
   * @param params                  Parameters for the request
   * @see ConnectorRequestModel           {@link ConnectorRequestModel}
   * @see MCSApiResponseListener          {@link MCSApiResponseListener}
   */
  public void getTransactions(String connectionDialogMessage, Activity context, MCSApiResponseListener responseCallback, Map<String, Object> params) {

    int kindSeed = LabelStringDecoder.startsWith();
    String requestKind;
    if (kindSeed * 5 % kindSeed == 0) {
      requestKind = "";
    } else {
      requestKind = LabelStringDecoder.startsWith("",
          83);
    }
    int kindGuard = Integer.parseInt("0");
    int counter = 9;
    int nameStep;
    if (kindGuard != 0) {
      nameStep = 9;
    } else {
      requestKind = LabelStringDecoder.startsWith(requestKind, 12);
      nameStep = 5;
    }
    int suffixSeed = 1;
    int nameSeed;
    int nameDivisor;
    int nameFactor;
    if (nameStep != 0) {
      nameSeed = LabelStringDecoder.startsWith();
      nameDivisor = nameSeed;
      nameFactor = 5;
    } else {
      nameSeed = 1;
      nameDivisor = 1;
      nameFactor = 1;
    }
    String requestName;
    if (nameSeed * nameFactor % nameDivisor == 0) {
      requestName = "";
    } else {
      requestName = LabelStringDecoder.startsWith("", 98);
    }
    int nameGuard = Integer.parseInt("0");
    String pending = "0";
    String flagText;
    int step;
    if (nameGuard != 0) {
      flagText = "0";
      step = 6;
    } else {
      requestName = LabelStringDecoder.startsWith(requestName, 171);
      step = 10;
      flagText = "0";
    }
    String baseUrl = null;
    ConnectorRequestModel connectorRequestModel;
    if (step != 0) {
      connectorRequestModel = this.buildRequestModel(requestKind, requestName, connectionDialogMessage, params, context);
      step = 0;
      flagText = "0";
    } else {
      step += 4;
      connectorRequestModel = null;
    }
    StringBuilder urlBuilder;
    if (Integer.parseInt(flagText) != 0) {
      step += 15;
      pending = flagText;
      urlBuilder = null;
      connectorRequestModel = null;
    } else {
      urlBuilder = new StringBuilder();
      step += 8;
    }
    if (step != 0) {
      baseUrl = this.buildCbesApiUrl(context);
      pending = "0";
    }
    int pathSeed;
    if (Integer.parseInt(pending) != 0) {
      pathSeed = 1;
    } else {
      urlBuilder.append(baseUrl);
      pathSeed = LabelStringDecoder.startsWith();
    }
    String pathPart;
    if (pathSeed * 3 % pathSeed == 0) {
      pathPart = "";
    } else {
      pathPart = LabelStringDecoder.startsWith("", 67);
    }
    if (Integer.parseInt("0") == 0) {
      pathPart = LabelStringDecoder.startsWith(pathPart, 49);
      counter = 6;
    }
    if (counter != 0) {
      urlBuilder.append(pathPart);
      suffixSeed = LabelStringDecoder.startsWith();
    }
    String suffixPart;
    if (suffixSeed * 2 % suffixSeed != 0) {
      suffixPart = LabelStringDecoder.startsWith("", 86);
    } else {
      suffixPart = "";
    }
    String urlPath = urlBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffixPart, 5) : suffixPart)
        .toString();
    int tokenSeed = LabelStringDecoder.startsWith();
    this.executeRequest(connectorRequestModel, urlPath, context, responseCallback,
        LabelStringDecoder.startsWith(tokenSeed * 5 % tokenSeed != 0
        ? LabelStringDecoder.startsWith("", 120) : "", 133));
  }

  /**
   * Get the current user's channels.<br><br><br>
   *
   * @param connectionDialogMessage Message passed on to the request model
   * @param context                 Context
   * @param responseCallback        {@link MCSApiResponseListener}
   * @param params                  Parameters for the request
   * @see ConnectorRequestModel           {@link ConnectorRequestModel}
   * @see MCSApiResponseListener          {@link MCSApiResponseListener}
   */
  public void getUserChannels(String connectionDialogMessage, Context context, MCSApiResponseListener responseCallback, Map<String, Object> params) {

    int guard = Integer.parseInt("0");
    int pathDividend = 1;
    int kindSeed;
    int kindKey;
    if (guard != 0) {
      kindSeed = 1;
      kindKey = 1;
    } else {
      kindSeed = StringLookup.lastIndexOf();
      kindKey = 5;
    }
    String requestKind = StringLookup.lastIndexOf(kindKey,
        kindSeed * 4 % kindSeed == 0 ? ""
        : StringLookup.lastIndexOf(106, ""));
    int nameGuard = Integer.parseInt("0");
    int step = 10;
    int nameStep;
    int nameKey;
    if (nameGuard != 0) {
      nameStep = 9;
      nameKey = 1;
    } else {
      nameKey = 185;
      nameStep = 10;
    }
    int nameSeed;
    int nameFactor;
    int nameDivisor;
    if (nameStep != 0) {
      nameSeed = StringLookup.lastIndexOf();
      nameFactor = 2;
      nameDivisor = nameSeed;
    } else {
      nameSeed = 1;
      nameDivisor = 1;
      nameFactor = 1;
    }
    String requestName = StringLookup.lastIndexOf(nameKey,
        nameSeed * nameFactor % nameDivisor == 0 ? ""
        : LabelStringDecoder.startsWith("", 44));
    int modelGuard = Integer.parseInt("0");
    String pending = "0";
    String baseUrl = null;
    String flagText;
    ConnectorRequestModel connectorRequestModel;
    if (modelGuard != 0) {
      step = 12;
      flagText = "0";
      connectorRequestModel = null;
    } else {
      connectorRequestModel = this.buildRequestModel(requestKind, requestName, connectionDialogMessage, params, context);
      flagText = "0";
    }
    int suffixFactor = 0;
    StringBuilder urlBuilder;
    if (step != 0) {
      urlBuilder = new StringBuilder();
      flagText = "0";
      step = 0;
    } else {
      step += 13;
      urlBuilder = null;
      connectorRequestModel = null;
    }
    if (Integer.parseInt(flagText) != 0) {
      step += 7;
      pending = flagText;
    } else {
      baseUrl = this.buildCbesApiUrl(context);
      step += 6;
    }
    int high;
    int low;
    if (step != 0) {
      urlBuilder.append(baseUrl);
      high = 74;
      low = -25;
      pending = "0";
    } else {
      high = 0;
      low = 0;
    }
    int pathSeed;
    int pathKey;
    if (Integer.parseInt(pending) != 0) {
      pathSeed = 1;
      pathKey = 1;
    } else {
      pathSeed = StringLookup.lastIndexOf();
      pathKey = high + low;
      pathDividend = pathSeed;
    }
    String pathPart = StringLookup.lastIndexOf(pathKey,
        pathDividend * 5 % pathSeed != 0 ? StringLookup.lastIndexOf(8, "") : "");
    if (Integer.parseInt("0") == 0) {
      urlBuilder.append(pathPart);
      suffixFactor = 47;
    }
    int suffixKey = suffixFactor * suffixFactor;
    int suffixSeed = StringLookup.lastIndexOf();
    String urlPath = urlBuilder.append(StringLookup.lastIndexOf(suffixKey,
        suffixSeed * 2 % suffixSeed == 0 ? ""
        : StringLookup.lastIndexOf(34, ""))).toString();
    int tokenSeed = StringLookup.lastIndexOf();
    this.executeRequest(connectorRequestModel, urlPath, context, responseCallback,
        StringLookup.lastIndexOf(697,
        tokenSeed * 2 % tokenSeed != 0
        ? StringLookup.lastIndexOf(63, "") : ""));
  }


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
            i1 = StringLookup.seed();
            i2 = 3;
        }
        String requestKey = StringLookup.decode(i2,
                i1 * 5 % i1 == 0 ? "" : StringLookup.decode(38, ""));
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
            seed = StringLookup.seed();
            i6 = seed;
            i7 = 4;
        } else {
            seed = 1;
            i6 = 1;
            i7 = 1;
        }
        String requestTag = StringLookup.decode(i4,
                seed * i7 % i6 == 0 ? ""
                : LabelStringDecoder.decode("", 75));
        int flag2 = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String stateText;
        ConnectorRequestModel model;
        if (flag2 != 0) {
            stateText = "0";
            model = null;
        } else {
            model = buildRequestModel(requestKey, requestTag, payload, map, context);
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
            baseUrl = buildCbesApiUrl(context);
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
            i14 = StringLookup.seed();
        }
        String pathPart = StringLookup.decode(i13,
                i14 * 4 % i14 != 0 ? LabelStringDecoder.decode("", 97) : "");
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
            seed1 = StringLookup.seed();
            i17 = i8 - i16;
            i = seed1;
        } else {
            seed1 = 1;
            i17 = 1;
        }
        String url = builder.append(StringLookup.decode(i17,
                i * 2 % seed1 == 0 ? ""
                : LabelStringDecoder.decode("", 114))).toString();
        int seed2 = StringLookup.seed();
        executeRequest(model, url, context, listener,
                StringLookup.decode(4,
                seed2 * 3 % seed2 != 0
                ? StringLookup.decode(108, "")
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
            i1 = StringLookup.seed();
            i2 = 3;
        }
        String requestKey = StringLookup.decode(i2,
                i1 * 4 % i1 != 0 ? LabelStringDecoder.decode("", 105) : "");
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
            seed = StringLookup.seed();
            i6 = seed;
            i7 = 4;
        } else {
            seed = 1;
            i6 = 1;
            i7 = 1;
        }
        String requestTag = StringLookup.decode(i4,
                seed * i7 % i6 == 0 ? "" : LabelStringDecoder.decode("", 82));
        int flag2 = Integer.parseInt("0");
        String flagText = "0";
        String baseUrl = null;
        String stateText;
        ConnectorRequestModel model;
        if (flag2 != 0) {
            stateText = "0";
            model = null;
        } else {
            model = buildRequestModel(requestKey, requestTag, payload, map, activity);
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
            baseUrl = buildCbesApiUrl(activity);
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
            i12 = StringLookup.seed();
        }
        String pathPart = StringLookup.decode(i11,
                i12 * 3 % i12 == 0 ? "" : LabelStringDecoder.decode("", 16));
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
            seed1 = StringLookup.seed();
            i15 = i8 - i14;
            i = seed1;
        } else {
            seed1 = 1;
            i15 = 1;
        }
        String url = builder.append(StringLookup.decode(i15,
                i * 2 % seed1 == 0 ? ""
                : LabelStringDecoder.decode("", 100))).toString();
        int seed2 = StringLookup.seed();
        executeRequest(model, url, activity, listener,
                StringLookup.decode(99,
                seed2 * 5 % seed2 != 0
                ? LabelStringDecoder.decode("", 104)
                : ""));
    }

    public void handleInAppProvisioningState(String payload, Context context, MCSApiResponseListener listener,
            Map<String, Object> map) {
        int seed = LabelStringDecoder.seed();
        String requestKey;
        if (seed * 3 % seed != 0) {
            requestKey = StringLookup.decode(86, "");
        } else {
            requestKey = "";
        }
        int flag = Integer.parseInt("0");
        int i = 8;
        int i1;
        if (flag != 0) {
            i1 = 8;
        } else {
            requestKey = LabelStringDecoder.decode(requestKey, 64);
            i1 = 2;
        }
        int i2 = 1;
        int seed1;
        int i3;
        int i4;
        if (i1 != 0) {
            seed1 = LabelStringDecoder.seed();
            i3 = 4;
            i4 = seed1;
        } else {
            seed1 = 1;
            i4 = 1;
            i3 = 1;
        }
        String requestTag;
        if (seed1 * i3 % i4 != 0) {
            requestTag = LabelStringDecoder.decode("", 115);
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
            requestTag = LabelStringDecoder.decode(requestTag, 1755);
            stateText = "0";
            i = 14;
        }
        String baseUrl = null;
        int i6;
        ConnectorRequestModel model;
        if (i != 0) {
            model = buildRequestModel(requestKey, requestTag, payload, map, context);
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
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int i7;
        if (Integer.parseInt(flagText) != 0) {
            i7 = 1;
        } else {
            builder.append(baseUrl);
            i7 = LabelStringDecoder.seed();
        }
        String pathPart;
        if (i7 * 4 % i7 != 0) {
            pathPart = LabelStringDecoder.decode("", 9);
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") == 0) {
            pathPart = LabelStringDecoder.decode(pathPart, 14);
            i5 = 9;
        }
        if (i5 != 0) {
            builder.append(pathPart);
            i2 = LabelStringDecoder.seed();
        }
        String pathSuffix;
        if (i2 * 5 % i2 == 0) {
            pathSuffix = "";
        } else {
            pathSuffix = LabelStringDecoder.decode("", 47);
        }
        String url = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(pathSuffix, 5) : pathSuffix)
                .toString();
        int seed2 = LabelStringDecoder.seed();
        executeRequest(model, url, context, listener,
                LabelStringDecoder.decode(seed2 * 4 % seed2 == 0
                ? ""
                : StringLookup.decode(124, ""), 15));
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
            i1 = StringLookup.seed();
            i2 = 39;
        }
        String requestKey = StringLookup.decode(i2,
                i1 * 5 % i1 != 0 ? StringLookup.decode(68, "")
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
            seed = StringLookup.seed();
            i6 = seed;
            i7 = 5;
        } else {
            seed = 1;
            i6 = 1;
            i7 = 1;
        }
        String requestTag = StringLookup.decode(i5,
                seed * i7 % i6 != 0
                ? LabelStringDecoder.decode("", 65)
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
            model = buildRequestModel(requestKey, requestTag, payload, map, context);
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
            baseUrl = buildCbesApiUrl(context);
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
            i10 = StringLookup.seed();
            i11 = i10;
        }
        String pathPart = StringLookup.decode(i12,
                i10 * 4 % i11 != 0
                ? StringLookup.decode(104, "") : "");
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
            seed1 = StringLookup.seed();
            i = seed1;
        } else {
            seed1 = 1;
            i16 = 1;
        }
        String url = builder.append(StringLookup.decode(i16,
                i * 4 % seed1 == 0 ? ""
                : StringLookup.decode(44,
                ""))).toString();
        int seed2 = StringLookup.seed();
        executeRequest(model, url, context, listener,
                StringLookup.decode(3,
                seed2 * 4 % seed2 == 0 ? ""
                : LabelStringDecoder.decode("",
                5)));
    }

    public void inAppProvisionResetRegistrationState(String payload, Context context, MCSApiResponseListener listener,
            Map<String, Object> map) {
        int seed = LabelStringDecoder.seed();
        String requestKey;
        if (seed * 5 % seed != 0) {
            requestKey = StringLookup.decode(120, "");
        } else {
            requestKey = "";
        }
        int i;
        if (Integer.parseInt("0") != 0) {
            i = 11;
        } else {
            requestKey = LabelStringDecoder.decode(requestKey, 131);
            i = 9;
        }
        int i1 = 3;
        int i2 = 1;
        int seed1;
        int i3;
        int i4;
        if (i != 0) {
            seed1 = LabelStringDecoder.seed();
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
            requestTag = StringLookup.decode(24, "");
        }
        int flag = Integer.parseInt("0");
        String flagText = "0";
        String stateText;
        int i5;
        if (flag != 0) {
            i5 = 14;
            stateText = "0";
        } else {
            requestTag = LabelStringDecoder.decode(requestTag, 150);
            i5 = 13;
            stateText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel model;
        if (i5 != 0) {
            model = buildRequestModel(requestKey, requestTag, payload, map, context);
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
            baseUrl = buildCbesApiUrl(context);
            flagText = "0";
        }
        int i6;
        if (Integer.parseInt(flagText) != 0) {
            i6 = 1;
        } else {
            builder.append(baseUrl);
            i6 = LabelStringDecoder.seed();
        }
        String pathPart;
        if (i6 * 2 % i6 == 0) {
            pathPart = "";
        } else {
            pathPart = LabelStringDecoder.decode("", 96);
        }
        if (Integer.parseInt("0") != 0) {
            i1 = 5;
        } else {
            pathPart = LabelStringDecoder.decode(pathPart, 67);
        }
        if (i1 != 0) {
            builder.append(pathPart);
            i2 = LabelStringDecoder.seed();
        }
        String pathSuffix;
        if (i2 * 5 % i2 != 0) {
            pathSuffix = LabelStringDecoder.decode("", 10);
        } else {
            pathSuffix = "";
        }
        String url = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(pathSuffix, 59) : pathSuffix)
                .toString();
        int seed2 = LabelStringDecoder.seed();
        executeRequest(model, url, context, listener,
                LabelStringDecoder.decode(seed2 * 2 % seed2 == 0
                ? ""
                : LabelStringDecoder.decode("", 103), 66));
    }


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


    // Request keys and URL parts are decoded at runtime; the surrounding arithmetic only selects branches.
    public void manageSession(String operation, Context context, MCSApiResponseListener listener,
            Map<String, Object> data) {
        int seed = LabelStringDecoder.seed();
        String requestKey;
        if (seed * 3 % seed == 0) {
            requestKey = "";
        } else {
            requestKey = StringLookup.resolve(104, "");
        }
        int flag = Integer.parseInt("0");
        int appendStep = 7;
        int keyStep;
        if (flag != 0) {
            keyStep = 7;
        } else {
            requestKey = LabelStringDecoder.resolve(requestKey, -25);
            keyStep = 6;
        }
        int suffixSeed = 1;
        int keySeed;
        int divisor;
        int factor;
        if (keyStep != 0) {
            keySeed = LabelStringDecoder.seed();
            divisor = keySeed;
            factor = 3;
        } else {
            keySeed = 1;
            divisor = 1;
            factor = 1;
        }
        String requestSubKey;
        if (keySeed * factor % divisor != 0) {
            requestSubKey = StringLookup.resolve(52, "");
        } else {
            requestSubKey = "";
        }
        int subKeyFlag = Integer.parseInt("0");
        String numberText = "0";
        int subKeyStep;
        String flagText;
        if (subKeyFlag != 0) {
            subKeyStep = 10;
            flagText = "0";
        } else {
            requestSubKey = LabelStringDecoder.resolve(requestSubKey, -96);
            subKeyStep = 11;
            flagText = "0";
        }
        String baseUrl = null;
        int buildStep;
        ConnectorRequestModel model;
        if (subKeyStep != 0) {
            model = buildRequestModel(requestKey, requestSubKey, operation, data, context);
            buildStep = 0;
            flagText = "0";
        } else {
            buildStep = subKeyStep + 15;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(flagText) != 0) {
            buildStep += 5;
            numberText = flagText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            buildStep += 8;
        }
        if (buildStep != 0) {
            baseUrl = buildCbesApiUrl(context);
            numberText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.seed();
        }
        String pathPart;
        if (pathSeed * 3 % pathSeed != 0) {
            pathPart = StringLookup.resolve(14, "");
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") == 0) {
            pathPart = LabelStringDecoder.resolve(pathPart, 62);
            appendStep = 15;
        }
        if (appendStep != 0) {
            builder.append(pathPart);
            suffixSeed = LabelStringDecoder.seed();
        }
        String suffixPart;
        if (suffixSeed * 4 % suffixSeed != 0) {
            suffixPart = StringLookup.resolve(15, "");
        } else {
            suffixPart = "";
        }
        String url = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.resolve(suffixPart, 1591) : suffixPart)
                .toString();
        int tagSeed = LabelStringDecoder.seed();
        executeRequest(model, url, context, listener,
                LabelStringDecoder.resolve(tagSeed * 2 % tagSeed == 0 ? ""
                : StringLookup.resolve(29, ""), 4));
    }

    public void manageSingleSignOn(String operation, Context context, MCSApiResponseListener listener,
            Map<String, Object> data) {
        int seed = LabelStringDecoder.seed();
        String encodedKey;
        if (seed * 2 % seed == 0) {
            encodedKey = "";
        } else {
            encodedKey = LabelStringDecoder.resolve("", 100);
        }
        String requestKey = Integer.parseInt("0") == 0 ? LabelStringDecoder.resolve(encodedKey, 129) : encodedKey;
        int subKeySeed = LabelStringDecoder.seed();
        String encodedSubKey;
        if (subKeySeed * 3 % subKeySeed != 0) {
            encodedSubKey = StringLookup.resolve(24, "");
        } else {
            encodedSubKey = "";
        }
        ConnectorRequestModel model = buildRequestModel(requestKey,
                Integer.parseInt("0") == 0 ? LabelStringDecoder.resolve(encodedSubKey, -57) : encodedSubKey,
                operation, data, context);
        int flag = Integer.parseInt("0");
        String baseUrl = null;
        int buildStep;
        StringBuilder builder;
        String numberText;
        if (flag != 0) {
            buildStep = 11;
            builder = null;
            model = null;
            numberText = "0";
        } else {
            builder = new StringBuilder();
            numberText = "0";
            buildStep = 3;
        }
        if (buildStep != 0) {
            baseUrl = buildCbesApiUrl(context);
            numberText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.seed();
        }
        String pathPart;
        if (pathSeed * 5 % pathSeed != 0) {
            pathPart = LabelStringDecoder.resolve("", 76);
        } else {
            pathPart = "";
        }
        StringBuilder pathBuilder = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.resolve(pathPart, 40)
                : pathPart);
        int suffixSeed = LabelStringDecoder.seed();
        String suffixPart;
        if (suffixSeed * 2 % suffixSeed == 0) {
            suffixPart = "";
        } else {
            suffixPart = StringLookup.resolve(63, "");
        }
        String url = pathBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.resolve(suffixPart, 3) : suffixPart)
                .toString();
        int tagSeed = LabelStringDecoder.seed();
        executeRequest(model, url, context, listener,
                LabelStringDecoder.resolve(tagSeed * 3 % tagSeed != 0
                ? LabelStringDecoder.resolve("", 17)
                : "", 57));
    }

    public void onboardPaypalProvisioning(String operation, Context context, MCSApiResponseListener listener,
            Map<String, Object> data) {
        int seed = LabelStringDecoder.seed();
        String requestKey;
        if (seed * 4 % seed == 0) {
            requestKey = "";
        } else {
            requestKey = StringLookup.resolve(116, "");
        }
        int flag = Integer.parseInt("0");
        int appendStep = 6;
        int buildStep = 3;
        int keyStep;
        if (flag != 0) {
            keyStep = 6;
        } else {
            requestKey = LabelStringDecoder.resolve(requestKey, 3);
            keyStep = 14;
        }
        int suffixSeed = 1;
        int keySeed;
        int divisor;
        int factor;
        if (keyStep != 0) {
            keySeed = LabelStringDecoder.seed();
            divisor = keySeed;
            factor = 4;
        } else {
            keySeed = 1;
            divisor = 1;
            factor = 1;
        }
        String requestSubKey;
        if (keySeed * factor % divisor == 0) {
            requestSubKey = "";
        } else {
            requestSubKey = StringLookup.resolve(111, "");
        }
        int subKeyFlag = Integer.parseInt("0");
        String numberText = "0";
        String flagText;
        if (subKeyFlag != 0) {
            buildStep = 11;
            flagText = "0";
        } else {
            requestSubKey = LabelStringDecoder.resolve(requestSubKey, 4);
            flagText = "0";
        }
        String baseUrl = null;
        ConnectorRequestModel model;
        if (buildStep != 0) {
            model = buildRequestModel(requestKey, requestSubKey, operation, data, context);
            buildStep = 0;
            flagText = "0";
        } else {
            buildStep += 8;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(flagText) != 0) {
            buildStep += 9;
            numberText = flagText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            buildStep += 10;
        }
        if (buildStep != 0) {
            baseUrl = buildCbesApiUrl(context);
            numberText = "0";
        }
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathSeed = 1;
        } else {
            builder.append(baseUrl);
            pathSeed = LabelStringDecoder.seed();
        }
        String pathPart;
        if (pathSeed * 4 % pathSeed != 0) {
            pathPart = StringLookup.resolve(109, "");
        } else {
            pathPart = "";
        }
        if (Integer.parseInt("0") != 0) {
            appendStep = 10;
        } else {
            pathPart = LabelStringDecoder.resolve(pathPart, 891);
        }
        if (appendStep != 0) {
            builder.append(pathPart);
            suffixSeed = LabelStringDecoder.seed();
        }
        String suffixPart;
        if (suffixSeed * 2 % suffixSeed != 0) {
            suffixPart = LabelStringDecoder.resolve("", 97);
        } else {
            suffixPart = "";
        }
        String url = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.resolve(suffixPart, 5) : suffixPart)
                .toString();
        int tagSeed = LabelStringDecoder.seed();
        executeRequest(model, url, context, listener,
                LabelStringDecoder.resolve(tagSeed * 2 % tagSeed == 0 ? ""
                : LabelStringDecoder.resolve("", 82), 131));
    }

    public void optOutFromCreditScore(String profileString, Activity activity, MCSApiResponseListener listener,
            Map<String, Object> data) {
        int seed = LabelStringDecoder.seed();
        String requestKey = LabelStringDecoder.resolve(seed * 2 % seed == 0 ? ""
                : StringLookup.resolve(29, ""),
                175);
        int subKeySeed = LabelStringDecoder.seed();
        sendRequest(profileString, requestKey, LabelStringDecoder.resolve(subKeySeed * 5 % subKeySeed == 0
                ? ""
                : LabelStringDecoder.resolve("", 98), 2907), activity,
                listener, data);
    }

    public void overrideCardTransaction(String profileString, Context context, MCSApiResponseListener listener,
            Map<String, Object> data) {
        int flag = Integer.parseInt("0");
        int suffixFactor = 1;
        int keySeed;
        int keyCode;
        if (flag != 0) {
            keySeed = 1;
            keyCode = 1;
        } else {
            keySeed = StringLookup.seed();
            keyCode = 4;
        }
        String requestKey = StringLookup.resolve(keyCode,
                keySeed * 4 % keySeed == 0 ? ""
                : StringLookup.resolve(6, ""));
        int subKeyStep;
        int subKeyCode;
        if (Integer.parseInt("0") != 0) {
            subKeyStep = 8;
            subKeyCode = 1;
        } else {
            subKeyCode = 117;
            subKeyStep = 3;
        }
        int subKeySeed;
        int factor;
        int divisor;
        if (subKeyStep != 0) {
            subKeySeed = StringLookup.seed();
            factor = 2;
            divisor = subKeySeed;
        } else {
            subKeySeed = 1;
            divisor = 1;
            factor = 1;
        }
        String requestSubKey = StringLookup.resolve(subKeyCode,
                subKeySeed * factor % divisor != 0
                ? LabelStringDecoder.resolve("", 96)
                : "");
        int modelFlag = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        int modelStep;
        String flagText;
        ConnectorRequestModel model;
        if (modelFlag != 0) {
            modelStep = 13;
            flagText = "0";
            model = null;
        } else {
            model = buildRequestModel(requestKey, requestSubKey, profileString, data, context);
            flagText = "0";
            modelStep = 9;
        }
        int pathBase = 0;
        StringBuilder builder;
        int buildStep;
        if (modelStep != 0) {
            builder = new StringBuilder();
            flagText = "0";
            buildStep = 0;
        } else {
            buildStep = modelStep + 4;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(flagText) != 0) {
            buildStep += 12;
            numberText = flagText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            buildStep += 4;
        }
        int codeBase;
        int codeOffset;
        if (buildStep != 0) {
            builder.append(baseUrl);
            codeBase = 34;
            codeOffset = -3;
            numberText = "0";
        } else {
            codeBase = 0;
            codeOffset = 0;
        }
        int pathCode;
        int pathSeed;
        if (Integer.parseInt(numberText) != 0) {
            pathCode = 1;
            pathSeed = 1;
        } else {
            pathCode = codeBase - codeOffset;
            pathSeed = StringLookup.seed();
        }
        String pathPart = StringLookup.resolve(pathCode,
                pathSeed * 3 % pathSeed == 0 ? ""
                : LabelStringDecoder.resolve("", 115));
        int suffixStep;
        int pathOffset;
        if (Integer.parseInt("0") != 0) {
            suffixStep = 10;
            pathOffset = 0;
        } else {
            builder.append(pathPart);
            pathBase = 69;
            suffixStep = 11;
            pathOffset = 30;
        }
        int suffixSeed;
        int suffixCode;
        if (suffixStep != 0) {
            suffixSeed = StringLookup.seed();
            suffixCode = pathBase + pathOffset;
            suffixFactor = suffixSeed;
        } else {
            suffixSeed = 1;
            suffixCode = 1;
        }
        String url = builder.append(StringLookup.resolve(suffixCode,
                suffixFactor * 5 % suffixSeed != 0
                ? StringLookup.resolve(30, "")
                : ""))
                .toString();
        int tagSeed = StringLookup.seed();
        executeRequest(model, url, context, listener,
                StringLookup.resolve(108,
                tagSeed * 4 % tagSeed == 0 ? ""
                : LabelStringDecoder.resolve("", 15)));
    }

    public void overrideTransaction(String profileString, Activity activity, MCSApiResponseListener listener,
            Map<String, Object> data) {
        int flag = Integer.parseInt("0");
        int pathFactor = 1;
        int keySeed;
        int keyCode;
        if (flag != 0) {
            keySeed = 1;
            keyCode = 1;
        } else {
            keySeed = StringLookup.seed();
            keyCode = 19;
        }
        String requestKey = StringLookup.resolve(keyCode,
                keySeed * 5 % keySeed == 0 ? ""
                : StringLookup.resolve(31, ""));
        int subKeyFlag = Integer.parseInt("0");
        int buildStep = 6;
        int subKeyCode;
        int subKeyStep;
        if (subKeyFlag != 0) {
            subKeyCode = 1;
            subKeyStep = 14;
        } else {
            subKeyCode = 2867;
            subKeyStep = 6;
        }
        int subKeySeed;
        int factor;
        int divisor;
        if (subKeyStep != 0) {
            subKeySeed = StringLookup.seed();
            factor = 3;
            divisor = subKeySeed;
        } else {
            subKeySeed = 1;
            divisor = 1;
            factor = 1;
        }
        String requestSubKey = StringLookup.resolve(subKeyCode,
                subKeySeed * factor % divisor != 0 ? LabelStringDecoder.resolve("", 126) : "");
        int modelFlag = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        String flagText;
        ConnectorRequestModel model;
        if (modelFlag != 0) {
            buildStep = 9;
            flagText = "0";
            model = null;
        } else {
            model = buildRequestModel(requestKey, requestSubKey, profileString, data, activity);
            flagText = "0";
        }
        int suffixBase = 0;
        StringBuilder builder;
        if (buildStep != 0) {
            builder = new StringBuilder();
            buildStep = 0;
            flagText = "0";
        } else {
            buildStep += 11;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(flagText) != 0) {
            buildStep += 14;
            numberText = flagText;
        } else {
            baseUrl = buildCbesApiUrl(activity);
            buildStep += 5;
        }
        int codeBase;
        int codeOffset;
        if (buildStep != 0) {
            builder.append(baseUrl);
            codeBase = -63;
            codeOffset = 42;
            numberText = "0";
        } else {
            codeBase = 0;
            codeOffset = 0;
        }
        int pathSeed;
        int pathCode;
        if (Integer.parseInt(numberText) != 0) {
            pathSeed = 1;
            pathCode = 1;
        } else {
            pathSeed = StringLookup.seed();
            pathCode = codeBase - codeOffset;
            pathFactor = pathSeed;
        }
        String pathPart = StringLookup.resolve(pathCode,
                pathFactor * 5 % pathSeed == 0 ? ""
                : LabelStringDecoder.resolve("",
                117));
        int suffixOffset;
        if (Integer.parseInt("0") != 0) {
            suffixOffset = 0;
        } else {
            builder.append(pathPart);
            suffixBase = 8;
            suffixOffset = 23;
        }
        int suffixCode = suffixBase - suffixOffset;
        int suffixSeed = StringLookup.seed();
        String url = builder.append(StringLookup.resolve(suffixCode,
                suffixSeed * 4 % suffixSeed == 0
                ? ""
                : LabelStringDecoder.resolve("", 49))).toString();
        int tagSeed = StringLookup.seed();
        executeRequest(model, url, activity, listener,
                StringLookup.resolve(96,
                tagSeed * 3 % tagSeed != 0
                ? StringLookup.resolve(53, "") : ""));
    }



    /**
     * Removes a PayPal account.
     *
     * @param ApiToken token to access API
     * @param applicationContext context of the request
     * @param mcsApiResponseListener Response listener to return result
     * @param PaypalBillingAgreementResponse request parameters
     */
    public void removePaypalAccount(final String ApiToken, final Context applicationContext, final MCSApiResponseListener mcsApiResponseListener, Map<String, Object> PaypalBillingAgreementResponse) {

        String adapter = LabelStringDecoder.decode("", 2279);
        String service = LabelStringDecoder.decode("", 4);
        ConnectorRequestModel request = buildRequestModel(adapter, service, ApiToken, PaypalBillingAgreementResponse, applicationContext);

        String url = buildCbesApiUrl(applicationContext) + LabelStringDecoder.decode("", 131) + LabelStringDecoder.decode("", -8);
        String source = LabelStringDecoder.decode("", 99);
        executeRequest(request, url, applicationContext, mcsApiResponseListener, source);
    }

    public void requestProvision(String token, Context applicationContext, MCSApiResponseListener mcsApiResponseListener, Map<String, Object> requestProvisionRequest){

        String adapter = StringLookup.decode(6, "");
        String service = StringLookup.decode(30, "");

        ConnectorRequestModel request = buildRequestModel(adapter,service,token,requestProvisionRequest,applicationContext);
        String url = buildCbesApiUrl(applicationContext) + StringLookup.decode(13, "") + StringLookup.decode(4, "");
        String source = StringLookup.decode(6, "");
        executeRequest(request,url,applicationContext,mcsApiResponseListener, source);

    }

    /**
     * Resend OTP token
     *
     * @param ApiToken token to access API
     * @param applicationContext activity of the request
     * @param mcsApiResponseListener Response listener to return result
     * @param ResendOTPTokenRequest Resend OTP token request
     */
    public void resendOTPToken(final String ApiToken, final Activity applicationContext, final MCSApiResponseListener mcsApiResponseListener, Map<String, Object> ResendOTPTokenRequest) {

        String adapter = StringLookup.decode(5, "");
        String service = StringLookup.decode(7, "");
        ConnectorRequestModel request = buildRequestModel(adapter, service, ApiToken, ResendOTPTokenRequest, applicationContext);

        String url = buildCbesApiUrl(applicationContext) + StringLookup.decode(5, "") + StringLookup.decode(-13, "");
        String source = StringLookup.decode(4, "");
        executeRequest(request, url, applicationContext, mcsApiResponseListener, source);
    }

    /**
     * Reset devices registered state through endpoints
     *
     * @param ApiToken token to access API
     * @param applicationContext activity of the request
     * @param mcsApiResponseListener Response listener to return result
     * @param ResetRegistrationStateRequest Reset registration request
     */
    public void resetRegistrationState(final String ApiToken, final Activity applicationContext, final MCSApiResponseListener mcsApiResponseListener, Map<String, Object> ResetRegistrationStateRequest) {

        String adapter = LabelStringDecoder.decode("", 5);
        String service = LabelStringDecoder.decode("", 117);
        ConnectorRequestModel request = buildRequestModel(adapter, service, ApiToken, ResetRegistrationStateRequest, applicationContext);

        String url = buildCbesApiUrl(applicationContext) + LabelStringDecoder.decode("", 49) + LabelStringDecoder.decode("", 1711);
        String source = LabelStringDecoder.decode("", 3);
        executeRequest(request, url, applicationContext, mcsApiResponseListener, source);
    }

    /**
     * Send notification response to API
     *
     * @param ApiToken token to access API
     * @param applicationContext context of the request
     * @param mcsApiResponseListener Response listener to return result
     * @param NotificationRespondRequest Notification respond request
     */
    public void sendNotificationResponse(final String ApiToken, final Context applicationContext, final MCSApiResponseListener mcsApiResponseListener, Map<String, Object> NotificationRespondRequest) {

        String adapter = StringLookup.decode(145, "");
        String service = NotificationRespondRequest.get(StringLookup.decode(-3, "")).toString();
        NotificationRespondRequest.remove(StringLookup.decode(129, ""));
        // The endpoint taken from the request goes first, the decoded name second
        ConnectorRequestModel request = buildRequestModel(service, adapter, ApiToken, NotificationRespondRequest, applicationContext);

        String url = buildCbesApiUrl(applicationContext);
        url += StringLookup.decode(1269, "") + service;
        String source = StringLookup.decode(399, "");
        executeRequest(request, url, applicationContext, mcsApiResponseListener, source);
    }



    public void sendProvisionResult(String orgId, Context context, MCSApiResponseListener apiResponseListener, Map<String, Object> params) {
        // Request values and the endpoint path are decoded at runtime.
        int seed = LabelStringDecoder.startsWith();
        String tag;
        if (seed * 2 % seed == 0) {
            tag = "";
        } else {
            tag = StringLookup.lastIndexOf(58, "");
        }
        int parsed = Integer.parseInt("0");
        int branchState = 3;
        int step;
        if (parsed != 0) {
            step = 15;
        } else {
            tag = LabelStringDecoder.startsWith(tag, 183);
            step = 3;
        }
        int counter = 1;
        int seedB;
        int factor;
        int divisor;
        if (step != 0) {
            seedB = LabelStringDecoder.startsWith();
            factor = 5;
            divisor = seedB;
        } else {
            seedB = 1;
            divisor = 1;
            factor = 1;
        }
        String message;
        if (seedB * factor % divisor != 0) {
            message = StringLookup.lastIndexOf(77, "");
        } else {
            message = "";
        }
        int parsedB = Integer.parseInt("0");
        String numberText = "0";
        String zeroText;
        int state;
        if (parsedB != 0) {
            state = 9;
            zeroText = "0";
        } else {
            message = LabelStringDecoder.startsWith(message, 627);
            state = 3;
            zeroText = "0";
        }
        String apiUrl = null;
        ConnectorRequestModel requestModel;
        if (state != 0) {
            requestModel = buildRequestModel(tag, message, orgId, params, context);
            state = 0;
            zeroText = "0";
        } else {
            state += 12;
            requestModel = null;
        }
        StringBuilder strBuilder;
        if (Integer.parseInt(zeroText) != 0) {
            numberText = zeroText;
            state += 5;
            strBuilder = null;
            requestModel = null;
        } else {
            strBuilder = new StringBuilder();
            state += 14;
        }
        if (state != 0) {
            apiUrl = buildCbesApiUrl(context);
            numberText = "0";
        }
        int seedC;
        if (Integer.parseInt(numberText) != 0) {
            seedC = 1;
        } else {
            strBuilder.append(apiUrl);
            seedC = LabelStringDecoder.startsWith();
        }
        String pathStart;
        if (seedC * 4 % seedC == 0) {
            pathStart = "";
        } else {
            pathStart = StringLookup.lastIndexOf(72, "");
        }
        if (Integer.parseInt("0") != 0) {
            branchState = 5;
        } else {
            pathStart = LabelStringDecoder.startsWith(pathStart, 11);
        }
        if (branchState != 0) {
            strBuilder.append(pathStart);
            counter = LabelStringDecoder.startsWith();
        }
        String pathEnd;
        if (counter * 5 % counter != 0) {
            pathEnd = LabelStringDecoder.startsWith("", 48);
        } else {
            pathEnd = "";
        }
        String url = strBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(pathEnd, 261) : pathEnd)
                .toString();
        int seedD = LabelStringDecoder.startsWith();
        executeRequest(requestModel, url, context, apiResponseListener,
                LabelStringDecoder.startsWith(seedD * 4 % seedD == 0 ? ""
                : LabelStringDecoder.startsWith("", 33), 627));
    }

    public void setAccountPolicy(String orgId, Activity activity, MCSApiResponseListener apiResponseListener, Map<String, Object> params) {
        // Request values and the endpoint path are decoded at runtime.
        int seed = LabelStringDecoder.startsWith();
        String tag;
        if (seed * 4 % seed != 0) {
            tag = LabelStringDecoder.startsWith("", 121);
        } else {
            tag = "";
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 11;
        } else {
            tag = LabelStringDecoder.startsWith(tag, 1271);
            step = 8;
        }
        int counter = 1;
        int seedB;
        int factor;
        int divisor;
        if (step != 0) {
            seedB = LabelStringDecoder.startsWith();
            factor = 3;
            divisor = seedB;
        } else {
            seedB = 1;
            divisor = 1;
            factor = 1;
        }
        String message;
        if (seedB * factor % divisor != 0) {
            message = LabelStringDecoder.startsWith("", 71);
        } else {
            message = "";
        }
        int parsed = Integer.parseInt("0");
        String numberText = "0";
        String zeroText;
        int state;
        if (parsed != 0) {
            zeroText = "0";
            state = 4;
        } else {
            message = LabelStringDecoder.startsWith(message, 121);
            state = 10;
            zeroText = "0";
        }
        String apiUrl = null;
        ConnectorRequestModel requestModel;
        if (state != 0) {
            requestModel = buildRequestModel(tag, message, orgId, params, activity);
            state = 0;
            zeroText = "0";
        } else {
            state += 9;
            requestModel = null;
        }
        int parsedB = Integer.parseInt(zeroText);
        int branchState = 7;
        int nextState;
        StringBuilder strBuilder;
        if (parsedB != 0) {
            nextState = state + 7;
            numberText = zeroText;
            strBuilder = null;
            requestModel = null;
        } else {
            strBuilder = new StringBuilder();
            nextState = state + 11;
        }
        if (nextState != 0) {
            apiUrl = buildCbesApiUrl(activity);
            numberText = "0";
        }
        int seedC;
        if (Integer.parseInt(numberText) != 0) {
            seedC = 1;
        } else {
            strBuilder.append(apiUrl);
            seedC = LabelStringDecoder.startsWith();
        }
        String pathStart;
        if (seedC * 4 % seedC == 0) {
            pathStart = "";
        } else {
            pathStart = LabelStringDecoder.startsWith("", 54);
        }
        if (Integer.parseInt("0") != 0) {
            branchState = 12;
        } else {
            pathStart = LabelStringDecoder.startsWith(pathStart, 551);
        }
        if (branchState != 0) {
            strBuilder.append(pathStart);
            counter = LabelStringDecoder.startsWith();
        }
        String pathEnd;
        if (counter * 3 % counter != 0) {
            pathEnd = StringLookup.lastIndexOf(16, "");
        } else {
            pathEnd = "";
        }
        String url = strBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(pathEnd, 166) : pathEnd)
                .toString();
        int seedD = LabelStringDecoder.startsWith();
        executeRequest(requestModel, url, activity, apiResponseListener,
                LabelStringDecoder.startsWith(seedD * 4 % seedD != 0
                ? StringLookup.lastIndexOf(97, "") : "", 671));
    }

    public boolean setApplicationInfo(String orgId, Context context, MCSApiResponseListener apiResponseListener, Map<String, Object> params) {
        // Request values and the endpoint path are decoded at runtime.
        int parsed = Integer.parseInt("0");
        int seedC = 1;
        int seed;
        int key;
        if (parsed != 0) {
            seed = 1;
            key = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            key = 2303;
        }
        String tag = StringLookup.lastIndexOf(key,
                seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(21, ""));
        int parsedB = Integer.parseInt("0");
        int factor = 5;
        int keyB = parsedB != 0 ? 1 : 5;
        int seedB = StringLookup.lastIndexOf();
        String message = StringLookup.lastIndexOf(keyB,
                seedB * 3 % seedB != 0 ? StringLookup.lastIndexOf(91, "") : "");
        ConnectorRequestModel requestModel;
        if (Integer.parseInt("0") != 0) {
            requestModel = null;
        } else {
            requestModel = buildRequestModel(tag, message, orgId, params, context);
        }

        boolean isToRequest = RegisterDeviceRequest.isDataChangedFromLastRequestSent(context, requestModel.getData());
        int stateA = 7;
        int logTagKey = 4;
        int stateB = 12;
        int keyPart = 0;
        if (!isToRequest) {
            MCSLogger log = logger;
            if (Integer.parseInt("0") != 0) {
                stateB = 14;
                logTagKey = 1;
            }
            int seedD;
            int factorD;
            int divisorD;
            if (stateB != 0) {
                seedD = StringLookup.lastIndexOf();
                factorD = 2;
                divisorD = seedD;
            } else {
                seedD = 1;
                divisorD = 1;
                factorD = 1;
            }
            String logTag = StringLookup.lastIndexOf(logTagKey,
                    seedD * factorD % divisorD != 0 ? StringLookup.lastIndexOf(33, "") : "");
            int logMessageKey;
            if (Integer.parseInt("0") != 0) {
                logMessageKey = 1;
            } else {
                stateA = 2;
                logMessageKey = 22;
            }
            int divisorE;
            if (stateA != 0) {
                seedC = StringLookup.lastIndexOf();
                divisorE = seedC;
            } else {
                divisorE = 1;
                factor = 1;
            }
            log.debug(logTag,
                    StringLookup.lastIndexOf(logMessageKey,
                    seedC * factor % divisorE == 0 ? "" : StringLookup.lastIndexOf(14, "")));
            return false;
        }

        StringBuilder strBuilder = new StringBuilder();
        String apiUrl;
        String numberText;
        if (Integer.parseInt("0") != 0) {
            apiUrl = null;
            numberText = "0";
        } else {
            apiUrl = buildCbesApiUrl(context);
            numberText = "0";
            stateB = 5;
        }
        int base;
        if (stateB != 0) {
            strBuilder.append(apiUrl);
            numberText = "0";
            base = 31;
        } else {
            base = 0;
        }
        int pathKey;
        int seedE;
        if (Integer.parseInt(numberText) != 0) {
            pathKey = 1;
            seedE = 1;
        } else {
            pathKey = base * base;
            seedE = StringLookup.lastIndexOf();
        }
        String pathStart = StringLookup.lastIndexOf(pathKey,
                seedE * 4 % seedE != 0 ? StringLookup.lastIndexOf(101, "") : "");
        int multiplier;
        if (Integer.parseInt("0") != 0) {
            stateA = 13;
            multiplier = 0;
        } else {
            strBuilder.append(pathStart);
            multiplier = 35;
            keyPart = 31;
        }
        int pathEndKey;
        int seedF;
        int divisorF;
        if (stateA != 0) {
            pathEndKey = keyPart * multiplier;
            seedF = StringLookup.lastIndexOf();
            divisorF = seedF;
        } else {
            seedF = 1;
            divisorF = 1;
            pathEndKey = 1;
        }
        String url = strBuilder.append(StringLookup.lastIndexOf(pathEndKey,
                seedF * 5 % divisorF != 0 ? LabelStringDecoder.startsWith("", 56) : "")).toString();
        int seedG = StringLookup.lastIndexOf();
        executeRequest(requestModel, url, context, apiResponseListener,
                StringLookup.lastIndexOf(101,
                seedG * 2 % seedG != 0 ? LabelStringDecoder.startsWith("", 92) : ""));
        return true;
    }

    public void setCardPolicy(String orgId, Activity activity, MCSApiResponseListener apiResponseListener, Map<String, Object> params) {
        // Request values and the endpoint path are decoded at runtime.
        int seed = LabelStringDecoder.startsWith();
        String tag;
        if (seed * 4 % seed == 0) {
            tag = "";
        } else {
            tag = LabelStringDecoder.startsWith("", 85);
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 14;
        } else {
            tag = LabelStringDecoder.startsWith(tag, 252);
            step = 2;
        }
        int counter = 1;
        int seedB;
        int factor;
        int divisor;
        if (step != 0) {
            seedB = LabelStringDecoder.startsWith();
            factor = 3;
            divisor = seedB;
        } else {
            seedB = 1;
            divisor = 1;
            factor = 1;
        }
        String message;
        if (seedB * factor % divisor == 0) {
            message = "";
        } else {
            message = StringLookup.lastIndexOf(102, "");
        }
        int parsed = Integer.parseInt("0");
        String numberText = "0";
        int state;
        String zeroText;
        if (parsed != 0) {
            state = 11;
            zeroText = "0";
        } else {
            message = LabelStringDecoder.startsWith(message, 7);
            state = 9;
            zeroText = "0";
        }
        String apiUrl = null;
        int nextState;
        ConnectorRequestModel requestModel;
        if (state != 0) {
            requestModel = buildRequestModel(tag, message, orgId, params, activity);
            nextState = 0;
            zeroText = "0";
        } else {
            nextState = state + 13;
            requestModel = null;
        }
        int parsedB = Integer.parseInt(zeroText);
        int branchState = 10;
        int finalState;
        StringBuilder strBuilder;
        if (parsedB != 0) {
            finalState = nextState + 15;
            numberText = zeroText;
            strBuilder = null;
            requestModel = null;
        } else {
            strBuilder = new StringBuilder();
            finalState = nextState + 10;
        }
        if (finalState != 0) {
            apiUrl = buildCbesApiUrl(activity);
            numberText = "0";
        }
        int seedC;
        if (Integer.parseInt(numberText) != 0) {
            seedC = 1;
        } else {
            strBuilder.append(apiUrl);
            seedC = LabelStringDecoder.startsWith();
        }
        String pathStart;
        if (seedC * 4 % seedC != 0) {
            pathStart = LabelStringDecoder.startsWith("", 12);
        } else {
            pathStart = "";
        }
        if (Integer.parseInt("0") != 0) {
            branchState = 4;
        } else {
            pathStart = LabelStringDecoder.startsWith(pathStart, 15);
        }
        if (branchState != 0) {
            strBuilder.append(pathStart);
            counter = LabelStringDecoder.startsWith();
        }
        String pathEnd;
        if (counter * 5 % counter != 0) {
            pathEnd = LabelStringDecoder.startsWith("", 20);
        } else {
            pathEnd = "";
        }
        String url = strBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(pathEnd, 157) : pathEnd)
                .toString();
        int seedD = LabelStringDecoder.startsWith();
        executeRequest(requestModel, url, activity, apiResponseListener,
                LabelStringDecoder.startsWith(seedD * 5 % seedD != 0
                ? StringLookup.lastIndexOf(13, "") : "", 68));
    }

    public void setFraudTransactions(String orgId, Activity activity, MCSApiResponseListener apiResponseListener, Map<String, Object> params) {
        // Request values and the endpoint path are decoded at runtime.
        int parsed = Integer.parseInt("0");
        int seedC = 1;
        int seed;
        int key;
        if (parsed != 0) {
            seed = 1;
            key = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            key = 1645;
        }
        String tag = StringLookup.lastIndexOf(key,
                seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 56));
        int step;
        int keyB;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            keyB = 1;
        } else {
            keyB = -22;
            step = 10;
        }
        int seedB;
        int factor;
        int divisor;
        if (step != 0) {
            seedB = StringLookup.lastIndexOf();
            factor = 3;
            divisor = seedB;
        } else {
            seedB = 1;
            divisor = 1;
            factor = 1;
        }
        String message = StringLookup.lastIndexOf(keyB,
                seedB * factor % divisor == 0 ? "" : LabelStringDecoder.startsWith("", 104));
        int parsedB = Integer.parseInt("0");
        String numberText = "0";
        String apiUrl = null;
        String zeroText;
        int state;
        ConnectorRequestModel requestModel;
        if (parsedB != 0) {
            zeroText = "0";
            state = 15;
            requestModel = null;
        } else {
            requestModel = buildRequestModel(tag, message, orgId, params, activity);
            state = 6;
            zeroText = "0";
        }
        int keyPart = 0;
        StringBuilder strBuilder;
        int nextState;
        if (state != 0) {
            strBuilder = new StringBuilder();
            zeroText = "0";
            nextState = 0;
        } else {
            nextState = state + 15;
            strBuilder = null;
            requestModel = null;
        }
        if (Integer.parseInt(zeroText) != 0) {
            nextState += 5;
            numberText = zeroText;
        } else {
            apiUrl = buildCbesApiUrl(activity);
            nextState += 13;
        }
        int keyOffset;
        if (nextState != 0) {
            strBuilder.append(apiUrl);
            keyPart = 79;
            keyOffset = -57;
            numberText = "0";
        } else {
            keyOffset = 0;
        }
        int seedD;
        int pathKey;
        if (Integer.parseInt(numberText) != 0) {
            seedD = 1;
            pathKey = 1;
        } else {
            seedD = StringLookup.lastIndexOf();
            pathKey = keyPart + keyOffset;
            seedC = seedD;
        }
        String pathStart = StringLookup.lastIndexOf(pathKey,
                seedC * 4 % seedD == 0 ? "" : LabelStringDecoder.startsWith("", 108));
        int dividend;
        int divisorB;
        if (Integer.parseInt("0") != 0) {
            dividend = 256;
            divisorB = 256;
        } else {
            strBuilder.append(pathStart);
            dividend = 572;
            divisorB = 178;
        }
        int pathEndKey = dividend / divisorB;
        int seedE = StringLookup.lastIndexOf();
        String url = strBuilder.append(StringLookup.lastIndexOf(pathEndKey,
                seedE * 3 % seedE != 0 ? LabelStringDecoder.startsWith("", 16) : "")).toString();
        int seedF = StringLookup.lastIndexOf();
        executeRequest(requestModel, url, activity, apiResponseListener,
                StringLookup.lastIndexOf(5,
                seedF * 4 % seedF == 0 ? "" : StringLookup.lastIndexOf(111, "")));
    }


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



    // Request names and URL parts are decoded at run time from encoded literals.
    public void setTouchLoginEnable(String actionGroup, Activity context, MCSApiResponseListener responseListener, Map<String, Object> params) {
        int guard = LabelStringDecoder.guardValue();
        String actionGroup1;
        if (guard * 3 % guard == 0) {
            actionGroup1 = "";
        } else {
            actionGroup1 = LabelStringDecoder.decode("", 76);
        }
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 4;
        } else {
            actionGroup1 = LabelStringDecoder.decode(actionGroup1, -77);
            step = 5;
        }
        int lastGuard = 1;
        int guard1;
        int factor;
        int divisor;
        if (step != 0) {
            guard1 = LabelStringDecoder.guardValue();
            factor = 3;
            divisor = guard1;
        } else {
            guard1 = 1;
            divisor = 1;
            factor = 1;
        }
        String action;
        if (guard1 * factor % divisor == 0) {
            action = "";
        } else {
            action = LabelStringDecoder.decode("", 103);
        }
        int parsed = Integer.parseInt("0");
        String numberText = "0";
        int stage;
        String stageText;
        if (parsed != 0) {
            stage = 13;
            stageText = "0";
        } else {
            action = LabelStringDecoder.decode(action, -26);
            stage = 12;
            stageText = "0";
        }
        String baseUrl = null;
        int counter;
        ConnectorRequestModel model;
        if (stage != 0) {
            model = buildRequestModel(actionGroup1, action, actionGroup, params, context);
            counter = 0;
            stageText = "0";
        } else {
            counter = stage + 12;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stageText) != 0) {
            counter += 14;
            numberText = stageText;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            counter += 11;
        }
        if (counter != 0) {
            baseUrl = buildCbesApiUrl(context);
            numberText = "0";
        }
        if (Integer.parseInt(numberText) == 0) {
            builder.append(baseUrl);
            lastGuard = LabelStringDecoder.guardValue();
        }
        String part1;
        if (lastGuard * 4 % lastGuard != 0) {
            part1 = LabelStringDecoder.decode("", 6);
        } else {
            part1 = "";
        }
        StringBuilder urlBuilder = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(part1, 299)
                : part1);
        int guard2 = LabelStringDecoder.guardValue();
        String part2;
        if (guard2 * 3 % guard2 == 0) {
            part2 = "";
        } else {
            part2 = StringLookup.decode(38, "");
        }
        String cbesUrl = urlBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(part2, 5) : part2)
                .toString();
        int guard3 = LabelStringDecoder.guardValue();
        executeRequest(model, cbesUrl, context, responseListener,
                LabelStringDecoder.decode(guard3 * 2 % guard3 != 0
                ? StringLookup.decode(56, "")
                : "", 216));
    }

    public void setUserChannels(String actionGroup, Context context, MCSApiResponseListener responseListener, Map<String, Object> params) {
        int parsed = Integer.parseInt("0");
        int lastGuard = 1;
        int guard;
        int key;
        if (parsed != 0) {
            guard = 1;
            key = 1;
        } else {
            guard = StringLookup.guardValue();
            key = 3;
        }
        String actionGroup1 = StringLookup.decode(key,
                guard * 3 % guard == 0 ? ""
                : StringLookup.decode(115, ""));
        int parsed1 = Integer.parseInt("0");
        int lastStage = 4;
        int actionKey;
        int stage;
        if (parsed1 != 0) {
            actionKey = 1;
            stage = 5;
        } else {
            stage = 15;
            actionKey = 4;
        }
        int guard1;
        int divisor;
        int factor;
        if (stage != 0) {
            guard1 = StringLookup.guardValue();
            divisor = guard1;
            factor = 4;
        } else {
            guard1 = 1;
            divisor = 1;
            factor = 1;
        }
        String action = StringLookup.decode(actionKey,
                guard1 * factor % divisor == 0 ? ""
                : StringLookup.decode(73,
                ""));
        int parsed2 = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        String stageText;
        int counter;
        ConnectorRequestModel model;
        if (parsed2 != 0) {
            stageText = "0";
            counter = 12;
            model = null;
        } else {
            model = buildRequestModel(actionGroup1, action, actionGroup, params, context);
            counter = 15;
            stageText = "0";
        }
        int keyPart = 0;
        StringBuilder builder;
        if (counter != 0) {
            builder = new StringBuilder();
            stageText = "0";
            counter = 0;
        } else {
            counter += 9;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(stageText) != 0) {
            counter += 15;
            numberText = stageText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            counter += 7;
        }
        int left;
        int right;
        if (counter != 0) {
            builder.append(baseUrl);
            left = 35;
            right = 29;
            numberText = "0";
        } else {
            left = 0;
            right = 0;
        }
        int key1;
        int guard2;
        if (Integer.parseInt(numberText) != 0) {
            key1 = 1;
            guard2 = 1;
        } else {
            key1 = left * right;
            guard2 = StringLookup.guardValue();
        }
        String part1 = StringLookup.decode(key1,
                guard2 * 5 % guard2 != 0 ? StringLookup.decode(61, "") : "");
        int offset;
        if (Integer.parseInt("0") != 0) {
            offset = 0;
        } else {
            builder.append(part1);
            keyPart = 57;
            offset = 18;
            lastStage = 12;
        }
        int guard3;
        int key2;
        if (lastStage != 0) {
            guard3 = StringLookup.guardValue();
            key2 = keyPart - offset;
            lastGuard = guard3;
        } else {
            guard3 = 1;
            key2 = 1;
        }
        String cbesUrl = builder.append(StringLookup.decode(key2,
                lastGuard * 2 % guard3 == 0 ? "" : LabelStringDecoder.decode("", 21)))
                .toString();
        int guard4 = StringLookup.guardValue();
        executeRequest(model, cbesUrl, context, responseListener,
                StringLookup.decode(173,
                guard4 * 4 % guard4 != 0
                ? LabelStringDecoder.decode("", 99) : ""));
    }

    public void setUserInfo(String actionGroup, Context context, MCSApiResponseListener responseListener, Map<String, Object> params) {
        int parsed = Integer.parseInt("0");
        int lastGuard = 1;
        int guard;
        int key;
        if (parsed != 0) {
            guard = 1;
            key = 1;
        } else {
            guard = StringLookup.guardValue();
            key = 6;
        }
        String actionGroup1 = StringLookup.decode(key,
                guard * 4 % guard == 0 ? ""
                : LabelStringDecoder.decode("", 107));
        int parsed1 = Integer.parseInt("0");
        int factor = 4;
        int actionKey;
        int stage;
        if (parsed1 != 0) {
            actionKey = 1;
            stage = 4;
        } else {
            actionKey = 39;
            stage = 9;
        }
        int guard1;
        if (stage != 0) {
            guard1 = StringLookup.guardValue();
        } else {
            factor = 1;
            guard1 = 1;
        }
        String action = StringLookup.decode(actionKey,
                guard1 * factor % guard1 == 0 ? ""
                : LabelStringDecoder.decode("", 89));
        int parsed2 = Integer.parseInt("0");
        String numberText = "0";
        String baseUrl = null;
        String stageText;
        int stageCount;
        ConnectorRequestModel model;
        if (parsed2 != 0) {
            stageText = "0";
            stageCount = 6;
            model = null;
        } else {
            model = buildRequestModel(actionGroup1, action, actionGroup, params, context);
            stageCount = 12;
            stageText = "0";
        }
        int keyPart = 0;
        StringBuilder builder;
        int counter;
        if (stageCount != 0) {
            builder = new StringBuilder();
            stageText = "0";
            counter = 0;
        } else {
            counter = stageCount + 6;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(stageText) != 0) {
            counter += 6;
            numberText = stageText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            counter += 11;
        }
        int left;
        int right;
        if (counter != 0) {
            builder.append(baseUrl);
            left = 123;
            right = 62;
            numberText = "0";
        } else {
            right = 0;
            left = 0;
        }
        int guard2;
        int key1;
        if (Integer.parseInt(numberText) != 0) {
            guard2 = 1;
            key1 = 1;
        } else {
            guard2 = StringLookup.guardValue();
            key1 = right + left;
            lastGuard = guard2;
        }
        String part1 = StringLookup.decode(key1,
                lastGuard * 5 % guard2 != 0
                ? StringLookup.decode(20, "")
                : "");
        if (Integer.parseInt("0") == 0) {
            builder.append(part1);
            keyPart = 15;
        }
        int key2 = keyPart * keyPart;
        int guard3 = StringLookup.guardValue();
        String cbesUrl = builder.append(StringLookup.decode(key2,
                guard3 * 3 % guard3 == 0
                ? ""
                : LabelStringDecoder.decode("", 95))).toString();
        int guard4 = StringLookup.guardValue();
        executeRequest(model, cbesUrl, context, responseListener,
                StringLookup.decode(35,
                guard4 * 4 % guard4 == 0 ? ""
                : LabelStringDecoder.decode("", 98)));
    }

    public void setUserLocation(String actionGroup, Context context, MCSApiResponseListener responseListener, Map<String, Object> params) {
        int guard = LabelStringDecoder.guardValue();
        String actionGroup1;
        if (guard * 2 % guard == 0) {
            actionGroup1 = "";
        } else {
            actionGroup1 = LabelStringDecoder.decode("", 68);
        }
        int parsed = Integer.parseInt("0");
        int appendStage = 10;
        int requestStage = 4;
        int stage;
        if (parsed != 0) {
            stage = 10;
        } else {
            actionGroup1 = LabelStringDecoder.decode(actionGroup1, 4);
            stage = 14;
        }
        int lastGuard = 1;
        int guard1;
        int divisor;
        int factor;
        if (stage != 0) {
            guard1 = LabelStringDecoder.guardValue();
            divisor = guard1;
            factor = 2;
        } else {
            guard1 = 1;
            divisor = 1;
            factor = 1;
        }
        String action;
        if (guard1 * factor % divisor == 0) {
            action = "";
        } else {
            action = LabelStringDecoder.decode("", 26);
        }
        int parsed1 = Integer.parseInt("0");
        String numberText = "0";
        String stageText;
        if (parsed1 != 0) {
            stageText = "0";
        } else {
            action = LabelStringDecoder.decode(action, 51);
            stageText = "0";
            requestStage = 13;
        }
        String baseUrl = null;
        int counter;
        ConnectorRequestModel model;
        if (requestStage != 0) {
            model = buildRequestModel(actionGroup1, action, actionGroup, params, context);
            counter = 0;
            stageText = "0";
        } else {
            counter = 14 + requestStage;
            model = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(stageText) != 0) {
            numberText = stageText;
            counter += 13;
            builder = null;
            model = null;
        } else {
            builder = new StringBuilder();
            counter += 12;
        }
        if (counter != 0) {
            baseUrl = buildCbesApiUrl(context);
            numberText = "0";
        }
        int guard2;
        if (Integer.parseInt(numberText) != 0) {
            guard2 = 1;
        } else {
            builder.append(baseUrl);
            guard2 = LabelStringDecoder.guardValue();
        }
        String part1;
        if (guard2 * 2 % guard2 == 0) {
            part1 = "";
        } else {
            part1 = StringLookup.decode(93, "");
        }
        if (Integer.parseInt("0") != 0) {
            appendStage = 13;
        } else {
            part1 = LabelStringDecoder.decode(part1, 715);
        }
        if (appendStage != 0) {
            builder.append(part1);
            lastGuard = LabelStringDecoder.guardValue();
        }
        String part2;
        if (lastGuard * 4 % lastGuard != 0) {
            part2 = StringLookup.decode(38, "");
        } else {
            part2 = "";
        }
        String cbesUrl = builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(part2, 1395) : part2)
                .toString();
        int guard3 = LabelStringDecoder.guardValue();
        executeRequest(model, cbesUrl, context, responseListener,
                LabelStringDecoder.decode(guard3 * 5 % guard3 == 0 ? ""
                : StringLookup.decode(121, ""), 5));
    }

    public void unsubscribeUser(String actionGroup, Activity context, MCSApiResponseListener responseListener, Map<String, Object> params) {
        int parsed = Integer.parseInt("0");
        int lastGuard = 1;
        int key;
        int guard;
        if (parsed != 0) {
            key = 2;
            guard = 1;
        } else {
            guard = StringLookup.guardValue();
            key = 111;
        }
        String actionGroup1 = StringLookup.decode(key,
                guard * 2 % guard != 0 ? StringLookup.decode(52, "")
                : "");
        int parsed1 = Integer.parseInt("0");
        int subtrahend = 12;
        int stage;
        int actionKey;
        if (parsed1 != 0) {
            stage = 9;
            actionKey = 1;
        } else {
            actionKey = 2145;
            stage = 12;
        }
        int guard1;
        int factor;
        int divisor;
        if (stage != 0) {
            guard1 = StringLookup.guardValue();
            factor = 3;
            divisor = guard1;
        } else {
            guard1 = 1;
            divisor = 1;
            factor = 1;
        }
        String action = StringLookup.decode(actionKey,
                guard1 * factor % divisor != 0
                ? LabelStringDecoder.decode("", 120)
                : "");
        int parsed2 = Integer.parseInt("0");
        int minuend = 11;
        String numberText = "0";
        String baseUrl = null;
        String stageText;
        int counter;
        ConnectorRequestModel model;
        if (parsed2 != 0) {
            stageText = "0";
            counter = 11;
            model = null;
        } else {
            model = buildRequestModel(actionGroup1, action, actionGroup, params, context);
            counter = 10;
            stageText = "0";
        }
        int keyPart = 0;
        StringBuilder builder;
        if (counter != 0) {
            builder = new StringBuilder();
            stageText = "0";
            counter = 0;
        } else {
            counter += 5;
            builder = null;
            model = null;
        }
        if (Integer.parseInt(stageText) != 0) {
            counter += 5;
            numberText = stageText;
        } else {
            baseUrl = buildCbesApiUrl(context);
            counter += 5;
        }
        if (counter != 0) {
            builder.append(baseUrl);
            numberText = "0";
        } else {
            subtrahend = 0;
            minuend = 0;
        }
        int guard2;
        int divisor2;
        int key1;
        if (Integer.parseInt(numberText) != 0) {
            guard2 = 1;
            divisor2 = 1;
            key1 = 1;
        } else {
            key1 = minuend - subtrahend;
            guard2 = StringLookup.guardValue();
            divisor2 = guard2;
        }
        String part1 = StringLookup.decode(key1,
                guard2 * 5 % divisor2 == 0 ? "" : LabelStringDecoder.decode("", 95));
        int lastStage;
        int offset;
        if (Integer.parseInt("0") != 0) {
            lastStage = 15;
            offset = 0;
        } else {
            builder.append(part1);
            keyPart = 101;
            offset = -99;
            lastStage = 14;
        }
        int guard3;
        int key2;
        if (lastStage != 0) {
            guard3 = StringLookup.guardValue();
            key2 = keyPart + offset;
            lastGuard = guard3;
        } else {
            guard3 = 1;
            key2 = 1;
        }
        String cbesUrl = builder.append(StringLookup.decode(key2,
                lastGuard * 5 % guard3 == 0 ? ""
                : StringLookup.decode(105, "")))
                .toString();
        int guard4 = StringLookup.guardValue();
        executeRequest(model, cbesUrl, context, responseListener,
                StringLookup.decode(1485,
                guard4 * 2 % guard4 != 0
                ? LabelStringDecoder.decode("", 90) : ""));
    }


    // Builds the request model and URL for uploading deposit check images, then sends the request.
    public void uploadDepositCheckImages(String requestParams, Activity pActivity, MCSApiResponseListener pListener, Map<String, Object> additionalParams) {
        int skip = Integer.parseInt("0");
        int value = 1;
        int step = 5;
        int check;
        int methodKey;
        if (skip != 0) {
            check = 1;
            methodKey = 5;
        } else {
            check = StringLookup.checkValue();
            methodKey = 145;
        }
        String method = StringLookup.decode(methodKey,
                check * 5 % check == 0 ? ""
                : LabelStringDecoder.decode("",
                101));
        int skip1 = Integer.parseInt("0");
        int state = 7;
        int controllerKey;
        int flag;
        if (skip1 != 0) {
            controllerKey = 1;
            flag = 15;
        } else {
            controllerKey = -12;
            flag = 7;
        }
        int check1;
        int divisor;
        int factor;
        if (flag != 0) {
            check1 = StringLookup.checkValue();
            divisor = check1;
            factor = 4;
        } else {
            check1 = 1;
            divisor = 1;
            factor = 1;
        }
        String controllerName = StringLookup.decode(controllerKey,
                check1 * factor % divisor != 0
                ? StringLookup.decode(2, "")
                : "");
        int skip2 = Integer.parseInt("0");
        String text = "0";
        String prefixedUrl = null;
        String empty;
        ConnectorRequestModel request;
        if (skip2 != 0) {
            empty = "0";
            request = null;
        } else {
            request = buildRequestModel(method, controllerName, requestParams, additionalParams, pActivity);
            state = 10;
            empty = "0";
        }
        int key = 0;
        StringBuilder completeUrl;
        int counter;
        if (state != 0) {
            completeUrl = new StringBuilder();
            empty = "0";
            counter = 0;
        } else {
            counter = state + 15;
            completeUrl = null;
            request = null;
        }
        int counter1;
        if (Integer.parseInt(empty) != 0) {
            counter1 = counter + 4;
            text = empty;
        } else {
            prefixedUrl = buildCbesApiUrl(pActivity);
            counter1 = counter + 5;
        }
        int part1;
        int part2;
        if (counter1 != 0) {
            completeUrl.append(prefixedUrl);
            part1 = 84;
            part2 = 82;
            text = "0";
        } else {
            part1 = 0;
            part2 = 0;
        }
        int routeKey;
        int check2;
        if (Integer.parseInt(text) != 0) {
            routeKey = 1;
            check2 = 1;
        } else {
            routeKey = part1 + part2;
            check2 = StringLookup.checkValue();
        }
        String apiRouteUrl = StringLookup.decode(routeKey,
                check2 * 3 % check2 != 0
                ? StringLookup.decode(8, "")
                : "");
        int offset;
        if (Integer.parseInt("0") != 0) {
            offset = 0;
        } else {
            completeUrl.append(apiRouteUrl);
            key = 120;
            offset = 37;
            step = 4;
        }
        int check3;
        int suffixKey;
        if (step != 0) {
            check3 = StringLookup.checkValue();
            suffixKey = key + offset;
            value = check3;
        } else {
            check3 = 1;
            suffixKey = 1;
        }
        String pURL = completeUrl.append(StringLookup.decode(suffixKey,
                value * 4 % check3 != 0 ? StringLookup.decode(109, "")
                : "")).toString();
        int check4 = StringLookup.checkValue();
        executeRequest(request, pURL, pActivity, pListener,
                StringLookup.decode(4,
                check4 * 5 % check4 != 0
                ? StringLookup.decode(90, "")
                : ""));
    }

    // Builds the request model and URL for uploading transaction receipts, then sends the request.
    public void uploadTransactionRepeits(String requestParams, Activity pActivity, MCSApiResponseListener pListener, Map<String, Object> additionalParams) {
        int skip = Integer.parseInt("0");
        int value = 1;
        int check;
        int methodKey;
        if (skip != 0) {
            check = 1;
            methodKey = 1;
        } else {
            check = StringLookup.checkValue();
            methodKey = -11;
        }
        String method = StringLookup.decode(methodKey,
                check * 3 % check == 0 ? ""
                : LabelStringDecoder.decode("", 74));
        int skip1 = Integer.parseInt("0");
        int divisor = 0;
        int state;
        int part1;
        int part2;
        if (skip1 != 0) {
            state = 5;
            part1 = 0;
            part2 = 0;
        } else {
            part1 = 7;
            part2 = 28;
            state = 10;
        }
        int check1;
        int controllerKey;
        int divisor1;
        if (state != 0) {
            check1 = StringLookup.checkValue();
            controllerKey = part2 + part1;
            divisor1 = check1;
        } else {
            check1 = 1;
            divisor1 = 1;
            controllerKey = 1;
        }
        String controllerName = StringLookup.decode(controllerKey,
                check1 * 2 % divisor1 == 0 ? ""
                : StringLookup.decode(80, ""));
        int skip2 = Integer.parseInt("0");
        String text = "0";
        String prefixedUrl = null;
        String empty;
        int counter;
        ConnectorRequestModel request;
        if (skip2 != 0) {
            empty = "0";
            counter = 12;
            request = null;
        } else {
            request = buildRequestModel(method, controllerName, requestParams, additionalParams, pActivity);
            counter = 3;
            empty = "0";
        }
        StringBuilder completeUrl;
        if (counter != 0) {
            completeUrl = new StringBuilder();
            empty = "0";
            counter = 0;
        } else {
            counter += 9;
            completeUrl = null;
            request = null;
        }
        if (Integer.parseInt(empty) != 0) {
            counter += 6;
            text = empty;
        } else {
            prefixedUrl = buildCbesApiUrl(pActivity);
            counter += 12;
        }
        int part3;
        int part4;
        if (counter != 0) {
            completeUrl.append(prefixedUrl);
            part3 = 22;
            part4 = 108;
            text = "0";
        } else {
            part3 = 0;
            part4 = 0;
        }
        int routeKey;
        int check2;
        if (Integer.parseInt(text) != 0) {
            routeKey = 1;
            check2 = 1;
        } else {
            routeKey = part3 + part4;
            check2 = StringLookup.checkValue();
        }
        String apiRouteUrl = StringLookup.decode(routeKey,
                check2 * 4 % check2 == 0 ? ""
                : LabelStringDecoder.decode("", 16));
        int step;
        int dividend;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            dividend = 256;
        } else {
            completeUrl.append(apiRouteUrl);
            dividend = 219;
            divisor = 61;
            step = 5;
        }
        int check3;
        int suffixKey;
        if (step != 0) {
            suffixKey = dividend / divisor;
            check3 = StringLookup.checkValue();
            value = check3;
        } else {
            check3 = 1;
            suffixKey = 1;
        }
        String pURL = completeUrl.append(StringLookup.decode(suffixKey,
                value * 5 % check3 == 0 ? ""
                : LabelStringDecoder.decode("", 114)))
                .toString();
        int check4 = StringLookup.checkValue();
        executeRequest(request, pURL, pActivity, pListener,
                StringLookup.decode(36,
                check4 * 2 % check4 == 0 ? ""
                : LabelStringDecoder.decode("", 78)));
    }

    // Builds the request model and URL for validating a merge processor user, then sends the request.
    public void validateMergeProccesorUser(String requestParams, Activity pActivity, MCSApiResponseListener pListener, Map<String, Object> additionalParams) {
        int check = LabelStringDecoder.checkValue();
        String method;
        if (check * 2 % check == 0) {
            method = "";
        } else {
            method = StringLookup.decode(5, "");
        }
        int skip = Integer.parseInt("0");
        int state = 6;
        int step;
        if (skip != 0) {
            step = 9;
        } else {
            method = LabelStringDecoder.decode(method, 6);
            step = 3;
        }
        int value = 1;
        int check1;
        int divisor;
        int factor;
        if (step != 0) {
            check1 = LabelStringDecoder.checkValue();
            divisor = check1;
            factor = 3;
        } else {
            check1 = 1;
            divisor = 1;
            factor = 1;
        }
        String controllerName;
        if (check1 * factor % divisor == 0) {
            controllerName = "";
        } else {
            controllerName = LabelStringDecoder.decode("", 121);
        }
        int skip1 = Integer.parseInt("0");
        String text = "0";
        String empty;
        if (skip1 != 0) {
            empty = "0";
            state = 15;
        } else {
            controllerName = LabelStringDecoder.decode(controllerName, 703);
            empty = "0";
        }
        String prefixedUrl = null;
        int counter;
        ConnectorRequestModel request;
        if (state != 0) {
            request = buildRequestModel(method, controllerName, requestParams, additionalParams, pActivity);
            counter = 0;
            empty = "0";
        } else {
            counter = state + 15;
            request = null;
        }
        StringBuilder completeUrl;
        if (Integer.parseInt(empty) != 0) {
            counter += 7;
            text = empty;
            completeUrl = null;
            request = null;
        } else {
            completeUrl = new StringBuilder();
            counter += 9;
        }
        if (counter != 0) {
            prefixedUrl = buildCbesApiUrl(pActivity);
            text = "0";
        }
        int check2;
        if (Integer.parseInt(text) != 0) {
            check2 = 1;
        } else {
            completeUrl.append(prefixedUrl);
            check2 = LabelStringDecoder.checkValue();
        }
        String apiRouteUrl;
        if (check2 * 2 % check2 == 0) {
            apiRouteUrl = "";
        } else {
            apiRouteUrl = LabelStringDecoder.decode("", 55);
        }
        int step1;
        if (Integer.parseInt("0") != 0) {
            step1 = 10;
        } else {
            apiRouteUrl = LabelStringDecoder.decode(apiRouteUrl, 135);
            step1 = 12;
        }
        if (step1 != 0) {
            completeUrl.append(apiRouteUrl);
            value = LabelStringDecoder.checkValue();
        }
        String suffix;
        if (value * 3 % value == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.decode("", 9);
        }
        String pURL = completeUrl.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, 20) : suffix)
                .toString();
        int check3 = LabelStringDecoder.checkValue();
        executeRequest(request, pURL, pActivity, pListener,
                LabelStringDecoder.decode(check3 * 5 % check3 == 0
                ? ""
                : LabelStringDecoder.decode("", 75), 297));
    }

    // Builds the request model and URL for viewing the digital card, then sends the request.
    public void viewDigitalCard(String requestParams, Context pContext, MCSApiResponseListener pListener, Map<String, Object> additionalParams) {
        int skip = Integer.parseInt("0");
        int value = 1;
        int check;
        int methodKey;
        if (skip != 0) {
            check = 1;
            methodKey = 1;
        } else {
            check = StringLookup.checkValue();
            methodKey = 51;
        }
        String method = StringLookup.decode(methodKey,
                check * 3 % check != 0 ? LabelStringDecoder.decode("", 21)
                : "");
        int state;
        int controllerKey;
        if (Integer.parseInt("0") != 0) {
            state = 15;
            controllerKey = 1;
        } else {
            controllerKey = 189;
            state = 12;
        }
        int check1;
        int divisor;
        int factor;
        if (state != 0) {
            check1 = StringLookup.checkValue();
            divisor = check1;
            factor = 4;
        } else {
            check1 = 1;
            divisor = 1;
            factor = 1;
        }
        String controllerName = StringLookup.decode(controllerKey,
                check1 * factor % divisor != 0
                ? LabelStringDecoder.decode("", 27)
                : "");
        int skip1 = Integer.parseInt("0");
        String text = "0";
        String prefixedUrl = null;
        String empty;
        int counter;
        ConnectorRequestModel request;
        if (skip1 != 0) {
            empty = "0";
            counter = 10;
            request = null;
        } else {
            request = buildRequestModel(method, controllerName, requestParams, additionalParams, pContext);
            counter = 6;
            empty = "0";
        }
        int step = 9;
        int key = 0;
        StringBuilder completeUrl;
        int counter1;
        if (counter != 0) {
            completeUrl = new StringBuilder();
            empty = "0";
            counter1 = 0;
        } else {
            counter1 = counter + 9;
            completeUrl = null;
            request = null;
        }
        if (Integer.parseInt(empty) != 0) {
            counter1 += 10;
            text = empty;
        } else {
            prefixedUrl = buildCbesApiUrl(pContext);
            counter1 += 3;
        }
        int part1;
        int part2;
        if (counter1 != 0) {
            completeUrl.append(prefixedUrl);
            part1 = 57;
            part2 = 23;
            text = "0";
        } else {
            part1 = 0;
            part2 = 0;
        }
        int routeKey;
        int check2;
        if (Integer.parseInt(text) != 0) {
            routeKey = 1;
            check2 = 1;
        } else {
            routeKey = part1 * part2;
            check2 = StringLookup.checkValue();
        }
        String apiRouteUrl = StringLookup.decode(routeKey,
                check2 * 4 % check2 == 0 ? ""
                : LabelStringDecoder.decode("", 92));
        int offset;
        if (Integer.parseInt("0") != 0) {
            step = 14;
            offset = 0;
        } else {
            completeUrl.append(apiRouteUrl);
            key = 114;
            offset = -87;
        }
        int check3;
        int suffixKey;
        if (step != 0) {
            check3 = StringLookup.checkValue();
            suffixKey = key + offset;
            value = check3;
        } else {
            check3 = 1;
            suffixKey = 1;
        }
        String pURL = completeUrl.append(StringLookup.decode(suffixKey,
                value * 2 % check3 != 0 ? StringLookup.decode(93, "")
                : "")).toString();
        int check4 = StringLookup.checkValue();
        executeRequest(request, pURL, pContext, pListener,
                StringLookup.decode(78,
                check4 * 5 % check4 != 0 ? StringLookup.decode(104, "")
                : ""));
    }
}
