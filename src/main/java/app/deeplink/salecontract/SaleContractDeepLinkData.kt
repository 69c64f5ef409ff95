/*
 * Holds the sale code taken from a sale-contract deep link URI.
 */
package app.deeplink.salecontract

import app.crashlytics.DeepLinkData

internal data class SaleContractDeepLinkData(val saleCode: String) : DeepLinkData
