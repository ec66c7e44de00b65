// Stand-in for the unserved Google Pay push-provisioning API (com.google.android.gms.tapandpay):
// the wallet client. It keeps the wallet and its tokens in memory for the process: an empty wallet
// (no tokens) unless pushTokenize added one. Calls that open the wallet's own screens in the real
// API deliver their result straight to the calling activity's onActivityResult.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every call completes without any wallet screen: tasks are already finished, and activity results
 * and change notices are posted to the main looper.
 */
public class TapAndPayClient {

    private static TapAndPayClient shared;

    private final String walletId = UUID.randomUUID().toString();
    /**
     * Random per process, so unlike the real id it does not stay the same across app restarts.
     */
    private final String stableHardwareId = UUID.randomUUID().toString();
    private final List<TokenInfo> tokens = new ArrayList<>();
    private final List<TapAndPay.DataChangedListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * The context is ignored: every caller gets the same client, so tokens pushed through one are
     * listed by all.
     */
    static synchronized TapAndPayClient shared(Context context) {
        if (shared == null) {
            shared = new TapAndPayClient();
        }
        return shared;
    }

    /**
     * The real API fails when the device has no active wallet; this always gives an id, random per
     * process.
     */
    public Task<String> getActiveWalletId() {
        return Tasks.forResult(walletId);
    }

    public Task<String> getStableHardwareId() {
        return Tasks.forResult(stableHardwareId);
    }

    public synchronized Task<List<TokenInfo>> listTokens() {
        return Tasks.forResult(new ArrayList<>(tokens));
    }

    public synchronized Task<TokenStatus> getTokenStatus(int network, String issuerTokenId) {
        TokenInfo token = find(network, issuerTokenId);
        if (token == null) {
            return Tasks.forException(new ApiException(new Status(TapAndPay.TAP_AND_PAY_TOKEN_NOT_FOUND)));
        }
        return Tasks.forResult(new TokenStatus(token.getTokenState(), token.getIsDefaultToken()));
    }

    /** The wallet exists already: the request succeeds at once. */
    public void createWallet(Activity activity, int requestCode) {
        deliverResult(activity, requestCode, Activity.RESULT_OK, null);
    }

    /** Adds the card as an active token (the first one becomes the default) and gives its id back. */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        String issuerTokenId = UUID.randomUUID().toString();
        synchronized (this) {
            tokens.add(new TokenInfo(issuerTokenId, request.getLastDigits(), request.getNetwork(),
                    request.getTokenServiceProvider(), TokenInfo.TOKEN_STATE_ACTIVE, tokens.isEmpty()));
        }
        Intent data = new Intent();
        data.putExtra(TapAndPay.EXTRA_ISSUER_TOKEN_ID, issuerTokenId);
        deliverResult(activity, requestCode, Activity.RESULT_OK, data);
        notifyDataChanged();
    }

    /** Makes the token the wallet's default; cancelled when the wallet holds no such token. */
    public void requestSelectToken(Activity activity, String issuerTokenId, int network, int requestCode) {
        boolean found;
        synchronized (this) {
            TokenInfo selected = find(network, issuerTokenId);
            found = selected != null;
            if (found) {
                for (TokenInfo token : tokens) {
                    token.setIsDefaultToken(token == selected);
                }
            }
        }
        deliverResult(activity, requestCode, found ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        if (found) {
            notifyDataChanged();
        }
    }

    public void registerDataChangedListener(TapAndPay.DataChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDataChangedListener(TapAndPay.DataChangedListener listener) {
        listeners.remove(listener);
    }

    private TokenInfo find(int network, String issuerTokenId) {
        for (TokenInfo token : tokens) {
            if (token.getNetwork() == network && token.getIssuerTokenId().equals(issuerTokenId)) {
                return token;
            }
        }
        return null;
    }

    private void notifyDataChanged() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (TapAndPay.DataChangedListener listener : listeners) {
                listener.onDataChanged();
            }
        });
    }

    private static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod(
                        "onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
