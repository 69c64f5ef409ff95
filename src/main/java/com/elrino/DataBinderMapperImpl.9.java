package com.elrino;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.elrino.databinding.AddressFormBinding;
import com.elrino.databinding.CardNumberInputBinding;
import com.elrino.databinding.CardInfoBinding2;
import com.elrino.databinding.LayoutLoyaltyFaqItemBinding;
import com.elrino.databinding.AddressSelectionBinding;
import com.elrino.databinding.PhoneFormBinding;
import com.elrino.databinding.CardInfoSectionBinding;
import com.elrino.databinding.PhoneNumberFieldBinding;
import com.elrino.databinding.BillingInfoBinding2;
import com.elrino.databinding.LayoutCardInfoSaveMasterpassSelectionBinding;
import com.elrino.databinding.MasterpassVerifyBankBinding;
import com.elrino.databinding.GuestAddressEmailBinding2;
import com.elrino.databinding.LayoutBillingInfoCorporateBinding;
import com.elrino.databinding.LayoutCardPointBinding;
import com.elrino.databinding.MasterPassVerifyPhoneBinding;
import com.elrino.databinding.DeliveryInfoBinding2;
import com.elrino.databinding.BillingInfoBinding4;
import com.elrino.databinding.AddressFormBinding2;
import com.elrino.databinding.WebViewPageBinding;
import com.elrino.databinding.NameInputBinding2;
import com.elrino.databinding.NewUsernameInputBinding;
import com.elrino.databinding.AddressSelectionBinding2;
import com.elrino.databinding.PasswordFormBinding;
import com.elrino.databinding.GuestPhoneBinding;
import com.elrino.databinding.LayoutBillingInfoIdentificationBinding;
import com.elrino.databinding.LayoutInstallmentBinding;
import com.elrino.databinding.PhoneLoginBinding;
import com.elrino.databinding.SurnameFieldBinding;
import com.elrino.databinding.NewUsernameFieldBinding;
import com.elrino.databinding.LoyaltyAdvantageBinding;
import com.elrino.databinding.InstallmentChoicesBinding;
import com.elrino.databinding.TextInputBinding2;
import com.elrino.databinding.LayoutBillingInfoLivingcityBinding;
import com.elrino.databinding.LayoutLoyaltyBannerBinding;
import com.elrino.databinding.SpecRowBinding;
import com.elrino.databinding.PaymentMethodsBinding2;
import com.elrino.databinding.BillingInfoFormBinding;
import com.elrino.databinding.LoyaltyCorporateInfoBinding;
import com.elrino.databinding.SpecTitleBinding;
import com.elrino.databinding.AmountClickBinding;
import com.elrino.databinding.HolderTextInputBinding;
import com.elrino.databinding.ProductLoyaltyBinding;
import com.elrino.databinding.LayoutAddressAddressBinding;
import com.elrino.databinding.LayoutBasketProductPriceBinding2;
import com.elrino.databinding.TextViewBinding;
import com.elrino.databinding.DailyDealsBinding;
import com.elrino.databinding.LayoutAddressAddressNameBinding;
import com.elrino.databinding.LayoutBillingInfoAddressBinding;
import com.elrino.databinding.LayoutCancelInfoBinding;
import com.elrino.databinding.LayoutLoyaltyFaqBinding;

/**
 * Maps layout ids to the binding class for each layout. Each id accepts exactly one root tag, and
 * this part covers the ids 251 through 300.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns the binding for the layout with the given id, built on the view passed in. The tag
   * must be the root tag that the data binding library writes into the inflated layout. A known id
   * with the wrong tag throws IllegalArgumentException. An id outside 251–300 returns null and
   * does not throw.
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int LayoutId, Object tag) {
    // Every case follows the same shape: match the tag, build the binding, or else throw. The id
    // decides which tag string is accepted, so an id and its tag must change together. Moving a
    // layout to a new id without moving its tag makes every inflation of that layout throw.
    switch(LayoutId) {
      case  251: {
        // The literal is on the left of equals, so a null tag never causes a NullPointerException.
        // It fails the match and goes to the throw, whose message then reads "Received: null". The
        // "_0" suffix names one layout variant. A root tagged with any other suffix for the same
        // layout is rejected here, so adding a variant needs its own branch.
        if ("layout/fragment_verify_bank_bottom_sheet_0".equals(tag)) {
          return new MasterpassVerifyBankBinding(component, view);
        }
        // The message includes the received tag. It tells you whether the view came from a
        // different layout, or from this layout without its binding tag.
        throw new IllegalArgumentException("The tag for fragment_verify_bank_bottom_sheet is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_verify_phone_bottom_sheet_0".equals(tag)) {
          return new MasterPassVerifyPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_phone_bottom_sheet is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebViewPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/guest_track_order_detail_fragment_0".equals(tag)) {
          // The binding built for an id is the class named here, whatever the layout name
          // suggests. Swapping the class changes the type callers receive for this layout.
          return new PasswordFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_track_order_detail_fragment is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/guest_track_order_login_fragment_0".equals(tag)) {
          return new PhoneLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_track_order_login_fragment is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/installments_info_dialog_0".equals(tag)) {
          return new InstallmentChoicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for installments_info_dialog is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_product_detail_specs_0".equals(tag)) {
          return new SpecRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_specs is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_product_detail_specs_title_0".equals(tag)) {
          return new SpecTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_specs_title is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/layout_address_address_0".equals(tag)) {
          return new LayoutAddressAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_address is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/layout_address_address_name_0".equals(tag)) {
          return new LayoutAddressAddressNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_address_name is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/layout_address_contact_information_0".equals(tag)) {
          return new AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_contact_information is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/layout_address_delivery_information_0".equals(tag)) {
          return new AddressSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_delivery_information is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/layout_address_delivery_phone_0".equals(tag)) {
          return new PhoneNumberFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_delivery_phone is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/layout_address_email_0".equals(tag)) {
          return new GuestAddressEmailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_email is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/layout_address_kvvk_0".equals(tag)) {
          return new DeliveryInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_kvvk is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/layout_address_name_0".equals(tag)) {
          return new NameInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_name is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/layout_address_phone_0".equals(tag)) {
          return new GuestPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_phone is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/layout_address_surname_0".equals(tag)) {
          return new SurnameFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_surname is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/layout_address_zip_code_0".equals(tag)) {
          return new TextInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_zip_code is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/layout_alternative_payment_0".equals(tag)) {
          return new PaymentMethodsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alternative_payment is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/layout_basket_product_amount_0".equals(tag)) {
          return new AmountClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_basket_product_amount is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/layout_basket_product_price_0".equals(tag)) {
          return new LayoutBasketProductPriceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_basket_product_price is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/layout_billing_info_address_0".equals(tag)) {
          return new LayoutBillingInfoAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_billing_info_address is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/layout_billing_info_company_title_0".equals(tag)) {
          return new CardNumberInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_billing_info_company_title is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/layout_billing_info_contact_0".equals(tag)) {
          // This binding takes an array of root views rather than a single view. The array always
          // holds just the one view passed in. Passing the bare view would not match this
          // constructor.
          return new PhoneFormBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_billing_info_contact is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/layout_billing_info_corporate_0".equals(tag)) {
          return new LayoutBillingInfoCorporateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_billing_info_corporate is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/layout_billing_info_corporate_artisan_0".equals(tag)) {
          return new BillingInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_billing_info_corporate_artisan is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/layout_billing_info_corporate_trader_0".equals(tag)) {
          return new BillingInfoBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_billing_info_corporate_trader is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/layout_billing_info_fullname_0".equals(tag)) {
          return new NewUsernameInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_billing_info_fullname is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/layout_billing_info_identification_0".equals(tag)) {
          return new LayoutBillingInfoIdentificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_billing_info_identification is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/layout_billing_info_kep_address_0".equals(tag)) {
          return new NewUsernameFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_billing_info_kep_address is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/layout_billing_info_livingcity_0".equals(tag)) {
          return new LayoutBillingInfoLivingcityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_billing_info_livingcity is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/layout_billing_info_personal_0".equals(tag)) {
          return new BillingInfoFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_billing_info_personal is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/layout_billing_info_tax_related_0".equals(tag)) {
          // Each id builds a new binding on every call. This method keeps no cache and no
          // reference to the view, so two calls on the same view produce two separate bindings.
          return new HolderTextInputBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_billing_info_tax_related is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/layout_campaign_remain_time_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_campaign_remain_time is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/layout_cancel_info_0".equals(tag)) {
          return new LayoutCancelInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cancel_info is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/layout_card_info_0".equals(tag)) {
          return new CardInfoSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_info is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/layout_card_info_3d_selection_0".equals(tag)) {
          return new CardInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_info_3d_selection is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/layout_card_info_save_masterpass_selection_0".equals(tag)) {
          return new LayoutCardInfoSaveMasterpassSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_info_save_masterpass_selection is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/layout_card_point_0".equals(tag)) {
          return new LayoutCardPointBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_point is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/layout_guest_address_contact_information_0".equals(tag)) {
          return new AddressFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guest_address_contact_information is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/layout_guest_address_delivery_information_0".equals(tag)) {
          return new AddressSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guest_address_delivery_information is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/layout_installment_0".equals(tag)) {
          return new LayoutInstallmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_installment is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/layout_loyalty_advantages_0".equals(tag)) {
          return new LoyaltyAdvantageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_advantages is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/layout_loyalty_banner_0".equals(tag)) {
          return new LayoutLoyaltyBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_banner is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/layout_loyalty_corporate_0".equals(tag)) {
          return new LoyaltyCorporateInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_corporate is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/layout_loyalty_deal_0".equals(tag)) {
          return new ProductLoyaltyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_deal is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/layout_loyalty_deals_0".equals(tag)) {
          return new DailyDealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_deals is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/layout_loyalty_faq_0".equals(tag)) {
          // Like the billing contact and tax cases, this layout's binding is built from a
          // one-element root array, not a single view.
          return new LayoutLoyaltyFaqBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_faq is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/layout_loyalty_faq_item_0".equals(tag)) {
          // This is the last id handled here. Any id above 300 falls through the switch to the
          // null return below.
          return new LayoutLoyaltyFaqItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_faq_item is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched the id. The tag is never examined on this path, so null
    // here means "no mapping for this id in this method", not a bad tag.
    return null;
  }
}
