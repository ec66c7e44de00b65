/*
 * Keeps per-user session state in two private SharedPreferences files: a main store that
 * resetValues wipes, and a second store holding a lasting copy of the subscriber credentials.
 * Session id, subscriber credentials and fingerprint values are encrypted with OnDotCryptoUtils
 * when written and decrypted when read. The two credential getters cache their decrypted,
 * URL-encoded result in fields that setUniqueSubscriberCredentials clears. Storing a non-empty
 * session id or new credentials calls initDynamicLink. Once both values are non-empty, it posts
 * loadDynamicLinkWebView to the main thread, which loads the dynamic-link web view while the
 * initializer's loaded flag is still unset. Callers reach the object only through
 * getSharedInstance.
 */
package com.beltera.mcs.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInitializer;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.keystore.SecureKeyStore;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.CardAppDeploymentConfiguration;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.spendinsights.view.NegativeSpendManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;


import java.net.URLEncoder;

public class MCSUserModel {
    private static final String TAG = "";
    /**
     * Main store: resetValues clears it and then writes back only the session id, fingerprint
     * values, fingerprint option and FI token.
     */
    private SharedPreferences sharedPrefs;
    /**
     * Second store that resetValues never clears, so the credential copy written by
     * setUniqueSubscriberCredentials outlives a reset.
     */
    private SharedPreferences permanentSidPref;
    private Context context;
    private static final String DEFAULT_VALUE = "";
    private static final String UNIQUE_SUBSCRIBER_CREDENTIALS = "";
    private static final String FPFORSUB = "";
    private static final String FPFORSUB_ATTEMPTED = "";
    /**
     * Cache for getUniqueSubscriberCredentialsPermanent. While it is null, every call reads and
     * decrypts the store again, so a missing value is retried each time.
     */
    private String uniqueSubscriberCredentialsPermanent;

    public void systemMessageAlreadyDisplayed(boolean alreadyDisplayed){
        sharedPrefs.edit().putBoolean(StringLookup.lastIndexOf(561, ""),alreadyDisplayed).apply();

    }

    public boolean systemMessageAlreadyDisplayed(){
         return sharedPrefs.getBoolean(StringLookup.lastIndexOf(81, ""),false);
    }

    /**
     * Cache for getUniqueSubscriberCredentials, holding the decrypted and URL-encoded form; set
     * back to null whenever new credentials are stored.
     */
    private String uniqueSubscriberCredentials;
    /**
     * Held in memory only, so it starts false in each new process; resetValues also sets it back
     * to false.
     */
    private boolean dynamicLinkWebViewInitialized = false;

    private static MCSUserModel userModel = null;

    /**
     * Both preference files are opened from the application context, while the passed context
     * itself is kept for the encrypt and decrypt calls.
     */
    private MCSUserModel(Context context){
        this.context = context;
         sharedPrefs = context.getApplicationContext().getSharedPreferences(StringLookup.lastIndexOf(667, ""), Context.MODE_PRIVATE);
         permanentSidPref = context.getApplicationContext().getSharedPreferences(StringLookup.lastIndexOf(3, ""), Context.MODE_PRIVATE);
    }

    /**
     * Lazily creates one instance; the context from the first call is the one kept, and contexts
     * passed later are ignored.
     */
    public static MCSUserModel getSharedInstance(Context context){
        if( userModel == null )
            userModel = new MCSUserModel(context);
        return userModel;
    }

    /**
     * Reads an auth token from a preferences file of the application instance, not from
     * sharedPrefs. It logs only whether the token exists and whether the view is already loaded,
     * then loads the token as the view's URL if needed.
     */
    private void loadDynamicLinkWebView() {
        SharedPreferences sharedPreferences = MCSApplicationInstance.getInstance().getSharedPreferences(LabelStringDecoder.startsWith("", 185), Context.MODE_PRIVATE);
        String authToken = sharedPreferences.getString(LabelStringDecoder.startsWith("", -9), DEFAULT_VALUE);
        StringBuilder dynamicLink = new StringBuilder();
        dynamicLink.append(LabelStringDecoder.startsWith("", 144));
        // Only the presence of the auth token is logged, never its value
        dynamicLink.append(!TextUtils.isEmpty(authToken));
        dynamicLink.append(LabelStringDecoder.startsWith("", 1085));
        DynamicLinkLogger.printDynamicLinkLogs(dynamicLink.append(MCSApplicationInitializer.getInstance().isDynamicLinkWebViewLoaded()).toString());
        if(!TextUtils.isEmpty(authToken)&&!MCSApplicationInitializer.getInstance().isDynamicLinkWebViewLoaded()){
            // The flag is set before posting, so a second call that arrives before the post runs
            // finds it true and queues no second load.
            MCSApplicationInitializer.getInstance().setDynamicLinkWebViewLoaded(true);
            DynamicLinkLogger.printDynamicLinkLogs(LabelStringDecoder.startsWith("", -53));
            // loadUrl is posted to the main looper so the view is driven from the UI thread
            // whatever thread called this method.
            new Handler(Looper.getMainLooper()).post(()->{
                try{
                    MCSApplicationInitializer.getInstance().getDynamicLinkWebView().loadUrl(authToken);
                }catch(MCSUserModel$Exception e){
                }

            });
        }
    }


    /**
     * The default starts as a lookup value and becomes the deployment configuration's token when a
     * configuration exists. In SDK mode, a non-empty config token that differs from the reserved
     * lookup value and from the stored token is saved and returned. Example: stored "abc" and
     * config "xyz" in SDK mode saves and returns "xyz"; outside SDK mode, "abc" is returned.
     */
    public String getFiToken() {
        String defaultFIToken = StringLookup.lastIndexOf(39, "");
        if(CardAppDeploymentConfigManager.getInstance()!=null
                &&CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration()!=null){
            CardAppDeploymentConfiguration config = CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration();
            defaultFIToken = config.getFiToken();
            String fiToken =  sharedPrefs.getString(OndotConstants.PrefName.FI_TKN.getName(), defaultFIToken);
            if(OnDotAppUtils.isSDKMode()&&!StringLookup.lastIndexOf(273, "").equalsIgnoreCase(defaultFIToken) && !TextUtils.isEmpty(defaultFIToken)
                    &&!defaultFIToken.equalsIgnoreCase(fiToken)) {
                sharedPrefs.edit().putString(OndotConstants.PrefName.FI_TKN.getName(),defaultFIToken).apply();
                return defaultFIToken;
            }
        }
        // Without a configuration or an override, the stored token is returned, or the default
        // when none is stored.
        return sharedPrefs.getString(OndotConstants.PrefName.FI_TKN.getName(), defaultFIToken);
    }

    /**
     * Reads the encrypted string and decrypts it with OnDotCryptoUtils; a missing key passes null
     * to decryptData.
     */
    public String getFingerPrintAttemptedSubscriberId() {
        return OnDotCryptoUtils.decryptData(null, sharedPrefs.getString(StringLookup.lastIndexOf(7, ""), null), context);
    }

    /**
     * Same read-and-decrypt as the method above, but an MCSUserModel$Exception raised during
     * decryption yields null.
     */
    public String getFingerPrintForSub() {
        try {
            return OnDotCryptoUtils.decryptData(null,
                    sharedPrefs.getString(StringLookup.lastIndexOf(329, ""), null), context);
        } catch (MCSUserModel$Exception e) {
        }
        return null;
    }

    /**
     * Decrypted with OnDotCryptoUtils alone, regardless of which encryption path
     * setFingerPrintAuthToken took.
     */
    public String getFingerprintAuthToken(){
        return OnDotCryptoUtils.decryptData(null, sharedPrefs.getString(StringLookup.lastIndexOf(229, ""), null), context);
    }

    /**
     * A missing value becomes DEFAULT_VALUE before decryption, and a null decryption result is
     * mapped to DEFAULT_VALUE, so callers never receive null.
     */
    public String getOndotSessionId() {
        String onDotSessionId = sharedPrefs.getString(LabelStringDecoder.startsWith("", 49), DEFAULT_VALUE);
        onDotSessionId = OnDotCryptoUtils.decryptData(null, onDotSessionId, context);
        return (onDotSessionId != null) ? onDotSessionId : DEFAULT_VALUE;
    }

    /**
     * Stored and returned as plain text, with no encryption.
     */
    public String getPageRef() {
        return sharedPrefs.getString(StringLookup.lastIndexOf(226, ""), DEFAULT_VALUE);
    }

    /**
     * First call reads, decrypts and URL-encodes with the charset from the lookup. For example, "a
     * b" becomes "a+b" and "a@b" becomes "a%40b". If encoding throws, the message is logged and
     * the decrypted, unencoded value stays cached.
     */
    public String getUniqueSubscriberCredentials() {
        if( uniqueSubscriberCredentials == null )
        {
            uniqueSubscriberCredentials = sharedPrefs.getString(StringLookup.lastIndexOf(32, ""), null);
            uniqueSubscriberCredentials = OnDotCryptoUtils.decryptData(null, uniqueSubscriberCredentials,
                    context);
            try {
                if(!TextUtils.isEmpty(uniqueSubscriberCredentials)){
                    uniqueSubscriberCredentials = URLEncoder.encode(uniqueSubscriberCredentials,StringLookup.lastIndexOf(4, ""));
                }

            }catch (Exception e){
                new MCSLogger().debug(StringLookup.lastIndexOf(6, ""),e.getMessage());
            }
        }
        return uniqueSubscriberCredentials;
    }

    /**
     * Same decode-and-cache steps as getUniqueSubscriberCredentials, but reads from the permanent
     * store, which survives resetValues.
     */
    public String getUniqueSubscriberCredentialsPermanent() {
        if( uniqueSubscriberCredentialsPermanent == null )
        {
            uniqueSubscriberCredentialsPermanent = permanentSidPref.getString(StringLookup.lastIndexOf(233, ""), null);
            uniqueSubscriberCredentialsPermanent = OnDotCryptoUtils.decryptData(null, uniqueSubscriberCredentialsPermanent,
                    context);
            try {
                if(!TextUtils.isEmpty(uniqueSubscriberCredentialsPermanent)){
                    uniqueSubscriberCredentialsPermanent = URLEncoder.encode(uniqueSubscriberCredentialsPermanent,StringLookup.lastIndexOf(369, ""));
                }

            }catch (Exception e){
                new MCSLogger().debug(StringLookup.lastIndexOf(63, ""),e.getMessage());
            }
        }
        return uniqueSubscriberCredentialsPermanent;
    }

    /**
     * Returns the stored string still encrypted; the migration methods use it as a key suffix.
     */
    public String getUniqueSubscriberEncrypted() {
        return sharedPrefs.getString(StringLookup.lastIndexOf(4, ""), null);
    }

    /**
     * Logs only whether the session id and credentials are present. It schedules the web-view load
     * only when both are non-null and non-empty. The session id is read and decrypted again on
     * each getter call; the credentials come from the cache after the first call.
     */
    public void initDynamicLink() {
        StringBuilder str = new StringBuilder();
        // Only the presence of the session id and credentials is logged, never their values
        str.append(LabelStringDecoder.startsWith("", 25)).append(!TextUtils.isEmpty(getOndotSessionId())).append(LabelStringDecoder.startsWith("", 1575))
                .append(!TextUtils.isEmpty(getUniqueSubscriberCredentials()));
        DynamicLinkLogger.printDynamicLinkLogs(str.toString());
        if (getOndotSessionId() != null && !getOndotSessionId().isEmpty() && getUniqueSubscriberCredentials() != null
                && !getUniqueSubscriberCredentials().isEmpty()) {
            // A zero delay still defers the load to a later turn of the main loop, even when this
            // method already runs on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> loadDynamicLinkWebView(), 0);
        }
    }

    public boolean isDynamicLinkWebViewInitialized() {
        return this.dynamicLinkWebViewInitialized;
    }

    public boolean isFingerprintOptionEnabled() {
        return sharedPrefs.getBoolean(StringLookup.lastIndexOf(-25, ""), false);
    }

    /**
     * The flag key is a prefix plus the raw encrypted subscriber value, so the migration state is
     * kept per subscriber; with no subscriber stored, DEFAULT_VALUE is used as the suffix.
     */
    public boolean isUserMigrated() {
        String userEncryptedId = getUniqueSubscriberEncrypted();
        if (userEncryptedId == null) userEncryptedId = DEFAULT_VALUE;
        return sharedPrefs.getBoolean(StringLookup.lastIndexOf(-29, "") + userEncryptedId, false);
    }

    /**
     * The kept values must be read before clear() runs, or they would be lost. Everything else in
     * the main store is dropped, including migration flags and page references; the permanent
     * credential store is untouched.
     */
    public void resetValues() {

        String fi_token = sharedPrefs.getString(OndotConstants.PrefName.FI_TKN.getName(),LabelStringDecoder.startsWith("", 65));

        String onDotSessionId = sharedPrefs.getString(LabelStringDecoder.startsWith("", -28), null);

        String subFingerPrint = sharedPrefs.getString(LabelStringDecoder.startsWith("", 5), null);

        String subAttempted = sharedPrefs.getString(LabelStringDecoder.startsWith("", 61), null);

        boolean fingerOptionEnabled = sharedPrefs.getBoolean(LabelStringDecoder.startsWith("", 53), false);

        sharedPrefs.edit().clear().apply();

        // Each put is applied as a separate edit after the clear, and apply keeps them in that
        // order in memory.
        sharedPrefs.edit().putString(LabelStringDecoder.startsWith("", 3), onDotSessionId).apply();


        sharedPrefs.edit().putString(LabelStringDecoder.startsWith("", 867), subFingerPrint).apply();

        sharedPrefs.edit().putString(LabelStringDecoder.startsWith("", 3), subAttempted).apply();

        shouldFingerprintOptionEnabled(fingerOptionEnabled);

        // The FI token is written back only when it differs from the lookup value compared here.
        if(!fi_token.equals(LabelStringDecoder.startsWith("", 22))){
            sharedPrefs.edit().putString(OndotConstants.PrefName.FI_TKN.getName(), fi_token).apply();
        }
        // Resets only this object's flag; the initializer's loaded flag read by
        // loadDynamicLinkWebView is not changed.
        setDynamicLinkWebViewInit(false);
    }

    public void setCCPageRef(String s) {
        sharedPrefs.edit().putString(LabelStringDecoder.startsWith("", 3), s).apply();
    }

    public void setDynamicLinkWebViewInit(boolean b) {
        try {
            dynamicLinkWebViewInitialized = b;
        } catch (MCSUserModel$Exception e) {
        }
    }

    public void setFiToken(String token) {
        sharedPrefs.edit().putString(OndotConstants.PrefName.FI_TKN.getName(), token).apply();
    }

    public void setFingerPrintAttemptedSubscriberId(String subscriberId) {
        sharedPrefs.edit().putString(LabelStringDecoder.startsWith("", 119),
                OnDotCryptoUtils.encryptData(subscriberId, context)).apply();
    }

    /**
     * Encrypts with the SecureKeyStore when one is available and the token is non-null. If that
     * gives null or empty, it falls back to OnDotCryptoUtils on the trimmed token. A null token
     * stores null, which SharedPreferences treats as removing the key.
     */
    public void setFingerPrintAuthToken(String fpAuthToken){
        SecureKeyStore secureKeyStore = MCSApplicationInitializer.getInstance().getSecureKeyStore(context);
        String encryptedToken;
        if(secureKeyStore!=null
                &&fpAuthToken!=null) {
            encryptedToken = MCSApplicationInitializer.getInstance().getSecureKeyStore(context).encryptData(fpAuthToken);
        } else {
            encryptedToken = null;
        }

        // Fall back to OnDotCryptoUtils when the key store gave no result
        if(TextUtils.isEmpty(encryptedToken)&&fpAuthToken!=null){
            encryptedToken = OnDotCryptoUtils.encryptData(fpAuthToken.trim(), context).trim();
        }

        sharedPrefs.edit().putString(LabelStringDecoder.startsWith("", 5),
               encryptedToken).apply();
    }

    public void setFingerPrintForSub(String subscriberId) {
        sharedPrefs.edit().putString(StringLookup.lastIndexOf(7, ""),
                OnDotCryptoUtils.encryptData(subscriberId, context)).apply();
    }

    public void setInitialLogin(boolean b) {
        sharedPrefs.edit().putBoolean(StringLookup.lastIndexOf(1175, ""), b).apply();
    }

    /**
     * The session id is always stored first. A non-empty id then starts the dynamic-link flow; a
     * null or empty id calls NegativeSpendManager.init instead.
     */
    public void setOndotSessionId(String sid) {
        sharedPrefs.edit().putString(StringLookup.lastIndexOf(-74, ""), OnDotCryptoUtils.encryptData(sid, context)).apply();
        if (!TextUtils.isEmpty(sid))
            initDynamicLink();
        else
            NegativeSpendManager.init();
    }

    public void setPageRef(String pageRef) {
        sharedPrefs.edit().putString(StringLookup.lastIndexOf(163, ""), pageRef).apply();
    }

    public void setParentPackageName(String parentPackageName) {
        sharedPrefs.edit().putString(LabelStringDecoder.startsWith("", 41), parentPackageName).apply();
    }

    /**
     * Only state 1 marks the user as migrated; any other value, such as 0, 2 or -1, stores false.
     * The key is suffixed with the raw encrypted subscriber value, as in isUserMigrated.
     */
    public void setProcessorMigrationState(int processorMigrationState) {
        boolean userMigrated = false;
        if (processorMigrationState == 1) userMigrated = true;
        String userEncryptedId = getUniqueSubscriberEncrypted();
        if (userEncryptedId == null) userEncryptedId = DEFAULT_VALUE;
        sharedPrefs.edit().putBoolean(StringLookup.lastIndexOf(-39, "") + userEncryptedId, userMigrated)
                .apply();
    }

    /**
     * Both caches are cleared before the writes, so the getters decode the new value again,
     * including the getter call made inside initDynamicLink. The same credentials are encrypted
     * into both stores.
     */
    public void setUniqueSubscriberCredentials(String subscriberCredentials) {
        uniqueSubscriberCredentials = null;
        uniqueSubscriberCredentialsPermanent = null;
        sharedPrefs.edit().putString(StringLookup.lastIndexOf(305, ""),
                OnDotCryptoUtils.encryptData(subscriberCredentials, context)).apply();
        permanentSidPref.edit().putString(StringLookup.lastIndexOf(3, ""),
                OnDotCryptoUtils.encryptData(subscriberCredentials, context)).apply();
        initDynamicLink();
    }

    public void settCustomerBankingName(String tCustomerBankingName) {
        sharedPrefs.edit().putString(LabelStringDecoder.startsWith("", 53),
                tCustomerBankingName).apply();
    }

    public void shouldFingerprintOptionEnabled(boolean isEnable) {
        sharedPrefs.edit().putBoolean(LabelStringDecoder.startsWith("", 6),
                isEnable).apply();
    }
}
