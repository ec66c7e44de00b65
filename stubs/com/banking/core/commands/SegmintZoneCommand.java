/*
 * Stand-in for the host core library's SegmintZoneCommand: asks the bank's server for up to
 * maxCount offers of an offers zone (through NetworkService) and gives the callback the offers or
 * the error.
 */
package com.banking.core.commands;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.banking.bankinglibrary.model.request.beans.BaseInfoObj;
import com.banking.bankinglibrary.services.NetworkService;
import com.banking.bankinglibrary.utils.RequestManager;
import com.banking.core.models.response.ErrorResponse;
import com.banking.core.models.response.SegmintZoneResponseModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class SegmintZoneCommand {

    /** Told the zone's offers, or why they could not be had. */
    public interface Callback {
        void onOffersLoaded(SegmintZoneResponseModel model);

        void onOffersError(ErrorResponse response);
    }

    /** The offers request: the zone and how many offers at most. */
    static class ZoneRequest extends BaseInfoObj {
        static final int SEGMINT_ZONE_REQUEST = 1090;

        private final String zoneId;
        private final int maxCount;

        ZoneRequest(String zoneId, int maxCount) {
            super(SEGMINT_ZONE_REQUEST, "offers/zone");
            this.zoneId = zoneId;
            this.maxCount = maxCount;
        }
    }

    private final Context context;
    private final ZoneRequest request;
    private final Callback callback;

    public SegmintZoneCommand(Context context, String zoneId, int maxCount, Callback callback) {
        this.context = context.getApplicationContext();
        this.request = new ZoneRequest(zoneId, maxCount);
        this.callback = callback;
    }

    public void execute() {
        long id = request.getRequestId();
        RequestManager manager = RequestManager.getInstance();
        manager.putRequestInfo(request, id);
        manager.setListener(id, this::onReply);
        context.startService(new Intent(context, NetworkService.class).putExtra("requestId", id));
    }

    private void onReply(Message msg) {
        RequestManager.getInstance().removeListener(request.getRequestId());
        if (msg.arg1 != NetworkService.RESULT_SUCCESS) {
            callback.onOffersError(new ErrorResponse(String.valueOf(msg.obj)));
            return;
        }
        try {
            callback.onOffersLoaded(new Gson().fromJson(String.valueOf(msg.obj), SegmintZoneResponseModel.class));
        } catch (JsonParseException e) {
            callback.onOffersError(new ErrorResponse(e.getMessage()));
        }
    }
}
