package com.beltera.mcs.views;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsServicesCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.Res;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity implements y2.a_2.a_3, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

	/**
	 * Variables
	 */
	private StartActivityForResultWrapper startActivityForResultWrapper;
	private Res resourceHelper;
	protected MCSLogger logger = new MCSLogger();

	public String getMessageContent(Map<String, Object> inData, String defaultMessage) {
		String message = "";
		if (inData == null) {
			return "";
		}
		int logSeed = 1;
		lookup:
		{
			try {
				int existsSeed = LabelStringDecoder.startsWith();
				if (isKeyValueExist(inData, LabelStringDecoder.startsWith(existsSeed * 5 % existsSeed == 0 ? ""
						: StringLookup.lastIndexOf(19, ""), 91))) {
					int lengthSeed = LabelStringDecoder.startsWith();
					if (inData.get(LabelStringDecoder.startsWith(lengthSeed * 2 % lengthSeed == 0 ? ""
							: LabelStringDecoder.startsWith("", 55), 3)).toString().length() > 0) {
						int messageSeed = LabelStringDecoder.startsWith();
						message = inData.get(LabelStringDecoder.startsWith(messageSeed * 2 % messageSeed != 0
								? StringLookup.lastIndexOf(46, "") : "", 63)).toString();
						break lookup;
					}
				}
				int codeSeed = LabelStringDecoder.startsWith();
				if (isKeyValueExist(inData, LabelStringDecoder.startsWith(codeSeed * 3 % codeSeed != 0
						? StringLookup.lastIndexOf(40, "") : "", 145))) {
					int typeSeed = LabelStringDecoder.startsWith();
					String messageKey;
					if (inData.get(LabelStringDecoder.startsWith(typeSeed * 2 % typeSeed != 0
							? LabelStringDecoder.startsWith("", 64) : "", 64)) instanceof android.R.integer) {
						int valueSeed = LabelStringDecoder.startsWith();
						Object codeValue = inData.get(LabelStringDecoder.startsWith(valueSeed * 3 % valueSeed != 0
								? StringLookup.lastIndexOf(77, "") : "", 171));
						messageKey = String.valueOf(Integer.parseInt("0") != 0 ? 1 : ((Integer) codeValue).intValue());
					} else {
						int valueSeed = LabelStringDecoder.startsWith();
						messageKey = inData.get(LabelStringDecoder.startsWith(valueSeed * 5 % valueSeed == 0 ? ""
								: StringLookup.lastIndexOf(86, ""), 169)).toString().trim();
					}
					message = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(), messageKey, defaultMessage);
					int dynamicKeySeed = LabelStringDecoder.startsWith();
					if (inData.containsKey(LabelStringDecoder.startsWith(dynamicKeySeed * 4 % dynamicKeySeed != 0
							? LabelStringDecoder.startsWith("", 102) : "", 1113)) && message != null) {
						int placeholderSeed = LabelStringDecoder.startsWith();
						if (message.contains(LabelStringDecoder.startsWith(placeholderSeed * 2 % placeholderSeed != 0
								? StringLookup.lastIndexOf(99, "") : "", 4))) {
							int dynamicValueSeed = LabelStringDecoder.startsWith();
							message = AssetsSingleton.getDynamicMessageText(message,
									inData.get(LabelStringDecoder.startsWith(dynamicValueSeed * 2 % dynamicValueSeed == 0
									? "" : LabelStringDecoder.startsWith("", 91), 265)));
						}
					}
				}
			} catch (ClassCastException e) {
				MCSLogger errorLogger;
				if (Integer.parseInt("0") != 0) {
					errorLogger = null;
				} else {
					errorLogger = this.logger;
					logSeed = LabelStringDecoder.startsWith();
				}
				errorLogger.error(LabelStringDecoder.startsWith(logSeed * 4 % logSeed == 0 ? ""
						: StringLookup.lastIndexOf(73, ""), 4), e.getMessage());
			}
		}
		return TextUtils.isEmpty(message) ? getString(R.string.app_global_serverUnreachable_text) : message;
	}

    public String getOpId(Map<String, Object> map) {
        String opId = "";
        int existsSeed = StringLookup.lastIndexOf();
        if (isKeyValueExist(map, StringLookup.lastIndexOf(97, existsSeed * 2 % existsSeed != 0
                ? LabelStringDecoder.startsWith("", 100) : ""))) {
            int valueSeed = StringLookup.lastIndexOf();
            opId = (map.get(StringLookup.lastIndexOf(1037, valueSeed * 3 % valueSeed != 0
                    ? StringLookup.lastIndexOf(78, "") : "")).toString());
        }
        return opId;
    }

	// Queries the passcode provider for the current subscriber with a four-column projection.
	public Cursor getPasscodeQueryCursor() {
		int step = 4;
		String[] projection = new String[4];
		String uriFlag = "0";
		int firstCheck = Integer.parseInt("0");
		int uriStep = 0;
		BaseActivity userModelOwner = null;
		int fourthSeed = 1;
		String[] columns;
		int firstSeed;
		int columnIndex;
		if (firstCheck != 0) {
			columns = null;
			firstSeed = 1;
			columnIndex = 1;
		} else {
			firstSeed = LabelStringDecoder.startsWith();
			columns = projection;
			columnIndex = 0;
		}
		String firstColumn;
		if (firstSeed * 3 % firstSeed != 0) {
			firstColumn = StringLookup.lastIndexOf(104, "");
		} else {
			firstColumn = "";
		}
		int secondCheck = Integer.parseInt("0");
		int thirdStep = 10;
		String emptyFlag = "0";
		String secondFlag;
		int firstStep;
		if (secondCheck != 0) {
			secondFlag = "0";
			firstStep = 10;
		} else {
			firstColumn = LabelStringDecoder.startsWith(firstColumn, 56);
			firstStep = 9;
			secondFlag = "0";
		}
		int nextIndex;
		if (firstStep != 0) {
			columns[columnIndex] = firstColumn;
			columns = projection;
			secondFlag = "0";
			nextIndex = 1;
		} else {
			nextIndex = 0;
		}
		int thirdCheck = Integer.parseInt(secondFlag);
		int secondStep = 5;
		int secondSeed;
		int secondDivisor;
		int secondFactor;
		if (thirdCheck != 0) {
			nextIndex = 1;
			secondSeed = 1;
			secondDivisor = 1;
			secondFactor = 1;
		} else {
			secondSeed = LabelStringDecoder.startsWith();
			secondDivisor = secondSeed;
			secondFactor = 5;
		}
		String secondColumn;
		if (secondSeed * secondFactor % secondDivisor != 0) {
			secondColumn = StringLookup.lastIndexOf(15, "");
		} else {
			secondColumn = "";
		}
		String thirdFlag;
		if (Integer.parseInt("0") != 0) {
			thirdFlag = "0";
		} else {
			secondColumn = LabelStringDecoder.startsWith(secondColumn, 4);
			secondStep = 15;
			thirdFlag = "0";
		}
		if (secondStep != 0) {
			columns[nextIndex] = secondColumn;
			nextIndex = 2;
			columns = projection;
			thirdFlag = "0";
		}
		int thirdSeed;
		int thirdDivisor;
		int thirdFactor;
		if (Integer.parseInt(thirdFlag) != 0) {
			thirdSeed = 1;
			thirdDivisor = 1;
			thirdFactor = 1;
		} else {
			thirdSeed = LabelStringDecoder.startsWith();
			thirdDivisor = thirdSeed;
			thirdFactor = 3;
		}
		String thirdColumn;
		if (thirdSeed * thirdFactor % thirdDivisor == 0) {
			thirdColumn = "";
		} else {
			thirdColumn = StringLookup.lastIndexOf(77, "");
		}
		String fourthFlag;
		if (Integer.parseInt("0") != 0) {
			fourthFlag = "0";
			thirdStep = 7;
		} else {
			thirdColumn = LabelStringDecoder.startsWith(thirdColumn, 45);
			fourthFlag = "0";
		}
		if (thirdStep != 0) {
			columns[nextIndex] = thirdColumn;
			columns = projection;
			fourthFlag = "0";
			nextIndex = 3;
		}
		int fourthFactor;
		int fourthDivisor;
		if (Integer.parseInt(fourthFlag) != 0) {
			fourthFactor = 1;
			fourthDivisor = 1;
		} else {
			fourthSeed = LabelStringDecoder.startsWith();
			fourthFactor = 4;
			fourthDivisor = fourthSeed;
		}
		String fourthColumn;
		if (fourthSeed * fourthFactor % fourthDivisor != 0) {
			fourthColumn = StringLookup.lastIndexOf(76, "");
		} else {
			fourthColumn = "";
		}
		String fifthFlag;
		if (Integer.parseInt("0") != 0) {
			step = 13;
			fifthFlag = "0";
		} else {
			fourthColumn = LabelStringDecoder.startsWith(fourthColumn, 81);
			fifthFlag = "0";
		}
		Context context;
		if (step != 0) {
			columns[nextIndex] = fourthColumn;
			fifthFlag = "0";
			step = 0;
			context = this;
		} else {
			step += 6;
			context = null;
			projection = null;
		}
		StringBuilder builder;
		ContentResolver resolver;
		if (Integer.parseInt(fifthFlag) != 0) {
			step += 11;
			builder = null;
			resolver = null;
			emptyFlag = fifthFlag;
		} else {
			resolver = context.getContentResolver();
			builder = new StringBuilder();
			step += 7;
		}
		String separator;
		if (step != 0) {
			builder.append(PasscodeProvider.CONTENT_URI);
			separator = "";
		} else {
			uriStep = step + 11;
			separator = null;
			uriFlag = emptyFlag;
		}
		if (Integer.parseInt(uriFlag) != 0) {
			uriStep += 7;
		} else {
			builder.append(separator);
			uriStep += 6;
			userModelOwner = this;
		}
		if (uriStep != 0) {
			builder.append(MCSUserModel.getSharedInstance(userModelOwner).getUniqueSubscriberCredentials());
		}
		return resolver.query(Uri.parse(builder.toString()), projection, null, null, null);
	}

	public void getPendingDcsApplications(Activity inActivity, DcsServicesCallBack dcsServicesCallBack) {
		try {
			DcsManager.getInstance().getDcsPendingApplications(inActivity, dcsServicesCallBack);
		} catch (BaseActivity.Exception e) {
		}
	}

	public DialogClickListener getPlayStoreAlert(Context inContext) {
		try {
			return new PlayStoreAlertListener(this, inContext);
		} catch (BaseActivity.Exception e) {
			return null;
		}
	}

	public Map<String, Object> getPrimaryDevicePostData() {
		int bitmapValue = 1;
		int[] bits = new int[1];
		int firstCheck = Integer.parseInt("0");
		String dataFlag = "0";
		int deviceStep = 0;
		String fallbackId = null;
		int bitIndex;
		String bitmapFlag;
		int step;
		int bitValue;
		int[] bitTarget;
		if (firstCheck != 0) {
			bitIndex = 1;
			bitmapFlag = "0";
			step = 13;
			bitValue = 0;
			bitTarget = null;
		} else {
			bitValue = 8;
			step = 12;
			bitTarget = bits;
			bitmapFlag = "0";
			bitIndex = 0;
		}
		if (step != 0) {
			bitTarget[bitIndex] = bitValue;
			bitmapValue = OnDotApiUtils.getBitmapValue(bits);
			bitmapFlag = "0";
			step = 0;
		} else {
			step += 14;
		}
		Map<String, Object> primaryDevice;
		if (Integer.parseInt(bitmapFlag) != 0) {
			step += 11;
			primaryDevice = null;
			dataFlag = bitmapFlag;
		} else {
			primaryDevice = new HashMap<String, Object>();
			step += 11;
		}
		Map<String, Object> postData;
		if (step != 0) {
			Map<String, Object> createdMap = new HashMap<String, Object>();
			dataFlag = "0";
			postData = primaryDevice;
			primaryDevice = createdMap;
		} else {
			deviceStep = step + 13;
			postData = null;
		}
		if (Integer.parseInt(dataFlag) != 0) {
			deviceStep += 9;
			primaryDevice = null;
		} else {
			deviceStep += 3;
		}
		String uniqueId = deviceStep != 0 ? OnDotApiUtils.getDeviceUniqueId(this) : fallbackId;
		Map<String, Object> deviceMark = new HashMap<String, Object>();
		int uniqueIdSeed = StringLookup.lastIndexOf();
		deviceMark.put(StringLookup.lastIndexOf(-8, uniqueIdSeed * 4 % uniqueIdSeed == 0 ? ""
				: StringLookup.lastIndexOf(67, "")), uniqueId);
		int appTokenSeed = StringLookup.lastIndexOf();
		deviceMark.put(StringLookup.lastIndexOf(1071, appTokenSeed * 5 % appTokenSeed == 0 ? ""
				: LabelStringDecoder.startsWith("", 5)),
				CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken());
		int identifiersSeed = StringLookup.lastIndexOf();
		primaryDevice.put(StringLookup.lastIndexOf(5, identifiersSeed * 4 % identifiersSeed == 0 ? ""
				: StringLookup.lastIndexOf(92, "")), deviceMark);
		int bitmapSeed = StringLookup.lastIndexOf();
		postData.put(StringLookup.lastIndexOf(399, bitmapSeed * 5 % bitmapSeed == 0 ? ""
				: LabelStringDecoder.startsWith("", 102)), bitmapValue);
		int primaryDeviceSeed = StringLookup.lastIndexOf();
		postData.put(StringLookup.lastIndexOf(3233, primaryDeviceSeed * 5 % primaryDeviceSeed != 0
				? StringLookup.lastIndexOf(67, "") : ""), primaryDevice);
		return postData;
	}

	public String getProcessorName() {
		int preferencesSeed;
		int preferencesKey;
		if (Integer.parseInt("0") != 0) {
			preferencesSeed = 1;
			preferencesKey = 1;
		} else {
			preferencesSeed = StringLookup.lastIndexOf();
			preferencesKey = 1281;
		}
		SharedPreferences sharedPreferences = getSharedPreferences(StringLookup.lastIndexOf(preferencesKey,
				preferencesSeed * 5 % preferencesSeed != 0 ? StringLookup.lastIndexOf(39, "") : ""), Context.MODE_PRIVATE);
		int nameSeed = StringLookup.lastIndexOf();
		return sharedPreferences.getString(StringLookup.lastIndexOf(-38, nameSeed * 4 % nameSeed != 0
				? LabelStringDecoder.startsWith("", 122) : ""), "");
	}

	@Override
	public Resources getResources() {
		try {
			if (resourceHelper == null) {
				resourceHelper = new Res(super.getResources(), getApplicationContext());
			}
			return resourceHelper;
		} catch (java.lang.Exception e) {
			return super.getResources();
		}
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getResponseData(Map<String, Object> inData) {
		if (inData == null) {
			return inData;
		}
		int responseSeed = StringLookup.lastIndexOf();
		Object responseData = inData.get(StringLookup.lastIndexOf(52, responseSeed * 2 % responseSeed != 0
				? LabelStringDecoder.startsWith("", 36) : ""));
		return responseData instanceof Map ? (Map<String, Object>) responseData : null;
	}

    public StartActivityForResultWrapper getStartActivityForResultWrapper() {
        return startActivityForResultWrapper;
    }

    public int getStatusCode(Map<String, Object> inData) {
        String blank = "";
        MCSLogger errorLogger = null;
        int logSeed = 1;
        try {
            int existsSeed = LabelStringDecoder.startsWith();
            if (isKeyValueExist(inData, LabelStringDecoder.startsWith(existsSeed * 2 % existsSeed != 0
                    ? LabelStringDecoder.startsWith("", 112) : "", 10))) {
                int valueSeed = LabelStringDecoder.startsWith();
                String passCodeString = inData.get(LabelStringDecoder.startsWith(valueSeed * 5 % valueSeed == 0
                        ? "" : StringLookup.lastIndexOf(106, ""), 6)).toString();
                return Integer.parseInt(passCodeString);
            }
        } catch (ClassCastException e) {
            int valueSeed = LabelStringDecoder.startsWith();
            Object codeValue = inData.get(LabelStringDecoder.startsWith(valueSeed * 3 % valueSeed != 0
                    ? LabelStringDecoder.startsWith("", 105) : blank, 10));
            int statusCode;
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 5;
                statusCode = 1;
            } else {
                statusCode = (Integer) codeValue;
                step = 6;
            }
            if (step != 0) {
                errorLogger = this.logger;
                logSeed = LabelStringDecoder.startsWith();
            }
            String tag;
            if (logSeed * 5 % logSeed == 0) {
                tag = "";
            } else {
                tag = LabelStringDecoder.startsWith("", 48);
            }
            errorLogger.error(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(tag, 6) : tag, e.getMessage(), e);
            return statusCode;
        } catch (java.lang.Exception e) {
            if (Integer.parseInt("0") == 0) {
                errorLogger = this.logger;
                logSeed = LabelStringDecoder.startsWith();
            }
            errorLogger.error(LabelStringDecoder.startsWith(logSeed * 2 % logSeed != 0
                    ? StringLookup.lastIndexOf(86, "") : "", 4), e.getMessage(), e);
        }
        return -1;
    }
}
