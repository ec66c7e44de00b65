package com.beltera.mcs.database.operation;

import android.content.ContentValues;
import android.content.Context;
import com.beltera.mcs.database.SubscriberRegionsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class CardListOperation extends OndotDatabaseAsync {

	private void insertCardRecords(Context context, int weight, ArrayList<Object> parsedResponseArray, String filter) {
		if (parsedResponseArray != null && !parsedResponseArray.isEmpty()) {
			for (Object obj : parsedResponseArray) {
				Map<String, Object> resultMap;
				if (Integer.parseInt("0") != 0) {
					resultMap = null;
				} else {
					resultMap = (Map<String, Object>) obj;
				}
				if (resultMap.entrySet().iterator().hasNext()) {
					ContentValues values = new ContentValues();
					if (MCSUserModel.getSharedInstance(context)
							.getUniqueSubscriberCredentials() != null) {
						int seed = LabelStringDecoder.startsWith();
						values.put(
								LabelStringDecoder.startsWith(seed * 5 % seed == 0
										? ""
										: LabelStringDecoder.startsWith("", 19), 5),
								MCSUserModel
										.getSharedInstance(context)
										.getUniqueSubscriberCredentials());
					}
					int seed = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed * 4 % seed != 0
							? StringLookup.lastIndexOf(8, "") : "", 2)) != null) {
						int seed1 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed1 * 5 % seed1 == 0
								? ""
								: StringLookup.lastIndexOf(79, ""), 5);
						int seed2 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap.get(
										LabelStringDecoder.startsWith(seed2 * 5 % seed2 == 0
												? ""
												: StringLookup.lastIndexOf(125, ""), 3))
										.toString());
					}
					if (filter != null) {
						int seed1 = LabelStringDecoder.startsWith();
						values.put(
								LabelStringDecoder.startsWith(seed1 * 4 % seed1 == 0
										? ""
										: StringLookup.lastIndexOf(118, ""), 148),
								filter);
					}
					int seed1 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed1 * 4 % seed1 != 0
							? StringLookup.lastIndexOf(44, "") : "", 66)) != null) {
						int seed2 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed2 * 5 % seed2 != 0
								? StringLookup.lastIndexOf(76, "") : "", 64);
						int seed3 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap
										.get(LabelStringDecoder.startsWith(seed3 * 4 % seed3 != 0
												? StringLookup.lastIndexOf(90, "")
												: "", -46))
										.toString());
					}
					int seed2 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed2 * 2 % seed2 != 0
							? LabelStringDecoder.startsWith("", 87) : "", 1395)) != null) {
						int seed3 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed3 * 5 % seed3 != 0
								? StringLookup.lastIndexOf(23, "") : "", 101);
						int seed4 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap
										.get(LabelStringDecoder.startsWith(seed4 * 5 % seed4 != 0
												? StringLookup.lastIndexOf(37, "") : "", -41))
										.toString());
					}
					int seed3 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed3 * 2 % seed3 == 0
							? ""
							: StringLookup.lastIndexOf(25, ""), -1)) != null) {
						int seed4 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed4 * 2 % seed4 == 0
								? ""
								: StringLookup.lastIndexOf(6, ""), 4);
						int seed5 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap.get(
										LabelStringDecoder.startsWith(seed5 * 4 % seed5 != 0
												? StringLookup.lastIndexOf(66, "") : "", 4))
										.toString());
					}
					int seed4 = LabelStringDecoder.startsWith();
					values.put(LabelStringDecoder.startsWith(seed4 * 5 % seed4 == 0
							? "" : LabelStringDecoder.startsWith("", 100), 531),
							weight);
					int seed5 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed5 * 3 % seed5 == 0
							? ""
							: LabelStringDecoder.startsWith("", 81), 81)) != null) {
						int seed6 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed6 * 5 % seed6 != 0
								? StringLookup.lastIndexOf(12, "") : "", 611);
						int seed7 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap.get(
										LabelStringDecoder.startsWith(seed7 * 3 % seed7 == 0
												? ""
												: StringLookup.lastIndexOf(6, ""), 145))
										.toString());
					}
					int seed6 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed6 * 3 % seed6 != 0
							? StringLookup.lastIndexOf(63, "")
							: "", 5)) != null) {
						int seed7 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed7 * 2 % seed7 != 0
								? LabelStringDecoder.startsWith("", 63)
								: "", 4);
						int seed8 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap
										.get(LabelStringDecoder.startsWith(seed8 * 2 % seed8 == 0
												? "" : StringLookup.lastIndexOf(15, ""), 3339))
										.toString());
					}
					int seed7 = LabelStringDecoder.startsWith();
					int seedCheck = seed7 * 3 % seed7;
					String lookupKey = "";
					if (resultMap.get(LabelStringDecoder.startsWith(seedCheck == 0
							? ""
							: LabelStringDecoder.startsWith("", 86), 3481)) != null) {
						int seed8 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed8 * 4 % seed8 != 0
								? LabelStringDecoder.startsWith("", 10) : "", 133);
						int seed9 = LabelStringDecoder.startsWith();
						if (seed9 * 3 % seed9 != 0) {
							lookupKey = LabelStringDecoder.startsWith("", 72);
						}
						values.put(
								column,
								resultMap.get(LabelStringDecoder.startsWith(lookupKey, 25))
										.toString());
					}
					int seed8 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed8 * 5 % seed8 == 0
							? ""
							: StringLookup.lastIndexOf(63, ""), 975)) != null) {
						int seed9 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed9 * 4 % seed9 == 0
								? ""
								: StringLookup.lastIndexOf(102, ""), 1749);
						int seed10 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap
										.get(LabelStringDecoder.startsWith(seed10 * 3 % seed10 == 0
												? "" : LabelStringDecoder.startsWith("", 62), 146))
										.toString());
					}
					int seed9 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed9 * 5 % seed9 != 0
							? LabelStringDecoder.startsWith("", 76) : "", 161)) != null) {
						int seed10 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed10 * 4 % seed10 == 0
								? ""
								: StringLookup.lastIndexOf(61, ""), 297);
						int seed11 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap
										.get(LabelStringDecoder.startsWith(seed11 * 5 % seed11 == 0
												? ""
												: StringLookup.lastIndexOf(118, ""), 319))
										.toString());
					}
					int seed10 = LabelStringDecoder.startsWith();
					if (resultMap.get(LabelStringDecoder.startsWith(seed10 * 2 % seed10 != 0
							? LabelStringDecoder.startsWith("", 66)
							: "", 199)) != null) {
						int seed11 = LabelStringDecoder.startsWith();
						String column = LabelStringDecoder.startsWith(seed11 * 5 % seed11 != 0
								? LabelStringDecoder.startsWith("", 99) : "", 28);
						int seed12 = LabelStringDecoder.startsWith();
						values.put(
								column,
								resultMap.get(
										LabelStringDecoder.startsWith(seed12 * 5 % seed12 == 0
												? "" : StringLookup.lastIndexOf(79, ""), 4))
										.toString());
					}
					int seed11 = LabelStringDecoder.startsWith();
					long time = new Date().getTime();
					values.put(LabelStringDecoder.startsWith(seed11 * 4 % seed11 != 0
							? StringLookup.lastIndexOf(124, "") : "", 3),
							time);
					context.getContentResolver().insert(
							SubscriberRegionsProvider.CONTENT_URI,
							values);
				}
			}
		}
	}

	@Override
	public String doInBackground(Context... contexts) {
		try {
			refreshCards(contexts[0]);
			return super.doInBackground(contexts);
		} catch (ParseException e) {
			return null;
		}
	}
}
