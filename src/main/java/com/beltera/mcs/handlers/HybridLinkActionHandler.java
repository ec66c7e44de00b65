/*
 * Routes link clicks from a workflow screen to one of four destinations according to the link
 * type: lost or stolen card handling, contact us, payment funding accounts, or the registration
 * help screen. The lost or stolen path first reads the card's flag from the cards content provider
 * and either opens the status screen at once or starts a new workflow that ends on that screen.
 * Both constructors share one StateModel, which supplies the card reference id and the state
 * parameters these paths read. Only the contact us path works when the handler was built with a
 * plain Activity; every other path returns early unless a BaseWorkFlowActivity was supplied.
 */
package com.beltera.mcs.handlers;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.common.constant.LinkType;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.views.core.BaseWorkFlowActivity;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.listener.OnLinkViewClickListener;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.views.ContactUs;
import com.beltera.mcs.views.TellMeMoreRegistration;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.paymentpayoff.PaymentFundingAccountListActivity;
import com.beltera.mcs.views.reportloststolen.lostcardstatus.LostCardStatusActivity;

import java.util.List;
import java.util.ListIterator;

public class HybridLinkActionHandler implements OnLinkViewClickListener {

    /**
     * Set by the Activity constructor, or overwritten with workFlowActivity the first time contact
     * us is opened from a workflow screen.
     */
    private Activity activity;
    /**
     * Stays null when the Activity constructor is used, which turns every link except contact us
     * into a no-op.
     */
    private BaseWorkFlowActivity workFlowActivity;
    private StateModel stateModel;

    public HybridLinkActionHandler(BaseWorkFlowActivity workFlowActivity, StateModel stateModel) {
        this.workFlowActivity = workFlowActivity;
        this.stateModel = stateModel;
    }

    public HybridLinkActionHandler(Activity activity, StateModel stateModel) {
        this.activity = activity;
        this.stateModel = stateModel;

    }

    /**
     * Link types other than the four checked below fall through with no action.
     */
    @Override
    public void onLinkClick(View view, LinkType linkType, Bundle bundle) {

        if (linkType == LinkType.REPORT_LOST_STOLEN) {
            openReportLostStolen();
        } else if (linkType == LinkType.CONTACT_US) {
            openContactUs();
        } else if(linkType == LinkType.MANAGE_PAYMENT_ACCOUNT){
            openPaymentFundingAccounts();
        } else if(linkType == LinkType.HAVING_TROUBLE) {
            openTellMeMoreRegistration();
        }
    }


    private void openReportLostStolen() {
        // Without a workflow activity, a state model and a card reference id, nothing is opened.
        if (workFlowActivity == null || this.stateModel == null || this.stateModel.getCardReferenceId() == null) return;
        String cardRefId = stateModel.getCardReferenceId();
        // A row flagged as lost or stolen goes straight to the status screen; any other result
        // starts the reporting workflow.
        if (hasLostCardRecord(workFlowActivity,cardRefId)) {
            Intent intent = new Intent(workFlowActivity, LostCardStatusActivity.class);
            intent.putExtra(LabelStringDecoder.startsWith("", 5), cardRefId);
            workFlowActivity.startActivity(intent);
        } else {
            // The config carries the app and FI tokens from the deployment config singleton and
            // names LostCardStatusActivity as the result page, so the workflow finishes on the
            // same screen the other branch opens directly.
            WorkFlowInteractor interactor = WorkFlowInteractor.init(workFlowActivity.getApplication(),
                    workFlowActivity,
                    WorkFlowConfig.builder(workFlowActivity)
                            .moduleId(LabelStringDecoder.startsWith("", 1989))
                            .opId(LabelStringDecoder.startsWith("", 1147))
                            .groupId(workFlowActivity.getString(R.string.app_default_group_id))
                            .appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                            .fiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                            .resultPage(LostCardStatusActivity.class)
                            .cardReferenceId(cardRefId)
                            .build(),
                    new WorkFlowApiClientHandler(workFlowActivity, MCSApiHandler.getSharedInstance()),
                    new AssetsInstanceImpl(workFlowActivity, AssetsSingleton.getSharedInstance()),
                    workFlowActivity);
            // Passing null asks the interactor for the first state of the configured workflow.
            interactor.getNextState(null);
        }
    }

    /**
     * Only one column is requested, so the query returns just the value read below.
     */
    private static final String[] queryProjection = {LabelStringDecoder.startsWith("", 79)};
    private boolean hasLostCardRecord(Context context, String cardReferenceId) {
        ContentResolver contentResolver = context.getContentResolver();
        // The selection is a looked-up prefix followed directly by the card reference id.
        String where = StringLookup.lastIndexOf(357, "") + cardReferenceId + "";
        boolean isStolen=false;
        Cursor cursor = contentResolver.query(CardsProvider.CONTENT_URI, queryProjection, where, null, null);
        // Only the first matching row is read; a null cursor or an empty result leaves the answer
        // false.
        if (cursor != null && cursor.moveToNext()) {
            String cardLostStolen = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(233, "")));
            // parseBoolean returns true only for "true" in any letter case, so "TRUE" gives true
            // while null, "1" or "yes" give false.
            isStolen = Boolean.parseBoolean(cardLostStolen);
        }
        // Closes the cursor on both the found and the not-found path.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return isStolen;
    }

    private void openContactUs() {
        // A workflow activity, when present, takes precedence over the plain activity and is kept
        // in the field.
        if (workFlowActivity != null) {
            activity = workFlowActivity;
        }
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ContactUs.class);
        // The extra is 1 when a session cookie is stored for this context and 0 when it is null or
        // empty.
        intent.putExtra(StringLookup.lastIndexOf(253, ""), TextUtils.isEmpty(OndotAuthObject.getOndotCookie(activity)) ? 0 : 1);
        activity.startActivity(intent);
    }

    private void openTellMeMoreRegistration() {
        if (workFlowActivity == null) return;
        Intent intent = new Intent(workFlowActivity, TellMeMoreRegistration.class);
        intent.putExtra(LabelStringDecoder.startsWith("", 81), true);
        intent.putExtra(LabelStringDecoder.startsWith("", 5), false);
        intent.putExtra(LabelStringDecoder.startsWith("", 1989), true);

        // Starts as false and becomes true only if a state parameter marks the selected tenure
        // channel with the looked-up value.
        boolean isReEnrollment = false;
        List<StateParameterModel> stateParameters = stateModel.getStateParameterList();
        ListIterator<StateParameterModel> stateParameterModelListIterator = stateParameters.listIterator();
        while (stateParameterModelListIterator.hasNext()) {
            StateParameterModel stateParameterModel = stateParameterModelListIterator.next();
            // The key is compared ignoring case, and the value's string form only has to contain
            // the marker, so the loop stops at the first matching parameter.
            if (stateParameterModel != null && stateParameterModel.getStateParamKey()
                    .equalsIgnoreCase(StateParameterName.SELECTED_TENURE_CHANNEL.getName())
                    && stateParameterModel.getValue() != null
                    && stateParameterModel.getValue().toString().contains(LabelStringDecoder.startsWith("", 112))) {
                isReEnrollment = true;
                break;
            }
        }

        intent.putExtra(LabelStringDecoder.startsWith("", 6), isReEnrollment);
        // Launched for a result with request code 1151, and the workflow activity is passed as the
        // third argument.
        workFlowActivity.getStartActivityForResultWrapper().launch(intent, 1151, workFlowActivity);
    }

    private void openPaymentFundingAccounts() {
        if (workFlowActivity == null) return;
        Intent intent = new Intent(workFlowActivity, PaymentFundingAccountListActivity.class);
        // The Intent is already built at this point, but nothing is launched when there is no card
        // reference id.
        if(stateModel == null || stateModel.getCardReferenceId()==null) return;
        intent.putExtra(StringLookup.lastIndexOf(357, ""), stateModel.getCardReferenceId());
        PaymentProfileModel paymentProfileModel = PaymentProfileModel.getInstance();
        // Sets state on the shared PaymentProfileModel instance before the funding account list is
        // opened.
        paymentProfileModel.isNavigateToPaymentPay(StringLookup.lastIndexOf(30,""));
        workFlowActivity.startActivity(intent);

    }


}
