/*
 * Holds one shared payment profile: balances, capability flags and the auto-pay and one-time
 * payment configurations that a payment screen reads. Callers get the instance from getInstance,
 * then parseResponseDataList fills it from a response map of nested maps and lists. Each value is
 * looked up under a key computed at run time from LabelStringDecoder and StringLookup, and it is
 * copied only when the response holds it. A few fields are set only through their setters and
 * never by parsing: currency symbol, selected tab, group id, tab support and the navigation and
 * reload flags.
 */
package com.beltera.mcs.model.paymentpayoff;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializable, but the singleton reference is a static field and is not written out, so
 * deserializing yields a separate object that getInstance does not return.
 */
public class PaymentProfileModel implements Serializable {

	private static final String NO_FUNDING_ACCOUNTS_MESSAGE = "";
	
	private static final String MAXIMUM_NO_OF_ACCOUNT_ALLOWED = "";
	
	private static final String PAYMENT_SCHEDULE_DATE = "";
	
	private static final String PAYMENT_AMOUNTS = "";
	
	private static final String PAYMENT_AMOUNT_TYPES = "";
	
	/**
	 * Lazily created by getInstance and then reused, so every caller reads and writes the same
	 * fields.
	 */
	private static PaymentProfileModel paymentProfileModel;
	
	private AutoPayConfiguration autoPayConfiguration;
	
	private OneTimePayConfiguration oneTimePaymentConfiguration;
	
	private PaymentBalances paymentBalances;
	
	private String currencySymbol;
	
	private String currentSelectedTab;
	
	/**
	 * Stays false unless a caller sets it; parsing never changes it.
	 */
	private boolean accountTypeTabSupported = false;
	
	private boolean autoPayCapabilityEnabled;
	
	private boolean oneTimePaymentCapabilityEnabled;
	
	private boolean fundingAccountSpecificToPaymentType;
	
	private boolean externalFundingAccountVerificationEnabled;
	
	/**
	 * Defaults to true, so the manage-funding-accounts navigation is shown when a response omits
	 * this flag.
	 */
	private boolean displayManageFundingAcctsNavigation = true;
	
	private String groupId;
	
	/**
	 * Kept as the String it was given, not as a boolean, and null until the String setter runs.
	 */
	private String isNavigateToPaymentPay = null;
	
	/**
	 * Only written by parsing when the response carries the flag; otherwise it keeps its last
	 * value, false on a new instance.
	 */
	private boolean fundingAccountsExists;
	
	/**
	 * Written and read only through shouldReloadHistory, never by parsing.
	 */
	private boolean shouldReloadHistory = false;
	
	public boolean isFundingAccountsExists() {
		return fundingAccountsExists;
	}
	
	/**
	 * Overload that takes a String stores the value; the no-argument overload below returns it.
	 */
	public void isNavigateToPaymentPay(String isNavigate) {
		try {
			this.isNavigateToPaymentPay = isNavigate;
		} catch(NullPointerException npe) {}
	}
	
	/**
	 * Setter overload; the no-argument shouldReloadHistory returns what was stored here.
	 */
	public void shouldReloadHistory(boolean shouldReload) {
		try {
			this.shouldReloadHistory = shouldReload;
		} catch(NullPointerException npe) {}
	}

	/**
	 * Setter overload with a boolean parameter; parsing calls it with the parsed flag.
	 */
	public void isFundingAccountsExists(boolean fundingAccountsExists) {
		try {
			this.fundingAccountsExists = fundingAccountsExists;
		} catch(NullPointerException npe) {}
	}
	
	
	public String isNavigateToPaymentPay() {
		return isNavigateToPaymentPay;
	}
	
	public boolean shouldReloadHistory() {
		return shouldReloadHistory;
	}
	
	/**
	 * Private so that getInstance is the only way to obtain an object.
	 */
	private PaymentProfileModel() {
		
	}
	
	/**
	 * Synchronized so two threads calling first at the same time cannot each create an instance;
	 * after that the same object is always returned.
	 */
	public static synchronized PaymentProfileModel getInstance() {
		
		if(paymentProfileModel == null) {
			
			paymentProfileModel = new PaymentProfileModel();
		}
		return paymentProfileModel;
	}
	
	public AutoPayConfiguration getAutoPayConfiguration() {
		return autoPayConfiguration;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public String getCurrentSelectedTab() {
		return currentSelectedTab;
	}

	
	
	public String getGroupId() {
		return groupId;
	}

	public OneTimePayConfiguration getOneTimePaymentConfiguration() {
		return oneTimePaymentConfiguration;
	}

	public PaymentBalances getPaymentBalances() {
		return paymentBalances;
	}

	public boolean isAccountTypeTabSupported() {
		return accountTypeTabSupported;
	}

	public boolean isAutoPayCapabilityEnabled() {
		return autoPayCapabilityEnabled;
	}
	
	
	public boolean isDisplayManageFundingAcctsNavigation() {
		return displayManageFundingAcctsNavigation;
	}

	public boolean isExternalFundingAccountVerificationEnabled() {
		return externalFundingAccountVerificationEnabled;
	}

	public boolean isFundingAccountSpecificToPaymentType() {
		return fundingAccountSpecificToPaymentType;
	}

	public boolean isOneTimePaymentCapabilityEnabled() {
		return oneTimePaymentCapabilityEnabled;
	}

	/**
	 * Copies values from the response into this shared instance in a fixed order: balances, six
	 * top-level flags, auto-pay configuration, then one-time configuration. Each section is reset
	 * to null before it is rebuilt, so a section absent from this response does not keep data from
	 * an earlier call. The flags are not reset, so a flag missing from the response keeps its
	 * previous value.
	 */
	public void parseResponseDataList(Map<String, Object> responseDatamap) {
		// Response keys are decoded at runtime from the seed checks below.
		setPaymentBalances(null);
		// Balances were cleared just above. Each lookup takes a fresh seed, and a zero seed would
		// make the remainder below throw ArithmeticException.
		int key = LabelStringDecoder.seed();
		// Worked case: seed 7 gives 7 * 5 = 35 and 35 % 7 = 0, so the != 0 test is false and the
		// branch after the colon becomes the decoder input; without overflow the product is always
		// a multiple of the seed, so the remainder is zero.
		if(responseDatamap.get(LabelStringDecoder.applyDecoder(key * 5 % key != 0
				? StringLookup.lastIndexOf(49, "") : "", 1045)) != null) {
			// Assigned straight to the field, so getPaymentBalances returns this partly filled
			// object while the fields below are copied in.
			paymentBalances = new PaymentBalances();
			key = LabelStringDecoder.seed();
			// The balances section must be a HashMap; any other Map type makes this cast throw
			// ClassCastException.
			HashMap<String, Object> paymentBalanceData = (HashMap<String, Object>) responseDatamap.get(LabelStringDecoder.applyDecoder(key * 2 % key == 0
					? "" : StringLookup.lastIndexOf(90, ""), 1));
			
			key = LabelStringDecoder.seed();
			// Each balance value is copied as its toString text only when its entry is present;
			// absent entries leave that field unset on the new object.
			if(paymentBalanceData.get(LabelStringDecoder.applyDecoder(key * 5 % key == 0 ? ""
					: LabelStringDecoder.applyDecoder("", 104), 196)) != null)
			{
				key = LabelStringDecoder.seed();
				// The presence check and this read each compute their own key, and toString is
				// called on the value that is read, so that value must be non-null.
				paymentBalances.setMinDueAmount(paymentBalanceData.get(LabelStringDecoder.applyDecoder(key * 4 % key != 0
						? LabelStringDecoder.applyDecoder("", 14) : "", 3)).toString());
			}
			key = LabelStringDecoder.seed();
			if(paymentBalanceData.get(LabelStringDecoder.applyDecoder(key * 4 % key != 0
					? LabelStringDecoder.applyDecoder("", 5) : "", 799)) != null)
			{
				key = LabelStringDecoder.seed();
				paymentBalances.setMinDueDate(paymentBalanceData.get(LabelStringDecoder.applyDecoder(key * 2 % key == 0
						? "" : LabelStringDecoder.applyDecoder("", 116), 6)).toString());
			}
			key = LabelStringDecoder.seed();
			if(paymentBalanceData.get(LabelStringDecoder.applyDecoder(key * 3 % key == 0
					? "" : LabelStringDecoder.applyDecoder("", 8), 483)) != null)
			{
				key = LabelStringDecoder.seed();
				paymentBalances.setLastStatementDate(paymentBalanceData.get(LabelStringDecoder.applyDecoder(key * 2 % key != 0
						? LabelStringDecoder.applyDecoder("", 57) : "", 3)).toString());
			}

			key = LabelStringDecoder.seed();
			if(paymentBalanceData.get(LabelStringDecoder.applyDecoder(key * 5 % key != 0
					? StringLookup.lastIndexOf(96, "") : "", 1711)) != null)
			{
				key = LabelStringDecoder.seed();
				paymentBalances.setStatementBalance(paymentBalanceData.get(LabelStringDecoder.applyDecoder(key * 4 % key != 0
						? StringLookup.lastIndexOf(54, "") : "", 47)).toString());
			}
			key = LabelStringDecoder.seed();
			if(paymentBalanceData.get(LabelStringDecoder.applyDecoder(key * 4 % key != 0
					? LabelStringDecoder.applyDecoder("", 24) : "", 16)) != null)
			{
				key = LabelStringDecoder.seed();
				paymentBalances.setCurrentBalance(paymentBalanceData.get(LabelStringDecoder.applyDecoder(key * 5 % key != 0
						? LabelStringDecoder.applyDecoder("", 30) : "", -61)).toString());
			}
			key = LabelStringDecoder.seed();
			if(paymentBalanceData.get(LabelStringDecoder.applyDecoder(key * 4 % key == 0 ? ""
					: StringLookup.lastIndexOf(75, ""), 134)) != null)
			{
				key = LabelStringDecoder.seed();
				paymentBalances.setBalanceAsOfDate(paymentBalanceData.get(LabelStringDecoder.applyDecoder(key * 2 % key == 0 ? ""
						: LabelStringDecoder.applyDecoder("", 7), -53)).toString());
			}

			// Stores the object that is already in the field through the setter, completing the
			// balances section.
			setPaymentBalances(paymentBalances);
		}	
		
		// Six flags follow, each read only when its entry exists, so one response may update some
		// flags and leave others as they were.
		key = LabelStringDecoder.seed();
		if (responseDatamap.get(LabelStringDecoder.applyDecoder(key * 3 % key != 0
				? LabelStringDecoder.applyDecoder("", 99) : "", 5)) != null) {
			key = LabelStringDecoder.seed();
			// Boolean.parseBoolean yields true only for the text "true" in any letter case, so a
			// value such as "yes" or "1" stores false.
			isFundingAccountsExists(Boolean.parseBoolean(responseDatamap.get(LabelStringDecoder.applyDecoder(key * 3 % key != 0
					? StringLookup.lastIndexOf(48, "") : "", 4)).toString()));
		}
		key = LabelStringDecoder.seed();
		if (responseDatamap.get(LabelStringDecoder.applyDecoder(key * 4 % key != 0
				? LabelStringDecoder.applyDecoder("", 107) : "", 158)) != null) {
			key = LabelStringDecoder.seed();
			setOneTimePaymentCapabilityEnabled(Boolean.parseBoolean(responseDatamap.get(LabelStringDecoder.applyDecoder(key * 5 % key != 0
					? LabelStringDecoder.applyDecoder("", 5) : "", 6)).toString()));
		}
		key = LabelStringDecoder.seed();
		if (responseDatamap.get(LabelStringDecoder.applyDecoder(key * 3 % key == 0 ? ""
				: LabelStringDecoder.applyDecoder("", 124), 6)) != null) {
			key = LabelStringDecoder.seed();
			setAutoPayCapabilityEnabled(Boolean.parseBoolean(responseDatamap.get(LabelStringDecoder.applyDecoder(key * 3 % key != 0
					? LabelStringDecoder.applyDecoder("", 3) : "", 6)).toString()));
		}
		key = LabelStringDecoder.seed();
		if (responseDatamap.get(LabelStringDecoder.applyDecoder(key * 4 % key == 0 ? ""
				: LabelStringDecoder.applyDecoder("", 85), 3)) != null) {
			key = LabelStringDecoder.seed();
			setFundingAccountSpecificToPaymentType(Boolean.parseBoolean(responseDatamap.get(LabelStringDecoder.applyDecoder(key * 2 % key != 0
					? LabelStringDecoder.applyDecoder("", 1) : "", 69)).toString()));
		}
		key = LabelStringDecoder.seed();
		if (responseDatamap.get(LabelStringDecoder.applyDecoder(key * 3 % key != 0
				? StringLookup.lastIndexOf(62, "") : "", 2501)) != null) {
			key = LabelStringDecoder.seed();
			setDisplayManageFundingAcctsNavigation(Boolean.parseBoolean(responseDatamap.get(LabelStringDecoder.applyDecoder(key * 5 % key != 0
					? StringLookup.lastIndexOf(79, "") : "", 103)).toString()));
		}
		key = LabelStringDecoder.seed();
		if (responseDatamap.get(LabelStringDecoder.applyDecoder(key * 3 % key == 0 ? ""
				: StringLookup.lastIndexOf(82, ""), 51)) != null) {
			key = LabelStringDecoder.seed();
			setExternalFundingAccountVerificationEnabled(Boolean.parseBoolean(responseDatamap.get(LabelStringDecoder.applyDecoder(key * 3 % key != 0
					? LabelStringDecoder.applyDecoder("", 9) : "", 1225)).toString()));
		}
		// Cleared first so the auto-pay configuration becomes null when this response has no
		// auto-pay section.
		setAutoPayConfiguration(null);
		key = LabelStringDecoder.seed();
		if(responseDatamap.get(LabelStringDecoder.applyDecoder(key * 3 % key != 0
				? StringLookup.lastIndexOf(90, "") : "", 525)) != null)
		{
			// Assigned to the field before it is filled; it is stored again through the setter at
			// the end of the block.
			autoPayConfiguration = new AutoPayConfiguration();
			key = LabelStringDecoder.seed();
			// The auto-pay section must be a HashMap; the nested lookups below all read from it,
			// not from the top-level map.
			HashMap<String, Object> AutoPayConfigData = (HashMap<String, Object>) responseDatamap.get(LabelStringDecoder.applyDecoder(key * 4 % key == 0
					? "" : LabelStringDecoder.applyDecoder("", 14), 777));
			
			key = LabelStringDecoder.seed();
			// The auto-pay on/off flag uses the same parseBoolean rule as the top-level flags.
			if(AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 2 % key != 0
					? LabelStringDecoder.applyDecoder("", 71) : "", 106)) != null) {
				key = LabelStringDecoder.seed();
				autoPayConfiguration.setAutoPayOn(Boolean.parseBoolean(AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 5 % key != 0
						? StringLookup.lastIndexOf(27, "") : "", 28)).toString()));
			}
			key = LabelStringDecoder.seed();
			if(AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 4 % key != 0
					? StringLookup.lastIndexOf(11, "") : "", 5)) != null) {
				key = LabelStringDecoder.seed();
				// The amount type and setup id are stored as their toString text.
				autoPayConfiguration.setCurrentPaymentAmountType(AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 4 % key != 0
						? LabelStringDecoder.applyDecoder("", 101) : "", 671)).toString());
			}
			key = LabelStringDecoder.seed();
			if(AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 4 % key != 0
					? StringLookup.lastIndexOf(100, "") : "", 3)) != null) {
				key = LabelStringDecoder.seed();
				autoPayConfiguration.setAutoPaySetupId(AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 2 % key != 0
						? StringLookup.lastIndexOf(5, "") : "", 23)).toString());
			}
			key = LabelStringDecoder.seed();
			if(AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 5 % key == 0 ? ""
					: LabelStringDecoder.applyDecoder("", 73), 51)) != null)
			{
				key = LabelStringDecoder.seed();
				// Unchecked cast: a value that is not a List throws ClassCastException here, while
				// a list whose elements are not Strings fails only when an element is later read
				// as a String.
				List<String> paymentAmountTypeList = (List<String>) AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 4 % key != 0
						? LabelStringDecoder.applyDecoder("", 94) : "", 4));
				autoPayConfiguration.setPaymentAmountTypes(paymentAmountTypeList);
			}
			key = LabelStringDecoder.seed();
			if(AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 2 % key == 0 ? ""
					: StringLookup.lastIndexOf(50, ""), -3)) != null)
			{
				key = LabelStringDecoder.seed();
				// The frequency list is stored as-is, under the same unchecked cast rule as the
				// amount types.
				List<String> pFrequencyList = (List<String>) AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 2 % key == 0 ? ""
						: StringLookup.lastIndexOf(8, ""), -111));
				autoPayConfiguration.setFrequencyList(pFrequencyList);
			}
				
			
			key = LabelStringDecoder.seed();
			if(AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 3 % key != 0
					? LabelStringDecoder.applyDecoder("", 122) : "", 3)) != null) {
				// Created whenever the details entry is present, and attached even if the nested
				// map read next is null, so the configuration can hold details with no amount or
				// date.
				AutoPayPaymentDetails autoPayPaymentDetails = new AutoPayPaymentDetails();
				key = LabelStringDecoder.seed();
				HashMap<String, Object> autoPayPayDetailsRes = (HashMap<String, Object>) AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 2 % key != 0
						? StringLookup.lastIndexOf(65, "") : "", 5));
				
				// Both nested reads test the map for null separately; the amount and the scheduled
				// date are each copied only when present.
				if(autoPayPayDetailsRes != null) {
					key = LabelStringDecoder.seed();
					if(autoPayPayDetailsRes.get(LabelStringDecoder.applyDecoder(key * 2 % key == 0 ? ""
							: StringLookup.lastIndexOf(95, ""), 85)) != null) {
						key = LabelStringDecoder.seed();
						autoPayPaymentDetails.setPaymentAmount(autoPayPayDetailsRes.get(LabelStringDecoder.applyDecoder(key * 4 % key != 0
								? LabelStringDecoder.applyDecoder("", 2) : "", 3)).toString());
					}
				}
				
				if(autoPayPayDetailsRes != null) {
					key = LabelStringDecoder.seed();
					if(autoPayPayDetailsRes.get(LabelStringDecoder.applyDecoder(key * 5 % key != 0
							? StringLookup.lastIndexOf(126, "") : "", 4)) != null) {
						key = LabelStringDecoder.seed();
						autoPayPaymentDetails.setPaymentScheduledDate(autoPayPayDetailsRes.get(LabelStringDecoder.applyDecoder(key * 3 % key != 0
								? StringLookup.lastIndexOf(110, "") : "", 108)).toString());
					}
				}
				// Attached after both optional fields have been copied.
				autoPayConfiguration.setAutoPayPaymentDetails(autoPayPaymentDetails);
			}
			
			key = LabelStringDecoder.seed();
			if(AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 5 % key == 0 ? ""
					: StringLookup.lastIndexOf(99, ""), 68)) != null) {
				key = LabelStringDecoder.seed();
				// Integer.parseInt throws NumberFormatException on text that is not a decimal
				// integer, so this value must be numeric, for example "3".
				autoPayConfiguration.setMaximumNumberOfAccountsAllowed(Integer.parseInt(AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 3 % key == 0 ? ""
						: LabelStringDecoder.applyDecoder("", 48), -5)).toString()));
			}

			// Set to null explicitly, so the message stays null when the response has none.
			autoPayConfiguration.setNoFundingAccountsMessage(null);
			key = LabelStringDecoder.seed();
			if(AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 3 % key == 0 ? ""
					: LabelStringDecoder.applyDecoder("", 60), 25)) != null) {
				key = LabelStringDecoder.seed();
				autoPayConfiguration.setNoFundingAccountsMessage(AutoPayConfigData.get(LabelStringDecoder.applyDecoder(key * 5 % key != 0
						? StringLookup.lastIndexOf(46, "") : "", 1653)).toString());
			}
			// Stores the finished auto-pay configuration through the setter.
			setAutoPayConfiguration(autoPayConfiguration);
		}
		// Same reset as for auto-pay: with no one-time section the configuration ends up null.
		setOneTimePaymentConfiguration(null);
		key = LabelStringDecoder.seed();
		if(responseDatamap.get(LabelStringDecoder.applyDecoder(key * 3 % key != 0
				? LabelStringDecoder.applyDecoder("", 62) : "", 170)) != null)
		{
			// A new object on each parse, filled from the one-time section map read next.
			oneTimePaymentConfiguration = new OneTimePayConfiguration();
			key = LabelStringDecoder.seed();
			// Must be a HashMap, under the same cast rule as the other sections.
			HashMap<String, Object> ONETimePayConfigData = (HashMap<String, Object>) responseDatamap.get(LabelStringDecoder.applyDecoder(key * 5 % key != 0
					? StringLookup.lastIndexOf(56, "") : "", 4));
			key = LabelStringDecoder.seed();
			if(ONETimePayConfigData.get(LabelStringDecoder.applyDecoder(key * 5 % key != 0
					? LabelStringDecoder.applyDecoder("", 37) : "", 186)) != null)
			{
				key = LabelStringDecoder.seed();
				// Amount types use the same unchecked list cast as the auto-pay amount types.
				List<String> paymentAmountTypeList = (List<String>) ONETimePayConfigData.get(LabelStringDecoder.applyDecoder(key * 4 % key != 0
						? LabelStringDecoder.applyDecoder("", 80) : "", 4));
				oneTimePaymentConfiguration.setPaymentAmountTypes(paymentAmountTypeList);
			}
			
			key = LabelStringDecoder.seed();
			// Unlike the auto-pay details, which sit inside the auto-pay section, the one-time
			// details are looked up on the top-level response map.
			if(responseDatamap.get(LabelStringDecoder.applyDecoder(key * 2 % key == 0 ? ""
					: LabelStringDecoder.applyDecoder("", 38), 1083)) != null) {
				OneTimePaymentDetails oneTimePaymentDetails = new OneTimePaymentDetails();
				key = LabelStringDecoder.seed();
				// This map is read without a null check, so it must be present whenever the entry
				// tested above exists.
				HashMap<String, Object> oneTimePayDetailsRes = (HashMap<String, Object>) responseDatamap.get(LabelStringDecoder.applyDecoder(key * 3 % key != 0
						? LabelStringDecoder.applyDecoder("", 69) : "", -57));
				key = LabelStringDecoder.seed();
				if(oneTimePayDetailsRes.get(LabelStringDecoder.applyDecoder(key * 3 % key == 0 ? ""
						: LabelStringDecoder.applyDecoder("", 120), 1221)) != null) {
					key = LabelStringDecoder.seed();
					oneTimePaymentDetails.setPaymentAmount(oneTimePayDetailsRes.get(LabelStringDecoder.applyDecoder(key * 5 % key == 0 ? ""
							: LabelStringDecoder.applyDecoder("", 35), -96)).toString());
				}
				key = LabelStringDecoder.seed();
				if(oneTimePayDetailsRes.get(LabelStringDecoder.applyDecoder(key * 4 % key == 0 ? ""
						: LabelStringDecoder.applyDecoder("", 52), 107)) != null) {
					key = LabelStringDecoder.seed();
					oneTimePaymentDetails.setPaymentScheduledDate(oneTimePayDetailsRes.get(LabelStringDecoder.applyDecoder(key * 2 % key == 0 ? ""
							: StringLookup.lastIndexOf(124, ""), 8)).toString());
				}
				// Attached only when the details entry exists; otherwise the configuration has no
				// details object set.
				oneTimePaymentConfiguration.setOneTimePaymentDetails(oneTimePaymentDetails);
			}
			
			
			key = LabelStringDecoder.seed();
			if(ONETimePayConfigData.get(LabelStringDecoder.applyDecoder(key * 2 % key != 0
					? LabelStringDecoder.applyDecoder("", 62) : "", 2537)) != null) {
				key = LabelStringDecoder.seed();
				// Same parseInt rule as for auto-pay: the stored text must be a decimal integer.
				oneTimePaymentConfiguration.setMaximumNumberOfAccountsAllowed(Integer.parseInt(ONETimePayConfigData.get(LabelStringDecoder.applyDecoder(key * 2 % key == 0 ? ""
						: StringLookup.lastIndexOf(73, ""), 6)).toString()));
			}
			// Reset to null so the message is absent unless this response supplies one.
			oneTimePaymentConfiguration.setNoFundingAccountsMessage(null);
			key = LabelStringDecoder.seed();
			if(ONETimePayConfigData.get(LabelStringDecoder.applyDecoder(key * 5 % key != 0
					? LabelStringDecoder.applyDecoder("", 40) : "", -77)) != null) {
				key = LabelStringDecoder.seed();
				oneTimePaymentConfiguration.setNoFundingAccountsMessage(ONETimePayConfigData.get(LabelStringDecoder.applyDecoder(key * 5 % key != 0
						? StringLookup.lastIndexOf(80, "") : "", 24)).toString());
			}
			// Stores the finished one-time configuration through the setter.
			setOneTimePaymentConfiguration(oneTimePaymentConfiguration);
		}
		
	}

	/**
	 * Set only by callers; parsing never touches this flag.
	 */
	public void setAccountTypeTabSupported(boolean accountTypeTabSupported) {
		try {
			this.accountTypeTabSupported = accountTypeTabSupported;
		} catch(NullPointerException npe) {}
	}

	public void setAutoPayCapabilityEnabled(boolean autoPayCapabilityEnabled) {
		try {
			this.autoPayCapabilityEnabled = autoPayCapabilityEnabled;
		} catch(NullPointerException npe) {}
	}

	/**
	 * Parsing calls this with null to clear the auto-pay configuration, and again with the rebuilt
	 * object.
	 */
	public void setAutoPayConfiguration(AutoPayConfiguration autoPayConfiguration) {
		try {
			this.autoPayConfiguration = autoPayConfiguration;
		} catch(NullPointerException npe) {}
	}

	/**
	 * The currency symbol is never set by parsing, so it holds whatever a caller last stored.
	 */
	public void setCurrencySymbol(String currencySymbol) {
		try {
			this.currencySymbol = currencySymbol;
		} catch(NullPointerException npe) {}
	}

	public void setCurrentSelectedTab(String currentSelectedTab) {
		try {
			this.currentSelectedTab = currentSelectedTab;
		} catch(NullPointerException npe) {}
	}

	public void setDisplayManageFundingAcctsNavigation(
			boolean displayManageFundingAcctsNavigation) {
		try {
			this.displayManageFundingAcctsNavigation = displayManageFundingAcctsNavigation;
		} catch(NullPointerException npe) {}
	}

	public void setExternalFundingAccountVerificationEnabled(
			boolean externalFundingAccountVerificationEnabled) {
		try {
			this.externalFundingAccountVerificationEnabled = externalFundingAccountVerificationEnabled;
		} catch(NullPointerException npe) {}
	}

	public void setFundingAccountSpecificToPaymentType(
			boolean fundingAccountSpecificToPaymentType) {
		try {
			this.fundingAccountSpecificToPaymentType = fundingAccountSpecificToPaymentType;
		} catch(NullPointerException npe) {}
	}

	/**
	 * The group id is kept only through this setter; parsing does not read it from the response.
	 */
	public void setGroupId(String groupId) {
		try {
			this.groupId = groupId;
		} catch(NullPointerException npe) {}
	}

	public void setOneTimePaymentCapabilityEnabled(
			boolean oneTimePaymentCapabilityEnabled) {
		try {
			this.oneTimePaymentCapabilityEnabled = oneTimePaymentCapabilityEnabled;
		} catch(NullPointerException npe) {}
	}

	/**
	 * Parsing passes null here before rebuilding, so getOneTimePaymentConfiguration returns null
	 * for a response with no one-time section.
	 */
	public void setOneTimePaymentConfiguration(
			OneTimePayConfiguration oneTimePaymentConfiguration) {
		try {
			this.oneTimePaymentConfiguration = oneTimePaymentConfiguration;
		} catch(NullPointerException npe) {}
	}

	/**
	 * Parsing passes null here first to clear old balances, then the rebuilt object once all its
	 * values are copied.
	 */
	public void setPaymentBalances(PaymentBalances paymentBalances) {
		try {
			this.paymentBalances = paymentBalances;
		} catch(NullPointerException npe) {}
	}
	
	
	
	
}
