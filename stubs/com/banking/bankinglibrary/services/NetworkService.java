/*
 * Stand-in for the host banking library's NetworkService: started with a request id, it sends that
 * request (held in RequestManager) to the bank's server as a JSON POST to its path under the
 * server's base URL, and hands the reply to the listener registered under the request id, on the
 * main thread: a Message whose what is the request type, arg1 RESULT_SUCCESS (a 2xx answer) or
 * RESULT_FAILURE, and obj the answer's body. Requests in flight are held in RequestQueue, which can
 * cancel them.
 */
package com.banking.bankinglibrary.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.banking.bankinglibrary.interfaces.NetworkEventListener;
import com.banking.bankinglibrary.model.request.beans.BaseInfoObj;
import com.banking.bankinglibrary.utils.RequestManager;
import com.banking.bankinglibrary.utils.RequestQueue;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class NetworkService extends Service {

    /** arg1 of a reply the server accepted (the code the library's listeners test). */
    public static final int RESULT_SUCCESS = 2002;
    public static final int RESULT_FAILURE = 2003;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /** Base URL of the bank's server (ends with '/'); set by the app's start, or by a test. */
    private static volatile String serverUrl;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        long requestId = intent == null ? -1L : intent.getLongExtra("requestId", -1L);
        BaseInfoObj info = RequestManager.getInstance().getRequestInfo(requestId);
        if (info == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Future<?> task = EXECUTOR.submit(() -> {
            Message msg = Message.obtain();
            msg.what = info.getRequestType();
            try {
                HttpURLConnection connection = post(info);
                int status = connection.getResponseCode();
                msg.arg1 = status / 100 == 2 ? RESULT_SUCCESS : RESULT_FAILURE;
                msg.obj = read(status / 100 == 2 ? connection.getInputStream() : connection.getErrorStream());
                connection.disconnect();
            } catch (IOException | RuntimeException e) {
                msg.arg1 = RESULT_FAILURE;
                msg.obj = String.valueOf(e.getMessage());
            }
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            mainHandler.post(() -> {
                NetworkEventListener listener = RequestManager.getInstance().getListener(requestId);
                if (listener != null) {
                    listener.handleMessage(msg);
                }
                stopSelf(startId);
            });
        });
        RequestQueue.getInstance().add(task);
        return START_NOT_STICKY;
    }

    private static HttpURLConnection post(BaseInfoObj info) throws IOException {
        String base = serverUrl;
        if (base == null) {
            throw new IOException("no server URL set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + info.getPath()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new Gson().toJson(info).getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
