/*
 * Turns loosely typed nested Map and List data into workflow model objects: ValueItem lists, a
 * State and a StateParameter, plus a string tokenizer. Both getValueItems overloads hand each map
 * they find to parseValueItem and then sort the results by display order. getState and
 * getStateParameter each build one object from a single map, but only when a marker key is
 * present; otherwise they return null. Every key is computed at call time. A field is copied only
 * when its key is present, using MapUtils' typed getters. No state is shared between calls, so the
 * methods can be called in any order.
 */
package com.beltera.mcs.dynamicworkflow.data.utils;

import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameter;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Static helpers only. No method keeps data between calls; each result depends on the arguments
 * and on what the key lookups return at that moment.
 */
public class DataConversionUtils {

	/**
	 * The private constructor stops instances being created, since every member is static.
	 */
	private DataConversionUtils() {}
	
	/**
	 * Comparator used by both getValueItems overloads. If either display order is null, the pair
	 * compares as equal. Because Collections.sort is stable, such items keep the position they had
	 * when collected relative to each other.
	 */
	private static int compareByDisplayOrderNullSafe(ValueItem obj1, ValueItem obj2) {
		try {
			Integer displayOrder1 = obj1.getDisplayOrder();
			Integer displayOrder2 = obj2.getDisplayOrder();
			// Both orders are present. The sign of the difference decides: for orders 3 and 1, the
			// result is 3 - 1 = 2, which is positive, so the item with order 1 sorts first.
			if(displayOrder1 != null && displayOrder2 != null) {
				return displayOrder1 - displayOrder2;
			}
		}
		catch(ParseException e) {
			// A ParseException from getDisplayOrder is treated as a tie, not passed on to the
			// sort.
			return 0;
		}
		
		return 0;
	}
	
	private static int compareByDisplayOrder(ValueItem obj1, ValueItem obj2) {
		try {
			int displayOrder1 = obj1.getDisplayOrder();
			int displayOrder2 = obj2.getDisplayOrder();
			return (displayOrder1 - displayOrder2);
		}
		catch(ParseException e) {
			return 0;
		}
	}
	
	/**
	 * Collects ValueItems from the values of a map. A value that is itself a Map becomes one item.
	 * A value that is an ArrayList contributes one item per Map element. Any other value is
	 * skipped, including a List of another implementation and non-Map elements inside an
	 * ArrayList. A null map gives an empty list, not null.
	 */
	public static List<ValueItem> getValueItems(Map<String,Object> map) {
		try {
			List<ValueItem> valueItems = new ArrayList<ValueItem>();
			if(map != null) {
				Set<Entry<String, Object>> entrySet = map.entrySet();
				for(Entry<String, Object> entry : entrySet) {
					// parseInt("0") always equals 0, so obj is always replaced by the entry's
					// value. The entry's key is never looked at.
					Object obj = entry;
					if(Integer.parseInt("0") == 0) {
						obj = entry.getValue();
					}
					
					if(obj instanceof Map<?,?>) {
						valueItems.add(parseValueItem((Map<String,Object>)obj));
					}
					else if(obj instanceof ArrayList<?>) {
						Iterator<?> iterator = ((ArrayList<?>) obj).iterator();
						while(iterator.hasNext()) {
							Object subObj = iterator.next();
							if(subObj instanceof Map<?,?>) {
								valueItems.add(parseValueItem((Map<String,Object>) subObj));
							}
						}
					}
				}
			}
			
			// Items are collected in the map's iteration order. The stable sort then reorders them
			// by display order, and ties keep that collection order.
			Collections.sort(valueItems, (a,b) -> DataConversionUtils.compareByDisplayOrderNullSafe(a, b));
			
			return valueItems;
		}
		catch(ParseException e) {
			// A ParseException raised while parsing or sorting makes the caller receive null
			// instead of a partial list, so callers of this overload must handle null.
			return null;
		}
	}
	
	/**
	 * Builds one ValueItem from one map. Every block follows the same pattern: compute a key, test
	 * containsKey, and only then compute the key again and read it with the getter that matches
	 * the setter's type. Absent keys leave the field at whatever ValueItem's constructor set. The
	 * presence test and the read each make their own key call, so both must yield the same key for
	 * a present field to be copied.
	 */
	private static ValueItem parseValueItem(Map<String,Object> obj) {
		ValueItem item = new ValueItem();
		// Each key is decoded at runtime; the check values select the decoder input.
		int keyCheck = LabelStringDecoder.startsWith();
		// Guarded copy of the item's key, read as a string.
		if(obj.containsKey(LabelStringDecoder.startsWith(keyCheck * 3 % keyCheck == 0 ? "" : StringLookup.lastIndexOf(12, ""), 6))) {
			int keyReadCheck = LabelStringDecoder.startsWith();
			item.setKey(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(keyReadCheck * 5 % keyReadCheck != 0 ? LabelStringDecoder.startsWith("", 71) : "", 6)));
		}
		
		int displayLabelCheck = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(displayLabelCheck * 2 % displayLabelCheck == 0 ? "" : LabelStringDecoder.startsWith("", 109), 95))) {
			int displayLabelReadCheck = LabelStringDecoder.startsWith();
			item.setDisplayLabel(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(displayLabelReadCheck * 2 % displayLabelReadCheck != 0 ? StringLookup.lastIndexOf(87, "") : "", 4)));
		}
		
		int displayOrderCheck = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(displayOrderCheck * 2 % displayOrderCheck == 0 ? "" : LabelStringDecoder.startsWith("", 119), 38))) {
			int displayOrderReadCheck = LabelStringDecoder.startsWith();
			// Display order is the only integer read here, and it is the value the comparators
			// sort on. An item without this key keeps its default order, which is null unless
			// ValueItem sets one.
			item.setDisplayOrder(MapUtils.getIntegerFromMap(obj, LabelStringDecoder.startsWith(displayOrderReadCheck * 4 % displayOrderReadCheck != 0 ? LabelStringDecoder.startsWith("", 41) : "", -64)));
		}
		
		int subTitleCheck = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(subTitleCheck * 4 % subTitleCheck != 0 ? LabelStringDecoder.startsWith("", 22) : "", 1505))) {
			int subTitleReadCheck = LabelStringDecoder.startsWith();
			item.setSubTitle(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(subTitleReadCheck * 5 % subTitleReadCheck != 0 ? LabelStringDecoder.startsWith("", 45) : "", 53)));
		}
		
		int valueCheck = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(valueCheck * 5 % valueCheck != 0 ? LabelStringDecoder.startsWith("", 63) : "", 4))) {
			int valueReadCheck = LabelStringDecoder.startsWith();
			item.setValue(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(valueReadCheck * 5 % valueReadCheck != 0 ? LabelStringDecoder.startsWith("", 60) : "", 4)));
		}
		
		int userInputAllowedCheck = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(userInputAllowedCheck * 5 % userInputAllowedCheck == 0 ? "" : StringLookup.lastIndexOf(28, ""), 8))) {
			int userInputAllowedReadCheck = LabelStringDecoder.startsWith();
			// The flags userInputAllowed, displayValue, selected and selectable are read with
			// getBooleanFromMap. The remaining fields are read as strings.
			item.setUserInputAllowed(MapUtils.getBooleanFromMap(obj, LabelStringDecoder.startsWith(userInputAllowedReadCheck * 3 % userInputAllowedReadCheck != 0 ? StringLookup.lastIndexOf(69, "") : "", -28)));
		}
		
		int displayValueCheck = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(displayValueCheck * 4 % displayValueCheck != 0 ? StringLookup.lastIndexOf(54, "") : "", 5))) {
			int displayValueReadCheck = LabelStringDecoder.startsWith();
			item.setDisplayValue(MapUtils.getBooleanFromMap(obj, LabelStringDecoder.startsWith(displayValueReadCheck * 4 % displayValueReadCheck != 0 ? LabelStringDecoder.startsWith("", 124) : "", -6)));
		}
		
		int selectedCheck = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(selectedCheck * 5 % selectedCheck == 0 ? "" : LabelStringDecoder.startsWith("", 11), 81))) {
			int selectedReadCheck = LabelStringDecoder.startsWith();
			item.setSelected(MapUtils.getBooleanFromMap(obj, LabelStringDecoder.startsWith(selectedReadCheck * 5 % selectedReadCheck != 0 ? LabelStringDecoder.startsWith("", 12) : "", 169)));
		}
		
		int inputTypeCheck = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(inputTypeCheck * 5 % inputTypeCheck != 0 ? LabelStringDecoder.startsWith("", 77) : "", 72))) {
			int inputTypeReadCheck = LabelStringDecoder.startsWith();
			// inputType, minValue, symbol, regex and the eight strField slots are all copied as
			// strings, unchanged. Any checking of their content happens outside this method.
			item.setInputType(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(inputTypeReadCheck * 4 % inputTypeReadCheck == 0 ? "" : StringLookup.lastIndexOf(120, ""), -3)));
		}
		
		int minValueCheck = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(minValueCheck * 2 % minValueCheck != 0 ? LabelStringDecoder.startsWith("", 43) : "", 147))) {
			int minValueReadCheck = LabelStringDecoder.startsWith();
			item.setMinValue(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(minValueReadCheck * 2 % minValueReadCheck == 0 ? "" : StringLookup.lastIndexOf(67, ""), 110)));
		}
		
		int symbolCheck = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(symbolCheck * 2 % symbolCheck != 0 ? StringLookup.lastIndexOf(99, "") : "", 18))) {
			int symbolReadCheck = LabelStringDecoder.startsWith();
			item.setSymbol(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(symbolReadCheck * 5 % symbolReadCheck == 0 ? "" : StringLookup.lastIndexOf(16, ""), 837)));
		}
		
		int strField1Check = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(strField1Check * 5 % strField1Check != 0 ? StringLookup.lastIndexOf(13, "") : "", 5))) {
			int strField1ReadCheck = LabelStringDecoder.startsWith();
			item.setStrField1(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(strField1ReadCheck * 4 % strField1ReadCheck == 0 ? "" : LabelStringDecoder.startsWith("", 53), 75)));
		}
		
		int strField2Check = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(strField2Check * 2 % strField2Check != 0 ? LabelStringDecoder.startsWith("", 16) : "", 153))) {
			int strField2ReadCheck = LabelStringDecoder.startsWith();
			item.setStrField2(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(strField2ReadCheck * 4 % strField2ReadCheck == 0 ? "" : LabelStringDecoder.startsWith("", 67), 3)));
		}
		
		int strField3Check = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(strField3Check * 5 % strField3Check == 0 ? "" : LabelStringDecoder.startsWith("", 71), 1271))) {
			int strField3ReadCheck = LabelStringDecoder.startsWith();
			item.setStrField3(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(strField3ReadCheck * 4 % strField3ReadCheck == 0 ? "" : LabelStringDecoder.startsWith("", 114), 36)));
		}
		
		int strField4Check = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(strField4Check * 4 % strField4Check != 0 ? LabelStringDecoder.startsWith("", 16) : "", 194))) {
			int strField4ReadCheck = LabelStringDecoder.startsWith();
			item.setStrField4(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(strField4ReadCheck * 3 % strField4ReadCheck == 0 ? "" : LabelStringDecoder.startsWith("", 120), 5)));
		}
		
		int strField5Check = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(strField5Check * 4 % strField5Check == 0 ? "" : StringLookup.lastIndexOf(57, ""), 195))) {
			int strField5ReadCheck = LabelStringDecoder.startsWith();
			item.setStrField5(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(strField5ReadCheck * 5 % strField5ReadCheck == 0 ? "" : StringLookup.lastIndexOf(23, ""), 1275)));
		}
		
		int strField6Check = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(strField6Check * 4 % strField6Check != 0 ? LabelStringDecoder.startsWith("", 10) : "", 429))) {
			int strField6ReadCheck = LabelStringDecoder.startsWith();
			item.setStrField6(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(strField6ReadCheck * 2 % strField6ReadCheck == 0 ? "" : LabelStringDecoder.startsWith("", 112), 4)));
		}
		
		int strField7Check = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(strField7Check * 4 % strField7Check == 0 ? "" : LabelStringDecoder.startsWith("", 71), 29))) {
			int strField7ReadCheck = LabelStringDecoder.startsWith();
			item.setStrField7(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(strField7ReadCheck * 5 % strField7ReadCheck != 0 ? StringLookup.lastIndexOf(33, "") : "", 135)));
		}
		
		int strField8Check = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(strField8Check * 2 % strField8Check != 0 ? LabelStringDecoder.startsWith("", 53) : "", 209))) {
			int strField8ReadCheck = LabelStringDecoder.startsWith();
			item.setStrField8(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(strField8ReadCheck * 4 % strField8ReadCheck != 0 ? StringLookup.lastIndexOf(32, "") : "", 6)));
		}
		
		int regexCheck = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(regexCheck * 4 % regexCheck == 0 ? "" : StringLookup.lastIndexOf(79, ""), -4))) {
			int regexReadCheck = LabelStringDecoder.startsWith();
			item.setRegex(MapUtils.getStringFromMap(obj, LabelStringDecoder.startsWith(regexReadCheck * 3 % regexReadCheck == 0 ? "" : LabelStringDecoder.startsWith("", 43), 18)));
		}
		
		int selectableCheck = LabelStringDecoder.startsWith();
		if(obj.containsKey(LabelStringDecoder.startsWith(selectableCheck * 3 % selectableCheck == 0 ? "" : LabelStringDecoder.startsWith("", 88), 2257))) {
			int selectableReadCheck = LabelStringDecoder.startsWith();
			item.setSelectable(MapUtils.getBooleanFromMap(obj, LabelStringDecoder.startsWith(selectableReadCheck * 5 % selectableReadCheck == 0 ? "" : StringLookup.lastIndexOf(63, ""), 1363)));
		}
		
		// The item is returned even if no key matched, so an unrelated map still adds an item with
		// every field left at its default.
		return item;
	}
	
	/**
	 * List overload. Unlike the map version, it reads only the list's direct Map elements, ignores
	 * nested lists, and has no ParseException handler. The argument must not be null, because
	 * iterator() is called on it directly.
	 */
	public static List<ValueItem> getValueItems(List<Object> array) {
		List<ValueItem> valueItems = new ArrayList<ValueItem>();
		Iterator<Object> itr = array.iterator();
		while(itr.hasNext()) {
			Object obj = itr.next();
			// Non-Map elements are skipped silently, so the result can be shorter than the input.
			// For example, a list of a map, a string and a map gives two items.
			if(obj instanceof Map<?,?>) {
				ValueItem item = parseValueItem((Map<String,Object>)obj);
				valueItems.add(item);
			}
		}
		
		// Same stable display-order sort as the map overload. Items whose order is missing keep
		// their list order relative to each other.
		Collections.sort(valueItems, (a, b) -> DataConversionUtils.compareByDisplayOrderNullSafe(a, b));
		return valueItems;
	}
	
	/**
	 * Returns a State only when obj is a Map containing the marker key computed in the first test.
	 * Otherwise, including for null or non-map input, it returns null, so callers must check the
	 * result.
	 */
	public static State getState(Object obj) {
		State state = null;
		
		if(obj instanceof Map<?,?>) {
			Map<String,Object> objMap = (Map<String,Object>) obj;
			
			int stateCheck = StringLookup.lastIndexOf();
			// This containsKey test decides whether any State is created. Every later field is
			// read only inside this branch.
			if(objMap.containsKey(StringLookup.lastIndexOf(80, stateCheck * 2 % stateCheck != 0 ? StringLookup.lastIndexOf(49, "") : ""))) {
				state = new State();
				
				int stateIdCheck = StringLookup.lastIndexOf();
				// The state id is read without a containsKey guard. Whatever getIntegerFromMap
				// returns for a missing key is what gets stored.
				state.setStateId(MapUtils.getIntegerFromMap(objMap, StringLookup.lastIndexOf(2173, stateIdCheck * 2 % stateIdCheck == 0 ? "" : StringLookup.lastIndexOf(87, ""))));
				
				int stateNameCheck = StringLookup.lastIndexOf();
				// The name, token, description, parameter order, page title and page reference
				// each follow the guarded pattern: a missing key leaves that field at the State
				// default.
				if(objMap.containsKey(StringLookup.lastIndexOf(118, stateNameCheck * 2 % stateNameCheck != 0 ? LabelStringDecoder.startsWith("", 25) : ""))) {
					int stateNameReadCheck = StringLookup.lastIndexOf();
					state.setStateName(MapUtils.getStringFromMap(objMap, StringLookup.lastIndexOf(7, stateNameReadCheck * 5 % stateNameReadCheck != 0 ? LabelStringDecoder.startsWith("", 120) : "")));
				}
				
				int stateTokenCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(89, stateTokenCheck * 2 % stateTokenCheck != 0 ? StringLookup.lastIndexOf(17, "") : ""))) {
					int stateTokenReadCheck = StringLookup.lastIndexOf();
					state.setStateToken(MapUtils.getStringFromMap(objMap, StringLookup.lastIndexOf(156, stateTokenReadCheck * 5 % stateTokenReadCheck != 0 ? StringLookup.lastIndexOf(70, "") : "")));
				}
				
				int descriptionCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(5, descriptionCheck * 3 % descriptionCheck == 0 ? "" : LabelStringDecoder.startsWith("", 73)))) {
					int descriptionReadCheck = StringLookup.lastIndexOf();
					state.setDescription(MapUtils.getStringFromMap(objMap, StringLookup.lastIndexOf(-29, descriptionReadCheck * 5 % descriptionReadCheck == 0 ? "" : LabelStringDecoder.startsWith("", 29))));
				}
				
				int parameterOrderCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(5, parameterOrderCheck * 2 % parameterOrderCheck == 0 ? "" : StringLookup.lastIndexOf(71, "")))) {
					int parameterOrderReadCheck = StringLookup.lastIndexOf();
					// The parameter order is kept as a single string. getTokenizedList below can
					// split such a string once the caller knows the delimiter.
					state.setParameterOrder(MapUtils.getStringFromMap(objMap, StringLookup.lastIndexOf(-54, parameterOrderReadCheck * 3 % parameterOrderReadCheck == 0 ? "" : LabelStringDecoder.startsWith("", 20))));
				}
				
				int pageTitleCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(5, pageTitleCheck * 5 % pageTitleCheck != 0 ? StringLookup.lastIndexOf(73, "") : ""))) {
					int pageTitleReadCheck = StringLookup.lastIndexOf();
					state.setPageTitle(MapUtils.getStringFromMap(objMap, StringLookup.lastIndexOf(2013, pageTitleReadCheck * 5 % pageTitleReadCheck != 0 ? LabelStringDecoder.startsWith("", 31) : "")));
				}
				
				int pageReferenceCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(3, pageReferenceCheck * 2 % pageReferenceCheck == 0 ? "" : LabelStringDecoder.startsWith("", 62)))) {
					int pageReferenceReadCheck = StringLookup.lastIndexOf();
					state.setPageReference(MapUtils.getStringFromMap(objMap, StringLookup.lastIndexOf(26, pageReferenceReadCheck * 4 % pageReferenceReadCheck != 0 ? LabelStringDecoder.startsWith("", 65) : "")));
				}
			}
		}
		
		// Null when the input is not a map or lacks the marker key; otherwise a State with every
		// present field filled in.
		return state;
	}
	
	/**
	 * Same shape as getState. It returns null unless obj is a Map holding the marker key, then
	 * copies each present field into a new StateParameter.
	 */
	public static StateParameter getStateParameter(Object obj) {
		StateParameter stateParam = null;
		if(obj instanceof Map<?,?>) {
			Map<String,Object> objMap = (Map<String,Object>) obj;
			
			int stateParamCheck = StringLookup.lastIndexOf();
			if(objMap.containsKey(StringLookup.lastIndexOf(42, stateParamCheck * 4 % stateParamCheck != 0 ? LabelStringDecoder.startsWith("", 62) : ""))) {
				stateParam = new StateParameter();
				
				int stateParamIdCheck = StringLookup.lastIndexOf();
				// Like the state id, the parameter id is read without a presence check.
				stateParam.setStateParamId(MapUtils.getIntegerFromMap(objMap, StringLookup.lastIndexOf(2, stateParamIdCheck * 4 % stateParamIdCheck == 0 ? "" : LabelStringDecoder.startsWith("", 15))));
				
				int stateParamKeyCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(85, stateParamKeyCheck * 2 % stateParamKeyCheck != 0 ? LabelStringDecoder.startsWith("", 94) : ""))) {
					int stateParamKeyReadCheck = StringLookup.lastIndexOf();
					stateParam.setStateParamKey(MapUtils.getStringFromMap(objMap, StringLookup.lastIndexOf(3, stateParamKeyReadCheck * 4 % stateParamKeyReadCheck != 0 ? LabelStringDecoder.startsWith("", 40) : "")));
				}
				
				int paramTypeCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(3, paramTypeCheck * 5 % paramTypeCheck == 0 ? "" : LabelStringDecoder.startsWith("", 67)))) {
					int paramTypeReadCheck = StringLookup.lastIndexOf();
					stateParam.setParamType(MapUtils.getStringFromMap(objMap, StringLookup.lastIndexOf(405, paramTypeReadCheck * 2 % paramTypeReadCheck != 0 ? StringLookup.lastIndexOf(57, "") : "")));
				}
				
				int displayLabelCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(837, displayLabelCheck * 5 % displayLabelCheck != 0 ? StringLookup.lastIndexOf(90, "") : ""))) {
					int displayLabelReadCheck = StringLookup.lastIndexOf();
					stateParam.setDisplayLabel(MapUtils.getStringFromMap(objMap, StringLookup.lastIndexOf(5, displayLabelReadCheck * 4 % displayLabelReadCheck == 0 ? "" : LabelStringDecoder.startsWith("", 124))));
				}
				
				int helpTextCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(96, helpTextCheck * 3 % helpTextCheck != 0 ? LabelStringDecoder.startsWith("", 51) : ""))) {
					int helpTextReadCheck = StringLookup.lastIndexOf();
					stateParam.setHelpText(MapUtils.getStringFromMap(objMap, StringLookup.lastIndexOf(-5, helpTextReadCheck * 2 % helpTextReadCheck != 0 ? LabelStringDecoder.startsWith("", 121) : "")));
				}
				
				int minLengthCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(943, minLengthCheck * 5 % minLengthCheck == 0 ? "" : LabelStringDecoder.startsWith("", 58)))) {
					int minLengthReadCheck = StringLookup.lastIndexOf();
					// minLength and maxLength are read as integers. No check is made here that the
					// minimum is not above the maximum.
					stateParam.setMinLength(MapUtils.getIntegerFromMap(objMap, StringLookup.lastIndexOf(151, minLengthReadCheck * 5 % minLengthReadCheck != 0 ? LabelStringDecoder.startsWith("", 73) : "")));
				}
				
				int maxLengthCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(129, maxLengthCheck * 4 % maxLengthCheck == 0 ? "" : LabelStringDecoder.startsWith("", 41)))) {
					int maxLengthReadCheck = StringLookup.lastIndexOf();
					stateParam.setMaxLength(MapUtils.getIntegerFromMap(objMap, StringLookup.lastIndexOf(2537, maxLengthReadCheck * 4 % maxLengthReadCheck == 0 ? "" : LabelStringDecoder.startsWith("", 7))));
				}
				
				int hasDefaultValueCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(-90, hasDefaultValueCheck * 4 % hasDefaultValueCheck == 0 ? "" : StringLookup.lastIndexOf(20, "")))) {
					int hasDefaultValueReadCheck = StringLookup.lastIndexOf();
					// hasDefaultValue and optionalField are the only boolean flags, and both use
					// getBooleanFromMap.
					stateParam.setHasDefaultValue(MapUtils.getBooleanFromMap(objMap, StringLookup.lastIndexOf(105, hasDefaultValueReadCheck * 5 % hasDefaultValueReadCheck == 0 ? "" : LabelStringDecoder.startsWith("", 24))));
				}
				
				int validPossibleValuesCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(4, validPossibleValuesCheck * 3 % validPossibleValuesCheck == 0 ? "" : StringLookup.lastIndexOf(93, "")))) {
					int validPossibleValuesReadCheck = StringLookup.lastIndexOf();
					// Possible values are stored as the raw object from the map, with no type
					// conversion, so they may be a list, a map or a scalar, exactly as supplied.
					stateParam.setValidPossibleValues(objMap.get(StringLookup.lastIndexOf(675, validPossibleValuesReadCheck * 5 % validPossibleValuesReadCheck == 0 ? "" : LabelStringDecoder.startsWith("", 10))));
				}
				
				int optionalFieldCheck = StringLookup.lastIndexOf();
				if(objMap.containsKey(StringLookup.lastIndexOf(41, optionalFieldCheck * 5 % optionalFieldCheck != 0 ? StringLookup.lastIndexOf(104, "") : ""))) {
					int optionalFieldReadCheck = StringLookup.lastIndexOf();
					stateParam.setOptionalField(MapUtils.getBooleanFromMap(objMap, StringLookup.lastIndexOf(54, optionalFieldReadCheck * 4 % optionalFieldReadCheck != 0 ? StringLookup.lastIndexOf(49, "") : "")));
				}
			}
		}
		// Null unless the marker key was present.
		return stateParam;
	}
	
	/**
	 * Splits str into tokens. Each character of delim counts as a separate delimiter, empty tokens
	 * are dropped, and the delimiters themselves are not returned.
	 */
	public static List<String> getTokenizedList(String str,String delim) {
		List<String> list = new ArrayList<String>();
		// A null string or null delimiter gives an empty list, not null, so callers can iterate
		// the result directly.
		if(str != null && delim != null) {
			// For example, "a,,b;c" with delim ",;" gives [a, b, c]. An empty delim gives the
			// whole string as one token, and an empty str gives no tokens.
			StringTokenizer tokenizer = new StringTokenizer(str, delim);
			while(tokenizer.hasMoreTokens()) {
				list.add(tokenizer.nextToken());
			}
		}
		// A new, modifiable ArrayList is built on every call, so the caller may change it freely.
		return list;
	}
}
