/*
 * Lets the user mark this device as the primary device with a single toggle on a settings screen.
 * On creation a cursor loader reads the subscriber rows, decrypts the stored device id and checks
 * the toggle when it matches this device's unique id. A touch on the toggle opens a yes/no dialog:
 * yes submits the toggle state through the controller, and no flips the toggle back and writes a
 * preference. The userTouched flag separates user changes from setChecked calls made in code. The
 * toggle paths then refresh the accessibility descriptions of the toggle container and the
 * settings layout.
 */
package com.beltera.mcs.views;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.content.Context;

import com.beltera.mcs.R;
import com.beltera.mcs.controller.DeviceSettingViewController;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.text.TextStringBuilder;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;

public class DeviceSettingActivity extends BaseActivity implements OnClickListener {

	// Columns read from the subscriber table
	static final String[] PROJECTION = {
			LabelStringDecoder.decode("", 6),
			LabelStringDecoder.decode("", 24),
			LabelStringDecoder.decode("", 5),
			LabelStringDecoder.decode("", 217)
	};
	
	/**
	 * storedDeviceId and decryptedDeviceId hold the values from the last subscriber row the loader
	 * read. statusDescription holds the enabled or disabled text last chosen by
	 * setPrimaryDeviceContentDescription.
	 */
	String storedDeviceId, decryptedDeviceId, statusDescription ;
    private ToggleButton primaryDeviceToggle;
    /**
     * Set by the touch listener and cleared once the dialog is shown, so only a change that
     * follows a touch opens the confirmation dialog.
     */
    private boolean userTouched;
    View settingsView;
    FrameLayout accessibilityContainer;
    
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);       
        // Id 0 is the only loader id onCreateLoader handles; any other id gets a null loader.
        initLoader(new int[]{0});
    }
	
	@Override
	public void onPostResume() {
		super.onPostResume();
		super.requestTitleBarFocus(1000L);
		
	}
		

	@Override
	public void buildUserInterface() {

		// The service name is resolved through StringLookup, and the cast below assumes it names
		// the layout inflater service.
		String infmServ = StringLookup.decode(120, "");
		LayoutInflater li = (LayoutInflater) getSystemService(infmServ);

		// First let's inflate the layout
		settingsView = li.inflate(R.layout.layout_device_setings, null);
		setMainContent(settingsView);
		
		String title = getString(R.string.app_setting_primaryDevice_text);
		setTitleBar(true, true, true, title);

		// UI related components
		primaryDeviceToggle = (ToggleButton) findViewById(R.id.primarydevice);
        // onToggleTouched returns false, so the touch is not consumed. The toggle still handles
        // the tap and fires onPrimaryDeviceChanged after userTouched has been set.
        primaryDeviceToggle.setOnTouchListener((v, event) -> onToggleTouched(v, event));
		primaryDeviceToggle.setOnCheckedChangeListener((buttonView, isChecked) -> onPrimaryDeviceChanged(buttonView, isChecked));
        
		accessibilityContainer = (FrameLayout) findViewById(R.id.accessibility_primarydevice);
		
		// Set Menu Icon
		mIconRight.setImageResource(R.drawable.sub_menu);
		mIconRight.setOnClickListener(view -> onMenuIconClick(view));
		
		// Accessibility
		ImageView mMenuIconLeft = (ImageView) findViewById(R.id.titlebar_icon_left);
		// Makes screen readers reach the left title bar icon after the title text.
		mMenuIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
		mIconRight.setContentDescription(getText(R.string.more_button_accessibility));

	}
	
	private boolean onToggleTouched(View v, MotionEvent event) {
		userTouched = true;
		return false;
	}
	
	/**
	 * Changes made in code, from the loader result or the dialog's No button, arrive with
	 * userTouched false and return here without a dialog. A user change shows the dialog for the
	 * new state and then resets the flag before the next change.
	 */
	private void onPrimaryDeviceChanged(CompoundButton buttonView, boolean isChecked) {
		if (!userTouched) {
			return;
		}
		showOnOffAlertDialog(primaryDeviceToggle, true, isChecked);
		userTouched = false;
		setPrimaryDeviceContentDescription(settingsView, isChecked);
	}
	
	private void onMenuIconClick(View view) {
		showTipsMenu(mIconRight);
	}
	
	@Override
	public void onClick(View v) {
		// The action button submits the current toggle state straight away, while the tips row
		// shows the single primary-device tip.
		if (v.getId() == R.id.action_button) {
			submitPrimaryDevice();
		} else if (v.getId() == R.id.tipsrow) {
			ArrayList<Tip> mTipsList = new ArrayList<Tip>();
			Tip tip = new Tip("", getString(R.string.tips_settings_primary_device));
			mTipsList.add(tip);

			showAddtionalTips(mTipsList);
		}
	}
	
	@Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		if (id == 0) {
			// With no selection, arguments or sort order, the loader returns every subscriber row
			// with the PROJECTION columns.
			Loader<Cursor> cursorLoader = new CursorLoader(this, SubscriberProvider.CONTENT_URI, PROJECTION, null, null, null);
			return cursorLoader;
		}
		return null;
	}

	/**
	 * Called when the loader has finished its load operation.
	 * 
	 * @param loader
	 *            The loader that has finished load operation.
	 * @param cursor
	 *            The cursor that contains the loaded data.
	 */
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		super.onLoadFinished(loader, cursor);
		if (cursor == null) {
			return;
		}
		if (loader.getId() == 0) {
			// Each row overwrites the fields and the toggle in turn, so when there are several
			// rows the last one decides the final state.
			while (cursor.moveToNext()) {
				storedDeviceId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode("", 6)));
				decryptedDeviceId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode("", 3)));
				// A null stored value becomes an empty string and skips decryption, which keeps
				// the equals call in isCurrentDevice from running on null.
				if (decryptedDeviceId == null) {
					decryptedDeviceId = "";
				} else {
					decryptedDeviceId = OnDotCryptoUtils.decryptData(null, decryptedDeviceId, getApplicationContext());
				}
				updateToggleState(decryptedDeviceId);
			}
		}
	}
	
	@Override
	public void onLoaderReset(Loader loader) {
	}
	
	/**
	 * Method to check whether the current deviceID registered as the primary device
	 * If yes then the toggle switch should be checked otherwise not 
	 */
	private void updateToggleState(String deviceId){
		boolean toggleState = isCurrentDevice(deviceId);
		primaryDeviceToggle.setChecked(toggleState);
		setPrimaryDeviceContentDescription(settingsView, primaryDeviceToggle.isChecked());
	}
	
	/**
	 * Method to compare the decrypted device id loaded from the database with the current device ID
	 * to know if the the current device is the primary device or not
	 */
	private boolean isCurrentDevice(String deviceId) {
		String currentDeviceId = OnDotApiUtils.getDeviceUniqueId(this);
		// deviceId must be non-null here, and the match is exact and case-sensitive.
		return deviceId.equals(currentDeviceId);
	}

	private void showTipsMenu(View anchor) {
		ArrayList<Tip> mTipsList = new ArrayList<Tip>();

		PopupMenu mTipsMenu = null;
		Menu menu = null;
		mTipsMenu = new PopupMenu(this, anchor, Gravity.END);
		menu = mTipsMenu.getMenu();
		menu.add(Menu.FIRST, R.id.menu_learn_more, Menu.NONE, getString(R.string.menu_tell_me_more));
		// The listener ignores which item was clicked because the menu holds only the learn-more
		// item. Returning false reports the click as not handled.
		mTipsMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				Tip tip = new Tip("", getString(R.string.tips_settings_primary_device));
				mTipsList.add(tip);
				showAddtionalTips(mTipsList);
				return false;
			}

		});
		mTipsMenu.show();
	}
	
	private void submitPrimaryDevice() {

		Object primaryDevice = null;
		int bitmap = 1;
		
		// The operation bitmap is built by getBitmapValue from index 8, which replaces the initial
		// value of 1.
		bitmap = OnDotApiUtils.getBitmapValue(new int[]{8});

		Map<String, Object> values = new HashMap<String, Object>();

		Map<String, Object> operationIds = new HashMap<String, Object>();
		// When checked, the payload map carries this device's unique id and the app token. When
		// unchecked, primaryDevice stays null and null is stored under the same key in values.
		if (primaryDeviceToggle.isChecked()) {
			String currentDeviceId = OnDotApiUtils.getDeviceUniqueId(this);	
			
			Map<String, String> values1a = new HashMap<String, String>();
			values1a.put(LabelStringDecoder.decode("", 29), currentDeviceId);

			values1a.put(LabelStringDecoder.decode("", 561), CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken());

			SharedPreferences settings = getSharedPreferences(LabelStringDecoder.decode("", 1225), Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			String storedValue = settings.getString(LabelStringDecoder.decode("", 6), "");
			// The preference key joins a decoded prefix with the stored value, and it is written
			// with an empty string. commit writes synchronously before the request is sent.
			editor.putString(LabelStringDecoder.decode("", 72) + storedValue, "").commit();

			primaryDevice = values1a;
		}

		values.put(LabelStringDecoder.decode("", 155), primaryDevice);
		
		operationIds.put(LabelStringDecoder.decode("", 697), bitmap);
		operationIds.put(LabelStringDecoder.decode("", 3), values);

		// The controller is created lazily here and in requestData, so whichever runs first
		// creates it and both then reuse it.
		if (controller == null) {
			controller = new DeviceSettingViewController(this, this);
		}
		controller.requestData(LabelStringDecoder.decode("", 4), operationIds);
	}
		
	@Override
	public void onData(Map<String, Object>response) {

		if (response == null) {
			return;
		}

		Map<String, Object> responseData = getResponseData(response);
		
		// The checks run in a fixed order: the session check on the op id, then one op id that is
		// ignored, then null data. Only after all three do the status code and message reach
		// handleIntent.
		if (isValidSession(getOpId(response))) {
			return;
		}

		if (LabelStringDecoder.decode("", 235).equalsIgnoreCase(getOpId(response))) {
			return;
		}

		if (responseData == null) {
			return;
		}

		int statusCode = getStatusCode(responseData);
		String message = extractMessage(responseData);
		
		handleIntent(statusCode, message);

	}
	
	private String extractMessage(Map<String, Object> responseData) {

		return getMessageContent(responseData, null);
	}
	
	@Override
	public void requestData() {

		if (controller == null) {
			controller = new DeviceSettingViewController(this, this);
		}
        Map<String, Object> operationIds = new HashMap<String, Object>();
		int bitmap = 1;			
		// The bitmap for the initial data request is built from indexes 0, 1 and 5.
		bitmap = OnDotApiUtils.getBitmapValue(new int[]{0, 1, 5});		
		operationIds.put(LabelStringDecoder.decode("", -4), bitmap);		
		controller.requestData(LabelStringDecoder.decode("", -2), operationIds);
	}

    public void showOnOffAlertDialog(final ToggleButton togBtn, final boolean sheckedChanged,
                                     final boolean checked) {
        String message = "";
        // These are two separate checks. When sheckedChanged is false, neither applies and the
        // dialog opens with an empty message.
        if (sheckedChanged && checked) {
            message = getString(R.string.app_setting_primaryDeviceTurningOn_text);
        }
        if (sheckedChanged && !checked) {
            message = getString(R.string.app_setting_primaryDeviceTurningOff_text);
        }
        final DialogClickListener listener = new DialogClickListener() {
            @Override
            public void onButton1Click() {
                // Yes resubmits through the static helper. The toggle already shows the new state,
                // so that state is what gets sent.
                DeviceSettingActivity.refreshPrimaryDevice(DeviceSettingActivity.this);
            }

            @Override
            public void onButton2Click() {
                // No restores the previous state. The resulting change callback finds userTouched
                // already false, so no second dialog opens.
                togBtn.setChecked(!checked);
                setPrimaryDeviceContentDescription(settingsView, primaryDeviceToggle.isChecked());
                SharedPreferences settings = getSharedPreferences(StringLookup.decode(140, ""), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                String storedValue = settings.getString(StringLookup.decode(3, ""), "");
                // The key joins a decoded prefix with the stored preference value, and the value
                // written comes from StringLookup, unlike the empty string written in
                // submitPrimaryDevice.
                editor.putString(StringLookup.decode(81, "") + storedValue, StringLookup.decode(3, "")).commit();
            }
        };
        showBlockingMessage(listener, getString(R.string.app_appName_value), message, getString(R.string.app_global_yes_text),
                getString(R.string.app_global_no_text), null);
    }
	
	/**
	 * Static access points that let code holding the activity trigger a submit or read the toggle.
	 */
	public static void refreshPrimaryDevice(DeviceSettingActivity deviceSettingActivity) {
		deviceSettingActivity.submitPrimaryDevice();
	}
	
	public static ToggleButton getPrimaryDeviceToggle(DeviceSettingActivity activity) {
		return activity.primaryDeviceToggle;
		
	}

	/**
	 * Shared by the loader path, the user-change path and the No button, so the spoken status
	 * always follows the toggle's checked state.
	 */
	public void setPrimaryDeviceContentDescription(View view, boolean checked) {				
		if (checked) {
			statusDescription = getString(R.string.app_primary_device_status_enabled);
		} else {
			statusDescription = getString(R.string.app_primary_device_status_disabled);
		}
		StringBuilder builder = new StringBuilder();
		builder.append(statusDescription);	
		builder.append(" ");
		builder.append(getString(R.string.accessibility_double_tap_to_toggle));
		accessibilityContainer.setContentDescription(builder.toString());
		
		// Update the content description of the settings layout
		TextView titleView = (TextView) view.findViewById(R.id.title);
		TextView descView = (TextView) view.findViewById(R.id.donot_disturb_desc);
		LinearLayout layoutContainer = (LinearLayout) view.findViewById(R.id.layout_device_setting);
		// The layout description joins title, separator, description text, separator and status.
		// The findViewById casts assume these ids exist in the passed view.
		layoutContainer.setContentDescription(new TextStringBuilder().append(titleView.getText()).append(StringLookup.decode(61, "")).append(descView.getText()).append(StringLookup.decode(35, "")).append(statusDescription));

	}
}
