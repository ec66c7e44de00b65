/*
 * Builds a one-entry parameter map whose value is the bitmap ApiBitmapUtils returns for the given
 * Android context.
 */
package com.beltera.mcs.sdk.internal.api.request;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.ApiBitmapUtils;

import java.util.HashMap;
import java.util.Map;

public class GetCardsListRequest {
    private GetCardsListRequest() {}

    public static Map<String, Object> create(Context context) {
        Map<String, Object> parameters = new HashMap<>();
        int lookup = LabelStringDecoder.key();
        // The key is decoded by LabelStringDecoder, and the lookup value picks which encoded form
        // is used; a zero lookup throws ArithmeticException on the modulo.
        parameters.put(LabelStringDecoder.decode(lookup * 2 % lookup == 0 ? "vwe|]\u007fo}trlBhvneu"
                : LabelStringDecoder.decode("47a1ln=n;ad>hi:50a1?54n;0<>?=5#w %.#u$,", 114), 405),
                ApiBitmapUtils.getGetCardDetailsBitmap(context));
        return parameters;
    }
}
