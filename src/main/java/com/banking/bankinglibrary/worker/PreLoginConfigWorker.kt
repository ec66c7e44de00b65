/*
 * Fetches unsecured pre-login configuration as a WorkManager job. doWork registers an
 * UnSecureConfigInfoObj and this worker with the RequestManager under the object's request id,
 * then starts NetworkService with that id and returns success without waiting. handleMessage then
 * checks msg.arg1: on 2002 it reads the LoginPageConfiguration and passes its login image URL to
 * ImageLoader; on any other value it stores 0 as lastTimeStamp. In both cases the message is then
 * handed to the UnSecuredConfigServiceListener registered under PRE_LOGIN_CONFIG_MANAGER, if one
 * was found.
 */
package com.banking.bankinglibrary.worker

import android.content.Context
import android.content.Intent
import android.os.Message
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.banking.bankinglibrary.interfaces.NetworkEventListener
import com.banking.bankinglibrary.model.JSON.fiConfiguration.LoginPageConfiguration
import com.banking.bankinglibrary.model.request.beans.BaseInfoObj
import com.banking.bankinglibrary.model.request.beans.UnSecureConfigInfoObj
import com.banking.bankinglibrary.services.NetworkService
import com.banking.bankinglibrary.utils.AppConstants
import com.banking.bankinglibrary.utils.ConfigLoader
import com.banking.bankinglibrary.utils.ImageLoader
import com.banking.bankinglibrary.utils.SharedPrefs
import com.banking.bankinglibrary.interfaces.UnSecuredConfigServiceListener
import com.banking.bankinglibrary.utils.RequestManager
import com.banking.bankinglibrary.utils.Logger
import com.banking.bankinglibrary.utils.ConfigParser

class PreLoginConfigWorker(context: Context, workerParams: WorkerParameters): Worker(
        context, workerParams), NetworkEventListener {

    private var requestId: Long = 0
    /**
     * Never cleared, so if a later lookup finds nothing, the message still goes to the listener
     * found earlier.
     */
    private var configListener: UnSecuredConfigServiceListener? = null

    override fun handleMessage(msg: Message) {
        Logger.log("sendNotification")

        val requestManager = RequestManager.getInstance()
        val listener = requestManager.getListener(AppConstants.PRE_LOGIN_CONFIG_MANAGER)
        // The is check covers both null and type, so a listener of another type is ignored.
        if (listener != null && listener is UnSecuredConfigServiceListener) {
            configListener = requestManager
                    .getListener(AppConstants.PRE_LOGIN_CONFIG_MANAGER) as UnSecuredConfigServiceListener
        }

        if (msg.arg1 == 2002) {
            Logger.log("sendNotification SUCCESS")
            ConfigLoader.getInstance()
            val loginConfig = ConfigParser.getConfiguration(LoginPageConfiguration::class.java)
            // When no LoginPageConfiguration is found, ImageLoader.load still runs, with an empty
            // string.
            val url : String = if (loginConfig != null) loginConfig.loginImageURL.toString() else ""
            ImageLoader.load(url)
        } else {
            //reset timestamp
            SharedPrefs.putLong("lastTimeStamp", 0L)
        }

        if (configListener != null) {
            configListener!!.handleConfigResponse(msg)
        }
    }

    override fun doWork(): Result {
        Logger.log("doWork")
        val baseObj: BaseInfoObj = UnSecureConfigInfoObj()
        val aRequestManager = RequestManager.getInstance()
        aRequestManager.setRequestType(baseObj.requestType)
        aRequestManager.putRequestInfo(baseObj, baseObj.requestId)
        requestId = baseObj.requestId
        aRequestManager.setListener(requestId,this)

        val i = Intent(applicationContext, NetworkService::class.java)
        i.putExtra("requestId", baseObj.requestId)
        applicationContext.startService(i)
        // Success is returned before the configuration response arrives; the result is handled
        // later in handleMessage.
        return Result.success()
    }
}
