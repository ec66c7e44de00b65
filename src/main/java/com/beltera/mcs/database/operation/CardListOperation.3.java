package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import com.beltera.mcs.database.MessageProvider;
import com.beltera.mcs.database.TravelDestinationProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import textutil.CharSequenceChecks;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CardListOperation extends OndotDatabaseAsync{

	// Column names and map keys are decoded at runtime.
	private void bulkInsertTravelDestinations(Context context, ArrayList<Object> destObjects, String commonValue){
		if (destObjects != null && destObjects.isEmpty() == false){
			ArrayList<ContentValues> destinations = new ArrayList<ContentValues>();
			Iterator<Object> destObjectsIterator = destObjects.iterator();
			while (destObjectsIterator.hasNext()){
				Object destObject = destObjectsIterator.next();
				HashMap<String, String> objectMap;
				if (Integer.parseInt("0") != 0) {
					objectMap = null;
				} else {
					objectMap = (HashMap<String, String>) destObject;
				}
				ContentValues mCurrentWired = new ContentValues();
				int keySeed;
				String userID = MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();
				if (userID != null) {
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 2 % keySeed != 0
							? LabelStringDecoder.startsWith("", 125)
							: "", 2679),
							MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
				}
				if (commonValue != null) {
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0
							? ""
							: StringLookup.lastIndexOf(65, ""), 90), commonValue);
				}
				keySeed = LabelStringDecoder.startsWith();
				String preferredValue = objectMap.get(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
						? StringLookup.lastIndexOf(32, "") : "", 1849));
				keySeed = LabelStringDecoder.startsWith();
				String fallbackValue = objectMap.get(LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0
						? ""
						: LabelStringDecoder.startsWith("", 87), 10));
				// The first value is used unless it is empty
				if (CharSequenceChecks.isEmpty(preferredValue) == false){
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 4 % keySeed == 0 ? ""
							: StringLookup.lastIndexOf(56, ""), 4), preferredValue);
				}
				else{
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 3 % keySeed == 0 ? ""
							: LabelStringDecoder.startsWith("", 106), 113), fallbackValue);
				}
				destinations.add(mCurrentWired);
			}
			if (destinations.isEmpty() == false){
				int addressCount = destinations.size();
				ContentValues[] destinationItems;
				ContentResolver resolver = null;
				if (Integer.parseInt("0") != 0) {
					destinationItems = null;
				} else {
					destinationItems = new ContentValues[addressCount];
					resolver = context.getContentResolver();
				}
				resolver.bulkInsert(TravelDestinationProvider.CONTENT_URI, destinations.toArray(destinationItems));
				
			}
		}

	}
	private void bulkInsertMessages(Context context, List<Object> messageObjects, String commonValue){
		if (messageObjects != null && messageObjects.isEmpty() == false){
			ArrayList<ContentValues> messages = new ArrayList<ContentValues>();
			Iterator<Object> msgObjectsIterator = messageObjects.iterator();
			while (msgObjectsIterator.hasNext()){
				Object msgObject = msgObjectsIterator.next();
				ContentValues mCurrentWired;
				Object currentObject = null;
				if (Integer.parseInt("0") != 0) {
					mCurrentWired = null;
				} else {
					mCurrentWired = new ContentValues();
					currentObject = msgObject;
				}
				Map<String, Object> objectMap = (Map<String, Object>) currentObject;
				int keySeed = LabelStringDecoder.startsWith();
				mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
						? LabelStringDecoder.startsWith("", 22)
						: "", 108),
						MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
				keySeed = LabelStringDecoder.startsWith();
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0 ? ""
						: LabelStringDecoder.startsWith("", 44), 2585)) != null){
					keySeed = LabelStringDecoder.startsWith();
					String column = LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0
							? ""
							: StringLookup.lastIndexOf(118, ""), 162);
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(column,
							objectMap.get(LabelStringDecoder.startsWith(keySeed * 3 % keySeed == 0
							? ""
							: LabelStringDecoder.startsWith("", 71), 1767)).toString());
				}
				keySeed = LabelStringDecoder.startsWith();
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 4 % keySeed == 0 ? ""
						: StringLookup.lastIndexOf(50, ""), 9)) != null){
					keySeed = LabelStringDecoder.startsWith();
					String column = LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0
							? ""
							: StringLookup.lastIndexOf(74, ""), 6);
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(column,
							objectMap.get(LabelStringDecoder.startsWith(keySeed * 3 % keySeed == 0
							? "" : LabelStringDecoder.startsWith("", 108), 3)).toString());
				}
				keySeed = LabelStringDecoder.startsWith();
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
						? LabelStringDecoder.startsWith("", 67)
						: "", 22)) != null){
					keySeed = LabelStringDecoder.startsWith();
					String encodedValue = objectMap.get(LabelStringDecoder.startsWith(keySeed * 2 % keySeed != 0
							? LabelStringDecoder.startsWith("", 111)
							: "", 87)).toString();
					try {
						keySeed = LabelStringDecoder.startsWith();
						encodedValue = URLEncoder.encode(encodedValue,
								LabelStringDecoder.startsWith(keySeed * 2 % keySeed != 0
								? StringLookup.lastIndexOf(100, "") : "", 2365));
					} catch (Exception e) {
						// keeps the value unencoded
					}
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
							? LabelStringDecoder.startsWith("", 68) : "", 125),
							encodedValue);
				}
				keySeed = LabelStringDecoder.startsWith();
				String optionalValue;
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 3 % keySeed != 0
						? StringLookup.lastIndexOf(35, "") : "", -56)) != null){
					keySeed = LabelStringDecoder.startsWith();
					optionalValue = objectMap.get(LabelStringDecoder.startsWith(keySeed * 2 % keySeed != 0
							? StringLookup.lastIndexOf(12, "") : "", 4)).toString();
				}
				else{
					optionalValue = "";
				}
				keySeed = LabelStringDecoder.startsWith();
				mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 4 % keySeed == 0 ? ""
						: StringLookup.lastIndexOf(63, ""), 1701), optionalValue);
				keySeed = LabelStringDecoder.startsWith();
				String fixedColumn = LabelStringDecoder.startsWith(keySeed * 4 % keySeed != 0
						? LabelStringDecoder.startsWith("", 83)
						: "", 3);
				keySeed = LabelStringDecoder.startsWith();
				mCurrentWired.put(fixedColumn,
						LabelStringDecoder.startsWith(keySeed * 2 % keySeed != 0
						? LabelStringDecoder.startsWith("", 56) : "", 513));
				keySeed = LabelStringDecoder.startsWith();
				int remainder = keySeed * 2 % keySeed;
				String columnSource = "";
				if (objectMap.get(LabelStringDecoder.startsWith(remainder != 0
						? LabelStringDecoder.startsWith("", 109) : "", 4)) != null){
					keySeed = LabelStringDecoder.startsWith();
					if (keySeed * 4 % keySeed != 0) {
						columnSource = LabelStringDecoder.startsWith("", 52);
					}
					String column = LabelStringDecoder.startsWith(columnSource, 36);
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(column,
							objectMap.get(LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0
							? "" : LabelStringDecoder.startsWith("", 38), 29)).toString());
				}
				keySeed = LabelStringDecoder.startsWith();
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0 ? ""
						: LabelStringDecoder.startsWith("", 56), 5)) != null){
					keySeed = LabelStringDecoder.startsWith();
					String column = LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0 ? ""
							: StringLookup.lastIndexOf(84, ""), -41);
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(column,
							objectMap.get(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
							? LabelStringDecoder.startsWith("", 50) : "", 2655)).toString());
				}
				keySeed = LabelStringDecoder.startsWith();
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0 ? ""
						: StringLookup.lastIndexOf(120, ""), 53)) != null){
					keySeed = LabelStringDecoder.startsWith();
					String column = LabelStringDecoder.startsWith(keySeed * 3 % keySeed != 0
							? StringLookup.lastIndexOf(42, "")
							: "", 68);
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(column,
							objectMap.get(LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
							? LabelStringDecoder.startsWith("", 32) : "", 104)).toString());
				}
				keySeed = LabelStringDecoder.startsWith();
				if (objectMap.get(LabelStringDecoder.startsWith(keySeed * 3 % keySeed != 0
						? LabelStringDecoder.startsWith("", 48)
						: "", 4)) != null){
					keySeed = LabelStringDecoder.startsWith();
					String column = LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0
							? ""
							: StringLookup.lastIndexOf(25, ""), 585);
					keySeed = LabelStringDecoder.startsWith();
					mCurrentWired.put(column,
							objectMap.get(LabelStringDecoder.startsWith(keySeed * 3 % keySeed == 0
							? ""
							: StringLookup.lastIndexOf(73, ""), -52)).toString());
				}
				keySeed = LabelStringDecoder.startsWith();
				mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 2 % keySeed != 0
						? StringLookup.lastIndexOf(23, "") : "", 16),
						Long.valueOf(new Date().getTime()));
				keySeed = LabelStringDecoder.startsWith();
				mCurrentWired.put(LabelStringDecoder.startsWith(keySeed * 4 % keySeed == 0 ? ""
						: StringLookup.lastIndexOf(53, ""), 132), commonValue);
				
				messages.add(mCurrentWired);
			}
			int addressCount = messages.size();
			ContentValues[] messageItems;
			ContentResolver resolver = null;
			if (Integer.parseInt("0") != 0) {
				messageItems = null;
			} else {
				messageItems = new ContentValues[addressCount];
				resolver = context.getContentResolver();
			}
			resolver.bulkInsert(MessageProvider.CONTENT_URI, messages.toArray(messageItems));
			
		}
		
	}
}
