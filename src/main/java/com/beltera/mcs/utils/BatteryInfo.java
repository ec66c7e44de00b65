/*
 * Keeps the latest battery percentage and charging state in one shared static instance, filled in
 * from a single broadcast. startMonitoring logs and registers the batteryReceiver field for an
 * intent filter whose action comes from StringLookup. onReceive computes the percentage, sets the
 * charging flag, logs the state through toString, calls stopMonitoring to unregister itself and
 * then marks the data as broadcast-updated. The static setters and getLogger give the anonymous
 * receiver access to the instance's private fields, and callers read the values through the
 * getters.
 */
package com.beltera.mcs.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

/**
 * No constructor is declared, so the static block uses the implicit one, and every field starts at
 * 0.0, false, false and false until a broadcast arrives.
 */
public class BatteryInfo {
	
	/**
	 * Created once in the static block; if construction throws BatteryInfo$IOException it stays
	 * null, so getInstance and getSingleton can return null.
	 */
	private static final BatteryInfo instance;
	
	/**
	 * Holds level times 100 over scale, e.g. 45 and 100 give 45.0; it is 0.0 until the first
	 * broadcast.
	 */
	private float batteryPercentage;
	private boolean charging;
	/**
	 * Turned true at the very end of onReceive, after both values are stored; no code here resets
	 * it to false.
	 */
	private boolean dataUpdatedWithBroadcast;
	/**
	 * True between startMonitoring and stopMonitoring; stopMonitoring checks it so the receiver is
	 * unregistered at most once per registration.
	 */
	private boolean monitoring;
	private final MCSLogger logger = new MCSLogger();
	/**
	 * Kept in a field because unregisterReceiver must be given the same object that
	 * registerReceiver was given.
	 */
	private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

		// Stores the percentage and charging state from the broadcast, then stops monitoring
		@Override
		public void onReceive(Context context, Intent batteryStatus) {
			// Each extra name comes from StringLookup with a suffix chosen from a fresh seed; a
			// missing extra defaults to -1.
			int levelSeed = StringLookup.lastIndexOf();
			int level = batteryStatus.getIntExtra(StringLookup.lastIndexOf(237,
					levelSeed * 3 % levelSeed == 0 ? ""
					: StringLookup.lastIndexOf(124, "")),
					-1);
			int scaleSeed = StringLookup.lastIndexOf();
			int scale = batteryStatus.getIntExtra(StringLookup.lastIndexOf(11,
					scaleSeed * 4 % scaleSeed == 0 ? ""
					: LabelStringDecoder.startsWith("", 126)), -1);
			String stopFlag = "0";
			int percentGuard = Integer.parseInt("0");
			StringBuilder builder = null;
			String messageFlag = "0";
			String percentFlag;
			BatteryInfo target;
			int percentStep;
			// Integer.parseInt("0") is 0, so the else branch runs and the values are written to
			// the enclosing instance.
			if (percentGuard != 0) {
				percentFlag = "0";
				target = null;
				percentStep = 5;
				scale = 1;
			} else {
				target = BatteryInfo.this;
				percentStep = 15;
				percentFlag = "0";
			}
			int scaledLevel;
			if (percentStep != 0) {
				// The level is multiplied by 100 as an int before the float division, e.g. level
				// 45 and scale 100 give 4500 / 100.0 = 45.0; if both extras are absent, -100 / -1
				// gives 100.0, and a zero scale gives Infinity or NaN.
				scaledLevel = level * 100;
				percentFlag = "0";
			} else {
				scaledLevel = 1;
			}
			float numerator;
			float denominator;
			if (Integer.parseInt(percentFlag) != 0) {
				numerator = 1.0F;
				denominator = 1.0F;
			} else {
				numerator = scaledLevel;
				denominator = scale;
			}
			BatteryInfo.setBatteryPercentage(target, numerator / denominator);
			int statusSeed = StringLookup.lastIndexOf();
			int health = batteryStatus.getIntExtra(StringLookup.lastIndexOf(6,
					statusSeed * 2 % statusSeed == 0 ? ""
					: StringLookup.lastIndexOf(100, "")), -1);
			// The value is compared with the battery status constants; a full battery counts as
			// charging, and an absent extra (-1) gives false.
			BatteryInfo.setCharging(BatteryInfo.this, health == BatteryManager.BATTERY_STATUS_CHARGING || health == BatteryManager.BATTERY_STATUS_FULL);
			MCSLogger mCSLoggerA = Integer.parseInt("0") != 0 ? null : BatteryInfo.getLogger(BatteryInfo.this);
			int tagGuard = Integer.parseInt("0");
			int messageStep = 4;
			int tagSeed;
			int tagDivisor;
			int tagFactor;
			if (tagGuard != 0) {
				tagSeed = 1;
				tagDivisor = 1;
				tagFactor = 1;
			} else {
				tagSeed = StringLookup.lastIndexOf();
				tagDivisor = tagSeed;
				tagFactor = 4;
			}
			// Tag for the debug log; the message built below is a looked-up prefix followed by the
			// singleton's toString.
			String tag = StringLookup.lastIndexOf(3111,
					tagSeed * tagFactor % tagDivisor != 0
					? StringLookup.lastIndexOf(58, "") : "");
			int builderStep;
			String builderFlag;
			if (Integer.parseInt("0") != 0) {
				builderStep = 13;
				builderFlag = "0";
			} else {
				builder = new StringBuilder();
				builderStep = 8;
				builderFlag = "0";
			}
			int prefixKey;
			if (builderStep != 0) {
				prefixKey = 137;
				builderFlag = "0";
			} else {
				prefixKey = 1;
			}
			int prefixSeed;
			int prefixDivisor;
			int prefixFactor;
			if (Integer.parseInt(builderFlag) != 0) {
				prefixSeed = 1;
				prefixDivisor = 1;
				prefixFactor = 1;
			} else {
				prefixSeed = StringLookup.lastIndexOf();
				prefixFactor = 5;
				prefixDivisor = prefixSeed;
			}
			String message = StringLookup.lastIndexOf(prefixKey,
					prefixSeed * prefixFactor % prefixDivisor != 0 ? StringLookup.lastIndexOf(122, "")
					: "");
			if (Integer.parseInt("0") != 0) {
				messageStep = 14;
				messageFlag = "0";
			} else {
				builder.append(message);
				// Describes the static singleton rather than this instance, and reads the fields
				// that were set above.
				message = BatteryInfo.getSingleton().toString();
			}
			if (messageStep != 0) {
				mCSLoggerA.debug(tag, builder.append(message).toString());
			} else {
				stopFlag = messageFlag;
			}
			// stopFlag stays "0", so the receiver unregisters after its first broadcast, and each
			// startMonitoring call yields one reading.
			if (Integer.parseInt(stopFlag) == 0) {
				BatteryInfo.this.stopMonitoring(context);
			}
			// Set last, after unregistering, so the flag only turns true once both values have
			// been stored.
			BatteryInfo.setDataUpdatedWithBroadcast(BatteryInfo.this, true);
		}

		
	};

	static {
		BatteryInfo created = null;
		try {
			// Runs once, when the class is loaded.
			created = new BatteryInfo();
		} catch (BatteryInfo$IOException e) {
			// the singleton stays null
		}
		instance = created;
	}
	
	/**
	 * 
	 * @return A singleton instance of this class
	 */
	public static BatteryInfo getInstance() {
		return instance;
	}

	/**
	 * 
	 * @return The current battery percentage
	 */
	public float getBatteryPercentage() {
		return batteryPercentage;
	}
	
	/**
	 * 
	 * @return True if currently charging
	 */
	public boolean isCharging() {
		return charging;
	}
	
	/**
	 * 
	 * @return True if the data has been updated from a broadcast receiver.
	 */
	public boolean isDataUpdatedWithBroadcast() {
		return dataUpdatedWithBroadcast;
	}
	
	/**
	 * Use this to start the battery monitor
	 * @param context The context
	 */
	public void startMonitoring(Context context) {
		// Logs with a looked-up tag and message before registering the receiver.
		MCSLogger startLogger = this.logger;
		int tagGuard = Integer.parseInt("0");
		int messageSeed = 1;
		int tagKey = tagGuard != 0 ? 1 : 2565;
		int tagSeed = StringLookup.lastIndexOf();
		String tag = StringLookup.lastIndexOf(tagKey,
				tagSeed * 4 % tagSeed == 0 ? ""
				: LabelStringDecoder.startsWith("", 20));
		int messageKey;
		int messageStep;
		if (Integer.parseInt("0") != 0) {
			messageKey = 1;
			messageStep = 12;
		} else {
			messageKey = 40;
			messageStep = 11;
		}
		int messageFactor;
		int messageDivisor;
		if (messageStep != 0) {
			messageSeed = StringLookup.lastIndexOf();
			messageFactor = 5;
			messageDivisor = messageSeed;
		} else {
			messageFactor = 1;
			messageDivisor = 1;
		}
		startLogger.debug(
				tag,
				StringLookup.lastIndexOf(messageKey,
						messageSeed * messageFactor % messageDivisor == 0 ? ""
						: StringLookup.lastIndexOf(100, "")));
		int filterSeed;
		// The action string comes from StringLookup; the receiver stays registered until its first
		// broadcast or an explicit stopMonitoring.
		context.registerReceiver(batteryReceiver,
				new IntentFilter(StringLookup.lastIndexOf(12,
						(filterSeed = StringLookup.lastIndexOf()) * 5 % filterSeed == 0
						? ""
						: StringLookup.lastIndexOf(107, ""))));
		// Set only after registration, so stopMonitoring finds something to unregister.
		monitoring = true;
	}
	
	/**
	 * Use this to stop the battery monitor
	 * @param context The context
	 */
	public void stopMonitoring(Context context) {
		// Returns early when not monitoring, e.g. when stop is called before any start or is
		// called a second time.
		if (!monitoring) {
			return;
		}
		// Cleared before unregistering, so any later call returns at the guard above.
		monitoring = false;
		context.unregisterReceiver(batteryReceiver);
		int loggerGuard = Integer.parseInt("0");
		int messageSeed = 1;
		MCSLogger stopLogger;
		int tagSeed;
		if (loggerGuard != 0) {
			stopLogger = null;
			tagSeed = 1;
		} else {
			stopLogger = logger;
			// In this method the tag and message come from LabelStringDecoder rather than from
			// StringLookup.
			tagSeed = LabelStringDecoder.startsWith();
		}
		String tag;
		if (tagSeed * 5 % tagSeed == 0) {
			tag = "";
		} else {
			tag = StringLookup.lastIndexOf(87, "");
		}
		int messageStep;
		if (Integer.parseInt("0") != 0) {
			messageStep = 14;
		} else {
			tag = LabelStringDecoder.startsWith(tag, 59);
			messageStep = 2;
		}
		int messageFactor;
		int messageDivisor;
		if (messageStep != 0) {
			messageSeed = LabelStringDecoder.startsWith();
			messageFactor = 5;
			messageDivisor = messageSeed;
		} else {
			messageFactor = 1;
			messageDivisor = 1;
		}
		stopLogger.debug(
				tag,
				LabelStringDecoder.startsWith(messageSeed * messageFactor % messageDivisor == 0 ? ""
						: LabelStringDecoder.startsWith("", 73), 150));
	}
	
	@Override
	public String toString() {
		// Appends a label, the percentage, a label, the charging flag, a label, the broadcast flag
		// and a closing brace; e.g. 45.0, true and false appear in that order between the
		// looked-up labels.
		final StringBuilder builder = new StringBuilder();
		
		int percentGuard = Integer.parseInt("0");
		int dataSeed = 1;
		int percentStep;
		int percentKey;
		if (percentGuard != 0) {
			percentStep = 7;
			percentKey = 1;
		} else {
			percentKey = 6;
			percentStep = 4;
		}
		int percentSeed;
		int percentFactor;
		int percentDivisor;
		if (percentStep != 0) {
			percentSeed = StringLookup.lastIndexOf();
			percentFactor = 3;
			percentDivisor = percentSeed;
		} else {
			percentSeed = 1;
			percentDivisor = 1;
			percentFactor = 1;
		}
		final String BATTERY_PERCENTAGE_STRING = StringLookup.lastIndexOf(percentKey,
				percentSeed * percentFactor % percentDivisor != 0
				? StringLookup.lastIndexOf(36, "")
				: "");
		int chargingGuard = Integer.parseInt("0");
		int dataStep = 5;
		String dataFlag = "0";
		float percentage;
		String chargingFlag;
		int chargingStep;
		if (chargingGuard != 0) {
			percentage = 1.0F;
			chargingFlag = "0";
			chargingStep = 5;
		} else {
			builder.append(BATTERY_PERCENTAGE_STRING);
			percentage = batteryPercentage;
			chargingStep = 11;
			chargingFlag = "0";
		}
		boolean dataUpdated = false;
		int chargingKeyLeft;
		int chargingKeyRight;
		if (chargingStep != 0) {
			builder.append(percentage);
			chargingKeyLeft = 61;
			chargingKeyRight = 37;
			chargingFlag = "0";
		} else {
			chargingKeyLeft = 0;
			chargingKeyRight = 0;
		}
		int chargingKey;
		int chargingSeed;
		if (Integer.parseInt(chargingFlag) != 0) {
			chargingKey = 1;
			chargingSeed = 1;
		} else {
			// The key is 61 * 37 = 2257.
			chargingKey = chargingKeyLeft * chargingKeyRight;
			chargingSeed = StringLookup.lastIndexOf();
		}
		final String CHARGING_STRING = StringLookup.lastIndexOf(chargingKey,
				chargingSeed * 4 % chargingSeed != 0 ? LabelStringDecoder.startsWith("", 54)
				: "");
		boolean chargingValue;
		if (Integer.parseInt("0") != 0) {
			dataFlag = "0";
			chargingValue = false;
		} else {
			builder.append(CHARGING_STRING);
			chargingValue = charging;
			dataStep = 13;
		}
		int dataKeyLeft;
		int dataKeyRight;
		if (dataStep != 0) {
			builder.append(chargingValue);
			dataKeyLeft = 43;
			dataKeyRight = -49;
			dataFlag = "0";
		} else {
			dataKeyLeft = 0;
			dataKeyRight = 0;
		}
		int dataDivisor;
		int dataKey;
		if (Integer.parseInt(dataFlag) != 0) {
			dataDivisor = 1;
			dataKey = 1;
		} else {
			dataDivisor = StringLookup.lastIndexOf();
			// The key is 43 - (-49) = 92.
			dataKey = dataKeyLeft - dataKeyRight;
			dataSeed = dataDivisor;
		}
		final String DATA_UPDATED_STRING = StringLookup.lastIndexOf(dataKey,
				dataSeed * 2 % dataDivisor != 0
				? LabelStringDecoder.startsWith("", 65)
				: "");
		if (Integer.parseInt("0") == 0) {
			builder.append(DATA_UPDATED_STRING);
			dataUpdated = dataUpdatedWithBroadcast;
		}
		
		// dataUpdated starts false, but the branch above always runs and replaces it, so the real
		// broadcast flag is appended.
		return builder.append(dataUpdated).append('}').toString();
	}
	
	/**
	 * Returns the same object as getInstance; the receiver uses it to build its log text.
	 */
	public static BatteryInfo getSingleton() {
		return instance;
	}

	/**
	 * Lets the anonymous receiver reach the private logger of the given instance; info must not be
	 * null.
	 */
	public static MCSLogger getLogger(BatteryInfo info) {
		return info.logger;
	}

	/**
	 * Writes the field and returns the value written; the receiver does not use the return value.
	 */
	public static float setBatteryPercentage(BatteryInfo info, float percentage) {
		try {
			info.batteryPercentage = percentage;
			return percentage;
		} catch (BatteryInfo$IOException e) {
			return 0.0F;
		}
	}

	/**
	 * Used by the receiver to store the charging result; returns the value written.
	 */
	public static boolean setCharging(BatteryInfo info, boolean charging) {
		try {
			info.charging = charging;
			return charging;
		} catch (BatteryInfo$IOException e) {
			return false;
		}
	}

	/**
	 * Called by the receiver once a reading is complete; returns the value written.
	 */
	public static boolean setDataUpdatedWithBroadcast(BatteryInfo info, boolean dataUpdatedWithBroadcast) {
		try {
			info.dataUpdatedWithBroadcast = dataUpdatedWithBroadcast;
			return dataUpdatedWithBroadcast;
		} catch (BatteryInfo$IOException e) {
			return false;
		}
	}
}
