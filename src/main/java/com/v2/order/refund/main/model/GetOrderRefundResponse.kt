/*
 * Holds the refund start reply that Gson fills: the product plus two reason lists, one for a
 * received product and one for a product not received. All three fields are lateinit and set only
 * by deserialization. equals, hashCode and toString read every field, so they throw if the JSON
 * lacked any of these keys.
 */
package com.v2.order.refund.main.model

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import app.order.product.OrderProduct
import app.order.reason.OrderReason

class GetOrderRefundResponse : BaseResponse() {

    @SerializedName("productInfo")
    internal lateinit var product: OrderProduct

    /**
     * An empty JSON array gives an empty list; a missing key leaves the field unset.
     */
    @SerializedName("productReceivedReasons")
    internal lateinit var productReceivedReasons: List<OrderReason>

    @SerializedName("productNotReceivedReasons")
    internal lateinit var productNotReceivedReasons: List<OrderReason>


    /**
     * Compares only the three declared fields; fields inherited from BaseResponse take no part in
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetOrderRefundResponse) return false

        if (product != other.product) return false
        if (productReceivedReasons != other.productReceivedReasons) return false
        if (productNotReceivedReasons != other.productNotReceivedReasons) return false

        return true
    }

    /**
     * Uses the same field order as equals, multiplying by 31 between fields, so equal replies hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + productReceivedReasons.hashCode()
        result = 31 * result + productNotReceivedReasons.hashCode()
        return result
    }

    override fun toString(): String =
        "GetOrderRefundResponse(" +
                "product=$product, " +
                "productReceivedReasons=$productReceivedReasons, " +
                "productNotReceivedReasons=$productNotReceivedReasons)"

}
