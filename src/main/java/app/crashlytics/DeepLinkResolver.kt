/*
 * Turns an incoming intent into a DeepLinkDestination. Push intents go to the injected router. All
 * other intents have their data URI's host matched against a fixed list of parsers, and the first
 * parser whose name equals the host resolves it. Hosts that match nothing are logged and recorded
 * to Crashlytics as a non-fatal, then resolved as the home link, so unknown links still get a
 * destination.
 */
package app.crashlytics

import android.content.Intent
import android.net.Uri
import app.intent.DeepLinkRouter
import app.deeplink.PlayStoreDeepLinkHandler
import app.deeplink.browser.BrowserDeepLinkResolver
import app.deeplink.giveback.GivebackUriHandler
import app.deeplink.scheme.DdUriHandler
import app.deeplink.sendmessage.SendMessageDeepLinkParser
import app.notification.NotificationCenterDeepLinkHandler
import app.route.auth.LoginDeepLinkHandler
import campaign2.CampaignRouter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import deeplink.basket.BasketDeeplinkMatcher
import deeplink.collection.CollectionDeepLinkParser
import deeplink.messages.MessagesDeepLinkParser
import deeplink.product.ProductDeepLinkParser
import deeplink.profile.ActDeepLinkRouter
import deeplink.routes.RegisterRouteResolver
import deeplink.sell.SellDeepLinkHandler
import deeplink.seller.SellerProfileMatcher
import home.HomeDeepLink
import makereview.MakeReviewDeepLinkParser
import navigation.forgotpassword.ForgotPasswordResolver
import javax.inject.Provider
import page.PageDeepLinkHandler
import search.deeplink.SearchDeepLinkParser
import target.TargetDeepLinkHandler
import zenvetra.ZenveTraFactory

/**
 * Resolves incoming Intents and URIs into a corresponding [DeepLinkDestination].
 *
 * This class routes incoming data to an appropriate handler.
 * If the URI host is recognized, it delegates to the relevant handler.
 * If not recognized, it reports the URI to Crashlytics and falls back to the home page.
 *
 * Supports:
 *   - Push notifications
 *   - Generic URIs (via specialized parsers)
 */
class DeepLinkResolver(
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val pushNotificationResolverProvider: Provider<DeepLinkRouter>
) {
    /**
     * The push flag alone decides the route, so a push intent's data URI is never inspected here.
     */
    fun resolveIntent(intent: Intent): DeepLinkDestination {
        // A missing extra reads as false, so intents without it take the URI path.
        val isPush = intent.getBooleanExtra("isPush", false)
        return if (isPush) {
            // The router is fetched from the Provider on each push intent rather than held by this
            // class, so it is only obtained when a push arrives.
            pushNotificationResolverProvider.get().route(intent)
        } else {
            // Non-push intents must carry a data URI, because a null one throws a
            // NullPointerException here.
            val uri = intent.data!!
            resolveUri(uri = uri)
        }
    }

    private fun resolveUri(uri: Uri): DeepLinkDestination {
        StringBuilder().append("Received Deep Link URI: ").append(uri)
        // Branches are tried top to bottom, and the first name equal to the host wins, so if two
        // parsers report the same name the later one is never reached. A URI with no host gives
        // null, which falls to the else branch unless some listed name is null.
        val destination = when (uri.host) {
            HomeDeepLink.getName() -> HomeDeepLink.resolve(uri)
            ProductDeepLinkParser.getName() -> ProductDeepLinkParser.resolve(uri)
            SearchDeepLinkParser.getType() -> SearchDeepLinkParser.parse(uri)
            MessagesDeepLinkParser.getName()  -> MessagesDeepLinkParser.parse(uri)
            BasketDeeplinkMatcher.getPathKey() -> BasketDeeplinkMatcher.resolve(uri)
            DdUriHandler.getName()  -> DdUriHandler.resolve(uri)
            TargetDeepLinkHandler.getName()  -> TargetDeepLinkHandler.resolve(uri)
            ZenveTraFactory.getPath() -> ZenveTraFactory.fromUri(uri)
            BrowserDeepLinkResolver.getName() -> BrowserDeepLinkResolver.resolve(uri)
            ActDeepLinkRouter.getName() -> ActDeepLinkRouter.resolve(uri)
            LoginDeepLinkHandler.getName() -> LoginDeepLinkHandler.resolve(uri)
            RegisterRouteResolver.getName() -> RegisterRouteResolver.resolve(uri)
            SellDeepLinkHandler.getName() -> SellDeepLinkHandler.resolve(uri)
            ForgotPasswordResolver.getName() -> ForgotPasswordResolver.resolve(uri)
            SellerProfileMatcher.getName() -> SellerProfileMatcher.resolve(uri)
            SendMessageDeepLinkParser.getKey() -> SendMessageDeepLinkParser.parse(uri)
            NotificationCenterDeepLinkHandler.getKey() -> NotificationCenterDeepLinkHandler.resolve(uri)
            deeplink.DeepLinkRouter.getName() -> deeplink.DeepLinkRouter.resolve(uri)
            CollectionDeepLinkParser.getName() -> CollectionDeepLinkParser.parse(uri)
            MakeReviewDeepLinkParser.getName() -> MakeReviewDeepLinkParser.parse(uri)

            GivebackUriHandler.getName() -> GivebackUriHandler.resolve(uri)
            CampaignRouter.getName() -> CampaignRouter.resolve(uri)

            PlayStoreDeepLinkHandler.getKey() -> PlayStoreDeepLinkHandler.resolve(uri)
            PageDeepLinkHandler.getName() -> PageDeepLinkHandler.resolve(uri)
            else -> {
                // The URI is written as a log breadcrumb before the non-fatal is recorded, so it
                // is attached to that report.
                firebaseCrashlytics.log("Uri: $uri")
                firebaseCrashlytics.recordException(IllegalArgumentException("Unknown DeepLink received but handled by opening home page"))
                // Unmatched hosts still resolve through the home parser, so unknown links open
                // home instead of failing.
                HomeDeepLink.resolve(uri)
            }
        }

        return destination
    }
}
