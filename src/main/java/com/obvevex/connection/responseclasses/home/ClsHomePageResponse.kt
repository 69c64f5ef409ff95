/*
 * Wraps the home page's list of cells, taken from the JSON key "views", and makes it parcelable.
 * Each cell is written with writeParcelable, which records its concrete class. createFromParcel
 * then rebuilds each subclass through readParcelable using this class's loader.
 */
package com.obvevex.connection.responseclasses.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto

data class ClsHomePageResponse(
    @SerializedName(value = "views")
    val cells : List<BaseCellDto>?
) : BaseResponse() {
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClsHomePageResponse> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ClsHomePageResponse{
                var cells :  List<BaseCellDto>?=null

                // Same layout as writeToParcel: a 0 means a null list, and a 1 is followed by the
                // size.
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    val list = ArrayList<BaseCellDto?>(size)

                    (0 until size).forEach { _ ->
                        list.add(source.readParcelable<BaseCellDto>(ClsHomePageResponse::class.java.classLoader))
                    }
                    cells = list as List<BaseCellDto>
                }

                return ClsHomePageResponse(cells)
            }

            override fun newArray(size: Int): Array<ClsHomePageResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * The layout must stay in step with CREATOR: the flag, then the size, then one parcelable per
     * cell.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cells ==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(cells.size)
            cells.forEach {
                dest.writeParcelable(it,flags)
            }
        }
    }
}
