package com.elrino;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrino.databinding.ProductDescriptionBinding4;
import com.elrino.databinding.ProductInstallmentBinding;
import com.elrino.databinding.ProductReviewsViewBinding2;
import com.elrino.databinding.ProductReviewsBinding2;
import com.elrino.databinding.ProductDescriptionBinding5;
import com.elrino.databinding.ProductSpecsBinding3;
import com.elrino.databinding.CustomviewProductSpecsDetailBinding2;
import com.elrino.databinding.CustomviewProductSummaryBinding;
import com.elrino.databinding.RateAndCommentTypeBinding;
import com.elrino.databinding.ProductDetailInfoBinding;
import com.elrino.databinding.BundleVariantSelectionBinding2;
import com.elrino.databinding.ProductSellerInfoBinding;
import com.elrino.databinding.NavBarBinding;
import com.elrino.databinding.ThrobberBinding;
import com.elrino.databinding.FilterSortBarBinding;
import com.elrino.databinding.AboutItemBinding2;
import com.elrino.databinding.FragmentAddCreditCardBinding;
import com.elrino.databinding.AddressFormBinding3;
import com.elrino.databinding.AlternativePaymentTimeoutBinding;
import com.elrino.databinding.AccountListBinding;
import com.elrino.databinding.FragmentBasketBinding2;
import com.elrino.databinding.FragmentBillingInfoBinding;
import com.elrino.databinding.BottomSheetItemSelectionBinding;
import com.elrino.databinding.BottomSheetItemSelectionBinding2;
import com.elrino.databinding.PromotionListBinding;
import com.elrino.databinding.CargoSheetBinding;
import com.elrino.databinding.ApplyDiscountSheetBinding;
import com.elrino.databinding.FragmentCampaignsBinding;
import com.elrino.databinding.FragmentCancelSuccessBinding;
import com.elrino.databinding.ChangeEmailBinding2;
import com.elrino.databinding.ChangeUsernameBinding2;
import com.elrino.databinding.CollectionDetailFragmentBinding;
import com.elrino.databinding.FragmentCollectionListBinding2;
import com.elrino.databinding.FragmentConversationDetailBinding;
import com.elrino.databinding.FragmentCreditCardBelbeTiaSubmitBinding;
import com.elrino.databinding.FragmentCreditCardsBinding;
import com.elrino.databinding.DatePickerDialogBinding2;
import com.elrino.databinding.DeliveryOptionsSelectionBinding2;
import com.elrino.databinding.FacetFilterDetailBinding;
import com.elrino.databinding.FavoriteProductsBinding2;
import com.elrino.databinding.FeedFragmentBinding2;
import com.elrino.databinding.ForgotPasswordBindingImpl;
import com.elrino.databinding.ForgotPasswordSuccessBinding2;
import com.elrino.databinding.FragmentInboxTabBinding;
import com.elrino.databinding.FragmentInstallmentInfoTabItemBinding2;
import com.elrino.databinding.LoginBindingImpl;
import com.elrino.databinding.LoyaltyFragmentBinding;
import com.elrino.databinding.GuestPaymentAddressBinding;
import com.elrino.databinding.GuestOrderTrackingLoginBinding2;
import com.elrino.databinding.NotificationsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids run from 151 through 200 with no gaps and are the keys of the switch below. Each
   * must stay a compile-time constant, because case labels require one. Each must also stay
   * unique, because Java rejects duplicate case labels. Changing a value silently moves that
   * layout to whatever case now matches the new number.
   */
  private static final int LAYOUT_CUSTOMVIEWDETAILEDSELLERRATEQUESTIONS = 151;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTINSTALLMENTINFO = 152;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTREVIEWS = 153;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTREVIEWSWITHNESTEDSCROLL = 154;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTSHORTDESCRIPTION = 155;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTSPECS = 156;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTSPECSDETAIL = 157;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTSUMMARY = 158;

  private static final int LAYOUT_CUSTOMVIEWRATESELLEREMOJI = 159;

  private static final int LAYOUT_CUSTOMVIEWRECOMMENDSELLERSCORE = 160;

  private static final int LAYOUT_CUSTOMVIEWSELLERINFO = 161;

  private static final int LAYOUT_DIALOGACTIONBARCLOSERIGHT = 162;

  private static final int LAYOUT_ENDLESSLOADING = 163;

  private static final int LAYOUT_FILTERVIEW = 164;

  private static final int LAYOUT_FRAGMENTABOUTITEM = 165;

  private static final int LAYOUT_FRAGMENTADDCREDITCARD = 166;

  private static final int LAYOUT_FRAGMENTADDRESS = 167;

  private static final int LAYOUT_FRAGMENTALTERNATIVEPAYMENTTIMEOUT = 168;

  private static final int LAYOUT_FRAGMENTBANKACCOUNTLIST = 169;

  private static final int LAYOUT_FRAGMENTBASKET = 170;

  private static final int LAYOUT_FRAGMENTBILLINGINFO = 171;

  private static final int LAYOUT_FRAGMENTBOTTOMSELECTION = 172;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETBASKETBUNDLEVARIANTSELECTION = 173;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETBASKETPROMOTIONSELECTION = 174;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCARGOSELECTION = 175;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCOMNETSORTSELECTION = 176;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTPROMOTIONDEFINE = 177;

  private static final int LAYOUT_FRAGMENTCAMPAIGNS = 178;

  private static final int LAYOUT_FRAGMENTCANCELSUCCESS = 179;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 180;

  private static final int LAYOUT_FRAGMENTCHANGEUSERNAME = 181;

  private static final int LAYOUT_FRAGMENTCOLLECTIONDETAIL = 182;

  private static final int LAYOUT_FRAGMENTCOLLECTIONLIST = 183;

  private static final int LAYOUT_FRAGMENTCONVERSATIONDETAIL = 184;

  private static final int LAYOUT_FRAGMENTCREDITCARDBASKETPAYMENTSUBMIT = 185;

  private static final int LAYOUT_FRAGMENTCREDITCARDS = 186;

  private static final int LAYOUT_FRAGMENTDATEPICKERDIALOG = 187;

  private static final int LAYOUT_FRAGMENTDELIVERYOPTIONSSELECTION = 188;

  private static final int LAYOUT_FRAGMENTFACETFILTER = 189;

  private static final int LAYOUT_FRAGMENTFAVORITEPRODUCTS = 190;

  private static final int LAYOUT_FRAGMENTFEED = 191;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 192;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS = 193;

  private static final int LAYOUT_FRAGMENTGUESTADDRESS = 194;

  private static final int LAYOUT_FRAGMENTGUESTORDERTRACKINGLOGIN = 195;

  private static final int LAYOUT_FRAGMENTINBOX = 196;

  private static final int LAYOUT_FRAGMENTINBOXTAB = 197;

  private static final int LAYOUT_FRAGMENTINSTALLMENTINFOTABITEM = 198;

  private static final int LAYOUT_FRAGMENTLOGINITEM = 199;

  /**
   * This is the highest id this switch handles. A new layout numbered above it needs both a new
   * constant and a new case, or its requests fall through to the null default.
   */
  private static final int LAYOUT_FRAGMENTLOYALTY = 200;

  // Maps a layout id to its generated binding after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The layout id alone never decides the result. Each case builds its binding only when the
    // view's tag is exactly that layout's string, and any other tag throws
    // IllegalArgumentException instead of binding the wrong view. For example, id 180 with tag
    // "layout/fragment_change_email_0" returns ChangeEmailBinding2, but id 180 with
    // "layout/fragment_change_username_0" throws, even though id 181 would accept that tag.
    switch(layoutId) {
      case  LAYOUT_CUSTOMVIEWDETAILEDSELLERRATEQUESTIONS: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below, whose message then ends in "Received:
        // null". A tag that is not a String also gives false. The "_0" suffix is part of the
        // required value, so "layout/customview_detailed_seller_rate_questions" alone is rejected.
        if ("layout/customview_detailed_seller_rate_questions_0".equals(tag)) {
          // The pairing of tag string and binding class is fixed only inside this case. Renaming
          // the layout means updating the tag literal, and the class constructed here has to be
          // changed with it in the same place.
          return new ProductDescriptionBinding4(bindingComponent, view);
        }
        // The message names the expected layout and repeats the received tag. A mismatch between
        // the inflated view and the requested id can then be read straight from the exception
        // without a debugger.
        throw new IllegalArgumentException("The tag for customview_detailed_seller_rate_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWPRODUCTINSTALLMENTINFO: {
        if ("layout/customview_product_installment_info_0".equals(tag)) {
          return new ProductInstallmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customview_product_installment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWPRODUCTREVIEWS: {
        if ("layout/customview_product_reviews_0".equals(tag)) {
          return new ProductReviewsViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customview_product_reviews is invalid. Received: " + tag);
      }
      // The match is exact rather than by prefix, so "layout/customview_product_reviews_0" is
      // accepted only by the case above, and this case needs the full nested-scroll name. The two
      // ids build different binding classes and cannot stand in for each other.
      case  LAYOUT_CUSTOMVIEWPRODUCTREVIEWSWITHNESTEDSCROLL: {
        if ("layout/customview_product_reviews_with_nested_scroll_0".equals(tag)) {
          return new ProductReviewsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customview_product_reviews_with_nested_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWPRODUCTSHORTDESCRIPTION: {
        if ("layout/customview_product_short_description_0".equals(tag)) {
          return new ProductDescriptionBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customview_product_short_description is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWPRODUCTSPECS: {
        if ("layout/customview_product_specs_0".equals(tag)) {
          return new ProductSpecsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customview_product_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWPRODUCTSPECSDETAIL: {
        if ("layout/customview_product_specs_detail_0".equals(tag)) {
          return new CustomviewProductSpecsDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customview_product_specs_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWPRODUCTSUMMARY: {
        if ("layout/customview_product_summary_0".equals(tag)) {
          // Unlike every other case here, this binding's constructor takes an array of root views.
          // The single view is wrapped in a one-element array so it fits that signature. Passing
          // the bare view would not match the constructor used here.
          return new CustomviewProductSummaryBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for customview_product_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWRATESELLEREMOJI: {
        if ("layout/customview_rate_seller_emoji_0".equals(tag)) {
          return new RateAndCommentTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customview_rate_seller_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWRECOMMENDSELLERSCORE: {
        if ("layout/customview_recommend_seller_score_0".equals(tag)) {
          return new ProductDetailInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customview_recommend_seller_score is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWSELLERINFO: {
        if ("layout/customview_seller_info_0".equals(tag)) {
          return new ProductSellerInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customview_seller_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIONBARCLOSERIGHT: {
        if ("layout/dialog_actionbar_close_right_0".equals(tag)) {
          return new NavBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_actionbar_close_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ENDLESSLOADING: {
        if ("layout/endless_loading_0".equals(tag)) {
          return new ThrobberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for endless_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERVIEW: {
        if ("layout/filter_view_0".equals(tag)) {
          return new FilterSortBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTITEM: {
        if ("layout/fragment_about_item_0".equals(tag)) {
          return new AboutItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCREDITCARD: {
        if ("layout/fragment_add_credit_card_0".equals(tag)) {
          return new FragmentAddCreditCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESS: {
        if ("layout/fragment_address_0".equals(tag)) {
          return new AddressFormBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALTERNATIVEPAYMENTTIMEOUT: {
        if ("layout/fragment_alternative_payment_timeout_0".equals(tag)) {
          return new AlternativePaymentTimeoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alternative_payment_timeout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKACCOUNTLIST: {
        if ("layout/fragment_bank_account_list_0".equals(tag)) {
          return new AccountListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKET: {
        if ("layout/fragment_basket_0".equals(tag)) {
          return new FragmentBasketBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLINGINFO: {
        if ("layout/fragment_billing_info_0".equals(tag)) {
          return new FragmentBillingInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_info is invalid. Received: " + tag);
      }
      // This id and id 176 both build a bottom-sheet item-selection binding, but each builds its
      // own class. Swapping the constructors would bind a view to a class built for the other
      // layout.
      case  LAYOUT_FRAGMENTBOTTOMSELECTION: {
        if ("layout/fragment_bottom_selection_0".equals(tag)) {
          return new BottomSheetItemSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETBASKETBUNDLEVARIANTSELECTION: {
        if ("layout/fragment_bottom_sheet_basket_bundle_variant_selection_0".equals(tag)) {
          // The constructor receives the component and view as given. Neither is checked here, so
          // any requirement on them is up to the binding class itself.
          return new BundleVariantSelectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_basket_bundle_variant_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETBASKETPROMOTIONSELECTION: {
        if ("layout/fragment_bottom_sheet_basket_promotion_selection_0".equals(tag)) {
          return new PromotionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_basket_promotion_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETCARGOSELECTION: {
        if ("layout/fragment_bottom_sheet_cargo_selection_0".equals(tag)) {
          return new CargoSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_cargo_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETCOMNETSORTSELECTION: {
        if ("layout/fragment_bottom_sheet_commnet_sort_selection_0".equals(tag)) {
          return new BottomSheetItemSelectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_commnet_sort_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTPROMOTIONDEFINE: {
        if ("layout/fragment_bottom_sheet_payment_promotion_define_0".equals(tag)) {
          return new ApplyDiscountSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_payment_promotion_define is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPAIGNS: {
        if ("layout/fragment_campaigns_0".equals(tag)) {
          return new FragmentCampaignsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaigns is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELSUCCESS: {
        if ("layout/fragment_cancel_success_0".equals(tag)) {
          return new FragmentCancelSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEEMAIL: {
        if ("layout/fragment_change_email_0".equals(tag)) {
          return new ChangeEmailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEUSERNAME: {
        if ("layout/fragment_change_username_0".equals(tag)) {
          return new ChangeUsernameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_username is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONDETAIL: {
        if ("layout/fragment_collection_detail_0".equals(tag)) {
          return new CollectionDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONLIST: {
        if ("layout/fragment_collection_list_0".equals(tag)) {
          return new FragmentCollectionListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONDETAIL: {
        if ("layout/fragment_conversation_detail_0".equals(tag)) {
          return new FragmentConversationDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARDBASKETPAYMENTSUBMIT: {
        if ("layout/fragment_credit_card_basket_payment_submit_0".equals(tag)) {
          return new FragmentCreditCardBelbeTiaSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_basket_payment_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARDS: {
        if ("layout/fragment_credit_cards_0".equals(tag)) {
          return new FragmentCreditCardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEPICKERDIALOG: {
        if ("layout/fragment_date_picker_dialog_0".equals(tag)) {
          return new DatePickerDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYOPTIONSSELECTION: {
        if ("layout/fragment_delivery_options_selection_0".equals(tag)) {
          return new DeliveryOptionsSelectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_options_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACETFILTER: {
        if ("layout/fragment_facet_filter_0".equals(tag)) {
          return new FacetFilterDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facet_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEPRODUCTS: {
        if ("layout/fragment_favorite_products_0".equals(tag)) {
          return new FavoriteProductsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FeedFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS: {
        if ("layout/fragment_forgot_password_success_0".equals(tag)) {
          return new ForgotPasswordSuccessBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTADDRESS: {
        if ("layout/fragment_guest_address_0".equals(tag)) {
          return new GuestPaymentAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTORDERTRACKINGLOGIN: {
        if ("layout/fragment_guest_order_tracking_login_0".equals(tag)) {
          return new GuestOrderTrackingLoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_order_tracking_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOX: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          // Id 196 pairs the inbox layout with a binding class whose name differs from the
          // layout's. The tag string, not the class name, is what must match the view.
          return new NotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      // An inbox tab view tagged "layout/fragment_inbox_tab_0" would fail under id 196, because
      // equals compares the whole string and does not stop at the shared "fragment_inbox" start.
      case  LAYOUT_FRAGMENTINBOXTAB: {
        if ("layout/fragment_inbox_tab_0".equals(tag)) {
          return new FragmentInboxTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTALLMENTINFOTABITEM: {
        if ("layout/fragment_installment_info_tab_item_0".equals(tag)) {
          return new FragmentInstallmentInfoTabItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installment_info_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINITEM: {
        if ("layout/fragment_login_item_0".equals(tag)) {
          // Only a view tagged "layout/fragment_login_item_0" reaches this constructor. Every
          // other login-related tag sent with id 199 is rejected by the throw below.
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTY: {
        if ("layout/fragment_loyalty_0".equals(tag)) {
          return new LoyaltyFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty is invalid. Received: " + tag);
      }
      // Ids outside 151 through 200 land here, for example 150 or 201. They return null rather
      // than throwing, so a caller has to check for null before using the result, or the failure
      // shows up later as a NullPointerException far from this lookup.
      default: {
        return null;
      }
    }
  }

}
