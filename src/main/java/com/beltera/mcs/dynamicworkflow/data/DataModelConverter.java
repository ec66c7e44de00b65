/*
 * Copies a state-machine State and its StateParameter entries into view-side StateModel and
 * StateParameterModel objects. getStateModel is the entry point: it copies scalar fields, joins
 * the parameter order into one string, converts each parameter and rewrites its display label
 * through replaceDisplayLabel using the state's additional-info map, and sets a masked mail value
 * from that map when a looked-up key is present. The class holds no state and cannot be
 * instantiated, so each call works only on its arguments.
 */
package com.beltera.mcs.dynamicworkflow.data;

import android.text.TextUtils;

import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameter;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Converts state machine data models to view models.
 */
public class DataModelConverter {
    /**
     * Field-by-field copy of one parameter; the display label is copied as is and rewritten
     * afterwards by getStateModel. A null source throws NullPointerException.
     */
    private static StateParameterModel toStateParameterModel(StateParameter source) {
        StateParameterModel target = new StateParameterModel();

        target.setStateParamId(source.getStateParamId());
        target.setStateParamKey(source.getStateParamKey());
        target.setParamType(source.getParamType());
        target.setDisplayLabel(source.getDisplayLabel());
        target.setHelpText(source.getHelpText());
        target.setMinLength(source.getMinLength());
        target.setMaxLength(source.getMaxLength());
        target.setHasDefaultValue(source.isHasDefaultValue());
        target.setValidPossibleValues(source.getValidPossibleValues());
        target.setOptionalField(source.isOptionalField());
        target.setValue(source.getValue());
        target.setAssignValueToTarget(source.isAssignValueToTarget());
        target.setTargetParamId(source.getTargetParamId());
        return target;
    }

    /**
     * Appends each key in iteration order followed by the separator, then cuts one separator
     * length from the end when the result is non-empty; keys "a" and "b" give "ab". The caller
     * must pass a state whose parameter order is non-null.
     */
    private static String buildParameterOrder(State source) {
        StringBuilder builder = new StringBuilder();
        String separator = "";

        for (String key : source.getParameterOrder()) {
            builder.append(key);
            builder.append(separator);
        }
        String paramOrder = builder.toString();
        // Drop the trailing separator
        if (!TextUtils.isEmpty(paramOrder)) {
            paramOrder = paramOrder.substring(0, paramOrder.length() - separator.length());
        }
        return paramOrder;
    }

    // Make the constructor private so this class cannot be instantiated
    private DataModelConverter() {
    }

    /**
     * A null source throws NullPointerException; parameter order and parameter list stay unset on
     * the model when they are null on the source.
     */
    public static final StateModel getStateModel(State source) {
        StateModel stateModel = new StateModel();
        stateModel.setStateId(source.getStateId());
        stateModel.setStateName(source.getStateName());
        stateModel.setStateToken(source.getStateToken());
        stateModel.setDescription(source.getDescription());
        stateModel.setOperationCompleted(source.isOperationCompleted());
        // Guard is required because buildParameterOrder iterates the order without a null check.
        if (source.getParameterOrder() != null) {
            String parameterOrder = buildParameterOrder(source);
            stateModel.setParameterOrder(parameterOrder);
        }
        stateModel.setPageReference(source.getPageReference());
        stateModel.setPageTitle(source.getPageTitle());

        if (source.getStateParameterList() != null) {
            List<StateParameterModel> pmList = new ArrayList<>();

            // Each parameter's label is rewritten against the state's additional info; when that
            // map is null, replaceDisplayLabel returns the label unchanged.
            for (StateParameter param : source.getStateParameterList()) {
                StateParameterModel pm = toStateParameterModel(param);
                String text = pm.getDisplayLabel();
                text = replaceDisplayLabel(text, source.getAdditionalInfo());
                pm.setDisplayLabel(text);
                pmList.add(pm);
            }

            stateModel.setStateParameterList(pmList);
        }

        source.setFinalStatus(source.getFinalStatus());
        stateModel.setCardReferenceId(source.getCardReferenceId());
        stateModel.setOptionalParam(source.getOptionalParam());
        stateModel.setFinalStatus(source.getFinalStatus());

        // The masked mail is read under a separately looked-up key and cast to String, so a
        // non-String value there throws ClassCastException.
        if (source.getAdditionalInfo() != null) {
            Map<String, Object> map = source.getAdditionalInfo();

            if (map.containsKey(LabelStringDecoder.startsWith("", -24))) {
                Map<String, Object> addInfo = source.getAdditionalInfo();
                stateModel.setMaskedMail((String) addInfo.get(LabelStringDecoder.startsWith("", 4)));
            }
        }
        return stateModel;
    }

    /**
     * Returns source unchanged when either argument is null. Otherwise it applies up to three
     * rewrites in order, each working on the previous result: two placeholder replacements, each
     * run only when its map key is present and each trimming the result, then a newline
     * substitution.
     */
    public static String replaceDisplayLabel(String source, Map<String, Object> localMap) {
        if (source != null && localMap != null) {
            // Substitute placeholders in the label with values from the map
            if (localMap.containsKey(StringLookup.lastIndexOf(333, ""))) {
                String placeholder = StringLookup.lastIndexOf(74, "");
                // The replacement text is the map value's toString, so a null value fetched here
                // throws NullPointerException.
                source = source.replace(placeholder, localMap.get(StringLookup.lastIndexOf(175, "")).toString()).trim();
            }

            if (localMap.containsKey(StringLookup.lastIndexOf(5, ""))) {
                String placeholder = StringLookup.lastIndexOf(5, "");
                source = source.replace(placeholder, localMap.get(StringLookup.lastIndexOf(6, "")).toString()).trim();
            }

            // The text checked for and the text replaced are looked up separately, and this result
            // is not trimmed, so newlines at either end are kept.
            if (source.contains(StringLookup.lastIndexOf(66, ""))) {
                source = source.replace(StringLookup.lastIndexOf(38, ""), "\n");
            }
        }

        return source;
    }
}
