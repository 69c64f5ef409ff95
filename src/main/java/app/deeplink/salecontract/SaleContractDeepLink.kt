/*
 * Sale-contract destination that hands its handler and parsed sale-code data upward.
 */
package app.deeplink.salecontract

import app.crashlytics.DeepLinkDestination

internal data class SaleContractDeepLink(
    override val data: SaleContractDeepLinkData
): DeepLinkDestination(
    SaleContractDeepLinkHandler,
    data
)
