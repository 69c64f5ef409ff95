/*
 * Gson builds this from a seller profile reply, writing each field from the JSON key in its
 * SerializedName. Callers read the public getters, while the private setters and private fields
 * keep every field but favorite from being set outside this class. equals, hashCode and toString
 * cover the same seventeen fields in the same order. A new field must be added to all three so
 * that equal objects keep hashing alike.
 */
package com.v2.sellerprofile.data

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsCity
import app.sellerprofile.model.ProfileBillingInfo

class SellerProfileResponse : BaseResponse() {

    /**
     * nick is lateinit and non-null, so it has no default. If the reply lacks "nick" or sends it
     * as null, any read throws UninitializedPropertyAccessException, including the reads in
     * equals, hashCode and toString.
     */
    @SerializedName("nick")
    lateinit var nick: String
        /**
         * Gson writes the field by reflection, so private set blocks only code outside this class,
         * not parsing.
         */
        private set

    @SerializedName("registerDate")
    var registerDate: String? = null
        private set

    @SerializedName("image")
    var image: String? = null
        private set

    /**
     * A non-null Int that starts at 0, which stays in place when the key is absent.
     */
    @SerializedName("processCount")
    var processCount: Int = 0
        private set

    /**
     * ribbonType, phoneVerified and the four productStoreType fields have no public getter; in
     * this class they are read only by equals, hashCode and toString.
     */
    @SerializedName("ribbonType")
    private var ribbonType: String? = null

    @SerializedName("phoneVerified")
    private var phoneVerified: Boolean? = null

    @SerializedName("sellerBadge")
    var sellerBadge: Int? = null
        private set

    @SerializedName("city")
    var city: ClsCity? = null
        private set

    /**
     * favorite alone keeps a public setter, so outside code can change it after parsing, which
     * changes what equals and hashCode return for this object.
     */
    @SerializedName("favorite")
    var favorite: Boolean? = null

    @SerializedName("billingInfo")
    var billingInfo: ProfileBillingInfo? = null
        private set

    @SerializedName("aboutDescription")
    var aboutDescription: String? = null
        private set

    @SerializedName("isAskQuestionDisabled")
    var isAskQuestionDisabled: Boolean? = null
        private set

    @SerializedName("askQuestionInfoMessage")
    var askQuestionInfoMessage: String? = null
        private set

    @SerializedName("productStoreTypeDescription")
    private var productStoreTypeDescription: String? = null

    @SerializedName("productStoreTypeCargoDescription")
    private var productStoreTypeCargoDescription: String? = null

    @SerializedName("productStoreTypeInternational")
    private var productStoreTypeInternational: String? = null

    @SerializedName("productStoreTypeInternationalInfoUrl")
    private var productStoreTypeInternationalInfoUrl: String? = null

    /**
     * Compares field by field and stops at the first mismatch; nullable fields use Kotlin's
     * null-aware ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerProfileResponse) return false

        if (nick != other.nick) return false
        if (registerDate != other.registerDate) return false
        if (image != other.image) return false
        if (processCount != other.processCount) return false
        if (ribbonType != other.ribbonType) return false
        if (phoneVerified != other.phoneVerified) return false
        if (sellerBadge != other.sellerBadge) return false
        if (city != other.city) return false
        if (favorite != other.favorite) return false
        if (billingInfo != other.billingInfo) return false
        if (aboutDescription != other.aboutDescription) return false
        if (isAskQuestionDisabled != other.isAskQuestionDisabled) return false
        if (askQuestionInfoMessage != other.askQuestionInfoMessage) return false
        if (productStoreTypeDescription != other.productStoreTypeDescription) return false
        if (productStoreTypeCargoDescription != other.productStoreTypeCargoDescription) return false
        if (productStoreTypeInternational != other.productStoreTypeInternational) return false
        if (productStoreTypeInternationalInfoUrl != other.productStoreTypeInternationalInfoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from nick, so an unset nick throws here. Each later step multiplies by 31 and
        // adds the next field's hash, with 0 for null.
        var result = nick.hashCode()
        result = 31 * result + (registerDate?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        // processCount is added as its own value. With nick hash h and registerDate and image
        // null, the result here is 29791*h + processCount.
        result = 31 * result + processCount
        result = 31 * result + (ribbonType?.hashCode() ?: 0)
        result = 31 * result + (phoneVerified?.hashCode() ?: 0)
        result = 31 * result + (sellerBadge?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (favorite?.hashCode() ?: 0)
        result = 31 * result + (billingInfo?.hashCode() ?: 0)
        result = 31 * result + (aboutDescription?.hashCode() ?: 0)
        result = 31 * result + (isAskQuestionDisabled?.hashCode() ?: 0)
        result = 31 * result + (askQuestionInfoMessage?.hashCode() ?: 0)
        result = 31 * result + (productStoreTypeDescription?.hashCode() ?: 0)
        result = 31 * result + (productStoreTypeCargoDescription?.hashCode() ?: 0)
        result = 31 * result + (productStoreTypeInternational?.hashCode() ?: 0)
        result = 31 * result + (productStoreTypeInternationalInfoUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, private ones included, in the same order as equals and hashCode.
     */
    override fun toString(): String {
        return "SellerProfileResponse(nick=$nick, registerDate=$registerDate, image=$image, processCount=$processCount, ribbonType=$ribbonType, phoneVerified=$phoneVerified, sellerBadge=$sellerBadge, city=$city, favorite=$favorite, billingInfo=$billingInfo, aboutDescription=$aboutDescription, isAskQuestionDisabled=$isAskQuestionDisabled, askQuestionInfoMessage=$askQuestionInfoMessage, productStoreTypeDescription=$productStoreTypeDescription, productStoreTypeCargoDescription=$productStoreTypeCargoDescription, productStoreTypeInternational=$productStoreTypeInternational, productStoreTypeInternationalInfoUrl=$productStoreTypeInternationalInfoUrl)"
    }


}
