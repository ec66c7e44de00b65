/*
 * Shows a contact screen. buildUserInterface inflates the layout, sets the title bar from an
 * intent flag and calls bindViews. bindViews finds the views, fills them with defaults from string
 * resources, then calls loadContent, which overwrites those defaults with values from the asset
 * map that AssetsSingleton returns. That map is kept in contentMap so that onClick can later
 * prefer its links and email over the resource defaults. Each clickable row carries a tag, and
 * onClick compares it with decoded labels to choose between opening a web view, composing an email
 * or placing a call.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for every contact, email and social row that bindViews registers.
 */
public class ContactUs extends BaseActivity implements View.OnClickListener {

	// Layout objects
	private TextView nameText, addressText, contactText1, contactText2, contactText3, timingText1, timingText2, timingText3;
	private ImageView contactEmailIcon, contactPhoneIcon, facebookIcon, twitterIcon;
	private LinearLayout contactPageLayout, addressLayout, contactLayout1, contactLayout2, contactLayout3, emailLayout, facebookLayout, twitterLayout;
	
	/**
	 * Stays -1 unless the launching intent's int extra equals 1. onClick forwards this value to
	 * WebViewActivity with each link it opens.
	 */
	private int returnFlag = -1;
	/**
	 * Null until loadContent runs, and stays null when AssetsSingleton returns no assets. onClick
	 * checks for null before reading from it.
	 */
	private Map<String, Object> contentMap;
	
	/**
	 * Loads assets from {@link AssetsSingleton} and binds them to the UI components
	 */
	private void loadContent() {
		// The group id is read once and reused for the category lookup and for every branding
		// image URL below.
		String groupId = getApplicationContext().getString(R.string.app_default_group_id);
		
		// Get assets from singleton
		contentMap = AssetsSingleton.getSharedInstance().getAssetsForCategory(getApplicationContext(), StringLookup.decode(527, ""), StringLookup.decode(3, ""), groupId);
		
		// When no assets exist, the resource defaults set by bindViews stay on screen, unless the
		// before-login flag hides the whole page in the final else.
		if (contentMap != null) {
			// Get name
			if ( contentMap.containsKey(StringLookup.decode(1147, ""))
		            && contentMap.get(StringLookup.decode(621, "")) != null ) {
				// The name row is filled from the map when the entry is present and non-null, and
				// hidden otherwise.
				nameText.setText(contentMap.get(StringLookup.decode(189, "")).toString());
			} else {
				nameText.setVisibility(View.GONE);
			}
			
			// Get address
			String address = "";
			// The address is built in steps: each later part present in the map is appended with
			// its own separator. For example, parts "12 Main St" and "Springfield" joined by the
			// newline step give "12 Main St\nSpringfield".
			if ( contentMap.containsKey(StringLookup.decode(50, ""))
		            && contentMap.get(StringLookup.decode(297, "")) != null ) {
				address = contentMap.get(StringLookup.decode(429, "")).toString();
			}
				
			if ( contentMap.containsKey(StringLookup.decode(5, ""))
		            && contentMap.get(StringLookup.decode(65, "")) != null ) {
	            StringBuilder markup = new StringBuilder();
	            markup.append(address);
	            
	            markup.append("\n");		            
	            markup.append(contentMap.get(StringLookup.decode(6, "")).toString());
	            
	            address = markup.toString();
			}
			
			if ( contentMap.containsKey(StringLookup.decode(151, ""))
		            && contentMap.get(StringLookup.decode(75, "")) != null
		            && contentMap.get(StringLookup.decode(6, "")).toString().length() > 0 ) {
	            StringBuilder markup = new StringBuilder();
	            markup.append(address);
	            markup.append(StringLookup.decode(1037, ""));
	            markup.append(contentMap.get(StringLookup.decode(96, "")).toString());
	            
	            address = markup.toString();
			}
			
			if ( contentMap.containsKey(StringLookup.decode(6, ""))
		            && contentMap.get(StringLookup.decode(57, "")) != null ) {
	            StringBuilder markup = new StringBuilder();
	            markup.append(address);
	            markup.append(" ");
	            markup.append(contentMap.get(StringLookup.decode(4, "")).toString());
	            
	            address = markup.toString();
			}
			
			addressText.setText(address);
			
			// This only ever makes the address row visible, never hides it. It can undo the GONE
			// that bindViews sets when the layout had no name or address, but not the reverse.
			if ( (contentMap.containsKey(StringLookup.decode(3, ""))
					&& contentMap.get(StringLookup.decode(-16, "")) != null)
					|| !TextUtils.isEmpty(address) ) {
				addressLayout.setVisibility(View.VISIBLE);
			}
			
			// Setup page according to assets provided
			boolean firstContactSet = false;
			
			// Two shapes of data are handled. A single non-empty number string fills only the
			// first row, while a list of maps, each with a number and a timing, fills up to three
			// rows. If neither is present, the first row is hidden.
			if ( contentMap.containsKey(StringLookup.decode(1755, ""))
					&& contentMap.get(StringLookup.decode(3, "")) != null
					&& !contentMap.get(StringLookup.decode(3, "")).toString().equalsIgnoreCase("") ) {
				// Single contact number
				contactLayout2.setVisibility(View.GONE);
				contactLayout3.setVisibility(View.GONE);
				contactLayout1.setVisibility(View.VISIBLE);
				
				String number = contentMap.get(StringLookup.decode(779, "")).toString();
				// Formatting is applied only when the remove-formatting flag is off. The same rule
				// is repeated for each list row and for the default number in bindViews.
				if ( !getResources().getBoolean(R.bool.app_phoneNumber_removeFormatting_enabled) ) {
					number = OnDotAppUtils.formatPhoneNumber(number, true);
				}
				contactText1.setText(number);
				
				// Set timings if available
				if ( contentMap.containsKey(StringLookup.decode(103, ""))
						&& contentMap.get(StringLookup.decode(5, "")) != null ) {
					// getContactTimings gives an empty list for anything that is not an ArrayList,
					// so the else branches below hide the timing view.
					List<String> contactTimings = getContactTimings(contentMap.get(StringLookup.decode(6, "")));
					
					if (contactTimings != null && !contactTimings.isEmpty()) {
						StringBuilder timings = new StringBuilder();
						// Blank entries are skipped and each kept entry gets a trailing newline,
						// so ["9-5", "", "Sat 10-2"] becomes "9-5\nSat 10-2\n". If every entry is
						// blank, the timing view is hidden instead.
						for (String timing : contactTimings) {
							if (timing != null && !timing.equalsIgnoreCase("")) {
								timings.append(timing + "\n");
							}
						}
						
						if (!timings.toString().equalsIgnoreCase("")) {
							timingText1.setText(timings.toString());
						} else {
							timingText1.setVisibility(View.GONE);
						}
					} else {
						timingText1.setVisibility(View.GONE);
					}
				} else {
					timingText1.setVisibility(View.GONE);
				}
				
				// The phone icon is replaced only when a branding bitmap comes back; otherwise the
				// layout's own icon stays.
				Bitmap phoneIcon = getBrandingImages(AssetsSingleton.getSharedInstance().getBrandingUrl(this, this.getString(R.string.app_contactus_phoneImage_value), groupId));
				
				if ( phoneIcon != null ) {
					contactPhoneIcon.setImageBitmap(phoneIcon);
				}
				
			} else if ( contentMap.containsKey(StringLookup.decode(-103, ""))
					&& contentMap.get(StringLookup.decode(493, "")) != null ) {
				// The list is sorted in place by compareEntries, so rows follow each entry's sort
				// string rather than the order received.
				List<HashMap<String, Object>> contactStandardInfo = (ArrayList<HashMap<String, Object>>) contentMap.get(StringLookup.decode(171, ""));
				Collections.sort(contactStandardInfo, (o1, o2) -> compareEntries(o1, o2));
				
				// All three rows start hidden and the first row's texts are cleared. A row becomes
				// visible only if its entry has a non-empty number.
				contactLayout1.setVisibility(View.GONE);
				contactLayout2.setVisibility(View.GONE);
				contactLayout3.setVisibility(View.GONE);
				contactText1.setText("");
				timingText1.setText("");

				// c counts only HashMap entries and picks the row: 0 fills the first (guarded by
				// firstContactSet), 1 the second, 2 the third. Entries after the third advance c
				// without touching any view.
				int c = 0;
				for (Object obj : contactStandardInfo) {
					if (obj instanceof HashMap) { 
						HashMap<String, Object> mapping = (HashMap<String, Object>) obj;

						if (firstContactSet == false) {
							
							// Check if contact list for first phone
							
							if ( mapping.containsKey(StringLookup.decode(1015, ""))
									&& mapping.get(StringLookup.decode(45, "")) != null ) {
								
								String timing = "";
								timing = mapping.get(StringLookup.decode(5, "")).toString();
								
								if (!timing.equalsIgnoreCase("")) {
									timingText1.setText(timing);
									// String.replace with an empty target inserts the decoded text
									// before, between and after every character of the timing. The
									// result differs from the visible text and only changes what
									// screen readers receive.
									timingText1.setContentDescription(timing.replace("", StringLookup.decode(-17, "")));
								}
							}
							
							if ( mapping.containsKey(StringLookup.decode(36, ""))
									&& mapping.get(StringLookup.decode(825, "")) != null ) {
								
								String number = "";
								number = mapping.get(StringLookup.decode(106, "")).toString();
								
								if (!number.equalsIgnoreCase("")) {
									if ( !getResources().getBoolean(R.bool.app_phoneNumber_removeFormatting_enabled) ) {
										number = OnDotAppUtils.formatPhoneNumber(number, true);
									}
									
									contactText1.setText(number);
									contactLayout1.setVisibility(View.VISIBLE);
								}
							}
							
							// contactPhoneIcon is the view found as contact_icon_1, so every list
							// branch loads its bitmap into that same first-row icon.
							Bitmap phoneIcon = getBrandingImages(AssetsSingleton.getSharedInstance().getBrandingUrl(this, this.getString(R.string.app_contactus_phoneImage_value), groupId));
							
							if ( phoneIcon != null ) {
								contactPhoneIcon.setImageBitmap(phoneIcon);
							}
							
							firstContactSet = true;
						
						} else if(c == 1) { 
							// Check if contact list for second phone
							
							if ( mapping.containsKey(StringLookup.decode(5, ""))
									&& mapping.get(StringLookup.decode(123, "")) != null ) {
								
								String timing = "";
								timing = mapping.get(StringLookup.decode(-5, "")).toString();
								
								if (!timing.equalsIgnoreCase("")) {
									timingText2.setText(timing);
									timingText2.setContentDescription(timing.replace("", StringLookup.decode(667, "")));
								}
							}
							
							if ( mapping.containsKey(StringLookup.decode(126, ""))
									&& mapping.get(StringLookup.decode(377, "")) != null ) {
								
								String number = "";
								number = mapping.get(StringLookup.decode(987, "")).toString();
								
								if (!number.equalsIgnoreCase("")) {
									if ( !getResources().getBoolean(R.bool.app_phoneNumber_removeFormatting_enabled) ) {
										number = OnDotAppUtils.formatPhoneNumber(number, true);
									}
									
									contactText2.setText(number);
									contactLayout2.setVisibility(View.VISIBLE);
								}
							}		
							
							Bitmap phoneIcon = getBrandingImages(AssetsSingleton.getSharedInstance().getBrandingUrl(this, this.getString(R.string.app_contactus_phoneImage_value), groupId));
							
							if ( phoneIcon != null ) {
								contactPhoneIcon.setImageBitmap(phoneIcon);
							}
							
						} else if(c == 2) { 
							// Check if contact list for third phone
							
							if ( mapping.containsKey(StringLookup.decode(35, ""))
									&& mapping.get(StringLookup.decode(2145, "")) != null ) {
								
								String timing = "";
								timing = mapping.get(StringLookup.decode(-61, "")).toString();
								
								if (!timing.equalsIgnoreCase("")) {
									timingText3.setText(timing);
									timingText3.setContentDescription(timing.replace("", StringLookup.decode(1, "")));
								}
							}
							
							if ( mapping.containsKey(StringLookup.decode(255, ""))
									&& mapping.get(StringLookup.decode(79, "")) != null ) {
								
								String number = "";
								number = mapping.get(StringLookup.decode(2205, "")).toString();
								
								if (!number.equalsIgnoreCase("")) {
									if ( !getResources().getBoolean(R.bool.app_phoneNumber_removeFormatting_enabled) ) {
										number = OnDotAppUtils.formatPhoneNumber(number, true);
									}
									
									contactText3.setText(number);
									contactLayout3.setVisibility(View.VISIBLE);
								}							
							}
							
							Bitmap phoneIcon = getBrandingImages(AssetsSingleton.getSharedInstance().getBrandingUrl(this, this.getString(R.string.app_contactus_phoneImage_value), groupId));
							
							if ( phoneIcon != null ) {
								contactPhoneIcon.setImageBitmap(phoneIcon);
							}
							
						}					

						c++;
					}
				}

			} else {
				contactLayout1.setVisibility(View.GONE);    
			}
			
			// Email and social rows are hidden first and shown again only when the map supplies a
			// non-empty value. So when assets exist, the resource checks in bindViews do not
			// decide their visibility.
			emailLayout.setVisibility(View.GONE);
			facebookLayout.setVisibility(View.GONE);
			twitterLayout.setVisibility(View.GONE);
			
			// Get email if available
			if ( contentMap.containsKey(StringLookup.decode(151, ""))
					&& contentMap.get(StringLookup.decode(42, "")) != null
					&& !"".equalsIgnoreCase(contentMap.get(StringLookup.decode(1175, "")).toString()) ) {
				TextView emailText = (TextView) findViewById(R.id.text_email);
				emailText.setText(contentMap.get(StringLookup.decode(255, "")).toString());
				emailLayout.setVisibility(View.VISIBLE);
				// onClick dispatches on view tags, so the tag set here replaces the one from
				// bindViews and decides which click branch this row reaches.
				emailLayout.setTag(StringLookup.decode(126, ""));
				
				Bitmap emailIcon = getBrandingImages(AssetsSingleton.getSharedInstance().getBrandingUrl(this, this.getString(R.string.app_contactus_emailImage_value), groupId));
				
				if ( emailIcon != null ) {
					contactEmailIcon.setImageBitmap(emailIcon);
				}
			}
			
			// Get facebook link if available
			if ( contentMap.containsKey(StringLookup.decode(357, ""))
					&& contentMap.get(StringLookup.decode(621, "")) != null ) {
				if ( !"".equalsIgnoreCase(contentMap.get(StringLookup.decode(49, "")).toString()) ) {
					// As with email, this tag overrides the bindViews tag and steers onClick for
					// this row.
					facebookLayout.setTag(StringLookup.decode(142, ""));
					facebookLayout.setVisibility(View.VISIBLE);
					
					Bitmap facebookIconImage = getBrandingImages(AssetsSingleton.getSharedInstance().getBrandingUrl(this, this.getString(R.string.app_contactus_facebookImage_value), groupId));
					
					if ( facebookIconImage != null ) {
						facebookIcon.setImageBitmap(facebookIconImage);
					}
				}
			}
			
			// Get twitter link if available
			if ( contentMap.containsKey(StringLookup.decode(51, ""))
					&& contentMap.get(StringLookup.decode(38, "")) != null ) {
				// Unlike the Facebook check, the value is trimmed first, so a value of only spaces
				// counts as empty and keeps the row hidden.
				if ( !"".equalsIgnoreCase(contentMap.get(StringLookup.decode(3, "")).toString().trim()) ) {
					// This tag replaces the bindViews tag and selects the onClick branch for the
					// Twitter row.
					twitterLayout.setTag(StringLookup.decode(101, ""));
					twitterLayout.setVisibility(View.VISIBLE);
					
					Bitmap twitterIconImage = getBrandingImages(AssetsSingleton.getSharedInstance().getBrandingUrl(this, this.getString(R.string.app_contactus_twitterImage_value), groupId));
					
					if ( twitterIconImage != null ) {
						twitterIcon.setImageBitmap(twitterIconImage);
					}
				}
			}	
			
		} else if (getResources().getBoolean(R.bool.app_contactus_noContactDisplayBeforeLogin_enabled)) {
			// Hides the entire page, including the resource defaults, when there are no assets and
			// the flag is on.
			contactPageLayout.setVisibility(View.GONE);
		}
		 
	}

	/**
	 * Must run after setMainContent, since every findViewById assumes the contact layout is
	 * already inflated. It ends by calling loadContent, which relies on all the fields assigned
	 * here.
	 */
	private void bindViews() {
		// Dynamic UI
		contactPageLayout = (LinearLayout) findViewById(R.id.layout_contact_page);
		addressLayout = (LinearLayout) findViewById(R.id.layout_contact_address);
		nameText = (TextView) findViewById(R.id.text_name);
		addressText = (TextView) findViewById(R.id.text_address);
		
		// At this point the text views hold only the layout's own text. The address row is hidden
		// when the layout gives neither a name nor an address; loadContent may show it again.
		if ( TextUtils.isEmpty(nameText.getText()) && TextUtils.isEmpty(addressText.getText()) ) {
			addressLayout.setVisibility(View.GONE);
		}
		
		// Contact1 Icon
		contactLayout1 = (LinearLayout) findViewById(R.id.layout_contact_1);
		contactPhoneIcon = (ImageView) findViewById(R.id.contact_icon_1);
		contactText1 = (TextView) findViewById(R.id.text_contact_1);
		timingText1 = (TextView) findViewById(R.id.text_timing_1);
		// Each row gets this activity as its listener and a decoded tag that onClick compares
		// against.
		contactLayout1.setOnClickListener(this);
		contactLayout1.setTag(LabelStringDecoder.decode("", 429));	
		
		// Contact2 Icons
		contactLayout2 = (LinearLayout) findViewById(R.id.layout_contact_2);
		contactText2 = (TextView) findViewById(R.id.text_contact_2);
		timingText2 = (TextView) findViewById(R.id.text_timing_2);
		contactLayout2.setOnClickListener(this);
		contactLayout2.setTag(LabelStringDecoder.decode("", 18));
		
		// Contact3 Icon
		contactLayout3 = (LinearLayout) findViewById(R.id.layout_contact_3);
		contactText3 = (TextView) findViewById(R.id.text_contact_3);
		timingText3 = (TextView) findViewById(R.id.text_timing_3);
		contactLayout3.setOnClickListener(this);
		contactLayout3.setTag(LabelStringDecoder.decode("", 112));		
		
		// Email Icon
		emailLayout = (LinearLayout) findViewById(R.id.layout_email);
		facebookLayout = (LinearLayout) findViewById(R.id.layout_facebook);
		twitterLayout = (LinearLayout) findViewById(R.id.layout_twitter);
		TextView facebookText = (TextView) findViewById(R.id.text_facebook);
		final TextView facebookTextDesc = (TextView) findViewById(R.id.text_facebook_desc);
		TextView twitterText = (TextView) findViewById(R.id.text_twitter);
		final TextView twitterTextDesc = (TextView) findViewById(R.id.text_twitter_desc);
		
		// Accessibility services read each social row as one unit. Its description joins the
		// title, a decoded separator, the description text and the localized word for link.
		StringBuilder sb = new StringBuilder();
        sb.append(facebookText.getText().toString());
        sb.append(LabelStringDecoder.decode("", 130));
        sb.append(facebookTextDesc.getText().toString());
        sb.append(" ");
        sb.append(this.getResources().getString(R.string.link));
        facebookLayout.setContentDescription(sb.toString());

        sb = new StringBuilder();
        sb.append(twitterText.getText().toString());
        sb.append(LabelStringDecoder.decode("", 3));
        sb.append(twitterTextDesc.getText().toString());
        sb.append(" ");
        sb.append(this.getResources().getString(R.string.link));
        twitterLayout.setContentDescription(sb.toString());
		
		contactEmailIcon = (ImageView) findViewById(R.id.email_icon_1);
		emailLayout.setOnClickListener(this);
		emailLayout.setTag(LabelStringDecoder.decode("", 735));
		
		facebookIcon = (ImageView) findViewById(R.id.facebook_icon_2);
		facebookLayout.setOnClickListener(this);
		facebookLayout.setTag(LabelStringDecoder.decode("", 65));
		
		twitterIcon = (ImageView) findViewById(R.id.twitter_icon_3);
		twitterLayout.setOnClickListener(this);
		twitterLayout.setTag(LabelStringDecoder.decode("", 125));
		// The first row is forced visible before its defaults are filled, and is hidden again only
		// if both the default number and the timings are empty.
		contactLayout1.setVisibility(View.VISIBLE);
		
		if (getResources().getBoolean(R.bool.app_phoneNumber_removeFormatting_enabled)) {
	    	contactText1.setText(getString(R.string.contact_no));
		}else {
			contactText1.setText(OnDotAppUtils.formatPhoneNumber(getString(R.string.contact_no), true));
	    }
	    
	    // Non-empty timing resources are joined with newlines. With time_1 "Mon-Fri 9-5", time_2
	    // empty and time_3 "Sat 10-2", the result is "Mon-Fri 9-5\nSat 10-2"; an empty time_1 with
	    // a non-empty time_2 starts the text with a newline.
	    String timingStringList1 = "";

	    if(!getString(R.string.contact_time_1).equalsIgnoreCase("")) {
	    	timingStringList1 = getString(R.string.contact_time_1);
	    }
	    if(!getString(R.string.contact_time_2).equalsIgnoreCase("")) {
	    	StringBuilder line = new StringBuilder();
	    			line.append(timingStringList1);
	    			line.append("\n");
	    			line.append(getString(R.string.contact_time_2));
	    	timingStringList1 = line.toString();
	    }
	    if(!getString(R.string.contact_time_3).equalsIgnoreCase("")) {
	    	StringBuilder line = new StringBuilder();
    			line.append(timingStringList1);
    			line.append("\n");
    			line.append(getString(R.string.contact_time_3));
    			timingStringList1 = line.toString();
	    }

	    timingText1.setText(timingStringList1);

		if( TextUtils.isEmpty(getString(R.string.contact_no)) && TextUtils.isEmpty(timingStringList1)) {
			contactLayout1.setVisibility(View.GONE);
		}
		
		// Default rows with empty resources are hidden. When assets exist, loadContent hides all
		// three anyway and decides again from the map.
		if (TextUtils.isEmpty(getString(R.string.app_contactus_contactEmail_value))) {
			emailLayout.setVisibility(View.GONE);
		}
		
		if (TextUtils.isEmpty(getString(R.string.contact_facebook))) {
			facebookLayout.setVisibility(View.GONE);
		}
		
		if (TextUtils.isEmpty(getString(R.string.contact_twitter))) {
			twitterLayout.setVisibility(View.GONE);
		}
        
        //################ Dynamic UI ################
 		loadContent();
	}

	@Override
	public void buildUserInterface() {
		LayoutInflater inflater;
		// The inflater is fetched by a system service name obtained from StringLookup.
		inflater = (LayoutInflater)this.getSystemService(StringLookup.decode(32, ""));
		setMainContent(inflater.inflate(R.layout.layout_contact_us, null));
		
		//getting flag
		Intent i = getIntent();
		
		// Only an int extra of exactly 1 sets returnFlag and passes true as the second title bar
		// argument. A missing extra reads as -1 and takes the else branch.
		if(i.getIntExtra(StringLookup.decode(4, ""), -1)==1)
		{
			returnFlag=1;
			setTitleBar(true,true,false ,getResources().getString(R.string.app_global_contactUs_text));
		}else
		{
			setTitleBar(true,false,false ,getResources().getString(R.string.app_global_contactUs_text));
		}

		// bindViews depends on the content view set just above.
		bindViews();
		
		// The accessibility traversal order runs from the title, to the left icon when it is
		// visible, then to the address row.
		if (mIconLeft.getVisibility() == View.VISIBLE) {
			mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
			
			addressLayout.setAccessibilityTraversalAfter(R.id.titlebar_icon_left);
		} else {
			addressLayout.setAccessibilityTraversalAfter(R.id.titlebar_text);
		}
	}
	
	/**
	 * Returns the value itself when it is an ArrayList and an empty list for anything else,
	 * including null. The caller treats a null or empty result the same way.
	 */
	public List<String> getContactTimings(Object map) {
		try {
			if (map instanceof ArrayList) {
				return (ArrayList<String>) map;
			}
			return Collections.emptyList();
		} catch (ArrayOutOfBoundsException e) {
			return null;
		}
		
	}
	
	/**
	 * Orders two contact maps by a string field read from each; a null map or null field becomes
	 * an empty string and sorts first. String.compareTo is case-sensitive and lexicographic, so
	 * "10" sorts before "2".
	 */
	private static int compareEntries(Object entry1, Object entry2) {
		String one = "";
		
		if ( entry1 != null 
				&& ((HashMap<String, Object>) entry1).get(StringLookup.decode(46, "")) != null ) {
			one = ((HashMap<String, Object>) entry1).get(StringLookup.decode(3, "")).toString();
		}

		String two = "";
		if ( entry2 != null 
				&& ((HashMap<String, Object>) entry2).get(StringLookup.decode(98, "")) != null ) {
			two = ((HashMap<String, Object>) entry2).get(StringLookup.decode(-14, "")).toString();
		}
		
		return one.compareTo(two);
	}

	/**
	 * Set focus on titlebar text for accessibility
	 */
	private void focusTitleForAccessibility() {
		// Focus moves only when accessibility is on, leaving normal touch focus alone.
		if (OnDotAppUtils.isAccessibilityOn(getApplicationContext())) {
			mTitlebarText.requestFocus();
			mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		}
	}

	@Override
	public void onClick(View v) {

		// Dispatch relies on tag equality, so every view routed here needs a non-null tag.
		// bindViews gives one to each row it registers.
		if (v.getTag().equals(LabelStringDecoder.decode("", 4))) {
			Intent webViewIntent = new Intent(this, WebViewActivity.class);
			// The resource link is the default and a link found in contentMap overrides it. The
			// intent carries the link, the contact-us title and returnFlag.
			String link = this.getString(R.string.contact_facebook);
			
			if ( contentMap != null && 
					contentMap.containsKey(LabelStringDecoder.decode("", 2065))
					&& contentMap.get(LabelStringDecoder.decode("", 3)) != null ) {
				link = contentMap.get(LabelStringDecoder.decode("", 114)).toString();
			}
			
			webViewIntent.putExtra(LabelStringDecoder.decode("", 118), link);
			webViewIntent.putExtra(LabelStringDecoder.decode("", 135), getResources().getString(R.string.app_global_contactUs_text));
			webViewIntent.putExtra(LabelStringDecoder.decode("", 84), returnFlag);
			startActivity(webViewIntent);
		}
		
		if (v.getTag().equals(LabelStringDecoder.decode("", 91))) {
			Intent webViewIntent = new Intent(this, WebViewActivity.class);
			// Same flow as the Facebook branch: the resource link is the default, contentMap may
			// override it, and the title and returnFlag are passed along.
			String link = this.getString(R.string.contact_twitter);
			
			if ( contentMap != null && 
					contentMap.containsKey(LabelStringDecoder.decode("", 43))
					&& contentMap.get(LabelStringDecoder.decode("", 6)) != null ) {
				link = contentMap.get(LabelStringDecoder.decode("", -47)).toString();
			}
			
			webViewIntent.putExtra(LabelStringDecoder.decode("", 1599), link);
			webViewIntent.putExtra(LabelStringDecoder.decode("", 3), getResources().getString(R.string.app_global_contactUs_text));
			webViewIntent.putExtra(LabelStringDecoder.decode("", 94), returnFlag);
			startActivity(webViewIntent);
		}

		if (v.getTag().equals(LabelStringDecoder.decode("", 6))) {
	        new Intent(LabelStringDecoder.decode("", 66));
	        // The resource email is the default and an address found in contentMap overrides it.
	        String email = getString(R.string.app_contactus_contactEmail_value);

			if ( contentMap != null && 
					contentMap.containsKey(LabelStringDecoder.decode("", 3))
					&& contentMap.get(LabelStringDecoder.decode("", 27)) != null ) {
				email = contentMap.get(LabelStringDecoder.decode("", 851)).toString();
			}
	        
			String[] recipients = new String[1];
			recipients[0] = email;
			// openEmail receives a one-element recipient array, null for its second argument, a
			// subject formatted with the app name, and a fixed body.
			openEmail(recipients, null, String.format(getResources().getString(R.string.email_subject), getResources().getString(R.string.app_appName_value))
					, getString(R.string.third_party_email_content));
		}
		
		if (v.getTag().equals(LabelStringDecoder.decode("", -84))) {

			String callto = "";

			// The number is read back from the row's text, so it includes any formatting applied
			// earlier. A decoded substring is removed and the result trimmed before makeCall.
			TextView temp = contactText1;
			callto = String.valueOf(temp.getText().toString());

			makeCall(callto.replace(LabelStringDecoder.decode("", 855), "").trim());
		} else if (v.getTag().equals(LabelStringDecoder.decode("", 5))) {

			String callto = "";

			// The second and third rows follow the same steps, reading contactText2 and
			// contactText3 respectively.
			TextView temp = contactText2;
			callto = String.valueOf(temp.getText().toString());

			makeCall(callto.replace(LabelStringDecoder.decode("", -71), "").trim());
		} else if (v.getTag().equals(LabelStringDecoder.decode("", 32))) {

			String callto = "";

			TextView temp = contactText3;
			callto = String.valueOf(temp.getText().toString());

			makeCall(callto.replace(LabelStringDecoder.decode("", 549), "").trim());
		}

	}

	@Override
	public void onPostResume() {
		super.onPostResume();

		// Run a short delayed action to queue focusing on titlebar text
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			// Posted to the main looper, so focusTitleForAccessibility runs on the UI thread about
			// 500 ms after every resume, not only the first.
			@Override
			public void run() {
				focusTitleForAccessibility();
			}
		}, 500L);
	}

	/**
	 * Left empty because this screen takes its data from the asset map read in loadContent.
	 */
	@Override
	public void requestData() {}
}
