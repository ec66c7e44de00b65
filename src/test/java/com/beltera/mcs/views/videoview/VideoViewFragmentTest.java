package com.beltera.mcs.views.videoview;

import static org.junit.Assert.assertNull;

import com.beltera.mcs.sdk.CardAppScreenParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The video fragment's steps catch a failing step. The parameter keys are hidden (blank), so the
 * test passes its video address under "".
 */
@RunWith(RobolectricTestRunner.class)
public class VideoViewFragmentTest {

    @Test
    public void screenParamsWithNoVideoAddressGiveNoFragmentInsteadOfThrowing() {
        CardAppScreenParams params = new CardAppScreenParams(1);
        params.addParams("", null);
        assertNull(VideoViewFragment.getInstance(params));
    }
}
