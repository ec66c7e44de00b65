package com.beltera.mcs.views;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card details screen reads a card row whose last update time is not stored as time zero. */
@RunWith(RobolectricTestRunner.class)
public class CardDetailsBackActivityTest {

    @Test
    public void aCardWithNoLastUpdateTimeReadsAsZero() throws Exception {
        Method parse = CardDetailsBackActivity.class.getDeclaredMethod("parseLongOrZero", String.class);
        parse.setAccessible(true);
        CardDetailsBackActivity screen = Robolectric.buildActivity(CardDetailsBackActivity.class).get();
        assertEquals(0L, parse.invoke(screen, (Object) null));
    }
}
