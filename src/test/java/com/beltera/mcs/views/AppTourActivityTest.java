package com.beltera.mcs.views;

import static com.beltera.mcs.views.LoginActivityTest.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.beltera.mcs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app tour opens full screen past the base screen's theme, shows its pages one by one and
 * closes after the last; resumed, it stops where the base screen reads a preference under a
 * hidden key.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTourActivityTest {

    @Test
    public void theTourShowsItsPagesInTurnAndClosesAfterTheLastWhileResumingStopsAtAHiddenKey() {
        ActivityController<AppTourActivity> tour = Robolectric.buildActivity(AppTourActivity.class).create();
        AppTourActivity activity = tour.get();
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        ImageView image = activity.findViewById(R.id.app_tour_image);
        Button next = activity.findViewById(R.id.app_tour_next_button);
        int[] pages = {R.drawable.landing_animation_1, R.drawable.landing_animation_2, R.drawable.landing_animation_3};
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(activity.getString(i < 2 ? R.string.app_global_continue_text : R.string.app_global_close_text),
                    next.getText().toString());
            assertFalse(activity.isFinishing());
            next.performClick();
        }
        assertTrue(activity.isFinishing());

        // the base screen's onResume reads the app version under a blank key, where a Boolean is kept
        assertEquals("AppRatingPromptHandler.getStoredVersion", stop(ClassCastException.class,
                () -> Robolectric.buildActivity(AppTourActivity.class).create().start().resume()));
    }
}
