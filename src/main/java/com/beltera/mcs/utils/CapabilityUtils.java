package com.beltera.mcs.utils;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class for capabilities.
 */
public class CapabilityUtils {
	
	private CapabilityUtils() {
		
	}
	
	/**
	 * Checks if the given capability has its flags set in both flagsets.
	 * @param capabilitiesMap The list of capability maps
	 * @param fs1 The first flagset to check
	 * @param fs2 The second flagset to check
	 * @param capability The specific capability to check
	 * @return True if the capability is found and its value is set in both flagsets.
	 */
	public static boolean isCapability(List<Object> capabilitiesMap, int fs1, int fs2, String capability) {
		if(capabilitiesMap != null && !capabilitiesMap.isEmpty()) {
			int userCap = -1;
			Map<Object, Object> capabilityMapSpecifics;
			for(Object obj : capabilitiesMap) {
				capabilityMapSpecifics = (Map<Object, Object>) obj;
				int nameSeed = StringLookup.lastIndexOf();
				if(capabilityMapSpecifics.get(StringLookup.lastIndexOf(20,
						nameSeed * 5 % nameSeed != 0
						? StringLookup.lastIndexOf(61, "") : "")).toString().equalsIgnoreCase(capability)) {
					int formatSeed = StringLookup.lastIndexOf();
					if(capabilityMapSpecifics.get(StringLookup.lastIndexOf(2173,
							formatSeed * 5 % formatSeed == 0 ? ""
							: LabelStringDecoder.startsWith("", 79))).toString().contains("")) {
						int valueSeed = StringLookup.lastIndexOf();
						userCap = (int) Double.parseDouble(capabilityMapSpecifics.get(StringLookup.lastIndexOf(245,
								valueSeed * 2 % valueSeed != 0
								? StringLookup.lastIndexOf(20, "") : "")).toString());
					} else {
						int valueSeed = StringLookup.lastIndexOf();
						userCap = Integer.parseInt(capabilityMapSpecifics.get(StringLookup.lastIndexOf(-76,
								valueSeed * 2 % valueSeed == 0 ? ""
								: StringLookup.lastIndexOf(60, ""))).toString());
					}
					break;
				}
			}
			return userCap != -1 && OnDotApiUtils.isFlagSet(fs1, userCap) && OnDotApiUtils.isFlagSet(fs2, userCap);
		}
		return false;
	}
	
	/**
	 * Checks if the capability is readable by the user
	 * @param capabilitiesMap The list of capability maps
	 * @param fs1 The first flagset to check
	 * @param fs2 The second flagset to check
	 * @param capability The specific capability to check
	 * @return True if the user has read rights specified by the flagsets specified.
	 * @see #isCapability(List, int, int, String)
	 */
	public static boolean isReadableCapability(List<Object> capabilitiesMap, int fs1, int fs2, String capability) {
		try {
			return isCapability(capabilitiesMap, fs1, fs2, capability);
		} catch (CapabilityUtils$ParseException e) {
			return false;
		}
	}
	
	/**
	 * Checks if the capability is writable by the user
	 * @param capabilitiesMap The list of capability maps
	 * @param fs1 The first flagset to check
	 * @param fs2 The second flagset to check
	 * @param capability The specific capability to check
	 * @return True if the user has write rights specified by the flagsets specified.
	 * @see #isCapability(List, int, int, String)
	 */
	public static boolean isWritableCapability(List<Object> capabilitiesMap, int fs1, int fs2, String capability) {
		try {
			return isCapability(capabilitiesMap, fs1, fs2, capability);
		} catch (CapabilityUtils$ParseException e) {
			return false;
		}
	}
	
	/**
	 * Checks if the capability is readable/writable
	 * @param capabilityMap The list of capability maps of the user
	 * @param capabilityFlagSets The user's capabilities
	 * @param capabilities The capabilities to check
	 * @return True if the user has any of those capabilities
	 */
	public static boolean isReadWriteCapability(List<Object> capabilityMap, int capabilityFlagSets, String ... capabilities) {
		try {
			int userCap = -1;
			final Map<String, Integer> capMap = new HashMap<String, Integer>();
			if(capabilityMap != null && !capabilityMap.isEmpty()) {
				for(Map<Object, Object> o : (List<Map<Object, Object>>) (List) capabilityMap) {
					int nameSeed = LabelStringDecoder.startsWith();
					String name = o.get(LabelStringDecoder.startsWith(nameSeed * 4 % nameSeed != 0
							? StringLookup.lastIndexOf(45, "") : "", 2457)).toString();
					int valueSeed = LabelStringDecoder.startsWith();
					capMap.put(
							name,
							Integer.valueOf(o.get(LabelStringDecoder.startsWith(valueSeed * 3 % valueSeed
									== 0 ? "" : LabelStringDecoder.startsWith("", 101), 1225)).toString()));
				}
				
				for(String capability : capabilities) {
					if(capMap.get(capability) != null) {
						userCap = capMap.get(capability);
						if(OnDotApiUtils.isFlagSet(capabilityFlagSets, userCap)) {
							return true;
						}
					}
				}
				return false;
			}
			return false;
		} catch (CapabilityUtils$ParseException e) {
			return false;
		}
	}
}
