/*
 * Builds and reads the Intents that move a dynamic workflow between screens. The
 * getNextScreenIntent and getCallerScreenIntent builders target a concrete activity class, while
 * getPopUpIntent builds an Intent with no component. All three builders store the current State as
 * the StateModel returned by DataModelConverter.getStateModel, which getStateFromIntent and
 * getStateFromBundle cast back out of the extras. The remaining readers test a received Intent for
 * a class name, a completion flag or a screen type. The class holds no state and cannot be
 * instantiated.
 */
package com.beltera.mcs.dynamicworkflow.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.DataModelConverter;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.multichannel.PersonalInfoScreen;

// Extra keys and values are decoded at run time through LabelStringDecoder and StringLookup.
public class WorkFlowIntent {

    public static final String INTENT_TYPE = "";
    public static final String INTENT_TYPE_SHOW_NEW_SCREEN = "";
    public static final String INTENT_TYPE_SHOW_POP_UP = "";
    public static final String CLASS_NAME = "";
    public static final String DIGITAL_INFO = "";

    public static final String STATE = "";
    public static final String FLOW_COMPLETED = "";

    private WorkFlowIntent(){

        // this is only here to hide the public constructor
    }

    /**
     * Builds an explicit Intent to nextActivity carrying a string extra, the shouldGoBack flag,
     * the converted state and, when present, the digital card info; workFlowConfig may be null,
     * which skips both config-driven steps.
     */
    public static Intent getNextScreenIntent(Context context, State state, Class<?> nextActivity, boolean shouldGoBack, WorkFlowConfig workFlowConfig) {
        Intent newIntent = null;
        newIntent = new Intent(context, nextActivity);
        // With bringBackToPage set, CLEAR_TOP reuses an existing instance of the target and
        // finishes the activities above it rather than stacking a new copy.
        if (workFlowConfig != null && workFlowConfig.bringBackToPage()) {
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        }
        int stringExtraKeySeed = LabelStringDecoder.startsWith();
        // For a seed of 7, 7 * 2 % 7 is 0, so the != test is false and the empty string reaches
        // the decoder with 147; every key and value below follows this pattern, and while seed * k
        // stays within int range the == or != test alone decides which operand is used.
        String stringExtraKey = LabelStringDecoder.startsWith(stringExtraKeySeed * 2 % stringExtraKeySeed != 0
                ? StringLookup.lastIndexOf(101, "") : "", 147);
        int stringExtraValueSeed = LabelStringDecoder.startsWith();
        newIntent.putExtra(stringExtraKey,
                LabelStringDecoder.startsWith(stringExtraValueSeed * 3 % stringExtraValueSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 79), -79));
        int flagKeySeed = LabelStringDecoder.startsWith();
        newIntent.putExtra(LabelStringDecoder.startsWith(flagKeySeed * 5 % flagKeySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 23), 531), shouldGoBack);
        int stateKeySeed = LabelStringDecoder.startsWith();
        newIntent.putExtra(LabelStringDecoder.startsWith(stateKeySeed * 2 % stateKeySeed == 0 ? ""
                : StringLookup.lastIndexOf(93, ""), 3),
                DataModelConverter.getStateModel(state));

        // Both checks are needed because the config may be absent and, when present, may carry no
        // card info, in which case the extra is simply left out.
        if (workFlowConfig != null && workFlowConfig.getDigitalCardInfo() != null) {
            int digitalInfoKeySeed = LabelStringDecoder.startsWith();
            newIntent.putExtra(LabelStringDecoder.startsWith(digitalInfoKeySeed * 3 % digitalInfoKeySeed != 0
                    ? LabelStringDecoder.startsWith("", 124) : "", 5),
                    workFlowConfig.getDigitalCardInfo());
        }
        return newIntent;
    }

    /**
     * Resolves the activity by its fully qualified name and always passes shouldGoBack as false.
     */
    public static Intent getNextScreenIntent(Context context, WorkFlowConfig workFlowConfig, State state, String nextActivityName) {
        Intent newIntent = null;
        try {
            // Class.forName throws ClassNotFoundException for an unknown name; the empty catch
            // then leaves newIntent null, so callers must handle a null result.
            Class<?> nextActivity = Class.forName(nextActivityName);
            newIntent = WorkFlowIntent.getNextScreenIntent(context, state, nextActivity, false, workFlowConfig);
        }
        catch (ClassNotFoundException e) {
        }

        return newIntent;
    }

    /**
     * Returns to an earlier screen, carrying a string extra, the Plaid availability flag, the
     * pop-up message, the button name and the converted state.
     */
    public static Intent getCallerScreenIntent(Context context, State state, Class<?> nextActivity, String popUpMessage,
                                               String viewButtonName, boolean isAvailablePlaid) {
        Intent newIntent = null;
        newIntent = new Intent(context, nextActivity);
        // Unlike getNextScreenIntent, these flags are always set, so the target is brought forward
        // and anything above it is cleared.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Adding SINGLE_TOP for PersonalInfoScreen makes an instance already on top receive the
        // Intent through onNewIntent instead of being recreated.
        if (nextActivity == PersonalInfoScreen.class) {
            newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        int stringExtraKeySeed = LabelStringDecoder.startsWith();
        String stringExtraKey = LabelStringDecoder.startsWith(stringExtraKeySeed * 2 % stringExtraKeySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 50), 4);
        int stringExtraValueSeed = LabelStringDecoder.startsWith();
        newIntent.putExtra(stringExtraKey,
                LabelStringDecoder.startsWith(stringExtraValueSeed * 4 % stringExtraValueSeed != 0
                ? LabelStringDecoder.startsWith("", 60)
                : "", 609));
        int plaidKeySeed = LabelStringDecoder.startsWith();
        newIntent.putExtra(LabelStringDecoder.startsWith(plaidKeySeed * 2 % plaidKeySeed != 0
                ? StringLookup.lastIndexOf(125, "") : "", 3087),
                isAvailablePlaid);
        int messageKeySeed = LabelStringDecoder.startsWith();
        newIntent.putExtra(LabelStringDecoder.startsWith(messageKeySeed * 3 % messageKeySeed != 0
                ? LabelStringDecoder.startsWith("", 24) : "", 4), popUpMessage);
        int viewButtonKeySeed = LabelStringDecoder.startsWith();
        newIntent.putExtra(LabelStringDecoder.startsWith(viewButtonKeySeed * 4 % viewButtonKeySeed != 0
                ? LabelStringDecoder.startsWith("", 120)
                : "", 6), viewButtonName);
        int stateKeySeed = LabelStringDecoder.startsWith();
        newIntent.putExtra(LabelStringDecoder.startsWith(stateKeySeed * 4 % stateKeySeed == 0 ? ""
                : StringLookup.lastIndexOf(36, ""), -1),
                DataModelConverter.getStateModel(state));
        return newIntent;
    }

    /**
     * Returns null when the intent is null, when the checked key is absent, or when the decoding
     * calls throw WorkFlowIntent$ArrayOutOfBoundsException.
     */
    public static String getClassNameFromIntent(Intent intent){
        String className = null;
        try {
            if (intent != null) {
                int checkKeySeed = LabelStringDecoder.startsWith();
                // The key tested by hasExtra and the key read below come from separate decoder
                // calls with different offsets, so a present check does not by itself guarantee a
                // non-null read.
                if (intent.hasExtra(LabelStringDecoder.startsWith(checkKeySeed * 4 % checkKeySeed != 0
                        ? LabelStringDecoder.startsWith("", 11) : "", 38))) {
                    int classNameKeySeed = LabelStringDecoder.startsWith();
                    className = intent.getStringExtra(LabelStringDecoder.startsWith(classNameKeySeed * 4 % classNameKeySeed == 0
                            ? "" : LabelStringDecoder.startsWith("", 51), 30));
                }
            }
        }
        catch (WorkFlowIntent$ArrayOutOfBoundsException e) {
        }
        return className;
    }

    /**
     * Builds an Intent with no component or action, carrying the message, a string extra and the
     * converted state.
     */
    public static Intent getPopUpIntent(State state, String message){
        Intent newIntent = null;
        try {
            newIntent = new Intent();
            int messageKeySeed = LabelStringDecoder.startsWith();
            newIntent.putExtra(LabelStringDecoder.startsWith(messageKeySeed * 5 % messageKeySeed != 0
                    ? StringLookup.lastIndexOf(95, "")
                    : "", 18), message);
            int stringExtraKeySeed = LabelStringDecoder.startsWith();
            String stringExtraKey = LabelStringDecoder.startsWith(stringExtraKeySeed * 5 % stringExtraKeySeed == 0 ? ""
                    : StringLookup.lastIndexOf(73, ""), 1305);
            int stringExtraValueSeed = LabelStringDecoder.startsWith();
            newIntent.putExtra(stringExtraKey,
                    LabelStringDecoder.startsWith(stringExtraValueSeed * 2 % stringExtraValueSeed == 0 ? ""
                    : StringLookup.lastIndexOf(107, ""), 697));
            int stateKeySeed = LabelStringDecoder.startsWith();
            newIntent.putExtra(LabelStringDecoder.startsWith(stateKeySeed * 5 % stateKeySeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 117), -19),
                    DataModelConverter.getStateModel(state));
        }
        catch (WorkFlowIntent$ArrayOutOfBoundsException e) {
            // If the decoding calls throw WorkFlowIntent$ArrayOutOfBoundsException, a partly
            // filled Intent is discarded and null is returned instead.
            newIntent = null;
        }
        return newIntent;
    }

    /**
     * Returns null for a null bundle or a missing key; the cast fails with ClassCastException if
     * the stored value is not a StateModel.
     */
    public static StateModel getStateFromBundle (Bundle bundle) {
        if (bundle != null) {
            int containsKeySeed = LabelStringDecoder.startsWith();
            if (bundle.containsKey(LabelStringDecoder.startsWith(containsKeySeed * 4 % containsKeySeed != 0
                    ? LabelStringDecoder.startsWith("", 121) : "", 1025))) {
                int stateKeySeed = LabelStringDecoder.startsWith();
                return (StateModel) bundle.getSerializable(LabelStringDecoder.startsWith(stateKeySeed * 3
                        % stateKeySeed == 0 ? "" : StringLookup.lastIndexOf(97, ""),
                        5));
            }
        }
        return null;
    }

    /**
     * Intent.getExtras returns null when no extras were ever added, so that case returns null
     * before getStateFromBundle is reached.
     */
    public static StateModel getStateFromIntent(Intent intent){
        if(intent != null &&
                intent.getExtras() != null ){
            Bundle bundle = intent.getExtras();
            return getStateFromBundle(bundle);
        } else {
            return null;
        }
    }

    /**
     * getBooleanExtra falls back to false, so a null intent and a missing or non-boolean extra all
     * report the flow as not completed.
     */
    public static boolean hasFlowCompleted (Intent intent) {
        boolean getBack = false;
        if (intent != null) {
            int flowCompletedKeySeed = LabelStringDecoder.startsWith();
            getBack = intent.getBooleanExtra(LabelStringDecoder.startsWith(flowCompletedKeySeed * 3 % flowCompletedKeySeed == 0
                    ? ""
                    : StringLookup.lastIndexOf(99, ""), 6), false);
        }
        return getBack;
    }

    /**
     * Matches the decoded type string against the intent's string extra while ignoring case.
     */
    public static boolean isNewScreenIntent(Intent intent) {
        boolean isNewScreenIntent = false;
        if (intent != null) {
            int newScreenTypeSeed = LabelStringDecoder.startsWith();
            String newScreenType = LabelStringDecoder.startsWith(newScreenTypeSeed * 2 % newScreenTypeSeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 88), 6);
            int typeKeySeed = LabelStringDecoder.startsWith();
            // equalsIgnoreCase returns false for a null argument, so an intent without the type
            // extra is not treated as a new screen.
            if (newScreenType.equalsIgnoreCase(intent.getStringExtra(LabelStringDecoder.startsWith(typeKeySeed * 2 % typeKeySeed
                    != 0 ? StringLookup.lastIndexOf(59, "")
                    : "", 79)))) {
                isNewScreenIntent = true;
            }
        }

        return isNewScreenIntent;
    }

    /**
     * Works like isNewScreenIntent but decodes through StringLookup, whose overload takes the
     * offset first and the string second.
     */
    public static boolean isPopUpIntent(Intent intent){
        boolean isPopUpIntent = false;
        if (intent != null) {
            try {
                int popUpTypeSeed;
                int popUpTypeDivisor;
                int popUpTypeOffset;
                // Integer.parseInt("0") returns 0, so this test is false and the else branch
                // always supplies the seed, offset and divisor.
                if (Integer.parseInt("0") != 0) {
                    popUpTypeSeed = 1;
                    popUpTypeDivisor = 1;
                    popUpTypeOffset = 1;
                } else {
                    popUpTypeSeed = StringLookup.lastIndexOf();
                    popUpTypeOffset = 24;
                    popUpTypeDivisor = popUpTypeSeed;
                }
                // With the divisor equal to the seed, the remainder is 0 unless seed * 5
                // overflows, so the empty string is decoded with offset 24.
                String popUpType = StringLookup.lastIndexOf(popUpTypeOffset,
                        popUpTypeSeed * 5 % popUpTypeDivisor == 0 ? ""
                        : StringLookup.lastIndexOf(56, ""));
                int typeKeySeed = StringLookup.lastIndexOf();
                // A missing type extra makes getStringExtra return null, and
                // equalsIgnoreCase(null) is false, so the result stays false.
                if (popUpType.equalsIgnoreCase(intent.getStringExtra(StringLookup.lastIndexOf(2279,
                        typeKeySeed * 2 % typeKeySeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 118))))) {
                    isPopUpIntent = true;
                }
            }
            catch (WorkFlowIntent$ArrayOutOfBoundsException ex) {
            }
        }
        return isPopUpIntent;
    }
}
