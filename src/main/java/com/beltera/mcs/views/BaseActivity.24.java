package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;

import callbacks.FragmentHostListener;

public abstract class BaseActivity extends AppCompatActivity
		implements FragmentHostListener.ActivityCallbacks,
		UserInterfaceDelegate,
		NavigationView.OnNavigationItemSelectedListener,
		DcsJourneyFlowCallBack,
		StartActivityForResultWrapper.ActivityResultListener {
	
	protected TextView mTitlebarText;

	public class TitleBarFocusRunnable implements Runnable {
		boolean focusRequested;

		public TitleBarFocusRunnable(boolean requestFocus) {
			this.focusRequested = requestFocus;
		}

		@Override
		public void run() {
			// Nothing happens unless accessibility is on, and mTitlebarText must be set by then or
			// this throws.
			if (OnDotAppUtils.isAccessibilityOn(getApplicationContext())) {
				if(focusRequested) {
					mTitlebarText.requestFocus();
				}

				// Sent even when focus was not requested, so the title is announced without moving
				// input focus.
				mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
			}
		}
	}

	protected final BroadcastReceiver smsVerificationReceiver;

	public void unRegisterSMSReceiver() {
		try {
			unregisterReceiver(smsVerificationReceiver);
		} catch (Exception e) {
			//Trying to unregister not registered receiver may throw exception.
		}
	}

	protected boolean isHomeButtonValidationNeeded = false;

	public void validateControlsChanged(boolean changed) {}

	/* handling home button clicked action */
	public void validateHomeButtonClicked() {
		// When validation is needed the home action only calls validateControlsChanged(true). The
		// base version does nothing, so a subclass that sets this flag must override it and
		// navigate home itself, or the home button has no effect.
		if(isHomeButtonValidationNeeded) {
			validateControlsChanged(true);
		}
		else {
			navigateHome();
		}
	}

	@Override
	public void updateApplicationInfo() {
		setDataDrawer();
	}

	public void updateOTP(String message){}

	public abstract class ListItemBase implements ListItem {
		/**
		 * No constructor sets header or divider, so they stay false unless assigned directly.
		 */
		boolean header = false;
		boolean listItem = false;
		boolean separatorShown = false;
		boolean divider = false;
		Context context;
		private String title;
		private boolean addCardRow;


		public ListItemBase(){};
		public ListItemBase(Context context){
			this.context=context;
		}
		public ListItemBase(String title, Context context){
			this.context=context;
			this.title=title;

		}
		public ListItemBase(Context context, boolean isListItem, boolean isSeparatorShown){
			this.context=context;
			this.listItem=isListItem;
			this.separatorShown=isSeparatorShown;
		}

		public String getTitle() {
			return title;
		}

		@Override
		public View getView(){
			// Defaults to null; callers must handle null unless a subclass overrides this.
			return null;
		}
		@Override
		public boolean showSeparator() {
			return separatorShown;
		}
		@Override
		public boolean isHeader() {
			return header;
		}
		@Override
		public boolean isListItem() {
			return listItem;
		}

		@Override
		public boolean isDivider() {
			return divider;
		}

		@Override
		public boolean isAddCardRow() {
			return addCardRow;
		}

		public void setAddCardRow(boolean addCardRow) {
			try{
				this.addCardRow = addCardRow;
			}catch(Exception e){}
		}

	}
	public interface ListItem {
		View getView();
		boolean showSeparator();
		boolean isHeader();
		boolean isListItem();
		boolean isDivider();
		boolean isAddCardRow();
	}

}
