/*
 * Stand-in for the deposit framework's DepositModel: the deposit being made (its data, the
 * endorsement the member must write and the result of testing it, the account it goes to) and the
 * images captured for its items, kept here by item id. Saving a side records its hash (SHA-256 of
 * the colour image) and size on the item.
 */
package com.alvetec.rdcframework.model

import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import com.alvetec.viplibrary.RearEndorsementTest
import java.security.MessageDigest

class DepositModel private constructor() {

    enum class RDCImageSide { FRONT, BACK }

    /** Told when an automatic capture's countdown ends. */
    interface DepositListener {
        fun onFinished()
    }

    /** One side's images as saved. */
    class SavedImages(val bw: ByteArray?, val color: ByteArray?)

    var isDebug = false
    /** Only automatic capture is offered: the instructions always show. */
    var isAutoOnly = false
    var endorsement: String? = null
    var endorsementResult: RearEndorsementTest.IURearEndorsement? = null
    var characteristics = 0
    var documentCode: String? = null
    var accountNumber: String? = null

    val depositData = MutableLiveData<DepositDataModel?>()
    private val frontImages = HashMap<Long, SavedImages>()
    private val backImages = HashMap<Long, SavedImages>()

    fun saveFrontItem(item: DepositItem, bw: ByteArray?, color: ByteArray?) {
        frontImages[item.itemId] = SavedImages(bw, color)
        item.frontHash = hash(color)
        size(color)?.let { (w, h) -> item.widthFront = w; item.heightFront = h }
    }

    fun saveBackItem(item: DepositItem, bw: ByteArray?, color: ByteArray?) {
        backImages[item.itemId] = SavedImages(bw, color)
        item.backHash = hash(color)
        size(color)?.let { (w, h) -> item.widthBack = w; item.heightBack = h }
    }

    fun frontImages(itemId: Long): SavedImages? = frontImages[itemId]

    fun backImages(itemId: Long): SavedImages? = backImages[itemId]

    private fun hash(data: ByteArray?): String =
        if (data == null) "" else MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }

    private fun size(data: ByteArray?): Pair<Int, Int>? {
        if (data == null) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(data, 0, data.size, options)
        return if (options.outWidth > 0) options.outWidth to options.outHeight else null
    }

    companion object {
        private val shared by lazy { DepositModel() }

        @JvmStatic
        fun getInstance(): DepositModel = shared
    }
}
