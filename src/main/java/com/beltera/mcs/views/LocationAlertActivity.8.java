package com.beltera.mcs.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.Help;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.List;

public class LocationAlertActivity extends BaseActivity implements
		View.OnClickListener, MyLocationToggleListener {

	List<Object> assetsList;
	private ViewFlipper viewFlipper;
	private String accountId;
	private int alertMode;

	private ImageView alertIconView;

	View.OnClickListener clickListener2;

	@Override
	public void buildUserInterface() {

		View view = ((LayoutInflater) this
				.getSystemService(StringLookup.lastIndexOf(-92,
						"hd\u007fh}}Ubbkbndt`"))).inflate(
				R.layout.layout_location_preference, null);
		setMainContent(view);

		String cardNumber = "";
		if (getIntent().hasExtra(
				StringLookup.lastIndexOf(6,
						"aug|zBh"))) {
			if (getIntent().getStringExtra(
					StringLookup.lastIndexOf(5, "bth}yCo")) != null) {
				cardNumber = getIntent().getExtras().getString(
						StringLookup.lastIndexOf(529,
								"v`|ae_s"));
			}
		}

		AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();
		assetsList = assetsSingleton.getAssetsListForCategory(
				getApplicationContext(),
				StringLookup.lastIndexOf(6, "Akgkkg"),
				StringLookup.lastIndexOf(
						1147, "/.<0,abvjkkEhf}xd`Yw\u007fu"),
				cardNumber);

		accountId = getIntent()
				.getExtras()
				.getString(
						StringLookup.lastIndexOf(52, "wtdsJ||~nxp|%\b&"));
		alertMode = getIntent().getExtras().getInt(
				StringLookup.lastIndexOf(98, "\u000f\f\0\0"));
		String cardType = getIntent()
				.getStringExtra(
						StringLookup.lastIndexOf(232, "+;.\u0014!,=$"));
		String cardExpiry = getIntent()
				.getStringExtra(
						StringLookup.lastIndexOf(6, "bn{yfjuR`n}t"));
		String cardBrand = getIntent()
				.getStringExtra(
						StringLookup.lastIndexOf(3127, "tj}Eoem{@#.&&"));

		if (alertMode == 5) {
			Help.getSharedInstance().setOpId(
					getString(R.string.helpid_alert_location_preference));
			setTitleBar(
					true,
					true,
					false,
					getString(R.string.app_card_LocationAlertTitle_text));
		} else {
			Help.getSharedInstance().setOpId(
					getString(R.string.helpid_control_location_preference));
			setTitleBar(true, true, false,
					getString(R.string.app_card_LocationControlTitle_text));
		}
		mIconRight.setImageResource(R.drawable.sub_menu);

		mIconRight.setOnClickListener(clickListener2);
		
		if(OnDotAppUtils.isSDKMode()) {
			mIconRight.setVisibility(View.VISIBLE);
		}

		setViewsIds();
		populateRows(false);

		mIconRight
		.setContentDescription(getResources().getString(
				R.string.more_options));

		mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		mIconRight.setFocusable(true);
		alertIconView.setAccessibilityTraversalAfter(R.id.titlebar_text);
		mIconRight.setAccessibilityTraversalAfter(R.id.titlebar_icon_left);
		viewFlipper.setAccessibilityTraversalAfter(R.id.sub_menu);

		setCardNumberDisplay(cardNumber, cardType, cardBrand, cardExpiry);

	}

}
