package com.elrino;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrino.databinding.BasketProductItemBinding;
import com.elrino.databinding.ProductAvailableCityBinding;
import com.elrino.databinding.ProductCargoCellBinding;
import com.elrino.databinding.ProductInfoCardBinding;
import com.elrino.databinding.InfoCellBinding;
import com.elrino.databinding.ActionCellBinding;
import com.elrino.databinding.SupplementaryItemBinding;
import com.elrino.databinding.ProductInfoBinding2;
import com.elrino.databinding.ProductCardBinding2;
import com.elrino.databinding.CellProfileMainBinding;
import com.elrino.databinding.DiscountCellBinding;
import com.elrino.databinding.TordatraItemBinding;
import com.elrino.databinding.RateFilterBinding;
import com.elrino.databinding.RatingRowBinding2;
import com.elrino.databinding.RadioItemBinding3;
import com.elrino.databinding.ReviewableRatingCellBinding;
import com.elrino.databinding.NestedRecyclerCellBinding;
import com.elrino.databinding.IconTextCellBinding;
import com.elrino.databinding.FilterCellBinding2;
import com.elrino.databinding.SellerCustomerCommentBinding;
import com.elrino.databinding.RateAndCommentQuestionsRowBinding;
import com.elrino.databinding.SellerReplyCommentBinding;
import com.elrino.databinding.CellSeparatorShadowBinding;
import com.elrino.databinding.BasketSummaryBinding2;
import com.elrino.databinding.ClickableItemBinding;
import com.elrino.databinding.ShowMoreBinding;
import com.elrino.databinding.RadioItemBinding2;
import com.elrino.databinding.PagerCellBinding;
import com.elrino.databinding.RecyclerCellBinding2;
import com.elrino.databinding.RecyclerCellBinding3;
import com.elrino.databinding.CardImageCellBinding;
import com.elrino.databinding.ClickableTextCellBinding2;
import com.elrino.databinding.TextCellBinding2;
import com.elrino.databinding.TextFullWidthBinding;
import com.elrino.databinding.TextInputBinding;
import com.elrino.databinding.CellTextWithIconBinding;
import com.elrino.databinding.CargoCellBinding2;
import com.elrino.databinding.ThreeDWarningBinding2;
import com.elrino.databinding.FilterSwitchBinding;
import com.elrino.databinding.PasswordChangeBinding;
import com.elrino.databinding.CollectionOptionsBinding2;
import com.elrino.databinding.CollectionBottomSheetBinding2;
import com.elrino.databinding.BottomSheetActionsBinding;
import com.elrino.databinding.ConversationReceivedItemBinding2;
import com.elrino.databinding.ConversationSentItemBinding2;
import com.elrino.databinding.ConversationDetailSubjectBinding;
import com.elrino.databinding.SystemMessageBinding;
import com.elrino.databinding.CreditCardFormBinding;
import com.elrino.databinding.CampaignListBinding;
import com.elrino.databinding.CreditCardPromotionBinding;

/**
 * Turns a layout identifier and a view tag into the matching binding instance. The method shown
 * covers identifiers 101 to 150, and every one of them needs both the right identifier and the
 * right tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	// Maps layout identifiers 101 to 150 to their generated view data binding classes, and throws
	// when a tag does not match the expected layout tag.
	private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId,
	                                            Object tag) {
		// Each case accepts exactly one tag string and builds exactly one binding class. A new
		// layout needs its own case with an unused identifier. Reusing an existing identifier will
		// not compile, because Java rejects duplicate case labels.
		switch (layoutId) {
			// The binding class names do not follow the layout names. The pairing is fixed case by
			// case, so renaming a binding class has to be mirrored in the case that builds it. It
			// cannot be derived from the layout name.
			case 101: {
				// The literal is the receiver of equals, so a null tag never causes a
				// NullPointerException here. It just fails the match and falls through to the
				// IllegalArgumentException below, whose message then ends in "Received: null". The
				// same holds for every case in this switch.
				if ("layout/cell_payment_product_0".equals(tag)) {
					// A new binding object is built on every call. Nothing here caches or reuses
					// an instance for the same view, so calling twice for one view yields two
					// separate bindings.
					return new BasketProductItemBinding(bindingComponent, view);
				}
				// The message names the expected layout and echoes the tag actually received. That
				// lets a mismatch between the requested identifier and the tagged view be traced
				// from the exception alone.
				throw new IllegalArgumentException("The tag for cell_payment_product is invalid. Received: " + tag);
			}
			case 102: {
				// Identifiers 101 and 102 differ only by the _restricted suffix, yet they build
				// different binding classes. A view tagged for one layout cannot be bound under
				// the other's identifier.
				if ("layout/cell_payment_product_restricted_0".equals(tag)) {
					return new ProductAvailableCityBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_payment_product_restricted is invalid. Received: " + tag);
			}
			case 103: {
				if ("layout/cell_payment_success_product_0".equals(tag)) {
					return new ProductCargoCellBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_payment_success_product is invalid. Received: " + tag);
			}
			case 104: {
				if ("layout/cell_product_0".equals(tag)) {
					return new ProductInfoCardBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_product is invalid. Received: " + tag);
			}
			case 105: {
				if ("layout/cell_product_detail_campaign_item_0".equals(tag)) {
					return new InfoCellBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_product_detail_campaign_item is invalid. Received: " + tag);
			}
			case 106: {
				if ("layout/cell_product_detail_campaign_show_more_0".equals(tag)) {
					return new ActionCellBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_product_detail_campaign_show_more is invalid. Received: " + tag);
			}
			case 107: {
				if ("layout/cell_product_detail_supplementary_0".equals(tag)) {
					return new SupplementaryItemBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_product_detail_supplementary is invalid. Received: " + tag);
			}
			case 108: {
				if ("layout/cell_product_loyalty_0".equals(tag)) {
					return new ProductInfoBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_product_loyalty is invalid. Received: " + tag);
			}
			case 109: {
				if ("layout/cell_product_stretched_item_0".equals(tag)) {
					return new ProductCardBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_product_stretched_item is invalid. Received: " + tag);
			}
			case 110: {
				if ("layout/cell_profile_main_0".equals(tag)) {
					return new CellProfileMainBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_profile_main is invalid. Received: " + tag);
			}
			case 111: {
				if ("layout/cell_promotion_info_0".equals(tag)) {
					return new DiscountCellBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_promotion_info is invalid. Received: " + tag);
			}
			case 112: {
				if ("layout/cell_tordatra_item_0".equals(tag)) {
					return new TordatraItemBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_tordatra_item is invalid. Received: " + tag);
			}
			case 113: {
				if ("layout/cell_rate_filter_0".equals(tag)) {
					return new RateFilterBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_rate_filter is invalid. Received: " + tag);
			}
			case 114: {
				if ("layout/cell_rate_seller_details_0".equals(tag)) {
					return new RatingRowBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_rate_seller_details is invalid. Received: " + tag);
			}
			case 115: {
				if ("layout/cell_registered_card_0".equals(tag)) {
					return new RadioItemBinding3(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_registered_card is invalid. Received: " + tag);
			}
			case 116: {
				if ("layout/cell_reviewable_product_0".equals(tag)) {
					return new ReviewableRatingCellBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_reviewable_product is invalid. Received: " + tag);
			}
			case 117: {
				if ("layout/cell_roller_0".equals(tag)) {
					return new NestedRecyclerCellBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_roller is invalid. Received: " + tag);
			}
			case 118: {
				if ("layout/cell_search_suggestion_0".equals(tag)) {
					return new IconTextCellBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_search_suggestion is invalid. Received: " + tag);
			}
			case 119: {
				if ("layout/cell_selectable_0".equals(tag)) {
					return new FilterCellBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_selectable is invalid. Received: " + tag);
			}
			case 120: {
				if ("layout/cell_seller_customer_comment_0".equals(tag)) {
					return new SellerCustomerCommentBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_seller_customer_comment is invalid. Received: " + tag);
			}
			case 121: {
				if ("layout/cell_seller_profile_rate_0".equals(tag)) {
					return new RateAndCommentQuestionsRowBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_seller_profile_rate is invalid. Received: " + tag);
			}
			case 122: {
				if ("layout/cell_seller_reply_comment_0".equals(tag)) {
					return new SellerReplyCommentBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_seller_reply_comment is invalid. Received: " + tag);
			}
			case 123: {
				if ("layout/cell_separator_shadow_0".equals(tag)) {
					return new CellSeparatorShadowBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_separator_shadow is invalid. Received: " + tag);
			}
			case 124: {
				if ("layout/cell_shopping_summary_header_0".equals(tag)) {
					return new BasketSummaryBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_shopping_summary_header is invalid. Received: " + tag);
			}
			case 125: {
				if ("layout/cell_show_case_0".equals(tag)) {
					return new ClickableItemBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_show_case is invalid. Received: " + tag);
			}
			case 126: {
				if ("layout/cell_show_more_0".equals(tag)) {
					return new ShowMoreBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_show_more is invalid. Received: " + tag);
			}
			case 127: {
				if ("layout/cell_single_selection_0".equals(tag)) {
					return new RadioItemBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_single_selection is invalid. Received: " + tag);
			}
			case 128: {
				if ("layout/cell_slider_0".equals(tag)) {
					return new PagerCellBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_slider is invalid. Received: " + tag);
			}
			case 129: {
				if ("layout/cell_stack_0".equals(tag)) {
					return new RecyclerCellBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_stack is invalid. Received: " + tag);
			}
			case 130: {
				// Identifiers 129 and 130 build different binding classes even though their tags
				// share the "layout/cell_stack" start. Only the full string decides which binding
				// is made.
				if ("layout/cell_stack_full_page_0".equals(tag)) {
					return new RecyclerCellBinding3(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_stack_full_page is invalid. Received: " + tag);
			}
			case 131: {
				if ("layout/cell_story_v2_0".equals(tag)) {
					return new CardImageCellBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_story_v2 is invalid. Received: " + tag);
			}
			case 132: {
				if ("layout/cell_suggestion_header_0".equals(tag)) {
					return new ClickableTextCellBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_suggestion_header is invalid. Received: " + tag);
			}
			case 133: {
				// Matching is exact, not by prefix. For example, "layout/cell_text_full_width_0"
				// passed with identifier 133 fails this check and throws, even though it starts
				// with "layout/cell_text". The cell_stack and cell_text_with_icon pairs behave the
				// same way.
				if ("layout/cell_text_0".equals(tag)) {
					return new TextCellBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_text is invalid. Received: " + tag);
			}
			case 134: {
				if ("layout/cell_text_full_width_0".equals(tag)) {
					return new TextFullWidthBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_text_full_width is invalid. Received: " + tag);
			}
			case 135: {
				if ("layout/cell_text_input_0".equals(tag)) {
					return new TextInputBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_text_input is invalid. Received: " + tag);
			}
			case 136: {
				if ("layout/cell_text_with_icon_0".equals(tag)) {
					return new CellTextWithIconBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_text_with_icon is invalid. Received: " + tag);
			}
			case 137: {
				// The tag here extends the one checked for identifier 136. Because equals compares
				// whole strings, each identifier still accepts only its own tag.
				if ("layout/cell_text_with_icon_definition_0".equals(tag)) {
					return new CargoCellBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_text_with_icon_definition is invalid. Received: " + tag);
			}
			case 138: {
				if ("layout/cell_threed_require_info_0".equals(tag)) {
					return new ThreeDWarningBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_threed_require_info is invalid. Received: " + tag);
			}
			case 139: {
				if ("layout/cell_toggle_0".equals(tag)) {
					return new FilterSwitchBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_toggle is invalid. Received: " + tag);
			}
			case 140: {
				// Fragment and bottom sheet layouts from 140 onward use the same check as the cell
				// layouts above. A tag mismatch throws in the same way.
				if ("layout/change_password_fragment_0".equals(tag)) {
					return new PasswordChangeBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
			}
			case 141: {
				if ("layout/collection_options_bottom_sheet_0".equals(tag)) {
					return new CollectionOptionsBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for collection_options_bottom_sheet is invalid. Received: " + tag);
			}
			case 142: {
				if ("layout/collections_bottom_sheet_fragment_0".equals(tag)) {
					return new CollectionBottomSheetBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for collections_bottom_sheet_fragment is invalid. Received: " + tag);
			}
			case 143: {
				if ("layout/confirm_order_bottom_sheet_fragment_0".equals(tag)) {
					return new BottomSheetActionsBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for confirm_order_bottom_sheet_fragment is invalid. Received: " + tag);
			}
			case 144: {
				if ("layout/conversation_received_item_0".equals(tag)) {
					return new ConversationReceivedItemBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for conversation_received_item is invalid. Received: " + tag);
			}
			case 145: {
				if ("layout/conversation_sent_item_0".equals(tag)) {
					return new ConversationSentItemBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for conversation_sent_item is invalid. Received: " + tag);
			}
			case 146: {
				if ("layout/conversation_subject_item_0".equals(tag)) {
					return new ConversationDetailSubjectBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for conversation_subject_item is invalid. Received: " + tag);
			}
			case 147: {
				if ("layout/conversation_system_item_0".equals(tag)) {
					return new SystemMessageBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for conversation_system_item is invalid. Received: " + tag);
			}
			case 148: {
				if ("layout/creditcard_input_view_0".equals(tag)) {
					return new CreditCardFormBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for creditcard_input_view is invalid. Received: " + tag);
			}
			case 149: {
				if ("layout/customview_campaign_view_0".equals(tag)) {
					return new CampaignListBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for customview_campaign_view is invalid. Received: " + tag);
			}
			case 150: {
				// This is the last identifier handled in the switch. Any identifier above 150
				// skips every case and reaches the null return below.
				if ("layout/customview_credit_card_promotion_0".equals(tag)) {
					return new CreditCardPromotionBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for customview_credit_card_promotion is invalid. Received: " + tag);
			}
		}
		// Only identifiers 101 to 150 are handled in this switch. Any other identifier returns
		// null instead of throwing. So a null result means the identifier is not one of these
		// layouts, while a known identifier paired with the wrong tag always throws.
		return null;
	}
}
