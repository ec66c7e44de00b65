/*
 * Checks that DcsMultipartRequest puts form parameters into its body without losing non-ASCII
 * letters. It builds a POST request with one accented field name and value, then decodes the body
 * bytes as UTF-8.
 */
package com.beltera.mcs.dcs.api.volley;

import static org.junit.Assert.assertTrue;

import com.android.volley.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * The multipart body the card issuance uploads send.
 */
@RunWith(RobolectricTestRunner.class)
public class DcsMultipartRequestTest {

    @Test
    public void formParamsKeepTheirAccentedLetters() throws Exception {
        Map<String, String> params = Collections.singletonMap("prénom", "José");
        DcsMultipartRequest request = new DcsMultipartRequest(Request.Method.POST, "http://127.0.0.1/",
                null, params, null, null, null);

        String body = new String(request.getBody(), StandardCharsets.UTF_8);

        // The assertion message is the whole decoded body, so a failure prints exactly what would
        // have been sent.
        assertTrue(body, body.contains("prénom") && body.contains("José"));
    }
}
