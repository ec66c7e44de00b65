/*
 * Static helpers for the spend-insights screens. They map merchant category codes to icons, colors
 * and display names, format amounts, counts, months and card numbers, and sort merchants,
 * transactions and grouped transaction headers. To build trend-graph data, the code first resets
 * InsightManager's shared month map to twelve placeholder months keyed by month number followed by
 * year. It then overwrites the entries that have real insights and reads the map back, oldest
 * month first, into the graph's labels and values. Many of these helpers sort the caller's lists
 * in place, so callers see their own data reordered.
 */
package com.beltera.mcs.spendinsights.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.controller.InsightManager;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.Insights;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;


import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Holds only static members; the nested comparators are the only types that carry state.
 */
public class MySpendUtility {


	/**
	 * Hidden so the class cannot be instantiated; every member is reached statically.
	 */
	private MySpendUtility() {
		// private constructor
	}

	/**
	 * Gets the logo of the selected merchant .
	 * 
	 * @param context
	 *            application context.
	 * @param merchantCode
	 *            Selected merchant type code.
	 * @return Merchant type icon.
	 */
	public static Drawable getMerchantLogo(final Context context, final String merchantCode) {

		// A null code skips the comparisons and shows the generic others icon, the same icon that
		// unmatched codes get.
		if (null == merchantCode) {
			return AppCompatResources.getDrawable(context, R.drawable.ic_category_others);
		} else {
			// Uppercasing with Locale.ENGLISH keeps the match independent of the device locale, so
			// rules such as Turkish dotted and dotless i cannot change the letters. Codes
			// therefore match here regardless of case, unlike the two color methods, which compare
			// case-sensitively.
			String upperCode = merchantCode.toUpperCase(Locale.ENGLISH);
			int key = LabelStringDecoder.startsWith();
			// Each branch compares the uppercased code with text produced by
			// LabelStringDecoder.startsWith from a fixed number, and the first equal branch
			// decides the icon.
			if (upperCode.equals(LabelStringDecoder.startsWith(key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 124) : "", 1323))) {
				return AppCompatResources.getDrawable(context, R.drawable.ic_category_department_stores);
			} else if (upperCode.equals(LabelStringDecoder.startsWith(key * 5 % key != 0 ? StringLookup.lastIndexOf(68, "") : "", 2793))) {
				return AppCompatResources.getDrawable(context, R.drawable.ic_category_entertainment);
			} else if (upperCode.equals(LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 97), 767))) {
				return AppCompatResources.getDrawable(context, R.drawable.ic_category_gas_station);
			} else if (upperCode.equals(LabelStringDecoder.startsWith(key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 25) : "", 2115))) {
				return AppCompatResources.getDrawable(context, R.drawable.ic_category_grocery);
			} else if (upperCode.equals(LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(7, ""), 5))) {
				return AppCompatResources.getDrawable(context, R.drawable.ic_category_household);
			} else if (upperCode.equals(LabelStringDecoder.startsWith(key * 4 % key != 0 ? StringLookup.lastIndexOf(2, "") : "", 741))) {
				return AppCompatResources.getDrawable(context, R.drawable.ic_category_personal_care);
			} else if (upperCode.equals(LabelStringDecoder.startsWith(key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 50) : "", 12))) {
				return AppCompatResources.getDrawable(context, R.drawable.ic_category_restaurants);
			} else if (upperCode.equals(LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 101), 166))) {
				return AppCompatResources.getDrawable(context, R.drawable.ic_category_travel);
			} else if (upperCode.equals(LabelStringDecoder.startsWith(key * 3 % key != 0 ? StringLookup.lastIndexOf(61, "") : "", 20))) {
				return AppCompatResources.getDrawable(context, R.drawable.ic_category_age_restricted);
			} else {
				// Any code that matches none of the branches falls back to the others icon.
				return AppCompatResources.getDrawable(context, R.drawable.ic_category_others);
			}

		}

	}

	/**
	 * Gets the merchant name based on the Selected merchant type code.
	 * 
	 * @param context
	 *            Context of the application.
	 * @param merchantCode
	 *            selected merchant type code.
	 * @return Name of the selected merchant.
	 */
	public static String getMerchantNameByMerchantCode(Context context, String merchantCode) {

		// The label key and the final argument both come from StringLookup.lastIndexOf, and the
		// lookup is scoped by the app's default group id string resource.
		int key = StringLookup.lastIndexOf();
		String labelKey = StringLookup.lastIndexOf(218, key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 88));
		// The display name is resolved from an asset by OnDotAppUtils.getDisplayLabelFromAsset,
		// and whatever it returns is passed straight through.
		return OnDotAppUtils.getDisplayLabelFromAsset(
				context,
				merchantCode,
				labelKey,
				StringLookup.lastIndexOf(105, key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(83, "")),
				context.getString(R.string.app_default_group_id));
	}

	/**
	 * Returns the symbol for an ISO 4217 code through java.util.Currency, whose getSymbol uses the
	 * default locale.
	 */
	public static String getCurrencySymbolForCurrencyCode(String currencyCode) {
		try {
			// A null code makes Currency.getInstance throw NullPointerException, which becomes a
			// null result. An unrecognised code throws IllegalArgumentException, which is not
			// caught here and leaves the method.
			Currency currencyInstance = Currency.getInstance(currencyCode);
			return currencyInstance.getSymbol();
		} catch (NullPointerException e) {
			return null;
		}
	}

	/**
	 * Gets the color of the selected merchant code.
	 * 
	 * @param context
	 *            application context.
	 * @param merchantCode
	 *            selected merchant code.
	 * @return Merchant textual color
	 */
	public static int getColorForMerchantCode(Context context, String merchantCode) {
		// A null code returns the other-merchant color directly, without running the comparisons.
		if (null == merchantCode) {
			return ContextCompat.getColor(context, R.color.color_merchant_other);
		} else {
			int key = LabelStringDecoder.startsWith();
			int colorRes;
			// Unlike getMerchantLogo, these comparisons use the code exactly as given, so case
			// must match. Each candidate text comes from LabelStringDecoder.startsWith with a
			// fixed number.
			if (merchantCode.equals(LabelStringDecoder.startsWith(key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 100), 68))) {
				colorRes = R.color.color_merchant_dept_store;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(51, ""), 1305))) {
				colorRes = R.color.color_merchant_entertainment;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(106, ""), 3599))) {
				colorRes = R.color.color_merchant_gas_station;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(46, ""), 1))) {
				colorRes = R.color.color_merchant_groceries;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 4 % key != 0 ? StringLookup.lastIndexOf(68, "") : "", 49))) {
				colorRes = R.color.color_merchant_house_hold;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 3 % key != 0 ? StringLookup.lastIndexOf(73, "") : "", 129))) {
				colorRes = R.color.color_merchant_personal_care;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 19) : "", 1395))) {
				colorRes = R.color.color_merchant_restaurant;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(76, ""), 6))) {
				colorRes = R.color.color_merchant_travel;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 98), 212))) {
				colorRes = R.color.color_merchant_age_restricted;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 3 % key != 0 ? StringLookup.lastIndexOf(110, "") : "", 4))) {
				colorRes = R.color.color_merchant_other;
			} else {
				colorRes = R.color.color_merchant_other;
			}
			// Every branch only picks a resource id, and that id is resolved to a color int once,
			// here.
			return ContextCompat.getColor(context, colorRes);
		}

	}

	/**
	 * Gets the secondary color of the selected merchant code.
	 *
	 * @param context
	 *            application context.
	 * @param merchantCode
	 *            selected merchant code.
	 * @return Merchant secondary color
	 */
	public static int getSecondaryColorForMerchantCode(Context context, String merchantCode) {
		// A NullPointerException anywhere in the lookup, for example from a null context, is
		// turned into 0, which as a color int is fully transparent.
		try {
			// A null code gets the primary other-merchant color, not the secondary one that
			// unmatched codes receive.
			if (null == merchantCode) {
				return ContextCompat.getColor(context, R.color.color_merchant_other);
			}
			int key = LabelStringDecoder.startsWith();
			int colorRes;
			if (merchantCode.equals(LabelStringDecoder.startsWith(key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 120) : "", 147))) {
				colorRes = R.color.secondary_color_merchant_dept_store;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 5 % key != 0 ? StringLookup.lastIndexOf(32, "") : "", 1363))) {
				colorRes = R.color.secondary_color_merchant_entertainment;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(41, ""), 5))) {
				colorRes = R.color.secondary_color_merchant_gas_station;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(92, ""), 61))) {
				colorRes = R.color.secondary_color_merchant_groceries;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 4 % key != 0 ? StringLookup.lastIndexOf(38, "") : "", 87))) {
				colorRes = R.color.secondary_color_merchant_house_hold;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 22) : "", 71))) {
				colorRes = R.color.secondary_color_merchant_personal_care;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(84, ""), 75))) {
				colorRes = R.color.secondary_color_merchant_restaurant;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 77) : "", 4))) {
				colorRes = R.color.secondary_color_merchant_travel;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 5 % key != 0 ? StringLookup.lastIndexOf(42, "") : "", -5))) {
				colorRes = R.color.secondary_color_merchant_age_restricted;
			} else if (merchantCode.equals(LabelStringDecoder.startsWith(key * 5 % key != 0 ? StringLookup.lastIndexOf(88, "") : "", 2679))) {
				colorRes = R.color.secondary_color_merchant_other;
			} else {
				colorRes = R.color.secondary_color_merchant_other;
			}
			// ContextCompat.getColor resolves the chosen resource against the context's current
			// theme.
			return ContextCompat.getColor(context, colorRes);
		} catch (NullPointerException e) {
			return 0;
		}
	}

	/**
	 * Gets the country specific emoji for the selected country.
	 * 
	 * @param countryCode
	 * @return Emoji symbol.
	 */
	public static String getCountryEmoji(String countryCode) {
		return OnDotAppUtils.getCountryEmoji(countryCode);
	}

	/**
	 * Formatter for total spend is calculated based on the digit length.
	 * 
	 * @param value
	 * @return Formatter token.
	 */
	public static String getMapAmountFormat(double value) {

		DecimalFormat decimalFormat;
		String amount = null;
		int key = LabelStringDecoder.startsWith();
		// Amounts of 1000 and above are shown in thousands. For example, 1999 becomes 1.999 before
		// it is formatted.
		if (value >= 1000) {
			value = value / 1000;
			decimalFormat = new DecimalFormat(
					LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(94, ""), 32));
			// Rounding DOWN truncates, so a value in thousands is never rounded up to the next
			// displayed step.
			decimalFormat.setRoundingMode(RoundingMode.DOWN);
			StringBuilder sb = new StringBuilder();
			sb.append(decimalFormat.format(value)).append("");
			amount = sb.toString();

		}
		else {
			decimalFormat = new DecimalFormat(
					LabelStringDecoder.startsWith(key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 121), 2025));
			// Below 1000 the amount is formatted without scaling, using banker's rounding
			// (HALF_EVEN), so a halfway digit goes to the even neighbour.
			decimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
			amount = decimalFormat.format(value);
		}

		return amount;
	}

	public static String getNumberOfTransactions(int transactionCount, Context context) {
		// Zero and one transactions both use a prefix from LabelStringDecoder.startsWith followed
		// by the singular transaction string resource.
		if (transactionCount == 0) {
			int key = LabelStringDecoder.startsWith();
			String transactionSuffix = key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 62) : "";
			StringBuilder sb = new StringBuilder();
			sb.append(LabelStringDecoder.startsWith(transactionSuffix, 4)).append(context.getString(R.string.transaction));
			return sb.toString();
		} else if (transactionCount == 1) {
			int key = LabelStringDecoder.startsWith();
			String transactionSuffix = key * 5 % key != 0 ? StringLookup.lastIndexOf(118, "") : "";
			StringBuilder sb = new StringBuilder();
			sb.append(LabelStringDecoder.startsWith(transactionSuffix, 305)).append(context.getString(R.string.transaction));
			return sb.toString();
		} else {
			// Counts other than 0 and 1 print the number, a space and the plural string. For
			// example, 5 gives "5 " followed by the transactions text. A negative count also lands
			// in this branch.
			StringBuilder sb = new StringBuilder();
			sb.append(transactionCount).append(" ").append(context.getString(R.string.transactions));
			return sb.toString();
		}
	}
	
	/**
	 * Method to return month name from month number.
	 * 
	 * @param monthNum
	 * @return Month Name
	 */
	public static String getMonthNameFromMonthNum(int monthNum) {
		// A NullPointerException during formatting is turned into a null result. The pattern comes
		// from StringLookup.lastIndexOf.
		try {
			Calendar calendar = Calendar.getInstance();
			// The day is set to 1 before the month so that lenient Calendar does not roll over. On
			// the 31st, for example, setting February would otherwise move the date into March and
			// print the wrong month name.
			calendar.set(Calendar.DATE, 1);
			// January is 0
			calendar.set(Calendar.MONTH, monthNum - 1);
			Date date = calendar.getTime();
			int key = StringLookup.lastIndexOf();
			String pattern = StringLookup.lastIndexOf(5, key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(102, ""));
			return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
		} catch (NullPointerException e) {
			return null;
		}
	}

	/**
	 * Method to return month name from month number using the given date pattern.
	 *
	 * @param monthNum
	 * @param pattern
	 * @return Month Name
	 */
	public static String getMonthNameFromMonthNum(int monthNum, String pattern) {
		// This overload applies the same day-1 rule but uses a pattern supplied by the caller. Any
		// exception from the pattern or the date is not caught here.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DATE, 1);
		// January is 0
		calendar.set(Calendar.MONTH, monthNum - 1);
		Date date = calendar.getTime();
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
	}

	public static String getMonthFullName(int month) {
		// Unlike the other month helpers, this one takes a zero-based month (0 to 11). Values
		// outside that range skip formatting and return an empty string.
		if (month >= 0 && month < 12) {
			try {
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.MONTH, month);
				int key = StringLookup.lastIndexOf();
				return new SimpleDateFormat(StringLookup.lastIndexOf(175, key * 2 % key != 0 ? StringLookup.lastIndexOf(40, "") : ""))
						.format(calendar.getTime());
			} catch (Exception e) {
				// fall back to an empty name
			}
		}
		// Reached both for an out-of-range month and when formatting throws.
		return "";
	}

	
	/**
	 * Builds the category graph data: merchants with a positive spend, sorted by spend.
	 * 
	 * @param monthlyInsightData
	 * @return Sorted category graph data.
	 */
	public static List<MerchantTypeInsight> createCategoryGraphData(Context context,
			MonthlyInsight monthlyInsightData) {

		// A new list is returned, but the merchant list inside monthlyInsightData is also changed:
		// colors and names are written into it and it is re-sorted in place.
		List<MerchantTypeInsight> merchantInsightList = new ArrayList<MerchantTypeInsight>();
		if (null != monthlyInsightData && null != monthlyInsightData.getMerchantTypeInsights()) {
			// Names must be set before sorting by name, because compareMerchantNames reads the
			// merchant name that this step writes.
			applyMerchantColors(context, monthlyInsightData.getMerchantTypeInsights());
			// Collections.sort is stable, so the name sort followed by the spend sort leaves
			// merchants with equal spend in case-insensitive name order.
			sortMerchantsByName(monthlyInsightData.getMerchantTypeInsights());
			sortMerchantsBySpend(monthlyInsightData.getMerchantTypeInsights());

			if (null != monthlyInsightData.getMerchantTypeInsights()) {
				for (MerchantTypeInsight merchType : monthlyInsightData.getMerchantTypeInsights()) {

					// Only merchants with a strictly positive total spend reach the graph, so zero
					// and negative categories are dropped.
					if (null != merchType && merchType.getInsights().getTotalSpend() > 0) {
						merchantInsightList.add(merchType);
					}
				}
			}
		}
		return merchantInsightList;
	}

	/**
	 * For each merchant, this writes the primary color, the secondary color and the display name
	 * derived from its type code.
	 */
	private static void applyMerchantColors(Context context, List<MerchantTypeInsight> merchantInsights) {
		for (MerchantTypeInsight mti : merchantInsights) {
			mti.setMerchantColor(MySpendUtility.getColorForMerchantCode(context, mti.getTypeCode()));
			mti.setMerchantSecondaryColor(MySpendUtility.getSecondaryColorForMerchantCode(context, mti.getTypeCode()));
			mti.setMerchantName(MySpendUtility.getMerchantNameByMerchantCode(context, mti.getTypeCode()));
		}
	}

	/**
	 * A NullPointerException raised while sorting is swallowed, which can leave the list partly
	 * reordered.
	 */
	private static void sortMerchantsByName(List<MerchantTypeInsight> merchants) {
		try {
			Collections.sort(merchants, (merchant1, merchant2) -> compareMerchantNames(merchant1, merchant2));
		} catch (NullPointerException e) {
		}

	}

	/**
	 * Names are compared without regard to case. If either name is null, the pair is reported as
	 * equal.
	 */
	private static int compareMerchantNames(MerchantTypeInsight merchant1, MerchantTypeInsight merchant2) {
		try {
			return merchant1.getMerchantName().compareToIgnoreCase(merchant2.getMerchantName());
		} catch (NullPointerException e) {
			return 0;
		}
    }

    private static void sortMerchantsBySpend(List<MerchantTypeInsight> merchants) {
		try {
			Collections.sort(merchants, (merchant1, merchant2) -> compareMerchantSpend(merchant1, merchant2));
		} catch (NullPointerException e) {
		}

    }

    /**
     * The arguments are passed in reverse order so that the larger unformatted spend sorts first.
     * For example, spends of 40 and 90 put the 90 merchant ahead.
     */
    private static int compareMerchantSpend(MerchantTypeInsight merchant1, MerchantTypeInsight merchant2) {
		try {
			return Float.compare(merchant2.getInsights().getTotalSpendNoFormat(),
					merchant1.getInsights().getTotalSpendNoFormat());
		} catch (NullPointerException e) {
			return 0;
		}
    }

	/**
	 * Gets the number of transaction calculated as aggregated.
	 * 
	 * @param transaction
	 *            List of selected transactions.
	 * @param context
	 *            Application context.
	 * @return String of number of total transactions.
	 */
    public static String getNumberOfTransactions(List<OndotTransaction> transaction, Context context) {

        // A null or empty list gets a prefix from StringLookup.lastIndexOf followed by the
        // singular transaction string.
        if (transaction == null || transaction.isEmpty()) {
            int key = StringLookup.lastIndexOf();
            StringBuilder sb = new StringBuilder();
            sb.append(StringLookup.lastIndexOf(26, key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(76, ""))).append(context.getString(R.string.transaction));
            return sb.toString();
        }

        // A single transaction uses a different StringLookup prefix, again followed by the
        // singular string.
        if (transaction.size() == 1) {
            int key = StringLookup.lastIndexOf();
            StringBuilder sb = new StringBuilder();
            sb.append(StringLookup.lastIndexOf(4, key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(52, ""))).append(context.getString(R.string.transaction));
            return sb.toString();
        }

        // For two or more transactions, the count is the list size, followed by a space and the
        // plural string.
        int value = transaction.size();
        StringBuilder sb = new StringBuilder();
        sb.append(value).append(" ").append(context.getString(R.string.transactions));
        return sb.toString();

	}

	/**
	 * Returns 0 when the month or its insights are missing, so callers never need a null check on
	 * the count.
	 */
	public static int getTotalTransactionsCount(MonthlyInsight monthlyInsight) {
		return (monthlyInsight != null && monthlyInsight.getInsights() != null) ? monthlyInsight.getInsights().getNumberOfTransactions() : 0;
	}

	/**
	 * Sorts in place with the newest transaction first. A NullPointerException raised during the
	 * sort is swallowed.
	 */
	public static void sortTransactionsByDate(List<OndotTransaction> transactions) {
		try {
			Collections.sort(transactions, (trans1, trans2) -> compareTransactionDates(trans1, trans2));
		} catch (NullPointerException e) {
		}

	}

	/**
	 * The dates are compared as floats, with trans2 first, which gives descending order.
	 */
	private static int compareTransactionDates(OndotTransaction trans1, OndotTransaction trans2) {
		try {
			return Float.compare(trans2.getTransDate(), trans1.getTransDate());
		} catch (NullPointerException e) {
            return 0;
		}
	}

	/**
	 * Trims the text, returning an empty string for null.
	 * 
	 * @param text
	 * @return String the object Text.
	 */
	public static String getString(String text) {
		// Null becomes an empty string, and any other text loses its leading and trailing
		// whitespace.
		try {
			return (text == null) ? "" : text.trim();
		} catch (NullPointerException e) {
            return null;
		}
	}

	/**
	 * takes a String and converts it to integer. Return should be checked for '-1' as it marks failure and not default value of 0
	 *
	 * @param s
	 * @return
	 */
	public static int getIntFromString(String s) {
		// Null and empty input skip parsing and return -1 straight away.
		if (null != s && !s.isEmpty()) {
			try {
				return Integer.parseInt(s);
			} catch (Exception e) {
				MCSLogger mcsLogger = new MCSLogger();
				int key = LabelStringDecoder.startsWith();
				String tag = LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(69, ""), 81);
				mcsLogger.error(tag, e.getMessage());
				// Parse failures are logged through MCSLogger with a tag from
				// LabelStringDecoder.startsWith and then reported as -1. Input that parses to -1
				// therefore looks the same as a failure.
				return -1;
			}
		}
		return -1;
	}

	public static String getCrdNoLastFive(String cardNumber) {
		try {
			if (cardNumber == null) {
				cardNumber = "";
			} else {
				int key = LabelStringDecoder.startsWith();
				// A value equal to the decoded marker text, or one that is six characters or
				// shorter, is returned unchanged.
				if (!cardNumber.equalsIgnoreCase(LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(84, ""), 4))
						&& cardNumber.length() != 6 && cardNumber.length() > 6) {
					// Keeps only the last six characters. For example, "4111222233334444" becomes
					// "334444".
					cardNumber = cardNumber.substring(cardNumber.length() - 6);
				}
			}
			return cardNumber;
		} catch (NullPointerException e) {
			return null;
		}
	}

	public static String getCrdNoLastFour(String cardNumber, Context context) {
		if (cardNumber == null) {
			cardNumber = "";
		} else {
			int key = StringLookup.lastIndexOf();
			// A card number equal to the StringLookup marker text is returned unchanged, without
			// any prefix.
			if (!cardNumber.equalsIgnoreCase(StringLookup.lastIndexOf(28, key * 5 % key != 0 ? StringLookup.lastIndexOf(76, "") : ""))) {
				// A four-character number keeps all its digits and gets the ending-text prefix,
				// but only when a context is available to supply that string.
				if (cardNumber.length() == 4) {
					if (context != null) {
						cardNumber = context.getString(R.string.si_card_selection_ending_text) + cardNumber;
					}
				} else if (cardNumber.length() > 4) {
					// Longer numbers are cut to their last four characters. For example,
					// "1234567890" becomes "7890", with the ending-text prefix when a context
					// exists. Numbers shorter than four characters fall through unchanged.
					String lastFour = cardNumber.substring(cardNumber.length() - 4);
					if (context != null) {
						cardNumber = context.getString(R.string.si_card_selection_ending_text) + lastFour;
					} else {
						cardNumber = lastFour;
					}
				}
			}
		}
		return cardNumber;
	}

	public static String getAlertTypeText(Context context, String alertType, String groupId) {
		String alertTypeText = "";
		if (!TextUtils.isEmpty(alertType)) {
			int key = StringLookup.lastIndexOf();
			// Three alert types are excluded outright and always give an empty label.
			boolean excluded = alertType.equalsIgnoreCase(StringLookup.lastIndexOf(3, key * 5 % key != 0 ? StringLookup.lastIndexOf(23, "") : ""))
					|| alertType.equalsIgnoreCase(StringLookup.lastIndexOf(146, key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 74) : ""))
					|| alertType.equalsIgnoreCase(StringLookup.lastIndexOf(605, key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(80, "")));
			if (!excluded) {
				// One alert type is renamed to another before the lookup, so both types share the
				// same display label.
				if (alertType.equalsIgnoreCase(StringLookup.lastIndexOf(5, key * 5 % key != 0 ? LabelStringDecoder.startsWith("", 68) : ""))) {
					alertType = StringLookup.lastIndexOf(97, key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(50, ""));
				}
				String labelKey = StringLookup.lastIndexOf(95, key * 4 % key != 0 ? StringLookup.lastIndexOf(52, "") : "");
				// The asset lookup is scoped by the caller's groupId. An empty result leaves the
				// empty default in place.
				String displayLabel = OnDotAppUtils.getDisplayLabelFromAsset(context, alertType, labelKey,
						StringLookup.lastIndexOf(1215, key * 3 % key != 0 ? StringLookup.lastIndexOf(74, "") : ""), groupId);
				if (!TextUtils.isEmpty(displayLabel)) {
					alertTypeText = displayLabel;
				}
			}
		}
		return alertTypeText;
	}

	/**
	 * The asset key, label key and last argument all come from LabelStringDecoder.startsWith, and
	 * the state code is passed in as the value to look up.
	 */
	public static String getStateNameByStateCode(Context context, String stateCode) {
		try {
			int key = LabelStringDecoder.startsWith();
			String assetKey = LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 3), 73);
			String labelKey = LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 40), 1269);
			String displayLabel = OnDotAppUtils.getDisplayLabelFromAsset(context, assetKey, stateCode, labelKey,
					LabelStringDecoder.startsWith(key * 5 % key != 0 ? LabelStringDecoder.startsWith("", 65) : "", 3),
					context.getString(R.string.app_default_group_id));
			// When no label is found, the raw state code is shown instead. A NullPointerException,
			// for example from a null context, gives null.
			return !TextUtils.isEmpty(displayLabel) ? displayLabel : stateCode;
		} catch (NullPointerException e) {
			return null;
		}
	}

	public static int dpToPx(Context context, int dp) {
		Resources resources = context.getResources();
		float density = resources.getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to the nearest pixel instead of truncating. For
		// example, 10dp at density 2.625 is 26.25, then 26.75 after the addition, then 26.
		return (int) (dp * density + 0.5f);
	}

	public static int getDeviceWidth(Activity activity) {
		// On API 30 and above, the width is the window bounds minus the left and right system-bar
		// insets. Insets are read while ignoring visibility, so hidden bars are still subtracted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowManager windowManager = activity.getWindowManager();
			WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
			WindowInsets windowInsets = windowMetrics.getWindowInsets();
			Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
			return windowMetrics.getBounds().width() - insets.left - insets.right;
		}
		// Older releases use the deprecated default display metrics, whose widthPixels already
		// leaves out the system decorations.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return displayMetrics.widthPixels;
	}

    /**
     * The month argument is one-based. The result is the first second of that month when
     * isFirstDayInMonth is true, otherwise the last millisecond of that month, both in the device
     * time zone.
     */
    public static long getTimestampForTransaction(boolean isFirstDayInMonth, int month, int year) {
        Calendar calendar = Calendar.getInstance();
		if (isFirstDayInMonth) {
			// Calendar months are zero-based, so month - 1 selects the requested month. The time
			// is set to 00:00:01 with 0 milliseconds.
			calendar.set(year, month - 1, 1, 0, 0, 1);
			calendar.set(Calendar.MILLISECOND, 0);

		} else {
            // Passing the one-based month as the zero-based index selects the following month, and
            // day 0 rolls back to the last day of the requested month. For example, month 2
            // resolves to the final day of February at 23:59:59.999, leap years included.
            calendar.set(year, month, 0, 23, 59, 59);
            calendar.set(Calendar.MILLISECOND, 999);
        }

		return calendar.getTimeInMillis();
	}

	public static String removeNegativeFromString(String stringAmount) {
		if (!stringAmount.contains("")) {
			return stringAmount;
		}
		StringBuilder sb = new StringBuilder();
		sb.append("").append(stringAmount.replace("", ""));
		return sb.toString();
	}

	/**
	 * The color argument is a color resource id, not a color int, because it is resolved through
	 * ContextCompat.getColor.
	 */
	public static void setTotalSpendColorWithPositive(TextView totalSpendView, double totalSpend, int color) {
		if (totalSpend >= 0) {
			// Non-negative amount keeps the given color
			if (totalSpendView.getContext() != null) {
				totalSpendView.setTextColor(ContextCompat.getColor(totalSpendView.getContext(), color));
			}
		} else {
			// Negative amount: strip the sign and use the positive amount color
			totalSpendView.setText("" + totalSpendView.getText().toString().replace("", ""));
			if (totalSpendView.getContext() != null) {
				totalSpendView.setTextColor(ContextCompat.getColor(totalSpendView.getContext(), R.color.transaction_detail_positive_amount_color));
			}
		}
	}

	/**
	 * Builds a new TreeMap that is ordered by merchant name or by region. A null input map makes
	 * putAll throw, and the result is then null.
	 */
	public static Map<MySpendTransactionHeader, List<OndotTransaction>> sortTransactionHeaderByName(boolean sortByMerchant, Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByMerchant) {
		try {
			// TreeMap treats a comparator result of 0 as the same key. Headers with equal names or
			// regions, or with null names that compare as 0, are merged: the first key is kept and
			// a later list replaces its value.
			Map<MySpendTransactionHeader, List<OndotTransaction>> sortedMap = new TreeMap<>((header1, header2) -> compareHeadersByNameOrRegion(sortByMerchant, header1, header2));
			sortedMap.putAll(transactionsByMerchant);
			return sortedMap;
		} catch (NullPointerException e) {
			return null;
		}
	}

	/**
	 * Merchant names sort ascending. Regions sort descending because header2 is compared against
	 * header1.
	 */
	private static int compareHeadersByNameOrRegion(boolean sortByMerchant, MySpendTransactionHeader header1, MySpendTransactionHeader header2) {
		try {
			return sortByMerchant ? header1.getMerchantName().compareTo(header2.getMerchantName()) : header2.getRegion().compareTo(header1.getRegion());
		} catch (NullPointerException e) {
			return 0;
		}
	}

	/**
	 * Orders headers by total spend, largest first, in a new TreeMap.
	 */
	public static Map<MySpendTransactionHeader, List<OndotTransaction>> sortTransactionHeaderByTotalSpend(Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByMerchant) {
		try {
			Map<MySpendTransactionHeader, List<OndotTransaction>> sortedMap = new TreeMap<>((header1, header2) -> compareHeadersByTotalSpend(header1, header2));
			sortedMap.putAll(transactionsByMerchant);
			return sortedMap;
		} catch (NullPointerException e) {
			return null;
		}
	}

	private static int compareHeadersByTotalSpend(MySpendTransactionHeader header1, MySpendTransactionHeader header2) {
		try {
			// Spend ties fall back to merchant name ascending. For example, A at 50 and B at 80
			// put B first, while two headers at 50 sort A before B. Equal spend and equal name
			// compare as 0, so TreeMap keeps only one of them.
			return (header2.getTotalSpend() == header1.getTotalSpend()) ? header1.getMerchantName().compareTo(header2.getMerchantName()) : Double.compare(header2.getTotalSpend(), header1.getTotalSpend());
		} catch (NullPointerException e) {
			return 0;
		}
	}

	/**
	 * The comparator keeps a reference to the same map it is filled from, so it can look up each
	 * header's transaction list while the TreeMap is being built.
	 */
	public static Map<MySpendTransactionHeader, List<OndotTransaction>> sortTransactionHeaderByTransactionCount(Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByMerchant) {
		try {
			Map<MySpendTransactionHeader, List<OndotTransaction>> sortedMap = new TreeMap<>(new TransactionCountComparator(transactionsByMerchant));
			sortedMap.putAll(transactionsByMerchant);
			return sortedMap;
		} catch (NullPointerException e) {
			return null;
		}
	}

	/**
	 * Wraps the amount text in a SpannableString with no spans applied.
	 */
	public static SpannableString getFormattedSpendString(String totalSpendAmount) {
		try {
			return new SpannableString(totalSpendAmount);
		} catch (NullPointerException e) {
			return null;
		}
	}

	public static int getPercentage(float total1, float total2) {
		// This is the percentage of total2 relative to total1, truncated toward zero. For example,
		// 50 of 200 gives 25, and 1 of 3 gives 33. A zero total1 makes the float quotient infinite
		// or NaN, and the cast turns infinity into an int limit and NaN into 0.
		return (int) ((total2 / total1) * (float) 100);
	}

	/**
	 * The month number is one-based. Several months share one drawable, as the grouped case labels
	 * show.
	 */
	public static Drawable getMonthLogo(Context context, int monthInt) {

	    try {
            switch (monthInt) {
                case 1:
                case 6:
                case 7: {
                    return AppCompatResources.getDrawable(context, R.drawable.ic_month_jan);
                }
                case 2: {
                    return AppCompatResources.getDrawable(context, R.drawable.ic_month_feb);
                }
                case 3:
                case 5: {
                    return AppCompatResources.getDrawable(context, R.drawable.ic_month_mar);
                }
                case 4:
                case 8: {
                    return AppCompatResources.getDrawable(context, R.drawable.ic_month_aug);
                }
                case 9: {
                    return AppCompatResources.getDrawable(context, R.drawable.ic_month_sep);
                }
                case 10: {
                    return AppCompatResources.getDrawable(context, R.drawable.ic_month_oct);
                }
                case 11: {
                    return AppCompatResources.getDrawable(context, R.drawable.ic_month_nov);
                }
                case 12: {
                    return AppCompatResources.getDrawable(context, R.drawable.ic_month_dec);
                }

                // Month numbers outside 1 to 12 get the other-merchant drawable.
                default:
                    return AppCompatResources.getDrawable(context, R.drawable.merchant_other_type);
            }
        }catch (NullPointerException e){
            return null;
        }


	}

	/**
	 * Builds twelve placeholder months, newest first, keyed by month number followed by year. For
	 * example, if it is currently March of year Y, the keys are 3Y, 2Y and 1Y, then 12 down to 4
	 * of year Y-1.
	 */
	public static Map<String, MonthlyInsight> getDefaultMonthlyInsightData() {
		Map<String, MonthlyInsight> defaultMonthlyInsightData = new LinkedHashMap<>();
		// Calendar.MONTH is zero-based, so adding 1 gives the one-based month used throughout this
		// class.
		int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
		int currentYear = Calendar.getInstance().get(Calendar.YEAR);
		MonthlyInsight defaultMonthlyInsightValue;
		// The loop starts at the current month, which is always between 1 and 12, and counts down
		// to January. The upper bound of 12 never stops it.
		for (int i = currentMonth; i <= 12 && i >= 1; i--) {
			defaultMonthlyInsightValue = createMonthlyInsight(i, currentYear);

			// LinkedHashMap keeps insertion order. That newest-first order is what
			// populateTrendGraphData reverses later.
			defaultMonthlyInsightData.put("" + i + currentYear, defaultMonthlyInsightValue);
		}
		// Fill the remaining months of the last twelve from the previous year
		int currentYearCount = defaultMonthlyInsightData.size();
		// currentYearCount equals the current month number, so it is always at least 1. The
		// previous year is therefore always the current year minus one.
		int previousYear = (currentYearCount > 0) ? (currentYear - 1) : currentYear;
		// Fills months 12 down to currentYearCount + 1 of the previous year, which brings the
		// total to exactly twelve entries.
		for (int j = 12; j > currentYearCount; j--) {
			defaultMonthlyInsightValue = createMonthlyInsight(j, previousYear);

			defaultMonthlyInsightData.put("" + j + previousYear, defaultMonthlyInsightValue);
		}

		return defaultMonthlyInsightData;
	}

	public static List<MonthlyInsight> getMonthlyInsights(boolean isAllCards, int cardReferenceId, AggregatedInsights aggregatedInsights,
			List<PerCardInsight> cardInsights) {
		List<MonthlyInsight> monthlyInsights = null;
		try {
			// For all cards, the aggregated list is returned only when it is non-empty. Otherwise
			// the result stays null.
			if (isAllCards) {
				if (aggregatedInsights != null && aggregatedInsights.getMonthlyInsights() != null
						&& !aggregatedInsights.getMonthlyInsights().isEmpty()) {
					monthlyInsights = aggregatedInsights.getMonthlyInsights();
				}
			} else if (cardInsights != null && !cardInsights.isEmpty()) {
				List<MonthlyInsight> cardMonthlyInsights = null;
				// The loop does not break after a match, so when card reference ids repeat, the
				// last matching card's list wins.
				for (PerCardInsight cardInsight : cardInsights) {
					if (cardReferenceId == cardInsight.getCardReferenceId()) {
						cardMonthlyInsights = cardInsight.getMonthlyInsights();
					}
				}
				monthlyInsights = cardMonthlyInsights;
			}
		} catch (NullPointerException e) {
			// keep whatever was found before the failure
		}
		return monthlyInsights;
	}

	/**
	 * Orders transaction headers by how many transactions each has, most first. The per-header
	 * lists are read from the map captured in the constructor.
	 */
	public static class TransactionCountComparator implements Comparator {
		/**
		 * This must be the same map that the TreeMap is filled from. A header missing from it is
		 * treated as having a null list.
		 */
		private Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader;

		public TransactionCountComparator(Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader) {
			this.transactionsByHeader = transactionsByHeader;
		}

		@Override
		public int compare(Object header11, Object header22) {
			try {
				return compareByTransactionCount((MySpendTransactionHeader) header11, (MySpendTransactionHeader) header22);
			} catch (NullPointerException e) {
				return 0;
			}
		}

		/**
		 * Headers with lists come before headers with null lists, and larger lists come before
		 * smaller ones. Equal sizes are decided by the newest transaction date and then by total
		 * spend.
		 */
		public int compareByTransactionCount(MySpendTransactionHeader header1, MySpendTransactionHeader header2) {
			List<OndotTransaction> firstHeaderTransactions = transactionsByHeader.get(header1);
			List<OndotTransaction> secondHeaderTransactions = transactionsByHeader.get(header2);
			// Two null lists compare as equal, which makes the TreeMap keep only one of those
			// headers.
			if (firstHeaderTransactions == null && secondHeaderTransactions == null) {
				return 0;
			}
			if (firstHeaderTransactions == null) {
				return 1;
			}
			if (secondHeaderTransactions == null) {
				return -1;
			}
			if (firstHeaderTransactions.size() > secondHeaderTransactions.size()) {
				return -1;
			}
			if (firstHeaderTransactions.size() < secondHeaderTransactions.size()) {
				return 1;
			} else {
				// When both headers have the same number of transactions, the header whose newest
				// transaction is more recent comes first.
				int result = compareTransactionLists(firstHeaderTransactions, secondHeaderTransactions);
				if (result == 0) {
					// If the newest dates are the same, the comparison falls through to total
					// spend, higher first.
					return compareByTotalSpend(header1, header2);
				}
				return result;
			}
		}

	    private int compareByTotalSpend(MySpendTransactionHeader header1, MySpendTransactionHeader header2) {
			try {
				// Never returns 0 for non-null headers. Equal spend gives -1, so the first
				// argument is placed ahead.
				return (header1.getTotalSpend() >= header2.getTotalSpend()) ? -1 : 1;
			} catch (NullPointerException e) {
				return 0;
			}
	    }

	    /**
	     * Both lists from the map are sorted in place, newest first, so callers later see their
	     * transactions reordered too.
	     */
	    private int compareTransactionLists(List<OndotTransaction> firstHeaderTransactions, List<OndotTransaction> secondHeaderTransactions) {
            // Sort on date and use the first transaction in each list to determine which one should be sorted before the other
			Collections.sort(firstHeaderTransactions, (rhs, lhs) -> compareTransactionDates(rhs, lhs));
			Collections.sort(secondHeaderTransactions, (rhs, lhs) -> compareTransactionDates(rhs, lhs));
			// Only the first element of each sorted list, the newest transaction, decides the
			// order.
			return compareTransactionDates(firstHeaderTransactions.get(0), secondHeaderTransactions.get(0));
		}

		private int compareTransactionDates(OndotTransaction currentTransaction, OndotTransaction comparisonTransaction) {

			try {
				if (currentTransaction.getTransDate() == comparisonTransaction.getTransDate()) {
					return 0;
				} else {
					// A later date gives -1, so the more recent transaction is ordered first.
					return (currentTransaction.getTransDate() >= comparisonTransaction.getTransDate()) ? -1 : 1;
				}
			} catch (NullPointerException e) {
				return 0;
			}
		}
	}

	public static <T> T convertMapToObject(final Map<String, Object> data, Class<T> dtoClass) {
		ObjectMapper objectMapper = new ObjectMapper();
		// Disabling FAIL_ON_EMPTY_BEANS stops Jackson from throwing when a value in the map has no
		// serializable properties. convertValue serializes the map to a JSON tree and then binds
		// that tree to dtoClass.
		objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
		return objectMapper.convertValue(data, dtoClass);

	}

	/**
	 * Orders months by the size of their total spend, ignoring sign, largest first. For example,
	 * -300 comes before 200.
	 */
	public static class AbsoluteSpendComparator implements Comparator {

		private AbsoluteSpendComparator() {
		}

		@Override
		public int compare(Object monthlyInsight, Object secondMonthlyInsight) {
			try {
				return compareAbsoluteSpend((MonthlyInsight) monthlyInsight, (MonthlyInsight) secondMonthlyInsight);
			} catch (NullPointerException e) {
				return 0;
			}
		}

		/**
		 * Math.abs makes refunds and spending compete on magnitude. Either month having null
		 * insights throws here, and compare then turns that into 0.
		 */
		public int compareAbsoluteSpend(MonthlyInsight firstMonth, MonthlyInsight secondMonth) {
			return Float.compare(Math.abs(secondMonth.getInsights().getTotalSpend()), Math.abs(firstMonth.getInsights().getTotalSpend()));
		}

	}

	/**
	 * Sorts the caller's monthly list in place and returns the signed spend of the month with the
	 * largest magnitude, for example -300. A missing or empty list gives 0.
	 */
	private static float findHighestMonthlySpend(AggregatedInsights monthlyInsights) {
		if (null != monthlyInsights && null != monthlyInsights.getMonthlyInsights()) {
			List<MonthlyInsight> sortedMonthlyInsights = monthlyInsights.getMonthlyInsights();
			Collections.sort(sortedMonthlyInsights, new AbsoluteSpendComparator());
			if (!sortedMonthlyInsights.isEmpty()) {
				return sortedMonthlyInsights.get(0).getInsights().getTotalSpend();
			}
		}
		return 0;
	}

	/**
	 * The order of steps matters. The shared map is first reset to twelve placeholders, then real
	 * months are written over them, then the map is read into the graph, and only then is the
	 * highest spend computed.
	 */
	public static TrendGraphData createTrendGraphData(AggregatedInsights monthlyInsights) {
		// Resetting first removes months left over from a previous card or build. Without it,
		// stale insights would reach the graph.
		InsightManager.setMonthlyInsightData(getDefaultMonthlyInsightData());
		TrendGraphData graphData = new TrendGraphData();
		indexMonthlyInsights(monthlyInsights);
		populateTrendGraphData(graphData);
		graphData.setHighestTotalSpend(findHighestMonthlySpend(monthlyInsights));
		return graphData;
	}

	/**
	 * Each month that has insights is marked as real data and stored under its month-year key,
	 * replacing the placeholder there.
	 */
	private static void indexMonthlyInsights(AggregatedInsights monthlyInsightDTOData) {
		if (null != monthlyInsightDTOData && null != monthlyInsightDTOData.getMonthlyInsights()) {
			List<MonthlyInsight> monthlyInsightList = monthlyInsightDTOData.getMonthlyInsights();
			for (MonthlyInsight doc : monthlyInsightList) {
				if (doc != null && doc.getInsights() != null) {
					doc.setDefaultValue(false);
					// The key is built as month number, then an empty string, then year, so it
					// matches the keys of the default map. For example, month 7 of year Y gives
					// "7Y". Months outside the last twelve have no key and are ignored.
					if (InsightManager.getMonthlyInsightData().containsKey(new StringBuilder().append(doc.getMonthNumber()).append("").append(doc.getYear()).toString())) {
						InsightManager.getMonthlyInsightData().put(new StringBuilder().append(doc.getMonthNumber()).append("").append(doc.getYear()).toString(), doc);
					}
				}
			}
        }
    }

    /**
     * This is the per-card version of the trend graph. It follows the same reset, index, populate
     * and highest-spend order, and a NullPointerException from any step makes the result null.
     */
    public static TrendGraphData createTrendGraphData(int cardRefId, List<PerCardInsight> monthlyInsightDTOData) {
        try {
            InsightManager.setMonthlyInsightData(getDefaultMonthlyInsightData());
            TrendGraphData graphData = new TrendGraphData();
            // A null card element in the list throws inside the indexing step, and that reaches
            // the catch below.
            indexCardMonthlyInsights(cardRefId, monthlyInsightDTOData);
            populateTrendGraphData(graphData);
            graphData.setHighestTotalSpend(findHighestCardMonthlySpend(cardRefId, monthlyInsightDTOData));
            return graphData;
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Only the first card whose reference id matches is indexed. Its months replace placeholders
     * under the same month-year key rule used for aggregated data.
     */
    private static void indexCardMonthlyInsights(int cardRefId, List<PerCardInsight> monthlyInsightDTOData) {
        if (null != monthlyInsightDTOData && !monthlyInsightDTOData.isEmpty()) {
            for (PerCardInsight cardInsight : monthlyInsightDTOData) {
                if (cardInsight.getCardReferenceId() == cardRefId && cardInsight.getMonthlyInsights() != null) {
                    List<MonthlyInsight> monthlyInsightList = cardInsight.getMonthlyInsights();
                    for (MonthlyInsight doc : monthlyInsightList) {
                        if (doc != null && doc.getInsights() != null) {
                            doc.setDefaultValue(false);
                            if (InsightManager.getMonthlyInsightData().containsKey(new StringBuilder().append(doc.getMonthNumber()).append("").append(doc.getYear()).toString())) {
                                InsightManager.getMonthlyInsightData().put(new StringBuilder().append(doc.getMonthNumber()).append("").append(doc.getYear()).toString(), doc);
                            }
                        }
                    }
                    // only the first matching card is indexed
                    break;
                }
            }
        }
    }

    /**
     * Sorts the matching card's months in place by absolute spend and returns the signed spend of
     * the first one.
     */
    private static float findHighestCardMonthlySpend(int cardRefId, List<PerCardInsight> monthlyInsightDTOData) {
        try {
            if (null != monthlyInsightDTOData && !monthlyInsightDTOData.isEmpty()) {
                for (PerCardInsight cardInsight : monthlyInsightDTOData) {
                    if (cardInsight.getCardReferenceId() == cardRefId && cardInsight.getMonthlyInsights() != null) {
                        List<MonthlyInsight> monthlyInsights = cardInsight.getMonthlyInsights();
                        Collections.sort(monthlyInsights, new AbsoluteSpendComparator());
                        if (!monthlyInsights.isEmpty()) {
                            return monthlyInsights.get(0).getInsights().getTotalSpend();
                        }
                        // A matching card with an empty month list, or no matching card at all,
                        // returns 2000.0f. A NullPointerException returns 0.
                        return 2000.0f;
                    }
                }
            }
            return 2000.0f;
        } catch (NullPointerException e) {
            return 0;
        }
    }

    /**
     * Fills graphData with the months from the shared map in chronological order. Each month gets
     * its short name as the x-axis label and its total spend as the y value.
     */
    private static void populateTrendGraphData(TrendGraphData graphData) {
        try {
            ArrayList yAxisGraphValues = new ArrayList();
            ArrayList labelValues = new ArrayList();
            // The values come out newest first, in insertion order, and are copied into a new list
            // so that removing items does not touch the shared map.
            List<MonthlyInsight> monthlyInsightList = new ArrayList<>(InsightManager.getMonthlyInsightData().values());
            // Reversing puts the oldest month first, so the graph reads left to right in time.
            Collections.reverse(monthlyInsightList);
            // After this step, the list starts at the first month with real data. It may also have
            // been padded with future months up to six entries.
            removeDefaultInsights(monthlyInsightList);

            // If no month has spend data, populate with placeholder/default data
            if (monthlyInsightList.isEmpty()) {
                // When no month has data, six placeholder months starting at the current one are
                // shown, and the graph is flagged as default data.
                monthlyInsightList = getMonthlyInsightsWhenEmptySpend();
                graphData.setIsDefaultValue(true);
            }

            for (MonthlyInsight monthlyInsight : monthlyInsightList) {
                if (null != monthlyInsight && null != monthlyInsight.getInsights()) {
                    // The month label is computed from getMonthNameFromMonthNum and written back
                    // onto the insight object, so the displayed list and the axis agree.
                    monthlyInsight.setMonth(getMonthNameFromMonthNum(monthlyInsight.getMonthNumber()));
                    labelValues.add(getMonthNameFromMonthNum(monthlyInsight.getMonthNumber()));
                    yAxisGraphValues.add(monthlyInsight.getInsights().getTotalSpend());
                }
            }
            graphData.setMonthlyInsights(monthlyInsightList);
            graphData.setXAxisLabelValues(labelValues);
            graphData.setYAxisGraphValues(yAxisGraphValues);
        } catch (NullPointerException e) {
        }
    }

    /**
     * Leading placeholder months, the oldest ones without data, are dropped until the first month
     * with real data. Placeholders after that month are kept.
     */
    private static void removeDefaultInsights(List<MonthlyInsight> monthlyInsights) {
        // Drop the leading placeholder months, then pad the list back up to six months
        Iterator<MonthlyInsight> iterator = monthlyInsights.iterator();
        // next() also consumes the first real month, but only elements that test as default are
        // removed, so that real month stays in the list.
        while (iterator.hasNext() && iterator.next().isDefaultValue()) {
            iterator.remove();
        }
        // Padding is applied only when at least one month remains. An empty list is left for the
        // caller to replace.
        fillUpToSixMonths(monthlyInsights);
    }

    /**
     * Appends months that follow the current month until the list holds six. For example, with two
     * entries and the current month November, it adds December and then January, February and
     * March of the next year.
     */
    private static void fillUpToSixMonths(List<MonthlyInsight> monthlyInsights) {
        if (!monthlyInsights.isEmpty() && monthlyInsights.size() < 6) {
            int monthNumber = Calendar.getInstance().get(Calendar.MONTH) + 1;
            int year = Calendar.getInstance().get(Calendar.YEAR);
            MonthlyInsight monthlyInsight;
            // Adds 6 minus the current size entries, starting from the month after the current
            // one.
            for (int i = monthlyInsights.size() + 1; i <= 6; i++) {
                monthNumber++;
                // At month 13 the year is incremented once and the month wraps to January. Later
                // values, 14 and up, subtract 12 and reuse the year that was already incremented.
                if (monthNumber == 13) {
                    year++;
                    monthlyInsight = createMonthlyInsight(monthNumber - 12, year);
                } else if (monthNumber > 13) {
                    monthlyInsight = createMonthlyInsight(monthNumber - 12, year);
                } else {
                    monthlyInsight = createMonthlyInsight(monthNumber, year);
                }
                monthlyInsights.add(monthlyInsight);
            }
        }
    }

    /**
     * Builds six placeholder months starting with the current month. Those after the current month
     * are flagged as future months by createMonthlyInsight.
     */
    public static List<MonthlyInsight> getMonthlyInsightsWhenEmptySpend() {
        Calendar cal;
        int monthNumber = 0;
        List<MonthlyInsight> monthlyInsights = new ArrayList<>();

        cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so the first increment in the loop produces the current
        // one-based month. For example, in November the values are 11, 12, 13 (January of next
        // year), 14, 15 and 16.
        monthNumber = cal.get(Calendar.MONTH);
        cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        MonthlyInsight monthlyInsight;
        for (int i = 1; i <= 6; i++) {
            monthNumber++;
            if (monthNumber == 13) {
                year++;
                monthlyInsight = createMonthlyInsight(monthNumber - 12, year);
            } else if (monthNumber > 13) {
                monthlyInsight = createMonthlyInsight(monthNumber - 12, year);
            } else {
                monthlyInsight = createMonthlyInsight(monthNumber, year);
            }
            monthlyInsights.add(monthlyInsight);
        }
        return monthlyInsights;
    }

	/**
	 * Uses only the first card whose reference id matches and that has a non-empty list of months.
	 */
	public static MonthlyInsight getLatestMonthlyInsights(List<PerCardInsight> cardInsights, int cardReferenceId) {
		MonthlyInsight monthlyInsight = null;
		if (null != cardInsights && !cardInsights.isEmpty()) {
			for (PerCardInsight cardInsight : cardInsights) {
				if (null != cardInsight && cardInsight.getCardReferenceId() == cardReferenceId
						&& null != cardInsight.getMonthlyInsights() && !cardInsight.getMonthlyInsights().isEmpty()) {
					// A copy is sorted, so the card's own list keeps its order. The elements
					// themselves are shared, so the month name set below is visible through the
					// card.
					List<MonthlyInsight> monthlyInsights = new ArrayList<>(cardInsight.getMonthlyInsights());
					// Ordering follows MonthlyInsight's natural ordering, and the first element
					// after sorting is the one returned.
					Collections.sort(monthlyInsights);
					monthlyInsight = monthlyInsights.get(0);
					monthlyInsight.setMonth(getMonthNameFromMonthNum(monthlyInsight.getMonthNumber()));
					break;

				}

			}
		}

		return monthlyInsight;

	}

	public final static String ALL_CARDS = "";


	/**
	 * Creates a placeholder month with zero spend, flagged as default data, with its short month
	 * name already set.
	 */
	private static MonthlyInsight createMonthlyInsight(int month, int year) {
		MonthlyInsight monthlyInsight = new MonthlyInsight();
        Insights insights = new Insights();
		insights.setTotalSpend(0f);
        monthlyInsight.setInsights(insights);
		monthlyInsight.setMonthNumber(month);
        monthlyInsight.setYear(year);
		// The default flag is what removeDefaultInsights uses to drop leading empty months.
		// indexMonthlyInsights clears this flag for real data.
		monthlyInsight.setDefaultValue(true);
		monthlyInsight.setMonth(getMonthNameFromMonthNum(month));
		// A month counts as future when its year is later than the current year, or when it is a
		// later month in the current year. For example, in June, July of the same year is future
		// but May is not.
		if ((Calendar.getInstance().get(Calendar.YEAR) < year)
				|| ((Calendar.getInstance().get(Calendar.MONTH) + 1) < month
						&& (Calendar.getInstance().get(Calendar.YEAR)) == (year))) {
			monthlyInsight.setFutureMonth(true);
		}
		return monthlyInsight;
	}

}
