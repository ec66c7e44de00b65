/*
 * Stand-in for the deposit framework's EventManager: the user's actions in the deposit screens,
 * logged and handed to the listener the host app sets (its analytics).
 */
package com.alvetec.rdcframework.utility

import android.util.Log

object EventManager {

    @Suppress("EnumEntryName")
    enum class RDCUserEvents {
        setCameraModeAutomatic, setCameraModeManual,
        setCameraFlashAuto, setCameraFlashOn, setCameraFlashOff,
        takePhotosCancel, takePhotosAccept, takePhotosDelete,
        viewCameraInstructionFront, viewCameraInstructionBack, viewCameraPreview
    }

    var listener: ((RDCUserEvents) -> Unit)? = null

    fun logEvent(event: RDCUserEvents) {
        Log.i("RDC", event.name)
        listener?.invoke(event)
    }
}
