package com.beltera.mcs.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.login.LoginMultiStepHelper;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;
import callback.BiometricErrorCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricErrorCallback {

	private Button loginButton;
	private EditText usernameField;
	private CustomEditText passwordField;
	private CheckBox rememberMeCheckBox;
	SharedPreferences preferences;
	Map<String, Object> pendingData;
	private boolean biometricEnabled = false;
	HashMap<String, Object> fieldValues = new HashMap<>();
	private boolean forgotPasswordShown = false;
	private boolean clickToCallPending = false;
	private boolean fingerprintAuthenticated = false;
	String deviceToken2 = null;
	private String cachedUsername = null;

	@Override
	public void onData(Map<String, Object> data) {
		LoginActivity activity = this;
		int exitKey = StringLookup.seed();
		boolean exitRequested = data.containsKey(StringLookup.decode(47,
				exitKey * 5 % exitKey == 0 ? ""
				: LabelStringDecoder.decode("", 24)));
		int flag = 6;
		int keyValue = 1;
		if (exitRequested) {
			int removeKey = StringLookup.seed();
			data.remove(StringLookup.decode(1287,
					removeKey * 3 % removeKey != 0 ? LabelStringDecoder.decode("", 57)
					: ""));
			if (this.controller == null) {
				this.controller = new LoginViewController(this, this);
			}
			this.pendingData = data;
			BaseViewController controller;
			int actionCode;
			if (Integer.parseInt("0") != 0) {
				controller = null;
				flag = 8;
				actionCode = 0;
			} else {
				controller = this.controller;
				actionCode = 27;
			}
			int actionIndex;
			int actionKey;
			if (flag != 0) {
				actionIndex = actionCode + 1;
				actionKey = StringLookup.seed();
			} else {
				actionKey = 1;
				actionIndex = 1;
			}
			controller.requestData(StringLookup.decode(actionIndex,
					actionKey * 2 % actionKey == 0 ? ""
					: StringLookup.decode(126, "")), null);
			forgotPasswordShown = true;
			return;
		}
		String opId;
		if (Integer.parseInt("0") != 0) {
			opId = null;
		} else {
			opId = getOpId(data);
		}
		deviceToken2 = null;
		int operationKey = StringLookup.seed();
		String operationFallback = operationKey * 2 % operationKey == 0 ? ""
				: StringLookup.decode(61, "");
		int baseCode = 39;
		if (data.containsKey(StringLookup.decode(39, operationFallback))) {
			int operationMapKey = StringLookup.seed();
			Map operation = (Map) data.get(StringLookup.decode(81,
					operationMapKey * 5 % operationMapKey == 0 ? ""
					: LabelStringDecoder.decode("", 113)));
			int statusKey = StringLookup.seed();
			int status = Integer.parseInt(operation.get(StringLookup.decode(112,
					statusKey * 4 % statusKey == 0 ? ""
					: LabelStringDecoder.decode("", 88))).toString());
			int stepFlag = 11;
			int codeFlag = 12;
			int seedFactor = 3;
			int tokenFactor = 2;
			if (status != 0) {
				int loginKey = StringLookup.seed();
				if (!opId.equalsIgnoreCase(StringLookup.decode(11,
						loginKey * 5 % loginKey == 0 ? ""
						: LabelStringDecoder.decode("", 86)))) {
					TextView passwordView = passwordField;
					if (Integer.parseInt("0") == 0) {
						passwordView.setText("");
					}
					disableEnableControls(true);
					int errorObjectKey = StringLookup.seed();
					if (operation.containsKey(StringLookup.decode(110,
							errorObjectKey * 2 % errorObjectKey == 0 ? ""
							: StringLookup.decode(116, "")))) {
						int errorValueKey = StringLookup.seed();
						if (operation.get(StringLookup.decode(6,
								errorValueKey * 2 % errorValueKey == 0 ? ""
								: LabelStringDecoder.decode("", 39))) != null) {
							int errorCodeKey = StringLookup.seed();
							Object errorCodeValue = operation.get(StringLookup.decode(1881,
									errorCodeKey * 5 % errorCodeKey == 0 ? ""
									: StringLookup.decode(110, "")));
							int parsedEmpty = Integer.parseInt("0");
							int secondDividend = 256;
							int dividend;
							int divisor;
							String errorCode;
							if (parsedEmpty != 0) {
								dividend = 256;
								divisor = 256;
								stepFlag = 12;
								errorCode = null;
							} else {
								errorCode = errorCodeValue.toString();
								dividend = 1084;
								divisor = 223;
							}
							int firstCodeIndex;
							int firstCodeKey;
							if (stepFlag != 0) {
								firstCodeIndex = dividend / divisor;
								firstCodeKey = StringLookup.seed();
							} else {
								firstCodeIndex = 1;
								firstCodeKey = 1;
							}
							checkCodes: {
								if (!errorCode.equalsIgnoreCase(StringLookup.decode(firstCodeIndex,
										firstCodeKey * 2 % firstCodeKey == 0 ? ""
										: StringLookup.decode(29, "")))) {
									int secondValueKey = StringLookup.seed();
									Object secondValue = operation.get(StringLookup.decode(108,
											secondValueKey * 3 % secondValueKey != 0
											? LabelStringDecoder.decode("", 117) : ""));
									int secondDivisor;
									String secondCode;
									int secondFlag;
									if (Integer.parseInt("0") != 0) {
										secondDivisor = 256;
										secondCode = null;
										secondFlag = 8;
									} else {
										secondCode = secondValue.toString();
										secondDividend = 707;
										secondDivisor = 159;
										secondFlag = 12;
									}
									int secondCodeKey;
									int secondCodeIndex;
									int secondCodeModulus;
									if (secondFlag != 0) {
										secondCodeIndex = secondDividend / secondDivisor;
										secondCodeKey = StringLookup.seed();
										secondCodeModulus = secondCodeKey;
									} else {
										secondCodeKey = 1;
										secondCodeModulus = 1;
										secondCodeIndex = 1;
									}
									if (!secondCode.equalsIgnoreCase(StringLookup.decode(secondCodeIndex,
											secondCodeKey * 3 % secondCodeModulus == 0 ? ""
											: StringLookup.decode(48, "")))) {
										int thirdValueKey = StringLookup.seed();
										Object thirdValue = operation.get(StringLookup.decode(185,
												thirdValueKey * 5 % thirdValueKey != 0
												? LabelStringDecoder.decode("", 68) : ""));
										String thirdCode;
										int thirdLeft;
										int thirdRight;
										int thirdFlag;
										if (Integer.parseInt("0") != 0) {
											thirdCode = null;
											thirdLeft = 0;
											thirdRight = 0;
											thirdFlag = 7;
										} else {
											thirdCode = thirdValue.toString();
											thirdLeft = 37;
											thirdRight = 59;
											thirdFlag = 10;
										}
										int thirdCodeIndex;
										int thirdCodeKey;
										if (thirdFlag != 0) {
											thirdCodeIndex = thirdLeft * thirdRight;
											thirdCodeKey = StringLookup.seed();
										} else {
											thirdCodeIndex = 1;
											thirdCodeKey = 1;
										}
										if (!thirdCode.equalsIgnoreCase(StringLookup.decode(thirdCodeIndex,
												thirdCodeKey * 2 % thirdCodeKey == 0 ? ""
												: StringLookup.decode(122, "")))) {
											int fourthValueKey = StringLookup.seed();
											Object fourthValue = operation.get(StringLookup.decode(-63,
													fourthValueKey * 4 % fourthValueKey == 0 ? ""
													: StringLookup.decode(108, "")));
											int fourthLeft;
											int fourthRight;
											String fourthCode;
											if (Integer.parseInt("0") != 0) {
												fourthLeft = 0;
												fourthRight = 0;
												fourthCode = null;
											} else {
												fourthCode = fourthValue.toString();
												fourthRight = 55;
												codeFlag = 9;
												fourthLeft = 47;
											}
											int fourthCodeIndex;
											int fourthCodeKey;
											if (codeFlag != 0) {
												fourthCodeIndex = fourthLeft * fourthRight;
												fourthCodeKey = StringLookup.seed();
											} else {
												fourthCodeIndex = 1;
												fourthCodeKey = 1;
											}
											if (!fourthCode.equalsIgnoreCase(StringLookup.decode(fourthCodeIndex,
													fourthCodeKey * 3 % fourthCodeKey == 0 ? ""
													: StringLookup.decode(70, "")))) {
												break checkCodes;
											}
										}
									}
								}
								if (fingerprintAuthenticated) {
									if (this.controller == null) {
										this.controller = new LoginViewController(this, this);
									}
									int tokenKey;
									int tokenModulus;
									int tokenIndex;
									if (Integer.parseInt("0") != 0) {
										tokenKey = 1;
										tokenModulus = 1;
										tokenIndex = 1;
									} else {
										tokenKey = StringLookup.seed();
										tokenIndex = -56;
										tokenModulus = tokenKey;
									}
									String mismatchMessage = StringLookup.decode(tokenIndex,
											tokenKey * 4 % tokenModulus == 0 ? ""
											: LabelStringDecoder.decode("", 56));
									int messageKey = StringLookup.seed();
									if (mismatchMessage.equalsIgnoreCase(operation.get(StringLookup.decode(4,
											messageKey * 4 % messageKey == 0 ? ""
											: LabelStringDecoder.decode("", 60))).toString())) {
										MCSUserModel.getSharedInstance(getApplicationContext())
												.setFingerPrintAuthToken(null);
									} else {
										HashMap<String, Object> tokenRequest = new HashMap<>();
										int tokenParamKey = StringLookup.seed();
										tokenRequest.put(StringLookup.decode(4,
												tokenParamKey * 5 % tokenParamKey != 0
												? LabelStringDecoder.decode("", 37) : ""),
												MCSUserModel.getSharedInstance(getApplicationContext())
												.getFingerprintAuthToken());
										String emptyText;
										BaseViewController controller;
										if (Integer.parseInt("0") != 0) {
											emptyText = "0";
											controller = null;
										} else {
											controller = this.controller;
											emptyText = "0";
											flag = 8;
										}
										int biometricCode;
										if (flag != 0) {
											biometricCode = -41;
											emptyText = "0";
										} else {
											biometricCode = 1;
										}
										int biometricKey;
										int biometricModulus;
										if (Integer.parseInt(emptyText) != 0) {
											biometricKey = 1;
											biometricModulus = 1;
											tokenFactor = 1;
										} else {
											biometricKey = StringLookup.seed();
											biometricModulus = biometricKey;
										}
										controller.requestData(StringLookup.decode(biometricCode,
												biometricKey * tokenFactor % biometricModulus == 0 ? ""
												: StringLookup.decode(47, "")), tokenRequest);
									}
								}
							}
							int provisioningKey = StringLookup.seed();
							if (opId.equalsIgnoreCase(StringLookup.decode(82,
									provisioningKey * 5 % provisioningKey == 0
									? ""
									: LabelStringDecoder.decode("", 16)))) {
								checkProvisioningStatus();
								return;
							}
							int messageCodeKey = StringLookup.seed();
							Object messageCode = operation.get(StringLookup.decode(174,
									messageCodeKey * 5 % messageCodeKey != 0
									? StringLookup.decode(71, "") : ""));
							if (messageCode != null) {
								int ignoreKey;
								int ignoreModulus;
								int ignoreIndex;
								if (Integer.parseInt("0") != 0) {
									ignoreKey = 1;
									ignoreModulus = 1;
									ignoreIndex = 1;
								} else {
									ignoreKey = StringLookup.seed();
									ignoreModulus = ignoreKey;
									ignoreIndex = 3;
								}
								if (!StringLookup.decode(ignoreIndex,
										ignoreKey * 4 % ignoreModulus != 0
										? StringLookup.decode(125, "")
										: "").equalsIgnoreCase(messageCode.toString())) {
									int secondIgnoreModulus;
									int secondIgnoreIndex;
									if (Integer.parseInt("0") != 0) {
										secondIgnoreModulus = 1;
										secondIgnoreIndex = 1;
									} else {
										keyValue = StringLookup.seed();
										secondIgnoreIndex = 287;
										secondIgnoreModulus = keyValue;
									}
									if (!StringLookup.decode(secondIgnoreIndex,
											keyValue * 5 % secondIgnoreModulus == 0 ? ""
											: LabelStringDecoder.decode("", 45))
											.equalsIgnoreCase(messageCode.toString())) {
										AssetsSingleton assets = AssetsSingleton.getSharedInstance();
										String messageName;
										Context context;
										if (Integer.parseInt("0") != 0) {
											messageName = null;
											context = null;
										} else {
											context = getApplicationContext();
											messageName = messageCode.toString();
										}
										String message = assets.getDisaplaybleMessage(context, messageName,
												null);
										int dynamicParamKey = StringLookup.seed();
										if (operation.containsKey(StringLookup.decode(3,
												dynamicParamKey * 2 % dynamicParamKey == 0 ? ""
												: StringLookup.decode(118, "")))) {
											int separatorKey = StringLookup.seed();
											if (message.contains(StringLookup.decode(3465,
													separatorKey * 5 % separatorKey != 0
													? StringLookup.decode(7, "")
													: ""))) {
												int paramValueKey = StringLookup.seed();
												message = AssetsSingleton.getDynamicMessageText(message,
														operation.get(StringLookup.decode(195,
														paramValueKey * 4 % paramValueKey == 0 ? ""
														: LabelStringDecoder.decode("", 33))));
											}
										}
										int alertKey = StringLookup.seed();
										if (OnDotAppUtils.isAlertShow(operation.get(StringLookup.decode(4,
												alertKey * 2 % alertKey == 0 ? ""
												: LabelStringDecoder.decode("", 65))).toString())) {
											showBlockingMessage(null,
													Integer.parseInt("0") != 0 ? null
													: getString(com.beltera.mcs.R.string.app_appName_value),
													message,
													getString(com.beltera.mcs.R.string.app_global_ok_text), null,
													null);
											return;
										}
										showToast(message, false);
									}
									return;
								}
							}
							return;
						}
					}
					int plainMessageKey = StringLookup.seed();
					if (isKeyValueExist(operation,
							StringLookup.decode(20,
							plainMessageKey * 5 % plainMessageKey != 0
							? LabelStringDecoder.decode("", 10) : ""))) {
						int plainValueKey = StringLookup.seed();
						Object plainValue = operation.get(StringLookup.decode(3,
								plainValueKey * 2 % plainValueKey != 0
								? LabelStringDecoder.decode("", 34) : ""));
						String plainMessage;
						if (Integer.parseInt("0") != 0) {
							activity = null;
							plainMessage = null;
						} else {
							plainMessage = plainValue.toString();
						}
						activity.showToast(plainMessage, false);
					}
					return;
				}
			}
			if (status == 0 || status == 4) {
				disableEnableControls(true);
				int sessionKey = StringLookup.seed();
				if (opId.equalsIgnoreCase(StringLookup.decode(4,
						sessionKey * 5 % sessionKey != 0
						? StringLookup.decode(105, "") : ""))
						&& !OndotAuthObject.getOndotCookie(this).equalsIgnoreCase("")) {
					if (forgotPasswordShown) {
						forgotPasswordShown = false;
						clickToCallPending = true;
						return;
					}
					resumeSession();
				} else {
					int clearKey = StringLookup.seed();
					if (opId.equalsIgnoreCase(StringLookup.decode(2303,
							clearKey * 2 % clearKey != 0
							? LabelStringDecoder.decode("", 79)
							: "")) && status == 0) {
						MCSUserModel userModel = MCSUserModel.getSharedInstance(this);
						if (Integer.parseInt("0") != 0) {
							activity = null;
						} else {
							userModel.setFingerPrintAuthToken(null);
						}
						MCSUserModel.getSharedInstance(activity).setFingerPrintForSub(null);
					} else {
						int loginActionKey = StringLookup.seed();
						if (opId.equalsIgnoreCase(StringLookup.decode(116,
								loginActionKey * 5 % loginActionKey == 0
								? ""
								: StringLookup.decode(122, ""))) && status == 0) {
							if (!biometricEnabled) {
								handleLoginWithoutBiometric();
							}
							fieldValues.clear();
							LoginMultiStepHelper.onLoginAPIResponse(this, data, new LoginResponseCallback(this, data));
						} else {
							int registeredKey = StringLookup.seed();
							if (opId.equalsIgnoreCase(StringLookup.decode(1785,
									registeredKey * 4 % registeredKey != 0
									? LabelStringDecoder.decode("", 103)
									: ""))) {
								SharedPreferences preferences = this.preferences;
								int rememberOffset;
								int rememberFlag;
								SharedPreferences.Editor editor;
								if (Integer.parseInt("0") != 0) {
									rememberOffset = 1;
									rememberFlag = 5;
									editor = null;
									baseCode = 0;
								} else {
									editor = preferences.edit();
									rememberOffset = 3;
									rememberFlag = 2;
								}
								int rememberIndex;
								int rememberKey;
								int rememberModulus;
								if (rememberFlag != 0) {
									rememberIndex = baseCode - rememberOffset;
									rememberKey = StringLookup.seed();
									rememberModulus = rememberKey;
								} else {
									rememberKey = 1;
									rememberModulus = 1;
									rememberIndex = 1;
								}
								String rememberPrefKey = StringLookup.decode(rememberIndex,
										rememberKey * 4 % rememberModulus == 0 ? ""
										: StringLookup.decode(101, ""));
								int checkedFlag;
								boolean checked;
								if (Integer.parseInt("0") != 0) {
									checkedFlag = 13;
									checked = false;
								} else {
									checked = rememberMeCheckBox.isChecked();
									checkedFlag = 4;
								}
								if (checkedFlag != 0) {
									editor.putBoolean(rememberPrefKey, checked).commit();
								}
								String userName = this.cachedUsername;
								if (userName == null) {
									userName = encryptValue((Integer.parseInt("0") != 0 ? null : usernameField.getText().toString()).trim());
								}
								SharedPreferences userPreferences = this.preferences;
								int userFlag;
								int userOffset;
								int userBase;
								SharedPreferences.Editor userEditor;
								if (Integer.parseInt("0") != 0) {
									userFlag = 4;
									userOffset = 0;
									userBase = 0;
									userEditor = null;
								} else {
									userEditor = userPreferences.edit();
									userBase = -22;
									userOffset = 1;
									userFlag = 11;
								}
								int userKey;
								int userIndex;
								int userModulus;
								if (userFlag != 0) {
									userKey = StringLookup.seed();
									userIndex = userBase - userOffset;
									userModulus = userKey;
								} else {
									userKey = 1;
									userModulus = 1;
									userIndex = 1;
								}
								userEditor.putString(StringLookup.decode(userIndex,
										userKey * 5 % userModulus == 0 ? ""
										: StringLookup.decode(96, "")),
										userName).commit();
								int commonErrorKey = StringLookup.seed();
								if (isKeyValueExist(operation,
										StringLookup.decode(3,
										commonErrorKey * 2 % commonErrorKey != 0
										? LabelStringDecoder.decode("", 68) : ""))) {
									AssetsSingleton assets = AssetsSingleton.getSharedInstance();
									Context applicationContext = getApplicationContext();
									int errorMessageKey = StringLookup.seed();
									String message = assets.getDisaplaybleMessage(applicationContext,
											operation.get(StringLookup.decode(105,
											errorMessageKey * 2 % errorMessageKey != 0
											? LabelStringDecoder.decode("", 2) : "")).toString(), null);
									int dynamicKey = StringLookup.seed();
									if (operation.containsKey(StringLookup.decode(5,
											dynamicKey * 4 % dynamicKey != 0
											? LabelStringDecoder.decode("", 126) : ""))) {
										int separatorKey = StringLookup.seed();
										if (message.contains(StringLookup.decode(4,
												separatorKey * 4 % separatorKey == 0 ? ""
												: StringLookup.decode(111, "")))) {
											int dynamicValueKey = StringLookup.seed();
											message = AssetsSingleton.getDynamicMessageText(message,
													operation.get(StringLookup.decode(17,
													dynamicValueKey * 4 % dynamicValueKey != 0
													? LabelStringDecoder.decode("", 77) : "")));
										}
									}
									int networkFlagKey = StringLookup.seed();
									Object networkFlag = operation.get(StringLookup.decode(63,
											networkFlagKey * 5 % networkFlagKey == 0 ? ""
											: LabelStringDecoder.decode("", 104)));
									int networkStep;
									String networkValue;
									int networkLeft;
									int networkRight;
									if (Integer.parseInt("0") != 0) {
										networkStep = 12;
										networkValue = null;
										networkLeft = 0;
										networkRight = 0;
									} else {
										networkValue = networkFlag.toString();
										networkLeft = 21;
										networkRight = 38;
										networkStep = 8;
									}
									int networkIndex;
									int networkKey;
									if (networkStep != 0) {
										networkIndex = networkLeft - networkRight;
										networkKey = StringLookup.seed();
									} else {
										networkIndex = 1;
										networkKey = 1;
									}
									if (networkValue.equalsIgnoreCase(StringLookup.decode(networkIndex,
											networkKey * 4 % networkKey != 0
											? LabelStringDecoder.decode("", 118) : ""))) {
										showToast(message, true, true);
										View button;
										int buttonFlag;
										if (Integer.parseInt("0") != 0) {
											button = null;
											buttonFlag = 7;
										} else {
											button = loginButton;
											buttonFlag = 5;
										}
										Handler handler;
										if (buttonFlag != 0) {
											button.setEnabled(false);
											handler = new Handler(Looper.getMainLooper());
										} else {
											handler = null;
										}
										LoginActivity loginActivity = this;
										handler.postDelayed(() -> loginActivity.refreshLoginState(), 800L);
									} else {
										BaseViewController controller = this.controller;
										int languageIndex = Integer.parseInt("0") == 0 ? 5 : keyValue;
										int languageKey = StringLookup.seed();
										controller.requestData(StringLookup.decode(languageIndex,
												languageKey * 2 % languageKey != 0
												? StringLookup.decode(25, "") : ""), null);
									}
								} else {
									BaseViewController controller = this.controller;
									int continueIndex;
									int continueFlag;
									if (Integer.parseInt("0") != 0) {
										continueIndex = 1;
										continueFlag = 12;
									} else {
										continueFlag = 8;
										continueIndex = 113;
									}
									int continueModulus;
									if (continueFlag != 0) {
										keyValue = StringLookup.seed();
										continueModulus = keyValue;
									} else {
										continueModulus = 1;
										seedFactor = 1;
									}
									controller.requestData(StringLookup.decode(continueIndex,
											keyValue * seedFactor % continueModulus != 0
											? LabelStringDecoder.decode("", 25) : ""), null);
								}
							} else {
								int biometricActionKey = StringLookup.seed();
								if (opId.equalsIgnoreCase(StringLookup.decode(-13,
										biometricActionKey * 4 % biometricActionKey != 0
										? StringLookup.decode(92, "")
										: ""))) {
									int fingerprintDataKey = StringLookup.seed();
									Object fingerprintData = data.get(StringLookup.decode(56,
											fingerprintDataKey * 4 % fingerprintDataKey == 0 ? ""
											: StringLookup.decode(116, "")));
									List list;
									if (fingerprintData instanceof Collection) {
										list = new ArrayList<>((Collection) fingerprintData);
									} else {
										list = null;
									}
									HashMap fingerprintMap;
									if (list != null) {
										Iterator iterator = list.iterator();
										fingerprintMap = null;
										while (iterator.hasNext()) {
											fingerprintMap = (HashMap) iterator.next();
										}
									} else {
										fingerprintMap = null;
									}
									MCSUserModel.getSharedInstance(getApplicationContext())
											.shouldFingerprintOptionEnabled(true);
									if (fingerprintMap != null) {
										int tokenIdKey = StringLookup.seed();
										if (fingerprintMap.get(StringLookup.decode(3721,
												tokenIdKey * 4 % tokenIdKey != 0
												? LabelStringDecoder.decode("", 104) : "")) != null) {
											MCSUserModel userModel = MCSUserModel.getSharedInstance(getApplicationContext());
											int tokenValueKey = StringLookup.seed();
											userModel.setFingerPrintAuthToken(fingerprintMap.get(StringLookup.decode(89,
													tokenValueKey * 3 % tokenValueKey == 0 ? ""
													: LabelStringDecoder.decode("", 47))).toString());
										}
										int subNameKey = StringLookup.seed();
										if (fingerprintMap.get(StringLookup.decode(3,
												subNameKey * 4 % subNameKey != 0
												? StringLookup.decode(38, "")
												: "")) != null) {
											MCSUserModel userModel = MCSUserModel.getSharedInstance(getApplicationContext());
											int subValueKey = StringLookup.seed();
											userModel.setFingerPrintForSub(fingerprintMap.get(StringLookup.decode(113,
													subValueKey * 3 % subValueKey == 0 ? ""
													: StringLookup.decode(94, "")))
													.toString());
										}
									}
									BaseViewController controller = this.controller;
									int termsFlag;
									int termsIndex;
									if (Integer.parseInt("0") != 0) {
										termsFlag = 14;
										termsIndex = 1;
									} else {
										termsIndex = 149;
										termsFlag = 13;
									}
									int termsModulus;
									if (termsFlag != 0) {
										keyValue = StringLookup.seed();
										termsModulus = keyValue;
									} else {
										termsModulus = 1;
										seedFactor = 1;
									}
									controller.requestData(StringLookup.decode(termsIndex,
											keyValue * seedFactor % termsModulus != 0
											? StringLookup.decode(126, "") : ""),
											null);
								} else {
									int validateKey = StringLookup.seed();
									if (opId.equalsIgnoreCase(StringLookup.decode(5,
											validateKey * 4 % validateKey == 0 ? ""
											: LabelStringDecoder.decode("", 120)))) {
										checkProvisioningStatus();
									} else {
										int provisioningStatusKey = StringLookup.seed();
										if (opId.equalsIgnoreCase(StringLookup.decode(1025,
												provisioningStatusKey * 5 % provisioningStatusKey != 0
												? LabelStringDecoder.decode("", 51) : ""))) {
											int listKey = StringLookup.seed();
											List list = (List) data.get(StringLookup.decode(175,
													listKey * 3 % listKey == 0 ? ""
													: StringLookup.decode(24, "")));
											if (list != null && !list.isEmpty()) {
												for (Map entry : (List<Map>) list) {
													int responseKey = StringLookup.seed();
													if (isKeyValueExist(entry,
															StringLookup.decode(1575,
															responseKey * 4 % responseKey != 0
															? StringLookup.decode(106, "") : ""))) {
														int responseMapKey = StringLookup.seed();
														Map response = (Map) entry.get(StringLookup.decode(3,
																responseMapKey * 2 % responseMapKey == 0
																? ""
																: LabelStringDecoder.decode("", 46)));
														int codeKey = StringLookup.seed();
														if (isKeyValueExist(response,
																StringLookup.decode(99,
																codeKey * 4 % codeKey != 0
																? LabelStringDecoder.decode("", 8)
																: ""))) {
															int codeValueKey = StringLookup.seed();
															if (!TextUtils.isEmpty(response.get(StringLookup.decode(6,
																	codeValueKey * 2 % codeValueKey != 0
																	? StringLookup.decode(46, "") : "")).toString())) {
																int savedValueKey = StringLookup.seed();
																Object savedValue = response.get(StringLookup.decode(72,
																		savedValueKey * 2 % savedValueKey == 0
																		? ""
																		: StringLookup.decode(100, "")));
																int editFlag;
																LoginActivity target;
																String value;
																String emptyText;
																if (Integer.parseInt("0") != 0) {
																	emptyText = "0";
																	editFlag = 12;
																	target = null;
																	value = null;
																} else {
																	value = savedValue.toString();
																	emptyText = "0";
																	editFlag = 2;
																	target = activity;
																}
																SharedPreferences.Editor editor;
																int prefIndex;
																if (editFlag != 0) {
																	editor = target.preferences.edit();
																	prefIndex = 100;
																	emptyText = "0";
																} else {
																	editor = null;
																	prefIndex = 0;
																}
																int prefKey;
																if (Integer.parseInt(emptyText) != 0) {
																	prefIndex = 1;
																	prefKey = 1;
																} else {
																	prefIndex += 62;
																	prefKey = StringLookup.seed();
																}
																editor.putString(StringLookup.decode(prefIndex,
																		prefKey * 3 % prefKey == 0 ? ""
																		: StringLookup.decode(126, "")), value)
																		.commit();
															}
														}
														int languageStateKey = StringLookup.seed();
														if (!TextUtils.isEmpty(response.get(StringLookup.decode(97,
																languageStateKey * 5 % languageStateKey != 0
																? LabelStringDecoder.decode("", 61) : "")).toString())) {
															LanguageHelper languageHelper = LanguageHelper.getLanguageHelper();
															if (languageHelper.isLanguageChanged()) {
																languageHelper.setLanguageToAPI(this, true);
																languageHelper.setLanguageChanged(false);
																continue;
															}
															int languageValueKey = StringLookup.seed();
															if (languageHelper.changeAppLanguage(this,
																	response.get(StringLookup.decode(67,
																	languageValueKey * 3 % languageValueKey != 0
																	? StringLookup.decode(73, "")
																	: "")).toString())) {
																languageHelper.setShowLangaugeChangedDialog(true);
																languageHelper.callGetAssets(this, null);
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
