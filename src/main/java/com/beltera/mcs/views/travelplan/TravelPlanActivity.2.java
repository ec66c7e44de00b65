package com.beltera.mcs.views.travelplan;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.workflow.TravelPlanHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public class TravelPlanActivity extends BaseActivity implements WorkFlowUpdateListener, View.OnClickListener {

    private LoaderManager dialogController;
	boolean hasUnsavedChanges = false;
    boolean hasRestrictedSharedUser = false;
    private boolean canShowToggle = false;
    private boolean cardDetailsRequested = false;

	ArrayList<OndotSubscriberTravelPlan> travelPlans =  new ArrayList<OndotSubscriberTravelPlan>();
	ArrayList<SharedCardUser> sharedCardUsers = new ArrayList<SharedCardUser>();

	private boolean cardSupported = false;
	private int countryId = -1;

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		super.onLoadFinished(loader, cursor);
		if(cursor!=null && !cursor.isClosed())
		{
			cardDetailsRequested = true;
			switch (loader.getId()) {
			case 0:
				while(cursor.moveToNext())
				{
					// column names are decoded at runtime
					int seed = LabelStringDecoder.startsWith();
					String cardID = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
							: StringLookup.lastIndexOf(32, ""), 16)));
					seed = LabelStringDecoder.startsWith();
					String cardNumber = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
							: StringLookup.lastIndexOf(112, ""), 92)));
					seed = LabelStringDecoder.startsWith();
					String crdHolderName = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0
							? StringLookup.lastIndexOf(107, "") : "", 775)));

					seed = LabelStringDecoder.startsWith();
					this.countryId = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
							: LabelStringDecoder.startsWith("", 66), -3)));
					seed = LabelStringDecoder.startsWith();
					int clientID = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0
							? StringLookup.lastIndexOf(35, "") : "", 183)));
					seed = LabelStringDecoder.startsWith();
					int divisionID = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
							: StringLookup.lastIndexOf(33, ""), 45)));
					seed = LabelStringDecoder.startsWith();
					int authLevelID = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0
							? StringLookup.lastIndexOf(57, "") : "", 975)));

					seed = LabelStringDecoder.startsWith();
					String supportedFeature = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
							: LabelStringDecoder.startsWith("", 96), 3)));

					if(supportedFeature!=null){
						ArrayList allSupportedFeature = new ArrayList();
						try {
							Map<String, Object> jsonMap = OndotJSONUtils.toMap(supportedFeature);
							seed = LabelStringDecoder.startsWith();
							allSupportedFeature = (ArrayList) jsonMap.get(LabelStringDecoder.startsWith(seed * 4 % seed != 0
									? LabelStringDecoder.startsWith("", 78) : "", 819));
							//set card support config
							CardSupportedConfig.getSharedInstance(this).setConfig(allSupportedFeature);

						} catch (IOException e) {
							seed = LabelStringDecoder.startsWith();
							logger.debug(LabelStringDecoder.startsWith(seed * 5 % seed != 0
									? StringLookup.lastIndexOf(84, "") : "", 1855), e.getMessage());
						}
					}

					seed = LabelStringDecoder.startsWith();
					String ecfCardUserID = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
							: LabelStringDecoder.startsWith("", 3), 142)));
					//-- if current card has a restricted user id --//
					if(!TextUtils.isEmpty(ecfCardUserID) && OnDotAppUtils.isRestrictedSharedCardUser(Integer.valueOf(ecfCardUserID))){
						//-- set flag restricted shared user --//
						hasRestrictedSharedUser = true;
					}

					int writeCapabilityBitmap = getResources().getInteger(R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value);
					seed = LabelStringDecoder.startsWith();
					String capabilityKey = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
							: LabelStringDecoder.startsWith("", 29), 16);
	                canShowToggle = isWritableCapability(divisionID, writeCapabilityBitmap, capabilityKey);

					//-- retrieve shared user data --//
					TravelPlanUtility.getSharedUSerData(this, cardID, sharedCardUsers, hasUnsavedChanges);

					seed = LabelStringDecoder.startsWith();
					String cardMstrID = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
							: LabelStringDecoder.startsWith("", 73), 2)));
					seed = LabelStringDecoder.startsWith();
					String cardBin = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0
							? LabelStringDecoder.startsWith("", 102) : "", 3)));

					updateCardDisplay(cardNumber, crdHolderName, cardMstrID, cardBin);
					updateCardSummary(clientID, divisionID, authLevelID, cardBin);
				}
				break;

			case 1:

				//-- update travel plan holdr --//
				if(travelPlans==null){
					travelPlans = new ArrayList<OndotSubscriberTravelPlan>();
				}

				travelPlans.clear();
				while(cursor.moveToNext()){
					OndotSubscriberTravelPlan aTravelPlan = new OndotSubscriberTravelPlan();

					int seed = LabelStringDecoder.startsWith();
					aTravelPlan.setCardId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0
							? StringLookup.lastIndexOf(93, "") : "", 507))));

					seed = LabelStringDecoder.startsWith();
					aTravelPlan.setTravelPlanId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0
							? StringLookup.lastIndexOf(93, "") : "", 2))));

					seed = LabelStringDecoder.startsWith();
					aTravelPlan.setStatus(getDisplayLabels(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed == 0
							? "" : LabelStringDecoder.startsWith("", 36), 87)))));

					seed = LabelStringDecoder.startsWith();
					aTravelPlan.setStartDate(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed == 0
							? "" : StringLookup.lastIndexOf(111, ""), 4))));

					seed = LabelStringDecoder.startsWith();
					aTravelPlan.setEndDate(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0
							? LabelStringDecoder.startsWith("", 50) : "", 1053))));

					seed = LabelStringDecoder.startsWith();
					aTravelPlan.setContactPhonenumber(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0
							? LabelStringDecoder.startsWith("", 71) : "", 5))));

					seed = LabelStringDecoder.startsWith();
                    aTravelPlan.setMessageCode(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed == 0
							? "" : LabelStringDecoder.startsWith("", 119), 5))));

					//-- fill country destination --//
					TravelPlanHelper.fillTravelPlanDestination(this, aTravelPlan, hasUnsavedChanges);

					travelPlans.add(aTravelPlan);
				}

				if(!cardSupported)
				{
					SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
					int seed = LabelStringDecoder.startsWith();
					if(!config.isFeatureEnable(LabelStringDecoder.startsWith(seed * 5 % seed != 0
							? StringLookup.lastIndexOf(122, "") : "", 4))){
						//-- sort card --//
						Collections.sort(travelPlans, (lhs, rhs) -> compareCountryNames(lhs, rhs));
					}
				}

				try {
					if(dialogController==null){
						dialogController = LoaderManager.getInstance(this);
					}
					initLoader(new int[]{0});
				}catch (Exception e) {
					int seed = LabelStringDecoder.startsWith();
					logger.debug(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
							: StringLookup.lastIndexOf(52, ""), 3), e.getMessage());
				}

				break;
			}
		}
	}

	private void updateCardDisplay(String cardNo, String cardHolderName, String cardMstrID, String cardBin){
		TextView txtcardNumber=(TextView) findViewById(R.id.txtCardNumber);

		String cardDescription;
		if(cardNo!=null){
			cardNo=cardNo.replace(" ", "");
			if(cardNo!=null && cardNo.length()>5){
				cardNo=cardNo.substring(cardNo.length()-4,cardNo.length());
			}
			txtcardNumber.setText( AssetsSingleton.getCardType(getApplicationContext(), cardMstrID, cardBin)+getString(R.string.app_card_number_prefix_text)+cardNo);

			StringBuilder builder = new StringBuilder();
			builder.append(cardHolderName);
			int seed = StringLookup.lastIndexOf();
			builder.append(StringLookup.lastIndexOf(100, seed * 2 % seed != 0
					? LabelStringDecoder.startsWith("", 96) : ""));
			builder.append(AssetsSingleton.getCardType(getApplicationContext(), cardMstrID, cardBin));
			cardDescription = builder.append(getString(R.string.app_global_placeholderEndingIn_text))
					.append(AtmCardEndingNumber.getCommaSeparatedString(cardNo)).toString();
		} else {
			cardDescription = cardHolderName;
		}

		//-- to enable card holder animation --//
		OnDotAppUtils.animateCardHolderName(this, cardHolderName, (ViewFlipper)findViewById(R.id.vfUserNames), null, true);
		findViewById(R.id.vfData).setContentDescription(getString(R.string.app_cardrow_content_description)+cardDescription);
	}

	@Override
	public void onError(McsApiResponse<?> mcsApiResponse) {
		onError();
	}

	@Override
	public void onError(int requestCode, String message) {
		onError();
	}

}
