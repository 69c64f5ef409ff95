/*
 * Turns a deep-link target name and an optional payload into an opened screen. Callers build a
 * handler with create, which stores the context, target and payload, and then call navigate.
 * navigate matches the target against a fixed set of names, ignoring case. In the matching branch
 * it builds the fragment, often from the payload, and either adds it through the activity's
 * ggFragmentManager or hands the activity to a static opener. Payload branches other than
 * FRAGMENT_MESSAGING check the payload's type first and open nothing on a mismatch. The
 * credit-card branch goes through a PaymentMethodRouter that the handler creates once and keeps.
 */
package app.elmemex;

import android.content.Context;
import android.text.TextUtils;

import com.elrino.view.profile.AddressListFragment;
import com.elrino.view.profile.FavoritesFragment;
import com.elrino.view.profile.SettingsFragment;
import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment;
import com.elrino.view.profile.boughtandwon.BoughtProductSaleAgreement;
import com.elrino.view.profile.boughtandwon.ConfirmBoughtItemFragment;
import com.elrino.view.profile.saleitems.SaleItemsFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.app.fragmentdata.ProductListFragmentData;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.rentalin.sale.SaleFormFragment;
import com.obvevex.rentalin.shopping.payment.deliveryinfo.BasketDeliveryInfoFragment;
import com.v2.base.GGBaseActivity;
import com.v2.campaign.CampaignsFragment;
import com.v2.collections.list.CollectionListFragment;
import com.v2.model.MessagingModels;
import com.v2.synoza.view.SynoZaFragment;
import com.v2.ui.productdetail.ProductDetailFragment;
import com.v2.ui.profile.bankinfo.list.view.BankAccountListFragment;
import com.v2.ui.profile.favoriteproducts.view.FavoriteProductsFragment;
import com.v2.ui.profile.inbox.settings.NotificationSettingsFragment;
import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment;
import com.v2.ui.profile.info.personalinfo.PersonalInfoFragment;
import com.v2.ui.profile.messaging.messagedetail.MessageDetailFragment;
import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment;
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment;
import com.v2.ui.profile.userinfo.changepassword.ui.ChangePasswordFragment;
import com.v2.ui.search.ProductListFragment;
import com.v2.payment.v2.PaymentProviderChecker;

import app.config.features.AppConfig;
import app.ContextResources;
import app.DialogHelper;
import app.masterpass4.PaymentMethodRouter;
import syronia.SyroNiaData;
import deeplink.rateandcomment.RateAndCommentDeepLinkData;
import app.messagedetail.MessageDetailDeepLinkData;
import app.deeplink.sendmessage.SendMessageDeepLinkData;

public class DeepLinkHandler {

    /**
     * Expected to be a GGBaseActivity, because the branches in navigate and getNavigator cast it;
     * FRAGMENT_SELL also casts it to callback.SaleFormCallback.
     */
    private Context context;
    private String target;
    /**
     * Payload for the target. Its required type depends on the branch, and it may be null for
     * targets that ignore it.
     */
    private Object data;

    /**
     * Private, so instances come only from create.
     */
    private DeepLinkHandler() {}

    /**
     * Package-private and null until getNavigator first runs, so each handler builds its own
     * router.
     */
    PaymentMethodRouter navigator;
    // Created lazily on first use.
    private PaymentMethodRouter getNavigator() {
        if (navigator == null) {
            // The same activity supplies the router's activity argument, its fragment manager and
            // the ContextResources.
            navigator = new PaymentMethodRouter((GGBaseActivity) context, ((GGBaseActivity) context).ggFragmentManager, DialogHelper.INSTANCE, new ContextResources((GGBaseActivity) context), new PaymentProviderChecker(AppConfig.INSTANCE));
        }
        return navigator;
    }

    /**
     * Stores the three values without checks. A null target makes navigate return at once, and the
     * other values are examined only when navigate runs.
     */
    public static DeepLinkHandler create(Context context, String target, Object data) {
        DeepLinkHandler handler = new DeepLinkHandler();
        handler.context = context;
        handler.target = target;
        handler.data = data;
        return handler;
    }

    // Opens the screen named by target, using data where that screen needs it.
    public void navigate() {
        // With no target there is nothing to match, and equalsIgnoreCase below would throw on
        // null.
        if (target == null) {
            return;
        }

        // Each name is matched ignoring case, so the first branch whose name equals the target
        // runs and the rest are skipped. A name that matches none opens nothing.
        if (target.equalsIgnoreCase("FRAGMENT_PRODUCTDETAIL")) {
            if( data != null && data instanceof PaymentToken) {
                PaymentToken token = (PaymentToken)data;
                // Only the token string is passed; the other three arguments are null.
                ProductDetailFragment fragment = ProductDetailFragment.Companion.newInstance(token.getToken(), null, null, null);
                ((GGBaseActivity) context).ggFragmentManager.addFragment(fragment, false);
            }
        } else if (target.equalsIgnoreCase("FRAGMENT_PRODUCTLIST")) {
            if (data != null && data instanceof ProductListFragmentData) {
                // This branch alone replaces the current fragment instead of adding one on top.
                ProductListFragment fragment = ProductListFragment.Companion.newInstance((ProductListFragmentData) data);
                ((GGBaseActivity) context).ggFragmentManager.replaceFragment(fragment, false);
            }
        } else if (target.equalsIgnoreCase("FRAGMENT_BOUGHTANDWON")) {
            // The activity is handed to the opener directly, and any value returned is not kept.
            BoughtAndWonFragment.newInstance(2, (GGBaseActivity) context);
        } else if (target.equalsIgnoreCase("FRAGMENT_CONFIRMBOUGHTITEM")) {
            if(data!=null && data instanceof SyroNiaData) {
                String saleCode = ((SyroNiaData)data).getSaleCode();

                // The confirm screen gets a wrapper around a new ClsBoughtItem that carries just
                // the sale code. Quantity stays 0, and the other item fields keep whatever the
                // ClsBoughtItem constructor gives them.
                BoughtItemData itemData = new BoughtItemData();
                ClsBoughtItem item = new ClsBoughtItem();
                item.saleCode = saleCode;
                itemData.setBoughtItem(item);
                ConfirmBoughtItemFragment.openConfirmFragment( itemData, null, (GGBaseActivity ) context);
            }
        } else if (target.equalsIgnoreCase("FRAGMENT_RATEANDCOMMENT")) {
            if(data!=null && data instanceof RateAndCommentDeepLinkData) {
                String salePublicId = ((RateAndCommentDeepLinkData)data).getSaleID();
                // A sale id that is not numeric, or is null, throws NumberFormatException; the
                // catch below handles it and opens no screen.
                try {
                    SynoZaFragment fragment = SynoZaFragment.Companion.newInstance(Integer.parseInt(salePublicId),null);
                    ((GGBaseActivity) context).ggFragmentManager.addFragment(fragment,false);
                }catch (NumberFormatException exception){
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }
            }
        } else if (target.equalsIgnoreCase("FRAGMENT_DELIVERYINFO")) {
           // The RalriToData payload is passed through unchanged as the screen's input.
           if(data!=null && data instanceof RalriToData){
                RalriToData promotionData = (RalriToData)data;
                BasketDeliveryInfoFragment fragment = BasketDeliveryInfoFragment.newInstance(promotionData);
                ((GGBaseActivity) context).ggFragmentManager.addFragment(fragment,false);
           }
        } else if (target.equalsIgnoreCase("FRAGMENT_MESSAGING")) {
            // Unlike the other payload branches, data is cast without a type check. It must be a
            // ConversationType or null, or the cast throws ClassCastException.
            MessagingModels.ConversationType src = (MessagingModels.ConversationType) data;
            MessagingTabFragment doc = MessagingTabFragment.Companion.newInstance(src);
            ((GGBaseActivity) context).ggFragmentManager.addFragment(doc, false);
        } else if (target.equalsIgnoreCase("FRAGMENT_MESSAGEDETAIL")) {
            if(data!=null && data instanceof MessageDetailDeepLinkData){
                 MessageDetailDeepLinkData messageDetailDeepLinkData = (MessageDetailDeepLinkData)data;
                 String conversationId = messageDetailDeepLinkData.getConversationID();
                 // TextUtils.isEmpty is true for both null and an empty string, so neither case
                 // opens the conversation.
                 if(!TextUtils.isEmpty(conversationId)){

                     // Opens the conversation with the caller set to USER and 0 as the last
                     // argument.
                     MessageDetailFragment fragment = MessageDetailFragment.Companion.createConversation(conversationId, MessagingModels.ConversationCalledFrom.USER,0);
                     ((GGBaseActivity) context).ggFragmentManager.addFragment(fragment,false);
                 }
            }
        } else if (target.equalsIgnoreCase("FRAGMENT_COLLECTIONS")) {
            // Opens the collection list without reading data.
            CollectionListFragment collectionListFragment = CollectionListFragment.newInstance();
            ((GGBaseActivity) context).ggFragmentManager.addFragment(collectionListFragment, false);
        }else if(target.equalsIgnoreCase("FRAGMENT_FAVORITES")){
            // Passes 8 and the activity; any value returned is not kept.
            FavoritesFragment.newInstance(8, (GGBaseActivity) context);
        }else if(target.equalsIgnoreCase("FRAGMENT_COUPONS")){
            // The only addFragment call in this method that passes true as its second argument.
            CampaignsFragment coupons = CampaignsFragment.Companion.newInstance();
            ((GGBaseActivity) context).ggFragmentManager.addFragment(coupons, true);
        }else if(target.equalsIgnoreCase("FRAGMENT_ACTIVESALE")){
            // FRAGMENT_ACTIVESALE, FRAGMENT_SALEITEMS and FRAGMENT_UNSOLDITEMS use the same
            // SaleItemsFragment opener and differ only in the second argument: 2, 1 and 3
            // respectively.
            SaleItemsFragment.newInstance(1, 2, (GGBaseActivity) context);
        }else if(target.equalsIgnoreCase("FRAGMENT_SALEITEMS")){
            SaleItemsFragment.newInstance(1, 1, (GGBaseActivity) context);
        }else if(target.equalsIgnoreCase("FRAGMENT_UNSOLDITEMS")){
            SaleItemsFragment.newInstance(1, 3, (GGBaseActivity) context);
        }else if(target.equalsIgnoreCase("FRAGMENT_SELL")){
            // Besides the GGBaseActivity cast, the same context must implement
            // callback.SaleFormCallback, or this cast throws ClassCastException.
            SaleFormFragment.newInstance(null, 1, true, (callback.SaleFormCallback) context, ((GGBaseActivity) context));
        }else if(target.equalsIgnoreCase("FRAGMENT_WATCHLIST")){
            // Created with the no-argument constructor and added directly, ignoring data.
            FavoriteProductsFragment fragment = new FavoriteProductsFragment();
            ((GGBaseActivity) context).ggFragmentManager.addFragment( fragment, false);
        }else if(target.equalsIgnoreCase("FRAGMENT_CREDITCARDSLIST")){
            // Uses the router from getNavigator, so repeated card-list links on one handler share
            // it.
            getNavigator().route();
        }else if(target.equalsIgnoreCase("FRAGMENT_CHANGEPASSWORD")){

            ChangePasswordFragment changePasswordFragment = ChangePasswordFragment.Companion.newInstance();
            ((GGBaseActivity) context).ggFragmentManager.addFragment(changePasswordFragment, false);
        }else if(target.equalsIgnoreCase("FRAGMENT_SETTINGS")){
            // As with FRAGMENT_FAVORITES, 8 and the activity are passed and any returned value is
            // not kept.
            SettingsFragment.newInstance(8, (GGBaseActivity) context);
        }else if(target.equalsIgnoreCase("FRAGMENT_NOTIFICATIONCENTER")){
            // Created with the no-argument constructor and added directly, ignoring data.
            NotificationInboxTabFragment inboxTabFragment = new NotificationInboxTabFragment();
            ((GGBaseActivity) context).ggFragmentManager.addFragment(inboxTabFragment, false);
         }else if(target.equalsIgnoreCase("FRAGMENT_NOTIFICATIONSETTINGS")){
            NotificationSettingsFragment settingsFragment = new NotificationSettingsFragment();
            ((GGBaseActivity) context).ggFragmentManager.addFragment(settingsFragment, false);
        }else  if(target.equalsIgnoreCase("FRAGMENT_SALECONTRACT")){
            // Hands the SaleAgreementData, with its sale code, product id and rating, straight to
            // the agreement opener.
            if(data!=null && data instanceof SaleAgreementData){
                SaleAgreementData agreementData = (SaleAgreementData)data;
                BoughtProductSaleAgreement.newInstance(agreementData,(GGBaseActivity)context);
            }
        }else if(target.equalsIgnoreCase("FRAGMENT_SENDMESSAGE")){
            if(data!=null && data instanceof SendMessageDeepLinkData){
                SendMessageDeepLinkData messageData = (SendMessageDeepLinkData)data;

                try {
                    // Integer.valueOf throws NumberFormatException for a null or non-numeric
                    // product id. The catch below then logs that id and records the exception, and
                    // no screen opens.
                    int productId = Integer.valueOf(messageData.getProductId());
                    // Title and sale code go into the SaleDto as given, without checks.
                    MessagingModels.SaleDto saleDto = new MessagingModels.SaleDto(productId,messageData.getProductTitle(),messageData.getSaleCode());
                    // Starts a conversation about that sale with the nick from the payload.
                    MessageDetailFragment fragment = MessageDetailFragment.Companion.createSaleConversation(messageData.getNick(), saleDto);
                    ((GGBaseActivity) context).ggFragmentManager.addFragment(fragment,false);
                }catch (NumberFormatException exception){
                    // The raw product id is logged before the exception is recorded, so the crash
                    // report shows which value failed to parse.
                    FirebaseCrashlytics.getInstance().log("Invalid SendMessageDeepLinkData - Product ID "+messageData.getProductId());
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }

            }
        }else if(target.equalsIgnoreCase("FRAGMENT_ADDRESS")){
            // Takes 1 and the activity; no payload is read.
            AddressListFragment.newInstance(1,(GGBaseActivity)context);
        }else if(target.equalsIgnoreCase("FRAGMENT_BILLINGINFO")){
            // Opens billing info with a null first argument and false, regardless of data.
            BillingInfoFragment billingInfoFragment = BillingInfoFragment.Companion.newInstance(null,false);
            ((GGBaseActivity)context).ggFragmentManager.addFragment( billingInfoFragment, false);
        }else if(target.equalsIgnoreCase("FRAGMENT_BANKINFO")){
            // Passes null and ignores data.
            BankAccountListFragment fragment = BankAccountListFragment.Companion.newInstance(null);
            ((GGBaseActivity)context).ggFragmentManager.addFragment(fragment,false);
        }else if(target.equalsIgnoreCase("FRAGMENT_PERSONALINFO")){
            // Like FRAGMENT_BANKINFO, this passes null and ignores data.
            PersonalInfoFragment fragment = PersonalInfoFragment.Companion.newInstance(null);
            ((GGBaseActivity)context).ggFragmentManager.addFragment(fragment,false);
        }
    }
}
