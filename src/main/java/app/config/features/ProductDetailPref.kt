package app.config.features

/**
 * The remote "listingDays" switch: its name and whether it is on.
 */
class ProductDetailPref : RemoteFeature("listingDays")
