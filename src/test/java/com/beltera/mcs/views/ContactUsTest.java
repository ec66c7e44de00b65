/*
 * Calls the private static compareEntries by reflection with one map that holds a value under the
 * order key and one empty map. It expects a positive result, so comparing an entry that has an
 * order with one that has none does not throw.
 */
package com.beltera.mcs.views;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contact us screen sorts the asset's contact entries by their order field. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Test
    public void anEntryWithAnOrderComparesWithOneWithout() throws Exception {
        Method compare = ContactUs.class.getDeclaredMethod("compareEntries", Object.class, Object.class);
        compare.setAccessible(true);
        HashMap<String, Object> ordered = new HashMap<>();
        ordered.put("", "1");
        // invoke gets null as its receiver because the method is static; a positive result sorts
        // the ordered entry after the empty one.
        assertTrue((int) compare.invoke(null, ordered, new HashMap<String, Object>()) > 0);
    }
}
