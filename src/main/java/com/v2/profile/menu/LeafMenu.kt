/*
 * A single menu entry with an optional icon, a title, a deeplink and an enabled flag, which can be
 * sent through a Parcel. Its style is always the same profile cell title style. The nullable icon
 * is written as a presence flag, followed by the value only when the icon is present, and booleans
 * are written as 1 or 0. createFromParcel reads the fields back in exactly the order writeToParcel
 * writes them.
 */
package com.v2.profile.menu

import android.os.Parcel
import android.os.Parcelable
import com.elrino.R
import menuitem.MenuItem

data class LeafMenu(override val icon: Int? = null,
                    override val title: Int,
                    val deeplink: String,
                    override val isEnabled: Boolean = true) : MenuItem, Parcelable {

    override val style: Int
        get() = R.style.ProfileMainCellTitle


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // With icon 5 this writes 1 then 5, and with no icon it writes only 0, so later fields
        // follow directly after.
        icon?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeInt(title)
        dest.writeString(deeplink)
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeafMenu> = object : Parcelable.Creator<LeafMenu> {

            override fun createFromParcel(source: Parcel): LeafMenu {
                // A non-zero flag means the next int is the icon; with a 0 flag nothing more is
                // read and icon stays null.
                val icon = source.readInt().takeIf {
                    it != 0
                }?.let {
                    source.readInt()
                }
                val title = source.readInt()
                // The deeplink is always written as a non-null String, so the assertion holds for
                // data written by writeToParcel.
                val deeplink = source.readString()!!
                val enabled = source.readInt() != 0

                return LeafMenu(icon = icon, title = title, deeplink = deeplink, isEnabled = enabled)
            }

            override fun newArray(size: Int): Array<LeafMenu?> {
                return arrayOfNulls(size)
            }
        }
    }
}
