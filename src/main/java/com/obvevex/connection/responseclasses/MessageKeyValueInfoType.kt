/*
 * Message-style key/value info: a BaseKeyValueInfoType built with the tag MESSAGE that wraps one
 * MessageDetail. In its parcel form it stores only the MessageDetail fields, and CREATOR rebuilds
 * the wrapper from them through MessageDetail.CREATOR. MessageDetail overrides equals and hashCode
 * because it holds an array, which the generated data-class versions would compare by reference.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessageKeyValueInfoType(
    @SerializedName("messageDetail")
    val messageDetail: MessageDetail
) : BaseKeyValueInfoType("MESSAGE") {

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<MessageKeyValueInfoType> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    // Reads exactly what writeToParcel writes: title, info and the string array.
                    // No MESSAGE tag is stored, because the constructor passes it to the base
                    // class again.
                    MessageKeyValueInfoType(MessageDetail.CREATOR.createFromParcel(this))
                }

            override fun newArray(size: Int): Array<MessageKeyValueInfoType?> = arrayOfNulls(size)
        }
    }

    data class MessageDetail(
        @SerializedName("title")
        val title: String?,
        @SerializedName("info")
        val info: String?,
        @SerializedName("boldValues")
        val boldValues: Array<String>?
    ) : Parcelable {
        companion object {
            @JvmField
            @Suppress("UNUSED")
            val CREATOR = object : Parcelable.Creator<MessageDetail> {
                override fun createFromParcel(parcel: Parcel) =
                    with(parcel) {
                        MessageDetail(
                            readString(),
                            readString(),
                            createStringArray()
                        )
                    }

                override fun newArray(size: Int): Array<MessageDetail?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                writeString(title)
                writeString(info)
                writeStringArray(boldValues)
            }

        /**
         * boldValues is compared by content: two nulls are equal, a null and a non-null are not,
         * and two arrays are equal when their elements match in order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageDetail) return false

            if (title != other.title) return false
            if (info != other.info) return false
            if (boldValues != null) {
                if (other.boldValues == null) return false
                if (!boldValues.contentEquals(other.boldValues)) return false
            } else if (other.boldValues != null) return false

            return true
        }

        /**
         * Hashes the array by content so that it agrees with equals. For example, if all three
         * fields are null, the result is 0.
         */
        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + (info?.hashCode() ?: 0)
            result = 31 * result + (boldValues?.contentHashCode() ?: 0)
            return result
        }
    }

    override fun describeContents() = 0

    /**
     * Delegates the whole parcel to messageDetail, so the wrapper adds no bytes of its own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        messageDetail.writeToParcel(dest, flags)
}
