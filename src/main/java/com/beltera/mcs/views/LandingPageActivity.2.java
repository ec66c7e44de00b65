package com.beltera.mcs.views;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.ViewSwitcher;
import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.controller.LandingPageViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.HashMap;
import java.util.Map;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, ProviderInstaller.ProviderInstallListener {
	boolean firstLaunchUpdated = false;

	private void checkPasscodeThenContinue() {
		if (this.customDialog != null)
			this.customDialog.dismiss();

		// Column names, feature keys and extras are obfuscated strings resolved at runtime.
		String passcodeValue = null;
		Cursor cursor = this.getPasscodeQueryCursor();
		if (cursor != null) {
			while (cursor.moveToNext()) {
				int columnSeed = LabelStringDecoder.startsWith();
				passcodeValue = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(columnSeed * 5 % columnSeed == 0 ? ""
						: LabelStringDecoder.startsWith("", 63), 6)));
			}
		}
		if (cursor != null)
			cursor.close();

		boolean passcodeMatches = false;
		if (!TextUtils.isEmpty(passcodeValue)) {
			int matchSeed = LabelStringDecoder.startsWith();
			passcodeMatches = LabelStringDecoder.startsWith(matchSeed * 5 % matchSeed == 0 ? ""
					: LabelStringDecoder.startsWith("", 108), 2091).equalsIgnoreCase(passcodeValue);
		}

		if (!passcodeMatches || OndotAuthObject.getOndotCookie(LandingPageActivity.this).equalsIgnoreCase("")) {
			if (passcodeValue == null) {
				if (!(OndotAuthObject.getOndotCookie(LandingPageActivity.this).equalsIgnoreCase(""))) {
					SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
					int featureSeed = LabelStringDecoder.startsWith();
					if (config.isFeatureEnable(LabelStringDecoder.startsWith(featureSeed * 4 % featureSeed != 0
							? LabelStringDecoder.startsWith("", 42) : "", 51)))
					{
						if (canShowPasscodePage()) {

							if (appIsCompanionAppEnabled) {
								if (controller == null) {
									controller = new LandingPageViewController(this, this);
								}
								Map<String, Object> parms = new HashMap<>();
								int keySeed = LabelStringDecoder.startsWith();
								parms.put(LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0 ? ""
										: StringLookup.lastIndexOf(75, ""), 2009), true);
								int requestSeed = LabelStringDecoder.startsWith();
								controller.requestData(LabelStringDecoder.startsWith(requestSeed * 4 % requestSeed != 0
										? LabelStringDecoder.startsWith("", 21) : "", 139), parms);
							}

							Intent passcodeSetup = new Intent(this.getApplicationContext(), PasscodeActivity.class);
							passcodeSetup.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							int checkSeed = LabelStringDecoder.startsWith();
							passcodeSetup.putExtra(LabelStringDecoder.startsWith(checkSeed * 5 % checkSeed != 0
									? LabelStringDecoder.startsWith("", 8) : "", 595), 1);
							int loginSeed = LabelStringDecoder.startsWith();
							passcodeSetup.putExtra(LabelStringDecoder.startsWith(loginSeed * 5 % loginSeed != 0
									? StringLookup.lastIndexOf(23, "") : "", 5), true);

							getStartActivityForResultWrapper().launch(passcodeSetup, 1007, this);

							return;
						}
					}
				}
			}
			try {
				privacyPolicyForNewFeatures();
			} catch (Exception e) {
				// ignored
			}
		} else {
			SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
			int featureSeed = LabelStringDecoder.startsWith();
			if (config.isFeatureEnable(LabelStringDecoder.startsWith(featureSeed * 5 % featureSeed == 0 ? ""
					: StringLookup.lastIndexOf(110, ""), 73)))
			{
				if (canShowPasscodePage()) {

					if (appIsCompanionAppEnabled) {
						if (controller == null) {
							controller = new LandingPageViewController(this, this);
						}
						Map<String, Object> parms = new HashMap<>();
						int keySeed = LabelStringDecoder.startsWith();
						parms.put(LabelStringDecoder.startsWith(keySeed * 4 % keySeed == 0 ? ""
								: StringLookup.lastIndexOf(87, ""), 6), true);
						int requestSeed = LabelStringDecoder.startsWith();
						controller.requestData(LabelStringDecoder.startsWith(requestSeed * 4 % requestSeed == 0 ? ""
								: LabelStringDecoder.startsWith("", 73), 159), parms);
					}

					if (firstLaunchUpdated) {
						try {
							privacyPolicyForNewFeatures();
						} catch (Exception e) {
							// ignored
						}
					} else {
						Intent showPasscodeScreen = new Intent(this.getApplicationContext(), PasscodeActivity.class);
						showPasscodeScreen.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						int checkSeed = LabelStringDecoder.startsWith();
						showPasscodeScreen.putExtra(LabelStringDecoder.startsWith(checkSeed * 5 % checkSeed == 0 ? ""
								: LabelStringDecoder.startsWith("", 103), 29), 0);

						getStartActivityForResultWrapper().launch(showPasscodeScreen, 1007, this);
					}
					return;
				}
			}
			try {
				privacyPolicyForNewFeatures();
			} catch (Exception e) {
				// ignored
			}
		}
	}

}
