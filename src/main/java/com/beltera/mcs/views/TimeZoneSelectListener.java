/*
 * Keeps the spinner's shown text and its accessibility description in step with the chosen time
 * zone. Labels are read from the owning activity's timeZones list, whose order matches the adapter
 * built in fillTimeZone.
 */
package com.beltera.mcs.views;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

class TimeZoneSelectListener implements AdapterView.OnItemSelectedListener {	
		
		final DonotDisturbActivity owner;
		
		public TimeZoneSelectListener(DonotDisturbActivity owner) 
		{
			super();
			this.owner = owner;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			// Only the first child view is updated; when the spinner has no child yet, nothing
			// changes.
			TextView tv = (TextView) parent.getChildAt(0);
			
			String label = this.owner.timeZones.get(pos).label;
			if (tv != null) 
			{
				this.owner.timeZoneSpinner.setArrowDown(tv);			
				tv.setText(label);
				tv.setContentDescription(this.owner.getString(R.string.app_dnd_timeZone_text)+LabelStringDecoder.startsWith("", 3)+label);
			}
		}
		
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
		
	}
