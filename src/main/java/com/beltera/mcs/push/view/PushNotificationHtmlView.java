package com.beltera.mcs.push.view;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.push.PushNotificationDialogButtonListener;
import com.beltera.mcs.push.model.DeniedTransactionAlertModel;
import com.beltera.mcs.push.utils.PushUtility;
import com.beltera.mcs.push.viewmodel.PushNotificationHtmlViewModel;
import com.beltera.mcs.sdk.CardAppNotificationData;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.res.ResourcesCompat;


public class PushNotificationHtmlView extends BasePushNotificationView {
	
    private Context context;
    private RemoteMessage message;
    private Intent intent;
    private PushNotificationHtmlViewModel model;
    private MCSLogger logger = new MCSLogger();
	
    public PushNotificationHtmlView(Context context, RemoteMessage message, Intent intent) {
        this.context = context;
        this.message = message;
        this.intent = intent;
        this.model = new PushNotificationHtmlViewModel(context, message);
    }

    @Override
	public void createInAppNotificationDialog(final Activity activity, final PushNotificationDialogButtonListener buttonListener) {
    	JSONObject obj = new JSONObject(message.getData());
		try {
			if(!model.isActionNotification()) {
				OnDotDialogUtils.showPushNotificationDialog(activity, buttonListener, obj, false);
			}else {
				if(!OnDotAppUtils.isSDKMode()) {
					OnDotDialogUtils.showActionablePushNotificationDialog(context, (DeniedTransactionAlertModel) model.getPushNotificationModel());
				}
			}
		} catch (JSONException e) {
			int check = StringLookup.lastIndexOf();
			logger.debug(StringLookup.lastIndexOf(-4, check * 5 % check != 0 ? LabelStringDecoder.startsWith("\u0007#*'!", 75) : "?/;>tdKmEuvIg}cmeno{y~|W}tzx\u007f#:"), e.getMessage());
		}
		
	}
    @Override
    public void createPushNotification(){
        // each encoded string is picked by a check value and then decoded
        int check = LabelStringDecoder.startsWith();
        String tag = LabelStringDecoder.startsWith(check * 2 % check == 0 ? "SqvnIg}cmeno{y~|^u{wp}k" : LabelStringDecoder.startsWith("\ud86a\ude45", 87), 3);
        check = LabelStringDecoder.startsWith();
        String text = LabelStringDecoder.startsWith(check * 3 % check != 0 ? StringLookup.lastIndexOf(96, "\ud87d\uded7") : "TpuoFf~bjdmndx}}\\a{{Np\u007fl2~lzaugSqvnIg}cmeno{y~|", 4);
    	logger.debug(tag, text);
        check = LabelStringDecoder.startsWith();
        String serviceName = check * 2 % check != 0 ? StringLookup.lastIndexOf(47, "it&p)vsw.\"())*'\u007f(puxvs#%}~*((vxw\u007f2kbb1e") : "||`|p~{xnrss";
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(serviceName, 50) : serviceName);
        if (notificationManager == null) return;
        int notificationId = Integer.parseInt("0") != 0 ? 1 : model.getNotificationId();
        String channelName = Integer.parseInt("0") != 0 ? null : getChannelId(context, notificationManager);
        NotificationCompat.Builder notificationBuilder = Integer.parseInt("0") != 0 ? null : new NotificationCompat.Builder(context, channelName);
        String message = Integer.parseInt("0") != 0 ? null : model.getMessage();
        Bitmap bitmap = Integer.parseInt("0") != 0 ? null : model.getBitMap(this.context);
        RemoteViews contentView = Integer.parseInt("0") != 0 ? null : new RemoteViews(context.getPackageName(),
                R.layout.custom_push);

        RemoteViews expandedView = Integer.parseInt("0") != 0 ? null : new RemoteViews(context.getPackageName(),
                R.layout.custom_push_big);

        Spanned notifBody = Integer.parseInt("0") != 0 ? null : OnDotApiUtils.getHtmlText(message);
        if (Integer.parseInt("0") == 0) {
            contentView.setTextViewText(R.id.text, notifBody);
            contentView.setImageViewBitmap(R.id.image, bitmap);
        }
        expandedView.setImageViewBitmap(R.id.image, bitmap);
        expandedView.setTextViewText(R.id.text_html, notifBody);

        if(model.isActionNotification()) {
        	model.setActionIntent(context, notificationBuilder);
		}
        Intent bundleIntent = null;

        CardAppNotificationData cardNotifData;
        // in SDK mode the notification data travels with the host intent
        if(OnDotAppUtils.isSDKMode()){
            cardNotifData = new CardAppNotificationData(notificationId, PushUtility.getNotificationData(this.message));
            check = LabelStringDecoder.startsWith();
            String sdkTag = LabelStringDecoder.startsWith(check * 4 % check == 0 ? "Ag`|[ycq\u007fsx}iwp.\t6.(\u0013/\"?" : LabelStringDecoder.startsWith("%%8%-,4)(3,.x", 52), 305);
            check = LabelStringDecoder.startsWith();
            String sdkText = LabelStringDecoder.startsWith(check * 2 % check != 0 ? StringLookup.lastIndexOf(12, "\ud831\udf0f") : "\u0007-*2\u00153)79ibcwmjhO|df]ehy!scwr`pFbkqTthtxvc`vjkk<'lh~j6-", 375);
            logger.debug(sdkTag, sdkText + PushUtility.getNotificationData(this.message));
            check = LabelStringDecoder.startsWith();
            String extraKey = LabelStringDecoder.startsWith(check * 4 % check == 0 ? "9:.9\u001f/pOmwmcodi}cdbIo{q" : StringLookup.lastIndexOf(66, "ssj|tiy{d}\u007f"), 122);
            this.intent.putExtra(extraKey, cardNotifData);
            bundleIntent = this.intent;

        }else{
        	bundleIntent = model.getNotificationIntent();
        }

        Drawable appIcon = Integer.parseInt("0") != 0 ? null : ResourcesCompat.getDrawable(this.context.getResources(), PushUtility.getAppIcon(), this.context.getTheme());
        Bitmap notiLargIcon = appIcon != null ? PushUtility.drawableToBitmap(appIcon) : null;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, bundleIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (OnDotAppUtils.isSDKMode()) {
        	notificationBuilder.setSmallIcon(R.drawable.app_notification_lollipop_icon)
            .setContent(contentView)
            .setAutoCancel(true)
            .setCustomContentView(contentView)
            .setContentIntent(pendingIntent)
            .setLargeIcon(notiLargIcon)
            .setCustomBigContentView(expandedView)
            .setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        }else {
            notificationBuilder.setSmallIcon(R.drawable.app_notification_lollipop_icon)
                    .setContent(contentView)
                    .setAutoCancel(true)
                    .setCustomContentView(contentView)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(notiLargIcon)
                    .setCustomBigContentView(expandedView)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setOnlyAlertOnce(true)
                    .addExtras(bundleIntent.getExtras());

        }


        Notification notification = Integer.parseInt("0") != 0 ? null : notificationBuilder.build();
        if (Integer.parseInt("0") == 0) {
            notification.priority = 1;
            notification.defaults = 3;
        }

        notificationManager.notify(notificationId, notification);
    }


}
