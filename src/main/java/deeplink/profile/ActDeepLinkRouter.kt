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

/**
 * Routes act links by comparing the first path segment with each handler's name. Every handler
 * receives the whole uri, so it still sees that first segment.
 */
object ActDeepLinkRouter : DeepLinkParser {
    override fun getName(): String = "act"

    // Dispatches on the first path segment; unknown segments fall back to the home screen.
    override fun parse(uri: Uri) = when {
        // Must stay first, because every later branch reads pathSegments[0], which would throw on
        // an empty list.
        uri.pathSegments.isEmpty() -> ProfileDeepLink(ProfileParams)
        // Branches are tried in order, so if two handlers shared a name, only the earlier one
        // would ever be reached.
        uri.pathSegments[0] == SettingsRouteHandler.name -> SettingsRouteHandler.parse(uri)
        uri.pathSegments[0] == PersonalInfoRoute.name -> PersonalInfoRoute.parse(uri)
        uri.pathSegments[0] == AddressDeepLinkParser.name -> AddressDeepLinkParser.parse(uri)
        uri.pathSegments[0] == BankUriRouter.name -> BankUriRouter.parse(uri)
        uri.pathSegments[0] == BillingUriHandler.name -> BillingUriHandler.parse(uri)
        uri.pathSegments[0] == ActiveSaleDeepLinkMatcher.name -> ActiveSaleDeepLinkMatcher.parse(uri)
        uri.pathSegments[0] == OverviewTarget.name -> OverviewTarget.parse(uri)
        uri.pathSegments[0] == SyroNiaFactory.name -> SyroNiaFactory.parse(uri)
        uri.pathSegments[0] == RateAndCommentDeepLinkResolver.name -> RateAndCommentDeepLinkResolver.parse(uri)
        uri.pathSegments[0] == SoldItemsDeepLinkFactory.name -> SoldItemsDeepLinkFactory.parse(uri)
        uri.pathSegments[0] == UnsoldItemsDeepLinkParser.name -> UnsoldItemsDeepLinkParser.parse(uri)
        uri.pathSegments[0] == WatchedDeepLinkHandler.name -> WatchedDeepLinkHandler.parse(uri)
        uri.pathSegments[0] == GenericDeepLinkHandler.name -> GenericDeepLinkHandler.parse(uri)
        uri.pathSegments[0] == CreditCardDeepLinkParser.name -> CreditCardDeepLinkParser.parse(uri)
        uri.pathSegments[0] == ChangePasswordDeepLinkParser.name -> ChangePasswordDeepLinkParser.parse(uri)
        uri.pathSegments[0] == ChangeEmailDeeplinkMatcher.name -> ChangeEmailDeeplinkMatcher.parse(uri)
        uri.pathSegments[0] == MiscDeepLinkHandler.name -> MiscDeepLinkHandler.parse(uri)
        uri.pathSegments[0] == SaleContractDeepLinkHandler.name -> SaleContractDeepLinkHandler.parse(uri)
        uri.pathSegments[0] == NotificationCenterDeepLinkHandler.name -> NotificationCenterDeepLinkHandler.parse(uri)
        uri.pathSegments[0] == NotificationSettingsDeepLink.name -> NotificationSettingsDeepLink.parse(uri)
        uri.pathSegments[0] == CollectionsDeepLinkResolver.name -> CollectionsDeepLinkResolver.parse(uri)
        uri.pathSegments[0] == GivebackUriHandler.name -> GivebackUriHandler.parse(uri)
        // Matching is exact and case-sensitive, so a segment that differs only in case falls
        // through to HomeScreen.
        uri.pathSegments[0] == HelpAndSupportResolver.name -> HelpAndSupportResolver.parse(uri)
        else -> HomeScreen
    }
}
