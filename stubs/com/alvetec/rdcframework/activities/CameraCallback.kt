/*
 * Stand-in for the deposit framework's CameraCallback: what the camera preview tells the capture
 * screen (the picture was taken and handed over, or focusing failed).
 */
package com.alvetec.rdcframework.activities

interface CameraCallback {
    fun onPictureTaken()
    fun onFocusFailed()
}
