/*
 * Stores app configuration as serialized lists in a private SharedPreferences file, behind one
 * lazily created shared instance. Setters turn a list into a string with ObjectSerializer and save
 * it under a key computed at runtime; readers load a string and deserialize it back, supplying a
 * serialized empty list as the default when nothing is stored. Feature checks reload the stored
 * feature list into a field, then scan its maps for an entry whose name matches the requested
 * type, ignoring case. System messages live only in memory.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SystemConfig {
	/**
	 * Opened once in the constructor; every read and write in the class goes through this file.
	 */
	private SharedPreferences pre = null;
	private static SystemConfig appInstance = null;
	Context ac;
	
	/**
	 * Preferences come from the application context, so the file does not depend on the lifetime
	 * of the caller's Context; MODE_PRIVATE keeps it to this app.
	 */
	private SystemConfig(Context ctx){
		ac = ctx;
		// preference file name and keys are decoded at runtime
		pre = ac.getApplicationContext().getSharedPreferences(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith()*4%LabelStringDecoder.startsWith()==0?"":LabelStringDecoder.startsWith("",13), -53), Context.MODE_PRIVATE);
		
	}

	/**
	 * Creates the instance on the first call only; on later calls the Context argument is ignored,
	 * so ac stays the first caller's context.
	 */
	public static SystemConfig getSharedInstance(Context ctx){
		if (appInstance == null){
			appInstance = new SystemConfig(ctx);
		}
		return appInstance;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<Object> getSupportedLanguages(List<Object> p){
		try {
			// When the key is absent, the default is a serialized empty list, so the result is an
			// empty list rather than null. If an IOException is thrown, the previously held value
			// is returned.
			supportedLanguages = (ArrayList<Object>) ObjectSerializer.deserialize(pre.getString(StringLookup.lastIndexOf(Integer.parseInt("0")!=0?-1:-31, StringLookup.lastIndexOf()*4%StringLookup.lastIndexOf()==0?"":StringLookup.lastIndexOf(115, "")), ObjectSerializer.serialize((Serializable) (Integer.parseInt("0")==0?
				new ArrayList<HashMap<String, String>>():null))));
					
		} catch (IOException e) {
		
		}
		return supportedLanguages;
	}
	public List<String> getSystemMessages(){
		return systemMessages;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public boolean isFeatureAvailable(String type){
		try {
			// The list is re-read on every call and overwrites the features field that
			// isFeatureEnable also uses.
			features = (ArrayList<Object>) ObjectSerializer.deserialize(pre.getString(Integer.parseInt("0")!=0?"":LabelStringDecoder.startsWith(LabelStringDecoder.startsWith()*4%LabelStringDecoder.startsWith()!=0?LabelStringDecoder.startsWith("",7):"", 89), ObjectSerializer.serialize((Serializable) new ArrayList<HashMap<String, String>>())));
					
		} catch (IOException e) {
		
		}
		// Deserialization can still yield null, so this guard skips the scan and falls through to
		// false.
		if (features != null){
			Iterator m = features.iterator();
			Map<String, String> map;
			String key;
			while(m.hasNext()) {
				// Each element is cast to HashMap, so an element of another type throws
				// ClassCastException.
				map = (HashMap<String, String>) m.next();
				if (map != null){
					// Entries without the name key are skipped; a match ignores case, so
					// "Payments" matches a stored "payments".
					if(map.containsKey(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith()*3%LabelStringDecoder.startsWith()!=0?StringLookup.lastIndexOf(33, ""):"", 3))){
						key = map.get(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith()*2%LabelStringDecoder.startsWith()!=0?StringLookup.lastIndexOf(31, ""):"", -92)).toString();
						if(type.equalsIgnoreCase(key)){
							return true;
						}
					}
				}
			}
			
		}
		return false;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public boolean isFeatureEnable(String type){
		try {
			features = (ArrayList<Object>) ObjectSerializer.deserialize(pre.getString(Integer.parseInt("0")!=0?"":LabelStringDecoder.startsWith(LabelStringDecoder.startsWith()*2%LabelStringDecoder.startsWith()!=0?LabelStringDecoder.startsWith("",57):"", 725), ObjectSerializer.serialize((Serializable) new ArrayList<HashMap<String, String>>())));
					
		} catch (IOException e) {
			
		}
		if (features != null){
			// isFeatureAvailable reloads features again, so the loop below scans the list from
			// that second read.
			if(isFeatureAvailable(type)){
				Iterator m = features.iterator();
				Map<String, String> map;
				while(m.hasNext()) {
					map = (HashMap<String, String>) m.next();
					if (map != null){
						if(map.containsKey(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith()*3%LabelStringDecoder.startsWith()==0?"":LabelStringDecoder.startsWith("",19), 26))){
							String key = map.get(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith()*3%LabelStringDecoder.startsWith()==0?"":LabelStringDecoder.startsWith("",91), 5)).toString();
							if(type.equalsIgnoreCase(key)){
								// A listed feature counts as enabled only when its entry has the
								// flag key and that value equals the expected string, ignoring
								// case.
								if(map.containsKey(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith()*3%LabelStringDecoder.startsWith()!=0?LabelStringDecoder.startsWith("",71):"", 14))){
									if(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith()*5%LabelStringDecoder.startsWith()!=0?StringLookup.lastIndexOf(32, ""):"", 132).equalsIgnoreCase(map.get(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith()*4%LabelStringDecoder.startsWith()!=0?StringLookup.lastIndexOf(26, ""):"", 255)).toString())){
										return true;
									}
								}
							}
						}
					}
				}
			}else{
				// A type absent from the stored list falls back to a bundled boolean resource for
				// these two types; every other type gives false.
				if(type.equals(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith()*3%LabelStringDecoder.startsWith()!=0?StringLookup.lastIndexOf(20, ""):"", 1925))){
					return ac.getResources().getBoolean(R.bool.account_low_balance_feature_supported);
				}else if(type.equals(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith()*4%LabelStringDecoder.startsWith()==0?"":StringLookup.lastIndexOf(75, ""), -34))){
					return ac.getResources().getBoolean(R.bool.personal_info_feature_supported);
				}
			}
		}
		return false;
	}
	public void setConfig(List<?> map){
		try {
			// apply() saves in the background. A list that is not Serializable throws
			// ClassCastException, and an IOException leaves nothing stored.
			pre.edit().putString(StringLookup.lastIndexOf(Integer.parseInt("0")!=0?0:117+116, StringLookup.lastIndexOf()*2%StringLookup.lastIndexOf()==0?"":LabelStringDecoder.startsWith("",32)), ObjectSerializer.serialize((Serializable) map)).apply();
		} catch (IOException e) {
			
		}
	}
	public void setSupportedLanguages(List<?> p){
		try {
			pre.edit().putString(StringLookup.lastIndexOf(Integer.parseInt("0")!=0?14:137/36, StringLookup.lastIndexOf()*4%StringLookup.lastIndexOf()==0?"":LabelStringDecoder.startsWith("",105)), ObjectSerializer.serialize((Serializable) p)).apply();
		} catch (IOException e) {
			
		}
	}
	public void setSystemMessages(List<String> msgs){
		try{
			// Held only in this instance and never written to preferences.
			systemMessages = msgs;
		}catch (SystemConfigException e){
		}
	}

	private List<Object> supportedLanguages = new ArrayList<Object>();
	private List<Object> features = new ArrayList<Object>();
	private List<String> systemMessages = new ArrayList<String>();
}
