/*
 * Runs a logout as a WorkManager job and reacts to its response. sendLogoutRequest registers a
 * LogoutInfoObj and this worker with the RequestManager under the object's request id, empties the
 * RequestQueue, starts NetworkService with that id and replaces the session id. handleMessage
 * forwards each message to the listener registered under 21112L; when there is none, it clears
 * caches, pending requests, notification coordinators and app state instead. onStopped unregisters
 * this worker under the stored request id.
 */
package com.banking.bankinglibrary.worker

import android.content.Context
import android.content.Intent
import android.os.Message
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.banking.bankinglibrary.interfaces.NetworkEventListener
import com.banking.bankinglibrary.model.request.beans.BaseInfoObj
import com.banking.bankinglibrary.model.request.beans.LogoutInfoObj
import com.banking.bankinglibrary.notifications.mais.MAISCoordinator
import com.banking.bankinglibrary.notifications.ns.NSCoordinator
import com.banking.bankinglibrary.services.NetworkService
import com.banking.bankinglibrary.utils.AppCleaner
import com.banking.bankinglibrary.utils.RequestQueue
import com.banking.bankinglibrary.utils.Utils
import com.getsensibill.core.SensibillSDK
import com.banking.bankinglibrary.utils.SessionStore
import com.banking.bankinglibrary.utils.RequestManager
import com.banking.bankinglibrary.utils.Logger
import com.banking.bankinglibrary.utils.CacheCleaner
import java.util.UUID

class LogoutWorker(context: Context, workerParams: WorkerParameters):
    Worker(context, workerParams), NetworkEventListener {

    private var mListener: NetworkEventListener? = null
    /**
     * Id of the logout request last sent; it stays 0 until sendLogoutRequest runs, and onStopped
     * uses it to unregister.
     */
    private var requestId: Long = 0

    override fun onStopped() {
        Logger.log("onStopped")
        super.onStopped()

        val requestManager = RequestManager.getInstance()
        requestManager.removeListener(requestId)
        mListener = null
    }

    override fun handleMessage(msg: Message?) {
        Logger.log("sendNotification")

        // The lookup uses the fixed key 21112L, not requestId, so the message goes to whichever
        // listener holds that key.
        mListener = RequestManager.getInstance().getListener(21112L)
        if (mListener != null) {
            Logger.log("mListener != null : " + mListener!!.javaClass.simpleName)
            mListener!!.handleMessage(msg)
        } else {
            Logger.log("mListener == null")

            CacheCleaner.clearCache()

            RequestManager.getInstance().clearAll()
            NSCoordinator.shutdown()
            MAISCoordinator.shutdown()
            AppCleaner.cleanUp()

            // The Sensibill SDK is released only when Utils reports it enabled.
            if(Utils.isSensibillEnabled()) {
                SensibillSDK.release()
            }
        }
        // This runs in both branches, so the 21112L entry is removed after one message, whether it
        // was forwarded or not.
        RequestManager.getInstance().removeListener(21112L)
    }

    override fun doWork(): Result {

        Logger.log("doWork")
        sendLogoutRequest()

        // Success is returned as soon as the service is started; the logout response arrives later
        // through handleMessage, not through this Result.
        return Result.success()
    }

    fun sendLogoutRequest() {
        Logger.log("sendLogoutRequest")
        val baseObj: BaseInfoObj = LogoutInfoObj()
        val aRequestManager = RequestManager.getInstance()
        aRequestManager.setRequestType(baseObj.requestType)
        aRequestManager.putRequestInfo(baseObj, baseObj.requestId)

        val reqQueue = RequestQueue.getInstance()
        // Queued requests are cancelled and dropped before this worker is registered and the
        // service is started.
        reqQueue.cancelAll()
        reqQueue.clear()

        requestId = baseObj.requestId

        aRequestManager.setListener(requestId, this)

        val i = Intent(applicationContext, NetworkService::class.java)
        i.putExtra("requestId", baseObj.requestId)
        applicationContext.startService(i)

        // The new random session id is set right after the service start is requested.
        SessionStore.setSessionId(UUID.randomUUID().toString())
    }

    companion object {
        const val MAX_ATTEMPTS = 8
    }
}
