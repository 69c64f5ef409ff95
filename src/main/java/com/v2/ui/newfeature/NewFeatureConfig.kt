/*
 * Carries a show flag, a title and a description, which Gson decodes from JSON and Android
 * components pass as a Parcelable. writeToParcel and CREATOR must keep the same field order.
 */
package com.v2.ui.newfeature

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewFeatureConfig(
    @SerializedName("show")
    val show: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NewFeatureConfig> = object : Parcelable.Creator<NewFeatureConfig> {
            override fun createFromParcel(`in`: Parcel): NewFeatureConfig {
                // Reads the values back in the order they were written, and any nonzero int
                // becomes true.
                return NewFeatureConfig(`in`.readInt() != 0, `in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int): Array<NewFeatureConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (show) 1 else 0)
        out.writeString(title)
        out.writeString(description)
    }
}
