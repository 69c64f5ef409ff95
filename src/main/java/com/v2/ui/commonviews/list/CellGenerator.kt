package com.v2.ui.commonviews.list

import android.os.Parcelable
import com.v2.ui.recyclerview.CellDescription

/**
 * Parcelable source of list cells, passed to the bottom sheet as an argument.
 */
interface CellGenerator : Parcelable {
    fun getCells(): List<CellDescription>
}
