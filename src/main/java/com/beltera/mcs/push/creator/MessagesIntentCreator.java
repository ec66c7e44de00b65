package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.MessagesActivity;

import java.util.Map;

public class MessagesIntentCreator extends IntentCreator {

    public MessagesIntentCreator(Context appContext, Map<String, String> params) {
        super(appContext, params);
    }

    @Override
    public void invoke() {
        key = LabelStringDecoder.decode("", 925);
        intent = new Intent(context, MessagesActivity.class);
        intent.putExtra(LabelStringDecoder.decode("", 184), 500);
        intent.putExtra(LabelStringDecoder.decode("", 86), params.get(LabelStringDecoder.decode("", 5)));
    }
}
