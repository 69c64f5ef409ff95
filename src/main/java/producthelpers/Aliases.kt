package producthelpers

/** The product page's analytics, written as app.inject.productdetail.ProductDetailReporter. */
typealias ProductDetailAnalyticsHelper = app.inject.productdetail.ProductDetailReporter
