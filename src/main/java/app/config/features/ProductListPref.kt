package app.config.features

/**
 * The remote "loyalUser" switch: its name and whether it is on.
 */
class ProductListPref : RemoteFeature("loyalUser")
