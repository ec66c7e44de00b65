package com.beltera.mcs.dynamicworkflow.data.model.statemachine;

import com.beltera.mcs.dynamicworkflow.data.utils.MapUtils;

import java.util.List;
import java.util.Map;

/**
 * How a state parameter gets its possible values: given in the answer (dynamic, or a password
 * checklist) or read from an asset category; and the parameter that the chosen value goes to.
 */
public class StateParameterValuesInfo {

    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String OPTIONS = "options";
    public static final String TARGET_PARAM_ID = "targetParamId";

    public enum ValueType {
        DYNAMIC("dynamic"),
        PASSWORD_CHECKLIST("passwordChecklist"),
        ASSET("asset");

        private final String type;

        ValueType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public static ValueType get(String type) {
            for (ValueType valueType : values()) {
                if (valueType.type.equalsIgnoreCase(type)) {
                    return valueType;
                }
            }
            return null;
        }
    }

    private String type;
    private String name;
    private List<?> options;
    private int targetParamId = -1;

    /**
     * @return the values info in the map, or null when the map names no type
     */
    public static StateParameterValuesInfo create(Map<String, Object> map) {
        if (map == null || !map.containsKey(TYPE)) {
            return null;
        }
        StateParameterValuesInfo info = new StateParameterValuesInfo();
        info.type = MapUtils.getStringFromMap(map, TYPE);
        info.name = MapUtils.getStringFromMap(map, NAME);
        Object options = map.get(OPTIONS);
        if (options instanceof List) {
            info.options = (List<?>) options;
        }
        if (map.containsKey(TARGET_PARAM_ID)) {
            info.targetParamId = MapUtils.getIntegerFromMap(map, TARGET_PARAM_ID);
        }
        return info;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<?> getOptions() {
        return options;
    }

    public int getTargetParamId() {
        return targetParamId;
    }
}
