package app.config.features

/**
 * The remote "ordersShippingInfo" switch: its name and whether it is on.
 */
class OrdersShippingInfoPref : RemoteFeature("ordersShippingInfo")
