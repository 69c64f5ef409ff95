/*
 * Turns a deep-link string into a destination object through DeepLinkResolver, then opens the
 * matching screen by handing off to exactly one navigator or router. Each navigator arrives as a
 * javax.inject Provider, and get() is called only inside the branch that matches, so a call
 * obtains only the navigator for the resolved destination. Control runs handleDeeplink, then
 * resolveDeeplink, then the resolver, then one branch of the when. Nothing is cached between
 * calls, so each link is resolved afresh.
 */
package app.deeplink.ui

import android.content.Intent
import android.net.Uri
import app.billinginfo.BillingInfoNavigator
import app.bank.verify.BankAccountVerifyNavigator
import app.changepassword2.ChangePasswordNavigator
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkResolver
import app.deeplink.address.AddressDeepLink
import app.deeplink.changepassword.ChangePasswordDeepLink
import app.deeplink.changeusername.ChangeUsernameDeeplink
import app.deeplink.collections.CollectionsDeepLink
import app.deeplink.favorites.FavoritesDeeplink
import app.deeplink.giveback.GivebackDeepLink
import app.deeplink.giveback.GivebackNavigator
import app.di.changeusername.ChangeUsernameNavigator
import app.di.notification.PasswordVerifyNavigator
import app.destination.WatchedDestination
import app.favorites.FavoriteProductsNavigator
import app.inbox2.InboxTabNavigator
import app.loyalty.view.LoyaltyNavigator
import app.loyalty.view.MembershipInfoNavigator
import app.mainactivity.factory.SaleFormNavigator
import app.masterpass4.PaymentMethodRouter
import app.messaging2.DeepLinkRouter
import app.billing.BillingRoute
import app.notification.NotificationCenterRoute
import app.personalinfo.PersonalInfoNavigator
import app.providers.singletons.CollectionListNavigator
import app.route.profile.PersonalInfoParentRoute
import app.sale.SaleRoute
import app.solditems.SoldItemsDeepLink
import bank2.BankDestination
import campaign.di.CampaignsNavigator
import campaign2.CampaignRoute
import com.elrino.view.profile.AddressNavigator
import com.elrino.view.profile.FavoritesNavigator
import com.elrino.view.profile.boughtandwon.BoughtAndWonNavigator
import com.elrino.view.profile.saleitems.SaleItemsNavigator
import deeplink.UnknownDeepLink
import deeplink.activesale.ActiveSaleDeepLink
import deeplink.changeemail.ChangeEmailRouteHandler
import deeplink.creditcard.CreditCardDeepLink
import deeplink.messages.MessagesDeepLink
import deeplink.sell.EmptyDeepLink
import deeplink.unsolditems.UnsoldItemsDeepLink
import navigation.help.HelpAndSupportDestination
import navigation.help.HelpNavigator
import javax.inject.Provider
import overview.OverviewDestination

/**
 * Holds one Provider per target screen. The sale-items provider serves three link kinds through
 * different open methods, and the change-email and change-username providers both start at a
 * password-verification step, as handleDeeplink's branches show.
 */
class DeeplinkNavigator(
    private val deepLinkResolver: DeepLinkResolver,
    private val billingInfoNavigatorProvider: Provider<BillingInfoNavigator>,
    private val boughtAndWonNavigatorProvider: Provider<BoughtAndWonNavigator>,
    private val favoriteProductsNavigatorProvider: Provider<FavoriteProductsNavigator>,
    private val favoritesNavigatorProvider: Provider<FavoritesNavigator>,
    private val collectionsNavigatorProvider: Provider<CollectionListNavigator>,
    private val campaignNavigatorProvider: Provider<CampaignsNavigator>,
    private val loyaltyNavigatorProvider: Provider<LoyaltyNavigator>,
    private val loyaltyMembershipInfoNavigatorProvider: Provider<MembershipInfoNavigator>,
    private val creditCardsNavigatorProvider: Provider<PaymentMethodRouter>,
    private val addressListNavigatorProvider: Provider<AddressNavigator>,
    private val personalInfoNavigatorProvider: Provider<PersonalInfoNavigator>,
    private val bankAccountListNavigatorProvider: Provider<BankAccountVerifyNavigator>,
    private val changePasswordNavigatorProvider: Provider<ChangePasswordNavigator>,
    private val changeEmailNavigatorProvider: Provider<PasswordVerifyNavigator>,
    private val changeUsernameNavigatorProvider: Provider<ChangeUsernameNavigator>,
    private val helpAndSupportNavigatorProvider: Provider<HelpNavigator>,
    private val giveBackNavigatorProvider: Provider<GivebackNavigator>,
    private val saleItemsNavigatorProvider: Provider<SaleItemsNavigator>,
    private val saleFormNavigatorProvider: Provider<SaleFormNavigator>,
    private val messagingTabDeeplinkNavigator: Provider<DeepLinkRouter>,
    private val notificationInboxTabDeeplinkNavigator: Provider<InboxTabNavigator>
) {
    // Wraps the raw link string as the data Uri of an otherwise empty Intent, because the resolver
    // classifies Intents rather than strings; no action, extras or component are set, so the Uri
    // is all the resolver sees.
    private fun resolveDeeplink(deeplink: String?): DeepLinkDestination {
        val intent = Intent().apply { data = Uri.parse(deeplink) }
        // What the resolver returns for a given Uri decides the branch taken in handleDeeplink, so
        // changing its mapping changes which screen a link opens.
        return deepLinkResolver.resolveIntent(intent)
    }

    // Tests the resolved destination against the branches in order with is-checks, so the first
    // type that fits wins. A destination matching no branch leaves the when without any
    // navigation. The method returns nothing, so callers get no signal of which screen, if any,
    // was opened.
    fun handleDeeplink(deeplink: String?) {
        // In the MessagesDeepLink branch the subject is smart-cast, which lets its data be
        // forwarded to the messaging router. That is the only branch that passes anything from the
        // destination onward; every other branch calls a fixed method with no arguments.
        when (val deepLink = resolveDeeplink(deeplink)) {
            is OverviewDestination -> boughtAndWonNavigatorProvider.get().openBoughtAndWon()
            is WatchedDestination -> favoriteProductsNavigatorProvider.get().showFavoriteProducts()
            is FavoritesDeeplink -> favoritesNavigatorProvider.get().openFavorites()
            is CollectionsDeepLink -> collectionsNavigatorProvider.get().openCollectionList()
            is CampaignRoute -> campaignNavigatorProvider.get().openCampaigns()
            is UnknownDeepLink -> loyaltyNavigatorProvider.get().showLoyaltyScreen()
            is SaleRoute -> loyaltyMembershipInfoNavigatorProvider.get().showMembershipInfo()
            is CreditCardDeepLink -> creditCardsNavigatorProvider.get().route()
            is AddressDeepLink -> addressListNavigatorProvider.get().openAddressListVerified()
            is BillingRoute -> billingInfoNavigatorProvider.get().navigateToBillingInfo()
            is PersonalInfoParentRoute -> personalInfoNavigatorProvider.get().openPersonalInfo()
            is BankDestination -> bankAccountListNavigatorProvider.get().navigateToBankAccounts()
            is ChangePasswordDeepLink -> changePasswordNavigatorProvider.get().openChangePassword()
            is ChangeEmailRouteHandler -> changeEmailNavigatorProvider.get().showVerifyPassword()
            is ChangeUsernameDeeplink -> changeUsernameNavigatorProvider.get().showVerifyPassword()
            is HelpAndSupportDestination -> helpAndSupportNavigatorProvider.get().navigateToHelp()
            is GivebackDeepLink -> giveBackNavigatorProvider.get().navigateToHome()
            is SoldItemsDeepLink -> saleItemsNavigatorProvider.get().openSaleItemsMode1()
            is EmptyDeepLink -> saleFormNavigatorProvider.get().openSaleForm()
            is ActiveSaleDeepLink -> saleItemsNavigatorProvider.get().openSaleItemsMode2()
            is UnsoldItemsDeepLink -> saleItemsNavigatorProvider.get().openSaleItemsMode3()
            is MessagesDeepLink -> messagingTabDeeplinkNavigator.get()
                .handleDeepLink(deepLink.data)

            is NotificationCenterRoute -> notificationInboxTabDeeplinkNavigator.get()
                .openInboxTab()
        }
    }
}
