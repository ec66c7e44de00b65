package com.beltera.mcs.dynamicworkflow.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

class WorkFlowInteractor$FinishActivityReceiver extends BroadcastReceiver {
    private final WorkFlowInteractor interactor;

    public WorkFlowInteractor$FinishActivityReceiver(WorkFlowInteractor interactor) {
        super();
        this.interactor = interactor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                unregisterAndFinish();
            }, 500);
    }

    // unregisters this receiver and finishes the current workflow activity
    private void unregisterAndFinish() {
        if (WorkFlowInteractor.getCurrentActivityRef(interactor) != null && WorkFlowInteractor.getCurrentActivityRef(interactor).get() != null) {
            WorkFlowInteractor.getCurrentActivityRef(interactor).get().unregisterReceiver(this);
            WorkFlowInteractor.getCurrentActivityRef(interactor).get().finish();
        }
    }
}
