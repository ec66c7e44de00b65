/*
 * Builds a built-in scan configuration whose prompt is localized by language code. It also holds
 * the config client and a store built from the same context.
 */
package com.torrator.android.dyscan;

import android.content.Context;

public final class DefaultConfigProvider {

  public final ConfigClient configClient;
  public final ConfigStore configStore;
  public final Context context;

  public DefaultConfigProvider(ConfigClient configClient, Context appContext) {
    this.configClient = configClient;
    configStore = new ConfigStore(appContext);
    context = appContext;
  }


  public final ScanConfig buildDefaultConfig(String config) {
    String localized;
    // Only "pt" and "es" have their own prompts; every other code gets English, and a null code
    // throws.
    if (config.equals("pt")) {
      localized = context.getString(R.string.dyscan_scan_your_card_pt);
    } else if (config.equals("es")) {
      localized = context.getString(R.string.dyscan_scan_your_card_es);
    } else {
      localized = context.getString(R.string.dyscan_scan_your_card_en);
    }

    ScanConfig.ScanRegion scanRegion = new ScanConfig.ScanRegion(150.0F, 300.0F, 65.0F, 150.0F);

    // Timeout 15, animation code 3 (no card number animation), and exposure based on the last
    // ambient light.
    return new ScanConfig(localized,
        15.0F,
        3,
        scanRegion,
        ScanConfig.ExposureMode.LAST_AMBIENT_LIGHT);
  }

  public static final class CachedConfig {
    public final String name;
    public final byte[] bytes;
    public final ScanConfig config;
    public CachedConfig(String name, byte[] bytes, ScanConfig config) {
      this.name = name;
      this.bytes = bytes;
      this.config = config;
    }
  }
}
