package app.config.features

/**
 * The remote "payPal" switch: its name and whether it is on.
 */
class PayPalPref : RemoteFeature("payPal")
