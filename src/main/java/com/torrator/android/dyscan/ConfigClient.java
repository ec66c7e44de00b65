/*
 * Fetches the scan configuration for a language code over HTTPS, sending the API key and an
 * optional earlier ETag. The response is accepted only if the server chain contains one of the
 * pinned keys. A 200 reply yields the parsed JSON body with its ETag, and a 204 reply yields only
 * the ETag. Every other code, and any network, pinning or JSON failure, yields null.
 */
package com.torrator.android.dyscan;

import android.net.http.X509TrustManagerExtensions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigClient {

  public static final class ConfigResponse {
    public final JSONObject body;
    public final String etag;
    public ConfigResponse(JSONObject body, String etag) {
      this.body = body;
      this.etag = etag;
    }
  }

  public final String apiKey;

  public ConfigClient(String apiKey) {
    this.apiKey = apiKey;
  }

  /**
   * Reads the whole stream as text in the charset from UiUtils and appends a newline after every
   * line. On an IOException it prints the stack trace and returns an empty string.
   */
  public static String readStream(InputStream in){
    try {
      StringBuilder sb = new StringBuilder();
      BufferedReader br = new BufferedReader(new InputStreamReader(in, UiUtils.charset()));
      String read;

      while((read=br.readLine()) != null) {
        sb.append(read).append("\n");
      }

      br.close();
      return sb.toString();

    } catch(IOException e) {
      e.printStackTrace();
      return "";
    }
  }

  /* http response codes:
     * 200 -> return body and ETag
     * 204 -> return null body with the ETag
     * else -> return null
     */
  public final ConfigResponse fetchConfig(String config, String etag) {
    String urlString = "/config?buildOS=android&lang=" + config;
    HttpsURLConnection connection;
    String etagResponse;
    try {
      URL url = new URL("https://config-api.example" + urlString);
      connection = (HttpsURLConnection) url.openConnection();
      connection.setDoInput(true);
      connection.setRequestMethod("GET");
      connection.setRequestProperty("X-API-KEY", this.apiKey);

      // Without an earlier ETag, no ETag header is sent.
      if (etag != null) {
        connection.setRequestProperty("ETag", etag);
      }

      try {
        // Connecting first is required, because the pin check reads the server certificates of the
        // live connection.
        connection.connect();
        X509TrustManagerExtensions trustManager = CertificatePinner.createTrustExtensions();
        boolean[] pinsFound = CertificatePinner.checkPinnedKeys(trustManager, connection);
        // If none of the three pins matched, the connection is closed and the exception is caught
        // below, so the call returns null.
        if (!pinsFound[0] && !pinsFound[1] && !pinsFound[2]) {
          connection.disconnect();
          throw new CertificatePinner.PinningException();
        }
      } catch (IOException e) {
        throw new CertificatePinner.PinningException();
      }

      int responseCode = connection.getResponseCode();

      if (responseCode == 200) {
        InputStream inputStream = connection.getInputStream();
        String configString = readStream(inputStream);
        JSONObject objectThing = new JSONObject(configString);
        etagResponse = connection.getHeaderField("ETag");
        return new ConfigResponse(objectThing, etagResponse);
      } else if (responseCode == 204) {
        etagResponse = connection.getHeaderField("ETag");
        return new ConfigResponse(null, etagResponse);
      } else {
        return null;
      }
    } catch (IOException | CertificatePinner.PinningException | JSONException e) {
      // ignore
    }
    return null;
  }

}
