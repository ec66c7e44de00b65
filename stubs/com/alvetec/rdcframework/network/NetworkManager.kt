/*
 * Stand-in for the deposit framework's NetworkManager: sends an item's captured side to the deposit
 * server as a JSON POST to deposit/<depositId>/items/<itemId> under the server URL it is given
 * (setServerUrl; with none set nothing is sent and the listener hears false), with the side's
 * image (base64) and hash, and the endorsement test result for the back. The caller runs it off
 * the main thread.
 */
package com.alvetec.rdcframework.network

import android.util.Base64
import com.alvetec.rdcframework.model.DepositDataModel
import com.alvetec.rdcframework.model.DepositItem
import com.alvetec.rdcframework.model.DepositModel
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class NetworkManager private constructor() {

    fun interface UpdateListener {
        fun onUpdated(success: Boolean)
    }

    @Volatile
    var serverUrl: String? = null

    fun updateDepositItem(
        deposit: DepositDataModel,
        item: DepositItem,
        operation: DepositItemUpdateOperation.RDCDepositItemUpdateOperationType,
        listener: UpdateListener?
    ) {
        val base = serverUrl
        if (base == null) {
            listener?.onUpdated(false)
            return
        }
        val model = DepositModel.getInstance()
        val front = operation == DepositItemUpdateOperation.RDCDepositItemUpdateOperationType.FRONTIMAGEONLY
        val images = if (front) model.frontImages(item.itemId) else model.backImages(item.itemId)
        val body = JSONObject()
            .put("operation", operation.name)
            .put("hash", if (front) item.frontHash else item.backHash)
            .put("image", images?.color?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: "")
        if (!front) body.put("endorsement", model.endorsementResult?.name ?: "")
        val success = try {
            val connection = URL("${base}deposit/${deposit.depositId}/items/${item.itemId}").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            val status = connection.responseCode
            connection.disconnect()
            status / 100 == 2
        } catch (e: Exception) {
            false
        }
        listener?.onUpdated(success)
    }

    companion object {
        private val shared by lazy { NetworkManager() }

        @JvmStatic
        fun getInstance(): NetworkManager = shared
    }
}
