/*
 * Models for tracking an order as a guest: a request with an order code, phone number and optional
 * captcha fields, and a response made of order, buyer, seller and product parts. The response
 * parcels itself by writing each part in turn, and its CREATOR rebuilds it by reading the parts
 * back from the same parcel in the same order. Each part's writeToParcel and createFromParcel must
 * therefore match field for field. Nullable Int and Boolean values are stored as a presence int
 * followed by the value.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.BaseResponse
import java.math.BigDecimal

class GuestOrderTracking {

    data class GuestOrderTrackingRequest(
        val orderCode: String,
        val phoneNumber: String,
        val captchaToken: String?,
        val captchaType: String?,
    )

    data class GuestOrderTrackingResponse(
        val order: Order,
        val buyer: Buyer,
        val seller: Seller,
        val product: Product,
    ) : BaseResponse() {

        /**
         * The four parts are written back to back with no lengths or markers, so adding or
         * reordering a field in any part shifts every read that comes after it.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            order.writeToParcel(out, flags)
            buyer.writeToParcel(out, flags)
            seller.writeToParcel(out, flags)
            product.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<GuestOrderTrackingResponse> {
            override fun createFromParcel(parcel: Parcel): GuestOrderTrackingResponse {
                // Each nested createFromParcel moves the parcel position forward, so the argument
                // order here must match the write order above: order, buyer, seller, product.
                return GuestOrderTrackingResponse(
                    Order.createFromParcel(parcel),
                    Buyer.createFromParcel(parcel),
                    Seller.createFromParcel(parcel),
                    Product.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GuestOrderTrackingResponse?> {
                // arrayOfNulls returns an array of the requested size with every slot set to null,
                // which is what the Creator contract asks for.
                return arrayOfNulls(size)
            }
        }

    }

    data class Order(
        val cargoText: String?,

        val isFreeShipping: Boolean,

        val price: BigDecimal?,

        val description: String?,

        val orderCode: String?,

        ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(cargoText)
            // The non-null Boolean is stored as a bare int, and the reader treats any non-zero
            // value as true.
            out.writeInt(if (isFreeShipping)1 else 0)
            // The BigDecimal goes through Java serialization, and a null price comes back as null
            // from readSerializable, which the cast to BigDecimal? accepts.
            out.writeSerializable(if(price == null) null else price)
            out.writeString(description)
            out.writeString(orderCode)
        }

        companion object CREATOR : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel): Order {
                 // Kotlin evaluates these arguments left to right, so the reads follow the write
                 // order: cargoText, free-shipping int, price, description, orderCode.
                 val data = Order(
                     parcel.readString(),
                     parcel.readInt() != 0,
                     parcel.readSerializable() as BigDecimal?,
                     parcel.readString(),
                     parcel.readString())
                return data
            }

            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Buyer(
        val newsletter: Boolean?,

        val smsNewsletter: Boolean?,

        val userName: String?,

        val email: String?,

        val id: Int?,

        val address: String?,

        val phoneNumber: String?,

        val guestUser: Boolean,
        ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * For a nullable value, 0 means null and nothing else is written, while 1 is followed by
         * the value. For example, newsletter = false writes 1 then 0, and newsletter = null writes
         * only 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (newsletter == null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(if (newsletter) 1 else 0)
            }
            if (smsNewsletter == null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(if (smsNewsletter) 1 else 0)
            }

            out.writeString(userName)
            out.writeString(email)
            if(id == null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(id)
            }
            out.writeString(address)
            out.writeString(phoneNumber)
            // guestUser cannot be null, so it gets no presence int, only 1 or 0.
            out.writeInt(if (guestUser)1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Buyer> {
            override fun createFromParcel(parcel: Parcel): Buyer {
                // Each inner readInt for a value runs only when its presence int is non-zero, so a
                // null field consumes one int and a set field consumes two, which matches the
                // writer.
                return Buyer(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Buyer?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Seller(
        val name: String?,
        ) : Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeString accepts null, so a missing name needs no separate flag.
            out.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Seller> {
            override fun createFromParcel(parcel: Parcel): Seller {
                return Seller(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Seller?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Product(
        val id: Int?,

        val title: String?,

        val count: String?,

        val image: String?,
        )  : Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The same presence scheme as Buyer.id applies here: id = 42 writes 1 then 42, and
            // null writes only 0.
            if(id == null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(id)
            }
            out.writeString(title)
            out.writeString(count)
            out.writeString(image)

        }

        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                // The presence int is read first, and the id itself is read only when that int is
                // non-zero.
                return Product(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }


}
