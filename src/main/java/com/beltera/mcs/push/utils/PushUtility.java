/*
 * Static helpers for push notifications: they repoint the tap action of notifications already on
 * screen, turn drawables into bitmaps, pull alert text out of Firebase messages, and pick the app
 * icon. They also open card details through the SDK, save a transaction reference and notification
 * id in shared preferences, route dynamic-link pushes and serialize message data to JSON. Keys,
 * service names, preference names and log text are all built at runtime by LabelStringDecoder or
 * StringLookup from a code and a chosen input string. No state is kept between calls, and no
 * method depends on another having run first.
 */
package com.beltera.mcs.push.utils;

import org.apache.commons.text.StringEscapeUtils;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.exception.CardAppNotInitializedException;
import com.beltera.mcs.sdk.internal.CardAppDeviceConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

// Keys, tags and log messages are decoded at runtime.
public class PushUtility {

    /**
     * The private constructor stops instantiation, since every member is static.
     */
    private PushUtility() {}

    /**
     * In SDK mode this only logs a debug line. Otherwise it rebuilds the content intent of each
     * active notification so that a tap opens LandingPageActivity, then reposts the notification
     * under its own id so the new tap target replaces the old one.
     */
    @SuppressWarnings("deprecation")
    public static void changeNotificationPendingIntents(Context context) {
        if(OnDotAppUtils.isSDKMode()) {
            String tag = "";
            int seed = 1;
            MCSLogger mcsLogger = new MCSLogger();
            // Integer.parseInt("0") is zero, so the else branch runs and seed comes from
            // LabelStringDecoder.seed().
            if (Integer.parseInt("0") != 0) {
                tag = null;
            } else {
                seed = LabelStringDecoder.seed();
            }
            // The ternary picks the decoder input from seed * 4 % seed. Any nonzero seed gives
            // zero (seed 9 gives 36 % 9 = 0), so the literal is passed rather than the nested
            // decode. A zero seed would throw ArithmeticException here.
            mcsLogger.debug(tag,
                    LabelStringDecoder.decode(seed * 4 % seed != 0
                            ? LabelStringDecoder.decode("", 102)
                            : "", -10));
        } else {
            int serviceSeed = LabelStringDecoder.seed();
            // The service name is decoded with the same pattern (seed 6 gives 30 % 6 = 0, so the
            // literal is used). A null result fails inside the try below rather than here.
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(LabelStringDecoder.decode(serviceSeed * 5 % serviceSeed == 0 ? ""
                            : StringLookup.decode(62, ""), 57));
            StatusBarNotification[] activeNotifications = null;
            // Any exception is swallowed, including a NullPointerException from a null manager,
            // and leaves the array null so the whole rewrite is skipped.
            try {
                activeNotifications = notificationManager.getActiveNotifications();
            } catch(Exception e) {
                //Ignore.
            }
            if(activeNotifications != null) {
                MCSLogger mcsLogger = new MCSLogger();
                // This step and the ones through the debug call build one log line: a decoded
                // label, then the count of active notifications, then a decoded suffix. Because
                // flag is 0, the builder is created, appendStep becomes 3 and count is set to the
                // array length, so with 4 notifications the line is label + "4" + suffix.
                int flag = Integer.parseInt("0");
                int appendStep = 15;
                int builderStep;
                StringBuilder countBuilder;
                String countTag;
                if (flag != 0) {
                    builderStep = 13;
                    countBuilder = null;
                    countTag = null;
                } else {
                    countBuilder = new StringBuilder();
                    countTag = "";
                    builderStep = 15;
                }
                int countSeed;
                int countDivisor;
                int countFactor;
                if (builderStep != 0) {
                    countSeed = LabelStringDecoder.seed();
                    countDivisor = countSeed;
                    countFactor = 4;
                } else {
                    countSeed = 1;
                    countDivisor = 1;
                    countFactor = 1;
                }
                String countLabel;
                if (countSeed * countFactor % countDivisor != 0) {
                    countLabel = StringLookup.decode(65, "");
                } else {
                    countLabel = "";
                }
                String flagText;
                if (Integer.parseInt("0") != 0) {
                    flagText = "0";
                } else {
                    countLabel = LabelStringDecoder.decode(countLabel, -38);
                    appendStep = 3;
                    flagText = "0";
                }
                int count;
                if (appendStep != 0) {
                    countBuilder.append(countLabel);
                    count = activeNotifications.length;
                    flagText = "0";
                } else {
                    count = 1;
                }
                int suffixSeed;
                if (Integer.parseInt(flagText) != 0) {
                    suffixSeed = 1;
                } else {
                    countBuilder.append(count);
                    suffixSeed = LabelStringDecoder.seed();
                    // count is reused as the divisor, so suffixSeed * 3 % count is zero for any
                    // nonzero seed and the literal suffix is decoded.
                    count = suffixSeed;
                }
                String suffix;
                if (suffixSeed * 3 % count != 0) {
                    suffix = StringLookup.decode(23, "");
                } else {
                    suffix = "";
                }
                mcsLogger.debug(countTag, countBuilder
                        .append(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(suffix, -58) : suffix)
                        .toString());
                // Entries whose getNotification() is null are skipped. Every other entry gets its
                // own intent, PendingIntent and repost.
                for(StatusBarNotification activeNotification : activeNotifications) {
                    if(activeNotification.getNotification() != null) {
                        Intent pushIntent = new Intent(context, LandingPageActivity.class);
                        int pushFlagSeed = LabelStringDecoder.seed();
                        // Three extras are added under decoded keys: two booleans set to true and
                        // an int of 500.
                        pushIntent.putExtra(LabelStringDecoder.decode(pushFlagSeed * 5 % pushFlagSeed != 0
                                ? LabelStringDecoder.decode("", 97)
                                : "", -9), true);
                        int reloadSeed = LabelStringDecoder.seed();
                        pushIntent.putExtra(LabelStringDecoder.decode(reloadSeed * 2 % reloadSeed != 0
                                ? StringLookup.decode(57, "") : "", 3), true);
                        int pushIdSeed = LabelStringDecoder.seed();
                        pushIntent.putExtra(LabelStringDecoder.decode(pushIdSeed * 3 % pushIdSeed == 0 ? ""
                                : StringLookup.decode(49, ""), 33), 500);
                        // The condition is always true, so the notification's own extras are
                        // copied after the three above. A notification extra with the same key
                        // overwrites the earlier value.
                        if(Integer.parseInt("0") == 0) {
                            pushIntent.putExtras(activeNotification.getNotification().extras);
                        }
                        Notification notification = activeNotification.getNotification();
                        int step;
                        String stepText;
                        PendingIntent intent;
                        if (Integer.parseInt("0") != 0) {
                            step = 11;
                            stepText = "0";
                            intent = null;
                        } else {
                            // The notification id is the request code, so each notification gets a
                            // distinct PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of a
                            // matching existing one, and FLAG_IMMUTABLE keeps other senders from
                            // filling in the intent.
                            intent = PendingIntent
                                    .getActivity(context, activeNotification.getId(), pushIntent,
                                            PendingIntent.FLAG_UPDATE_CURRENT
                                                    | PendingIntent.FLAG_IMMUTABLE);
                            step = 12;
                            stepText = "0";
                        }
                        // step is 12 here, so the content intent is assigned and notify is called
                        // with the same id, which updates the shown entry instead of adding
                        // another.
                        if (step != 0) {
                            notification.contentIntent = intent;
                            notificationManager.notify(activeNotification.getId(), activeNotification.getNotification());
                            stepText = "0";
                            step = 0;
                        } else {
                            step += 7;
                        }
                        // stepText is "0", so a new logger is made. Since step is then 6, the
                        // builder is created and the id label is decoded.
                        if (Integer.parseInt(stepText) != 0) {
                            step += 14;
                            mcsLogger = null;
                        } else {
                            mcsLogger = new MCSLogger();
                            step += 6;
                            stepText = "0";
                        }
                        StringBuilder idBuilder;
                        String idTag;
                        if (step != 0) {
                            idBuilder = new StringBuilder();
                            idTag = "";
                            stepText = "0";
                        } else {
                            idBuilder = null;
                            idTag = null;
                        }
                        int idSeed;
                        int idDivisor;
                        int idFactor;
                        if (Integer.parseInt(stepText) != 0) {
                            idSeed = 1;
                            idDivisor = 1;
                            idFactor = 1;
                        } else {
                            idSeed = LabelStringDecoder.seed();
                            idFactor = 4;
                            idDivisor = idSeed;
                        }
                        String idLabel;
                        if (idSeed * idFactor % idDivisor == 0) {
                            idLabel = "";
                        } else {
                            idLabel = StringLookup.decode(121, "");
                        }
                        if (Integer.parseInt("0") == 0) {
                            idLabel = LabelStringDecoder.decode(idLabel, 17);
                        }
                        // This logs the decoded label followed by the notification id, e.g. label
                        // + "17" for id 17.
                        mcsLogger.debug(idTag, idBuilder.append(idLabel)
                                .append(activeNotification.getId()).toString());
                    }
                }
            }
        }
    }

    /**
     * A BitmapDrawable returns its own bitmap, not a copy. Any other drawable is painted into a
     * new ARGB_8888 bitmap at its intrinsic size. Drawables without an intrinsic size report -1,
     * and createBitmap throws IllegalArgumentException for non-positive sizes.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap mutableBitmap;
        if(drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        String flagText = "0";
        int flag = Integer.parseInt("0");
        Canvas canvas = null;
        int step;
        String stepText;
        int intrinsicHeight;
        Bitmap.Config config;
        if (flag != 0) {
            step = 5;
            stepText = "0";
            intrinsicHeight = 1;
            config = null;
        } else {
            intrinsicHeight = drawable.getIntrinsicHeight();
            config = Bitmap.Config.ARGB_8888;
            stepText = "0";
            step = 3;
        }
        Canvas bitmapCanvas;
        // step is 3, so the bitmap and a canvas that draws into it are always created.
        if (step != 0) {
            mutableBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, config);
            bitmapCanvas = new Canvas(mutableBitmap);
        } else {
            mutableBitmap = null;
            bitmapCanvas = null;
            flagText = stepText;
        }
        if (Integer.parseInt(flagText) == 0) {
            // The bounds must match the canvas before drawing. Otherwise the drawable paints with
            // whatever bounds it already had, which may be empty or of another size.
            drawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
            canvas = bitmapCanvas;
        }
        // flagText stays "0", so canvas is the bitmap canvas and never null at this call.
        drawable.draw(canvas);
        return mutableBitmap;
    }

    /**
     * The notification body wins when a notification part exists, even if its body is null, in
     * which case null is returned. Only messages without a notification part fall back to a data
     * entry under a decoded key. An empty data map also gives null.
     */
    public static String getNotificationAlert(RemoteMessage message) {
        String notificationMsg = null;

        if (message.getNotification() != null) {
            if (message.getNotification().getBody() != null) {
                notificationMsg = message.getNotification().getBody();
                // Empty text is returned as is. Otherwise Java escapes such as a backslash
                // followed by n become real characters.
                if (!TextUtils.isEmpty(notificationMsg))
                    notificationMsg = StringEscapeUtils.unescapeJava(notificationMsg);
            }

        } else if (message.getData().size() > 0) {
            Map<String, String> data = message.getData();
            int flag = Integer.parseInt("0");
            int valueFactor = 4;
            int valueSeed = 1;
            int step;
            int keyCode;
            if (flag != 0) {
                step = 8;
                keyCode = 1;
            } else {
                keyCode = 6;
                step = 4;
            }
            int keySeed;
            int keyFactor;
            int keyDivisor;
            if (step != 0) {
                keySeed = StringLookup.seed();
                keyFactor = 2;
                keyDivisor = keySeed;
            } else {
                keySeed = 1;
                keyDivisor = 1;
                keyFactor = 1;
            }
            // The key is StringLookup.decode(6, …). keySeed * 2 % keySeed is zero for a nonzero
            // seed, so the literal is passed to the decoder.
            if (data.containsKey(StringLookup.decode(keyCode,
                    keySeed * keyFactor % keyDivisor == 0 ? ""
                            : StringLookup.decode(22, "")))) {
                Map<String, String> messageData = message.getData();
                int valueStep;
                int valueCode;
                if (Integer.parseInt("0") != 0) {
                    valueStep = 14;
                    valueCode = 1;
                } else {
                    valueCode = -71;
                    valueStep = 12;
                }
                int valueDivisor;
                if (valueStep != 0) {
                    valueSeed = StringLookup.seed();
                    valueDivisor = valueSeed;
                } else {
                    valueDivisor = 1;
                    valueFactor = 1;
                }
                // The value is read with code -71, which differs from the code 6 used in the
                // containsKey check. The message comes from that value after unescaping.
                notificationMsg = StringEscapeUtils.unescapeJava(messageData.get(StringLookup.decode(valueCode,
                        valueSeed * valueFactor % valueDivisor == 0 ? ""
                                : LabelStringDecoder.decode("", 48))));
            }
        }

        return notificationMsg;
    }

    /**
     * In SDK mode the icon comes from the device configuration. Otherwise it is the app's mipmap.
     * It stays 0 when a PushUtilityException is caught.
     */
    public static int getAppIcon() {
        int iconId = 0;
        try {
            if (OnDotAppUtils.isSDKMode()) {
                iconId = CardAppDeviceConfigManager.getInstance().getCardAppDeviceConfiguration().getAppIcon();
            } else {
                iconId = R.mipmap.app_icon;
            }
        } catch (PushUtilityException e) {}
        return iconId;
    }

    /**
     * An uninitialized SDK does not propagate. Its message is logged under a decoded tag and the
     * launch is dropped.
     */
    public static void launchCardDetailFragmentPush(HashMap<String, Object> hashMap) {
        try {
            CardAppSDK.getInstance().launchCardDetailFragmentOnParentActivity(hashMap);
        } catch (CardAppNotInitializedException e) {
            MCSLogger mcsLogger = new MCSLogger();
            int tagCode = Integer.parseInt("0") != 0 ? 1 : 177;
            int tagSeed = StringLookup.seed();
            mcsLogger.debug(StringLookup.decode(tagCode,
                    tagSeed * 4 % tagSeed == 0 ? ""
                            : StringLookup.decode(88, "")),
                    e.getMessage());
        }
    }

    /**
     * Two entries are written to a private preferences file with a decoded name: one key built
     * from a prefix plus str holds str itself, and another key built from a different prefix plus
     * str holds notificationId.
     */
    public static void saveTransactionReferenceIdForNotification(Context context, String str, int notificationId) {
        int prefsSeed = StringLookup.seed();
        String prefsHint = prefsSeed * 2 % prefsSeed == 0 ? ""
                : StringLookup.decode(57, "");
        int refCode = 3;
        // The file name is decoded with code 3. prefsSeed * 2 % prefsSeed is zero, so the literal
        // is used.
        String prefsName = StringLookup.decode(3, prefsHint);
        int idStep = 0;
        SharedPreferences mPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        int flag = Integer.parseInt("0");
        String idText = "0";
        StringBuilder idKeyBuilder = null;
        int step;
        SharedPreferences.Editor prefsEditor;
        String stepText;
        // flag is 0, so the else branch opens the editor. step then drives the chain of branches
        // below, each of which takes its else or non-zero path.
        if (flag != 0) {
            stepText = "0";
            step = 14;
            mPrefs = null;
            prefsEditor = null;
        } else {
            prefsEditor = mPrefs.edit();
            step = 3;
            stepText = "0";
        }
        StringBuilder refKeyBuilder;
        if (step != 0) {
            refKeyBuilder = new StringBuilder();
            stepText = "0";
            step = 0;
        } else {
            step += 12;
            refKeyBuilder = null;
        }
        int refFlag = Integer.parseInt(stepText);
        int idSeed = 1;
        if (refFlag != 0) {
            step += 8;
            refCode = 1;
        } else {
            step += 14;
        }
        int refSeed;
        int refFactor;
        int refDivisor;
        if (step != 0) {
            refSeed = StringLookup.seed();
            refFactor = 4;
            refDivisor = refSeed;
        } else {
            refSeed = 1;
            refDivisor = 1;
            refFactor = 1;
        }
        // refCode stays 3 because refFlag is 0. refSeed * 4 % refSeed is zero, so the literal is
        // decoded.
        String refPrefix = StringLookup.decode(refCode,
                refSeed * refFactor % refDivisor == 0 ? "" : StringLookup.decode(54, ""));
        String refText;
        int refStep;
        if (Integer.parseInt("0") != 0) {
            refText = "0";
            refStep = 13;
        } else {
            refKeyBuilder.append(refPrefix);
            refKeyBuilder.append(str);
            refStep = 15;
            refText = "0";
        }
        int idFactor = 5;
        int saveStep;
        if (refStep != 0) {
            // str is both the key suffix and the stored value.
            prefsEditor = prefsEditor.putString(refKeyBuilder.toString(), str);
            refText = "0";
            saveStep = 0;
        } else {
            saveStep = refStep + 5;
        }
        if (Integer.parseInt(refText) != 0) {
            saveStep += 7;
            idText = refText;
        } else {
            // The first write is applied asynchronously before a fresh editor is opened for the id
            // entry.
            prefsEditor.apply();
            prefsEditor = mPrefs.edit();
            saveStep += 11;
        }
        if (saveStep != 0) {
            idKeyBuilder = new StringBuilder();
            idText = "0";
        } else {
            idStep = saveStep + 4;
        }
        int idCode;
        if (Integer.parseInt(idText) != 0) {
            idStep += 9;
            idCode = 1;
        } else {
            idStep += 13;
            // The id key prefix uses code -49. idSeed * 5 % idSeed is zero, so the literal is
            // passed in.
            idCode = -49;
        }
        int idDivisor;
        if (idStep != 0) {
            idSeed = StringLookup.seed();
            idDivisor = idSeed;
        } else {
            idDivisor = 1;
            idFactor = 1;
        }
        String idPrefix = StringLookup.decode(idCode,
                idSeed * idFactor % idDivisor != 0
                        ? StringLookup.decode(101, "")
                        : "");
        if (Integer.parseInt("0") == 0) {
            idKeyBuilder.append(idPrefix);
            idKeyBuilder.append(str);
        }
        // For example, str "TX1" with id 42 leaves two entries: first-prefix + "TX1" mapped to
        // "TX1", and second-prefix + "TX1" mapped to 42.
        prefsEditor.putInt(idKeyBuilder.toString(), notificationId).apply();
    }

    /**
     * A local broadcast with a decoded action is always sent first. Then, if DynamicLinkManager
     * holds a remote message whose data passes two key checks, its op code is handed back to the
     * manager.
     */
    public static void handleDynamicLinkPush(Context context, String str) {
        int actionSeed;
        Intent intent = new Intent(LabelStringDecoder.decode((actionSeed = LabelStringDecoder.seed())
                * 5 % actionSeed == 0 ? ""
                : LabelStringDecoder.decode("", 61), 3));
        int flag = Integer.parseInt("0");
        Map<String, String> opCodeData = null;
        int step;
        LocalBroadcastManager dispatcher;
        if (flag != 0) {
            step = 11;
            intent = null;
            dispatcher = null;
        } else {
            dispatcher = LocalBroadcastManager.getInstance(context);
            step = 8;
        }
        if (step != 0) {
            // LocalBroadcastManager delivers only to receivers in this process, and this is sent
            // whether or not an op code is found later.
            dispatcher.sendBroadcast(intent);//dispatches the intent that was created
        }
        String pushOpCode;
        if (DynamicLinkManager.getInstance().getRemoteMessage() != null) {
            RemoteMessage remoteMessage = DynamicLinkManager.getInstance().getRemoteMessage();
            int dataFlag = Integer.parseInt("0");
            int opCodeSeed = 1;
            Map<String, String> data;
            int keySeed;
            if (dataFlag != 0) {
                data = null;
                keySeed = 1;
            } else {
                data = remoteMessage.getData();
                keySeed = LabelStringDecoder.seed();
            }
            // Presence is tested under one decoded key (code 7) and non-emptiness under another
            // (code 54), and the op code is read with a third decode (code 87).
            if (data.containsKey(LabelStringDecoder.decode(keySeed * 5 % keySeed == 0 ? ""
                    : LabelStringDecoder.decode("", 98), 7))) {
                RemoteMessage actionMessage = DynamicLinkManager.getInstance().getRemoteMessage();
                Map<String, String> actionData;
                int valueSeed;
                if (Integer.parseInt("0") != 0) {
                    actionData = null;
                    valueSeed = 1;
                } else {
                    actionData = actionMessage.getData();
                    valueSeed = LabelStringDecoder.seed();
                }
                String actionKey;
                if (valueSeed * 4 % valueSeed != 0) {
                    actionKey = LabelStringDecoder.decode("", 19);
                } else {
                    actionKey = "";
                }
                if (!TextUtils.isEmpty(actionData.get(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.decode(actionKey, 54)
                        : actionKey))) {
                    RemoteMessage opCodeMessage = DynamicLinkManager.getInstance().getRemoteMessage();
                    if (Integer.parseInt("0") == 0) {
                        opCodeData = opCodeMessage.getData();
                        opCodeSeed = LabelStringDecoder.seed();
                    }
                    // A present key with a null value yields null, which TextUtils.isEmpty treats
                    // like the empty fallback.
                    pushOpCode = opCodeData.get(LabelStringDecoder.decode(opCodeSeed * 2 % opCodeSeed != 0
                            ? LabelStringDecoder.decode("", 38)
                            : "", 87));
                } else {
                    pushOpCode = "";
                }
            } else {
                pushOpCode = "";
            }
        } else {
            pushOpCode = "";
        }
        // Each fallback branch sets an empty op code, which leaves the manager untouched. The op
        // code is set before getPushPayloadHandler is called so the handler can see it.
        if (!TextUtils.isEmpty(pushOpCode)) {
            DynamicLinkManager.getInstance().setPushOpCode(pushOpCode);
            DynamicLinkManager.getInstance().getPushPayloadHandler(context);
        }

    }

    /**
     * The data map becomes a JSON object string. A null message gives "" and a caught
     * PushUtilityException gives null, so callers must handle both.
     */
    public static String getNotificationData(RemoteMessage remoteMessage) {
        try {
            if (remoteMessage != null) {
                JSONObject j = new JSONObject(remoteMessage.getData());
                return j.toString();
            } else {
                return "";
            }
        } catch (PushUtilityException e) {
            return null;
        }
    }
}
