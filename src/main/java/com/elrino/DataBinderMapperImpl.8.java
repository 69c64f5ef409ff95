package com.elrino;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrino.databinding.FilterDetailBinding2;
import com.elrino.databinding.FragmentPaymentBinding;
import com.elrino.databinding.LoginTrackOrderBinding;
import com.elrino.databinding.SellerFilterBinding2;
import com.elrino.databinding.FragmentMessagingTabBinding;
import com.elrino.databinding.PaymentContractDetailBinding2;
import com.elrino.databinding.StartShoppingBinding;
import com.elrino.databinding.SellerReceivedBinding;
import com.elrino.databinding.OtpVerificationBinding;
import com.elrino.databinding.PaymentSuccessBinding;
import com.elrino.databinding.RegisteredCardsBinding;
import com.elrino.databinding.SendMessageBinding;
import com.elrino.databinding.NewAccountFormBinding;
import com.elrino.databinding.PersonalInfoBindingImpl;
import com.elrino.databinding.PaymentSuccessBinding2;
import com.elrino.databinding.LoyaltyAgreementBinding;
import com.elrino.databinding.NewFeatureBinding;
import com.elrino.databinding.PriceFilterBinding;
import com.elrino.databinding.SaveCardPhoneBinding;
import com.elrino.databinding.NotificationSettingsBinding2;
import com.elrino.databinding.ReviewsViewBinding;
import com.elrino.databinding.SuccessPageBinding;
import com.elrino.databinding.LoyaltyBinding2;
import com.elrino.databinding.OptionFilterBinding2;
import com.elrino.databinding.ProductDescriptionBinding3;
import com.elrino.databinding.PhoneVerificationBinding;
import com.elrino.databinding.FragmentLoyaltyMembershipInfoBinding;
import com.elrino.databinding.FragmentOrderCancelBinding;
import com.elrino.databinding.ProductListBinding;
import com.elrino.databinding.SavedCardsMasterpassSaveBindingImpl;
import com.elrino.databinding.MelsaVikBinding;
import com.elrino.databinding.FragmentOrderRefundBinding2;
import com.elrino.databinding.ProductSpecsBinding;
import com.elrino.databinding.SavedCardsFragmentBinding;
import com.elrino.databinding.SendReviewBindingImpl;
import com.elrino.databinding.OrderRefundCargoSuccessBindingImpl;
import com.elrino.databinding.ProfileRecyclerBinding;
import com.elrino.databinding.SearchFilterDetailBinding;
import com.elrino.databinding.MasterPassWebViewBinding;
import com.elrino.databinding.OrderRefundDetailBinding2;
import com.elrino.databinding.RateFilterBinding3;
import com.elrino.databinding.SearchFilterDrawerBinding;
import com.elrino.databinding.ConversationListBinding;
import com.elrino.databinding.PaymentSubmitBinding2;
import com.elrino.databinding.FragmentSynoZaBinding2;
import com.elrino.databinding.FragmentSearchFilterDialogBinding2;
import com.elrino.databinding.FilterBinding;
import com.elrino.databinding.PasswordSetupBinding;
import com.elrino.databinding.FragmentRefundShippingInfoBinding;
import com.elrino.databinding.FragmentSearchKeywordBinding;

/**
 * Maps layout ids and view tags to their binding classes. Each supported layout has a fixed id and
 * a fixed tag string. Changing either one without the other makes lookups for that layout throw
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Turns a numeric layout id and the root view's tag into a concrete ViewDataBinding for that
     * view. Both values must describe the same layout: the id picks the case and the tag is then
     * checked against that case's one accepted string. The DataBindingComponent and the view are
     * passed straight to the binding's constructor unchanged.
     */
    private final ViewDataBinding createBinding2(DataBindingComponent dataBindingComponent, View view, int localizedLayoutId, Object tag) {
        // Ids run 201 through 250 without gaps, one per layout, in alphabetical order of the
        // layout name. A new layout placed in this range must get an id no other case uses. If two
        // cases shared an id, Java would reject the switch at compile time.
        switch (localizedLayoutId) {
            case 201: {
                // The id alone is not enough: the view's tag must also equal this exact string,
                // including the "layout/" prefix and the "_0" suffix, or no binding is built.
                // String.equals on a null tag returns false, so an untagged root view falls
                // through to the exception below and never reaches the constructor.
                if ("layout/fragment_loyalty_agreement_0".equals(tag)) {
                    // Built only after the tag check passes, so the constructor always receives a
                    // view tagged for fragment_loyalty_agreement.
                    return new LoyaltyAgreementBinding(dataBindingComponent, view);
                }
                // A matching id with a non-matching tag means the view does not belong to this
                // layout, so it fails loudly instead of binding the wrong class. The message
                // carries the received tag, which reads "null" when the view had none. Every case
                // in this switch keeps the same shape: one accepted tag string, one constructor,
                // then this throw.
                throw new IllegalArgumentException("The tag for fragment_loyalty_agreement is invalid. Received: " + tag);
            }
            case 202: {
                if ("layout/fragment_loyalty_campaign_0".equals(tag)) {
                    return new LoyaltyBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_loyalty_campaign is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/fragment_loyalty_membership_info_0".equals(tag)) {
                    return new FragmentLoyaltyMembershipInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_loyalty_membership_info is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/fragment_loyalty_payment_0".equals(tag)) {
                    return new MelsaVikBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_loyalty_payment is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/fragment_make_review_0".equals(tag)) {
                    return new SendReviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_make_review is invalid. Received: " + tag);
            }
            case 206: {
                if ("layout/fragment_masterpass_webview_0".equals(tag)) {
                    return new MasterPassWebViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_masterpass_webview is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/fragment_messaging_0".equals(tag)) {
                    return new ConversationListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_messaging is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/fragment_messaging_filter_0".equals(tag)) {
                    return new FilterBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_messaging_filter is invalid. Received: " + tag);
            }
            case 209: {
                if ("layout/fragment_messaging_filter_detail_0".equals(tag)) {
                    return new FilterDetailBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_messaging_filter_detail is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/fragment_messaging_tab_0".equals(tag)) {
                    return new FragmentMessagingTabBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_messaging_tab is invalid. Received: " + tag);
            }
            case 211: {
                // Binding class names here do not always follow the layout names. This layout
                // builds OtpVerificationBinding, and several other cases pair unlike names in the
                // same way. When moving or renaming a case, go by the layout string in the tag and
                // the case number, not by the class name.
                if ("layout/fragment_mobex_finish_payment_bottom_sheet_0".equals(tag)) {
                    return new OtpVerificationBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mobex_finish_payment_bottom_sheet is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/fragment_new_bank_account_0".equals(tag)) {
                    return new NewAccountFormBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_bank_account is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/fragment_new_feature_dialog_0".equals(tag)) {
                    return new NewFeatureBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_feature_dialog is invalid. Received: " + tag);
            }
            case 214: {
                if ("layout/fragment_notification_settings_0".equals(tag)) {
                    return new NotificationSettingsBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/fragment_option_filter_0".equals(tag)) {
                    return new OptionFilterBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_option_filter is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/fragment_order_cancel_0".equals(tag)) {
                    return new FragmentOrderCancelBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_cancel is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/fragment_order_refund_0".equals(tag)) {
                    return new FragmentOrderRefundBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_refund is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/fragment_order_refund_cargo_success_0".equals(tag)) {
                    return new OrderRefundCargoSuccessBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_refund_cargo_success is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/fragment_order_refund_detail_0".equals(tag)) {
                    return new OrderRefundDetailBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_refund_detail is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/fragment_other_basket_payment_submit_0".equals(tag)) {
                    return new PaymentSubmitBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_other_basket_payment_submit is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/fragment_password_define_0".equals(tag)) {
                    return new PasswordSetupBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_define is invalid. Received: " + tag);
            }
            case 222: {
                if ("layout/fragment_payment_0".equals(tag)) {
                    return new FragmentPaymentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
            }
            case 223: {
                if ("layout/fragment_payment_contract_detail_0".equals(tag)) {
                    return new PaymentContractDetailBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_contract_detail is invalid. Received: " + tag);
            }
            case 224: {
                if ("layout/fragment_payment_success_v2_0".equals(tag)) {
                    return new PaymentSuccessBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_success_v2 is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/fragment_personal_info_0".equals(tag)) {
                    return new PersonalInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/fragment_price_range_filter_0".equals(tag)) {
                    return new PriceFilterBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_price_range_filter is invalid. Received: " + tag);
            }
            case 227: {
                if ("layout/fragment_product_comments_0".equals(tag)) {
                    return new ReviewsViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_comments is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/fragment_product_description_0".equals(tag)) {
                    return new ProductDescriptionBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_description is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/fragment_product_list_0".equals(tag)) {
                    return new ProductListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/fragment_product_specs_0".equals(tag)) {
                    return new ProductSpecsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_specs is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/fragment_profile_main_0".equals(tag)) {
                    return new ProfileRecyclerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_main is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/fragment_rate_filter_0".equals(tag)) {
                    return new RateFilterBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rate_filter is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/fragment_rate_seller_0".equals(tag)) {
                    return new FragmentSynoZaBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rate_seller is invalid. Received: " + tag);
            }
            case 234: {
                if ("layout/fragment_refund_shipping_info_0".equals(tag)) {
                    return new FragmentRefundShippingInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_refund_shipping_info is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/fragment_register_item_0".equals(tag)) {
                    // The register-item layout builds LoginTrackOrderBinding. A cast to any other
                    // binding type on this layout's result fails with ClassCastException.
                    return new LoginTrackOrderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_item is invalid. Received: " + tag);
            }
            case 236: {
                if ("layout/fragment_register_result_0".equals(tag)) {
                    return new StartShoppingBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_result is invalid. Received: " + tag);
            }
            case 237: {
                if ("layout/fragment_registered_cards_0".equals(tag)) {
                    return new RegisteredCardsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registered_cards is invalid. Received: " + tag);
            }
            case 238: {
                if ("layout/fragment_save_card_info_bottom_sheet_0".equals(tag)) {
                    // The save-card-info bottom sheet builds PaymentSuccessBinding2, not a class
                    // named after the sheet. Code that casts the result must cast to this class.
                    return new PaymentSuccessBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_save_card_info_bottom_sheet is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/fragment_save_card_phone_bottom_sheet_0".equals(tag)) {
                    return new SaveCardPhoneBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_save_card_phone_bottom_sheet is invalid. Received: " + tag);
            }
            case 240: {
                if ("layout/fragment_save_card_success_bottom_sheet_0".equals(tag)) {
                    return new SuccessPageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_save_card_success_bottom_sheet is invalid. Received: " + tag);
            }
            case 241: {
                if ("layout/fragment_save_card_verify_bottom_sheet_0".equals(tag)) {
                    return new PhoneVerificationBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_save_card_verify_bottom_sheet is invalid. Received: " + tag);
            }
            case 242: {
                if ("layout/fragment_save_credit_card_0".equals(tag)) {
                    return new SavedCardsMasterpassSaveBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_save_credit_card is invalid. Received: " + tag);
            }
            case 243: {
                if ("layout/fragment_saved_cards_0".equals(tag)) {
                    return new SavedCardsFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_saved_cards is invalid. Received: " + tag);
            }
            case 244: {
                if ("layout/fragment_search_category_filter_0".equals(tag)) {
                    return new SearchFilterDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_category_filter is invalid. Received: " + tag);
            }
            case 245: {
                if ("layout/fragment_search_filter_container_0".equals(tag)) {
                    return new SearchFilterDrawerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_filter_container is invalid. Received: " + tag);
            }
            case 246: {
                if ("layout/fragment_search_filter_dialog_0".equals(tag)) {
                    return new FragmentSearchFilterDialogBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_filter_dialog is invalid. Received: " + tag);
            }
            case 247: {
                if ("layout/fragment_search_keyword_0".equals(tag)) {
                    return new FragmentSearchKeywordBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_keyword is invalid. Received: " + tag);
            }
            case 248: {
                if ("layout/fragment_seller_filter_0".equals(tag)) {
                    return new SellerFilterBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_seller_filter is invalid. Received: " + tag);
            }
            case 249: {
                if ("layout/fragment_seller_received_comments_0".equals(tag)) {
                    return new SellerReceivedBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_seller_received_comments is invalid. Received: " + tag);
            }
            case 250: {
                if ("layout/fragment_send_message_0".equals(tag)) {
                    return new SendMessageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_send_message is invalid. Received: " + tag);
            }
        }
        // Any id outside 201 through 250 reaches this line and gets null rather than an exception.
        // A caller must treat null as "not handled here". A wrong tag inside the range throws, but
        // an unknown id only yields null.
        return null;
    }
}
