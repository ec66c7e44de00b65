/*
 * Stand-in for the deposit framework's CameraPreview: the back camera's live picture (the platform
 * camera API) on a surface. focusAt focuses on an area (-1000..1000 camera coordinates) and then
 * takes the picture, which it hands to the capture screen (decodeCapturedImage, then
 * onPictureTaken), or reports onFocusFailed. The action is the overlay's camera mode; the picture
 * is taken in either mode. Its size is the capture screen's preview bounds, and the cheque guide
 * (a cheque's 2.18:1 shape, as wide as 90% of the preview or as high as 80% of it) its crop ratio.
 */
package com.alvetec.rdcframework.views

import android.content.Context
import android.graphics.Rect
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.alvetec.rdcframework.activities.CameraActivity

@Suppress("DEPRECATION")
class CameraPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SurfaceView(context, attrs), SurfaceHolder.Callback {

    private var camera: Camera? = null
    private var previewEnabled = true
    private var surfaceReady = false

    init {
        holder.addCallback(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val activity = context as? CameraActivity ?: return
        activity.previewBounds.set(0, 0, w, h)
        if (w == 0 || h == 0) return
        var guideWidth = 0.9f * w
        var guideHeight = guideWidth / CHEQUE_RATIO
        if (guideHeight > 0.8f * h) {
            guideHeight = 0.8f * h
            guideWidth = guideHeight * CHEQUE_RATIO
        }
        val left = (w - guideWidth) / 2 / w
        val top = (h - guideHeight) / 2 / h
        activity.cropRatio.set(left, top, 1 - left, 1 - top)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        if (previewEnabled) startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        stopPreview()
    }

    private fun startPreview() {
        try {
            val open = camera ?: Camera.open().also { camera = it }
            open.setPreviewDisplay(holder)
            open.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Stops the picture and lets the camera go. */
    fun stopPreview() {
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    /** Starts the picture again (now, if the surface is ready) or keeps it stopped. */
    fun setPreviewEnabled(enabled: Boolean) {
        previewEnabled = enabled
        if (enabled && surfaceReady) startPreview() else if (!enabled) stopPreview()
    }

    /** Uses the flash mode ("off", "auto", "on") if the camera has it; false when it has not. */
    fun setFlashMode(mode: String): Boolean {
        val open = camera ?: return false
        val parameters = open.parameters
        if (parameters.supportedFlashModes?.contains(mode) != true) return false
        parameters.flashMode = mode
        open.parameters = parameters
        return true
    }

    fun focusAt(area: Rect, action: Int) {
        val activity = context as CameraActivity
        val open = camera
        if (open == null) {
            activity.onFocusFailed()
            return
        }
        try {
            val parameters = open.parameters
            if (parameters.maxNumFocusAreas > 0) {
                parameters.focusAreas = listOf(Camera.Area(area, 1000))
                open.parameters = parameters
            }
            open.autoFocus { success, focused ->
                if (!success) {
                    activity.onFocusFailed()
                } else {
                    focused.takePicture(null, null) { data, _ ->
                        activity.decodeCapturedImage(data)
                        activity.onPictureTaken()
                    }
                }
            }
        } catch (e: RuntimeException) {
            activity.onFocusFailed()
        }
    }

    companion object {
        const val CHEQUE_RATIO = 2.18f
    }
}
