/*
 * Holds an image URL and a click URL for a template card. It is built from either the top or the
 * bottom fields of a TemplateCardConfiguration. It crosses Android component boundaries as a
 * Parcelable: writeToParcel writes imageUrl and then clickUrl, and CREATOR reads them back in that
 * same order.
 */
package com.banking.home.models

import android.os.Parcel
import android.os.Parcelable

import com.banking.bankinglibrary.model.JSON.userConfiguration.TemplateCardConfiguration

data class TemplateCardModel(
    val imageUrl: String? = null,
    val clickUrl: String? = null
) : Parcelable {
    companion object {
        /**
         * Returns null when configuration is null; otherwise it copies the top fields, which may
         * themselves be null.
         */
        fun fromTopConfiguration(configuration: TemplateCardConfiguration?): TemplateCardModel? {
            return configuration?.let {
                TemplateCardModel(it.topImageUrl, it.topLinkUrl)
            }
        }

        fun fromBottomConfiguration(configuration: TemplateCardConfiguration?): TemplateCardModel? {
            return configuration?.let {
                TemplateCardModel(it.bottomImageUrl, it.bottomLinkUrl)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TemplateCardModel> = object : Parcelable.Creator<TemplateCardModel> {
            override fun createFromParcel(parcel: Parcel): TemplateCardModel {
                return TemplateCardModel(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TemplateCardModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * True only when both URLs are non-null and hold a non-whitespace character; for example, an
     * imageUrl of "  " makes it false.
     */
    fun isValid(): Boolean{
        return !imageUrl.isNullOrBlank() && !clickUrl.isNullOrBlank()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(clickUrl)
    }
}
