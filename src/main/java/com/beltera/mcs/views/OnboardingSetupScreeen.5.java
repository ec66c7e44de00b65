package com.beltera.mcs.views;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.CardsSharedUserProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OnboardingSettingItem;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OnboardingSetupScreeen extends BaseActivity implements View.OnClickListener{

    private ImageView iconImage;
    protected ArrayList<OnboardingSettingItem> aowSettingItem = new ArrayList<OnboardingSettingItem>();
    SharedPreferences preferences;
    private ViewPager onboardingPager;
    private OnboardingPagerAdapter pagerAdapter;
    private ArrayList<OnboardingOption> pageViews = new ArrayList<OnboardingOption>();
    private LinearLayout buttonBar;
    private Button nextButton;
    private boolean cardLoadCancelled = false;
    private String accountKey;
    boolean isNavigating = false;
    ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardLoadCancelled = false;
        Intent intent = getIntent();
        int extraKey = StringLookup.lastIndexOf();
        if (intent.getBooleanExtra(StringLookup.lastIndexOf(4,
                extraKey * 3 % extraKey == 0 ? "" : LabelStringDecoder.startsWith("", 6)), false)) {
            isNavigating = true;
        }
        showCurrentCard();
    }

    @Override
    public void buildUserInterface() {
        try {
            int serviceKey = StringLookup.lastIndexOf();
            String errorCode = StringLookup.lastIndexOf(39,
                    serviceKey * 5 % serviceKey == 0 ? "" : LabelStringDecoder.startsWith("", 43));
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(errorCode);
            View addsView = layoutInflater.inflate(R.layout.layout_onboarding_setup, null);
            setMainContent(addsView);

            setTitleBar(false, false, false, "");

            int prefsKey = StringLookup.lastIndexOf();
            preferences = getSharedPreferences(StringLookup.lastIndexOf(-104,
                    prefsKey * 5 % prefsKey == 0 ? "" : StringLookup.lastIndexOf(48, "")), MODE_PRIVATE);

            iconImage = (ImageView) findViewById(R.id.image_icon);
            buttonBar = findViewById(R.id.button_bar);
            nextButton = findViewById(R.id.button_next);
            nextButton.setOnClickListener(this);

            pagerAdapter = new OnboardingPagerAdapter(this, aowSettingItem);

            onboardingPager = findViewById(R.id.myViewPager);
            onboardingPager.setAdapter(pagerAdapter);
            onboardingPager.setOffscreenPageLimit(pagerAdapter.getCount()); // Keep all pages in memory
            onboardingPager.setClipChildren(false);
            onboardingPager.addOnPageChangeListener(pageChangeListener);

            loadAssets();
        } catch (Exception ex) {
            // Errors while building the screen are ignored
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.button_next) {
                advanceStep(false);
            } else if (v.getId() == R.id.button_cancel) {
                navigateToNextPage();
            }
        }catch (Exception ex){
            // Click errors are ignored
        }
    }

    public Integer getSharedUserData(String key) {
        pageViews.clear();
        String[] projections = new String[5];
        int decodeKey = StringLookup.lastIndexOf();
        projections[0] = StringLookup.lastIndexOf(3,
                decodeKey * 5 % decodeKey != 0 ? StringLookup.lastIndexOf(103, "") : "");
        decodeKey = StringLookup.lastIndexOf();
        projections[1] = StringLookup.lastIndexOf(6,
                decodeKey * 3 % decodeKey == 0 ? "" : StringLookup.lastIndexOf(94, ""));
        decodeKey = StringLookup.lastIndexOf();
        projections[2] = StringLookup.lastIndexOf(42,
                decodeKey * 5 % decodeKey != 0 ? StringLookup.lastIndexOf(49, "") : "");
        decodeKey = StringLookup.lastIndexOf();
        projections[3] = StringLookup.lastIndexOf(5,
                decodeKey * 5 % decodeKey != 0 ? LabelStringDecoder.startsWith("", 38) : "");
        decodeKey = StringLookup.lastIndexOf();
        projections[4] = StringLookup.lastIndexOf(-9,
                decodeKey * 5 % decodeKey == 0 ? "" : LabelStringDecoder.startsWith("", 42));

        Uri resolvedUri = Uri.parse(CardsSharedUserProvider.CONTENT_URI + key);
        Cursor cursor = getContentResolver().query(resolvedUri, projections, null, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {

                int columnKey = StringLookup.lastIndexOf();
                String headerString = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(62,
                        columnKey * 4 % columnKey == 0 ? "" : LabelStringDecoder.startsWith("", 39))));
                columnKey = StringLookup.lastIndexOf();
                String subHeaderLabel = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(26,
                        columnKey * 4 % columnKey == 0 ? "" : StringLookup.lastIndexOf(77, ""))));

                columnKey = StringLookup.lastIndexOf();
                String webUrl = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(31,
                        columnKey * 2 % columnKey != 0 ? LabelStringDecoder.startsWith("", 88) : "")));
                columnKey = StringLookup.lastIndexOf();
                String isCompleted = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(121,
                        columnKey * 2 % columnKey == 0 ? "" : LabelStringDecoder.startsWith("", 59))));

                OnboardingOption option = new OnboardingOption(headerString, subHeaderLabel, webUrl, Boolean.parseBoolean(isCompleted));
                pageViews.add(option);
            }
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return pageViews.size();
    }

    /** Requests the user details through the cards controller **/
    public void getUserInfo() {
        showLoadingDialog(this);

        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        Map<String, Object> requestParams = new HashMap<>();
        int[] myArray = new int[3];
        myArray [0] = 00;
        myArray [1] = 01;
        myArray [2] = 11;
        int bitmapValue = OnDotApiUtils.getBitmapValue(myArray);

        int paramKey = LabelStringDecoder.startsWith();
        requestParams.put(LabelStringDecoder.startsWith(paramKey * 5 % paramKey == 0 ? ""
                : StringLookup.lastIndexOf(84, ""), 3), bitmapValue);
        int requestKey = LabelStringDecoder.startsWith();
        controller.requestData(LabelStringDecoder.startsWith(requestKey * 3 % requestKey == 0 ? ""
                : LabelStringDecoder.startsWith("", 28), 15), requestParams);

    }
    public boolean isSubscriberLocationPageToBeShown() {
        SystemConfig systemConfig = SystemConfig.getSharedInstance(this);
        int featureKey = LabelStringDecoder.startsWith();
        return systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(featureKey * 4 % featureKey != 0
                ? StringLookup.lastIndexOf(67, "") : "", 185));
    }

}
