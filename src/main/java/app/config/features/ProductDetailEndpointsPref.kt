package app.config.features

/**
 * The remote "productDetailEndpointsEnabled" switch: its name and whether it is on.
 */
class ProductDetailEndpointsPref : RemoteFeature("productDetailEndpointsEnabled")
