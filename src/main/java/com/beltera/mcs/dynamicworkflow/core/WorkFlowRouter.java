/*
 * Sends the workflow to its next screen based on a resolved State. route builds an intent first. A
 * completed operation gets a result intent from the WorkFlowConfig. An unfinished one gets a page
 * intent looked up through the config's page mapping, and that page becomes either a new activity
 * or a popup dialog fragment. The activity that started the flow is held weakly. Other activities
 * are finished when moving on or when a popup's action cancels the flow, and the listener hears of
 * completion or cancellation.
 */
package com.beltera.mcs.dynamicworkflow.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.beltera.mcs.dynamicworkflow.core.model.Page;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.fragment.DynamicPopupDialogFragment;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class WorkFlowRouter {

    /**
     * Held weakly so the router does not keep the starting activity alive. It is compared against
     * the current activity to decide whether to finish the current one.
     */
    private WeakReference<FragmentActivity> activityRef;
    private WorkFlowConfig workFlowConfig;
    private WorkFlowCompletionListener completionListener;

    public WorkFlowRouter(FragmentActivity activity, WorkFlowConfig workFlowConfig, WorkFlowCompletionListener completionListener) {
        this.activityRef = new WeakReference<>(activity);
        this.workFlowConfig = workFlowConfig;
        this.completionListener = completionListener;
    }

    /**
     * Returns false for a null activity, a null intent, or an intent that is neither a new-screen
     * nor a popup intent. The current activity is finished before a new screen starts, but only
     * when it is not the starting activity.
     */
    public boolean route(FragmentActivity current, State state, WorkFlowConfig workFlowConfig) {
        boolean ok = false;
        if(current != null) {
            try {
                Intent intent = buildIntent(current, state, workFlowConfig);
                if(WorkFlowIntent.isNewScreenIntent(intent)) {
                    if(current != activityRef.get()) {
                        current.finish();
                    }
                    ok = startIntent(current, intent);
                } else if(WorkFlowIntent.isPopUpIntent(intent)) {
                    ok = showDialogFragment(current, intent);
                }
            } catch (ArrayOutOfBoundsException exc) {
                ok = false;
            }
        }
        return ok;
    }

    private boolean startIntent(FragmentActivity current, Intent intent) {
        if (intent == null) {
            return false;
        }
        try {
            current.startActivity(intent);
            // Completion is reported only after startActivity succeeds, and only for intents
            // flagged as ending the flow.
            if(completionListener != null && WorkFlowIntent.hasFlowCompleted(intent)) {
                completionListener.onWorkFlowCompleted();
            }
            return true;
        } catch (ArrayOutOfBoundsException exc) {
            return false;
        }
    }

    /**
     * The popup class named in the intent must have a public no-arg constructor. Lookup or
     * construction failures return false. The dialog cannot be dismissed by cancel, gets the
     * intent extras as arguments, and cancels the workflow when its action fires.
     */
    public boolean showDialogFragment(FragmentActivity current, Intent intent) {
        String className = WorkFlowIntent.getClassNameFromIntent(intent);
        try {
            Class popupClass = Class.forName(className);
            DynamicPopupDialogFragment popup = (DynamicPopupDialogFragment) popupClass.getConstructor().newInstance();
            popup.setCancelable(false);
            popup.setArguments(intent.getExtras());
            popup.setPopupActionListener(() -> cancelWorkFlow(current));
            FragmentManager fragmentManager = current.getSupportFragmentManager();
            int seed = StringLookup.seed();
            // The fragment tag comes from StringLookup.
            popup.show(fragmentManager,
                    StringLookup.decode(66, seed * 5 % seed != 0 ? StringLookup.decode(41, "") : ""));
            return true;

        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException |
                InstantiationException | IllegalAccessException exc) {
            return false;
        }
    }

    /**
     * A null state gives a null intent, which route then treats as not routed.
     */
    private Intent buildIntent(FragmentActivity current, State state,
                               WorkFlowConfig workFlowConfig) {
        Intent intent = null;
        try {
            if(state != null) {
                if(state.isOperationCompleted()) {
                    intent = buildResultIntent(current, state, workFlowConfig);
                } else {
                    intent = buildPageIntent(current, state);
                }
            }
        } catch (ArrayOutOfBoundsException exc) {
            intent = null;
        }
        return intent;
    }

    /**
     * Uses the config passed in, not the field. A null config yields null. returnBackToCaller
     * builds an intent to the caller carrying the card reference and group id. Otherwise a
     * next-screen intent to the result page is built, flagged as completing the flow.
     */
    private Intent buildResultIntent(Context current, State state, WorkFlowConfig workFlowConfig) {
        Intent intent = null;
        try {
            if(workFlowConfig != null) {
                if(workFlowConfig.returnBackToCaller()) {
                    intent = WorkFlowIntent.getCallerScreenIntent(
                            current, state,
                            workFlowConfig.getResultPage(),
                            workFlowConfig.getCardReferenceId(),
                            workFlowConfig.getGroupId(),
                            true
                    );
                } else {
                    intent = WorkFlowIntent.getNextScreenIntent(
                            current, state,
                            workFlowConfig.getResultPage(), true, workFlowConfig);
                }
            }
        } catch (ArrayOutOfBoundsException exc) {
            intent = null;
        }
        return intent;
    }

    /**
     * Unlike buildResultIntent, this reads the page mapping from the router's own config field. An
     * empty page reference falls back to a default page id from LabelStringDecoder. An id missing
     * from the mapping yields null.
     */
    private Intent buildPageIntent(Context current, State state) {
        String pageId = state.getPageReference();
        if(TextUtils.isEmpty(pageId)) {
            int seed = LabelStringDecoder.seed();
            pageId = LabelStringDecoder.decode(seed * 3 % seed != 0
                    ? StringLookup.decode(56, "")
                    : "", 195);
        }
        Map<String, Page> pageMapping = workFlowConfig.getPageMapping();
        if(pageMapping != null && pageMapping.containsKey(pageId)) {
            return buildPageViewIntent(current, workFlowConfig, state, pageMapping.get(pageId));
        }
        return null;
    }

    /**
     * The view type is compared case-insensitively with two names from StringLookup. The first
     * name yields a new-screen intent and the second yields a popup intent, and both need a
     * non-empty view class. Any other type, or a null page, yields null.
     */
    private Intent buildPageViewIntent(Context current, WorkFlowConfig workFlowConfig, State state, Page page) {
        if(page != null) {
            int screenSeed = StringLookup.seed();
            if(StringLookup.decode(483, screenSeed * 5 % screenSeed != 0 ? StringLookup.decode(53, "") : "")
                    .equalsIgnoreCase(page.getViewType()) &&
                    !TextUtils.isEmpty(page.getViewClass())) {
                return WorkFlowIntent.getNextScreenIntent(current, workFlowConfig,
                        state, page.getViewClass());
            }
            int popupSeed = StringLookup.seed();
            if(StringLookup.decode(6, popupSeed * 2 % popupSeed == 0 ? "" : StringLookup.decode(70, ""))
                    .equalsIgnoreCase(page.getViewType()) &&
                    !TextUtils.isEmpty(page.getViewClass())) {
                return WorkFlowIntent.getPopUpIntent(state, page.getViewClass());
            }
        }
        return null;
    }

    /**
     * Finishes the current activity unless it is the one that started the flow, then tells the
     * listener the flow was canceled.
     */
    private void cancelWorkFlow(FragmentActivity current) {
        try {
            if (current != activityRef.get()) {
                current.finish();
            }
            if(completionListener != null) {
                completionListener.onWorkFlowCanceled();
            }
        } catch (ArrayOutOfBoundsException exc) {

        }
    }


}
