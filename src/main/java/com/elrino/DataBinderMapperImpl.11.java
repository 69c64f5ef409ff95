package com.elrino;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.elrino.databinding.LayoutSavedCardsLinkCardsBinding;
import com.elrino.databinding.PaymentSubmitOthercampaignsBinding;
import com.elrino.databinding.AddressEditBinding;
import com.elrino.databinding.BannerSliderBinding2;
import com.elrino.databinding.LayoutToolbarProfileBinding;
import com.elrino.databinding.PaymentSubmitPriceOverviewBinding;
import com.elrino.databinding.SellerProductCodeBinding;
import com.elrino.databinding.ShowCaseBannerBinding;
import com.elrino.databinding.OrderSummaryBinding2;
import com.elrino.databinding.LoadingProgressBinding2;
import com.elrino.databinding.RegisterFormBinding;
import com.elrino.databinding.AdBannerBinding;
import com.elrino.databinding.PromotionListItemBinding;
import com.elrino.databinding.BillingInfoBinding3;
import com.elrino.databinding.RegistrationContractFragmentBinding;
import com.elrino.databinding.ContentHeightRefBinding;
import com.elrino.databinding.ProductDetailToolbarBinding;
import com.elrino.databinding.SelectableImageBinding;
import com.elrino.databinding.ProductItemBinding;
import com.elrino.databinding.SellerProfileFragmentBinding;
import com.elrino.databinding.MasterpassCardCellBinding;
import com.elrino.databinding.ProductDetailAllVariantsCellBinding;
import com.elrino.databinding.RowEmptyReviewBinding;
import com.elrino.databinding.SellerProfileSubViewAllproductsBinding;
import com.elrino.databinding.MessageOptionsBinding;
import com.elrino.databinding.SellerActionsBinding2;
import com.elrino.databinding.ProductDetailContentBinding2;
import com.elrino.databinding.RowFavoriteProductBinding;
import com.elrino.databinding.ProductImageBinding;
import com.elrino.databinding.FilterItemBinding;
import com.elrino.databinding.SellerReceivedCommentsBinding3;
import com.elrino.databinding.PaymentAddressListBottomSheetFragmentBinding;
import com.elrino.databinding.AddressItemBinding;
import com.elrino.databinding.ProductPriceBinding2;
import com.elrino.databinding.RowMessagingFilterMainBinding;
import com.elrino.databinding.SellerProfileBinding2;
import com.elrino.databinding.PayPointCheckBinding;
import com.elrino.databinding.OtherSellerBinding2;
import com.elrino.databinding.NotificationRowBindingImpl;
import com.elrino.databinding.SellerProfileCardBindingImpl;
import com.elrino.databinding.PreInfoSaleFormBinding;
import com.elrino.databinding.ProductDetailProductOverviewBinding;
import com.elrino.databinding.ProductDetailBinding2;
import com.elrino.databinding.CreditCardFormBinding2;
import com.elrino.databinding.TopSellingSectionBindingImpl;
import com.elrino.databinding.LoadMoreBindingImpl;
import com.elrino.databinding.GuestAddressBinding4;
import com.elrino.databinding.PaymentApacInfoBinding;
import com.elrino.databinding.ProductDetailVariantCellBinding2;
import com.elrino.databinding.ProductReviewsBinding3;

/**
 * Data binding mapper. createLayoutBinding5 turns layout ids 351 to 400 into binding objects. For
 * any other id it returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout ids 351 to 400 to their binding classes, checks each tag and throws when the tag is wrong.
    private final ViewDataBinding createLayoutBinding5(DataBindingComponent dataBindingComponent, View view,
            int layoutId, Object tag) {
        // Every case ends in either a return or a throw, so no case falls through into the next.
        // Duplicate case labels will not compile, so each layout id maps to exactly one tag check
        // and one binding type.
        switch (layoutId) {
            // The ids in this range follow the alphabetical order of their layout names, from
            // layout_residence_selection at 351 up to seller_profile_sub_view_noreview at 400.
            // That order helps in finding the case for a given layout.
            case 351:
                // The literal is the receiver of equals, so a null tag fails the check and reaches
                // the throw below instead of raising a NullPointerException; a tag that is not a
                // String also fails, since String.equals only matches another String with the same
                // characters.
                if ("layout/layout_residence_selection_0".equals(tag)) {
                    // The constructor receives the same dataBindingComponent and view that were
                    // passed in, unchanged. Each call builds a new binding object, because nothing
                    // is cached or reused in this method.
                    return new GuestAddressBinding4(dataBindingComponent, view);
                }
                // The message joins the tag by string concatenation, so a null tag appears as
                // "null" and any other object as its toString() text. This is the only place the
                // received tag is reported.
                throw new IllegalArgumentException("The tag for layout_residence_selection is invalid. Received: " + tag);
            case 352:
                // The tag must match the whole string exactly, including the "layout/" prefix and
                // the "_0" suffix. A tag with the same layout name but another suffix fails the
                // check and throws.
                if ("layout/layout_saved_cards_link_cards_0".equals(tag)) {
                    return new LayoutSavedCardsLinkCardsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_saved_cards_link_cards is invalid. Received: " + tag);
            case 353:
                if ("layout/layout_toolbar_profile_0".equals(tag)) {
                    return new LayoutToolbarProfileBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_profile is invalid. Received: " + tag);
            case 354:
                if ("layout/layout_track_order_detail_0".equals(tag)) {
                    return new OrderSummaryBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_track_order_detail is invalid. Received: " + tag);
            case 355:
                if ("layout/list_item_promotion_0".equals(tag)) {
                    return new PromotionListItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_promotion is invalid. Received: " + tag);
            case 356:
                if ("layout/loyalty_payment_success_fragment_0".equals(tag)) {
                    // The binding type is chosen by layout id and checked against the tag string;
                    // the class name does not follow the layout name here. Several other cases
                    // below do the same, for example 354, 360, 373, 378 and 394. When reading a
                    // case, go by the tag string rather than the class name.
                    return new ProductDetailToolbarBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loyalty_payment_success_fragment is invalid. Received: " + tag);
            case 357:
                if ("layout/masterpass_card_cell_0".equals(tag)) {
                    return new MasterpassCardCellBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for masterpass_card_cell is invalid. Received: " + tag);
            case 358:
                if ("layout/message_options_bottom_sheet_0".equals(tag)) {
                    return new MessageOptionsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_options_bottom_sheet is invalid. Received: " + tag);
            case 359:
                if ("layout/payment_address_list_bottom_sheet_fragment_0".equals(tag)) {
                    return new PaymentAddressListBottomSheetFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_address_list_bottom_sheet_fragment is invalid. Received: " + tag);
            case 360:
                if ("layout/payment_submit_address_0".equals(tag)) {
                    return new AddressItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_submit_address is invalid. Received: " + tag);
            case 361:
                if ("layout/payment_submit_bankpoint_0".equals(tag)) {
                    return new PayPointCheckBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_submit_bankpoint is invalid. Received: " + tag);
            case 362:
                if ("layout/payment_submit_contract_0".equals(tag)) {
                    return new PreInfoSaleFormBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_submit_contract is invalid. Received: " + tag);
            case 363:
                if ("layout/payment_submit_credit_card_container_0".equals(tag)) {
                    return new CreditCardFormBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_submit_credit_card_container is invalid. Received: " + tag);
            case 364:
                if ("layout/payment_submit_info_apac_0".equals(tag)) {
                    return new PaymentApacInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_submit_info_apac is invalid. Received: " + tag);
            case 365:
                if ("layout/payment_submit_othercampaigns_0".equals(tag)) {
                    return new PaymentSubmitOthercampaignsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_submit_othercampaigns is invalid. Received: " + tag);
            case 366:
                if ("layout/payment_submit_price_overview_0".equals(tag)) {
                    return new PaymentSubmitPriceOverviewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_submit_price_overview is invalid. Received: " + tag);
            case 367:
                if ("layout/payment_submit_progress_0".equals(tag)) {
                    return new LoadingProgressBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_submit_progress is invalid. Received: " + tag);
            case 368:
                if ("layout/payment_submit_update_billing_info_0".equals(tag)) {
                    return new BillingInfoBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_submit_update_billing_info is invalid. Received: " + tag);
            case 369:
                if ("layout/product_big_image_indicator_item_0".equals(tag)) {
                    return new SelectableImageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_big_image_indicator_item is invalid. Received: " + tag);
            case 370:
                if ("layout/product_detail_all_variants_cell_0".equals(tag)) {
                    return new ProductDetailAllVariantsCellBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_all_variants_cell is invalid. Received: " + tag);
            case 371:
                if ("layout/product_detail_content_0".equals(tag)) {
                    return new ProductDetailContentBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_content is invalid. Received: " + tag);
            case 372:
                if ("layout/product_detail_image_pager_item_0".equals(tag)) {
                    return new ProductImageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_image_pager_item is invalid. Received: " + tag);
            case 373:
                if ("layout/product_detail_other_seller_item_0".equals(tag)) {
                    return new ProductPriceBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_other_seller_item is invalid. Received: " + tag);
            case 374:
                if ("layout/product_detail_other_seller_view_0".equals(tag)) {
                    return new OtherSellerBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_other_seller_view is invalid. Received: " + tag);
            case 375:
                if ("layout/product_detail_product_overview_0".equals(tag)) {
                    return new ProductDetailProductOverviewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_product_overview is invalid. Received: " + tag);
            case 376:
                if ("layout/product_detail_recommendation_layout_0".equals(tag)) {
                    return new TopSellingSectionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_recommendation_layout is invalid. Received: " + tag);
            case 377:
                if ("layout/product_detail_variant_cell_0".equals(tag)) {
                    return new ProductDetailVariantCellBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_detail_variant_cell is invalid. Received: " + tag);
            case 378:
                if ("layout/rate_seller_sub_view_comment_0".equals(tag)) {
                    return new AddressEditBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rate_seller_sub_view_comment is invalid. Received: " + tag);
            case 379:
                if ("layout/rate_seller_sub_view_product_0".equals(tag)) {
                    return new SellerProductCodeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rate_seller_sub_view_product is invalid. Received: " + tag);
            case 380:
                if ("layout/register_fragment_0".equals(tag)) {
                    return new RegisterFormBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
            case 381:
                if ("layout/registration_contract_dialog_layout_0".equals(tag)) {
                    return new RegistrationContractFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for registration_contract_dialog_layout is invalid. Received: " + tag);
            case 382:
                if ("layout/row_collection_product_0".equals(tag)) {
                    return new ProductItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_collection_product is invalid. Received: " + tag);
            case 383:
                if ("layout/row_empty_review_0".equals(tag)) {
                    return new RowEmptyReviewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_empty_review is invalid. Received: " + tag);
            case 384:
                if ("layout/row_favorite_product_0".equals(tag)) {
                    return new RowFavoriteProductBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_favorite_product is invalid. Received: " + tag);
            case 385:
                if ("layout/row_messaging_filter_item_0".equals(tag)) {
                    return new FilterItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_messaging_filter_item is invalid. Received: " + tag);
            case 386:
                if ("layout/row_messaging_filter_main_0".equals(tag)) {
                    return new RowMessagingFilterMainBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_messaging_filter_main is invalid. Received: " + tag);
            case 387:
                if ("layout/row_notification_inbox_message_0".equals(tag)) {
                    return new NotificationRowBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_notification_inbox_message is invalid. Received: " + tag);
            case 388:
                if ("layout/row_product_grid_0".equals(tag)) {
                    return new ProductDetailBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_product_grid is invalid. Received: " + tag);
            case 389:
                if ("layout/row_progress_bar_0".equals(tag)) {
                    return new LoadMoreBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_progress_bar is invalid. Received: " + tag);
            case 390:
                if ("layout/row_review_0".equals(tag)) {
                    return new ProductReviewsBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_review is invalid. Received: " + tag);
            case 391:
                if ("layout/row_search_dcp_slider_0".equals(tag)) {
                    return new BannerSliderBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_search_dcp_slider is invalid. Received: " + tag);
            case 392:
                if ("layout/row_search_show_case_0".equals(tag)) {
                    return new ShowCaseBannerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_search_show_case is invalid. Received: " + tag);
            case 393:
                if ("layout/row_srp_ad_0".equals(tag)) {
                    return new AdBannerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_srp_ad is invalid. Received: " + tag);
            case 394:
                if ("layout/save_card_dialog_content_fragment_0".equals(tag)) {
                    return new ContentHeightRefBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for save_card_dialog_content_fragment is invalid. Received: " + tag);
            case 395:
                if ("layout/seller_profile_0".equals(tag)) {
                    return new SellerProfileFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for seller_profile is invalid. Received: " + tag);
            case 396:
                if ("layout/seller_profile_sub_view_allproducts_0".equals(tag)) {
                    return new SellerProfileSubViewAllproductsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for seller_profile_sub_view_allproducts is invalid. Received: " + tag);
            case 397:
                if ("layout/seller_profile_sub_view_buttons_0".equals(tag)) {
                    return new SellerActionsBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for seller_profile_sub_view_buttons is invalid. Received: " + tag);
            case 398:
                if ("layout/seller_profile_sub_view_comments_0".equals(tag)) {
                    return new SellerReceivedCommentsBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for seller_profile_sub_view_comments is invalid. Received: " + tag);
            case 399:
                if ("layout/seller_profile_sub_view_header_0".equals(tag)) {
                    return new SellerProfileBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for seller_profile_sub_view_header is invalid. Received: " + tag);
            // This is the upper bound of the range; ids above 400 reach default and give null.
            case 400:
                if ("layout/seller_profile_sub_view_noreview_0".equals(tag)) {
                    return new SellerProfileCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for seller_profile_sub_view_noreview is invalid. Received: " + tag);
            // An id outside 351 to 400 gives null, never an exception. So null here means only
            // that the id is not in this range, while an id inside the range with a bad tag always
            // throws. Callers can therefore tell an unknown layout from a mismatched view.
            default:
                return null;
        }
    }
}
