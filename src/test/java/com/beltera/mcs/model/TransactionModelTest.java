/*
 * Two independent checks of how stored values become what is shown. OndotTransaction turns a
 * bitmap string into a number plus a chosen label, and an attachment string into a boolean.
 * EnrichmentData is filled by Gson from nested merchant JSON.
 */
package com.beltera.mcs.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the transaction detail screen reads its transaction by: the stored alert bitmap and
 * attachment flag, and the enrichment data parsed from its stored JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionModelTest {

    @Test
    public void storedAlertBitmapAndAttachmentFlagBecomeTheShownValues() {
        OndotTransaction transaction = new OndotTransaction();
        // The first argument is the bitmap text: "4" gives the bitmap 4, and the label shown is
        // the second argument, "Yes".
        transaction.setalertGenerated("4", "Yes", "No");
        assertEquals(4, transaction.getalertGeneratedBitmap());
        assertEquals("Yes", transaction.getalertGenerated());

        // Empty bitmap text reads as 0, and the label falls to the third argument, "No".
        transaction.setalertGenerated("", "Yes", "No");
        assertEquals(0, transaction.getalertGeneratedBitmap());
        assertEquals("No", transaction.getalertGenerated());

        // "1" reads as having an attachment, and "0" as not.
        transaction.setHaveAttachment("1");
        assertTrue(transaction.haveAttachment());
        transaction.setHaveAttachment("0");
        assertFalse(transaction.haveAttachment());
    }

    @Test
    public void enrichmentJsonGivesMerchantAddressAndHours() {
        String json = "{\"merchant\":{\"name\":\"Corner Shop\",\"logoURL\":\"https://localhost/logo.png\","
                + "\"address\":{\"city\":\"Springfield\",\"postalCode\":\"12345\"},"
                + "\"hours\":{\"monday\":\"9-17\"}}}";
        // Gson fills fields by matching JSON names, so "logoURL" and the nested address and hours
        // objects each land in their own getter.
        EnrichmentData data = new Gson().fromJson(json, EnrichmentData.class);
        assertEquals("Corner Shop", data.getMerchant().getName());
        assertEquals("https://localhost/logo.png", data.getMerchant().getLogoURL());
        assertEquals("Springfield", data.getMerchant().getAddress().getCity());
        assertEquals("12345", data.getMerchant().getAddress().getPostalCode());
        assertEquals("9-17", data.getMerchant().getHours().getMonday());
        // The JSON has no "url", so it stays null, apart from logoURL.
        assertNull(data.getMerchant().getUrl());
    }
}
