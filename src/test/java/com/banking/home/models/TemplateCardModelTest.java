/*
 * Builds the top and bottom template cards from one configuration and checks that only the top is
 * valid and that null gives no card. The top card is then written to a Parcel and read back
 * through CREATOR, and must equal the original.
 */
package com.banking.home.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.banking.bankinglibrary.model.JSON.userConfiguration.TemplateCardConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home template cards built from the user configuration survive a parcel unchanged. */
@RunWith(RobolectricTestRunner.class)
public class TemplateCardModelTest {

    @Test
    public void theCardsOfTheConfigurationCrossAParcelInOrder() {
        TemplateCardConfiguration configuration = new TemplateCardConfiguration(
                "https://cards.example/top.png", "https://cards.example/top", "https://cards.example/bottom.png", " ");
        TemplateCardModel top = TemplateCardModel.Companion.fromTopConfiguration(configuration);
        assertTrue(top.isValid());
        assertFalse(TemplateCardModel.Companion.fromBottomConfiguration(configuration).isValid());
        // A missing configuration yields null, not an invalid card.
        assertNull(TemplateCardModel.Companion.fromTopConfiguration(null));

        Parcel parcel = Parcel.obtain();
        top.writeToParcel(parcel, 0);
        // Rewinds the parcel; without this createFromParcel would start reading after the written
        // data.
        parcel.setDataPosition(0);
        TemplateCardModel back = TemplateCardModel.CREATOR.createFromParcel(parcel);
        assertEquals(top, back);
        assertEquals("https://cards.example/top.png", back.getImageUrl());
    }
}
