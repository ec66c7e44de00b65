package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.database.TravelDestinationProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

// Card-saving helpers: turn lists of card maps into ContentValues rows and
// bulk-insert them through the content resolver. Column and map keys are decoded at run time.
public class CardListOperation extends OndotDatabaseAsync {

	@SuppressWarnings("unchecked")
	private void saveTravelDestinationCards(Context context, ArrayList<Object> cards) {
		
		if (cards != null && !cards.isEmpty()) {
			ArrayList<ContentValues> contentValuesArrayList = new ArrayList<ContentValues>();
			Iterator<Object> iterator = cards.iterator();
			ContentResolver resolver;
			while (true) {
				boolean hasNext = iterator.hasNext();
				Map<String, Object> cardDict = null;
				resolver = null;
				if (!hasNext) {
					break;
				}
				Object card = iterator.next();
				if (Integer.parseInt("0") == 0) {
					cardDict = (Map<String, Object>) card;
				}
				
				if (cardDict.entrySet().iterator().hasNext()) {
					ContentValues contentValues = new ContentValues();

					if (MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() != null) {
						int seed = StringLookup.seed();
						contentValues.put(StringLookup.decode(34,
								seed * 4 % seed != 0 ? StringLookup.decode(47, "") : ""),
								MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
					}
					
					int seed = StringLookup.seed();
					if (cardDict.get(StringLookup.decode(11,
							seed * 3 % seed == 0 ? "" : StringLookup.decode(26, ""))) != null) {
						int seed1 = StringLookup.seed();
						String key = StringLookup.decode(39,
								seed1 * 2 % seed1 == 0 ? "" : LabelStringDecoder.decode("", 73));
						int seed2 = StringLookup.seed();
						contentValues.put(key, cardDict.get(StringLookup.decode(1961,
								seed2 * 5 % seed2 != 0 ? StringLookup.decode(6, "") : "")).toString());
					}
					
					int seed1 = StringLookup.seed();
					if (cardDict.get(StringLookup.decode(37,
							seed1 * 4 % seed1 == 0 ? "" : LabelStringDecoder.decode("", 83))) != null) {
						int seed2 = StringLookup.seed();
						String key = StringLookup.decode(1403,
								seed2 * 4 % seed2 == 0 ? "" : LabelStringDecoder.decode("", 30));
						int seed3 = StringLookup.seed();
						contentValues.put(key, cardDict.get(StringLookup.decode(4,
								seed3 * 3 % seed3 == 0 ? "" : StringLookup.decode(60, ""))).toString());
					}
					int seed2 = StringLookup.seed();
					if (cardDict.get(StringLookup.decode(1739,
							seed2 * 4 % seed2 != 0 ? LabelStringDecoder.decode("", 7) : "")) != null) {
						int seed3 = StringLookup.seed();
						String key = StringLookup.decode(8,
								seed3 * 2 % seed3 == 0 ? "" : LabelStringDecoder.decode("", 59));
						int seed4 = StringLookup.seed();
						contentValues.put(key, cardDict.get(StringLookup.decode(90,
								seed4 * 2 % seed4 == 0 ? "" : StringLookup.decode(26, ""))).toString());
					}
					
					contentValuesArrayList.add(contentValues);					
				}
				
			}
			
			if (!contentValuesArrayList.isEmpty()) {
				int size = contentValuesArrayList.size();
				ContentValues[] contentValuesArray;
				if (Integer.parseInt("0") != 0) {
					contentValuesArray = null;
				} else {
					contentValuesArray = new ContentValues[size];
					resolver = context.getContentResolver();
				}
				
				resolver.bulkInsert(
						TravelDestinationProvider.CONTENT_URI,
						(ContentValues[]) contentValuesArrayList.toArray(contentValuesArray));
			}
			
		}
	}

	@SuppressWarnings("unchecked")
	private void saveSubscriberCountryCards(Context context, int currentTab, ArrayList<Object> cards, String customPlansPromoCardsMSISDN) {
		if (cards != null && !cards.isEmpty()) {
			ArrayList<ContentValues> contentValuesArrayList = new ArrayList<ContentValues>();
			Iterator<Object> iterator = cards.iterator();
			Object rows;
			int branch;
			while (true) {
				boolean hasNext = iterator.hasNext();
				Map<String, Object> cardsDict = null;
				rows = null;
				branch = 5;
				if (!hasNext) {
					break;
				}
				Object card = iterator.next();
				if (Integer.parseInt("0") == 0) {
					cardsDict = (Map<String, Object>) card;
					rows = cardsDict;
				}

				if (cardsDict.entrySet().iterator().hasNext()) {
					ContentValues contentValues = new ContentValues();

					if (MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() != null) {
						int seed = StringLookup.seed();
						contentValues.put(StringLookup.decode(49,
								seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 47)),
								MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
					}
					int seed = StringLookup.seed();
					if (cardsDict.get(StringLookup.decode(45,
							seed * 5 % seed == 0 ? "" : StringLookup.decode(1, ""))) != null) {
						int seed1 = StringLookup.seed();
						String key = StringLookup.decode(68,
								seed1 * 4 % seed1 == 0 ? "" : StringLookup.decode(115, ""));
						int seed2 = StringLookup.seed();
						contentValues.put(key,
								cardsDict.get(StringLookup.decode(3,
								seed2 * 3 % seed2 != 0 ? LabelStringDecoder.decode("", 113) : "")).toString());
					}

					if (customPlansPromoCardsMSISDN != null) {
						int seed1 = StringLookup.seed();
						contentValues.put(StringLookup.decode(-14,
								seed1 * 5 % seed1 == 0 ? "" : LabelStringDecoder.decode("", 125)),
								customPlansPromoCardsMSISDN);
					}

					int seed1 = StringLookup.seed();
					contentValues.put(StringLookup.decode(82,
							seed1 * 4 % seed1 != 0 ? LabelStringDecoder.decode("", 81) : ""),	1);
					int seed2 = StringLookup.seed();
					if (cardsDict.get(StringLookup.decode(5,
							seed2 * 2 % seed2 != 0 ? StringLookup.decode(46, "") : "")) != null) {
						int seed3 = StringLookup.seed();
						String key = StringLookup.decode(799,
								seed3 * 5 % seed3 == 0 ? "" : StringLookup.decode(46, ""));
						int seed4 = StringLookup.seed();
						contentValues.put(key,
								cardsDict.get(StringLookup.decode(1265,
								seed4 * 3 % seed4 == 0 ? "" : LabelStringDecoder.decode("", 106))).toString());
					}

					int seed3 = StringLookup.seed();
					contentValues.put(StringLookup.decode(2809,
							seed3 * 5 % seed3 == 0 ? "" : LabelStringDecoder.decode("", 50)),	currentTab);
					int seed4 = StringLookup.seed();
					if (cardsDict.get(StringLookup.decode(42,
							seed4 * 5 % seed4 != 0 ? LabelStringDecoder.decode("", 74) : "")) != null) {
						int seed5 = StringLookup.seed();
						String key = StringLookup.decode(120,
								seed5 * 5 % seed5 != 0 ? LabelStringDecoder.decode("", 81) : "");
						int seed6 = StringLookup.seed();
						contentValues.put(key,
								cardsDict.get(StringLookup.decode(153,
								seed6 * 4 % seed6 != 0 ? LabelStringDecoder.decode("", 125) : "")).toString());
					}
					int seed5 = StringLookup.seed();
					if (cardsDict.get(StringLookup.decode(129,
							seed5 * 3 % seed5 == 0 ? "" : LabelStringDecoder.decode("", 22))) != null) {
						int seed6 = StringLookup.seed();
						String key = StringLookup.decode(3,
								seed6 * 2 % seed6 != 0 ? LabelStringDecoder.decode("", 24) : "");
						int seed7 = StringLookup.seed();
						contentValues.put(key,
								cardsDict.get(StringLookup.decode(4,
								seed7 * 2 % seed7 != 0 ? LabelStringDecoder.decode("", 65) : "")).toString());
					}
					int seed6 = StringLookup.seed();
					if (cardsDict.get(StringLookup.decode(3021,
							seed6 * 3 % seed6 == 0 ? "" : StringLookup.decode(54, ""))) != null) {
						int seed7 = StringLookup.seed();
						String key = StringLookup.decode(6,
								seed7 * 2 % seed7 != 0 ? LabelStringDecoder.decode("", 2) : "");
						int seed8 = StringLookup.seed();
						contentValues.put(key,
								cardsDict.get(StringLookup.decode(6,
								seed8 * 4 % seed8 == 0 ? "" : StringLookup.decode(117, ""))).toString());
					}
					int seed7 = StringLookup.seed();
					if (cardsDict.get(StringLookup.decode(57,
							seed7 * 4 % seed7 != 0 ? StringLookup.decode(16, "") : "")) != null) {
						int seed8 = StringLookup.seed();
						String key = StringLookup.decode(178,
								seed8 * 2 % seed8 != 0 ? LabelStringDecoder.decode("", 35) : "");
						int seed9 = StringLookup.seed();
						contentValues.put(key,
								cardsDict.get(StringLookup.decode(184,
								seed9 * 5 % seed9 != 0 ? StringLookup.decode(80, "") : "")).toString());
					}
					int seed8 = StringLookup.seed();
					contentValues.put(StringLookup.decode(935,
							seed8 * 4 % seed8 != 0 ? StringLookup.decode(107, "") : ""),
							new Date().getTime());

					contentValuesArrayList.add(contentValues);
				}
			}

			if (!contentValuesArrayList.isEmpty()) {
				int size = contentValuesArrayList.size();
				ContentValues[] contentValuesArray;
				ContentResolver resolver;
				if (Integer.parseInt("0") != 0) {
					branch = 11;
					contentValuesArray = null;
					resolver = null;
				} else {
					contentValuesArray = new ContentValues[size];
					resolver = context.getContentResolver();
				}
				Uri uri;
				if (branch != 0) {
					uri = SubscriberCountryProvider.CONTENT_URI;
					rows = contentValuesArrayList.toArray(contentValuesArray);
				} else {
					uri = null;
				}
				resolver.bulkInsert(uri, (ContentValues[]) rows);
				saveTravelDestinationCards(context, cards);
			}
		}
	}

}
