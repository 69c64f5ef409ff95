/*
 * Holds an optional referrer URI plus host, package and type strings, and carries them between
 * Android components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them (URI, host, package, type), so reordering one side without the other
 * would shift values into the wrong fields.
 */
package com.elrino.deeplink

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class Referrer(
        private val referrerUri: Uri?,
        private val referrerHost: String?,
        private val referrerPackage: String?,
        private val referrerType: String?) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = ReferrerCreator()
    }

    constructor(parcel: Parcel) : this(
            parcel.readParcelable<Uri>(Uri::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    fun getReferrerHost() = referrerHost

    fun getReferrerPackage() = referrerPackage

    fun getReferrerUri() = referrerUri

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable and writeString both accept null, so absent fields come back as null.
        parcel.writeParcelable(referrerUri, flags)
        parcel.writeString(referrerHost)
        parcel.writeString(referrerPackage)
        parcel.writeString(referrerType)
    }

    class ReferrerCreator : Parcelable.Creator<Referrer> {

        override fun createFromParcel(parcel: Parcel): Referrer = Referrer(parcel)

        override fun newArray(size: Int): Array<Referrer?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

}
