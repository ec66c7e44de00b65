package com.beltera.mcs.api;

import android.content.Context;

import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.net.URLDecoder;
import java.util.Map;

public class MCSApiHandler {

	private MCSLogger      logger = new MCSLogger();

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
}
