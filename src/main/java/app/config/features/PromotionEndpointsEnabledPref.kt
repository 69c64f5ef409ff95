package app.config.features

/**
 * The remote "promotionEndpointsEnabled" switch: its name and whether it is on.
 */
class PromotionEndpointsEnabledPref : RemoteFeature("promotionEndpointsEnabled")
