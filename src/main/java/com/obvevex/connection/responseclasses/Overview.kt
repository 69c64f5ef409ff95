/*
 * Parcelable holder of title, desc and a required type, with parcel code generated by Parcelize.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Overview(
      val title: String?,
      val desc: String?,
      val type: String
) : Parcelable {

}
