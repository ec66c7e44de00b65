/*
 * Pins the month bounds that getTimestampForTransaction returns: the boolean picks the start or
 * the end, and the month is passed 1-based (3 for March) while Calendar counts months from zero.
 */
package com.beltera.mcs.spendinsights.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The month's range that the spend screens ask the server for transactions in. */
@RunWith(RobolectricTestRunner.class)
public class MySpendUtilityTest {

    @Test
    public void monthRangeStartsOnTheFirstDayOfTheMonth() {
        Calendar march = Calendar.getInstance();
        // clear() also zeroes milliseconds, so the expected start is exactly one second past
        // midnight on the 1st.
        march.clear();
        march.set(2024, Calendar.MARCH, 1, 0, 0, 1);

        assertEquals(march.getTimeInMillis(), MySpendUtility.getTimestampForTransaction(true, 3, 2024));
    }

    @Test
    public void monthRangeEndsOnTheLastDayOfTheMonth() {
        Calendar march = Calendar.getInstance();
        march.clear();
        march.set(2024, Calendar.MARCH, 31, 23, 59, 59);
        // The end bound includes the last millisecond, 31 March 23:59:59.999 in the default time
        // zone.
        march.set(Calendar.MILLISECOND, 999);

        assertEquals(march.getTimeInMillis(), MySpendUtility.getTimestampForTransaction(false, 3, 2024));
    }
}
