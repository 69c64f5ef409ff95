package app.config.features

import com.google.gson.annotations.SerializedName

/**
 * The remote "ordersShippingInfo" switch: its name, whether it is on, and in its options the
 * "message" shown above the bought items.
 */
class OrdersShippingInfoPref : RemoteFeature("ordersShippingInfo") {

    @SerializedName("options")
    var options: HashMap<String, String>? = null
        private set
}
