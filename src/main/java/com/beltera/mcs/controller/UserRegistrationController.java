/*
 * Drives the user registration screens by turning option names into MCSApiHandler calls and
 * turning the replies into stored settings and delegate callbacks. requestData compares its option
 * string, ignoring case, against a chain of decoded names. On the first match it makes one handler
 * call carrying the intent action data, the activity, this controller and the extra data, and it
 * then sets the inherited controller state to 1. onResponse first reports onUpdateComplete and
 * then either forwards the reply to onData or unpacks an asset reply into a private
 * SharedPreferences file and SystemConfig, possibly clearing the passcode table. When stored
 * assets need refreshing, fetchAssets sends a further request and onData is not called for that
 * reply.
 */
package com.beltera.mcs.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.assets.AssetsHandler;
import com.beltera.mcs.constants.ViewConstants;
import com.beltera.mcs.database.DBHandler;
import com.beltera.mcs.database.OndotTables;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * UserRegistrationController class responsible for handling all the
 * Userregistration views.
 */
public class UserRegistrationController extends BaseViewController {
	/**
	 * Passes the activity, the UI delegate and the received intent action data straight to the
	 * base controller. The class declares no fields of its own. The activity, mcsApiHandler,
	 * controllerState and userInterfaceDelegate used below all come from the base, so they are
	 * ready as soon as this returns.
	 */
	public UserRegistrationController(Activity activity,
			UserInterfaceDelegate userInterfaceDelegate,
			String intentActionDataReceived) {
		super(activity, userInterfaceDelegate, intentActionDataReceived);
	}

	/**
	 * Left empty on purpose: a finished server operation triggers no work here, so all reply
	 * handling for this controller happens in onResponse.
	 */
	@Override
	public void onOperationComplete(String serverOperationName) {
		// in this case nothing to do
	}

	/**
	 * Fetch assets for the given list of asset ids
	 * 
	 * @param assetsToBeFetched
	 */
	private void fetchAssets(List<String> assetsToBeFetched) {
		// controller stays this for the whole method. branch starts at 3 and can only change to
		// 15, so the branch that would copy pendingText and clear the listener never runs.
		// emptyText therefore keeps the value "0", and the null assignment below is never reached
		// before the state update at the end.
		BaseViewController controller = this;
		// Holds the request parameters: one entry whose value is a JSONArray parsed from the
		// list's toString text, which has the form [a, b]. For the ids 12 and 34 the text is "[12,
		// 34]" and the array holds two values. The key is a decoded string chosen by a remainder
		// test on the seed.
		Map<String, Object> map = new HashMap<String, Object>();
		int branch = 3;
		// If the list text is not valid JSON, the exception is swallowed and the map stays empty,
		// yet getAssets is still called with it below.
		try {
			int seed = LabelStringDecoder.seed();
			map.put(LabelStringDecoder.decode(seed * 2 % seed != 0
					? LabelStringDecoder.decode("", 71) : "", 3),
					new JSONArray(assetsToBeFetched.toString()));
		} catch (JSONException e) {
		}
		// The handler reference is taken before the argument strings are built; it must be
		// non-null by the time getAssets runs, since it is dereferenced without a check.
		MCSApiHandler apiHandler = this.mcsApiHandler;
		String emptyText = "0";
		int seed;
		int divisor;
		int factor;
		// Integer.parseInt("0") is always 0, so this test and its twins below are always false and
		// only their else branches run. Here that means seed comes from LabelStringDecoder, factor
		// is 2 and divisor equals seed.
		if (Integer.parseInt("0") != 0) {
			seed = 1;
			divisor = 1;
			factor = 1;
		} else {
			seed = LabelStringDecoder.seed();
			factor = 2;
			divisor = seed;
		}
		String actionData;
		// Picks the input for the first decode: when seed*2 leaves a remainder modulo seed, a
		// decoded string is used, otherwise the empty string. A zero seed would throw
		// ArithmeticException at this remainder.
		if (seed * factor % divisor != 0) {
			actionData = LabelStringDecoder.decode("", 39);
		} else {
			actionData = "";
		}
		String pendingText;
		// Always takes the else branch, so actionData is decoded a second time with 55, and that
		// result, not the first, names the asset request passed to getAssets.
		if (Integer.parseInt("0") != 0) {
			branch = 15;
			pendingText = "0";
		} else {
			actionData = LabelStringDecoder.decode(actionData, 55);
			pendingText = "0";
		}
		Activity targetActivity;
		UserRegistrationController listener;
		// branch is never 0 here, so the request always gets the current activity and this
		// controller as its listener.
		if (branch != 0) {
			targetActivity = this.activity;
			listener = this;
		} else {
			emptyText = pendingText;
			targetActivity = null;
			listener = null;
		}
		// emptyText is "0" on every path that runs, so getAssets is always called and controller
		// is never cleared.
		if (Integer.parseInt(emptyText) != 0) {
			controller = null;
		} else {
			// Sends the asset request with the twice-decoded action name, the activity, this
			// controller as listener and the id map built above. Nothing is returned, so any
			// result has to come back through the listener.
			apiHandler.getAssets(actionData, targetActivity, listener, map);
		}
		// Marks the controller state 1 right after the request is handed off, the same value
		// requestData sets after its own calls.
		controller.controllerState.setCurrentState((short) 1);
	}

	/**
	 * Routes one option name to one MCSApiHandler call. Each test compares optionData, ignoring
	 * case, with a name decoded from a seed-based remainder test and an offset. The first match
	 * wins and later names are not checked. Every matched branch passes the intent action data,
	 * the activity, this controller and extraData. A name that matches nothing makes no call, but
	 * the state is still set to 1 at the end. optionData must be non-null, because
	 * equalsIgnoreCase is called on it.
	 */
	@Override
	public void requestData(String optionData, Map<String, Object> extraData) {
		// contentSeed feeds only the remainder test that picks the string decoded with -74 for the
		// first comparison.
		int contentSeed = LabelStringDecoder.seed();
		boolean isContentRequest = optionData.equalsIgnoreCase(LabelStringDecoder.decode(contentSeed * 2 % contentSeed == 0
				? ""
				: StringLookup.decode(121, ""), -74));
		// actionData is used only by the forgot-username branch. controller starts null and is set
		// to this inside each branch before controller.activity is read; the null alternatives sit
		// behind parseInt("0") tests that are never true.
		String actionData = null;
		UserRegistrationController controller = null;
		if (isContentRequest) {
			MCSApiHandler apiHandler = this.mcsApiHandler;
			String intentData;
			if (Integer.parseInt("0") != 0) {
				intentData = null;
			} else {
				intentData = getIntentActionDataReceived();
				controller = this;
			}
			// The first match requests the registration content with the intent action data
			// received at construction and the caller's extraData unchanged, which may be null
			// here.
			apiHandler.getUserRegistrationContentV2(intentData,
					controller.activity, this, extraData);
		} else {
			int cardSeed = LabelStringDecoder.seed();
			if (optionData.equalsIgnoreCase(LabelStringDecoder.decode(cardSeed * 4 % cardSeed == 0 ? ""
					: StringLookup.decode(118, ""), 53))) {
				MCSApiHandler apiHandler = this.mcsApiHandler;
				String intentData;
				if (Integer.parseInt("0") != 0) {
					intentData = null;
				} else {
					intentData = getIntentActionDataReceived();
					controller = this;
				}
				// The second name maps to addUsersCard, with the same argument shape as the
				// content request.
				apiHandler.addUsersCard(intentData, controller.activity, this,
						extraData);
			} else {
				int resetSeed = LabelStringDecoder.seed();
				if (optionData.equalsIgnoreCase(LabelStringDecoder.decode(resetSeed * 5 % resetSeed != 0
						? LabelStringDecoder.decode("", 28) : "", -104))) {
					MCSApiHandler apiHandler = this.mcsApiHandler;
					String intentData;
					if (Integer.parseInt("0") != 0) {
						intentData = null;
					} else {
						intentData = getIntentActionDataReceived();
						controller = this;
					}
					// Resets the registration state with the same four arguments; extraData is
					// passed through untouched.
					apiHandler.resetRegistrationState(intentData,
							controller.activity, this, extraData);
				} else {
					int resendSeed = LabelStringDecoder.seed();
					String resendInput = resendSeed * 2 % resendSeed != 0
							? LabelStringDecoder.decode("", 42) : "";
					int step = 4;
					// resendInput is computed before this test. step is set to 4 above only so the
					// forgot-username branch further down can raise it to 12; no branch in between
					// reads it.
					if (optionData.equalsIgnoreCase(LabelStringDecoder.decode(resendInput, 4))) {
						MCSApiHandler apiHandler = this.mcsApiHandler;
						String intentData;
						if (Integer.parseInt("0") != 0) {
							intentData = null;
						} else {
							intentData = getIntentActionDataReceived();
							controller = this;
						}
						// Requests a new one-time token with the intent action data, the activity,
						// this controller and the caller's map.
						apiHandler.resendOTPToken(intentData, controller.activity,
								this, extraData);
					} else {
						int appInfoSeed = LabelStringDecoder.seed();
						if (optionData.equalsIgnoreCase(LabelStringDecoder.decode(appInfoSeed * 2 % appInfoSeed != 0
								? StringLookup.decode(64, "")
								: "", -59))) {
							// This branch alone tolerates a null extraData by creating a new map,
							// so the entry added below always has somewhere to go. A
							// caller-supplied map is changed in place, and the caller sees the
							// added entry.
							if (extraData == null) {
								extraData = new HashMap<String, Object>();
							}
							int paramKeySeed = LabelStringDecoder.seed();
							String paramKey = LabelStringDecoder.decode(paramKeySeed * 2 % paramKeySeed != 0
									? StringLookup.decode(19, "") : "", 3);
							int paramValueSeed = LabelStringDecoder.seed();
							// Adds one fixed key and value, both decoded strings, to the
							// parameters before the application info request; an existing entry
							// with that key is replaced.
							extraData.put(paramKey,
									LabelStringDecoder.decode(paramValueSeed * 5 % paramValueSeed != 0
											? LabelStringDecoder.decode("", 90) : "", 5));
							int handlerStep;
							MCSApiHandler handler;
							// Always takes the else branch: handler becomes the controller's
							// MCSApiHandler and handlerStep is 10, so the next test always fetches
							// the intent action data and sets controller.
							if (Integer.parseInt("0") != 0) {
								handlerStep = 14;
								handler = null;
							} else {
								handler = this.mcsApiHandler;
								handlerStep = 10;
							}
							String intentActionDataReceived;
							if (handlerStep != 0) {
								intentActionDataReceived = getIntentActionDataReceived();
								controller = this;
							} else {
								intentActionDataReceived = null;
							}
							// getApplicationInfo receives extraData with the added entry, on a map
							// that was created here if the caller passed null.
							handler.getApplicationInfo(intentActionDataReceived,
									controller.activity, this, extraData);
						} else {
							int provisioningSeed = LabelStringDecoder.seed();
							// handleInAppProvisioningState is reached from two different option
							// names: this comparison, decoded with 112, and a later one decoded
							// with 3. Both branches make the same call with the same arguments.
							if (optionData.equalsIgnoreCase(LabelStringDecoder.decode(provisioningSeed * 5 % provisioningSeed == 0
									? ""
									: StringLookup.decode(98, ""), 112))) {
								MCSApiHandler apiHandler = this.mcsApiHandler;
								String intentData;
								if (Integer.parseInt("0") != 0) {
									intentData = null;
								} else {
									intentData = getIntentActionDataReceived();
									controller = this;
								}
								apiHandler.handleInAppProvisioningState(intentData,
										controller.activity, this, extraData);
							} else {
								int provisionResendSeed = LabelStringDecoder.seed();
								if (optionData.equalsIgnoreCase(LabelStringDecoder.decode(provisionResendSeed * 3 % provisionResendSeed
										== 0 ? ""
										: StringLookup.decode(42, ""), 629))) {
									MCSApiHandler apiHandler = this.mcsApiHandler;
									String intentData;
									if (Integer.parseInt("0") != 0) {
										intentData = null;
									} else {
										intentData = getIntentActionDataReceived();
										controller = this;
									}
									// Resends the in-app provisioning token; the argument shape
									// matches every other branch.
									apiHandler.inAppProvisionResendOtpToken(intentData,
											controller.activity, this, extraData);
								} else {
									int provisionResetSeed = LabelStringDecoder.seed();
									if (optionData.equalsIgnoreCase(LabelStringDecoder.decode(provisionResetSeed * 3
											% provisionResetSeed == 0 ? ""
											: LabelStringDecoder.decode("", 8), 49))) {
										MCSApiHandler apiHandler = this.mcsApiHandler;
										String intentData;
										if (Integer.parseInt("0") != 0) {
											intentData = null;
										} else {
											intentData = getIntentActionDataReceived();
											controller = this;
										}
										// Resets the in-app provisioning registration state with
										// the intent action data, the activity, this controller
										// and extraData.
										apiHandler.inAppProvisionResetRegistrationState(intentData,
												controller.activity, this, extraData);
									} else {
										int paypalSeed = LabelStringDecoder.seed();
										if (optionData.equalsIgnoreCase(LabelStringDecoder.decode(paypalSeed * 2
												% paypalSeed != 0
												? LabelStringDecoder.decode("", 15) : "", 7))) {
											MCSApiHandler apiHandler = this.mcsApiHandler;
											String intentData;
											if (Integer.parseInt("0") != 0) {
												intentData = null;
											} else {
												intentData = getIntentActionDataReceived();
												controller = this;
											}
											apiHandler.onboardPaypalProvisioning(intentData,
													controller.activity, this, extraData);
										} else {
											int provisioningStateSeed = LabelStringDecoder.seed();
											if (optionData.equalsIgnoreCase(LabelStringDecoder.decode(provisioningStateSeed * 5
													% provisioningStateSeed == 0 ? ""
													: StringLookup.decode(111, ""), 3))) {
												MCSApiHandler apiHandler = this.mcsApiHandler;
												String intentData;
												if (Integer.parseInt("0") != 0) {
													intentData = null;
												} else {
													intentData = getIntentActionDataReceived();
													controller = this;
												}
												// Same call as the earlier provisioning branch; only
												// the option name that leads here differs.
												apiHandler.handleInAppProvisioningState(intentData,
														controller.activity, this, extraData);
											} else {
												int activateSeed = LabelStringDecoder.seed();
												if (optionData.equalsIgnoreCase(LabelStringDecoder.decode(activateSeed
														* 4 % activateSeed != 0
														? LabelStringDecoder.decode("", 36)
														: "", 104))) {
													MCSApiHandler apiHandler = this.mcsApiHandler;
													String intentData;
													if (Integer.parseInt("0") != 0) {
														intentData = null;
													} else {
														intentData = getIntentActionDataReceived();
														controller = this;
													}
													// Activates the user with the usual four arguments.
													apiHandler.activateUser(intentData, controller.activity, this, extraData);
												} else {
													int digitalCardSeed = LabelStringDecoder.seed();
													if (optionData.equalsIgnoreCase(LabelStringDecoder.decode(digitalCardSeed
															* 2 % digitalCardSeed != 0
															? StringLookup.decode(16, "")
															: "", 6))) {
														MCSApiHandler apiHandler = this.mcsApiHandler;
														String intentData;
														if (Integer.parseInt("0") != 0) {
															intentData = null;
														} else {
															intentData = getIntentActionDataReceived();
															controller = this;
														}
														// Requests the digital card view with the usual four
														// arguments.
														apiHandler.viewDigitalCard(intentData, controller.activity, this, extraData);
													} else {
														int usernameSeed = LabelStringDecoder.seed();
														if (optionData.equalsIgnoreCase(LabelStringDecoder.decode(usernameSeed
																* 3 % usernameSeed == 0
																? ""
																: LabelStringDecoder.decode("", 35), 465))) {
															// Unlike the application-info branch, this one
															// writes into extraData without creating it first,
															// so it requires a non-null map. A null extraData
															// throws NullPointerException before any request is
															// sent.
															int usernameKeySeed = LabelStringDecoder.seed();
															String usernameParamKey = LabelStringDecoder.decode(usernameKeySeed
																	* 5 % usernameKeySeed != 0
																	? StringLookup.decode(78, "")
																	: "", -47);
															int usernameValueSeed = LabelStringDecoder.seed();
															// Adds one decoded key with a decoded value to the
															// caller's map before the forgot-username request.
															extraData.put(usernameParamKey,
																	LabelStringDecoder.decode(usernameValueSeed * 3
																			% usernameValueSeed == 0 ? ""
																			: LabelStringDecoder.decode("", 17), 82));
															// The else branch always runs, setting handler and
															// raising step from 4 to 12, so the next test always
															// takes its first branch.
															MCSApiHandler handler;
															if (Integer.parseInt("0") != 0) {
																handler = null;
															} else {
																handler = this.mcsApiHandler;
																step = 12;
															}
															BaseViewController requestController;
															if (step != 0) {
																actionData = getIntentActionDataReceived();
																requestController = this;
															} else {
																requestController = null;
															}
															// Only this branch passes the application context
															// instead of the activity itself. actionData carries
															// the intent action data fetched just above.
															handler.forgotUsername(actionData,
																	requestController.activity.getApplicationContext(), this,
																	extraData);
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
		// Runs after every path, including an option name that matched nothing, so the state
		// becomes 1 even when no request was made.
		controllerState.setCurrentState((short) 1);
	}

	/**
	 * Handles a reply map. onUpdateComplete(null) is sent before any check, so it fires even for a
	 * null reply. After that, a missing outer key ends the method without onData, and a matching
	 * status value forwards the map at once. An asset reply is unpacked into preferences and
	 * SystemConfig before the code decides whether to forward it, and any other reply is forwarded
	 * as is. Any exception inside the try is caught and dropped, so a malformed reply can leave
	 * earlier preference writes in place and never reach onData.
	 */
	@Override
	public void onResponse(Map<String, Object> extraData) {
		userInterfaceDelegate.onUpdateComplete(null);
		// A null reply stops here after the update notice; nothing else is read or written.
		if (extraData == null) {
			return;
		}
		int keySeed = StringLookup.seed();
		// The key tested here gates all further handling; if the reply lacks it, neither onData
		// nor any preference write happens.
		if (extraData.containsKey(StringLookup.decode(4,
				keySeed * 3 % keySeed == 0 ? ""
						: StringLookup.decode(6, "")))) {
			try {
				int statusSeed = StringLookup.seed();
				// If the value under this key is present and equals, ignoring case, the expected
				// string built below, the reply is forwarded untouched and no settings are stored.
				if (extraData.get(StringLookup.decode(40,
						statusSeed * 2 % statusSeed == 0 ? ""
								: StringLookup.decode(13, ""))) != null) {
					int seed;
					int keyOffset;
					// Always takes the else branch: seed comes from StringLookup and the expected
					// text is decoded from offset 2565.
					if (Integer.parseInt("0") != 0) {
						seed = 1;
						keyOffset = 1;
					} else {
						seed = StringLookup.seed();
						keyOffset = 2565;
					}
					String expected = StringLookup.decode(keyOffset,
							seed * 2 % seed == 0 ? ""
									: LabelStringDecoder.decode("", 77));
					int valueSeed = StringLookup.seed();
					// The stored value is cast to String. A non-String value throws
					// ClassCastException, which the outer catch drops, so onData is not called for
					// that reply.
					if (expected.equalsIgnoreCase((String) extraData.get(StringLookup.decode(40,
							valueSeed * 5 % valueSeed == 0 ? ""
									: StringLookup.decode(96, ""))))) {
						userInterfaceDelegate.onData(extraData);
						return;
					}
				}

				// Received response data for the assets.
				int assetsSeed = StringLookup.seed();
				// A reply with no value under this key, or whose value at the next key does not
				// match, skips the whole unpacking block and reaches the plain onData call at the
				// end of the try.
				if (extraData.get(StringLookup.decode(-60,
						assetsSeed * 4 % assetsSeed != 0
								? LabelStringDecoder.decode("", 124) : "")) != null) {
					int seed;
					int divisor;
					int keyOffset;
					if (Integer.parseInt("0") != 0) {
						seed = 1;
						divisor = 1;
						keyOffset = 1;
					} else {
						seed = StringLookup.seed();
						// The else branch runs, giving offset -15 and a divisor equal to seed for
						// the remainder test.
						keyOffset = -15;
						divisor = seed;
					}
					String expected = StringLookup.decode(keyOffset,
							seed * 2 % divisor == 0
									? ""
									: LabelStringDecoder.decode("", 93));
					int valueSeed = StringLookup.seed();
					if (expected.equalsIgnoreCase((String) extraData.get(StringLookup.decode(36,
							valueSeed * 3 % valueSeed == 0 ? ""
									: LabelStringDecoder.decode("", 31))))) {
						int listSeed = StringLookup.seed();
						// The entry list is cast to ArrayList and walked with a raw iterator. A
						// missing list throws NullPointerException and a different type throws
						// ClassCastException; the outer catch drops both.
						Iterator iterator = ((ArrayList) extraData.get(StringLookup.decode(1961,
								listSeed * 5 % listSeed != 0
										? StringLookup.decode(123, "") : "")))
								.iterator();
						// These three keep whatever the last entry carrying each key supplied. A
						// later entry overwrites an earlier one, and an entry whose read value is
						// null sets the list back to null.
						ArrayList supportedLanguages = null;
						ArrayList configList = null;
						ArrayList tempAssetsList = null;
						while (iterator.hasNext()) {
							Object object = iterator.next();
							// Null entries are skipped; every other entry must be a HashMap or the
							// cast throws.
							if (object == null) {
								continue;
							}
							HashMap assetInfo = (HashMap) object;
							int assetsKeySeed = StringLookup.seed();
							// Presence of one key decides whether a second key, decoded from a
							// different offset, is read. The value read replaces tempAssetsList
							// even when it is null.
							if (assetInfo.containsKey(StringLookup.decode(40,
									assetsKeySeed * 4 % assetsKeySeed != 0
											? LabelStringDecoder.decode("", 90)
											: ""))) {
								int assetsValueSeed = StringLookup.seed();
								tempAssetsList = (ArrayList) assetInfo.get(StringLookup.decode(1431,
										assetsValueSeed * 3 % assetsValueSeed == 0 ? ""
												: LabelStringDecoder.decode("", 122)));
							}
							int configKeySeed = StringLookup.seed();
							if (assetInfo.containsKey(StringLookup.decode(6,
									configKeySeed * 2 % configKeySeed != 0
											? LabelStringDecoder.decode("", 37) : ""))) {
								int configValueSeed = StringLookup.seed();
								configList = (ArrayList) assetInfo.get(StringLookup.decode(132,
										configValueSeed * 4 % configValueSeed != 0
												? LabelStringDecoder.decode("", 22) : ""));
							}
							int languagesKeySeed = StringLookup.seed();
							if (assetInfo.containsKey(StringLookup.decode(162,
									languagesKeySeed * 5 % languagesKeySeed != 0
											? StringLookup.decode(36, "") : ""))) {
								int languagesValueSeed = StringLookup.seed();
								supportedLanguages = (ArrayList) assetInfo.get(StringLookup.decode(1581,
										languagesValueSeed * 3 % languagesValueSeed == 0 ? ""
												: LabelStringDecoder.decode("", 1)));
							}
							int settingsKeySeed = StringLookup.seed();
							// Only entries carrying this key are unpacked into preferences. The
							// settings map read below must be a non-null HashMap, because
							// config.get is called on it without a check.
							if (assetInfo.containsKey(StringLookup.decode(67,
									settingsKeySeed * 5 % settingsKeySeed == 0 ? ""
											: StringLookup.decode(62, "")))) {
								int settingsValueSeed = StringLookup.seed();
								HashMap config = (HashMap) assetInfo.get(StringLookup.decode(6,
										settingsValueSeed * 2 % settingsValueSeed != 0
												? LabelStringDecoder.decode("", 49) : ""));
								// Defaults to the empty string, so the first preference is written
								// even when the settings map lacks this value.
								String firstValue = "";
								int firstCheckSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(3,
										firstCheckSeed * 4 % firstCheckSeed != 0
												? StringLookup.decode(49, "")
												: "")) != null) {
									int firstValueSeed = StringLookup.seed();
									firstValue = config.get(StringLookup.decode(159,
											firstValueSeed * 5 % firstValueSeed == 0 ? ""
													: LabelStringDecoder.decode("", 58))).toString();
								}
								// All writes that follow go to one private preferences file named
								// by a decoded string, opened through the activity as a Context.
								Context context = this.activity;
								int prefsStep;
								int prefsKeyOffset;
								if (Integer.parseInt("0") != 0) {
									prefsStep = 14;
									prefsKeyOffset = 1;
								} else {
									prefsKeyOffset = 48;
									prefsStep = 5;
								}
								int prefsSeed;
								int prefsDivisor;
								int prefsFactor;
								if (prefsStep != 0) {
									prefsSeed = StringLookup.seed();
									prefsDivisor = prefsSeed;
									prefsFactor = 4;
								} else {
									prefsSeed = 1;
									prefsDivisor = 1;
									prefsFactor = 1;
								}
								String prefsName = StringLookup.decode(prefsKeyOffset,
										prefsSeed * prefsFactor % prefsDivisor != 0
												? LabelStringDecoder.decode("", 8) : "");
								// parsed, booleanInput, firstInput and the other "0" strings stay
								// "0". Each test on them therefore takes the branch that opens
								// pref, creates an editor and derives the key offset.
								int parsed = Integer.parseInt("0");
								String booleanInput = "0";
								String firstInput;
								SharedPreferences pref;
								int editorStep;
								if (parsed != 0) {
									firstInput = "0";
									pref = null;
									editorStep = 12;
								} else {
									pref = context.getSharedPreferences(prefsName,
											Context.MODE_PRIVATE);
									firstInput = "0";
									editorStep = 4;
								}
								SharedPreferences.Editor editor;
								int firstKeyBase;
								if (editorStep != 0) {
									editor = pref.edit();
									firstKeyBase = 25;
									firstInput = "0";
								} else {
									firstKeyBase = 0;
									editor = null;
								}
								int firstKeyOffset;
								int firstSeed;
								if (Integer.parseInt(firstInput) != 0) {
									firstKeyOffset = 1;
									firstSeed = 1;
								} else {
									firstSeed = StringLookup.seed();
									// firstKeyBase is 25 on the path that runs, so the key offset
									// is 25 * 49 = 1225.
									firstKeyOffset = firstKeyBase * 49;
								}
								String firstKey = StringLookup.decode(firstKeyOffset,
										firstSeed * 5 % firstSeed == 0
												? ""
												: StringLookup.decode(58, ""));
								if (Integer.parseInt("0") == 0) {
									// The test is always true, so firstValue is always stored.
									// apply() updates the in-memory preferences at once and writes
									// them to disk in the background.
									editor.putString(firstKey, firstValue).apply();
								}
								int secondCheckSeed = StringLookup.seed();
								String secondValue;
								if (config.get(StringLookup.decode(13,
										secondCheckSeed * 4 % secondCheckSeed == 0 ? ""
												: StringLookup.decode(24, ""))) != null) {
									int secondValueSeed = StringLookup.seed();
									secondValue = config.get(StringLookup.decode(-83,
											secondValueSeed * 2 % secondValueSeed != 0
													? LabelStringDecoder.decode("", 70) : "")).toString();
								} else {
									// An absent value stores an empty string instead of keeping
									// the previous one.
									secondValue = "";
								}
								// Each value gets its own editor from pref and is applied on its
								// own, so an exception later in this entry leaves the earlier
								// values stored.
								SharedPreferences.Editor secondEditor = pref.edit();
								int secondKeyOffset;
								int secondStep;
								if (Integer.parseInt("0") != 0) {
									secondKeyOffset = 1;
									secondStep = 11;
								} else {
									secondKeyOffset = 715;
									secondStep = 6;
								}
								int secondSeed;
								int secondFactor;
								int secondDivisor;
								if (secondStep != 0) {
									secondSeed = StringLookup.seed();
									secondFactor = 3;
									secondDivisor = secondSeed;
								} else {
									secondSeed = 1;
									secondDivisor = 1;
									secondFactor = 1;
								}
								String secondKey = StringLookup.decode(secondKeyOffset,
										secondSeed * secondFactor % secondDivisor != 0
												? LabelStringDecoder.decode("", 69)
												: "");
								String secondInput;
								int thirdDefaultStep;
								if (Integer.parseInt("0") != 0) {
									secondInput = "0";
									thirdDefaultStep = 11;
								} else {
									secondEditor.putString(secondKey, secondValue).apply();
									secondInput = "0";
									thirdDefaultStep = 2;
								}
								int thirdDefaultOffset;
								if (thirdDefaultStep != 0) {
									thirdDefaultOffset = 315;
									secondInput = "0";
								} else {
									thirdDefaultOffset = 1;
								}
								int thirdDefaultSeed;
								int thirdDefaultDivisor;
								int thirdDefaultFactor;
								if (Integer.parseInt(secondInput) != 0) {
									thirdDefaultSeed = 1;
									thirdDefaultDivisor = 1;
									thirdDefaultFactor = 1;
								} else {
									thirdDefaultSeed = StringLookup.seed();
									thirdDefaultDivisor = thirdDefaultSeed;
									thirdDefaultFactor = 2;
								}
								// thirdValue starts as a decoded default and is replaced only when
								// the settings map has a value for the key checked next; either
								// way it is then stored.
								String thirdValue = StringLookup.decode(thirdDefaultOffset,
										thirdDefaultSeed * thirdDefaultFactor % thirdDefaultDivisor != 0
												? StringLookup.decode(66, "") : "");
								int thirdCheckSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(57,
										thirdCheckSeed * 3 % thirdCheckSeed != 0
												? StringLookup.decode(18, "")
												: "")) != null) {
									int thirdValueSeed = StringLookup.seed();
									thirdValue = config.get(StringLookup.decode(-27,
											thirdValueSeed * 2 % thirdValueSeed != 0
													? LabelStringDecoder.decode("", 57) : ""))
											.toString();
								}
								SharedPreferences.Editor thirdEditor = pref.edit();
								int thirdKeyOffset;
								int thirdStep;
								if (Integer.parseInt("0") != 0) {
									thirdKeyOffset = 1;
									thirdStep = 15;
								} else {
									thirdKeyOffset = 123;
									thirdStep = 8;
								}
								int thirdSeed;
								int thirdFactor;
								int thirdDivisor;
								if (thirdStep != 0) {
									thirdSeed = StringLookup.seed();
									thirdFactor = 3;
									thirdDivisor = thirdSeed;
								} else {
									thirdSeed = 1;
									thirdDivisor = 1;
									thirdFactor = 1;
								}
								String thirdKey = StringLookup.decode(thirdKeyOffset,
										thirdSeed * thirdFactor % thirdDivisor != 0
												? LabelStringDecoder.decode("", 105) : "");
								String thirdInput;
								int fourthDefaultStep;
								if (Integer.parseInt("0") != 0) {
									thirdInput = "0";
									fourthDefaultStep = 13;
								} else {
									// Stored under the key decoded from offset 123 on every pass
									// through a settings entry.
									thirdEditor.putString(thirdKey, thirdValue).apply();
									thirdInput = "0";
									fourthDefaultStep = 8;
								}
								int fourthDefaultOffset;
								if (fourthDefaultStep != 0) {
									fourthDefaultOffset = 88;
									thirdInput = "0";
								} else {
									fourthDefaultOffset = 1;
								}
								int fourthDefaultSeed;
								int fourthDefaultDivisor;
								int fourthDefaultFactor;
								if (Integer.parseInt(thirdInput) != 0) {
									fourthDefaultSeed = 1;
									fourthDefaultDivisor = 1;
									fourthDefaultFactor = 1;
								} else {
									fourthDefaultSeed = StringLookup.seed();
									fourthDefaultDivisor = fourthDefaultSeed;
									fourthDefaultFactor = 5;
								}
								// fourthValue follows the same pattern: a default decoded from
								// offset 88, overwritten by the settings value when present.
								String fourthValue = StringLookup.decode(fourthDefaultOffset,
										fourthDefaultSeed * fourthDefaultFactor % fourthDefaultDivisor != 0
												? StringLookup.decode(37, "") : "");
								int fourthCheckSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(69,
										fourthCheckSeed * 3 % fourthCheckSeed == 0
												? ""
												: StringLookup.decode(61, ""))) != null) {
									int fourthValueSeed = StringLookup.seed();
									fourthValue = config.get(StringLookup.decode(3,
											fourthValueSeed * 3 % fourthValueSeed == 0
													? ""
													: LabelStringDecoder.decode("", 23))).toString();
								}
								SharedPreferences.Editor fourthEditor = pref.edit();
								int fourthKeyOffset;
								int fourthStep;
								if (Integer.parseInt("0") != 0) {
									fourthKeyOffset = 1;
									fourthStep = 11;
								} else {
									fourthKeyOffset = 118;
									fourthStep = 15;
								}
								int fourthSeed;
								int fourthFactor;
								int fourthDivisor;
								if (fourthStep != 0) {
									fourthSeed = StringLookup.seed();
									fourthFactor = 3;
									fourthDivisor = fourthSeed;
								} else {
									fourthSeed = 1;
									fourthDivisor = 1;
									fourthFactor = 1;
								}
								String fourthKey = StringLookup.decode(fourthKeyOffset,
										fourthSeed * fourthFactor % fourthDivisor == 0
												? ""
												: LabelStringDecoder.decode("", 16));
								String fourthInput;
								int fifthDefaultStep;
								if (Integer.parseInt("0") != 0) {
									fourthInput = "0";
									fifthDefaultStep = 8;
								} else {
									fourthEditor.putString(fourthKey, fourthValue).apply();
									fifthDefaultStep = 7;
									fourthInput = "0";
								}
								int fifthDefaultOffset;
								if (fifthDefaultStep != 0) {
									fifthDefaultOffset = 3843;
									fourthInput = "0";
								} else {
									fifthDefaultOffset = 1;
								}
								int fifthDefaultSeed;
								int fifthDefaultDivisor;
								int fifthDefaultFactor;
								if (Integer.parseInt(fourthInput) != 0) {
									fifthDefaultSeed = 1;
									fifthDefaultDivisor = 1;
									fifthDefaultFactor = 1;
								} else {
									fifthDefaultSeed = StringLookup.seed();
									fifthDefaultDivisor = fifthDefaultSeed;
									fifthDefaultFactor = 4;
								}
								// The default is decoded from offset 3843; the settings value
								// replaces it when its key is present.
								String fifthValue = StringLookup.decode(fifthDefaultOffset,
										fifthDefaultSeed * fifthDefaultFactor % fifthDefaultDivisor == 0 ? ""
												: StringLookup.decode(125, ""));
								int fifthCheckSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(1833,
										fifthCheckSeed * 3 % fifthCheckSeed == 0
												? ""
												: LabelStringDecoder.decode("", 107))) != null) {
									int fifthValueSeed = StringLookup.seed();
									fifthValue = config.get(StringLookup.decode(4,
											fifthValueSeed * 3 % fifthValueSeed == 0
													? ""
													: StringLookup.decode(104, ""))).toString();
								}
								SharedPreferences.Editor fifthEditor = pref.edit();
								// The test is always false, so the key offset is 18.
								int fifthKeyOffset = Integer.parseInt("0") != 0 ? 1 : 18;
								int fifthSeed = StringLookup.seed();
								fifthEditor.putString(StringLookup.decode(fifthKeyOffset,
										fifthSeed * 5 % fifthSeed != 0
												? LabelStringDecoder.decode("", 76)
												: ""), fifthValue).apply();
								int firstOptionSeed = StringLookup.seed();
								// The optional settings from here on are written only when their
								// value is present. When it is absent, the stored preference keeps
								// its earlier value, unlike the unconditional writes above.
								if (config.get(StringLookup.decode(21,
										firstOptionSeed * 2 % firstOptionSeed != 0
												? StringLookup.decode(31, "")
												: "")) != null) {
									int optionValueSeed = StringLookup.seed();
									Object optionValue = config.get(StringLookup.decode(-2,
											optionValueSeed * 2 % optionValueSeed != 0
													? StringLookup.decode(19, "")
													: ""));
									boolean enabled;
									int optionStep;
									if (Integer.parseInt("0") != 0) {
										booleanInput = "0";
										enabled = true;
										optionStep = 13;
									} else {
										// Boolean.parseBoolean gives true only for the text "true"
										// in any letter case; "yes", "1" or "true " with a
										// trailing space all store false.
										enabled = Boolean.parseBoolean(optionValue.toString());
										optionStep = 4;
									}
									SharedPreferences.Editor optionEditor;
									int optionKeyOffset;
									if (optionStep != 0) {
										optionEditor = pref.edit();
										optionKeyOffset = 61;
										booleanInput = "0";
									} else {
										optionEditor = null;
										optionKeyOffset = 0;
									}
									int optionSeed;
									if (Integer.parseInt(booleanInput) != 0) {
										optionKeyOffset = 1;
										optionSeed = 1;
									} else {
										// On the path that runs, the offset is 61 - 40 = 21 when
										// the boolean is stored.
										optionKeyOffset -= 40;
										optionSeed = StringLookup.seed();
									}
									optionEditor.putBoolean(StringLookup.decode(optionKeyOffset,
											optionSeed * 2 % optionSeed == 0 ? ""
													: StringLookup.decode(105, "")),
											enabled).apply();
								}
								int secondOptionSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(148,
										secondOptionSeed * 2 % secondOptionSeed == 0 ? ""
												: LabelStringDecoder.decode("", 45))) != null) {
									SharedPreferences.Editor optionEditor = pref.edit();
									int optionKeyOffset;
									int optionStep;
									if (Integer.parseInt("0") != 0) {
										optionKeyOffset = 1;
										optionStep = 5;
									} else {
										optionKeyOffset = 1353;
										optionStep = 6;
									}
									int optionSeed;
									int optionDivisor;
									int optionFactor;
									if (optionStep != 0) {
										optionSeed = StringLookup.seed();
										optionDivisor = optionSeed;
										optionFactor = 4;
									} else {
										optionSeed = 1;
										optionDivisor = 1;
										optionFactor = 1;
									}
									String optionKey = StringLookup.decode(optionKeyOffset,
											optionSeed * optionFactor % optionDivisor != 0
													? LabelStringDecoder.decode("", 32) : "");
									int optionValueSeed = StringLookup.seed();
									// The value's toString() is stored, so a number from the reply
									// is kept as its decimal text. The presence check and the read
									// use keys decoded from different offsets, 148 and 3, so the
									// read value must itself be non-null.
									optionEditor.putString(optionKey,
											config.get(StringLookup.decode(3,
													optionValueSeed * 3 % optionValueSeed != 0
															? StringLookup.decode(60, "")
															: "")).toString()).apply();
								}
								int thirdOptionSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(5,
										thirdOptionSeed * 3 % thirdOptionSeed == 0 ? ""
												: StringLookup.decode(36, ""))) != null) {
									SharedPreferences.Editor optionEditor = pref.edit();
									int optionKeyOffset;
									int optionStep;
									if (Integer.parseInt("0") != 0) {
										optionKeyOffset = 1;
										optionStep = 6;
									} else {
										optionKeyOffset = 134;
										optionStep = 3;
									}
									int optionSeed;
									int optionDivisor;
									int optionFactor;
									if (optionStep != 0) {
										optionSeed = StringLookup.seed();
										optionDivisor = optionSeed;
										optionFactor = 2;
									} else {
										optionSeed = 1;
										optionDivisor = 1;
										optionFactor = 1;
									}
									String optionKey = StringLookup.decode(optionKeyOffset,
											optionSeed * optionFactor % optionDivisor == 0 ? ""
													: StringLookup.decode(25, ""));
									int optionValueSeed = StringLookup.seed();
									// Same shape as the previous option, with the check decoded
									// from 5 and the key from 134; the stored text comes from
									// toString() on the settings value.
									optionEditor.putString(optionKey,
											config.get(StringLookup.decode(5,
													optionValueSeed * 2 % optionValueSeed != 0
															? StringLookup.decode(90, "")
															: "")).toString()).apply();
								}
								int fourthOptionSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(1645,
										fourthOptionSeed * 5 % fourthOptionSeed == 0
												? ""
												: StringLookup.decode(106, ""))) != null) {
									SharedPreferences.Editor optionEditor = pref.edit();
									int optionStep;
									int optionKeyOffset;
									if (Integer.parseInt("0") != 0) {
										optionStep = 7;
										optionKeyOffset = 1;
									} else {
										optionKeyOffset = 42;
										optionStep = 6;
									}
									int optionSeed;
									int optionDivisor;
									int optionFactor;
									if (optionStep != 0) {
										optionSeed = StringLookup.seed();
										optionDivisor = optionSeed;
										optionFactor = 2;
									} else {
										optionSeed = 1;
										optionDivisor = 1;
										optionFactor = 1;
									}
									String optionKey = StringLookup.decode(optionKeyOffset,
											optionSeed * optionFactor % optionDivisor != 0
													? LabelStringDecoder.decode("", 86)
													: "");
									int optionValueSeed = StringLookup.seed();
									optionEditor.putString(optionKey,
											config.get(StringLookup.decode(6,
													optionValueSeed * 3 % optionValueSeed != 0
															? StringLookup.decode(61, "")
															: "")).toString()).apply();
								}
								int fifthOptionSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(5,
										fifthOptionSeed * 3 % fifthOptionSeed != 0
												? LabelStringDecoder.decode("", 99) : "")) != null) {
									SharedPreferences.Editor optionEditor = pref.edit();
									int optionKeyOffset;
									int optionStep;
									if (Integer.parseInt("0") != 0) {
										optionKeyOffset = 1;
										optionStep = 9;
									} else {
										optionKeyOffset = 53;
										optionStep = 8;
									}
									int optionSeed;
									int optionDivisor;
									int optionFactor;
									if (optionStep != 0) {
										optionSeed = StringLookup.seed();
										optionDivisor = optionSeed;
										optionFactor = 4;
									} else {
										optionSeed = 1;
										optionDivisor = 1;
										optionFactor = 1;
									}
									String optionKey = StringLookup.decode(optionKeyOffset,
											optionSeed * optionFactor % optionDivisor != 0
													? LabelStringDecoder.decode("", 11)
													: "");
									int optionValueSeed = StringLookup.seed();
									optionEditor.putString(optionKey,
											config.get(StringLookup.decode(4,
													optionValueSeed * 3 % optionValueSeed == 0 ? ""
															: LabelStringDecoder.decode("", 113))).toString()).apply();
								}
								int sixthOptionSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(-43,
										sixthOptionSeed * 3 % sixthOptionSeed != 0
												? StringLookup.decode(54, "")
												: "")) != null) {
									SharedPreferences.Editor optionEditor = pref.edit();
									int optionStep;
									int optionKeyOffset;
									if (Integer.parseInt("0") != 0) {
										optionStep = 4;
										optionKeyOffset = 1;
									} else {
										optionStep = 8;
										optionKeyOffset = 5;
									}
									int optionSeed;
									int optionDivisor;
									int optionFactor;
									if (optionStep != 0) {
										optionSeed = StringLookup.seed();
										optionDivisor = optionSeed;
										optionFactor = 2;
									} else {
										optionSeed = 1;
										optionDivisor = 1;
										optionFactor = 1;
									}
									String optionKey = StringLookup.decode(optionKeyOffset,
											optionSeed * optionFactor % optionDivisor != 0
													? StringLookup.decode(10, "")
													: "");
									int optionValueSeed = StringLookup.seed();
									optionEditor.putString(optionKey,
											config.get(StringLookup.decode(29,
													optionValueSeed * 5 % optionValueSeed != 0
															? StringLookup.decode(65, "")
															: "")).toString()).apply();
								}
								int seventhOptionSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(235,
										seventhOptionSeed * 2 % seventhOptionSeed == 0
												? ""
												: StringLookup.decode(9, ""))) != null) {
									SharedPreferences.Editor optionEditor = pref.edit();
									int optionKeyOffset;
									int optionStep;
									if (Integer.parseInt("0") != 0) {
										optionKeyOffset = 1;
										optionStep = 12;
									} else {
										optionKeyOffset = -33;
										optionStep = 2;
									}
									int optionSeed;
									int optionDivisor;
									int optionFactor;
									if (optionStep != 0) {
										optionSeed = StringLookup.seed();
										optionDivisor = optionSeed;
										optionFactor = 4;
									} else {
										optionFactor = 1;
										optionSeed = 1;
										optionDivisor = 1;
									}
									String optionKey = StringLookup.decode(optionKeyOffset,
											optionSeed * optionFactor % optionDivisor != 0
													? StringLookup.decode(18, "")
													: "");
									int optionValueSeed = StringLookup.seed();
									optionEditor.putString(optionKey,
											config.get(StringLookup.decode(1113,
													optionValueSeed * 5 % optionValueSeed == 0
															? ""
															: LabelStringDecoder.decode("", 66))).toString()).apply();
								}
								int eighthOptionSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(1881,
										eighthOptionSeed * 2 % eighthOptionSeed == 0
												? ""
												: LabelStringDecoder.decode("", 18))) != null) {
									SharedPreferences.Editor optionEditor = pref.edit();
									// Always 903, since the parseInt test is false.
									int optionKeyOffset = Integer.parseInt("0") != 0 ? 1 : 903;
									int optionSeed = StringLookup.seed();
									String optionKey = StringLookup.decode(optionKeyOffset,
											optionSeed * 5 % optionSeed == 0 ? ""
													: StringLookup.decode(96, ""));
									int optionValueSeed = StringLookup.seed();
									// Stored as a boolean; any text other than "true", ignoring
									// case, becomes false.
									optionEditor.putBoolean(optionKey,
											Boolean.parseBoolean(config.get(StringLookup.decode(30,
													optionValueSeed * 2 % optionValueSeed != 0
															? LabelStringDecoder.decode("", 122) : "")).toString())).apply();
								}
								int ninthOptionSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(115,
										ninthOptionSeed * 5 % ninthOptionSeed == 0
												? ""
												: LabelStringDecoder.decode("", 66))) != null) {
									SharedPreferences.Editor optionEditor = pref.edit();
									int optionStep;
									int optionKeyOffset;
									if (Integer.parseInt("0") != 0) {
										optionStep = 4;
										optionKeyOffset = 1;
									} else {
										optionKeyOffset = 945;
										optionStep = 8;
									}
									int optionSeed;
									int optionDivisor;
									int optionFactor;
									if (optionStep != 0) {
										optionSeed = StringLookup.seed();
										optionDivisor = optionSeed;
										optionFactor = 4;
									} else {
										optionFactor = 1;
										optionSeed = 1;
										optionDivisor = 1;
									}
									String optionKey = StringLookup.decode(optionKeyOffset,
											optionSeed * optionFactor % optionDivisor == 0
													? ""
													: StringLookup.decode(112, ""));
									int optionValueSeed = StringLookup.seed();
									// Another boolean setting: the key is decoded from 945, and
									// the value is parsed from the text read under the key decoded
									// from 86.
									optionEditor.putBoolean(optionKey,
											Boolean.parseBoolean(config.get(StringLookup.decode(86,
													optionValueSeed * 5 % optionValueSeed == 0
															? ""
															: StringLookup.decode(79, ""))).toString())).apply();
								}
								int tenthOptionSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(5,
										tenthOptionSeed * 2 % tenthOptionSeed != 0
												? StringLookup.decode(24, "")
												: "")) != null) {
									SharedPreferences.Editor optionEditor = pref.edit();
									int optionKeyOffset;
									int optionStep;
									if (Integer.parseInt("0") != 0) {
										optionKeyOffset = 1;
										optionStep = 11;
									} else {
										optionKeyOffset = 6;
										optionStep = 13;
									}
									int optionSeed;
									int optionDivisor;
									int optionFactor;
									if (optionStep != 0) {
										optionSeed = StringLookup.seed();
										optionDivisor = optionSeed;
										optionFactor = 3;
									} else {
										optionSeed = 1;
										optionDivisor = 1;
										optionFactor = 1;
									}
									String optionKey = StringLookup.decode(optionKeyOffset,
											optionSeed * optionFactor % optionDivisor == 0 ? ""
													: StringLookup.decode(52, ""));
									int optionValueSeed = StringLookup.seed();
									optionEditor.putString(optionKey,
											config.get(StringLookup.decode(85,
													optionValueSeed * 3 % optionValueSeed != 0
															? LabelStringDecoder.decode("", 100)
															: "")).toString()).apply();
								}
								int eleventhOptionSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(3,
										eleventhOptionSeed * 4 % eleventhOptionSeed != 0
												? LabelStringDecoder.decode("", 42) : "")) != null) {
									SharedPreferences.Editor optionEditor = pref.edit();
									int optionBase;
									int optionStep;
									int optionIncrement;
									if (Integer.parseInt("0") != 0) {
										optionBase = 0;
										optionStep = 5;
										optionIncrement = 0;
									} else {
										optionIncrement = 121;
										optionBase = 112;
										optionStep = 8;
									}
									int optionKeyOffset;
									int optionSeed;
									int optionDivisor;
									if (optionStep != 0) {
										// The offset works out to 112 + 121 = 233 on the path that
										// runs.
										optionKeyOffset = optionBase + optionIncrement;
										optionSeed = StringLookup.seed();
										optionDivisor = optionSeed;
									} else {
										optionKeyOffset = 1;
										optionSeed = 1;
										optionDivisor = 1;
									}
									String optionKey = StringLookup.decode(optionKeyOffset,
											optionSeed * 5 % optionDivisor != 0
													? LabelStringDecoder.decode("", 19)
													: "");
									int optionValueSeed = StringLookup.seed();
									optionEditor.putString(optionKey,
											config.get(StringLookup.decode(6,
													optionValueSeed * 4 % optionValueSeed == 0 ? ""
															: StringLookup.decode(3, "")))
													.toString()).apply();
								}
								int intervalCheckSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(16,
										intervalCheckSeed * 4 % intervalCheckSeed == 0 ? ""
												: StringLookup.decode(28, ""))) != null) {
									int intervalValueSeed = StringLookup.seed();
									// The value is unboxed straight from an Integer cast. A Long,
									// Double or String in the map throws ClassCastException, and
									// the outer catch then abandons the rest of this entry and of
									// the reply.
									int interval = (Integer) config.get(StringLookup.decode(295,
											intervalValueSeed * 2 % intervalValueSeed != 0
													? StringLookup.decode(106, "") : ""));
									// Positive values above 600 are reduced by 600, then scaled by 1000
									if (interval > 0) {
										if (interval > 600) {
											interval -= 600;
										}
										interval *= 1000;
									}
									// Only a positive result is stored, so zero or a negative
									// value leaves any earlier interval in place. For example, 900
									// becomes 300 and then 300000, while 600 stays 600 and becomes
									// 600000. Inputs above 2148083 overflow int in the
									// multiplication, and a result that wraps negative is not
									// stored.
									if (interval > 0) {
										SharedPreferences.Editor intervalEditor = pref.edit();
										// -15 is the key offset on the path that runs.
										int intervalKeyOffset = Integer.parseInt("0") != 0 ? 1 : -15;
										int intervalSeed = StringLookup.seed();
										intervalEditor.putInt(StringLookup.decode(intervalKeyOffset,
												intervalSeed * 4 % intervalSeed != 0
														? LabelStringDecoder.decode("", 13)
														: ""),
												interval).apply();
									}
								}

								// Username and password validation rules
								int usernameRuleCheckSeed = StringLookup.seed();
								if (config.get(StringLookup.decode(3,
										usernameRuleCheckSeed * 2 % usernameRuleCheckSeed == 0 ? ""
												: LabelStringDecoder.decode("xxxxxx", 105))) != null) {
									int usernameRuleSeed = StringLookup.seed();
									// Hands the rule text to ViewConstants; the setter is not
									// called at all when the value is absent.
									ViewConstants.setUsernameRule(config.get(StringLookup.decode(3,
											usernameRuleSeed * 2 % usernameRuleSeed != 0
													? LabelStringDecoder.decode("", 38) : ""))
											.toString());
								}

								int passRuleCheckSeed = StringLookup.seed();
								String passRuleText;
								int finalStep;
								// Both branches set finalStep to 5; the test only picks the text
								// passed to decode with 165.
								if (passRuleCheckSeed * 2 % passRuleCheckSeed == 0) {
									passRuleText = "";
									finalStep = 5;
								} else {
									finalStep = 5;
									passRuleText = LabelStringDecoder.decode("", 5);
								}
								if (config.get(StringLookup.decode(165, passRuleText)) != null) {
									int passRuleSeed = StringLookup.seed();
									// The presence check and the read use keys decoded from
									// different offsets, 165 and 110, and the read value must be
									// non-null for toString().
									ViewConstants.setPassRule(config.get(StringLookup.decode(110,
											passRuleSeed * 5 % passRuleSeed != 0
													? LabelStringDecoder.decode("", 102) : "")).toString());
								}

								int sixthValueCheckSeed = StringLookup.seed();
								String sixthValue;
								if (config.get(StringLookup.decode(99,
										sixthValueCheckSeed * 4 % sixthValueCheckSeed != 0
												? LabelStringDecoder.decode("", 12) : "")) != null) {
									int sixthValueSeed = StringLookup.seed();
									sixthValue = config.get(StringLookup.decode(29,
											sixthValueSeed * 4 % sixthValueSeed == 0 ? ""
													: LabelStringDecoder.decode("", 90))).toString();
								} else {
									sixthValue = "";
								}

								// Written even when absent, as an empty string, replacing any
								// earlier value.
								SharedPreferences.Editor sixthEditor = pref.edit();
								int sixthStep;
								int sixthKeyOffset;
								if (Integer.parseInt("0") != 0) {
									sixthStep = 6;
									sixthKeyOffset = 1;
								} else {
									sixthKeyOffset = 3;
									sixthStep = 2;
								}
								int sixthSeed;
								int sixthDivisor;
								int sixthFactor;
								if (sixthStep != 0) {
									sixthSeed = StringLookup.seed();
									sixthDivisor = sixthSeed;
									sixthFactor = 5;
								} else {
									sixthFactor = 1;
									sixthSeed = 1;
									sixthDivisor = 1;
								}
								sixthEditor.putString(StringLookup.decode(sixthKeyOffset,
										sixthSeed * sixthFactor % sixthDivisor == 0 ? ""
												: StringLookup.decode(15, "")), sixthValue).apply();

								int firstEntryCheckSeed = StringLookup.seed();
								// Two-level test: the key must exist and its value must be
								// non-null before anything is written.
								if (config.containsKey(StringLookup.decode(70,
										firstEntryCheckSeed * 2 % firstEntryCheckSeed != 0
												? StringLookup.decode(110, "") : ""))) {
									int entrySeed = StringLookup.seed();
									if (config.get(StringLookup.decode(174,
											entrySeed * 2 % entrySeed != 0
													? StringLookup.decode(97, "") : "")) != null) {
										SharedPreferences.Editor entryEditor = pref.edit();
										int entryStep;
										int entryKeyOffset;
										if (Integer.parseInt("0") != 0) {
											entryStep = 15;
											entryKeyOffset = 1;
										} else {
											entryStep = 14;
											entryKeyOffset = 29;
										}
										int entryKeySeed;
										int entryDivisor;
										int entryFactor;
										if (entryStep != 0) {
											entryKeySeed = StringLookup.seed();
											entryDivisor = entryKeySeed;
											entryFactor = 5;
										} else {
											entryFactor = 1;
											entryKeySeed = 1;
											entryDivisor = 1;
										}
										String entryKey = StringLookup.decode(entryKeyOffset,
												entryKeySeed * entryFactor % entryDivisor == 0 ? ""
														: StringLookup.decode(87, ""));
										int entryValueSeed = StringLookup.seed();
										entryEditor.putString(entryKey,
												config.get(StringLookup.decode(221,
														entryValueSeed * 5 % entryValueSeed == 0
																? ""
																: StringLookup.decode(18, ""))).toString()).apply();
									}
								}

								int secondEntryCheckSeed = StringLookup.seed();
								// Same two-level test for a second entry, but a successful write
								// here ends the handling of the current settings entry.
								if (config.containsKey(StringLookup.decode(44,
										secondEntryCheckSeed * 5 % secondEntryCheckSeed != 0
												? StringLookup.decode(77, "") : ""))) {
									int entrySeed = StringLookup.seed();
									if (config.get(StringLookup.decode(-81,
											entrySeed * 5 % entrySeed == 0
													? ""
													: LabelStringDecoder.decode("", 46))) != null) {
										SharedPreferences.Editor entryEditor = pref.edit();
										int entryKeyOffset;
										int entryStep;
										if (Integer.parseInt("0") != 0) {
											entryKeyOffset = 1;
											entryStep = 8;
										} else {
											entryKeyOffset = 47;
											entryStep = 2;
										}
										int entryKeySeed;
										int entryDivisor;
										int entryFactor;
										if (entryStep != 0) {
											entryKeySeed = StringLookup.seed();
											entryDivisor = entryKeySeed;
											entryFactor = 2;
										} else {
											entryKeySeed = 1;
											entryDivisor = 1;
											entryFactor = 1;
										}
										String entryKey = StringLookup.decode(entryKeyOffset,
												entryKeySeed * entryFactor % entryDivisor == 0 ? ""
														: LabelStringDecoder.decode("", 9));
										int entryValueSeed = StringLookup.seed();
										entryEditor.putString(entryKey,
												config.get(StringLookup.decode(315,
														entryValueSeed * 4 % entryValueSeed == 0
																? ""
																: LabelStringDecoder.decode("", 61))).toString()).apply();
										// This continue skips the rest of the entry, so the fixed
										// value at the end is written only for entries where this
										// second value was not stored.
										continue;
									}
								}

								SharedPreferences.Editor defaultEditor = pref.edit();
								int defaultKeyOffset;
								if (Integer.parseInt("0") != 0) {
									defaultKeyOffset = 1;
								} else {
									defaultKeyOffset = 206;
									finalStep = 13;
								}
								int defaultSeed;
								int defaultDivisor;
								int defaultFactor;
								if (finalStep != 0) {
									defaultSeed = StringLookup.seed();
									defaultDivisor = defaultSeed;
									defaultFactor = 4;
								} else {
									defaultSeed = 1;
									defaultDivisor = 1;
									defaultFactor = 1;
								}
								// Stores the text "29", via String.valueOf, under a decoded key
								// for every settings entry that did not take the continue above.
								defaultEditor.putString(StringLookup.decode(defaultKeyOffset,
										defaultSeed * defaultFactor % defaultDivisor == 0 ? ""
												: LabelStringDecoder.decode("", 94)), String.valueOf(29)).apply();
							}
						}

						// After the loop, configList may be null when no entry supplied it, and it
						// is passed on unchanged.
						SystemConfig.getSharedInstance(this.activity).setConfig(configList);

						// An absent or empty language list leaves the SystemConfig languages as
						// they were.
						if (supportedLanguages != null
								&& !supportedLanguages.isEmpty()) {
							SystemConfig.getSharedInstance(this.activity)
									.setSupportedLanguages(supportedLanguages);
						}

						Activity currentActivity = this.activity;
						int featureDividend;
						int featureDivisor;
						SystemConfig systemConfig;
						int featureStep;
						if (Integer.parseInt("0") != 0) {
							featureDividend = 256;
							featureDivisor = 256;
							systemConfig = null;
							featureStep = 9;
						} else {
							// systemConfig is always the shared instance on the path that runs, so
							// the feature test below never sees null.
							systemConfig = SystemConfig.getSharedInstance(currentActivity);
							featureDivisor = 184;
							featureStep = 4;
							featureDividend = 853;
						}
						int featureSeed;
						int featureKeyOffset;
						int featureMultiplicand;
						if (featureStep != 0) {
							// Integer division: 853 / 184 = 4, since 184 * 4 = 736 and 184 * 5 =
							// 920, so the feature name is decoded from offset 4.
							featureKeyOffset = featureDividend / featureDivisor;
							featureSeed = StringLookup.seed();
							featureMultiplicand = featureSeed;
						} else {
							featureSeed = 1;
							featureKeyOffset = 1;
							featureMultiplicand = 1;
						}
						// Remove the stored passcode when the feature is not enabled
						if (!systemConfig.isFeatureEnable(StringLookup.decode(featureKeyOffset,
								featureMultiplicand * 3 % featureSeed != 0
										? StringLookup.decode(66, "") : ""))) {
							// dbStep is 13 on the path that runs, so the writable database is
							// opened with the handler's own identifier. Every row of the passcode
							// table is then deleted, since no where clause or arguments are given.
							Activity handlerActivity = this.activity;
							int dbStep;
							DBHandler dbHandler;
							Activity identifierActivity;
							if (Integer.parseInt("0") != 0) {
								dbStep = 12;
								dbHandler = null;
								identifierActivity = null;
							} else {
								dbHandler = DBHandler.getInstance(handlerActivity);
								identifierActivity = this.activity;
								dbStep = 13;
							}
							(dbStep != 0 ? dbHandler.getWritableDatabase(DBHandler.getInstance(identifierActivity)
									.getDbIdentifier()) : null).delete(OndotTables.PASSCODE.getName(), null, null);
						}

						List assetsToFetch;
						// The temp asset list is recorded in ViewConstants before it is checked,
						// so the list from this reply is kept even when nothing needs fetching.
						if (tempAssetsList != null) {
							ViewConstants.setTempAssetsListOfRequest(tempAssetsList);
							// checkForAssetFetch works from the reply's list and the activity to
							// decide which assets to request; a null or empty result counts as
							// nothing to fetch.
							assetsToFetch = AssetsHandler.checkForAssetFetch(
									tempAssetsList, this.activity);
						} else {
							assetsToFetch = null;
						}

						// When some assets still need fetching, the fetch is started and the
						// method returns, so both onData and the asset singleton update are
						// skipped for this reply.
						if (assetsToFetch != null
								&& !assetsToFetch.isEmpty()) {
							fetchAssets(assetsToFetch);
							return;
						}

						int featuresCheckSeed = StringLookup.seed();
						// Forwarding now depends on the reply and the stored cookie. The feature
						// check is entered only when there is a value under this key and the
						// cookie is non-empty; otherwise the reply goes straight to onData.
						if (extraData.get(StringLookup.decode(36,
								featuresCheckSeed * 5 % featuresCheckSeed != 0
										? LabelStringDecoder.decode("", 75) : "")) != null
								&& !OndotAuthObject.getOndotCookie(
										this.activity).equalsIgnoreCase("")) {
							int featuresSeed = StringLookup.seed();
							// The feature map is read under another key. If it is null, nothing is
							// forwarded and the method moves on to the singleton update.
							Map serverRawFeature = (Map) extraData.get(StringLookup.decode(89,
									featuresSeed * 5 % featuresSeed == 0 ? ""
											: LabelStringDecoder.decode("", 59)));
							if (serverRawFeature != null) {
								int attributesSeed = StringLookup.seed();
								if (serverRawFeature.containsKey(StringLookup.decode(129,
										attributesSeed * 4 % attributesSeed != 0
												? StringLookup.decode(65, "") : ""))) {
									int statusValueSeed = StringLookup.seed();
									// The status is parsed from its text. Non-numeric text throws
									// NumberFormatException, which the outer catch drops, so
									// neither onData nor the asset singleton update runs.
									int featureStatus = Integer.parseInt(serverRawFeature.get(StringLookup.decode(9,
											statusValueSeed * 5 % statusValueSeed == 0 ? ""
													: LabelStringDecoder.decode("", 62))).toString());
									int featureIdSeed = StringLookup.seed();
									// featureId comes from toString() on the map value, so a
									// missing value throws NullPointerException into the outer
									// catch.
									String featureId = serverRawFeature.get(StringLookup.decode(4,
											featureIdSeed * 4 % featureIdSeed != 0
													? StringLookup.decode(72, "") : "")).toString();

									// A status of 0 forwards nothing. For any other status, onData
									// is called only when featureId matches one of two decoded
									// names, ignoring case. A map missing the attribute key also
									// forwards nothing.
									if (featureStatus != 0) {
										int firstFeatureSeed = StringLookup.seed();
										if (!featureId.equalsIgnoreCase(StringLookup.decode(1375,
												firstFeatureSeed * 3 % firstFeatureSeed == 0
														? ""
														: StringLookup.decode(119, "")))) {
											int secondFeatureSeed = StringLookup.seed();
											if (featureId.equalsIgnoreCase(StringLookup.decode(81,
													secondFeatureSeed * 3 % secondFeatureSeed == 0
															? ""
															: LabelStringDecoder.decode("", 32)))) {
												userInterfaceDelegate.onData(extraData);
											}
										} else {
											userInterfaceDelegate.onData(extraData);
										}
									}
								}
							}
						} else {
							userInterfaceDelegate.onData(extraData);
						}
						// Runs on every path that did not start an asset fetch, whether or not
						// onData was called.
						AssetsHandler.updateAssetSingletonInstance(this.activity);
						return;
					}
				}

				// Reached when the reply is not an asset reply, or when its value at the first
				// status check did not match; the map is forwarded as is.
				userInterfaceDelegate.onData(extraData);
			} catch (Exception ex) {
			}
		}
	}
}
