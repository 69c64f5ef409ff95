/*
 * A mutable holder for one saved Parcelable state, which is null until something is stored.
 */
package com.v2.ui.recyclerview

import android.os.Parcelable

data class RecyclerStateStorage(
    var state: Parcelable? = null,
)
