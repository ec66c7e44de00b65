/*
 * Shows the merchants linked to one card in a two-tab pager, with a card header and a description
 * that ends in a help icon. buildUserInterface inflates the layout and reads the card id and a
 * merchant filter from the launching intent. It then wires COFMerchantTypePagerAdapter to the
 * ViewPager and TabLayout. The adapter reports a count back through updateMerchantCount, which
 * stores it in merchantCount and refreshes the confirm row and description for the selected tab.
 * onCreate starts loader 1, whose cursor fills the card header, and onResume sends a request
 * through CardsViewController whose replies come back in onData. TabChangeListener reads the same
 * tabLayout and merchantCount fields to restyle tabs and refresh the same texts.
 */
package com.beltera.mcs.views.cardonfile;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class COFMerchantActivity extends BaseActivity {


    /**
     * Read from the launching intent; it is the selection argument of the card query and is passed
     * to Integer.parseInt in requestData, so a missing or non-numeric value throws there.
     */
    private String cardId;

    COFMerchantTypePagerAdapter pagerAdapter;
    ViewPager viewPager;
    TabLayout tabLayout;
    TextView cardNumberText;
    View feedbackRow;
    TextView feedbackText;
    TextView descriptionText;
    /**
     * Last count reported by the pager adapter, kept so onResume and TabChangeListener can redraw
     * the confirm row without asking the adapter; starting at 0 keeps that row hidden.
     */
    int merchantCount = 0;

    @Override
    public void buildUserInterface() {
        int seed = StringLookup.lastIndexOf();
        // setMainContent runs before any findViewById call below, since those calls look up views
        // from this inflated layout.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(StringLookup.lastIndexOf(55, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(2, "")));
        View view = inflater.inflate(R.layout.layout_cof_merchant, null);
        setMainContent(view);
        setTitleBar(true, true, false, getString(R.string.app_title_my_merchant_text));

        Intent intent = getIntent();
        seed = StringLookup.lastIndexOf();
        cardId = intent.getStringExtra(StringLookup.lastIndexOf(39 * 41, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(45, "") : ""));

        cardNumberText = (TextView) findViewById(R.id.txtCardNumber);
        seed = StringLookup.lastIndexOf();
        // getStringExtra yields null when the extra is absent, and that null is handed to the
        // adapter as the filter.
        String merchantFilter = getIntent().getStringExtra(StringLookup.lastIndexOf(-29, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 46)));

        feedbackRow = findViewById(R.id.layout_feedback_row);

        feedbackText = (TextView)findViewById(R.id.merchant_cof_feedback_txt);
        descriptionText = findViewById(R.id.my_merchant_description);
        pagerAdapter = new COFMerchantTypePagerAdapter(this, cardId, merchantFilter,
                getSupportFragmentManager());
        // The adapter calls back with a count, which updateMerchantCount stores and uses to redraw
        // the texts for the tab selected at that moment.
        pagerAdapter.setUpdateListener(count -> updateMerchantCount(count));


        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setSelectedTabIndicatorColor(this.getColor(R.color.color_hyperlinks_text));
        tabLayout.setupWithViewPager(viewPager);

        // Walks TabLayout's own view tree: child 0 is taken as the strip and its children as the
        // per-tab views, so these casts rely on that structure and on the adapter returning at
        // least two pages.
        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
        ViewGroup tabrow0 = (ViewGroup) slidingTabStrip.getChildAt(0);
        StringBuilder sb = new StringBuilder();
        seed = StringLookup.lastIndexOf();
        sb.append(StringLookup.lastIndexOf(6, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(8, ""))).append(pagerAdapter.getPageTitle(0));
        seed = StringLookup.lastIndexOf();
        // The position and total are written as literals, so this tab is read as 1 of 2 and the
        // next as 2 of 2; adding a page means changing both descriptions.
        sb.append(StringLookup.lastIndexOf(120, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 4))).append(1).append(this.getString(R.string.of_for_page_indicator)).append(2);
        tabrow0.setContentDescription(sb.toString());
        View tabrow1 = slidingTabStrip.getChildAt(1);
        sb = new StringBuilder();
        seed = StringLookup.lastIndexOf();
        sb.append(StringLookup.lastIndexOf(3, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 96))).append(pagerAdapter.getPageTitle(1));
        seed = StringLookup.lastIndexOf();
        sb.append(StringLookup.lastIndexOf(3717, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(15, ""))).append(2).append(this.getString(R.string.of_for_page_indicator)).append(2);
        tabrow1.setContentDescription(sb.toString());

        // Bold text for the initially selected first tab
        for (int j = 0; j < tabrow0.getChildCount(); j++) {
            View tabViewItem = tabrow0.getChildAt(j);
            if (tabViewItem instanceof TextView) {
                TextView tv = (TextView) tabViewItem;
                tv.setTypeface(null, Typeface.BOLD);
            }
        }

        // Registered only after the first tab was bolded by hand, so the listener never sees that
        // initial selection, but it does see the select() call below.
        tabLayout.addOnTabSelectedListener(new TabChangeListener(this));


        // Select the second tab when the intent asks for it
        seed = StringLookup.lastIndexOf();
        boolean isCofSubmit = getIntent().getBooleanExtra(StringLookup.lastIndexOf(111, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(49, "")), false);
        if (isCofSubmit) {
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            // Throws NullPointerException if the layout has no second tab; selecting it fires
            // TabChangeListener, which bolds it and shows the confirm row when the count is above
            // zero.
            Objects.requireNonNull(tab);
            tab.select();
        }

        AppRatingPromptHandler appRatingPromptHandler = AppRatingPromptHandler.getInstance(this);
        appRatingPromptHandler.triggerAppRatingPrompt(AppRatingPromptEvent.VIEW_MY_MERCHANTS, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            // Each configuration change restarts the activity instead of keeping the current
            // views.
            this.restartActivity();
        } catch (COFMerchantActivity$ParseException ex) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Loader id 1 is the only id onCreateLoader and onLoadFinished act on.
            this.initLoader(new int[]{1});
        } catch (COFMerchantActivity$ParseException ex) {
        }
    }

    // Projection for the card query
    static final String[] cardProjection;

    static {
        // Six column names for the card query, each built by LabelStringDecoder; onLoadFinished
        // later reads four columns by name from the cursor.
        String[] columns = new String[6];
        int seed = LabelStringDecoder.startsWith();
        columns[0] = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(68, "") : "", 87);
        seed = LabelStringDecoder.startsWith();
        columns[1] = LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(66, "") : "", 102);
        seed = LabelStringDecoder.startsWith();
        columns[2] = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 124), 5);
        seed = LabelStringDecoder.startsWith();
        columns[3] = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 27), 5);
        seed = LabelStringDecoder.startsWith();
        columns[4] = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(10, "") : "", -47);
        seed = LabelStringDecoder.startsWith();
        columns[5] = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(53, ""), 26);
        cardProjection = columns;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Any id other than 1 gets no loader.
        if (1 == id) {
            int seed = StringLookup.lastIndexOf();
            // Returns a new CursorLoader
            return new CursorLoader(
                    this,   // Parent activity context
                    CardsProvider.CONTENT_URI,        // Table to query
                    cardProjection,     // Projection to return
                    StringLookup.lastIndexOf(51, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 117)) + "?", // Selection clause
                    new String[]{cardId}, // Selection arguments
                    null             // Default sort order
            );
        } else {
            return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);
        // Each row repaints the header, so if several rows match the card id the last one is what
        // stays shown.
        if (1 == loader.getId()) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // parse the data to string and publish it
                    int seed = LabelStringDecoder.startsWith();
                    String cardNumber = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(83, ""), -26)));
                    seed = LabelStringDecoder.startsWith();
                    String firstName = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(93, "") : "", 5)));
                    seed = LabelStringDecoder.startsWith();
                    String cardServicesUid = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 56) : "", 6)));
                    seed = LabelStringDecoder.startsWith();
                    String relationshipId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(73, "") : "", 59)));
                    updateCardView(cardNumber, cardServicesUid, firstName, relationshipId);
                }
            }
        }
    }

    /**
     * Show Response message if any
     *
     * @param requestCode
     * @param resultData
     */
    private void showResponseMessage(int requestCode, Map<String, Object> resultData) {
        // Only request codes -1 and 2 produce a message; any other code returns at once.
        if (requestCode != -1 && requestCode != 2)
            return;
        try {
            int seed = StringLookup.lastIndexOf();
            String firstKey = StringLookup.lastIndexOf(-15, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 6) : "");
            seed = StringLookup.lastIndexOf();
            // First branch: a message key is looked up through AssetsSingleton, with dynamic text
            // filled in when an extra key is present and the message contains the marker, then
            // shown and the method returns. Otherwise a raw value, if present and non-null, is
            // shown as is.
            if (resultData.containsKey(firstKey) && resultData.get(StringLookup.lastIndexOf(3, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 70))) != null) {
                seed = StringLookup.lastIndexOf();
                String responseString = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(), resultData.get(StringLookup.lastIndexOf(2745, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 85))).toString(), null);
                seed = StringLookup.lastIndexOf();
                if (resultData.containsKey(StringLookup.lastIndexOf(-23, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(10, "") : ""))) {
                    seed = StringLookup.lastIndexOf();
                    if (responseString.contains(StringLookup.lastIndexOf(2021, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(78, "") : ""))) {
                        seed = StringLookup.lastIndexOf();
                        responseString = AssetsSingleton.getDynamicMessageText(responseString, resultData.get(StringLookup.lastIndexOf(137, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(41, "") : "")));
                    }
                }
                showToast(responseString, false);
                return;
            }
            seed = StringLookup.lastIndexOf();
            if (resultData.containsKey(StringLookup.lastIndexOf(841, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 73) : ""))) {
                seed = StringLookup.lastIndexOf();
                if (resultData.get(StringLookup.lastIndexOf(3, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(109, "") : "")) != null) {
                    seed = StringLookup.lastIndexOf();
                    showToast(resultData.get(StringLookup.lastIndexOf(3, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 78) : "")).toString(), false);
                }
            }
        } catch (COFMerchantActivity$ParseException ex) {
        }
    }

    /**
     * Process the response
     *
     * @param responseObject {@link Map<String,Object>}
     */
    private void processResponse(Map<String, Object> responseObject) {
        // A null response is ignored; a present result map must hold a request code that parses as
        // an int, or parseInt throws NumberFormatException.
        if (responseObject != null) {
            int seed = LabelStringDecoder.startsWith();
            if (responseObject.containsKey(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(90, ""), 40))) {
                seed = LabelStringDecoder.startsWith();
                Map<String, Object> resultData = (Map<String, Object>) responseObject.get(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(37, ""), -3));
                seed = LabelStringDecoder.startsWith();
                int requestCode = Integer.parseInt(resultData.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 121), 3)).toString());
                showResponseMessage(requestCode, resultData);
            }
        }
    }

    /**
     * Single-method callback carrying a count of selected items, so it can be written as a lambda.
     */
    public interface ConfirmMerchantsUpdateListener {
        void onUpdate(int numOfAccountsSelected);
    }

    private void updateMerchantCount(int count) {
        merchantCount = count;
        int currentTab = tabLayout.getSelectedTabPosition();
        setConfirmMerchantsText(currentTab, count);
        setMerchantsDescriptionText(tabLayout.getSelectedTabPosition());
    }

    @Override
    public void onData(Map<String, Object> dataObject) {
        //Check if valid session and/or if error
        String opId = getOpId(dataObject);
        // Nothing is processed when isValidSession(opId) is true. Otherwise the response message
        // is shown first, and the merchant list is reloaded only when opId matches, ignoring case,
        // the operation name built by LabelStringDecoder.
        if (isValidSession(opId)) {
            return;
        } else {
            processResponse(dataObject);
            int seed = LabelStringDecoder.startsWith();
            String opIdSource = seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 49) : "";
            if (LabelStringDecoder.startsWith(opIdSource, 165).equalsIgnoreCase(opId)) {
                pagerAdapter.loadMerchants();
            }
        }
    }




    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void onResume() {
        // Redraws the confirm row from the stored count before super.onResume, then sends a fresh
        // request on every resume.
        setConfirmMerchantsText(tabLayout.getSelectedTabPosition(), merchantCount);
        super.onResume();
        requestData();
    }

    @Override
    public void requestData() {
        // The controller is created once and reused on later resumes.
        if (this.controller == null) {
            this.controller = new CardsViewController(this, this);
        }
        // Params hold a one-element list with the parsed card id plus a second fixed entry; the
        // operation name comes from StringLookup.
        Map<String, Object> params = new HashMap();
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(Integer.parseInt(cardId));
        int seed = StringLookup.lastIndexOf();
        params.put(StringLookup.lastIndexOf(-80, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 97)), ids);
        seed = StringLookup.lastIndexOf();
        String requestKey = StringLookup.lastIndexOf(31, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 32) : "");
        seed = StringLookup.lastIndexOf();
        String requestValueSource = seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 112) : "";
        params.put(requestKey, StringLookup.lastIndexOf(3, requestValueSource));
        seed = StringLookup.lastIndexOf();
        this.controller.requestData(StringLookup.lastIndexOf(61 * 11, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(41, "")), params);
    }

    public void setConfirmMerchantsText(int currentTab, int numOfSelectedMerchants) {
        String buttonString;
        // More than one selected uses the plural resource; 1 and 0 use the singular one.
        if (numOfSelectedMerchants > 1) {
            buttonString = getResources().getString(R.string.app_cof_merchants_confirm_text, numOfSelectedMerchants);
        } else {
            buttonString = getResources().getString(R.string.app_cof_merchant_confirm_text, numOfSelectedMerchants);
        }
        feedbackText.setText(buttonString);
        // The row is shown only on the second tab with a positive count, e.g. tab 1 with 3 is
        // visible while tab 0 with 5 is hidden.
        if (currentTab == 1 && numOfSelectedMerchants > 0) {
            feedbackRow.setVisibility(View.VISIBLE);
        } else {
            feedbackRow.setVisibility(View.GONE);
        }

    }

    public void setMerchantsDescriptionText(int currentTab) {
        try {
            // Resetting the text from the resource before setHelpLinkText keeps the help icon from
            // being appended twice on repeated calls.
            if (currentTab == 1) {
                descriptionText.setText(R.string.app_my_merchant_description_text);
            } else {
                descriptionText.setText(R.string.app_my_merchant_description_recurring_text);
            }
            setHelpLinkText(descriptionText);
        } catch (COFMerchantActivity$ParseException ex) {
        }
    }

    public void updateCardView(String cardNumber, String cardServicesUid, String nameWho, String relationshipId) {
        //Line 1
        if (cardNumber != null) {
            cardNumber = cardNumber.replace(" ", "");
            String atmCardEndingNumber = cardNumber;
            // Spaces are removed first; more than five characters keep only the last four, e.g.
            // "1234 5678 9012" becomes "123456789012" and then "9012", while "12345" stays whole.
            if (cardNumber.length() > 5) {
                atmCardEndingNumber = atmCardEndingNumber.substring((atmCardEndingNumber.length() - 4), atmCardEndingNumber.length());
            }
            cardNumberText.setText(
                    new StringBuilder()
                            .append(AssetsSingleton.getCardType(
                                    getApplicationContext(), cardServicesUid, relationshipId))
                            .append(getString(R.string.app_card_number_prefix_text))
                            .append(atmCardEndingNumber)
                            .toString());
            // The spoken description uses the comma-separated form of the same ending digits; when
            // cardNumber is null neither text is touched, but the name animation below still runs.
            cardNumberText.setContentDescription(new StringBuilder()
                    .append(AssetsSingleton.getCardType(getApplicationContext(), cardServicesUid, relationshipId))
                    .append(getString(R.string.app_global_placeholderEndingIn_text))
                    .append(AtmCardEndingNumber.getCommaSeparatedString(atmCardEndingNumber))
                    .toString());
        }
        //Line 2
        OnDotAppUtils.animateCardHolderName(this, nameWho,
                (ViewFlipper) findViewById(R.id.vfUserNames), null, true);
    }

    private void setHelpLinkText(TextView from) {

        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        StringBuilder sb = new StringBuilder();
        sb.append(from.getText());
        // Both the image span and the click span cover only this last character, from length - 1
        // to length.
        sb.append(" "); // placeholder character for the help icon
        spanTxt.append(sb.toString());

        // add the image span
        ImageSpan imageSpan = new ImageSpan(this,
                R.drawable.help_icon,
                DynamicDrawableSpan.ALIGN_BOTTOM) {
            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                             int top, int y, int bottom, Paint paint) {
                Drawable drawable = getDrawable();
                canvas.save();
                Rect bounds = drawable.getBounds();
                // Moves the icon so its bottom meets the line bottom, adjusted by half the descent
                // minus 8 px in integer math, e.g. bottom 60, bounds.bottom 40, descent 10 gives
                // 20 - (5 - 8) = 23.
                int transY = (bottom - bounds.bottom) - (((paint.getFontMetricsInt()).descent) / 2 - 8);
                canvas.translate(x, transY);
                // The tint is applied on every draw, before the drawable is painted.
                drawable.setTint(ContextCompat.getColor(COFMerchantActivity.this, R.color.color_app_icon_image));
                drawable.draw(canvas);
                canvas.restore();
            }
        };
        spanTxt.setSpan(imageSpan, spanTxt.length() - 1, spanTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // add the listener for this image
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Four fixed help entries are shown under the screen's title.
                ArrayList tipsArray = new ArrayList();
                tipsArray.add(new Tip(getString(R.string.cof_help_title_1),
                        getString(R.string.cof_help_answer_1)));
                tipsArray.add(new Tip(getString(R.string.cof_help_title_2),
                        getString(R.string.cof_help_answer_2)));
                tipsArray.add(new Tip(getString(R.string.cof_help_title_3),
                        getString(R.string.cof_help_answer_3)));
                tipsArray.add(new Tip(getString(R.string.cof_help_title_4),
                        getString(R.string.cof_help_answer_4)));
                showTips(COFMerchantActivity.this, tipsArray, getString(R.string.app_title_my_merchant_text));
            }
        };
        spanTxt.setSpan(cs, spanTxt.length() - 1, spanTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a tap on the icon from tinting the text background.
        from.setHighlightColor(getColor(android.R.color.transparent));
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        from.setMovementMethod(LinkMovementMethod.getInstance());
        from.setText(spanTxt);
    }

    /**
     * Static helper that forwards the tips and title to the given activity's showAddtionalTips.
     */
    static public void showTips(COFMerchantActivity activity, ArrayList tipsArray, String title) {
        try {
            activity.showAddtionalTips(tipsArray, title);
        } catch (COFMerchantActivity$ParseException ex) {
        }
    }
}
