/*
 * Sends one exact payment deep link to MelsaVikNavigator and passes every other link to the
 * generic navigator.
 */
package app.deeplink3

class PaymentAwareDeepLinkNavigator(
    private val deepLinkNavigator: DeepLinkNavigator,
    private val paymentNavigator: MelsaVikNavigator
) {
    fun navigate(deepLink: String) {
        // The match is on the exact string, so any variant, such as added query parameters, goes
        // to the generic path.
        if (deepLink == "gg://special-sales/payment") {
            paymentNavigator.handleDeepLink(deepLink)
        } else {
            deepLinkNavigator.navigate(deepLink)
        }
    }
}
