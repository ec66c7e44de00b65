package com.beltera.mcs.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A card app screen to show, by its id, with the parameters that go into its intent.
 */
public class CardAppScreenParams {

    private final int screenId;
    private final Map<String, Object> intentParams = new HashMap<>();

    public CardAppScreenParams(int screenId) {
        this.screenId = screenId;
    }

    public int getScreenId() {
        return screenId;
    }

    public void addParams(String key, Object value) {
        intentParams.put(key, value);
    }

    public Map<String, Object> getIntentParams() {
        return intentParams;
    }
}
