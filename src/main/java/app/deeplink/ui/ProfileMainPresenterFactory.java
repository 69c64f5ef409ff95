/*
 * Assembles a DeeplinkNavigator for the profile screen from one DeepLinkResolver and twenty-one
 * navigator and router providers. The constructor and create only store the twenty-two providers.
 * get() is the one place values are produced: it resolves the DeepLinkResolver right away, but
 * forwards the other twenty-one Provider objects unresolved to newInstance. newInstance hands them
 * to the DeeplinkNavigator constructor in the same order. Nothing is cached, so each get() builds
 * a new navigator. The navigators behind the forwarded providers are fetched only if and when
 * DeeplinkNavigator calls get on them.
 */
package app.deeplink.ui;

import app.billinginfo.BillingInfoNavigator;
import app.bank.verify.BankAccountVerifyNavigator;
import app.changepassword2.ChangePasswordNavigator;
import app.crashlytics.DeepLinkResolver;
import app.di.changeusername.ChangeUsernameNavigator;
import app.di.notification.PasswordVerifyNavigator;
import app.deeplink.giveback.GivebackNavigator;
import app.favorites.FavoriteProductsNavigator;
import app.inbox2.InboxTabNavigator;
import app.loyalty.view.LoyaltyNavigator;
import app.loyalty.view.MembershipInfoNavigator;
import app.mainactivity.factory.SaleFormNavigator;
import app.masterpass4.PaymentMethodRouter;
import app.messaging2.DeepLinkRouter;
import app.personalinfo.PersonalInfoNavigator;
import app.providers.singletons.CollectionListNavigator;
import campaign.di.CampaignsNavigator;
import com.elrino.view.profile.AddressNavigator;
import com.elrino.view.profile.FavoritesNavigator;
import com.elrino.view.profile.boughtandwon.BoughtAndWonNavigator;
import com.elrino.view.profile.saleitems.SaleItemsNavigator;
import navigation.help.HelpNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider fields, so one factory can serve any number of get()
 * calls without them affecting each other.
 */
public final class ProfileMainPresenterFactory implements Factory<DeeplinkNavigator> {
    /**
     * This is the only dependency that get() resolves directly. If its provider throws, the
     * failure surfaces before any DeeplinkNavigator is constructed.
     */
    private final Provider<DeepLinkResolver> deepLinkResolverProvider;

    /**
     * From here on, each field is forwarded as a Provider rather than a value, so building the
     * DeeplinkNavigator does not by itself create the navigator it names.
     */
    private final Provider<BillingInfoNavigator> billingInfoNavigatorProvider;

    private final Provider<BoughtAndWonNavigator> boughtAndWonNavigatorProvider;

    private final Provider<FavoriteProductsNavigator> favoriteProductsNavigatorProvider;

    private final Provider<FavoritesNavigator> favoritesNavigatorProvider;

    private final Provider<CollectionListNavigator> collectionsNavigatorProvider;

    private final Provider<CampaignsNavigator> campaignNavigatorProvider;

    private final Provider<LoyaltyNavigator> loyaltyNavigatorProvider;

    private final Provider<MembershipInfoNavigator> loyaltyMembershipInfoNavigatorProvider;

    /**
     * Several fields carry a name that differs from their type, as with this PaymentMethodRouter
     * stored under creditCards. Wiring follows the type and the position, not the name.
     */
    private final Provider<PaymentMethodRouter> creditCardsNavigatorProvider;

    private final Provider<AddressNavigator> addressListNavigatorProvider;

    private final Provider<PersonalInfoNavigator> personalInfoNavigatorProvider;

    private final Provider<BankAccountVerifyNavigator> bankAccountListNavigatorProvider;

    private final Provider<ChangePasswordNavigator> changePasswordNavigatorProvider;

    /**
     * Holds a PasswordVerifyNavigator provider and fills the fifteenth constructor slot, the one
     * named changeEmail.
     */
    private final Provider<PasswordVerifyNavigator> changeEmailNavigatorProvider;

    private final Provider<ChangeUsernameNavigator> changeUsernameNavigatorProvider;

    private final Provider<HelpNavigator> helpAndSupportNavigatorProvider;

    private final Provider<GivebackNavigator> giveBackNavigatorProvider;

    private final Provider<SaleItemsNavigator> saleItemsNavigatorProvider;

    private final Provider<SaleFormNavigator> saleFormNavigatorProvider;

    /**
     * A DeepLinkRouter provider, passed as the twenty-first argument.
     */
    private final Provider<DeepLinkRouter> messagingTabDeeplinkNavigatorProvider;

    /**
     * This is the last of the twenty-two providers. Adding a provider means extending the
     * constructor, create, newInstance and get at the same position, so that all four stay in step
     * with the DeeplinkNavigator constructor.
     */
    private final Provider<InboxTabNavigator> notificationInboxTabDeeplinkNavigatorProvider;

    /**
     * Stores each provider without calling get on it, so constructing the factory creates no
     * dependencies. Every parameter has a distinct Provider type, so passing two of them in
     * swapped order fails to compile instead of miswiring.
     */
    public ProfileMainPresenterFactory(Provider<DeepLinkResolver> deepLinkResolver,
            Provider<BillingInfoNavigator> billingInfoNavigator, Provider<BoughtAndWonNavigator> boughtAndWonNavigator,
            Provider<FavoriteProductsNavigator> favoriteProductsNavigator,
            Provider<FavoritesNavigator> favoritesNavigator,
            Provider<CollectionListNavigator> collectionsNavigator, Provider<CampaignsNavigator> campaignNavigator,
            Provider<LoyaltyNavigator> loyaltyNavigator, Provider<MembershipInfoNavigator> loyaltyMembershipInfoNavigator,
            Provider<PaymentMethodRouter> creditCardsNavigator, Provider<AddressNavigator> addressListNavigator,
            Provider<PersonalInfoNavigator> personalInfoNavigator,
            Provider<BankAccountVerifyNavigator> bankAccountListNavigator,
            Provider<ChangePasswordNavigator> changePasswordNavigator,
            Provider<PasswordVerifyNavigator> changeEmailNavigator,
            Provider<ChangeUsernameNavigator> changeUsernameNavigator,
            Provider<HelpNavigator> helpAndSupportNavigator, Provider<GivebackNavigator> giveBackNavigator,
            Provider<SaleItemsNavigator> saleItemsNavigator, Provider<SaleFormNavigator> saleFormNavigator,
            Provider<DeepLinkRouter> messagingTabDeeplinkNavigator,
            Provider<InboxTabNavigator> notificationInboxTabDeeplinkNavigator) {
        this.deepLinkResolverProvider = deepLinkResolver;
        this.billingInfoNavigatorProvider = billingInfoNavigator;
        this.boughtAndWonNavigatorProvider = boughtAndWonNavigator;
        this.favoriteProductsNavigatorProvider = favoriteProductsNavigator;
        this.favoritesNavigatorProvider = favoritesNavigator;
        this.collectionsNavigatorProvider = collectionsNavigator;
        this.campaignNavigatorProvider = campaignNavigator;
        this.loyaltyNavigatorProvider = loyaltyNavigator;
        this.loyaltyMembershipInfoNavigatorProvider = loyaltyMembershipInfoNavigator;
        this.creditCardsNavigatorProvider = creditCardsNavigator;
        this.addressListNavigatorProvider = addressListNavigator;
        this.personalInfoNavigatorProvider = personalInfoNavigator;
        this.bankAccountListNavigatorProvider = bankAccountListNavigator;
        this.changePasswordNavigatorProvider = changePasswordNavigator;
        this.changeEmailNavigatorProvider = changeEmailNavigator;
        this.changeUsernameNavigatorProvider = changeUsernameNavigator;
        this.helpAndSupportNavigatorProvider = helpAndSupportNavigator;
        this.giveBackNavigatorProvider = giveBackNavigator;
        this.saleItemsNavigatorProvider = saleItemsNavigator;
        this.saleFormNavigatorProvider = saleFormNavigator;
        this.messagingTabDeeplinkNavigatorProvider = messagingTabDeeplinkNavigator;
        this.notificationInboxTabDeeplinkNavigatorProvider = notificationInboxTabDeeplinkNavigator;
    }

    /**
     * Static entry point equivalent to the constructor. It takes the same twenty-two providers in
     * the same order and returns a new factory each time.
     */
    public static ProfileMainPresenterFactory create(Provider<DeepLinkResolver> deepLinkResolver,
            Provider<BillingInfoNavigator> billingInfoNavigator, Provider<BoughtAndWonNavigator> boughtAndWonNavigator,
            Provider<FavoriteProductsNavigator> favoriteProductsNavigator,
            Provider<FavoritesNavigator> favoritesNavigator,
            Provider<CollectionListNavigator> collectionsNavigator, Provider<CampaignsNavigator> campaignNavigator,
            Provider<LoyaltyNavigator> loyaltyNavigator, Provider<MembershipInfoNavigator> loyaltyMembershipInfoNavigator,
            Provider<PaymentMethodRouter> creditCardsNavigator, Provider<AddressNavigator> addressListNavigator,
            Provider<PersonalInfoNavigator> personalInfoNavigator,
            Provider<BankAccountVerifyNavigator> bankAccountListNavigator,
            Provider<ChangePasswordNavigator> changePasswordNavigator,
            Provider<PasswordVerifyNavigator> changeEmailNavigator,
            Provider<ChangeUsernameNavigator> changeUsernameNavigator,
            Provider<HelpNavigator> helpAndSupportNavigator, Provider<GivebackNavigator> giveBackNavigator,
            Provider<SaleItemsNavigator> saleItemsNavigator, Provider<SaleFormNavigator> saleFormNavigator,
            Provider<DeepLinkRouter> messagingTabDeeplinkNavigator,
            Provider<InboxTabNavigator> notificationInboxTabDeeplinkNavigator) {
        return new ProfileMainPresenterFactory(deepLinkResolver, billingInfoNavigator, boughtAndWonNavigator,
                favoriteProductsNavigator, favoritesNavigator, collectionsNavigator, campaignNavigator, loyaltyNavigator,
                loyaltyMembershipInfoNavigator, creditCardsNavigator, addressListNavigator, personalInfoNavigator,
                bankAccountListNavigator, changePasswordNavigator, changeEmailNavigator, changeUsernameNavigator,
                helpAndSupportNavigator, giveBackNavigator, saleItemsNavigator, saleFormNavigator,
                messagingTabDeeplinkNavigator, notificationInboxTabDeeplinkNavigator);
    }

    /**
     * Takes the resolver as a ready value but the other twenty-one as providers, mirroring what
     * get() passes. A direct caller must supply a constructed DeepLinkResolver, and this method
     * never resolves the providers it receives.
     */
    public static DeeplinkNavigator newInstance(DeepLinkResolver deepLinkResolver,
            Provider<BillingInfoNavigator> billingInfoNavigator, Provider<BoughtAndWonNavigator> boughtAndWonNavigator,
            Provider<FavoriteProductsNavigator> favoriteProductsNavigator,
            Provider<FavoritesNavigator> favoritesNavigator,
            Provider<CollectionListNavigator> collectionsNavigator, Provider<CampaignsNavigator> campaignNavigator,
            Provider<LoyaltyNavigator> loyaltyNavigator, Provider<MembershipInfoNavigator> loyaltyMembershipInfoNavigator,
            Provider<PaymentMethodRouter> creditCardsNavigator, Provider<AddressNavigator> addressListNavigator,
            Provider<PersonalInfoNavigator> personalInfoNavigator,
            Provider<BankAccountVerifyNavigator> bankAccountListNavigator,
            Provider<ChangePasswordNavigator> changePasswordNavigator,
            Provider<PasswordVerifyNavigator> changeEmailNavigator,
            Provider<ChangeUsernameNavigator> changeUsernameNavigator,
            Provider<HelpNavigator> helpAndSupportNavigator, Provider<GivebackNavigator> giveBackNavigator,
            Provider<SaleItemsNavigator> saleItemsNavigator, Provider<SaleFormNavigator> saleFormNavigator,
            Provider<DeepLinkRouter> messagingTabDeeplinkNavigator,
            Provider<InboxTabNavigator> notificationInboxTabDeeplinkNavigator) {
        // Each call creates a new DeeplinkNavigator. The argument order here is the constructor's,
        // so it must be kept in step whenever that constructor changes.
        return new DeeplinkNavigator(deepLinkResolver, billingInfoNavigator, boughtAndWonNavigator,
                favoriteProductsNavigator, favoritesNavigator, collectionsNavigator, campaignNavigator, loyaltyNavigator,
                loyaltyMembershipInfoNavigator, creditCardsNavigator, addressListNavigator, personalInfoNavigator,
                bankAccountListNavigator, changePasswordNavigator, changeEmailNavigator, changeUsernameNavigator,
                helpAndSupportNavigator, giveBackNavigator, saleItemsNavigator, saleFormNavigator,
                messagingTabDeeplinkNavigator, notificationInboxTabDeeplinkNavigator);
    }

    @Override
    public DeeplinkNavigator get() {
        // Calls deepLinkResolverProvider.get() once per invocation, then forwards the other
        // providers themselves. For example, two get() calls query the resolver provider twice and
        // the billing info provider zero times.
        return newInstance(deepLinkResolverProvider.get(), billingInfoNavigatorProvider, boughtAndWonNavigatorProvider,
                favoriteProductsNavigatorProvider, favoritesNavigatorProvider, collectionsNavigatorProvider,
                campaignNavigatorProvider, loyaltyNavigatorProvider, loyaltyMembershipInfoNavigatorProvider,
                creditCardsNavigatorProvider, addressListNavigatorProvider, personalInfoNavigatorProvider,
                bankAccountListNavigatorProvider, changePasswordNavigatorProvider, changeEmailNavigatorProvider,
                changeUsernameNavigatorProvider, helpAndSupportNavigatorProvider, giveBackNavigatorProvider,
                saleItemsNavigatorProvider, saleFormNavigatorProvider, messagingTabDeeplinkNavigatorProvider,
                notificationInboxTabDeeplinkNavigatorProvider);
    }
}
