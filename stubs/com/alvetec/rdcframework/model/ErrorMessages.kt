/*
 * Stand-in for the deposit framework's ErrorMessages: the string resource name of each image
 * processing error, for the front and for the back of a cheque.
 */
package com.alvetec.rdcframework.model

object ErrorMessages {
    fun frontErrors(): Map<String, String> = mapOf("ImageTooSmall" to "rdc_error_front_image_too_small")
    fun backErrors(): Map<String, String> = mapOf("ImageTooSmall" to "rdc_error_back_image_too_small")
}
