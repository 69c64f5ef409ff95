/*
 * Routes deep links under the "act" parser name to the handler whose name equals the URI's first
 * path segment, and passes the whole URI to that handler's resolve. The branches are tested from
 * top to bottom and the first match wins, so if two handlers ever reported the same name, the
 * later branch could never be reached. A URI without path segments maps to the plain profile
 * destination, and a segment that no handler claims ends at HomeScreen.
 */
package deeplink.profile

import android.net.Uri
import app.crashlytics.DeepLinkParser
import app.settings.SettingsRouteHandler
import app.route.profile.PersonalInfoRoute
import app.deeplink.address.AddressDeepLinkParser
import bank2.BankUriRouter
import app.billing.BillingUriHandler
import deeplink.activesale.ActiveSaleDeepLinkMatcher
import overview.OverviewTarget
import syronia.SyroNiaFactory
import deeplink.rateandcomment.RateAndCommentDeepLinkResolver
import app.solditems.SoldItemsDeepLinkFactory
import deeplink.unsolditems.UnsoldItemsDeepLinkParser
import app.destination.WatchedDeepLinkHandler
import generic.GenericDeepLinkHandler
import deeplink.creditcard.CreditCardDeepLinkParser
import app.deeplink.changepassword.ChangePasswordDeepLinkParser
import deeplink.changeemail.ChangeEmailDeeplinkMatcher
import misc.MiscDeepLinkHandler
import app.deeplink.salecontract.SaleContractDeepLinkHandler
import app.notification.NotificationCenterDeepLinkHandler
import notifications.NotificationSettingsDeepLink
import app.deeplink.collections.CollectionsDeepLinkResolver
import app.deeplink.giveback.GivebackUriHandler
import navigation.help.HelpAndSupportResolver
import home.HomeScreen
import coupons.CouponsDeepLinkParser

object ActDeepLinkRouter : DeepLinkParser {
    /**
     * This is the name under which the router is registered as a DeepLinkParser. ProfileDeepLink
     * also points back to this object as its parser.
     */
    override fun getName(): String = "act"

    // Dispatches on the first path segment; unknown segments fall back to the home screen.
    override fun parse(uri: Uri) = when {
        // This check comes first so that the pathSegments[0] reads below never run on an empty
        // list, which would throw IndexOutOfBoundsException. In that case the result is
        // ProfileDeepLink(ProfileParams).
        uri.pathSegments.isEmpty() -> ProfileDeepLink(ProfileParams)
        // Each handler gets the unmodified URI, so the matched name is still at pathSegments[0]
        // when that handler's resolve runs.
        uri.pathSegments[0] == SettingsRouteHandler.getName() -> SettingsRouteHandler.resolve(uri)
        uri.pathSegments[0] == PersonalInfoRoute.getName() -> PersonalInfoRoute.resolve(uri)
        uri.pathSegments[0] == AddressDeepLinkParser.getName() -> AddressDeepLinkParser.resolve(uri)
        uri.pathSegments[0] == BankUriRouter.getName() -> BankUriRouter.resolve(uri)
        uri.pathSegments[0] == BillingUriHandler.getName() -> BillingUriHandler.resolve(uri)
        uri.pathSegments[0] == ActiveSaleDeepLinkMatcher.getName() -> ActiveSaleDeepLinkMatcher.resolve(uri)
        uri.pathSegments[0] == OverviewTarget.getName() -> OverviewTarget.resolve(uri)
        uri.pathSegments[0] == SyroNiaFactory.getName() -> SyroNiaFactory.resolve(uri)
        uri.pathSegments[0] == RateAndCommentDeepLinkResolver.getName() -> RateAndCommentDeepLinkResolver.resolve(uri)
        uri.pathSegments[0] == SoldItemsDeepLinkFactory.getName() -> SoldItemsDeepLinkFactory.resolve(uri)
        uri.pathSegments[0] == UnsoldItemsDeepLinkParser.getName() -> UnsoldItemsDeepLinkParser.resolve(uri)
        uri.pathSegments[0] == WatchedDeepLinkHandler.getName() -> WatchedDeepLinkHandler.resolve(uri)
        uri.pathSegments[0] == GenericDeepLinkHandler.getName() -> GenericDeepLinkHandler.resolve(uri)
        uri.pathSegments[0] == CreditCardDeepLinkParser.getName() -> CreditCardDeepLinkParser.resolve(uri)
        uri.pathSegments[0] == ChangePasswordDeepLinkParser.getName() -> ChangePasswordDeepLinkParser.resolve(uri)
        uri.pathSegments[0] == ChangeEmailDeeplinkMatcher.getName() -> ChangeEmailDeeplinkMatcher.resolve(uri)
        uri.pathSegments[0] == MiscDeepLinkHandler.getName() -> MiscDeepLinkHandler.resolve(uri)
        uri.pathSegments[0] == SaleContractDeepLinkHandler.getName() -> SaleContractDeepLinkHandler.resolve(uri)
        uri.pathSegments[0] == NotificationCenterDeepLinkHandler.getName() -> NotificationCenterDeepLinkHandler.resolve(uri)
        uri.pathSegments[0] == NotificationSettingsDeepLink.getName() -> NotificationSettingsDeepLink.resolve(uri)
        uri.pathSegments[0] == CollectionsDeepLinkResolver.getName() -> CollectionsDeepLinkResolver.resolve(uri)
        uri.pathSegments[0] == GivebackUriHandler.getName() -> GivebackUriHandler.resolve(uri)
        uri.pathSegments[0] == CouponsDeepLinkParser.getName() -> CouponsDeepLinkParser.resolve(uri)
        // Names are compared with exact, case-sensitive String equality, so a segment that differs
        // only in case falls through to the else branch.
        uri.pathSegments[0] == HelpAndSupportResolver.getName() -> HelpAndSupportResolver.resolve(uri)
        else -> HomeScreen
    }
}
