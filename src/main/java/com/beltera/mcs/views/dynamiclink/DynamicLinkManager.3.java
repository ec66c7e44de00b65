package com.beltera.mcs.views.dynamiclink;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.api.connector.DatabaseOperationNavigator;
import com.beltera.mcs.api_utils.ApiUtil;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotVolleyHttpHandler;
import com.beltera.mcs.interfaces.CardHubWebResponseListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkAPIActionListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.google.gson.reflect.TypeToken;

/**
 * Manages Dynamic Link pages and controls.
 *
 */
public class DynamicLinkManager{
	/* SINGLETON INSTANCE */
	private static DynamicLinkManager instance;

	/* INSTANCE VARIABLES */
	private DynamicLinkListCompleteListener completeListener;
	private DynamicLinkListCompleteListener settingsListener;
	private MCSApiHandler apiHandler;

	private boolean isActive = false;

	private String pushOpCode;
	private Map<String, String> notificationData;
	private RemoteMessage remoteMessage;

	private String pendingText = "";

	/* DYNAMIC LINK OBJECTS */
	private Object currentDynamicView;
	private DynamicLink currentDynamicLink;
	private String currentDynamicLinkList = null;

	boolean linkFlag = false;

	private boolean cardHubInitializationSuccess = false;


	private void loadCardDetails(Context context, CardHubWebResponseListener listener, String panToken) {
		if (apiHandler == null) {
			apiHandler = MCSApiHandler.getSharedInstance();
		}

		StringBuilder url = new StringBuilder();
		int skip = Integer.parseInt("0");
		int step = 6;
		int prefixStep;
		int prefixKey;
		if (skip != 0) {
			prefixStep = 6;
			prefixKey = 1;
		} else {
			prefixKey = 1219;
			prefixStep = 10;
		}
		int seed;
		int factor;
		int modulus;
		if (prefixStep != 0) {
			seed = StringLookup.lastIndexOf();
			factor = 3;
			modulus = seed;
		} else {
			seed = 1;
			modulus = 1;
			factor = 1;
		}
		int remainder = seed * factor % modulus;
		int suffixKey = 31;
		String prefix = StringLookup.lastIndexOf(prefixKey,
				remainder != 0 ? StringLookup.lastIndexOf(31, "") : "");
		int skipAppend = Integer.parseInt("0");
		String number = "0";
		String numberText;
		if (skipAppend != 0) {
			step = 8;
			numberText = "0";
		} else {
			url.append(prefix);
			url.append(panToken);
			numberText = "0";
		}
		if (step != 0) {
			numberText = "0";
		} else {
			suffixKey = 1;
		}
		int suffixSeed;
		int suffixModulus;
		int suffixFactor;
		if (Integer.parseInt(numberText) != 0) {
			suffixSeed = 1;
			suffixModulus = 1;
			suffixFactor = 1;
		} else {
			suffixSeed = StringLookup.lastIndexOf();
			suffixFactor = 5;
			suffixModulus = suffixSeed;
		}
		String suffix = StringLookup.lastIndexOf(suffixKey,
				suffixSeed * suffixFactor % suffixModulus != 0 ? LabelStringDecoder.startsWith("", 12) : "");
		int counter;
		if (Integer.parseInt("0") != 0) {
			counter = 15;
			number = "0";
		} else {
			url.append(suffix).append(context);
			counter = 2;
		}
		int featureFactor = 0;
		if (counter != 0) {
			number = "0";
			counter = 0;
		} else {
			counter += 13;
		}
		int skipConfig = Integer.parseInt(number);
		MCSApiHandler noHandler = null;
		SystemConfig systemConfig;
		if (skipConfig != 0) {
			counter += 10;
			systemConfig = null;
		} else {
			systemConfig = SystemConfig.getSharedInstance(context);
			counter += 13;
			featureFactor = 23;
		}
		int featureKey;
		int featureSeed;
		if (counter != 0) {
			featureKey = featureFactor * 43;
			featureSeed = StringLookup.lastIndexOf();
		} else {
			featureSeed = 1;
			featureKey = 1;
		}
		if (systemConfig.isFeatureEnable(StringLookup.lastIndexOf(featureKey,
				featureSeed * 2 % featureSeed == 0 ? "" : StringLookup.lastIndexOf(88, "")))
				&& PushProvisioningHelper.isGooglePayAppInstalled(context)) {
			Map< String, Object > cardQueryParamsMap = new HashMap< String, Object >();
			int detailsSeed = StringLookup.lastIndexOf();
			cardQueryParamsMap.put(StringLookup.lastIndexOf(101,
					detailsSeed * 2 % detailsSeed != 0 ? StringLookup.lastIndexOf(18, "") : ""),
					ApiBitmapUtils.getGetCardDetailsBitmap(getCardDetailsFields()));
			ArrayList< BigInteger > cardIDs;
			if (Integer.parseInt("0") != 0) {
				cardIDs = null;
			} else {
				cardIDs = new ArrayList<>();
			}
			cardIDs.add(new BigInteger(panToken));
			int idsSeed = StringLookup.lastIndexOf();
			cardQueryParamsMap.put(StringLookup.lastIndexOf(1,
					idsSeed * 4 % idsSeed == 0 ? "" : LabelStringDecoder.startsWith("", 78)), cardIDs);
			(Integer.parseInt("0") == 0 ? apiHandler : noHandler)
					.getCardList("", context, new DynamicLinkApiCompletionHandler(listener, panToken, context), cardQueryParamsMap);
			if (context instanceof BaseActivity) {
				((BaseActivity) context).showLoadingDialog((Activity) context);
			}
		}
	}

	/**
	 * Collects the keys of the given page groups: group keys are mapped to true, link display keys to false.
	 *
	 * @param dynamicLinkPageGroups the dynamic link page groups and their dynamic links.
	 *
	 */
	public static Map<String, Boolean> getDynamicSections(List<DynamicLinkPageGroup> dynamicLinkPageGroups) {
		try {
			Map<String, Boolean> dynamicSections = new HashMap<String, Boolean>();
			if (dynamicLinkPageGroups != null && !dynamicLinkPageGroups.isEmpty()) {
				for (DynamicLinkPageGroup dynamicLinkPageGroup : dynamicLinkPageGroups) {
					if (!TextUtils.isEmpty(dynamicLinkPageGroup.getGroupKey())) {
						dynamicSections.put(dynamicLinkPageGroup.getGroupKey(), true);
					}
					if (dynamicLinkPageGroup.getDynamicLinks() != null && !dynamicLinkPageGroup.getDynamicLinks().isEmpty()) {
						for (DynamicLink dynamicLink : dynamicLinkPageGroup.getDynamicLinks()) {
							if (!TextUtils.isEmpty(dynamicLink.getLinkDisplayKey())) {
								dynamicSections.put(dynamicLink.getLinkDisplayKey(), false);
							}
						}
					}
				}
			}
			return dynamicSections;
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Static method to return this class's instance to ensure there may exist only 1
	 *
	 * @return the singleton instance of this class
	 */
	public static DynamicLinkManager getInstance() {
		synchronized (DynamicLinkManager.class) {
			if (instance == null) {
				instance = new DynamicLinkManager();
			}
		}
		return instance;
	}

	public void cleanUp() {
		try {
			completeListener = null;
		} catch (ParseException e) {
		}
	}

	public void clearPushData() {
		if (Integer.parseInt("0") == 0) {
			isActive = false;
		}
		notificationData = null;
		remoteMessage = null;
	}

	public void clearSettingsListener() {
		try {
			settingsListener = null;
		} catch (ParseException e) {
		}
	}


	/**
     *
     * Execute a dynamicLinkActionApiCall. Determine if a OpID or actionLinkUrl is provided and execute appropriately.
     *
     */
	public void executeApiCall(final Context context, final DynamicLink dynamicLink, DynamicLinkActionAPICall dynamicLinkActionApiCall, final DynamicLinkAPIActionListener listener) {

		Map<String, Object> postData = new HashMap<String, Object>();
		if (dynamicLinkActionApiCall != null) {

			byte[] postParams = dynamicLinkActionApiCall.getPostParams();
			String numberText = "0";
			Call noCall = null;
			if (postParams != null) {
				String jsonData = new String(dynamicLinkActionApiCall.getPostParams());
				GsonBuilder gsonBuilder;
				if (Integer.parseInt("0") != 0) {
					jsonData = null;
					gsonBuilder = null;
				} else {
					gsonBuilder = new GsonBuilder();
				}
				GsonBuilder builder = gsonBuilder.f(ToNumberPolicy.LAZILY_PARSED_NUMBER);
				Gson gson = builder.create();
				Type type = new TypeToken<Map<String, Object>>(){}.getType();
				postData = gson.fromJson(jsonData, type);
			}

			if (dynamicLinkActionApiCall.getOpId() != null && !dynamicLinkActionApiCall.getOpId().isEmpty()) {
				DynamicLinkManager.getInstance().executeOpIDRequest(context, dynamicLinkActionApiCall.getOpId(), postData, dynamicLink, listener);
			} else if (dynamicLinkActionApiCall.getActionLinkURL() != null && !dynamicLinkActionApiCall.getActionLinkURL().isEmpty()) {

				String actionLinkURL = dynamicLinkActionApiCall.getActionLinkURL();
				int step;
				String requestUrl;
				if (Integer.parseInt("0") != 0) {
					step = 12;
					requestUrl = null;
				} else {
					String linkUrl = dynamicLinkActionApiCall.getActionLinkURL();
					requestUrl = actionLinkURL;
					actionLinkURL = linkUrl;
					step = 6;
				}
				int seed;
				int factor;
				int modulus;
				if (step != 0) {
					seed = LabelStringDecoder.startsWith();
					factor = 5;
					modulus = seed;
				} else {
					seed = 1;
					modulus = 1;
					factor = 1;
				}
				if (!actionLinkURL.startsWith(LabelStringDecoder.startsWith(seed * factor % modulus != 0
						? StringLookup.lastIndexOf(66, "") : "", 87))) {
					StringBuilder fullUrl = new StringBuilder();
					if (Integer.parseInt("0") == 0) {
						fullUrl.append(OnDotAppUtils.getBaseUrl(context));
					}
					requestUrl = fullUrl.append(requestUrl).toString();
				}

				OkHttpClient client = ApiUtil.getClient();
				HttpUrl httpUrl = HttpUrl.m(requestUrl);
				if (httpUrl != null) {
					HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
					if (postData != null && postData.size() > 0) {
						for (Map.Entry<String, Object> entry : postData.entrySet()) {
							urlBuilder.c(entry.getKey(), entry.getValue().toString());
						}
					}
					HttpUrl builtUrl = urlBuilder.build();
					int requestStep;
					String number;
					String url;
					Request.Builder requestBuilder;
					if (Integer.parseInt("0") != 0) {
						requestStep = 13;
						number = "0";
						url = null;
						requestBuilder = null;
					} else {
						url = builtUrl.toString();
						requestBuilder = new Request.Builder();
						number = "0";
						requestStep = 3;
					}
					Request request;
					if (requestStep != 0) {
						request = requestBuilder.l(url).build();
					} else {
						request = null;
						numberText = number;
					}

					(Integer.parseInt(numberText) == 0 ? client.newCall(request) : noCall).enqueue(new Callback() {
						@Override
						public void onFailure(Call call, IOException e) {
							try {
								DynamicLinkManager.this.handleDynamicLinkActionListener(listener, dynamicLink);
							} catch (ParseException pe) {
							}
						}

						@Override
						public void onResponse(Call call, Response response) throws IOException {
							try {
								DynamicLinkManager.this.handleDynamicLinkActionListener(listener, dynamicLink);
							} catch (ParseException pe) {
							}
						}
					});
				}

			} else {
				handleDynamicLinkActionListener(listener, dynamicLink);
			}
		}
	}

	/**
	 * Function to execute OpID Request and store response in Content Provider
	 *
	 * @param context the activity calling this method.
	 * @param dynamicLinkOpID opID for which the request must be sent.
	 * @param postData request body for same.
	 *
	 */
	public void executeOpIDRequest(final Context context, final String dynamicLinkOpID, Map<String, Object> postData, final DynamicLink dynamicLink, final DynamicLinkAPIActionListener listener) {

		String cbesBaseUrl = OnDotAppUtils.getCBESBaseUrl(context);
		int skip = Integer.parseInt("0");
		String requestNumber = "0";
		StringBuilder requestUrlBuilder = null;
		String numberText;
		int step;
		StringBuilder baseUrlBuilder;
		if (skip != 0) {
			numberText = "0";
			step = 9;
			cbesBaseUrl = null;
			baseUrlBuilder = null;
		} else {
			baseUrlBuilder = new StringBuilder();
			step = 15;
			numberText = "0";
		}
		int counter = 0;
		CardAppServerConfigManager configManager;
		int deploymentStep;
		if (step != 0) {
			baseUrlBuilder.append(cbesBaseUrl);
			configManager = CardAppServerConfigManager.getInstance();
			numberText = "0";
			deploymentStep = 0;
		} else {
			deploymentStep = step + 11;
			configManager = null;
		}
		int absoluteUrlStep;
		String absoluteUrl;
		if (Integer.parseInt(numberText) != 0) {
			absoluteUrlStep = deploymentStep + 9;
			absoluteUrl = null;
		} else {
			baseUrlBuilder.append(configManager.getServerDeploymentType());
			absoluteUrl = context.getString(R.string.app_cbesAbsoluteUrl_value);
			absoluteUrlStep = deploymentStep + 8;
		}
		int opIdSeed = 1;
		int pathSeed;
		if (absoluteUrlStep != 0) {
			baseUrlBuilder.append(absoluteUrl);
			pathSeed = LabelStringDecoder.startsWith();
		} else {
			pathSeed = 1;
		}
		String part;
		if (pathSeed * 5 % pathSeed != 0) {
			part = LabelStringDecoder.startsWith("", 8);
		} else {
			part = "";
		}
		String partNumber;
		int pathStep;
		if (Integer.parseInt("0") != 0) {
			partNumber = "0";
			pathStep = 11;
		} else {
			part = LabelStringDecoder.startsWith(part, 137);
			partNumber = "0";
			pathStep = 8;
		}
		if (pathStep != 0) {
			baseUrlBuilder.append(part);
			part = "";
			partNumber = "0";
			pathStep = 0;
		} else {
			pathStep += 12;
		}
		int versionStep;
		if (Integer.parseInt(partNumber) != 0) {
			versionStep = pathStep + 11;
		} else {
			baseUrlBuilder.append(part);
			part = context.getString(R.string.app_cbesAPIVersion_value);
			versionStep = pathStep + 11;
			partNumber = "0";
		}
		if (versionStep != 0) {
			baseUrlBuilder.append(part);
			part = "";
			partNumber = "0";
		} else {
			counter = versionStep + 15;
		}
		String baseUrl;
		if (Integer.parseInt(partNumber) != 0) {
			counter += 7;
			baseUrl = null;
			requestNumber = partNumber;
		} else {
			baseUrl = baseUrlBuilder.append(part).toString();
			counter += 8;
		}
		if (counter != 0) {
			requestUrlBuilder = new StringBuilder();
			requestNumber = "0";
		}
		if (Integer.parseInt(requestNumber) == 0) {
			requestUrlBuilder.append(baseUrl);
			opIdSeed = LabelStringDecoder.startsWith();
		}
		String separator;
		if (opIdSeed * 5 % opIdSeed == 0) {
			separator = "";
		} else {
			separator = LabelStringDecoder.startsWith("", 122);
		}
		int opIdStep;
		if (Integer.parseInt("0") != 0) {
			opIdStep = 6;
		} else {
			separator = LabelStringDecoder.startsWith(separator, 140);
			opIdStep = 10;
		}
		if (opIdStep != 0) {
			requestUrlBuilder.append(separator);
			requestUrlBuilder.append(dynamicLinkOpID);
		}
		String requestUrl = requestUrlBuilder.toString();
		OndotVolleyHttpHandler httpHandler = OndotVolleyHttpHandler.getSharedInstance();
		int methodSeed = LabelStringDecoder.startsWith();
		httpHandler.httpPostJsonData(context, postData, requestUrl, dynamicLinkOpID,
				LabelStringDecoder.startsWith(methodSeed * 2 % methodSeed != 0 ? StringLookup.lastIndexOf(97, "") : "", 165),
				new ConnectorResponseListener() {

			@Override
			public void onResponse(Map<String, Object> response, Map<String, Object> meta) {
				DynamicLink link = dynamicLink;
				int skipLookup = Integer.parseInt("0");
				String otherReferenceId = null;
				int dividend;
				int divisor;
				int lookupStep;
				String referenceId;
				if (skipLookup != 0) {
					dividend = 256;
					divisor = 256;
					lookupStep = 15;
					referenceId = null;
				} else {
					referenceId = link.getPageReferenceId();
					divisor = 219;
					lookupStep = 6;
					dividend = 1053;
				}
				int pageKey;
				int pageSeed;
				if (lookupStep != 0) {
					pageKey = dividend / divisor;
					pageSeed = StringLookup.lastIndexOf();
				} else {
					pageKey = 1;
					pageSeed = 1;
				}
				if (referenceId.equalsIgnoreCase(StringLookup.lastIndexOf(pageKey,
						pageSeed * 3 % pageSeed == 0 ? "" : LabelStringDecoder.startsWith("", 69)))) {
					DatabaseOperationNavigator.getSharedInstance().insertIntoDatabase(context, response, meta, DynamicLinkManager.this.getOpId(meta), null);
				} else {
					DynamicLink otherLink = dynamicLink;
					int keyFactor;
					int keyMultiplier;
					if (Integer.parseInt("0") != 0) {
						keyFactor = 0;
						keyMultiplier = 0;
					} else {
						otherReferenceId = otherLink.getPageReferenceId();
						keyFactor = 13;
						keyMultiplier = 59;
					}
					int otherPageKey = keyFactor * keyMultiplier;
					int otherPageSeed = StringLookup.lastIndexOf();
					if (otherReferenceId.equalsIgnoreCase(StringLookup.lastIndexOf(otherPageKey,
							otherPageSeed * 3 % otherPageSeed == 0 ? "" : StringLookup.lastIndexOf(49, "")))) {
						DatabaseOperationNavigator.getSharedInstance().insertIntoDatabase(context, response, meta, DynamicLinkManager.this.getOpId(meta), null);
					}
				}

				DynamicLinkManager.this.handleDynamicLinkActionListener(listener, dynamicLink);
			}

			@Override
			public void onError(int code, String desc) {
				try {
					DynamicLinkManager.this.handleDynamicLinkActionListener(listener, dynamicLink);
				} catch (ParseException e) {
				}
			}

			@Override
			public void onOperationComplete(String strOperationCode) {
				try {
					DynamicLinkManager.this.handleDynamicLinkActionListener(listener, dynamicLink);
				} catch (ParseException e) {
				}
			}
		});
	}

	/**
	 * This method determines whether a provision eligibility should be displayed or not.
	 *
	 * @param context the activity calling this method.
	 * @param panToken the card's pan token.
	 *
	 */
	public String getCardEligibilityForPushProvision(Context context, String panToken) {
		int seed = LabelStringDecoder.startsWith();
		String isEligibleForPp;
		if (seed * 4 % seed == 0) {
			isEligibleForPp = "";
		} else {
			isEligibleForPp = LabelStringDecoder.startsWith("", 53);
		}
		String numberText = "0";
		int step;
		String blank;
		if (Integer.parseInt("0") != 0) {
			step = 11;
			blank = "0";
		} else {
			isEligibleForPp = LabelStringDecoder.startsWith(isEligibleForPp, 13);
			blank = "0";
			step = 3;
		}
		SystemConfig systemConfig;
		if (step != 0) {
			systemConfig = SystemConfig.getSharedInstance(context);
		} else {
			isEligibleForPp = null;
			systemConfig = null;
			numberText = blank;
		}
		int featureSeed;
		int featureFactor;
		int featureModulus;
		if (Integer.parseInt(numberText) != 0) {
			featureSeed = 1;
			featureFactor = 1;
			featureModulus = 1;
		} else {
			featureSeed = LabelStringDecoder.startsWith();
			featureModulus = featureSeed;
			featureFactor = 3;
		}
		if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(featureSeed * featureFactor % featureModulus != 0
				? LabelStringDecoder.startsWith("", 32) : "", 37))
				&& PushProvisioningHelper.isGooglePayAppInstalled(context)) {

			OndotCard card = DynamicLinkPageDataUtils.getOndotCard(panToken);
			if (card != null && card.canAddPushProvisioning()) {
				int valueSeed = LabelStringDecoder.startsWith();
				isEligibleForPp = LabelStringDecoder.startsWith(valueSeed * 2 % valueSeed == 0 ? ""
						: StringLookup.lastIndexOf(109, ""), -101);
			} else {
				int valueSeed = LabelStringDecoder.startsWith();
				isEligibleForPp = LabelStringDecoder.startsWith(valueSeed * 5 % valueSeed == 0 ? ""
						: LabelStringDecoder.startsWith("", 87), 3);
			}
		}
		return isEligibleForPp;
	}

	/**
	 * Get the dynamic_link that is currently in use.
	 *
	 * @return the current dynamic link set in the DynamicLinkManager.
	 *
	 */
	public DynamicLink getCurrentDynamicLick() {
		return currentDynamicLink;
	}

	public Object getCurrentDynamicView() {
		return currentDynamicView;
	}

	/**
	 * This method gets the DynamicLinkBaseViewHandler for the given context.
	 *
	 *@param context the activity whose loading dialog is shown and dismissed.
	 */
	public DynamicLinkBaseViewHandler getDynamicLinkBaseViewHandler(final Context context) {
		try {

			return new DynamicLinkBaseViewHandler(){

				@Override
				public void dismissDialog() {
					try {
						((BaseActivity) context).dismissLoadingDialog();
					} catch (ParseException e) {
					}
				}

				@Override
				public void showDialog() {
					try {
						((BaseActivity) context).showLoadingDialog((BaseActivity) context);
					} catch (ParseException e) {
					}
				}
			};
		} catch (ParseException e) {
			return null;
		}
	}

}
