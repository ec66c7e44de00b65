package com.beltera.mcs.keystore;

import android.content.Context;

import com.beltera.mcs.utils.OnDotAsyncTask;

/**
 * Creates the secure key store's key off the main thread when the app starts.
 */
public class AsyncKeyGeneratorTask extends OnDotAsyncTask<Void, Void, Boolean> {

    private final Context context;

    public AsyncKeyGeneratorTask(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        new SecureKeyStore(context).generateKeys();
        return Boolean.TRUE;
    }
}
