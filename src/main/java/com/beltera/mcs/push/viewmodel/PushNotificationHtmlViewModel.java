/*
 * Turns a Firebase data message into a push notification model and supplies what a notification
 * builder needs: the HTML message text, a picture, the tap intent and action buttons. The
 * constructor picks an id and parses the data map once into notificationModel. It chooses
 * PostedTransactionModel or DeniedTransactionAlertModel from a few map entries, and it flags
 * messages that carry buttons. setActionIntent then adds one builder action per parsed button and
 * may record a matched button in lastAction and set actionNotification. getNotificationIntent
 * reads both of those, so its result depends on whether setActionIntent ran first. Map keys, extra
 * names, ids and log tags come from LabelStringDecoder and StringLookup calls rather than
 * literals.
 */
package com.beltera.mcs.push.viewmodel;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;


import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.push.model.ButtonAction;
import com.beltera.mcs.push.model.DeniedTransactionAlertModel;
import com.beltera.mcs.push.model.PostedTransactionModel;
import com.beltera.mcs.push.model.PushNotificationModel;
import com.beltera.mcs.push.utils.PushUtility;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.PushClickActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import com.google.gson.reflect.TypeToken;

/**
 * One instance serves one RemoteMessage and its fields are never reset, so calling setActionIntent
 * twice adds the actions to the builder again and rewrites the stored id.
 */
public class PushNotificationHtmlViewModel {
    /**
     * The same value serves as the request code of every PendingIntent built here, as an int
     * stored in SharedPreferences, and as an intent extra on each button.
     */
    private int notificationId;
    /**
     * Used for getNotificationIntent; the other methods take their own Context argument.
     */
    private Context context;
    /**
     * Kept only for the non-action branch of getNotificationIntent, which passes the raw message
     * on; may be null.
     */
    private RemoteMessage remoteMessage;
    /**
     * Null until processMessageData runs, and it stays null when the message is null or has no
     * data entries; setActionIntent then adds no buttons.
     */
    private PushNotificationModel notificationModel;
    private MCSLogger logger = new MCSLogger();
    /**
     * The button whose id matched a direct or fallback id in addActionButtons; when several match,
     * the last one wins. It stays null if none matched, and getNotificationIntent passes it on
     * unchanged.
     */
    private ButtonAction lastAction;
    /**
     * Set true by processMessageData when the buttons key is present and by addActionButtons when
     * a button id matches. Nothing here sets it back to false, and it selects the branch in
     * getNotificationIntent.
     */
    private boolean actionNotification = false;
    /**
     * Builds the tap intents, both for the matching button action in addActionButtons and for
     * getNotificationIntent.
     */
    private NotificationIntentValidater intentValidator = new NotificationIntentValidater();

    public PushNotificationHtmlViewModel(Context context, RemoteMessage remoteMessage) {
        this.context = context;
        this.remoteMessage = remoteMessage;

        // Each notification needs its own ID, so a default ID is generated from the current date and time.
        notificationId = (int) Calendar.getInstance().getTimeInMillis();
        // The id is the millisecond clock cast to int, which keeps only the low 32 bits, so it can
        // be negative, and two messages built in the same millisecond get the same id. Parsing
        // runs only for a non-null message with at least one data entry. Otherwise the model stays
        // null and actionNotification stays false.
        if(remoteMessage != null && remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            Map<String, String> notificationJson = remoteMessage.getData();
            processMessageData(notificationJson);
        }
    }
    /**
     * This function attempts to parse the data from FireBase into the notification model class
     *
     * @param notificationJson - Json passed back from Firebase
     */
    private void processMessageData(Map<String, String> notificationJson){

        // The map's values are all strings. The steps below pick a model class from a few of them
        // and then deserialize the whole map as JSON.
        Gson gson                           = new Gson();
        int step;
        String modelType;
        // Integer.parseInt("0") is zero, so modelType starts as an empty string. If any nested key
        // check below fails, it is still non-null for the posted-transaction comparison further
        // down, and that comparison then fails.
        if (Integer.parseInt("0") != 0) {
            step = 8;
            gson = null;
            modelType = null;
        } else {
            step = 9;
            modelType = "";
        }
        int typeSeed;
        if (step != 0) {
            typeSeed = LabelStringDecoder.startsWith();
        } else {
            modelType = null;
            typeSeed = 1;
        }
        // typeValue is the expected value of a type entry. It is compared against a map value
        // below and is not used as a key.
        String typeValue = LabelStringDecoder.startsWith(typeSeed * 5 % typeSeed != 0
                ? StringLookup.lastIndexOf(102, "") : "", 5);

        int containsSeed = LabelStringDecoder.startsWith();
        // modelType is replaced only when three nested tests pass: the map contains one key, the
        // value under a second key is non-null, and the value under a third key equals typeValue.
        // Each key is produced by its own LabelStringDecoder call with its own number.
        if(notificationJson.containsKey(LabelStringDecoder.startsWith(containsSeed * 4 % containsSeed == 0 ? ""
                : StringLookup.lastIndexOf(98, ""), 173))){
            int getSeed = LabelStringDecoder.startsWith();
            if(notificationJson.get(LabelStringDecoder.startsWith(getSeed * 3 % getSeed == 0 ? ""
                    : StringLookup.lastIndexOf(24, ""), 231)) != null){
                int compareSeed = LabelStringDecoder.startsWith();
                if(typeValue.equals(notificationJson.get(LabelStringDecoder.startsWith(compareSeed * 3 % compareSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 83), 6)))){
                    int modelTypeSeed = LabelStringDecoder.startsWith();
                    modelType               = LabelStringDecoder.startsWith(modelTypeSeed * 4 % modelTypeSeed == 0 ? ""
                            : StringLookup.lastIndexOf(68, ""), 531);
                }
            }
        }

        // The map becomes a flat JSON object whose members are all strings, and both model classes
        // are parsed from this text.
        String notification                 = gson.toJson(notificationJson);

        int postedSeed = LabelStringDecoder.startsWith();
        // A matching modelType selects PostedTransactionModel. That path leaves actionNotification
        // false and skips all button handling.
        if(modelType.equals(LabelStringDecoder.startsWith(postedSeed * 3 % postedSeed != 0
                ? StringLookup.lastIndexOf(34, "") : "", 3))){
            parseModel(notification, PostedTransactionModel.class);
        }else{
            int buttonsKeySeed = LabelStringDecoder.startsWith();
            // Without the buttons key, the message is parsed as DeniedTransactionAlertModel at
            // once and returns, so it is not flagged as an action notification.
            if(notificationJson.containsKey(LabelStringDecoder.startsWith(buttonsKeySeed * 3 % buttonsKeySeed == 0 ? ""
                    : StringLookup.lastIndexOf(75, ""), 441)) != true){
                parseModel(notification, DeniedTransactionAlertModel.class);
                return;
            }

            // The JSON text is parsed again into a mutable JsonObject so that one member can be
            // replaced by a structured value before the final parse.
            JsonObject jsonData             = gson.fromJson(notification, JsonObject.class);
            int buttonsSeed = LabelStringDecoder.startsWith();
            int buttonsCheck = buttonsSeed * 3 % buttonsSeed;
            // The button list arrives as JSON text inside a string value. A null or empty value
            // leaves the notification text unchanged, although the message is still flagged
            // further down.
            String buttons                  = notificationJson.get(LabelStringDecoder.startsWith(buttonsCheck == 0 ? ""
                    : StringLookup.lastIndexOf(119, ""), 1449));

            if(!TextUtils.isEmpty(buttons)){
                // Round-tripping through List<ButtonAction> turns the text into a JsonArray.
                // Malformed text makes fromJson throw JsonSyntaxException, which is not caught
                // here and escapes the constructor. If the text is the JSON literal null, fromJson
                // returns a null list, toJsonTree yields JsonNull, and the else branch runs.
                List<ButtonAction> actionButtons = gson.fromJson(buttons, new TypeToken<List<ButtonAction>>(){}.getType());
                JsonElement actionsArray;
                if (Integer.parseInt("0") != 0) {
                    actionsArray = null;
                } else {
                    actionsArray = gson.toJsonTree(actionButtons, new TypeToken<List<ButtonAction>>(){}.getType());
                }

                if(actionsArray.isJsonArray()){
                    JsonArray buttonArray = actionsArray.getAsJsonArray();
                    int arraySeed = LabelStringDecoder.startsWith();
                    // The array is stored under a key produced by the decoder, replacing any
                    // member of that name, so the model parse reads a JSON array rather than a
                    // string there.
                    jsonData.add(LabelStringDecoder.startsWith(arraySeed * 5 % arraySeed != 0
                            ? StringLookup.lastIndexOf(83, "") : "", 2601), buttonArray);
                }else{
                    int nullSeed = LabelStringDecoder.startsWith();
                    // JsonObject.add with a null value stores JsonNull under that key.
                    jsonData.add(LabelStringDecoder.startsWith(nullSeed * 5 % nullSeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 27), 103), null);
                }

                // The edited object is serialized again, so parseModel receives the array in place
                // of the string.
                notification                = gson.toJson(jsonData);
            }

            // The flag is set whenever the buttons key exists, even when its value was empty and
            // no array was added.
            actionNotification              = true;

            parseModel(notification, DeniedTransactionAlertModel.class);
        }
    }

    /**
     * Parses the notification JSON into the given model class and keeps it as the current model
     */
    private <T extends PushNotificationModel> T parseModel(String notification, Class<T> model){
        // Gson binds the text to the requested class, and the result replaces notificationModel.
        // The cast on return is unchecked.
        Gson gson       = new Gson();
        PushNotificationModel parsed;
        PushNotificationHtmlViewModel target;
        if (Integer.parseInt("0") != 0) {
            parsed = null;
            target = null;
        } else {
            parsed = gson.fromJson(notification, model);
            target = this;
        }
        target.notificationModel = parsed;
        return (T)notificationModel;
    }

    /**
     * Reads the flag at call time, so the result can change from false to true after
     * setActionIntent runs.
     */
    public boolean isActionNotification(){
        return actionNotification;
    }
    /**
     * Stores the notification ID, then adds an action button to the notification for each button action
     */
    private void addActionButtons(List<ButtonAction> actionButtons, DeniedTransactionAlertModel deniedTransactionAlertModel, Context context, NotificationCompat.Builder builder){
        // A null list returns before anything is written to SharedPreferences. An empty list skips
        // the loop, with the same effect.
        if (actionButtons == null) {
            return;
        }
        for (int i = 0; i < actionButtons.size(); i++) {
            ButtonAction buttonAction = actionButtons.get(i);
            // Each button gets a fresh intent aimed at PushClickActivity. The extras added below
            // depend on which id branch the button matches.
            Intent intent = new Intent(context, PushClickActivity.class);
            int prefsSeed = LabelStringDecoder.startsWith();
            // Each pass writes notificationId to the same preferences file under the same key, so
            // the value is rewritten once per button. Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences prefs = context.getSharedPreferences(
                    LabelStringDecoder.startsWith(prefsSeed * 4 % prefsSeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 117), 3021), 0);
            int editStep;
            SharedPreferences.Editor prefEditor;

            if(Integer.parseInt("0") != 0) {
                editStep = 8;
                prefEditor = null;
            } else {
                prefEditor = prefs.edit();
                editStep = 7;
            }
            int idKeySeed;
            int idKeyDivisor;
            int idKeyFactor;
            if (editStep != 0) {
                idKeySeed = LabelStringDecoder.startsWith();
                idKeyDivisor = idKeySeed;
                idKeyFactor = 4;
            } else {
                idKeySeed = 1;
                idKeyDivisor = 1;
                idKeyFactor = 1;
            }
            String idKey;
            if (idKeySeed * idKeyFactor % idKeyDivisor != 0) {
                idKey = LabelStringDecoder.startsWith("", 22);
            } else {
                idKey = "";
            }
            int putStep;
            if (Integer.parseInt("0") != 0) {
                putStep = 7;
            } else {
                idKey = LabelStringDecoder.startsWith(idKey, -55);
                putStep = 15;
            }
            if (putStep != 0) {
                prefEditor = prefEditor.putInt(idKey, notificationId);
            }

            // commit writes synchronously on the calling thread before the button is processed
            // further.
            prefEditor.commit();

            // The category is compared case-insensitively with a string from the decoder. An empty
            // category skips both category branches, so the button gets only the shared extras.
            // The model is non-null here, because setActionIntent passes a null list whenever its
            // model is null.
            boolean otoCategoryMatched = false;
            if (!TextUtils.isEmpty(deniedTransactionAlertModel.getCategory())) {
                int categorySeed = LabelStringDecoder.startsWith();
                String category;
                if (categorySeed * 5 % categorySeed == 0) {
                    category = "";
                } else {
                    category = LabelStringDecoder.startsWith("", 62);
                }
                if (Integer.parseInt("0") == 0) {
                    category = LabelStringDecoder.startsWith(category, 35);
                }
                otoCategoryMatched = category.equalsIgnoreCase(deniedTransactionAlertModel.getCategory());
            }

            if (otoCategoryMatched) {
                boolean directButton = false;
                // Two ids count as direct buttons, and the second comparison runs only when the
                // first fails. An empty button id leaves directButton false.
                if (!TextUtils.isEmpty(buttonAction.getButtonId())) {
                    int directSeed = LabelStringDecoder.startsWith();
                    String directId;
                    if (directSeed * 5 % directSeed != 0) {
                        directId = StringLookup.lastIndexOf(19, "");
                    } else {
                        directId = "";
                    }
                    if (Integer.parseInt("0") == 0) {
                        directId = LabelStringDecoder.startsWith(directId, 106);
                    }
                    directButton = directId.equalsIgnoreCase(buttonAction.getButtonId());
                    if (!directButton) {
                        int altSeed = LabelStringDecoder.startsWith();
                        String altId;
                        if (altSeed * 3 % altSeed == 0) {
                            altId = "";
                        } else {
                            altId = LabelStringDecoder.startsWith("", 6);
                        }
                        if (Integer.parseInt("0") == 0) {
                            altId = LabelStringDecoder.startsWith(altId, 91);
                        }
                        directButton = altId.equalsIgnoreCase(buttonAction.getButtonId());
                    }
                }

                // A direct button logs its id, marks the message as an action notification,
                // records itself in lastAction and adds three extras: a true flag, a type value
                // and its display label. It then also gets the shared extras and its own action.
                if (directButton) {
                    int tagSeed;
                    int tagDivisor;
                    int tagFactor;
                    if (Integer.parseInt("0") != 0) {
                        tagSeed = 1;
                        tagDivisor = 1;
                        tagFactor = 1;
                    } else {
                        tagSeed = LabelStringDecoder.startsWith();
                        tagDivisor = tagSeed;
                        tagFactor = 5;
                    }
                    String tag;
                    if (tagSeed * tagFactor % tagDivisor == 0) {
                        tag = "";
                    } else {
                        tag = LabelStringDecoder.startsWith("", 27);
                    }
                    int builderStep;
                    if (Integer.parseInt("0") != 0) {
                        builderStep = 13;
                    } else {
                        tag = LabelStringDecoder.startsWith(tag, 145);
                        builderStep = 9;
                    }
                    StringBuilder message;
                    if (builderStep != 0) {
                        message = new StringBuilder();
                    } else {
                        message = null;
                    }
                    int prefixSeed;
                    int prefixDivisor;
                    int prefixFactor = 2;
                    if (Integer.parseInt("0") != 0) {
                        prefixSeed = 1;
                        prefixDivisor = 1;
                        prefixFactor = 1;
                    } else {
                        prefixSeed = LabelStringDecoder.startsWith();
                        prefixDivisor = prefixSeed;
                    }
                    String text;
                    if (prefixSeed * prefixFactor % prefixDivisor != 0) {
                        text = LabelStringDecoder.startsWith("", 59);
                    } else {
                        text = "";
                    }
                    int appendStep;
                    if (Integer.parseInt("0") != 0) {
                        appendStep = 7;
                    } else {
                        text = LabelStringDecoder.startsWith(text, 11);
                        appendStep = 4;
                    }
                    int logStep;
                    if (appendStep != 0) {
                        message.append(text);
                        text = buttonAction.getButtonId();
                        logStep = 0;
                    } else {
                        logStep = appendStep + 12;
                    }
                    if (Integer.parseInt("0") != 0) {
                        logStep += 6;
                    } else {
                        // Logs a prefix from the decoder followed by the button id, under a tag
                        // from the decoder.
                        logger.debug(tag, message.append(text).toString());
                        logStep += 2;
                    }
                    // Trace: appendStep is 4, so logStep becomes 0 after the append and then 2
                    // after logging; 2 is nonzero, so actionNotification is set.
                    if (logStep != 0) {
                        actionNotification = true;
                    }
                    lastAction = buttonAction;

                    int flagSeed = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(flagSeed * 4 % flagSeed == 0
                            ? "" : LabelStringDecoder.startsWith("", 21), 1935), true);
                    int typeKeySeed = LabelStringDecoder.startsWith();
                    String typeKey = LabelStringDecoder.startsWith(typeKeySeed * 5 % typeKeySeed != 0
                            ? StringLookup.lastIndexOf(89, "") : "", 1147);
                    int typeValueSeed = LabelStringDecoder.startsWith();
                    intent.putExtra(typeKey, LabelStringDecoder.startsWith(typeValueSeed * 3 % typeValueSeed == 0
                            ? "" : StringLookup.lastIndexOf(47, ""), 5));
                    int labelSeed = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(labelSeed * 4 % labelSeed != 0
                            ? StringLookup.lastIndexOf(115, "") : "", 5), buttonAction.getDisplayLabel());

                } else if (!TextUtils.isEmpty(buttonAction.getButtonId())) {
                    // A non-direct button in this category gets its own PendingIntent only if its
                    // id matches both otoId and confirmId, each case-insensitively. Any other
                    // non-empty id falls through to the shared extras with no branch-specific
                    // extras.
                    int otoSeed = LabelStringDecoder.startsWith();
                    String otoId;
                    if (otoSeed * 5 % otoSeed == 0) {
                        otoId = "";
                    } else {
                        otoId = LabelStringDecoder.startsWith("", 27);
                    }
                    if (Integer.parseInt("0") == 0) {
                        otoId = LabelStringDecoder.startsWith(otoId, 3);
                    }
                    if (otoId.equalsIgnoreCase(buttonAction.getButtonId())) {
                        int confirmSeed = LabelStringDecoder.startsWith();
                        String confirmId;
                        if (confirmSeed * 5 % confirmSeed == 0) {
                            confirmId = "";
                        } else {
                            confirmId = LabelStringDecoder.startsWith("", 84);
                        }
                        if (Integer.parseInt("0") == 0) {
                            confirmId = LabelStringDecoder.startsWith(confirmId, 39);
                        }
                        if (confirmId.equalsIgnoreCase(buttonAction.getButtonId())) {
                            Intent otoIntent;
                            int pendingStep = 6;

                            if(Integer.parseInt("0") != 0) {
                                otoIntent = null;
                            } else {
                                // getOtoNotificationIntent builds the intent from this view model
                                // and the button, replacing the PushClickActivity intent made at
                                // the top of the loop for this button.
                                otoIntent = intentValidator.getOtoNotificationIntent(context,this,buttonAction);
                                pendingStep = 9;
                            }
                            // The request code is notificationId, as for the other actions.
                            // FLAG_IMMUTABLE stops the receiver from filling in the intent, and
                            // FLAG_UPDATE_CURRENT keeps any matching PendingIntent but replaces
                            // its extras with these.
                            PendingIntent intent1 = pendingStep != 0
                                    ? PendingIntent.getActivity(context, notificationId, otoIntent,
                                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                                    : null;
                            builder.addAction(0,buttonAction.getDisplayLabel(),intent1);
                            // continue skips the shared extras and the second addAction, so this
                            // button is added once, with the intent from getOtoNotificationIntent.
                            continue;
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(deniedTransactionAlertModel.getCategory())) {
                // This fallback branch matches a button only when the category equals another
                // decoder string and the button id, which must be non-empty, equals a third one,
                // both case-insensitively.
                int fallbackSeed = LabelStringDecoder.startsWith();
                String fallbackCategory;
                if (fallbackSeed * 3 % fallbackSeed == 0) {
                    fallbackCategory = "";
                } else {
                    fallbackCategory = LabelStringDecoder.startsWith("", 77);
                }
                if (Integer.parseInt("0") == 0) {
                    fallbackCategory = LabelStringDecoder.startsWith(fallbackCategory, 2655);
                }
                if (fallbackCategory.equalsIgnoreCase(deniedTransactionAlertModel.getCategory()) && !TextUtils.isEmpty(buttonAction.getButtonId())) {
                    int buttonSeed = LabelStringDecoder.startsWith();
                    String buttonId;
                    if (buttonSeed * 2 % buttonSeed != 0) {
                        buttonId = StringLookup.lastIndexOf(63, "");
                    } else {
                        buttonId = "";
                    }
                    if (Integer.parseInt("0") == 0) {
                        buttonId = LabelStringDecoder.startsWith(buttonId, 4);
                    }
                    if (buttonId.equalsIgnoreCase(buttonAction.getButtonId())) {
                        int tagSeed;
                        int tagDivisor;
                        int tagFactor;
                        if (Integer.parseInt("0") != 0) {
                            tagSeed = 1;
                            tagDivisor = 1;
                            tagFactor = 1;
                        } else {
                            tagSeed = LabelStringDecoder.startsWith();
                            tagDivisor = tagSeed;
                            tagFactor = 2;
                        }
                        String tag;
                        if (tagSeed * tagFactor % tagDivisor == 0) {
                            tag = "";
                        } else {
                            tag = StringLookup.lastIndexOf(32, "");
                        }
                        if (Integer.parseInt("0") == 0) {
                            tag = LabelStringDecoder.startsWith(tag, -60);
                        }
                        StringBuilder message = new StringBuilder();
                        int prefixSeed;
                        int prefixFactor = 2;
                        if (Integer.parseInt("0") != 0) {
                            prefixFactor = 1;
                            prefixSeed = 1;
                        } else {
                            prefixSeed = LabelStringDecoder.startsWith();
                        }
                        String text;
                        if (prefixSeed * prefixFactor % prefixSeed == 0) {
                            text = "";
                        } else {
                            text = LabelStringDecoder.startsWith("", 83);
                        }
                        int logStep;
                        if (Integer.parseInt("0") != 0) {
                            logStep = 6;
                        } else {
                            text = LabelStringDecoder.startsWith(text, 3);
                            logStep = 14;
                        }
                        if (logStep != 0) {
                            message.append(text);
                            text = buttonAction.getButtonId();
                            logStep = 0;
                        } else {
                            logStep += 4;
                        }
                        if (Integer.parseInt("0") == 0) {
                            // Logs a prefix from the decoder followed by the button id, under a
                            // tag from the decoder.
                            logger.debug(tag, message.append(text).toString());
                        }
                        logStep += 15;

                        // Trace: logStep goes from 14 to 0 after the append and then to 15, which
                        // is nonzero, so actionNotification is set here as well.
                        if (logStep != 0) {
                            actionNotification                            = true;
                        }
                        lastAction                                        = buttonAction;

                        // Adds four extras: a true flag, a type value, the action op id and the
                        // display label. The op id is added again among the shared extras, under a
                        // key from a separate decoder call.
                        int flagSeed = LabelStringDecoder.startsWith();
                        intent.putExtra(LabelStringDecoder.startsWith(flagSeed * 5 % flagSeed == 0
                                ? "" : LabelStringDecoder.startsWith("", 44), -74), true);
                        int typeKeySeed = LabelStringDecoder.startsWith();
                        String typeKey = LabelStringDecoder.startsWith(typeKeySeed * 3 % typeKeySeed == 0
                                ? "" : StringLookup.lastIndexOf(99, ""), 4);
                        int typeValueSeed = LabelStringDecoder.startsWith();
                        intent.putExtra(typeKey, LabelStringDecoder.startsWith(typeValueSeed * 4 % typeValueSeed == 0
                                ? "" : StringLookup.lastIndexOf(54, ""), 6));
                        int opIdSeed = LabelStringDecoder.startsWith();
                        intent.putExtra(LabelStringDecoder.startsWith(opIdSeed * 2 % opIdSeed == 0
                                ? "" : LabelStringDecoder.startsWith("", 27), -34), buttonAction.getActionOpId());
                        int labelSeed = LabelStringDecoder.startsWith();
                        intent.putExtra(LabelStringDecoder.startsWith(labelSeed * 5 % labelSeed != 0
                                ? LabelStringDecoder.startsWith("", 91) : "", -22), buttonAction.getDisplayLabel());
                    }
                }
            }

            // These shared extras are added to every button except one that took the continue
            // above: notificationId, the action op id, the model's send-location value and the
            // whole model object.
            int idExtraSeed = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(idExtraSeed * 3 % idExtraSeed == 0
                    ? "" : LabelStringDecoder.startsWith("", 104), 1475), notificationId);
            int opIdSeed = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(opIdSeed * 4 % opIdSeed != 0
                    ? StringLookup.lastIndexOf(88, "") : "", 72), buttonAction.getActionOpId());

            int locationSeed = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(locationSeed * 2 % locationSeed != 0
                    ? StringLookup.lastIndexOf(18, "") : "", 4), deniedTransactionAlertModel.getSendLocation());
            int modelSeed = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(modelSeed * 5 % modelSeed != 0
                    ? LabelStringDecoder.startsWith("", 13) : "", 21), deniedTransactionAlertModel);

            // Define a pending intent.
            PendingIntent contentIntent = null;
            // The PendingIntent opens PushClickActivity with notificationId as its request code.
            // It is attached under the button's display label with icon resource 0.
            if(Integer.parseInt("0") == 0) {
                contentIntent = PendingIntent.getActivity(context, notificationId, intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }
            builder.addAction(0,buttonAction.getDisplayLabel(), contentIntent);
        }
    }

    /**
     * The broadcast stays inside this app. setPackage limits delivery to the app's own package.
     * The package name is added as a category, so a receiver's filter must list it. Only receivers
     * holding the permission formed from the package name plus a decoder suffix get the intent.
     */
    private void sendModelBroadcast(Context context, DeniedTransactionAlertModel deniedTransactionAlertModel){

        int actionSeed = LabelStringDecoder.startsWith();
        Intent intent = new Intent(LabelStringDecoder.startsWith(actionSeed * 5 % actionSeed != 0
                ? StringLookup.lastIndexOf(111, "") : "", 96));
        intent.addCategory(context.getPackageName());
        int locationSeed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(locationSeed * 5 % locationSeed == 0 ? ""
                : StringLookup.lastIndexOf(116, ""), 6), deniedTransactionAlertModel.getSendLocation());
        int modelSeed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(modelSeed * 3 % modelSeed != 0
                ? StringLookup.lastIndexOf(33, "") : "", 75), deniedTransactionAlertModel);

        intent.setPackage(context.getApplicationContext().getPackageName());
        StringBuilder permission = new StringBuilder().append(context.getPackageName());
        int permissionSeed = LabelStringDecoder.startsWith();
        context.sendBroadcast(intent, permission.append(LabelStringDecoder.startsWith(permissionSeed * 3 % permissionSeed != 0
                ? LabelStringDecoder.startsWith("", 77) : "", 3)).toString());
    }
    /**
     * Returns the model's HTML message, or null when
     * PushNotificationHtmlViewModel$NullPointerException is raised. notificationModel is null here
     * if no data was parsed.
     */
    public String getMessage() {
        try {
            return notificationModel.getMessageHtml();
        }catch(PushNotificationHtmlViewModel$NullPointerException npe){
            return null;
        }
    }

    /**
     * Passes the model's image URL first and its merchant type code as the key for the fallback
     * logo. It must run off the main thread, because the download below is synchronous.
     */
    public Bitmap getBitMap(Context context) {
        try {
            return loadNotificationBitmap(context, notificationModel.getImageUrl(), notificationModel.getMerchantTypeCode());
        }catch(PushNotificationHtmlViewModel$NullPointerException npe){
            return null;
        }
    }
    private Bitmap loadNotificationBitmap(Context context, String imageUrl, String defaultImageId) {
        Bitmap image = null;

        // A null or empty URL skips the download and goes straight to the merchant logo.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            try {
                // Picasso's get blocks until the image is fetched and decoded, and it throws when
                // called on the main thread. Any failure is caught below and leaves image null.
                image = Picasso.get().load(imageUrl).get();
            } catch(Exception e) {
                // A failed download is not rethrown. This block builds a message from a
                // StringLookup prefix and the exception text, and the fallback logo is tried next.
                int parseCheck = Integer.parseInt("0");
                int messageSeed = 1;
                int tagSeed;
                int tagKey;
                if (parseCheck != 0) {
                    tagSeed = 1;
                    tagKey = 1;
                } else {
                    tagSeed = StringLookup.lastIndexOf();
                    tagKey = 1053;
                }
                // The decoded tag is not used.
                StringLookup.lastIndexOf(tagKey,
                        tagSeed * 3 % tagSeed == 0 ? "" : LabelStringDecoder.startsWith("", 57));
                int builderStep;
                StringBuilder message;
                if (Integer.parseInt("0") != 0) {
                    builderStep = 14;
                    message = null;
                } else {
                    message = new StringBuilder();
                    builderStep = 4;
                }
                int messageKey;
                if (builderStep != 0) {
                    messageKey = 595;
                } else {
                    messageKey = 1;
                }
                int messageFactor;
                int messageDivisor;
                if (Integer.parseInt("0") != 0) {
                    messageFactor = 1;
                    messageDivisor = 1;
                } else {
                    messageSeed = StringLookup.lastIndexOf();
                    messageFactor = 3;
                    messageDivisor = messageSeed;
                }
                String text = StringLookup.lastIndexOf(messageKey,
                        messageSeed * messageFactor % messageDivisor != 0
                                ? LabelStringDecoder.startsWith("", 107) : "");
                if (Integer.parseInt("0") == 0) {
                    message.append(text);
                    text = e.toString();
                }
                message.append(text);
            }
        }

        // This fallback runs when the URL was absent or loading failed: PushUtility converts the
        // merchant logo for defaultImageId to a bitmap.
        if (image == null) {
            image = PushUtility.drawableToBitmap(
                    MySpendUtility
                            .getMerchantLogo(context, defaultImageId));
        }

        // Null is returned when neither the download nor the logo yields a bitmap.
        return image != null ? image : null;
    }

    /**
     * The cast is unchecked, so the type is whatever the caller assigns it to. A mismatch with the
     * parsed class shows up as ClassCastException at the caller's assignment. Returns null when
     * nothing was parsed.
     */
    public <T extends PushNotificationModel> T getPushNotificationModel() {
        return (T) notificationModel;
    }

    /**
     * This is used to determine the intent which for the Push Notification, which is determined
     * by the NotificationIntentValidater class
     *
     * @return - Intent
     */
    public Intent getNotificationIntent(){
        // Without the action flag, the intent is built from the raw RemoteMessage and
        // notificationId, with true as the last argument. With the flag, it is built from
        // lastAction, which is null if no button matched, for example before setActionIntent runs
        // or when only the buttons key was present.
        Intent notificationIntent                                = null;
        Context notificationContext                              = null;
        PushNotificationHtmlViewModel viewModel;

        if(!actionNotification) {
            if (Integer.parseInt("0") != 0) {
                viewModel = null;
            } else {
                notificationContext = context;
                viewModel = this;
            }
            notificationIntent = intentValidator.getNotificationIntent(notificationContext, viewModel.notificationId, remoteMessage,true);

        }else {
            if (Integer.parseInt("0") != 0) {
                viewModel = null;
            } else {
                notificationContext = context;
                viewModel = this;
            }
            notificationIntent =  intentValidator.getOtoNotificationIntent(notificationContext,viewModel,lastAction);
        }

        return notificationIntent;
    }

    public int getNotificationId() {
        return notificationId;
    }

    /**
     * Precondition: the parsed model must be a DeniedTransactionAlertModel or null; a
     * PostedTransactionModel makes this cast throw ClassCastException. A null model gives a null
     * list, so addActionButtons returns at once and no broadcast is sent.
     */
    public void setActionIntent(Context context, NotificationCompat.Builder builder) {
        DeniedTransactionAlertModel model               = (DeniedTransactionAlertModel) notificationModel;
        StringBuilder message                           = null;
        List<ButtonAction> actionButtons                = null;

        if(model != null){
            actionButtons                               = model.getButtonAction();
        }

        addActionButtons(actionButtons,model,context,builder);

        // The broadcast runs only for a present but empty button list with getSendLocation true; a
        // null list or a list with any button skips it. The model is non-null here, because the
        // list is non-null only when the model is.
        if(actionButtons != null && actionButtons.isEmpty() && model.getSendLocation()){
            int appendStep = 5;
            int prefixSeed = 1;
            int tagSeed;
            int tagDivisor;
            int tagFactor;
            if (Integer.parseInt("0") != 0) {
                tagSeed = 1;
                tagDivisor = 1;
                tagFactor = 1;
            } else {
                tagSeed = LabelStringDecoder.startsWith();
                tagDivisor = tagSeed;
                tagFactor = 5;
            }
            String tag;
            if (tagSeed * tagFactor % tagDivisor == 0) {
                tag = "";
            } else {
                tag = LabelStringDecoder.startsWith("", 9);
            }
            int builderStep;
            if (Integer.parseInt("0") != 0) {
                builderStep = 7;
            } else {
                tag = LabelStringDecoder.startsWith(tag, 52);
                builderStep = 8;
            }
            if (builderStep != 0) {
                message = new StringBuilder();
            }
            int prefixFactor;
            int prefixDivisor;
            if (Integer.parseInt("0") != 0) {
                prefixFactor = 1;
                prefixDivisor = 1;
            } else {
                prefixSeed = LabelStringDecoder.startsWith();
                prefixFactor = 5;
                prefixDivisor = prefixSeed;
            }
            String prefix;
            if (prefixSeed * prefixFactor % prefixDivisor == 0) {
                prefix = "";
            } else {
                prefix = LabelStringDecoder.startsWith("", 79);
            }
            if (Integer.parseInt("0") != 0) {
                appendStep = 9;
            } else {
                prefix = LabelStringDecoder.startsWith(prefix, 74);
            }
            // appendStep stays 5, so the prefix and the list's text form are appended before
            // logging, and then the model is broadcast.
            if (appendStep != 0) {
                message.append(prefix);
                message.append(actionButtons);
            }
            logger.debug(tag, message.toString());
            sendModelBroadcast(context,model);
        }
    }
}
