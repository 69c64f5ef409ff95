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

import gz.d_2;

import o00.a_2;

/**
 * Builds a DeeplinkNavigator. Only the DeepLinkResolver is obtained when the navigator is created.
 * The twenty-one navigators and routers are handed over still wrapped, so this factory never
 * obtains any of them.
 */
public final class ProfileMainPresenterFactory implements d_2<DeeplinkNavigator> {
    /**
     * This is the only source whose value get() takes out.
     */
    private final a_2<DeepLinkResolver> deepLinkResolverProvider;

    /**
     * From here down, each field is passed on unresolved, in the order the DeeplinkNavigator
     * constructor takes its arguments.
     */
    private final a_2<BillingInfoNavigator> billingInfoNavigatorProvider;

    private final a_2<BoughtAndWonNavigator> boughtAndWonNavigatorProvider;

    private final a_2<FavoriteProductsNavigator> favoriteProductsNavigatorProvider;

    private final a_2<FavoritesNavigator> favoritesNavigatorProvider;

    private final a_2<CollectionListNavigator> collectionsNavigatorProvider;

    private final a_2<CampaignsNavigator> campaignNavigatorProvider;

    private final a_2<LoyaltyNavigator> loyaltyNavigatorProvider;

    private final a_2<MembershipInfoNavigator> loyaltyMembershipInfoNavigatorProvider;

    /**
     * Holds the PaymentMethodRouter. The held type, not the field name, decides which constructor
     * slot the value fills, and the same holds for the other fields.
     */
    private final a_2<PaymentMethodRouter> creditCardsNavigatorProvider;

    private final a_2<AddressNavigator> addressListNavigatorProvider;

    private final a_2<PersonalInfoNavigator> personalInfoNavigatorProvider;

    private final a_2<BankAccountVerifyNavigator> bankAccountListNavigatorProvider;

    private final a_2<ChangePasswordNavigator> changePasswordNavigatorProvider;

    private final a_2<PasswordVerifyNavigator> changeEmailNavigatorProvider;

    private final a_2<ChangeUsernameNavigator> changeUsernameNavigatorProvider;

    private final a_2<HelpNavigator> helpAndSupportNavigatorProvider;

    private final a_2<GivebackNavigator> giveBackNavigatorProvider;

    private final a_2<SaleItemsNavigator> saleItemsNavigatorProvider;

    private final a_2<SaleFormNavigator> saleFormNavigatorProvider;

    private final a_2<DeepLinkRouter> messagingTabDeeplinkNavigatorProvider;

    private final a_2<InboxTabNavigator> notificationInboxTabDeeplinkNavigatorProvider;

    /**
     * The constructor, create and newInstance keep one parameter order. Every type is different,
     * so swapping two arguments fails to compile instead of putting a value in the wrong slot.
     */
    public ProfileMainPresenterFactory(a_2<DeepLinkResolver> deepLinkResolver,
            a_2<BillingInfoNavigator> billingInfoNavigator, a_2<BoughtAndWonNavigator> boughtAndWonNavigator,
            a_2<FavoriteProductsNavigator> favoriteProductsNavigator,
            a_2<FavoritesNavigator> favoritesNavigator,
            a_2<CollectionListNavigator> collectionsNavigator, a_2<CampaignsNavigator> campaignNavigator,
            a_2<LoyaltyNavigator> loyaltyNavigator, a_2<MembershipInfoNavigator> loyaltyMembershipInfoNavigator,
            a_2<PaymentMethodRouter> creditCardsNavigator, a_2<AddressNavigator> addressListNavigator,
            a_2<PersonalInfoNavigator> personalInfoNavigator,
            a_2<BankAccountVerifyNavigator> bankAccountListNavigator,
            a_2<ChangePasswordNavigator> changePasswordNavigator,
            a_2<PasswordVerifyNavigator> changeEmailNavigator,
            a_2<ChangeUsernameNavigator> changeUsernameNavigator,
            a_2<HelpNavigator> helpAndSupportNavigator, a_2<GivebackNavigator> giveBackNavigator,
            a_2<SaleItemsNavigator> saleItemsNavigator, a_2<SaleFormNavigator> saleFormNavigator,
            a_2<DeepLinkRouter> messagingTabDeeplinkNavigator,
            a_2<InboxTabNavigator> notificationInboxTabDeeplinkNavigator) {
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
     * Forwards the same twenty-two sources, in the same order, to the constructor.
     */
    public static ProfileMainPresenterFactory create(a_2<DeepLinkResolver> deepLinkResolver,
            a_2<BillingInfoNavigator> billingInfoNavigator, a_2<BoughtAndWonNavigator> boughtAndWonNavigator,
            a_2<FavoriteProductsNavigator> favoriteProductsNavigator,
            a_2<FavoritesNavigator> favoritesNavigator,
            a_2<CollectionListNavigator> collectionsNavigator, a_2<CampaignsNavigator> campaignNavigator,
            a_2<LoyaltyNavigator> loyaltyNavigator, a_2<MembershipInfoNavigator> loyaltyMembershipInfoNavigator,
            a_2<PaymentMethodRouter> creditCardsNavigator, a_2<AddressNavigator> addressListNavigator,
            a_2<PersonalInfoNavigator> personalInfoNavigator,
            a_2<BankAccountVerifyNavigator> bankAccountListNavigator,
            a_2<ChangePasswordNavigator> changePasswordNavigator,
            a_2<PasswordVerifyNavigator> changeEmailNavigator,
            a_2<ChangeUsernameNavigator> changeUsernameNavigator,
            a_2<HelpNavigator> helpAndSupportNavigator, a_2<GivebackNavigator> giveBackNavigator,
            a_2<SaleItemsNavigator> saleItemsNavigator, a_2<SaleFormNavigator> saleFormNavigator,
            a_2<DeepLinkRouter> messagingTabDeeplinkNavigator,
            a_2<InboxTabNavigator> notificationInboxTabDeeplinkNavigator) {
        return new ProfileMainPresenterFactory(deepLinkResolver, billingInfoNavigator, boughtAndWonNavigator,
                favoriteProductsNavigator, favoritesNavigator, collectionsNavigator, campaignNavigator, loyaltyNavigator,
                loyaltyMembershipInfoNavigator, creditCardsNavigator, addressListNavigator, personalInfoNavigator,
                bankAccountListNavigator, changePasswordNavigator, changeEmailNavigator, changeUsernameNavigator,
                helpAndSupportNavigator, giveBackNavigator, saleItemsNavigator, saleFormNavigator,
                messagingTabDeeplinkNavigator, notificationInboxTabDeeplinkNavigator);
    }

    /**
     * Differs from the constructor only in its first parameter: the DeepLinkResolver comes as a
     * value, the rest as holders. Calling this obtains no navigator.
     */
    public static DeeplinkNavigator newInstance(DeepLinkResolver deepLinkResolver,
            a_2<BillingInfoNavigator> billingInfoNavigator, a_2<BoughtAndWonNavigator> boughtAndWonNavigator,
            a_2<FavoriteProductsNavigator> favoriteProductsNavigator,
            a_2<FavoritesNavigator> favoritesNavigator,
            a_2<CollectionListNavigator> collectionsNavigator, a_2<CampaignsNavigator> campaignNavigator,
            a_2<LoyaltyNavigator> loyaltyNavigator, a_2<MembershipInfoNavigator> loyaltyMembershipInfoNavigator,
            a_2<PaymentMethodRouter> creditCardsNavigator, a_2<AddressNavigator> addressListNavigator,
            a_2<PersonalInfoNavigator> personalInfoNavigator,
            a_2<BankAccountVerifyNavigator> bankAccountListNavigator,
            a_2<ChangePasswordNavigator> changePasswordNavigator,
            a_2<PasswordVerifyNavigator> changeEmailNavigator,
            a_2<ChangeUsernameNavigator> changeUsernameNavigator,
            a_2<HelpNavigator> helpAndSupportNavigator, a_2<GivebackNavigator> giveBackNavigator,
            a_2<SaleItemsNavigator> saleItemsNavigator, a_2<SaleFormNavigator> saleFormNavigator,
            a_2<DeepLinkRouter> messagingTabDeeplinkNavigator,
            a_2<InboxTabNavigator> notificationInboxTabDeeplinkNavigator) {
        // The argument list mirrors the DeeplinkNavigator constructor. Adding a destination means
        // adding a field, a parameter in all three signatures, and an argument here and in get().
        return new DeeplinkNavigator(deepLinkResolver, billingInfoNavigator, boughtAndWonNavigator,
                favoriteProductsNavigator, favoritesNavigator, collectionsNavigator, campaignNavigator, loyaltyNavigator,
                loyaltyMembershipInfoNavigator, creditCardsNavigator, addressListNavigator, personalInfoNavigator,
                bankAccountListNavigator, changePasswordNavigator, changeEmailNavigator, changeUsernameNavigator,
                helpAndSupportNavigator, giveBackNavigator, saleItemsNavigator, saleFormNavigator,
                messagingTabDeeplinkNavigator, notificationInboxTabDeeplinkNavigator);
    }

    @Override
    public DeeplinkNavigator get() {
        // Each call creates a new DeeplinkNavigator, but it receives the same twenty-one holder
        // objects every time, so all navigators built by this factory share them.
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
