package com.beltera.mcs.views;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;
import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.LandingPageViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.HttpAuthModeEnum;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.http.OndotVolleyHttpHandler;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;

import compat.ColorLookup;

import java.io.File;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener,ProviderInstaller.ProviderInstallListener{
	

	private LinearLayout contentLayout,bottomBarLayout;
	private Button getStartedButton,loginButton;
	boolean bottomBarShown = false,bottomBarHidden=false;
	
	private BroadcastReceiver broadcastReceiver3;
	
	
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (isRootedDevice)
			return;
		if(!cleanupEnabled)
			return;

		try {
			unregisterReceiver(finishReceiver);
			unregisterReceiver(refreshReceiver);

			if (broadcastReceiver3 != null)
				unregisterReceiver(broadcastReceiver3);
		} catch (Exception e) {
			// ignored
		}
	}
	
	@Override
	public void onNetworkError(String appName) {
		if(HttpAuthModeEnum.AUTH_PUBLIC_KEY_PINNING.getValue() == CardAppServerConfigManager.getInstance().getSSLMode().getValue()) {
			int key = LabelStringDecoder.startsWith();
			if(appName.contains(LabelStringDecoder.startsWith(key*3
					%key==0?
							"": LabelStringDecoder.startsWith("",43),110))) {
				String appNameMessage = getString(R.string.app_appName_value);

				showBlockingMessage(getPlayStoreAlert(this),appNameMessage,
						String.format(getString(R.string.cert_expiry_msg),appNameMessage),
						getString(R.string.cert_expiry_button_text),null,null);
				return;
			}
		}
		onError();
	}
	
	
	@SuppressLint({"MissingSuperCall"})
	@Override
	public void onNewIntent(Intent intent) {
		setIntent(intent);
		try {
			if (customDialog != null && customDialog.isShowing()) {
				customDialog.dismiss();
			}
		}catch (Exception ex){
		}finally{
			customDialog=null;
		}
		setupCompanionAppView();
		handleIncomingIntent();
		startLoginFlow();
	}
	
	@Override
	public void onProviderInstalled() {
		// do nothing
	}
	@Override
	public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
		try {
			handlePlayServicesError(errorCode, true, false);
		} catch (ArrayOutOfBoundsException e) {
		}

	}
	
	@Override
	public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
		super.onReceiveActivityResult(requestCode, resultCode, data);
			if(requestCode==102){
				if(appIsCompanionAppEnabled) {
					if (resultCode == 202) {
						OndotAuthObject.persistOndotCookie("",this);
						MCSUserModel.getSharedInstance(this.getApplicationContext()).setFingerPrintAttemptedSubscriberId(null);
						MCSUserModel.getSharedInstance(getApplicationContext()).shouldFingerprintOptionEnabled(false);
						MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintAuthToken(null);
						MCSUserModel.getSharedInstance(this.getApplicationContext()).setFingerPrintForSub(null);
						openCompanionIntro(false);
					}else if(data!=null){
						int extraKey = LabelStringDecoder.startsWith();
						if(data.getBooleanExtra(LabelStringDecoder.startsWith(extraKey*2
								%extraKey!=0? StringLookup.lastIndexOf(3,""):""
								,4), false)){

							Intent i = new Intent(this.getApplicationContext(), PasscodeActivity.class);
							i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							int modeKey = LabelStringDecoder.startsWith();
							i.putExtra(LabelStringDecoder.startsWith(modeKey*2
									%modeKey!=0? StringLookup.lastIndexOf(17,""):""
									,5), 1);
							int flagKey = LabelStringDecoder.startsWith();
							i.putExtra(LabelStringDecoder.startsWith(flagKey*3
									%flagKey!=0? LabelStringDecoder.startsWith("",69):""
									,6), true);
							getStartActivityForResultWrapper().launch(i, 1007, this);
						}
					}
				}
			}else if (resultCode==100) {
				if (contentLayout != null)
					contentLayout.setVisibility(View.VISIBLE);
			}else if(resultCode==101){
				if (contentLayout != null) {
					contentLayout.setVisibility(View.VISIBLE);
					loginButton.setVisibility(View.GONE);
					getStartedButton.setVisibility(View.VISIBLE);
					getStartedButton.setText(getString(R.string.app_companion_get_started));
				}
			}else if (resultCode==1011) { //logout
		
				if(focusView!=null){
					focusView.clearAnimation();
					focusView.setVisibility(View.GONE);
				}
		
				// Remove all request from the queue of pending requests while logout
				int firstTagKey = LabelStringDecoder.startsWith();
				OndotVolleyHttpHandler.getSharedInstance().cancellAll(LabelStringDecoder.startsWith(firstTagKey*2
						%firstTagKey!=0? StringLookup.lastIndexOf(117,""):""
						,1927));
				int secondTagKey = LabelStringDecoder.startsWith();
				OndotVolleyHttpHandler.getSharedInstance().cancellAll(LabelStringDecoder.startsWith(secondTagKey*4
						%secondTagKey!=0?LabelStringDecoder.startsWith("",11):""
						,2115));
		
				MCSUserModel.getSharedInstance(this).setFingerPrintAuthToken(null);
				MCSUserModel.getSharedInstance(this.getApplicationContext()).setFingerPrintForSub(null);
				MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintAttemptedSubscriberId(null);
				MCSUserModel.getSharedInstance(this).setFiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken());
				MCSUserModel.getSharedInstance(this).resetValues();
				clearOndotNonPerisitentPref();
	
				File fileToclear = new File(getFilesDir(), getResources().getString(R.string.app_appName_value));

				BaseActivity.clearCacheFolder(fileToclear,-1);

				// Delete all prefernces
				int prefsKey = LabelStringDecoder.startsWith();
				getSharedPreferences(LabelStringDecoder.startsWith(prefsKey*2
						%prefsKey!=0? StringLookup.lastIndexOf(79,""):""
						,6), 0).edit().clear().commit();
				clearDatabase();
		
				bottomBarShown = false;
					
				bottomBarLayout.setVisibility(View.GONE);
		
				contentLayout.setVisibility(View.GONE);
					
				setBottomBar(false, buildBottomBarItems(), R.style.menu_text_gray);
		
				setBottomBarColor(ColorLookup.getColor(this, R.color.app_landingpage_bottomBar_color));
		
				if (appIsCompanionAppEnabled && !bottomBarHidden) {
					setupCompanionAppView();
				}
		
				requestData();
		
			}else if(resultCode==1012){
				if(data.getExtras()!=null){
					int tokenKey = LabelStringDecoder.startsWith();
					String onDotLoginToken= data.getStringExtra(LabelStringDecoder.startsWith(tokenKey*4
							%tokenKey!=0? LabelStringDecoder.startsWith("",40):""
							,4));

					Intent	offAppLoginIntent = new Intent(getApplicationContext(),LoginActivity.class);
					int flagKey = LabelStringDecoder.startsWith();
					offAppLoginIntent.putExtra(LabelStringDecoder.startsWith(flagKey*5
							%flagKey!=0?LabelStringDecoder.startsWith("",4):""
							,4), true);
					int tokenExtraKey = LabelStringDecoder.startsWith();
					offAppLoginIntent.putExtra(LabelStringDecoder.startsWith(tokenExtraKey*2
							%tokenExtraKey!=0? StringLookup.lastIndexOf(1,""):""								,-17), onDotLoginToken);

					getStartActivityForResultWrapper().launch(offAppLoginIntent, 0, this);
					
				}
			}else if(requestCode==1007){ //launch landing page
				if (PushActionHandler.getSharedInstance().isNavigatingViaPush()) {
					PushActionHandler.getSharedInstance().sendBroadCast(this);
				}

				if(controller==null)
					controller=new LandingPageViewController(this,this);

				boolean shouldLaunchMigration = false;
				int prefsKey = LabelStringDecoder.startsWith();
				String prefsName = LabelStringDecoder.startsWith(prefsKey*2
						%prefsKey!=0?LabelStringDecoder.startsWith("",27):""
						,4);
				int migrationKey = LabelStringDecoder.startsWith();
				boolean isMigrationComplete=getSharedPreferences(prefsName, Context.MODE_PRIVATE).		getBoolean(LabelStringDecoder.startsWith(migrationKey*5
						%migrationKey!=0?LabelStringDecoder.startsWith("",67):""
						,211)+MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(),false);
				if(	isUserMigrationEnabled()&& !isMigrationComplete) {
					Intent upsellIntent = new Intent(this, UserMigrationSetup.class);
					startActivity(upsellIntent);
					shouldLaunchMigration = true;
				}

				if (!shouldLaunchMigration){
					Intent launchIntent = OnDotAppUtils.getLandingPageIntent(this);
					int companionKey = LabelStringDecoder.startsWith();
					launchIntent.putExtra(LabelStringDecoder.startsWith(companionKey*5
							%companionKey!=0?LabelStringDecoder.startsWith("",62):""
							,51), appIsCompanionAppEnabled);
					int flagKey = LabelStringDecoder.startsWith();
					launchIntent.putExtra(LabelStringDecoder.startsWith(flagKey*2
							%flagKey!=0?  StringLookup.lastIndexOf(71,""):""
							,73), true);
					launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(launchIntent);
				}

				finish();
				int broadcastKey = LabelStringDecoder.startsWith();
				broadCastSend(LabelStringDecoder.startsWith(broadcastKey*4
						%broadcastKey==0?"": LabelStringDecoder.startsWith("",14),67));

			}else if(requestCode==6677){
				setAppLaunched(false);
				if(resultCode==RESULT_OK){
					requestData();
				}else{
					finish();
				}
			}else{
				if(controller==null)
					controller = new LandingPageViewController(this,this);
				if (!OndotAuthObject.getOndotCookie(this).equalsIgnoreCase("")) {
					int requestKey = LabelStringDecoder.startsWith();
					controller.requestData(LabelStringDecoder.startsWith(requestKey*5
							%requestKey!=0? StringLookup.lastIndexOf(76,""):""
							,549), null);
		
				}
			}
	}
}
