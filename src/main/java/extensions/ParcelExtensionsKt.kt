/*
 * Copies Parcelables through a Parcel and converts them to and from Base64 text of the marshalled
 * Parcel bytes. Each function obtains a pooled Parcel and recycles it in finally, so the Parcel is
 * released even when reading or decoding throws.
 */
package extensions

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

inline fun <reified T : Parcelable> T.copyParcelable(): T {
    val parcel = Parcel.obtain()
    try {
        parcel.writeParcelable(this, 0)
        // The position must be rewound to 0 so the read starts at the record that was just
        // written.
        parcel.setDataPosition(0)
        // The !! turns a null read into a NullPointerException.
        return parcel.readParcelable<T>(this::class.java.classLoader)!!
    } finally {
        parcel.recycle()
    }
}

fun <T : Parcelable> String.unmarshallFromBase64(classLoader: ClassLoader?): T {
    // The input must be Base64 produced by marshallToBase64, and classLoader must be able to load
    // the class that was written.
    val bytes = Base64.decode(this, Base64.DEFAULT)
    val parcel = Parcel.obtain()
    try {
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)

        return parcel.readParcelable(classLoader)!!
    } finally {
        parcel.recycle()
    }
}

fun <T : Parcelable> T.marshallToBase64(): String {
    val parcel = Parcel.obtain()
    try {
        parcel.writeParcelable(this, 0)
        parcel.setDataPosition(0)
        // Base64.DEFAULT output contains line breaks, which decoding with DEFAULT accepts.
        return Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)
    } finally {
        parcel.recycle()
    }
}
