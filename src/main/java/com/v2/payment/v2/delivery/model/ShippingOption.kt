/*
 * Describes one selectable delivery option inside a group, with JSON field names for Gson and
 * hand-written Parcelable support. writeToParcel and createFromParcel must keep the same field
 * order, because the parcel holds no field names. extraInfo and requestInfo hand off to their own
 * parcel code partway through the stream.
 */
package com.v2.payment.v2.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.v2.payment.basket.model.ExtraInfo
import com.google.gson.annotations.SerializedName

data class ShippingOption(
    @SerializedName("id")
    val id: String,

    @SerializedName("groupId")
    val groupId: String,

    @SerializedName("type")
    val type: DeliveryFeeType,

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("extraInfo")
    val extraInfo: ExtraInfo?,

    @SerializedName("requestInfo")
    val requestInfo: ShippingOptionRequestInfo,

    @SerializedName("selected")
    val selected: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(groupId)
            // The enum is stored by name and restored with valueOf, so renaming a DeliveryFeeType
            // constant breaks reading of parcels written with the old name.
            writeString(type.name)
            writeString(title)
            writeString(subtitle)
            // A 1 or 0 flag comes before the optional extraInfo, and the reader checks this flag
            // before deciding whether to read an ExtraInfo.
            extraInfo?.apply {
                writeInt(1)
                extraInfo.writeToParcel(out, flags)
            } ?: writeInt(0)
            requestInfo.writeToParcel(out, flags)
            // The boolean is stored as an int, and any non-zero value reads back as true.
            writeInt(if (selected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShippingOption> {
        override fun createFromParcel(parcel: Parcel): ShippingOption {
            val shippingOption = ShippingOption(
                id = parcel.readString()!!,
                groupId = parcel.readString()!!,
                type = DeliveryFeeType.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                extraInfo = if (parcel.readInt() == 0) null else ExtraInfo.createFromParcel(parcel),
                requestInfo = ShippingOptionRequestInfo.createFromParcel(parcel),
                selected = parcel.readInt() != 0,
            )

            return shippingOption
        }

        override fun newArray(size: Int): Array<ShippingOption?> {
            return arrayOfNulls(size)
        }
    }
}
