package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class ThresholdAlertActivity extends BaseActivity implements View.OnClickListener
{
	TextView hintText;
	private TextView cardEndingLabel;
	List<Object> assetsList;
	private int alertType = 0;

	InputFilter amountFilter = (source, start, end, dest, dstart, dend) ->
	{
		return filterAmount(source, start, end, dest, dstart, dend);
	};

	View.OnKeyListener keyListener = (view, keyCode, event) ->
	{
		return onAmountKey(view, keyCode, event);
	};

	DialogClickListener dialogListener = new DialogClickListener()
	{
		@Override public void onButton1Click()
		{
			try
			{
				sendCardAmountPoliciesRequest(true);
			}
			catch(ThresholdAlertActivity.Exception ignored)
			{
			}
		}

		@Override public void onButton2Click()
		{
			try
			{
				navigateForHomeOrBack(isFromHome);
			}
			catch(ThresholdAlertActivity.Exception ignored)
			{
			}
		}
	};

	private String getMessageContentOrNull(Map<String, Object> infoMap)
	{
		try
		{
			return getMessageContent(infoMap, null);
		}
		catch(ThresholdAlertActivity.Exception ignored)
		{
		}

		return null;
	}

	@SuppressLint("RestrictedApi")
	private void updateActionButtonState(boolean limitHit, boolean policiesApplied)
	{
		BaseActivity activity = this;
		float alpha = 1.0f;
		String flag = "0";
		View buttonToFade = null;
		if(limitHit || policiesApplied)
		{
			View actionButton = this.mActionButton;
			if(Integer.parseInt("0") != 0)
			{
				activity = null;
			}
			else
			{
				actionButton.setEnabled(true);
			}
			activity.mActionButton.setAlpha(1.0f);
		}
		else
		{
			if(alertType == 6)
			{
				// Show the hint and separator line, then disable and hide the action button
				View hintView = this.hintText;
				int parsedFlag = Integer.parseInt("0");
				String fallbackFlag = "0";
				String stepFlag;
				AppCompatActivity lineOwner;
				int step;
				if(parsedFlag != 0)
				{
					step = 14;
					stepFlag = "0";
					lineOwner = null;
				}
				else
				{
					hintView.setVisibility(View.VISIBLE);
					step = 13;
					lineOwner = this;
					stepFlag = "0";
				}

				View lineView;
				if(step != 0)
				{
					lineView = lineOwner.findViewById(R.id.line_1);
					stepFlag = "0";
					step = 0;
				}
				else
				{
					step += 4;
					lineView = null;
				}

				View buttonView;
				if(Integer.parseInt(stepFlag) != 0)
				{
					step += 12;
					buttonView = null;
					fallbackFlag = stepFlag;
				}
				else
				{
					lineView.setVisibility(View.VISIBLE);
					buttonView = this.mActionButton;
					step += 6;
				}

				BaseActivity buttonOwner;
				if(step != 0)
				{
					buttonView.setEnabled(false);
					buttonOwner = this;
				}
				else
				{
					buttonOwner = null;
					flag = fallbackFlag;
				}

				if(Integer.parseInt(flag) == 0)
				{
					buttonToFade = buttonOwner.mActionButton;
					alpha = 0.6f;
				}
				buttonToFade.setAlpha(alpha);
				this.mActionButton.setVisibility(View.GONE);
			}
		}
	}

	private void updateCardLabel(String cardNumber, String programCode, String coProgramCode)
	{
		Context context = this;
		if(cardNumber != null)
		{
			cardNumber = cardNumber.replace(" ", "");
			if(cardNumber.length() > 5)
			{
				cardNumber = cardNumber.substring(cardNumber.length() - 4);
			}

			// Content description: card type, "ending in" text and the spoken digits
			View labelView = this.cardEndingLabel;
			String textFlag = "0";
			int parsedFlag = Integer.parseInt("0");
			String fallbackFlag = "0";
			StringBuilder sbContentDesc;
			String stepFlag;
			int step;
			if(parsedFlag != 0)
			{
				step = 10;
				stepFlag = "0";
				sbContentDesc = null;
			}
			else
			{
				sbContentDesc = new StringBuilder();
				stepFlag = "0";
				step = 11;
			}

			int textStep = 0;
			String cardType;
			if(step != 0)
			{
				cardType = AssetsSingleton.getCardType(getApplicationContext(), programCode, coProgramCode);
				stepFlag = "0";
				step = 0;
			}
			else
			{
				step += 12;
				cardType = null;
			}

			int parsedStepFlag = Integer.parseInt(stepFlag);
			int prefixResId = 1;
			Context descContext;
			int endingInResId;
			if(parsedStepFlag != 0)
			{
				step += 4;
				descContext = null;
				endingInResId = 1;
			}
			else
			{
				sbContentDesc.append(cardType);
				endingInResId = R.string.app_global_placeholderEndingIn_text;
				step += 3;
				descContext = context;
				stepFlag = "0";
			}

			String dotNumbersSplitModified;
			if(step != 0)
			{
				sbContentDesc.append(descContext.getString(endingInResId));
				dotNumbersSplitModified = AtmCardEndingNumber.getCommaSeparatedString(cardNumber);
				stepFlag = "0";
				step = 0;
			}
			else
			{
				step += 8;
				dotNumbersSplitModified = null;
			}

			if(Integer.parseInt(stepFlag) != 0)
			{
				step += 9;
				fallbackFlag = stepFlag;
			}
			else
			{
				labelView.setContentDescription(sbContentDesc.append(dotNumbersSplitModified).toString());
				step += 13;
			}

			// Visible text: card type, number prefix and the last digits
			TextView label;
			StringBuilder sb;
			if(step != 0)
			{
				label = this.cardEndingLabel;
				sb = new StringBuilder();
			}
			else
			{
				textStep = step + 8;
				textFlag = fallbackFlag;
				label = null;
				sb = null;
			}

			String labelCardType;
			if(Integer.parseInt(textFlag) != 0)
			{
				textStep += 14;
				labelCardType = null;
			}
			else
			{
				labelCardType = AssetsSingleton.getCardType(getApplicationContext(), programCode, coProgramCode);
				textStep += 5;
			}

			if(textStep != 0)
			{
				sb.append(labelCardType);
				prefixResId = R.string.app_card_number_prefix_text;
			}
			else
			{
				context = null;
			}
			label.setText(sb.append(context.getString(prefixResId)).append(cardNumber).toString());
		}
	}

	private boolean matchesPolicyFlags(int alertPolicyBitFlag, int trxPolicyBitFlag, String field)
	{
		if(assetsList != null && !assetsList.isEmpty())
		{
			int bitFlagFromAssets = -1;
			for(Object item : assetsList)
			{
				Map<String, Object> atmPolicy = (Map<String, Object>) item;
				int nameKeyCheck = StringLookup.lastIndexOf();
				if(atmPolicy.get(StringLookup.lastIndexOf(8,
						nameKeyCheck * 4 % nameKeyCheck == 0 ? ""
						: StringLookup.lastIndexOf(24, ""))).toString().equalsIgnoreCase(field))
				{
					int typeKeyCheck = StringLookup.lastIndexOf();
					if(atmPolicy.get(StringLookup.lastIndexOf(116,
							typeKeyCheck * 4 % typeKeyCheck != 0
							? StringLookup.lastIndexOf(117, "")
							: "")).toString().contains(""))
					{
						int flagKeyCheck = StringLookup.lastIndexOf();
						double d = Double.parseDouble(atmPolicy.get(StringLookup.lastIndexOf(3,
								flagKeyCheck * 4 % flagKeyCheck != 0
								? LabelStringDecoder.startsWith("", 20)
								: "")).toString());
						bitFlagFromAssets = (int) d;
						break;
					}
					else
					{
						int flagKeyCheck = StringLookup.lastIndexOf();
						int assetsLimitFlag = Integer.valueOf(atmPolicy.get(StringLookup.lastIndexOf(4,
								flagKeyCheck * 3 % flagKeyCheck == 0 ? ""
								: StringLookup.lastIndexOf(24, ""))).toString());
						bitFlagFromAssets = assetsLimitFlag;
						break;
					}
				}
			}

			if(bitFlagFromAssets != -1
					&& OnDotApiUtils.isFlagSet(alertPolicyBitFlag, bitFlagFromAssets)
					&& OnDotApiUtils.isFlagSet(trxPolicyBitFlag, bitFlagFromAssets))
			{
				return true;
			}
		}

		return false;
	}

	private void handleAlertResult(int resultCode, String resultMsg)
	{
		if(resultCode == 0)
		{
			if(isFromHome)
			{
				navigateForHomeOrBack(isFromHome);
			}
			else
			{
				this.setResult(111);
				finish();
			}
		}
		else if(resultCode == -1 || resultCode == 2)
		{
			if(resultMsg.length() > 0)
			{
				showToast(resultMsg, false);
			}
		}
	}

	private void announceForAccessibility()
	{
		if(OnDotAppUtils.isAccessibilityOn(getApplicationContext()))
		{
			mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		}
	}

	private void formatAmountField(boolean hasFocus, EditText editText)
	{
		Editable amountEditable;
		if(hasFocus)
		{
			if(!TextUtils.isEmpty(editText.getText().toString()))
			{
				amountEditable = editText.getEditableText();
				String amountString = amountEditable.toString();
				amountString = amountString.replaceAll("", "");
				amountString = amountString.replaceAll(" ", "");
				editText.setText(amountString);
			}
			editText.setFilters(new InputFilter[]{amountFilter});
		}
		else
		{
			editText.setFilters(new InputFilter[]{ });
		}

		if(!hasFocus)
		{
			if(!TextUtils.isEmpty(editText.getText()))
			{
				try
				{
					Editable amountEditable1 = editText.getText();
					double inputVal1;
					if(Integer.parseInt("0") == 0)
					{
						inputVal1 = Double.parseDouble(amountEditable1.toString());
					}
					else
					{
						inputVal1 = 1;
					}

					DecimalFormat df = OnDotAppUtils.getLocaleBasedDecimalFormat("");

					editText.setText(df.format(inputVal1));
					editText.setSelection(editText.getText().length());
				}
				catch(java.lang.Exception e1)
				{
				}
			}
		}
	}

	private boolean onAmountKey(View control, int keyCode, KeyEvent event)
	{
		if(keyCode == KeyEvent.KEYCODE_ENTER)
		{
			EditText editText = (EditText) control;
			if(Integer.parseInt("0") != 0)
			{
				editText = null;
			}
			else
			{
				hideKeyBoardView(editText);
			}

			formatAmountField(false, editText);

			return true;
		}

		return false;
	}
}
