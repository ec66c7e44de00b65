/*
 * Routes data requests from a card screen to the shared API handler, and builds the parameter map
 * for a card details request. The constructor passes a run-time decoded name to
 * SystemMessageResponseHandler. The methods use the inherited activity, mcsApiHandler and
 * controllerState fields. requestData compares the context string against keys decoded at run time
 * by StringLookup and starts each matching handler call. Each call receives the intent action from
 * getIntentActionDataReceived and this controller as its response target. getCardFieldData packs a
 * card value and a bitmap built from the activity into a fresh map.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CardsViewController extends SystemMessageResponseHandler
{
    public CardsViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate)
    {
    	// The name comes from a static helper because Java allows no instance code to run before
    	// the super call.
    	super(activity, userInterfaceDelegate, controllerName());
    }

    // decodes the controller name handed to the base class
    private static String controllerName()
    {
        // The ternary below yields an empty string whenever keySeed * 2 is divisible by keySeed,
        // which holds for small nonzero seeds, so the decoder alone then fixes the name. A keySeed
        // of zero would make the remainder throw ArithmeticException.
        int keySeed = LabelStringDecoder.startsWith();
        return LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 60), 158);
    }
    
	@Override
	public Map<String, Object> getCardFieldData(final String value)
	{
		// A new map is built on every call, so each caller gets its own result.
		Map<String, Object> outgoingParameters = new HashMap<String, Object>();
		
		int keySeed = StringLookup.lastIndexOf();
		// First entry: a decoded key mapped to the card-details bitmap made from the current
		// activity. The keySeed ternary follows the same divisibility rule as in controllerName.
		outgoingParameters.put(StringLookup.lastIndexOf(71,
				keySeed * 2 % keySeed == 0 ? ""
				: StringLookup.lastIndexOf(98, "")),
				ApiBitmapUtils.getGetCardDetailsBitmap(activity));
		
		ArrayList<BigInteger> serials;
		// Integer.parseInt("0") returns 0, so the else branch always runs and serials is never
		// null at the add below.
		if (Integer.parseInt("0") != 0)
		{
			serials = null;
		}
		else
		{
			serials = new ArrayList<BigInteger>();
		}
		// value must be a decimal integer string. For example, "4021" yields a list holding the
		// single BigInteger 4021. A non-numeric value throws NumberFormatException, and null
		// throws NullPointerException, before anything is returned.
		serials.add(new BigInteger(value));
		keySeed = StringLookup.lastIndexOf();
		// Second entry: the one-element serial list under another decoded key.
		outgoingParameters.put(StringLookup.lastIndexOf(3477,
				keySeed * 3 % keySeed != 0
				? StringLookup.lastIndexOf(113, "")
				: ""), serials);
		
		return outgoingParameters;
	}
	
    @Override
    public void requestData(String context, final Map<String, Object> outgoingParameters)
    {
        // A null context throws NullPointerException at the first comparison. Every test below is
        // a separate if with no else, so evaluation continues after a match and each check runs on
        // every call.
        int keySeed = StringLookup.lastIndexOf();
    	// poll for system messages
	    if(context.equalsIgnoreCase(StringLookup.lastIndexOf(5,
	            keySeed * 4 % keySeed == 0 ? ""
	            : LabelStringDecoder.startsWith("", 53))))
	    {
	    	// Inherited from SystemMessageResponseHandler; runs only when the context matches the
	    	// first decoded key.
	    	requestSystemMessages();
	    }
	    
        keySeed = StringLookup.lastIndexOf();
        // This check and those at the next two branches use equals rather than equalsIgnoreCase,
        // so the context must match the decoded key's case exactly.
        if(context.equals(StringLookup.lastIndexOf(1739,
                keySeed * 2 % keySeed != 0
                ? StringLookup.lastIndexOf(100, "") : "")))
        {
            // Each handler call follows one pattern: the intent action under which results are
            // delivered, the activity, this controller as response target, and the caller's map
            // passed through as given.
            mcsApiHandler.getCardList(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }
                
        keySeed = StringLookup.lastIndexOf();
        if(context.equals(StringLookup.lastIndexOf(86,
                keySeed * 5 % keySeed == 0 ? ""
                : StringLookup.lastIndexOf(98, ""))))
        {
        	mcsApiHandler.setCardPolicy(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }

        keySeed = StringLookup.lastIndexOf();
        if(context.equals(StringLookup.lastIndexOf(16,
                keySeed * 4 % keySeed == 0 ? ""
                : StringLookup.lastIndexOf(51, ""))))
        {
            mcsApiHandler.getUserInfo(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }

        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(6,
                keySeed * 5 % keySeed == 0 ? ""
                : StringLookup.lastIndexOf(5, ""))))
        {
            mcsApiHandler.manageSession(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }

        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(4,
                keySeed * 5 % keySeed == 0 ? ""
                : StringLookup.lastIndexOf(57, ""))))
        {
            mcsApiHandler.setUserInfo(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }
        
        keySeed = StringLookup.lastIndexOf();
        if (context.equalsIgnoreCase(StringLookup.lastIndexOf(315,
                keySeed * 4 % keySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 42))))
        {
	       mcsApiHandler.getSubscriberSummary(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }
        
		keySeed = StringLookup.lastIndexOf();
		if (context.equalsIgnoreCase(StringLookup.lastIndexOf(-49,
				keySeed * 4 % keySeed == 0 ? ""
				: LabelStringDecoder.startsWith("", 102))))
		{
			// parseInt("0") is 0, so the else branch always assigns the intent action and this,
			// and controller is never null when controller.activity is read.
			MCSApiHandler apiHandler = mcsApiHandler;
			String intentAction;
			BaseViewController controller;
			if (Integer.parseInt("0") != 0)
			{
				intentAction = null;
				controller = null;
			}
			else
			{
				intentAction = getIntentActionDataReceived();
				controller = this;
			}
			// controller.activity is this controller's own activity. The caller's map is not
			// forwarded; null is passed in its place.
			apiHandler.getSystemMessages(intentAction, controller.activity, this, null);
		}
		
		keySeed = StringLookup.lastIndexOf();
    	if (context.equalsIgnoreCase(StringLookup.lastIndexOf(4,
    			keySeed * 3 % keySeed == 0 ? ""
    			: StringLookup.lastIndexOf(7, ""))))
		{
			mcsApiHandler.setMessageRead(getIntentActionDataReceived(), activity, this, outgoingParameters);
		}

		keySeed = StringLookup.lastIndexOf();
		if(context.equalsIgnoreCase(StringLookup.lastIndexOf(77,
				keySeed * 5 % keySeed != 0
				? StringLookup.lastIndexOf(51, "") : "")))
		{
			mcsApiHandler.setUserLocation(getIntentActionDataReceived(), activity, this, outgoingParameters);
		}

		keySeed = StringLookup.lastIndexOf();
		if(context.equalsIgnoreCase(StringLookup.lastIndexOf(6,
				keySeed * 2 % keySeed != 0 ? LabelStringDecoder.startsWith("", 80)
				: "")))
		{
			mcsApiHandler.logout(getIntentActionDataReceived(), activity, this, outgoingParameters);
		}
        
        keySeed = StringLookup.lastIndexOf();
        if (context.equalsIgnoreCase(StringLookup.lastIndexOf(159,
                keySeed * 3 % keySeed == 0 ? ""
                : StringLookup.lastIndexOf(121, ""))))
        {
        	MCSApiHandler apiHandler = mcsApiHandler;
        	String intentAction;
        	BaseViewController controller;
        	if (Integer.parseInt("0") != 0)
        	{
        		intentAction = null;
        		controller = null;
        	}
        	else
        	{
        		intentAction = getIntentActionDataReceived();
        		controller = this;
        	}
        	// As in the system message branch, outgoingParameters is not used and null is passed.
        	apiHandler.getSubscriberRefresh(intentAction, controller.activity, this, null);
        }

        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(19,
                keySeed * 5 % keySeed != 0
                ? StringLookup.lastIndexOf(79, "") : "")))
        {
        	// From here to the end most checks ignore case; the handler receives the caller's map
        	// unchanged in reference.
        	mcsApiHandler.getAccountsList(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }
        
        keySeed = StringLookup.lastIndexOf();
        if (context.equalsIgnoreCase(StringLookup.lastIndexOf(6,
                keySeed * 2 % keySeed == 0 ? ""
                : StringLookup.lastIndexOf(40, ""))))
        {
        	mcsApiHandler.checkEligibilityAndGetToken(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }

        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(5,
                keySeed * 4 % keySeed != 0 ? LabelStringDecoder.startsWith("", 95)
                : "")))
        {
            // Provisioning, PayPal, merchant and message requests below each have their own key,
            // so a context starts only the call whose key it matches.
            mcsApiHandler.requestProvision(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }

		keySeed = StringLookup.lastIndexOf();
		if (context.equalsIgnoreCase(StringLookup.lastIndexOf(157,
				keySeed * 2 % keySeed == 0 ? ""
				: StringLookup.lastIndexOf(5, ""))))
		{
			mcsApiHandler.sendProvisionResult(getIntentActionDataReceived(), activity, this, outgoingParameters);
		}

        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(3,
                keySeed * 4 % keySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 7))))
        {
            mcsApiHandler.onboardPaypalProvisioning(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }

        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(-3,
                keySeed * 4 % keySeed == 0 ? ""
                : StringLookup.lastIndexOf(21, ""))))
        {
            mcsApiHandler.completePayPalProvisioning(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }

        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(4,
                keySeed * 2 % keySeed != 0 ? LabelStringDecoder.startsWith("", 12)
                : ""))) 
        {
            mcsApiHandler.removePaypalAccount(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }
		
		keySeed = StringLookup.lastIndexOf();
		if(context.equalsIgnoreCase(StringLookup.lastIndexOf(6,
				keySeed * 3 % keySeed != 0
				? StringLookup.lastIndexOf(82, "") : "")))
		{
			mcsApiHandler.validateMergeProccesorUser(getIntentActionDataReceived(), activity, this, outgoingParameters);
		}
		
		keySeed = StringLookup.lastIndexOf();
		if(context.equalsIgnoreCase(StringLookup.lastIndexOf(46,
				keySeed * 2 % keySeed == 0 ? ""
				: LabelStringDecoder.startsWith("", 8))))
		{
			mcsApiHandler.getMyMerchant(getIntentActionDataReceived(), activity, this, outgoingParameters);
		}

        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(1311,
                keySeed * 5 % keySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 50))))
        {
            mcsApiHandler.getMerchantTransactions(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }

        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(-13,
                keySeed * 4 % keySeed != 0 ? LabelStringDecoder.startsWith("", 87)
                : "")))
        {
            mcsApiHandler.getPaymentProfile(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }

        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(86,
                keySeed * 3 % keySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 3))))
        {
            mcsApiHandler.getClickToCallPhoneNumbers(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }

        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(111,
                keySeed * 3 % keySeed != 0 ? LabelStringDecoder.startsWith("", 33)
                : "")))
        {
            mcsApiHandler.manageCofMerchant(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }

        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(-29,
                keySeed * 3 % keySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 120))))
        {
            mcsApiHandler.getMessages(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }

        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(1323,
                keySeed * 3 % keySeed != 0
                ? StringLookup.lastIndexOf(6, "") : "")))
        {
            mcsApiHandler.invokeSSLUrl(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }
        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(3,
                keySeed * 4 % keySeed != 0
                ? LabelStringDecoder.startsWith("", 107) : "")))
        {
            mcsApiHandler.invokeRewardsUrl(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }
        keySeed = StringLookup.lastIndexOf();
        // Negated test: the state becomes 1 for every context except the one equal to this decoded
        // key. Because it runs before the last two checks, getRewardsPoints and
        // overrideCardTransaction start with the state already updated.
        if (!context.equalsIgnoreCase(StringLookup.lastIndexOf(-37,
                keySeed * 2 % keySeed != 0 ? LabelStringDecoder.startsWith("", 38)
                : "")))
        {
        	controllerState.setCurrentState((short) 1);
		}
        keySeed = StringLookup.lastIndexOf();
        if(context.equalsIgnoreCase(StringLookup.lastIndexOf(30,
                keySeed * 5 % keySeed == 0 ? ""
                : StringLookup.lastIndexOf(93, ""))))
        {
            mcsApiHandler.getRewardsPoints(getIntentActionDataReceived(), activity, this, outgoingParameters);
        }
        keySeed = StringLookup.lastIndexOf();
        // Case-sensitive like the checks near the top. The padded-string alternative is used only
        // when keySeed * 5 is not divisible by keySeed.
        if(context.equals(StringLookup.lastIndexOf(29,
                keySeed * 5 % keySeed == 0 ? ""
                : LabelStringDecoder.startsWith("      ", 17))))
        {
        	mcsApiHandler.overrideCardTransaction(getIntentActionDataReceived(), activity, this, outgoingParameters);
		}
    }

}
