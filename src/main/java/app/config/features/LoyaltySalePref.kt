package app.config.features

/**
 * The remote "loyaltySale" switch: its name and whether it is on.
 */
class LoyaltySalePref : RemoteFeature("loyaltySale")
