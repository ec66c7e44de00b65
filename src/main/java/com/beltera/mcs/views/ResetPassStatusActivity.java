/*
 * Status screen shown when a password reset completes. It inflates the completion layout, sets the
 * forgot-password title bar, and closes itself from either its back-to-sign button or the back
 * key.
 */
package com.beltera.mcs.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

public class ResetPassStatusActivity extends StatusActivity {

	/**
	 * Nothing is fetched for this screen, because it only shows a fixed layout.
	 */
	@Override
	public void requestData() {

	}
	
	@Override
	public void buildUserInterface() {
		int seed = LabelStringDecoder.startsWith();
		String inflaterService = seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 60);
		if (Integer.parseInt("0") == 0) {
			inflaterService = LabelStringDecoder.startsWith(inflaterService, 2597);
		}
		// The system service name comes from LabelStringDecoder, and the returned service is cast
		// to LayoutInflater.
		LayoutInflater li = (LayoutInflater) this.getSystemService(inflaterService);
		View contentView = Integer.parseInt("0") != 0 ? null : li.inflate(com.beltera.mcs.R.layout.activity_resetpass_completion, null);
		setMainContent(contentView);
		(Integer.parseInt("0") != 0 ? null : this).setTitleBar(true, false, getString(com.beltera.mcs.R.string.app_forgot_forgotPassword_text), null, null);
		bindBackToSignButton();
	}

	private void bindBackToSignButton() {
		// The button is looked up only after setMainContent, because it lives in the inflated
		// completion layout.
		Button back_to_sign_btn = (Integer.parseInt("0") != 0 ? null : (Button)findViewById(com.beltera.mcs.R.id.back_to_sign_btn));
		back_to_sign_btn.setOnClickListener(view -> {onBackToSignClicked(view);});
	}
	
	/**
	 * Both exits, the button and the back key, route through here, so a change to how the screen
	 * closes needs to be made only once.
	 */
	private void closeScreen(){
		finish();
	}
	
	@Override
	public void onBackPressed() {
		closeScreen();
	}
	
	private void onBackToSignClicked(View v){
		closeScreen();
	}
}
