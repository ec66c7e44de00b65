/*
 * Builds one onboarding page. The constructor fixes its step, icon resource and texts, and
 * addControls then appends controls one at a time; the list keeps them in the order they were
 * added.
 */
package com.beltera.mcs.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the onboarding setup: its step, icon, texts and controls.
 */
public class OnboardingSettingItem {

    private int currentStep;
    private int resPageIcon;
    private String pageDescription;
    private String bodyDescription1;
    private String bodyDescription2;

    /**
     * Final and created empty with the item, so getControls never returns null. It returns the
     * live list, so a caller that adds to it changes this page.
     */
    private final List<OnboardingControl> controls = new ArrayList<>();

    public OnboardingSettingItem(int currentStep, int resPageIcon, String pageDescription,
                                 String bodyDescription1, String bodyDescription2) {
        this.currentStep = currentStep;
        this.resPageIcon = resPageIcon;
        this.pageDescription = pageDescription;
        this.bodyDescription1 = bodyDescription1;
        this.bodyDescription2 = bodyDescription2;
    }

    /**
     * Makes no check for null or duplicates, so adding the same control twice lists it twice.
     */
    public void addControls(OnboardingControl control) {
        controls.add(control);
    }

    public List<OnboardingControl> getControls() {
        return controls;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public int getResPageIcon() {
        return resPageIcon;
    }

    public String getPageDescription() {
        return pageDescription;
    }

    public String getBodyDescription1() {
        return bodyDescription1;
    }

    public String getBodyDescription2() {
        return bodyDescription2;
    }
}
