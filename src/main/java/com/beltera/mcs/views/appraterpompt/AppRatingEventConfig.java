package com.beltera.mcs.views.appraterpompt;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration and state of one rating prompt event (or of the global switch and the damping
 * rule, which have no event): whether it is on, whether an upgrade resets it, the rolling window
 * in days, how many events trigger the prompt, the event count per day, and for the damping rule
 * how many prompts were shown and when.
 */
public class AppRatingEventConfig {

    private final AppRatingPromptEvent appRatingPromptEvent;
    private boolean enabled;
    private boolean resetOnUpgrade;
    private int rollingCalendarDays;
    private int triggerRatingPromptCount;
    private HashMap<String, Integer> dateAndEventCount;
    private int dampingPromptCounter;
    private String dampingPromptDate;

    public AppRatingEventConfig(AppRatingPromptEvent appRatingPromptEvent, boolean enabled,
                                boolean resetOnUpgrade, int rollingCalendarDays,
                                int triggerRatingPromptCount, HashMap<String, Integer> dateAndEventCount) {
        this.appRatingPromptEvent = appRatingPromptEvent;
        this.enabled = enabled;
        this.resetOnUpgrade = resetOnUpgrade;
        this.rollingCalendarDays = rollingCalendarDays;
        this.triggerRatingPromptCount = triggerRatingPromptCount;
        this.dateAndEventCount = dateAndEventCount;
    }

    public AppRatingPromptEvent getAppRatingPromptEvent() {
        return appRatingPromptEvent;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isResetOnUpgrade() {
        return resetOnUpgrade;
    }

    public void setResetOnUpgrade(boolean resetOnUpgrade) {
        this.resetOnUpgrade = resetOnUpgrade;
    }

    public int getRollingCalendarDays() {
        return rollingCalendarDays;
    }

    public void setRollingCalendarDays(int rollingCalendarDays) {
        this.rollingCalendarDays = rollingCalendarDays;
    }

    public int getTriggerRatingPromptCount() {
        return triggerRatingPromptCount;
    }

    public void setTriggerRatingPromptCount(int triggerRatingPromptCount) {
        this.triggerRatingPromptCount = triggerRatingPromptCount;
    }

    public Map<String, Integer> getDateAndEventCount() {
        return dateAndEventCount;
    }

    public void setDateAndEventCount(HashMap<String, Integer> dateAndEventCount) {
        this.dateAndEventCount = dateAndEventCount;
    }

    /** Counts one more event on the given day. */
    public void addEventDayAndCount(String date) {
        if (dateAndEventCount == null) {
            dateAndEventCount = new HashMap<>();
        }
        Integer count = dateAndEventCount.get(date);
        dateAndEventCount.put(date, count == null ? 1 : count + 1);
    }

    public int getDampingPromptCounter() {
        return dampingPromptCounter;
    }

    public void setDampingPromptCounter(int dampingPromptCounter) {
        this.dampingPromptCounter = dampingPromptCounter;
    }

    public String getDampingPromptDate() {
        return dampingPromptDate;
    }

    public void setDampingPromptDate(String dampingPromptDate) {
        this.dampingPromptDate = dampingPromptDate;
    }
}
