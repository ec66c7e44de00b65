package com.torrator.android.dyscan;

import android.content.Context;

import java.util.Locale;

/**
 * The scanner's entry point. The host app calls init once at start with its API key; the scan
 * screens then read the key, the config client and the config in force (the default one for the
 * device's language until a config from the server is stored).
 */
public final class DyScan {

  private static Context appContext;
  private static String apiKey;
  private static DefaultConfigProvider configProvider;
  private static ScanConfig config;

  private DyScan() {
  }

  public static synchronized void init(Context context, String key) {
    appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    apiKey = key;
    configProvider = new DefaultConfigProvider(new ConfigClient(key), appContext);
    config = configProvider.buildDefaultConfig(Locale.getDefault().getLanguage());
    SessionTracker.getInstance().record("init", null);
  }

  public static synchronized boolean isInitialized() {
    return configProvider != null;
  }

  public static synchronized String getApiKey() {
    return apiKey;
  }

  public static synchronized ScanConfig getConfig() {
    return config;
  }

}
