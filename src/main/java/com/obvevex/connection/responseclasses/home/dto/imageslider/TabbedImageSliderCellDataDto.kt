/*
 * Carries the view data of a tabbed image slider and flattens it to and from an Android Parcel.
 * writeToParcel writes the image list as a count followed by each element, then writes each
 * nullable field behind an int presence flag: 0 for null, or 1 followed by the value.
 * CREATOR.createFromParcel reads back the same sequence, so both methods must keep the same field
 * order.
 */
package com.obvevex.connection.responseclasses.home.dto.imageslider

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TabbedImageSliderCellDataDto(
    @SerializedName("imageInfos")
    val imageInfoList: List<TabbedImageSliderImageInfoDto>,
    @SerializedName("tabInfos")
    val tabInfoList: List<TabbedImageSliderTabInfoDto>?,
    @SerializedName("ratio")
    val ratio: Double?,
    @SerializedName("indicatorPreference")
    val indicatorPreference: TabbedImageSliderIndicatorPreferenceDto?,
    @SerializedName("scrollInterval")
    val scrollInterval: Long?,
    @SerializedName("addPageTransformer")
    val addPageTransformer: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many elements follow; an empty list writes
        // just 0.
        parcel.writeInt(imageInfoList.size)
        imageInfoList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Null and empty are kept apart: null writes only 0, while an empty list writes 1 and then
        // a size of 0.
        if (tabInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tabInfoList.size)
            tabInfoList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (ratio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(ratio)
        }
        if (indicatorPreference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            indicatorPreference.writeToParcel(parcel, flags)
        }
        if (scrollInterval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(scrollInterval)
        }
        // The Boolean goes in as an int after its flag: true writes 1 then 1, false writes 1 then
        // 0, and null writes only 0.
        if (addPageTransformer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (addPageTransformer) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabbedImageSliderCellDataDto> {
        override fun createFromParcel(parcel: Parcel): TabbedImageSliderCellDataDto {
            // Kotlin evaluates these arguments left to right, which is the order in which each
            // read consumes the parcel; reordering the parameters or arguments would shift every
            // later read.
            return TabbedImageSliderCellDataDto(
                parcel.readInt().let { size ->
                    ArrayList<TabbedImageSliderImageInfoDto>(size).apply {
                        // Reads exactly the written number of elements, and each element's CREATOR
                        // consumes only that element's own fields.
                        repeat(size) {
                            add(TabbedImageSliderImageInfoDto.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    // This is reached only when the presence flag was nonzero, so the next int is
                    // the tab count.
                    parcel.readInt().let { size ->
                        ArrayList<TabbedImageSliderTabInfoDto>(size).apply {
                            repeat(size) {
                                add(TabbedImageSliderTabInfoDto.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else TabbedImageSliderIndicatorPreferenceDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TabbedImageSliderCellDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
