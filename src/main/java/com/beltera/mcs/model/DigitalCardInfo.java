/*
 * Holds one card's display data (reference id, number, CVV, expiry and account fields) together
 * with a show flag and a duration that decide how long the data stays revealed, and carries it
 * between components as a Parcelable. Two updateTimer overloads start a one-second CountDownTimer
 * over that duration. The view variant hides the reveal views and puts back the card number text
 * kept in the TextView's tag. The Activity variant finishes the activity and, every so often,
 * sends a session extension event. Both timers read the shared showDigitalCardInfo flag on each
 * tick, so clearing it through setShowDigitalCardInfo ends the reveal on the next tick.
 */
package com.beltera.mcs.model;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;
import com.beltera.mcs.utils.OnDotAppUtils;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.core.content.ContextCompat;


public class DigitalCardInfo implements Parcelable{
	private String strCardReferenceId;
	private String cardNumber;
	private String strCvv2;
	private String expirationDate;
	/**
	 * Read on every tick of both timers; once false, a running countdown tears down on its next
	 * tick. Written to the parcel as one byte.
	 */
	private boolean showDigitalCardInfo = false;
	private long visibleTimeStamp;
	/**
	 * Duration in seconds; stays 60 unless the view constructor parses a value or the parcel
	 * supplies one.
	 */
	private int displayDuration = 60;
	private String strCardType;
	private String cardStateCommonCode;
	private String groupId;
	/**
	 * @return the cardStateCommonCode
	 */
	public String getCardStateCommonCode() {
		return cardStateCommonCode;
	}

	/**
	 * @param cardStateCommonCode the cardStateCommonCode to set
	 */
	public void setCardStateCommonCode(String cardStateCommonCode) {
		this.cardStateCommonCode = cardStateCommonCode;
	}

	private String userName;
	private String cardBinId;
	/**
	 * Used only to load the eye-open drawable; it is not written to the parcel, so an instance
	 * rebuilt from a Parcel has it null.
	 */
	Context mContext;
	
	//Tick counter used to periodically extend the host app session
	AtomicInteger count = new AtomicInteger();
	
	public DigitalCardInfo(Context aContext, String aStrCardreferenceId, String aCardNumber, String aStrCvv2,String aExpirationDate, String aDisplayDuration){
	   mContext = aContext;
	   strCardReferenceId = aStrCardreferenceId;
	   cardNumber = aCardNumber;
	   strCvv2 = aStrCvv2;
	   expirationDate = aExpirationDate;
	   // Integer.parseInt throws NumberFormatException on a null or non-numeric string, so
	   // construction fails instead of keeping the default of 60.
	   displayDuration = Integer.parseInt(aDisplayDuration);
	}
	
	private void startCountDown(final View aParentView,
			final ProgressBar aProgressBar, final ImageView aEyeIcon,
			final TextView aCardNoTextView, final View aCVVView,
			final View aLayoutShadow, int aDisplayDuration) {
		// The total length is seconds times 1000, with one tick per second, so 60 gives a 60000 ms
		// timer. The 1000L literal keeps the product in long.
		new CountDownTimer(1000L * aDisplayDuration, 1000) {

			@Override
			public void onTick(long leftTimeInMilliseconds) {
				if(showhowDigitalCardInfo())
				{
				  updateTimerText(aProgressBar,(TextView) aParentView .findViewById(R.id.text_digital_card_view_timer), aDisplayDuration,leftTimeInMilliseconds);
				}
				else
				{
					aParentView.setVisibility(View.GONE);
					if(aEyeIcon !=null){
						aEyeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_eye_open));
					}
					//Restore the card number text and hide the CVV
					aCardNoTextView.setText(aCardNoTextView.getTag().toString());
					aCVVView.setVisibility(View.GONE);
					aLayoutShadow.setVisibility(View.GONE);
					// CountDownTimer does not call onFinish after cancel, which is why the
					// teardown above repeats what onFinish does.
					cancel();
				}
			}

			@Override
			public void onFinish() {
				// Clears the flag on natural expiry, so later reads see the info as hidden.
				setShowDigitalCardInfo(false);
				aParentView.setVisibility(View.GONE);
				if(aEyeIcon !=null){
					aEyeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_eye_open));
				}
				
				//Restore the card number text and hide the CVV
				aCardNoTextView.setText(aCardNoTextView.getTag().toString());
				aCVVView.setVisibility(View.GONE);
				aLayoutShadow.setVisibility(View.GONE);
			}
		}.start();
	}

	public void updateTimer(View aParentView, ProgressBar aProgressBar,
			ImageView aEyeIcon, TextView aCardNoTextView, View aCVVView,
			View aLayoutShadow, int aDisplayDuration) {
		// With a null parent view nothing happens: no timer starts and the flag keeps its value.
		if (aParentView != null) {
			// A zero or negative duration skips the timer and hides everything at once.
			if (aDisplayDuration > 0) {
				startCountDown(aParentView, aProgressBar, aEyeIcon, aCardNoTextView, aCVVView,aLayoutShadow, aDisplayDuration);
			} else {
				setShowDigitalCardInfo(false);
				aParentView.setVisibility(View.GONE);
				if(aEyeIcon !=null){
					aEyeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_eye_open));
				}
				//Restore the card number text and hide the CVV
				aCardNoTextView.setText(aCardNoTextView.getTag().toString());
				aCVVView.setVisibility(View.GONE);
				aLayoutShadow.setVisibility(View.GONE);
			}
		}
	}

	private void startCountDown(final Activity act, final ProgressBar aProgressBar, final TextView dcvProgressTimer, final int timeToExpire) {
		
		new CountDownTimer(1000L * timeToExpire, 1000) {

				@Override
				public void onTick(long leftTimeInMilliseconds) {
					if (showhowDigitalCardInfo()) {
										
						updateTimerText(aProgressBar, dcvProgressTimer, timeToExpire, leftTimeInMilliseconds);
						//Periodically extend the host app session
						 if (count.get() == act.getResources().getInteger(R.integer.app_update_host_app_time_interval)) {
							 // When the tick counter equals the configured interval, the event is
							 // sent only in SDK mode, and the counter resets either way. With an
							 // interval of 30, counting from 0, the check matches on the 31st tick
							 // and then on every 31st tick after that.
							 if(OnDotAppUtils.isSDKMode()) {
								 CardAppSessionHelper.getInstance().sendSessionExtendEvent();
							 }
							count.set(0);
						} else {
							//count is incremented on every tick
							count.incrementAndGet();
						}
				} else {
						// Clearing the flag elsewhere closes the activity and stops this timer on
						// its next tick.
						act.finish();
						this.cancel();
					}
				}

				@Override
				public void onFinish() {
					setShowDigitalCardInfo(false);
					// Natural expiry also clears the flag before finishing, which the tick path
					// does not do.
					act.finish();
				}
		}.start();
	}
	
	public void updateTimer(Activity act, ProgressBar aProgressBar, TextView dcvProgressTimer, int timeToExpire) {
		// A non-positive time closes the activity at once without starting a timer.
		if (timeToExpire > 0) {
			startCountDown(act, aProgressBar, dcvProgressTimer, timeToExpire);
		} else {
			setShowDigitalCardInfo(false);
			act.finish();
		}
	}
	
	public String getFormattedCrdNo(String aCrdNo){
		StringBuilder resultStr = new StringBuilder("");
    	// Null input, or input of four characters or fewer, yields an empty string, not the input.
    	// Spaces are inserted from the end backwards, so earlier indices stay valid and groups of
    	// four count from the right. For example, "123456789012345" becomes "123 4567 8901 2345"
    	// after the trailing space is trimmed.
    	if(aCrdNo!=null && aCrdNo.length()>4) {
    		resultStr = new StringBuilder(aCrdNo);
	    	for(int i=resultStr.length(); i>0; i -= 4) {
	    		resultStr.insert(i, " ");
	    	}	    	
    	}
    	return resultStr.toString().trim();
	}
	
	public String getFormatedExpiryDate(String expiryDate){
		String result="";
		// Moves the first two characters after the rest with a slash between them, so "1225"
		// becomes "25/12". Null, empty or short input is returned unchanged, so null stays null.
		if(!TextUtils.isEmpty(expiryDate) && expiryDate.length()>2){
			result = new StringBuilder().append(expiryDate.substring(2)).append("/").append(expiryDate.substring(0, 2)).toString();
		}else{
			result = expiryDate;
		}
		return result;
	}
	
	/**
	 * @return the strCardReferenceId
	 */
	public String getStrCardReferenceId() {
		return strCardReferenceId;
	}

	/**
	 * @return the formatted card number
	 */
	public String getCrdNo() {
		// Formatted on each call; the field and the parcel keep the unformatted number.
		return getFormattedCrdNo(cardNumber);
	}

	/**
	 * @return the strCvv2
	 */
	public String getStrCvv2() {
		return strCvv2;
	}

	/**
	 * @return the formatted expiry date
	 */
	public String getExpirationDate() {
		return getFormatedExpiryDate(expirationDate);
	}
	/**
	 * @return the showDigitalCardInfo
	 */
	public boolean showhowDigitalCardInfo() {
		return showDigitalCardInfo;
	}

	/**
	 * @param aShowDigitalCardInfo the showDigitalCardInfo to set
	 */
	public void setShowDigitalCardInfo(boolean aShowDigitalCardInfo) {
		showDigitalCardInfo = aShowDigitalCardInfo;
	}

	/**
	 * @return the visibleTimeStamp
	 */
	public long getVisibleTimeStamp() {
		return visibleTimeStamp;
	}

	/**
	 * @param aVisibleTimeStamp the visibleTimeStamp to set
	 */
	public void setVisibleTimeStamp(long aVisibleTimeStamp) {
		visibleTimeStamp = aVisibleTimeStamp;
	}

	/**
	 * @return the displayDuration
	 */
	public int getDisplayDuration() {
		return displayDuration;
	}
	
	/**
	 * @param aDisplayDuration the displayDuration to set
	 */
	public void setDisplayDuration(int aDisplayDuration) {
		displayDuration = aDisplayDuration;
	}
	
	public int getRemainingTimeToShowInfo(){
		 long curTimeInMlSec = (new java.util.Date()).getTime();
		 // Gives the whole seconds elapsed since visibleTimeStamp, clamped to zero when the stamp
		 // lies in the future. A stamp 90500 ms ago gives 90.
		 int leftTimeStampInSec = (int) ((curTimeInMlSec-getVisibleTimeStamp())/1000);
         if(leftTimeStampInSec <= 0)leftTimeStampInSec=0;
		 return leftTimeStampInSec;
	}
	
	final void updateTimerText(ProgressBar aProgressBar,TextView aTmrView, long aDisplayDuration,long leftTimeInMilliseconds){
		// With 125400 ms left this gives 125 seconds, so minutes is 2 and seconds is 5. Both are
		// passed as longs to the format string from resources.
		long minutes = (leftTimeInMilliseconds / 1000) / 60;
		long seconds = (leftTimeInMilliseconds / 1000) % 60;
		aTmrView.setText(String.format(aTmrView.getResources().getString(R.string.app_text_digital_info_timer), minutes, seconds));
		// The bar's max is the full duration and its progress is the remaining whole seconds, so
		// the bar empties as time runs out.
		aProgressBar.setMax((int) (aDisplayDuration));
		int leftTimeStampInSec = (int) (leftTimeInMilliseconds / 1000);
		// The rotation is minus the seconds over 100 times 360, minus 90. With 25 seconds left
		// that is -90 - 90, or -180 degrees.
		aProgressBar.setProgress(leftTimeStampInSec);
		//Rotate the progress bar according to the remaining time
		aProgressBar.setRotation(-leftTimeStampInSec / 100f * 360 - 90);
	}
	
	/**
	 * @param strCardReferenceId
	 *            the strCardReferenceId to set
	 */
	public void setStrCardReferenceId(String strCardReferenceId) {
		this.strCardReferenceId = strCardReferenceId;
	}

	/**
	 * @param crdNo
	 *            the card number to set
	 */
	public void setCardNumber(String crdNo) {
		this.cardNumber = crdNo;
	}

	/**
	 * @param strCvv2
	 *            the strCvv2 to set
	 */
	public void setStrCvv2(String strCvv2) {
		this.strCvv2 = strCvv2;
	}

	/**
	 * @param expiryDate
	 *            the expiration date to set
	 */
	public void setExpirationDate(String expiryDate) {
		this.expirationDate = expiryDate;
	}

	/**
	 * @return the strCardType
	 */
	public String getCardType() {
		return strCardType;
	}

	/**
	 * @param aCardType
	 *            the strCardType to set
	 */
	public void setCardType(String aCardType) {
		strCardType = aCardType;
	}
	
	/**
	 * @return the groupId
	 */
	public String getGroupId() {
		return groupId;
	}

	/**
	 * @param groupId the groupId to set
	 */
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order of writes here must match the Parcel constructor exactly. The Context and the
		// tick counter are not written.
		dest.writeString(strCardReferenceId);
		dest.writeString(cardNumber);
		dest.writeString(strCvv2);
		dest.writeString(expirationDate);
		dest.writeByte((byte) (showDigitalCardInfo ? 1 : 0));
	    dest.writeLong(visibleTimeStamp);
	    dest.writeInt(displayDuration);
	    dest.writeString(strCardType);
		dest.writeString(groupId);
		dest.writeString(userName);
		dest.writeString(cardBinId);
		dest.writeString(cardStateCommonCode);
	}
	
	public DigitalCardInfo(Parcel src) {
		strCardReferenceId = src.readString();
		cardNumber = src.readString();
		strCvv2 = src.readString();
		expirationDate = src.readString();
		// Reads in the same order writeToParcel writes; the boolean is rebuilt from its single
		// byte, nonzero meaning true.
		showDigitalCardInfo = src.readByte() != 0;
		visibleTimeStamp = src.readLong();
		displayDuration = src.readInt();
		strCardType = src.readString();
		groupId = src.readString();
		userName = src.readString();
		cardBinId = src.readString();
		cardStateCommonCode = src.readString();
	}
	
	/**
	 * @return the username
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param username the username to set
	 */
	public void setUserName(String username) {
		this.userName = username;
	}

	/**
	 * @return the cardBinId
	 */
	public String getCardBinId() {
		return cardBinId;
	}

	/**
	 * @param cardBinId the cardBinId to set
	 */
	public void setCardBinId(String cardBinId) {
		this.cardBinId = cardBinId;
	}

	/**
	 * The Parcelable contract looks up this static field; it rebuilds instances through the Parcel
	 * constructor and sizes typed arrays.
	 */
	public static final Parcelable.Creator<DigitalCardInfo> CREATOR = new Parcelable.Creator<DigitalCardInfo>() {

		@Override
		public DigitalCardInfo createFromParcel(Parcel aSource) {
			return new DigitalCardInfo(aSource);
		}

		@Override
		public DigitalCardInfo[] newArray(int aSize) {
			return new DigitalCardInfo[aSize];
		}
	};
}
