/*
 * Holds one basket info cell's message, alignment, optional extra info, left-info flag and
 * severity behind plain getters, and carries them across an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because a Parcel stores no
 * field names. The enums travel by constant name, and the nullable extraInfo gets an int flag in
 * front of it.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasketInfoCellDataDto(
    @SerializedName("message")
    private val message: String,
    @SerializedName("alignment")
    private val alignment: TextAlignment,
    @SerializedName("extraInfo")
    private val extraInfo: ExtraInfo?,
    @SerializedName("showLeftInfo")
    private val showLeftInfo: Boolean,
    @SerializedName("infoType")
    private val infoType: MessageSeverity
) : Parcelable {

    fun getMessage() = message

    fun getAlignment() = alignment

    fun getExtraInfo() = extraInfo

    fun getShowLeftInfo() = showLeftInfo

    fun getInfoType() = infoType

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BasketInfoCellDataDto> {
            override fun createFromParcel(parcel: Parcel): BasketInfoCellDataDto {
                // Arguments are evaluated left to right, so each read takes the next value
                // writeToParcel wrote. A stored name that matches no TextAlignment or
                // MessageSeverity constant makes valueOf throw.
                return BasketInfoCellDataDto(
                    parcel.readString()!!,
                    parcel.readString()!!.let { TextAlignment.valueOf(it) },
                    parcel.readInt().let { if (it == 0) null else it.let { ExtraInfo.CREATOR.createFromParcel(parcel) } },
                    parcel.readInt().let { it != 0 },
                    parcel.readString()!!.let { MessageSeverity.valueOf(it) })
            }

            override fun newArray(size: Int): Array<BasketInfoCellDataDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(alignment.name)
        // Writes flag 1 followed by ExtraInfo's own fields, or flag 0 alone, and the reader checks
        // that flag before handing off to ExtraInfo.CREATOR.
        extraInfo.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                this.writeToParcel(out, flags)
            }
        }
        out.writeInt(if (showLeftInfo) 1 else 0)
        out.writeString(infoType.name)
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
