package com.beltera.mcs.views.additionalalerts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.model.AlertType;
import com.beltera.mcs.model.DynamicAttribute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The amount field of an alert type: a row that showed one alert's amount, shown again for an
 * alert with no amount picked, shows no amount and leaves that alert's value as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicAttributeViewHolderTest {

    @Test
    public void aRowShownAgainForAnAlertWithoutAmountShowsNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View row = LayoutInflater.from(activity).inflate(R.layout.row_dynamic_attribute, null);
        DynamicAttributeViewHolder holder = new DynamicAttributeViewHolder(row, null);

        holder.bind(amountAlert("25", 25.0));
        AlertType next = amountAlert(null, 40.0);
        holder.bind(next);

        assertEquals("", ((TextView) row.findViewById(R.id.thresholdAmount)).getText().toString());
        assertEquals(40.0, next.getDynamicAttribute().getValue());
    }

    private static AlertType amountAlert(String selectedValue, Object value) {
        DynamicAttribute attribute = new DynamicAttribute().withCategoryCode("amount");
        attribute.setSelectedValue(selectedValue);
        attribute.setValue(value);
        AlertType alertType = new AlertType();
        alertType.setDynamicAttribute(attribute);
        return alertType;
    }
}
