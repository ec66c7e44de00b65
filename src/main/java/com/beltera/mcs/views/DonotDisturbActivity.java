/*
 * Shows and edits the do-not-disturb setting: an on/off toggle, a start and end time, and a time
 * zone. buildUserInterface looks up the views and fills the time zone spinner. onCreate starts
 * loader 0, whose row from SubscriberProvider onLoadFinished pushes into the views through
 * applySavedSettings. The hour and minute fields are shared by the time pickers, the text updaters
 * and onSaveClicked, which sends them to a DonotDisturbViewController created on first use.
 * applySavedSettings, onToggleChanged and updateContentDescription use views that
 * buildUserInterface looks up, so they only work after it has run.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.R;
import com.beltera.mcs.controller.DonotDisturbViewController;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomTimePickerFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DonotDisturbActivity extends BaseActivity implements android.view.View.OnClickListener {
	
    private String toggleState;
    /**
     * -1 marks a time that has not been loaded; applySavedSettings skips all time settings while
     * either value is still -1.
     */
    private long startTime = -1;
    private long endTime = -1;
    /**
     * Zone id read from the saved row; it is matched case-insensitively against TimeZoneOption
     * ids, not labels.
     */
    private String timeZoneId;
    
    private String statusDescription;
    
    public static final int START_TIME_DIALOG_ID = 101;
    public static final int END_TIME_DIALOG_ID = 102;
    
    CustomSpinner timeZoneSpinner;
    /**
     * Backs the spinner adapter, so a position in this list is the same as a spinner position;
     * TimeZoneSelectListener and onSaveClicked both rely on that.
     */
    ArrayList<TimeZoneOption> timeZones = new ArrayList<TimeZoneOption>();
    
    TextView titleText;
    TextView statusDescriptionText;
    TextView descriptionText;
    LinearLayout timeContainer;
    LinearLayout titleBarLayout;
    LinearLayout timeZoneContainer;
    ToggleButton toggleButton;
    
    TextView endTimeText;
    TextView startTimeText;
    
    /**
     * Hour of day as the time picker reports it; it is turned into 12-hour form only for display,
     * and onSaveClicked sends it unconverted.
     */
    private int startHour;
    private int startMinute;
    
    private int endHour;
    private int endMinute;

	/**
	 * The listeners only forward to onStartTimeSet and onEndTimeSet; onClick hands them to the
	 * time picker dialogs.
	 */
	public DonotDisturbActivity() {
		 startTimeListener = (tp, hr, min) -> onStartTimeSet(tp,hr,min);
		 endTimeListener = (tp, hr, min) -> onEndTimeSet(tp,hr,min);
	}

	@SuppressLint("RestrictedApi")
	@Override
    public void buildUserInterface() {
    	LayoutInflater inflater = (LayoutInflater) this.getSystemService(StringLookup.lastIndexOf(297, ""));
    	View myView = inflater.inflate(R.layout.layout_do_not_distrub, null);
		setMainContent(myView);
        
		this.setTitleBar(true, true, true, this.getString(R.string.app_dnd_donotDisturbTitle_text));
        mTitlebarText.setFocusable(true);
        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        
        this.toggleButton = (ToggleButton)myView.findViewById(R.id.toggle);
        this.statusDescriptionText = (TextView)myView.findViewById(R.id.toggle_content_description);
        // The first status text follows the toggle state from the layout; applySavedSettings
        // overwrites it once the saved row loads.
        if (toggleButton.isChecked())
        {
        	statusDescription = this.getString(R.string.app_dnd_donotDisturb_toggle_status_on);
        	statusDescriptionText.setContentDescription(statusDescription);
        }
        else
        {
        	statusDescription = this.getString(R.string.app_dnd_donotDisturb_toggle_status_off);
        	statusDescriptionText.setContentDescription(statusDescription);
        }
        
        this.descriptionText = (TextView)myView.findViewById(R.id.donot_disturb_desc);
        this.titleText = (TextView)myView.findViewById(R.id.title);
        this.timeContainer = (LinearLayout)myView.findViewById(R.id.time_container);
        
        // Event Listeners on toggle...
        this.toggleButton.setOnCheckedChangeListener((button, checked) -> onToggleChanged(button, checked));
                                
        Calendar cal= Calendar.getInstance();
        this.startHour = cal.get(Calendar.HOUR_OF_DAY);
        this.startMinute = cal.get(Calendar.MINUTE);
        // The default end is the current hour plus a configured offset, with the same minute; at
        // 14:30 with an offset of 1 this gives 15:30.
        this.endHour = cal.get(Calendar.HOUR_OF_DAY) + getResources().getInteger(R.integer.app_dnd_endTimeOffset_value);
        this.endMinute = cal.get(Calendar.MINUTE);
        
        this.startTimeText = (TextView)this.findViewById(R.id.pick_start_time);
        this.endTimeText = (TextView)this.findViewById(R.id.pick_end_time);
        
        this.titleBarLayout = (LinearLayout)myView.findViewById(R.id.title_layout);
        LinearLayout fromTimeLayout = (LinearLayout)myView.findViewById(R.id.layout_from_time);
        fromTimeLayout.setOnClickListener(this);
        
        LinearLayout toTimeLayout = (LinearLayout)myView.findViewById(R.id.layout_to_time);
        toTimeLayout.setOnClickListener(this);
        
        this.timeZoneContainer = (LinearLayout)myView.findViewById(R.id.layout_time_zone_inner);
        this.timeZoneContainer.setOnClickListener(this);
        
        // Reads statusDescriptionText's content description, so it must run after that is set
        // above.
        updateContentDescription();
        
        this.timeZoneSpinner = (CustomSpinner)this.findViewById(R.id.time_zone);
		this.timeZoneSpinner.setDropDownGravity(Gravity.LEFT);		
		this.timeZoneSpinner.setPrompt(this.getString(R.string.app_dnd_timeZone_text));
		this.mActionButton.setVisibility(View.VISIBLE);
		this.mActionButton.setOnClickListener(this);
		this.fillTimeZone();
		this.timeZoneSpinner.setOnItemSelectedListener(new TimeZoneSelectListener(this));
		
		mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
    }
    
    /**
     * Rebuilds timeZones from two parallel resource arrays, with values as ids and names as
     * labels, so both must be in the same order and the values array at least as long as the
     * names. The preselected entry is the one whose label equals the device's default zone id,
     * ignoring case; when none matches, position 0 is used.
     */
    public void fillTimeZone() 
    {
    	if (this.timeZones == null)
			this.timeZones = new ArrayList<TimeZoneOption>();
    	
		this.timeZones.clear();
		String country = Locale.getDefault().getCountry();
		String tz = TimeZone.getDefault().getID();
		this.logger.debug(StringLookup.lastIndexOf(71, ""), StringLookup.lastIndexOf(6, "") + country + StringLookup.lastIndexOf(5, "") + tz);
		
		String tzValues[] = this.getResources().getStringArray(R.array.app_donotdisturb_timeZoneArray_values);
		String tzNames[] = this.getResources().getStringArray(R.array.tzone_array_names);
		
		for (int i = 0; i < tzNames.length; i++) {
			this.timeZones.add(new TimeZoneOption(tzValues[i], tzNames[i])); //ID, Name
		}
		
		int timeZonePosition = 0;
		for (int i = 0; i < timeZones.size(); i++) 
		{		
			if (tz.equalsIgnoreCase(this.timeZones.get(i).label)) {	
				timeZonePosition = i;
				break;
			}
		}
		
		// The adapter shows each entry through TimeZoneOption.toString, which returns the label.
		ArrayAdapter<TimeZoneOption> tzAdapter = new ArrayAdapter<TimeZoneOption>(this, R.layout.app_dropdown_text, timeZones.toArray(new TimeZoneOption[timeZones.size()]));
		this.timeZoneSpinner.setAdapter(tzAdapter);
		if (timeZonePosition > -1) {
			this.timeZoneSpinner.setSelection(timeZonePosition);
		}
    }
    
    @Override
	public void onClick(View v) {
		if (R.id.layout_from_time == v.getId()) {
			TimePickerDialog dialog = CustomTimePickerFactory.getTimePickerDialog(this,
					startTimeListener, this.startHour, this.startMinute, false);
			
			dialog.show();

		} else if (R.id.layout_to_time == v.getId()) {			
			TimePickerDialog dialog = CustomTimePickerFactory.getTimePickerDialog(this,
					endTimeListener, this.endHour, this.endMinute, false);
			
			dialog.show();
		} 
		else if (v.getId() == R.id.layout_time_zone_inner)
    	{
    		timeZoneSpinner.performClick();
    	}
		else if (v.getId() == R.id.action_button)
		{
			this.onSaveClicked();
		}
	}
    
    /**
     * Pairs the id that gets saved and sent with the label that is shown.
     */
    public class TimeZoneOption {
		String id, label;
		
		public TimeZoneOption(String id, String label) {
			this.id = id;
			this.label = label;
		}
		
		@Override
		public String toString() {
			return label;
		}
		
	}
    
    @Override
    public void onPostResume()
    {
    	try
    	{
    		super.onPostResume();
    		// Moves focus back to the title bar each time the activity resumes.
    		super.requestTitleBarFocus(500);	
    	}
    	catch(DonotDisturbActivity$ParseException ex)
		{
		}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

        // Id 0 is the only loader id that onCreateLoader and onLoadFinished handle.
        initLoader(new int[] { 0 });
    }
    
    
    /**
     * Columns requested from SubscriberProvider for loader 0.
     */
    static final String[] PROJECTION = {StringLookup.lastIndexOf(3, ""), StringLookup.lastIndexOf(3, ""), StringLookup.lastIndexOf(20, ""), StringLookup.lastIndexOf(-56, ""),
    	StringLookup.lastIndexOf(4, "")};
    

    @Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		switch (id) {
		case 0:
			try
			{
				return new CursorLoader(this, SubscriberProvider.CONTENT_URI, PROJECTION, null, null, null);
			}
			catch (DonotDisturbActivity$ParseException ex)
			{
				return null;
			}
		}
		return null;
	}
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cur) {
		super.onLoadFinished(loader, cur); 
		if (cur != null && loader.getId() == 0){
			while (cur.moveToNext()){
				this.toggleState = cur.getString(cur.getColumnIndex(LabelStringDecoder.startsWith("", 95)));
				
				String start = cur.getString(cur.getColumnIndex(LabelStringDecoder.startsWith("", 27)));
				this.startTime = this.parseLongOrDefault(start, this.startTime);
				
				String end = cur.getString(cur.getColumnIndex(LabelStringDecoder.startsWith("", 5)));
				if (end != null && end.length() > 0){
					this.endTime = Long.valueOf(end);
				}
				
				this.timeZoneId = cur.getString(cur.getColumnIndex(LabelStringDecoder.startsWith("", 6)));
				
			}
			// Apply settings to UI
			this.applySavedSettings(this.toggleState, this.startTime, this.endTime, this.timeZoneId);
		}
    }
	
	/**
	 * Returns defaultValue for null or empty input; non-numeric text makes Long.valueOf throw
	 * NumberFormatException.
	 */
	private long parseLongOrDefault(String input, long defaultValue)
	{
		return input != null && input.length() > 0 ? Long.valueOf(input) : defaultValue;
	}
  
	/**
	 * Applies times and zone only when both times are set and the zone is non-empty; the toggle is
	 * applied in every case, and a null toggle value leaves it off. setChecked triggers
	 * onToggleChanged only when the state actually changes, which in turn shows or hides the time
	 * rows.
	 */
	private void applySavedSettings(String toggle, long start, long end, String tz)
	{
		// Time Picker settings      
        if ((start != -1 && end != -1) && (tz != null && tz.length() > 0))
        {
        	
        	// Apply time zone to the dropdown
        	this.selectTimeZone(this.timeZones, tz);
        	
	        // Some time zone ids are formatted with another zone id
        	String convertTz = tz;
        	// Some saved zone ids are swapped for another id before the times are formatted; the
        	// dropdown above still uses the saved id.
        	if (tz.equalsIgnoreCase(LabelStringDecoder.startsWith("", 147))) {
        		convertTz = LabelStringDecoder.startsWith("", -43);
        	} else if (tz.equalsIgnoreCase(LabelStringDecoder.startsWith("", 12))) {
        		convertTz = LabelStringDecoder.startsWith("", 323);
        	}else if (tz.equalsIgnoreCase(LabelStringDecoder.startsWith("", 3))){
        		convertTz = LabelStringDecoder.startsWith("", 4);
        	}
        	
			if (start != -1) {
	        	// Hour and minute are obtained by formatting the stored time value in the
	        	// converted zone with separate patterns and parsing each result as an integer.
	        	int STRT_HOUR = Integer.valueOf(OndotDateUtils.getDateStringByTimeZone(start, LabelStringDecoder.startsWith("", 129), convertTz));
	        	startHour = STRT_HOUR;       	
	        	int STRT_MINUTES = Integer.valueOf(OndotDateUtils.getDateStringByTimeZone(start, LabelStringDecoder.startsWith("", 403), convertTz));
	        	startMinute = STRT_MINUTES;
	        	this.updateStartTimeText();
			}
        	if (end != -1) {
        		int END_HOUR = Integer.valueOf(OndotDateUtils.getDateStringByTimeZone(end, LabelStringDecoder.startsWith("", -5), convertTz));
        		endHour = END_HOUR;
	        	
	        	int END_MINUTES = Integer.valueOf(OndotDateUtils.getDateStringByTimeZone(end, LabelStringDecoder.startsWith("", 1593), convertTz));
	        	endMinute = END_MINUTES;
	        	this.updateEndTimeText();
			}
        }
        
      //Toggle Button settings
        if (toggle != null){
        	if (toggle.equals(LabelStringDecoder.startsWith("", 159))){
        		toggleButton.setChecked(true);
                statusDescription = this.getString(R.string.app_dnd_donotDisturb_toggle_status_on);
                statusDescriptionText.setContentDescription(statusDescription);
                updateContentDescription();
        	}
        	else{
        		toggleButton.setChecked(false);
        		statusDescription = this.getString(R.string.app_dnd_donotDisturb_toggle_status_off);
                statusDescriptionText.setContentDescription(statusDescription);
                updateContentDescription();
        	}
        }
        else{
        	toggleButton.setChecked(false);
        	statusDescription = this.getString(R.string.app_dnd_donotDisturb_toggle_status_off);
            statusDescriptionText.setContentDescription(statusDescription);
            updateContentDescription();
        }
	}
	
	/**
	 * Compares ids ignoring case; the last match wins, and with no match position 0 is selected.
	 */
	private void selectTimeZone(ArrayList<TimeZoneOption> availableZones, String currentTimeZoneId) {
		int index = 0;
		for (int i=0; i<availableZones.size(); i++) {
			if (availableZones.get(i).id.equalsIgnoreCase(currentTimeZoneId)) {
				index = i;
			}
		}
		if (index != -1) {
			this.timeZoneSpinner.setSelection(index);
		}
	}

    @Override
 	public void onLoaderReset(Loader loader) {
 		
 	}
    
    /**
     * Shows the time rows only while the toggle is on, then rebuilds the combined accessibility
     * text.
     */
    private void onToggleChanged(CompoundButton button, boolean checked)
    {
    	if (checked) {
            this.statusDescription = this.getString(R.string.app_dnd_donotDisturb_toggle_status_on);
            this.statusDescriptionText.setContentDescription(statusDescription);
            timeContainer.setVisibility(View.VISIBLE);
        } else {
        	this.statusDescription = this.getString(R.string.app_dnd_donotDisturb_toggle_status_off);
            this.statusDescriptionText.setContentDescription(statusDescription);
            timeContainer.setVisibility(View.GONE);
        }  
    	updateContentDescription();
    }
    
    // the callback received when the user "sets" the time in the dialog
    private TimePickerDialog.OnTimeSetListener startTimeListener;
    private TimePickerDialog.OnTimeSetListener endTimeListener;
    
    private void onStartTimeSet(TimePicker view, int hour, int minute) {
        this.startHour = hour;
        this.startMinute = minute; 
        
        updateStartTimeText();
    }
    
    /**
     * Converts to 12-hour display: 0 shows as 12 with the default suffix, 12 stays 12 with the
     * other suffix, and 13 becomes 1 with the other suffix. It also clears any red color left by
     * onSaveClicked.
     */
    private void updateStartTimeText() {       
        startTimeText.setTextColor(ContextCompat.getColor(this, R.color.color_app_text));
        
        int hour = this.startHour;
        int minute = this.startMinute;
        String meridianSuffix = StringLookup.lastIndexOf(405, "");
        if (hour >= 12) {
        	meridianSuffix = StringLookup.lastIndexOf(3249, "");
        	if (hour > 12) {
        		hour = hour - 12;
        	}
        }
        hour = hour == 0 ? 12 : hour;
        
        startTimeText.setText(new StringBuilder().append(twoDigits(hour)).append("").append(twoDigits(minute)).append(" ").append(meridianSuffix));
    }
    
    private void onEndTimeSet(TimePicker view, int hour, int minute) {
        this.endHour = hour;
        this.endMinute = minute;
        
        updateEndTimeText();
    }
    
    /**
     * Same 12-hour conversion as updateStartTimeText, applied to the end fields with this method's
     * own suffix strings.
     */
    private void updateEndTimeText() {       
        endTimeText.setTextColor(ContextCompat.getColor(this, R.color.color_app_text));
        
        int hour = this.endHour;
        int minute = this.endMinute;
        String meridianSuffix = LabelStringDecoder.startsWith("", 6);
        if (hour >= 12) {
        	meridianSuffix = LabelStringDecoder.startsWith("", -14);
        	if (hour > 12) {
        		hour = hour - 12;
        	}
        }
        hour = hour == 0 ? 12 : hour;
        
        endTimeText.setText(new StringBuilder().append(twoDigits(hour)).append("").append(twoDigits(minute)).append(" ").append(meridianSuffix));
    }
    
    private static String twoDigits(int number) {
		try
		{
			String text = String.valueOf(number);
			return number >= 10 ? text : "" + text;
		}
		catch(DonotDisturbActivity$ParseException ex)
		{
				return null;
		}
	}

    // Validates the chosen times and sends the do-not-disturb settings
    private void onSaveClicked()
    {
    	// Clears the red error color from an earlier attempt before checking the times again.
    	startTimeText.setTextColor(ContextCompat.getColor(this, R.color.color_app_text));
    	endTimeText.setTextColor(ContextCompat.getColor(this, R.color.color_app_text));
    	
    	if( toggleButton.isChecked() )
    	{
    		// A time counts as unpicked when its text is empty or still equals the prompt; it is
    		// then replaced by the hint in red, and nothing is sent.
    		if( TextUtils.isEmpty(startTimeText.getText().toString()) || startTimeText.getText().toString().equalsIgnoreCase(this.getString(R.string.app_dnd_pickStartTime_text)) )
        	{
        		startTimeText.setTextColor(ContextCompat.getColor(this, R.color.Red));
        		startTimeText.setText(startTimeText.getHint().toString());
        		return;
        	}
        	
        	if( TextUtils.isEmpty(endTimeText.getText().toString()) || endTimeText.getText().toString().equalsIgnoreCase(this.getString(R.string.app_dnd_pickEndTime_text)) )
        	{
        		endTimeText.setTextColor(ContextCompat.getColor(this, R.color.Red));
        		endTimeText.setText(endTimeText.getHint().toString());
        		return;
        	}
    	}
    		
        //DND ON/OFF
        String toggleValue = LabelStringDecoder.startsWith("", 16);
        // With the toggle off, only field 2 is flagged, and the times and zone stay null in the
        // payload.
        int includeIds[] = new int[] { 2 };
        int configFieldValue = OnDotApiUtils.getBitmapValue(includeIds);
        String frmTime = null;
        String toTime = null;
        String timeZone = null;

        if(toggleButton.isChecked()){
        	toggleValue = LabelStringDecoder.startsWith("", 99);
        	StringBuilder frmBuilder = new StringBuilder();
    		// Times are sent from the hour-of-day fields, not from the displayed 12-hour text.
    		frmBuilder.append(this.twoDigits(startHour)).append("").append(this.twoDigits(startMinute));
    		frmTime = frmBuilder.toString();
    		
    		StringBuilder toBuilder = new StringBuilder();
    		toBuilder.append(this.twoDigits(endHour)).append("").append(this.twoDigits(endMinute));
        	toTime = toBuilder.toString();
        	
        	// With no selection, the first time zone is used.
        	int pos = this.timeZoneSpinner.getSelectedItemPosition() == -1 ? 0 : this.timeZoneSpinner.getSelectedItemPosition();
        	TimeZoneOption selectedTimeZone = this.timeZones.get(pos);
        	timeZone = selectedTimeZone.id;
        	
        	// With the toggle on, fields 2 and 3 are both flagged.
        	configFieldValue = OnDotApiUtils.getBitmapValue(new int[] { 2, 3 });
        }

        // The payload nests settings inside configMap, which sits in settingsMap next to the field
        // bitmap.
        Map<String, Object> settingsMap = new HashMap<String, Object>();
        Map<String, Object> configMap = new HashMap<String, Object>();
        Map<String, Object> settings = new HashMap<String, Object>();
        
        settings.put(LabelStringDecoder.startsWith("", 3), toggleValue);
        settings.put(LabelStringDecoder.startsWith("", 137), frmTime);
        settings.put(LabelStringDecoder.startsWith("", 319), toTime);
        settings.put(LabelStringDecoder.startsWith("", 112), timeZone);
        
        configMap.put(LabelStringDecoder.startsWith("", 46), settings);
        settingsMap.put(LabelStringDecoder.startsWith("", 741), configFieldValue);
        settingsMap.put(LabelStringDecoder.startsWith("", 64), configMap);

        // The controller is created here or in requestData, whichever runs first.
        if (this.controller == null)
			this.controller = new DonotDisturbViewController(this, this);
        
        this.controller.requestData(LabelStringDecoder.startsWith("", 22), settingsMap);
    }

    @Override
	public void requestData() { 
		if (this.controller == null)
			this.controller = new DonotDisturbViewController(this, this);
		
    	Map<String, Object> fields = new HashMap<String, Object>();
    	int IncludeIds[] = new int[] { 2 };
    	int configFieldValue = OnDotApiUtils.getBitmapValue(IncludeIds);
    	fields.put(LabelStringDecoder.startsWith("", 117), configFieldValue);

        this.controller.requestData(LabelStringDecoder.startsWith("", 6), fields);
	}
    
    /**
     * Joins title, description and toggle status into one content description on the title layout,
     * so that it is read as a unit. Call it after any change to the status.
     */
    private void updateContentDescription()
    {
    	StringBuilder builder = new StringBuilder(100);
    	builder.append(titleText.getText().toString());
    	builder.append(StringLookup.lastIndexOf(3111, ""));
    	builder.append(descriptionText.getText().toString());
    	builder.append(" ");
    	builder.append(statusDescriptionText.getContentDescription().toString());
    	
    	titleBarLayout.setContentDescription(builder);
    }
}
