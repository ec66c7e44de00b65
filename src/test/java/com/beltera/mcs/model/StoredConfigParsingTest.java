/*
 * Two parsing checks that need no setup: ClickToCallModel.create takes an id and JSON text, and
 * CardFreeCashStatus.create takes a map of the server's fields.
 */
package com.beltera.mcs.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.beltera.mcs.model.cfc.CardFreeCashStatus;
import com.beltera.mcs.model.clicktocall.ClickToCallModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The manage-card screen's click-to-call numbers come from a stored JSON text, and the card-free
 * cash screen reads its amounts from the server's answer, where they may come as text.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredConfigParsingTest {

    @Test
    public void clickToCallNumbersParseAndBrokenTextGivesNoModel() {
        // Each JSON key maps to its number, kept as a string.
        ClickToCallModel model = ClickToCallModel.create("card-1", "{\"SET_PIN\":\"5550100\",\"REPORT_CARD_LOST_STOLEN\":\"5550199\"}");
        assertEquals("card-1", model.getClickToCallId());
        assertEquals("5550100", model.getPhoneNumbers().get("SET_PIN"));
        assertEquals("5550199", model.getPhoneNumbers().get("REPORT_CARD_LOST_STOLEN"));
        // Text that is not JSON, and empty text, both give null instead of throwing.
        assertNull(ClickToCallModel.create("card-1", "not json"));
        assertNull(ClickToCallModel.create("card-1", ""));
    }

    @Test
    public void cardFreeCashAmountsReadFromTextOrNumbers() {
        Map<String, Object> data = new HashMap<>();
        data.put("accessCode", "123456");
        data.put("amount", "40");
        // The amount is given as a String and maxAmount as a Double, and both read back as
        // doubles.
        data.put("maxAmount", 200.0);
        CardFreeCashStatus status = CardFreeCashStatus.create(data);
        assertEquals("123456", status.getAccessCode());
        assertEquals(40.0, status.getAmount(), 0.0);
        assertEquals(200.0, status.getMaxAmount(), 0.0);
        // The same map is reused with only the amount replaced. Text that is not a number reads as
        // 0.0.
        data.put("amount", "forty");
        assertEquals(0.0, CardFreeCashStatus.create(data).getAmount(), 0.0);
    }
}
