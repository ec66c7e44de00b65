package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;
import com.beltera.mcs.utils.OnDotAppUtils;

/**
 * The contact row of a workflow page: the "contact us" label over the contact number it is
 * given. Tapping the row opens the dialer with the number. On a travel plan page the row is
 * shown as a centred note.
 */
public class ContactUsView extends LinearLayout implements BaseDynamicView {

    private final TextView labelText;
    private final TextView valueText;
    private Object value;

    public ContactUsView(Context context) {
        this(context, null);
    }

    public ContactUsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        labelText = new TextView(context);
        labelText.setText(context.getString(R.string.app_global_contactUs_text));
        labelText.setTypeface(labelText.getTypeface(), Typeface.BOLD);
        valueText = new TextView(context);
        addView(labelText);
        addView(valueText);
        setOnClickListener(v -> dialContact());
    }

    /** Shows the row as the travel plan page's centred note. */
    public void setTravelPlanContactUsView() {
        setGravity(Gravity.CENTER_HORIZONTAL);
        labelText.setGravity(Gravity.CENTER_HORIZONTAL);
        valueText.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    private void dialContact() {
        String number = value == null ? null : value.toString().replaceAll("[^0-9+]", "");
        if (TextUtils.isEmpty(number)) {
            return;
        }
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(dial);
        } catch (ActivityNotFoundException ignored) {
            // No app on this device can dial the number.
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
        if (value == null) {
            valueText.setText(null);
            valueText.setVisibility(GONE);
            setContentDescription(labelText.getText());
            return;
        }
        String shown = value.toString();
        if (!getResources().getBoolean(R.bool.app_phoneNumber_removeFormatting_enabled)) {
            shown = OnDotAppUtils.formatPhoneNumber(shown, true);
        }
        valueText.setText(shown);
        valueText.setVisibility(VISIBLE);
        setContentDescription(labelText.getText() + " " + shown);
    }

    @Override
    public Object getValue() {
        return value;
    }
}
