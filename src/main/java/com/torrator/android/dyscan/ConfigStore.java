/*
 * Saves a scan configuration as a compact binary file in app-private storage and records the
 * matching ETag in private shared preferences. The whole record is built in memory before the file
 * is opened, and the ETag is stored only if every write succeeded.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ConfigStore {

  public final Context context;
  public final SharedPreferences prefs;
  public final SessionTracker telemetry;

  public ConfigStore(Context context) {
    this.context = context;
    // Both this preferences file and the config file are private to the app.
    prefs = context.getSharedPreferences("com.torrator.android.dyscan.config", Context.MODE_PRIVATE);
    SessionTracker.init();
    telemetry = SessionTracker.getInstance();
  }

  public final void saveConfig(ScanConfig config, String etag) {
    try {
      ByteArrayOutputStream outStream = new ByteArrayOutputStream();
      DataOutputStream writer = new DataOutputStream(outStream);

      // Strings are written as their length followed by their bytes
      byte[] promptBytes = config.prompt.getBytes();
      writer.writeInt(promptBytes.length);
      writer.write(promptBytes);
      writer.writeFloat(config.timeout);
      // The length prefix is the character count of the name, not its byte count; the two agree
      // only for single-byte characters such as these upper-case names.
      writer.writeInt(CardNumberAnimations.toName(config.cardNumberAnimation).length());
      writer.write(CardNumberAnimations.toName(config.cardNumberAnimation).getBytes());

      // Region floats are stored in left, right, top, bottom order, and any reader must follow the
      // same order.
      writer.writeFloat(config.scanRegion.left);
      writer.writeFloat(config.scanRegion.right);
      writer.writeFloat(config.scanRegion.top);
      writer.writeFloat(config.scanRegion.bottom);

      // The exposure mode is stored by its enum constant name, with a length prefix like the other
      // strings.
      writer.writeInt(config.exposureMode.name().length());
      writer.write(config.exposureMode.name().getBytes());

      byte[] bytes = outStream.toByteArray();
      // Opening in private mode truncates the file, so each save replaces the previous one.
      FileOutputStream fileStream = context.openFileOutput("dyscan_config", Context.MODE_PRIVATE);
      try {
        OutputStream fileWriter = new DataOutputStream(fileStream);
        fileWriter.write(bytes);
        fileWriter.close();
      } finally {
        fileStream.close();
      }

      writer.close();

      // An IOException before this point keeps the old ETag.
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("etag", etag);
      editor.apply();
    } catch (IOException e) {
      // ignore
    }
  }
}
