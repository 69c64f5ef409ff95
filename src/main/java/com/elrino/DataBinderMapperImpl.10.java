package com.elrino;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrino.databinding.DeliveryOptionsSelectionBinding4;
import com.elrino.databinding.LayoutLoyaltyHeaderBinding;
import com.elrino.databinding.LayoutLoyaltyLoginInfoBinding;
import com.elrino.databinding.LayoutLoyaltyOfferBinding;
import com.elrino.databinding.LoyaltyRuleBinding;
import com.elrino.databinding.LayoutMelsaVikContractBinding;
import com.elrino.databinding.LayoutLoyaltyStatusInfoBinding;
import com.elrino.databinding.LoyaltyStatusBinding2;
import com.elrino.databinding.LayoutLoyaltyWinnerClubInfoBinding;
import com.elrino.databinding.NewCreditCardBindingImpl;
import com.elrino.databinding.LayoutNextDayDeliveryBinding;
import com.elrino.databinding.SettingsButtonBinding;
import com.elrino.databinding.LayoutOrderProductBinding;
import com.elrino.databinding.LayoutOrderRefundCargoSuccessStatusBinding;
import com.elrino.databinding.LayoutOrderRefundConfirmBinding;
import com.elrino.databinding.LayoutOrderRefundDescriptionBinding;
import com.elrino.databinding.LayoutOrderRefundDetailCargoBinding;
import com.elrino.databinding.CodeBinding2;
import com.elrino.databinding.StatusTitleBinding2;
import com.elrino.databinding.LayoutOrderSummaryBinding;
import com.elrino.databinding.LayoutPaymentAddressBinding;
import com.elrino.databinding.LayoutPaymentAddressEmptyStateBinding;
import com.elrino.databinding.InvoiceAddressBinding;
import com.elrino.databinding.LayoutPaymentContractBinding;
import com.elrino.databinding.NestedListBinding;
import com.elrino.databinding.LayoutPaymentIdNumberBinding;
import com.elrino.databinding.LayoutPaymentIdentityRequirementsBinding;
import com.elrino.databinding.LinkCardInfoBinding;
import com.elrino.databinding.LayoutPaymentPromotionBinding;
import com.elrino.databinding.PromotionBinding;
import com.elrino.databinding.OrderListBinding;
import com.elrino.databinding.PaymentStickyBinding;
import com.elrino.databinding.LayoutPaymentSubmitCreditCardSelectionBinding;
import com.elrino.databinding.LayoutPaymentSuccessActionBinding;
import com.elrino.databinding.SuccessBinding2;
import com.elrino.databinding.LayoutPaymentSuccessGuestRegisterBinding;
import com.elrino.databinding.SuccessMessageBinding;
import com.elrino.databinding.SuccessViewBinding;
import com.elrino.databinding.LayoutPaymentSuccessOrderInfoItemBinding;
import com.elrino.databinding.LayoutPaymentSuccessOrderSummaryBinding;
import com.elrino.databinding.OrderProductsBinding;
import com.elrino.databinding.SaveCardSuccessBinding;
import com.elrino.databinding.GuestRegisterSuccessBottomSheetBinding;
import com.elrino.databinding.TriggerExtraInfoBinding;
import com.elrino.databinding.ProductActionsBinding;
import com.elrino.databinding.QuantityCounterBinding;
import com.elrino.databinding.PriceInfoBinding;
import com.elrino.databinding.LayoutPromotionBinding2;
import com.elrino.databinding.ImageRowBinding;
import com.elrino.databinding.LayoutProductDetailStickyBinding;

/**
 * Maps a layout id and the tag found on the inflated root view to the matching binding object.
 * This part covers only the ids 301 to 350; any other id gets null from createLayoutBinding4.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run without gaps from 301 to 350, one per layout. Each must differ from every other id
   * used as a case below, because Java rejects duplicate case labels. Two layouts sharing a value
   * would fail to build rather than silently pick one binding.
   */
  private static final int LAYOUT_LAYOUTLOYALTYHEADER = 301;

  private static final int LAYOUT_LAYOUTLOYALTYLOGININFO = 302;

  private static final int LAYOUT_LAYOUTLOYALTYOFFER = 303;

  private static final int LAYOUT_LAYOUTLOYALTYPARTICIPATION = 304;

  private static final int LAYOUT_LAYOUTLOYALTYPAYMENTCONTRACT = 305;

  private static final int LAYOUT_LAYOUTLOYALTYSTATUSINFO = 306;

  private static final int LAYOUT_LAYOUTLOYALTYSTATUSSTATE = 307;

  private static final int LAYOUT_LAYOUTLOYALTYWINNERCLUBINFO = 308;

  private static final int LAYOUT_LAYOUTNEWCREDITCARD = 309;

  private static final int LAYOUT_LAYOUTNEXTDAYDELIVERY = 310;

  private static final int LAYOUT_LAYOUTNOTIFICATIONSDISABLEDALERT = 311;

  private static final int LAYOUT_LAYOUTORDERPRODUCT = 312;

  private static final int LAYOUT_LAYOUTORDERREFUNDCARGOSUCCESSSTATUS = 313;

  private static final int LAYOUT_LAYOUTORDERREFUNDCONFIRM = 314;

  private static final int LAYOUT_LAYOUTORDERREFUNDDESCRIPTION = 315;

  private static final int LAYOUT_LAYOUTORDERREFUNDDETAILCARGO = 316;

  private static final int LAYOUT_LAYOUTORDERREFUNDDETAILCODE = 317;

  private static final int LAYOUT_LAYOUTORDERREFUNDDETAILSTATUS = 318;

  private static final int LAYOUT_LAYOUTORDERSUMMARY = 319;

  private static final int LAYOUT_LAYOUTPAYMENTADDRESS = 320;

  private static final int LAYOUT_LAYOUTPAYMENTADDRESSEMPTYSTATE = 321;

  private static final int LAYOUT_LAYOUTPAYMENTADDRESSSELECTEDSTATE = 322;

  private static final int LAYOUT_LAYOUTPAYMENTCONTRACT = 323;

  private static final int LAYOUT_LAYOUTPAYMENTCONTRACTDETAILSCROLLAREA = 324;

  private static final int LAYOUT_LAYOUTPAYMENTDELIVERYINFO = 325;

  private static final int LAYOUT_LAYOUTPAYMENTIDNUMBER = 326;

  private static final int LAYOUT_LAYOUTPAYMENTIDENTITYREQUIREMENTS = 327;

  private static final int LAYOUT_LAYOUTPAYMENTLINKCARDS = 328;

  private static final int LAYOUT_LAYOUTPAYMENTPROMOTION = 329;

  private static final int LAYOUT_LAYOUTPAYMENTPROMOTIONDEFINE = 330;

  private static final int LAYOUT_LAYOUTPAYMENTRESTRICTEDAREA = 331;

  private static final int LAYOUT_LAYOUTPAYMENTSTICKY = 332;

  private static final int LAYOUT_LAYOUTPAYMENTSUBMITCREDITCARDSELECTION = 333;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESSACTION = 334;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESSDISCOUNTCOUPON = 335;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESSGUESTREGISTER = 336;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESSINFO = 337;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESSLOYALTYSTATUS = 338;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESSORDERINFOITEM = 339;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESSORDERSUMMARY = 340;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESSPRODUCT = 341;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESSSAVECARD = 342;

  private static final int LAYOUT_LAYOUTPAYMENTSUCESSGUESTREGISTERBOTTOMSHEET = 343;

  private static final int LAYOUT_LAYOUTPAYMENTTAXNUMBER = 344;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILSTICKY = 345;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILSTICKYACTION = 346;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILSTICKYCOUNTER = 347;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILSTICKYPRICE = 348;

  private static final int LAYOUT_LAYOUTPROMOTION = 349;

  private static final int LAYOUT_LAYOUTRATEFILTERSTARS = 350;

  /**
   * Returns a new binding for the view when layoutId is one of the ids above and the tag is the
   * exact string expected for that layout. It throws IllegalArgumentException when the id is known
   * but the tag differs, and returns null when the id is not one of the ids above. Callers must
   * treat null as "not handled here", not as a failed bind.
   */
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Dispatch is by id only. The tag check inside each case guards against a view that reached
    // this id but carries some other layout's tag.
    switch(layoutId) {
      case  LAYOUT_LAYOUTLOYALTYHEADER: {
        // The expected tag is the resource folder, a slash, the layout name and the suffix "_0".
        // Calling equals on the literal keeps a null tag from throwing NullPointerException. A
        // null tag compares false and ends in the IllegalArgumentException below, whose message
        // then reads "Received: null".
        if ("layout/layout_loyalty_header_0".equals(tag)) {
          return new LayoutLoyaltyHeaderBinding(component, view);
        }
        // The message names the layout and the tag actually received. This makes a mismatch
        // between the layout file and this table traceable from the exception alone.
        throw new IllegalArgumentException("The tag for layout_loyalty_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOYALTYLOGININFO: {
        if ("layout/layout_loyalty_login_info_0".equals(tag)) {
          return new LayoutLoyaltyLoginInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_login_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOYALTYOFFER: {
        if ("layout/layout_loyalty_offer_0".equals(tag)) {
          return new LayoutLoyaltyOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOYALTYPARTICIPATION: {
        if ("layout/layout_loyalty_participation_0".equals(tag)) {
          // The binding class name here does not follow the layout name. The pairing in this case
          // is what ties them, so renaming either side needs this line updated too.
          return new LoyaltyRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_participation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOYALTYPAYMENTCONTRACT: {
        if ("layout/layout_loyalty_payment_contract_0".equals(tag)) {
          return new LayoutMelsaVikContractBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_payment_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOYALTYSTATUSINFO: {
        if ("layout/layout_loyalty_status_info_0".equals(tag)) {
          return new LayoutLoyaltyStatusInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_status_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOYALTYSTATUSSTATE: {
        if ("layout/layout_loyalty_status_state_0".equals(tag)) {
          return new LoyaltyStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_status_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOYALTYWINNERCLUBINFO: {
        if ("layout/layout_loyalty_winner_club_info_0".equals(tag)) {
          return new LayoutLoyaltyWinnerClubInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_winner_club_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWCREDITCARD: {
        if ("layout/layout_new_credit_card_0".equals(tag)) {
          // This case constructs NewCreditCardBindingImpl directly, while the other cases
          // construct classes without the Impl suffix.
          return new NewCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEXTDAYDELIVERY: {
        if ("layout/layout_next_day_delivery_0".equals(tag)) {
          return new LayoutNextDayDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_next_day_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATIONSDISABLEDALERT: {
        if ("layout/layout_notifications_disabled_alert_0".equals(tag)) {
          // The binding class name here does not follow the layout name. The id and tag decide
          // which class is built, not any naming match.
          return new SettingsButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notifications_disabled_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERPRODUCT: {
        if ("layout/layout_order_product_0".equals(tag)) {
          return new LayoutOrderProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERREFUNDCARGOSUCCESSSTATUS: {
        if ("layout/layout_order_refund_cargo_success_status_0".equals(tag)) {
          return new LayoutOrderRefundCargoSuccessStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_refund_cargo_success_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERREFUNDCONFIRM: {
        if ("layout/layout_order_refund_confirm_0".equals(tag)) {
          return new LayoutOrderRefundConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_refund_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERREFUNDDESCRIPTION: {
        if ("layout/layout_order_refund_description_0".equals(tag)) {
          return new LayoutOrderRefundDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_refund_description is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERREFUNDDETAILCARGO: {
        if ("layout/layout_order_refund_detail_cargo_0".equals(tag)) {
          return new LayoutOrderRefundDetailCargoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_refund_detail_cargo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERREFUNDDETAILCODE: {
        if ("layout/layout_order_refund_detail_code_0".equals(tag)) {
          return new CodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_refund_detail_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERREFUNDDETAILSTATUS: {
        if ("layout/layout_order_refund_detail_status_0".equals(tag)) {
          return new StatusTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_refund_detail_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERSUMMARY: {
        if ("layout/layout_order_summary_0".equals(tag)) {
          return new LayoutOrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTADDRESS: {
        if ("layout/layout_payment_address_0".equals(tag)) {
          return new LayoutPaymentAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTADDRESSEMPTYSTATE: {
        if ("layout/layout_payment_address_empty_state_0".equals(tag)) {
          return new LayoutPaymentAddressEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_address_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTADDRESSSELECTEDSTATE: {
        if ("layout/layout_payment_address_selected_state_0".equals(tag)) {
          return new InvoiceAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_address_selected_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTCONTRACT: {
        if ("layout/layout_payment_contract_0".equals(tag)) {
          return new LayoutPaymentContractBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTCONTRACTDETAILSCROLLAREA: {
        // This is the only tag here with the "layout-v21/" folder prefix. A root view whose tag
        // starts with "layout/" for this layout does not match and throws.
        if ("layout-v21/layout_payment_contract_detail_scroll_area_0".equals(tag)) {
          return new NestedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_contract_detail_scroll_area is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTDELIVERYINFO: {
        if ("layout/layout_payment_delivery_info_0".equals(tag)) {
          // The binding class name here does not follow the layout name. Keep the id, the tag and
          // this class together when moving or renaming any of them.
          return new DeliveryOptionsSelectionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_delivery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTIDNUMBER: {
        if ("layout/layout_payment_id_number_0".equals(tag)) {
          return new LayoutPaymentIdNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_id_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTIDENTITYREQUIREMENTS: {
        if ("layout/layout_payment_identity_requirements_0".equals(tag)) {
          return new LayoutPaymentIdentityRequirementsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_identity_requirements is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTLINKCARDS: {
        if ("layout/layout_payment_link_cards_0".equals(tag)) {
          return new LinkCardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_link_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTPROMOTION: {
        if ("layout/layout_payment_promotion_0".equals(tag)) {
          return new LayoutPaymentPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTPROMOTIONDEFINE: {
        if ("layout/layout_payment_promotion_define_0".equals(tag)) {
          return new PromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_promotion_define is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTRESTRICTEDAREA: {
        if ("layout/layout_payment_restricted_area_0".equals(tag)) {
          return new OrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_restricted_area is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSTICKY: {
        if ("layout/layout_payment_sticky_0".equals(tag)) {
          return new PaymentStickyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_sticky is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUBMITCREDITCARDSELECTION: {
        if ("layout/layout_payment_submit_credit_card_selection_0".equals(tag)) {
          // This binding's constructor takes an array of root views. The single root view is
          // wrapped in a one-element array, so the binding sees exactly one root.
          return new LayoutPaymentSubmitCreditCardSelectionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_payment_submit_credit_card_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUCCESSACTION: {
        if ("layout/layout_payment_success_action_0".equals(tag)) {
          return new LayoutPaymentSuccessActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_success_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUCCESSDISCOUNTCOUPON: {
        if ("layout/layout_payment_success_discount_coupon_0".equals(tag)) {
          // Several layouts in this range map to classes with a trailing digit, such as
          // SuccessBinding2 here. The digit is part of the class name and must be kept as written.
          return new SuccessBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_success_discount_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUCCESSGUESTREGISTER: {
        if ("layout/layout_payment_success_guest_register_0".equals(tag)) {
          return new LayoutPaymentSuccessGuestRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_success_guest_register is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUCCESSINFO: {
        if ("layout/layout_payment_success_info_0".equals(tag)) {
          return new SuccessMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_success_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUCCESSLOYALTYSTATUS: {
        if ("layout/layout_payment_success_loyalty_status_0".equals(tag)) {
          return new SuccessViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_success_loyalty_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUCCESSORDERINFOITEM: {
        if ("layout/layout_payment_success_order_info_item_0".equals(tag)) {
          return new LayoutPaymentSuccessOrderInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_success_order_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUCCESSORDERSUMMARY: {
        if ("layout/layout_payment_success_order_summary_0".equals(tag)) {
          return new LayoutPaymentSuccessOrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_success_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUCCESSPRODUCT: {
        if ("layout/layout_payment_success_product_0".equals(tag)) {
          return new OrderProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_success_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUCCESSSAVECARD: {
        if ("layout/layout_payment_success_save_card_0".equals(tag)) {
          return new SaveCardSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_success_save_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUCESSGUESTREGISTERBOTTOMSHEET: {
        // The tag must match the layout name character for character, including "sucess" as
        // spelled here. Correcting the spelling in only one of the layout name, this tag or the
        // constant would make every bind of this layout throw.
        if ("layout/layout_payment_sucess_guest_register_bottomsheet_0".equals(tag)) {
          return new GuestRegisterSuccessBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_sucess_guest_register_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTTAXNUMBER: {
        if ("layout/layout_payment_tax_number_0".equals(tag)) {
          // The binding class name here does not follow the layout name. The id and tag decide
          // which class is built.
          return new TriggerExtraInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_tax_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTDETAILSTICKY: {
        if ("layout/layout_product_detail_sticky_0".equals(tag)) {
          // Like the case at 358, this constructor takes an array of root views. The one inflated
          // view is passed as a single-element array.
          return new LayoutProductDetailStickyBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_sticky is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTDETAILSTICKYACTION: {
        if ("layout/layout_product_detail_sticky_action_0".equals(tag)) {
          return new ProductActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_sticky_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTDETAILSTICKYCOUNTER: {
        if ("layout/layout_product_detail_sticky_counter_0".equals(tag)) {
          return new QuantityCounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_sticky_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTDETAILSTICKYPRICE: {
        if ("layout/layout_product_detail_sticky_price_0".equals(tag)) {
          return new PriceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_sticky_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROMOTION: {
        if ("layout/layout_promotion_0".equals(tag)) {
          // This is the third case that wraps the view in a one-element array. The others in this
          // range pass the view directly, so the constructor shape must be kept per layout when
          // editing.
          return new LayoutPromotionBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRATEFILTERSTARS: {
        if ("layout/layout_rate_filter_stars_0".equals(tag)) {
          // The binding class name here does not follow the layout name. The pairing in this case
          // is the only link between them.
          return new ImageRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rate_filter_stars is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the cases above, because every case either
    // returns or throws. Returning null here, instead of throwing, leaves ids outside 301 to 350
    // to whatever the caller tries next.
    return null;
  }

}
