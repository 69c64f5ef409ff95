package com.elrino;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrino.databinding.BottomSelectionCellBinding4;
import com.elrino.databinding.RadioCellBinding;
import com.elrino.databinding.BannerCellBinding;
import com.elrino.databinding.ImageCardCellBinding;
import com.elrino.databinding.RankedProductCellBinding;
import com.elrino.databinding.SelectableCellBinding2;
import com.elrino.databinding.CheckableCellBinding;
import com.elrino.databinding.SwitchCellBinding2;
import com.elrino.databinding.RadioCellBinding2;
import com.elrino.databinding.FavoriteCellBinding2;
import com.elrino.databinding.PriceCellBinding2;
import com.elrino.databinding.CheckableCellBinding2;
import com.elrino.databinding.ImageTextCellBinding;
import com.elrino.databinding.KeyValueAdjacentCellBinding;
import com.elrino.databinding.ChipCellBinding2;
import com.elrino.databinding.RecyclerCellBinding;
import com.elrino.databinding.KeyValueCellBinding2;
import com.elrino.databinding.CollectionCellBinding;
import com.elrino.databinding.ArrowCellBinding;
import com.elrino.databinding.CellLifestyleBinding;
import com.elrino.databinding.CellPaymentContractShimmerBinding;
import com.elrino.databinding.RadioCollectionCellBinding;
import com.elrino.databinding.ImageHeaderCellBinding;
import com.elrino.databinding.LottieCellBinding;
import com.elrino.databinding.WebViewCellBinding;
import com.elrino.databinding.ImageTextItemBinding;
import com.elrino.databinding.CardItemBinding;
import com.elrino.databinding.TextPairItemBinding;
import com.elrino.databinding.PaymentDeliveryOptionsChoiceCellBinding;
import com.elrino.databinding.CellWelmeVanBinding;
import com.elrino.databinding.AddNewCardBinding;
import com.elrino.databinding.CellPaymentDeliveryOptionsProductBinding;
import com.elrino.databinding.CopyableKeyValueCellBinding;
import com.elrino.databinding.CellInfoHeaderBinding;
import com.elrino.databinding.TextRowBinding;
import com.elrino.databinding.ThreeDSecureBinding2;
import com.elrino.databinding.InfoSummaryItemBinding;
import com.elrino.databinding.CellMessageItemBinding2;
import com.elrino.databinding.CardImageCellBinding3;
import com.elrino.databinding.DeleteCardCellBinding;
import com.elrino.databinding.InfoSummaryCellBinding;
import com.elrino.databinding.FrameCellBinding;
import com.elrino.databinding.SurnameInputBinding2;
import com.elrino.databinding.CvcPanelBinding2;
import com.elrino.databinding.AdBannerBinding2;
import com.elrino.databinding.ClickableImageCardBinding;
import com.elrino.databinding.ImageCellBinding;
import com.elrino.databinding.RadioButtonCellBinding;
import com.elrino.databinding.EditableCellBinding;
import com.elrino.databinding.ProductCellBinding2;

/**
 * Maps layout ids 51 to 100 to their binding classes. A binding is built only when the view's tag
 * is exactly the string recorded for that id. A mismatch means the view did not come from the
 * layout the id names, so it is rejected instead of being bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 51 to 100 after checking the view's tag.
    private final ViewDataBinding createBindingByLayoutId(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Ids outside 51 to 100 match no case and reach the null return below. Nothing is thrown
        // for them, so the caller must treat null as "not handled here" rather than as a failure.
        switch (layoutId) {
            // The constant string is the receiver of equals, so a null tag does not throw
            // NullPointerException. It fails the check and produces the IllegalArgumentException
            // with "Received: null". The comparison is exact and case-sensitive. The check runs
            // before the constructor, so a wrong view never reaches a binding class.
            case 51:
                if (!"layout/cell_cardview_image_0".equals(tag)) {
                    // The message names the layout without the folder prefix or the "_0" suffix.
                    // For example, tag "layout/cell_cardview_image_0" is reported as
                    // "cell_cardview_image". When a tag is renamed, this message needs the same
                    // edit so that it still names the right layout.
                    throw new IllegalArgumentException("The tag for cell_cardview_image is invalid. Received: " + tag);
                }
                // The binding class for each id is fixed by this case alone, not derived from the
                // layout name in the tag. Moving a layout to another id means moving its tag
                // string and its constructor call together. Otherwise one layout's view ends up
                // built with another layout's binding.
                return new CardImageCellBinding3(component, view);
            case 52:
                if (!"layout/cell_cargo_field_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_cargo_field is invalid. Received: " + tag);
                }
                // The class here does not share a name with the layout cell_cargo_field. The
                // pairing holds only because this case says so, so a search by layout name will
                // not find it.
                return new SurnameInputBinding2(component, view);
            case 53:
                if (!"layout/cell_cargo_selection_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_cargo_selection is invalid. Received: " + tag);
                }
                return new CellWelmeVanBinding(component, view);
            case 54:
                if (!"layout/cell_category_most_sold_recommendation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_category_most_sold_recommendation is invalid. Received: " + tag);
                }
                return new RankedProductCellBinding(component, view);
            case 55:
                if (!"layout/cell_category_selection_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_category_selection is invalid. Received: " + tag);
                }
                return new RadioCellBinding2(component, view);
            case 56:
                if (!"layout/cell_checkable_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_checkable is invalid. Received: " + tag);
                }
                return new CheckableCellBinding2(component, view);
            case 57:
                if (!"layout/cell_chip_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_chip is invalid. Received: " + tag);
                }
                return new ChipCellBinding2(component, view);
            case 58:
                if (!"layout/cell_collection_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_collection is invalid. Received: " + tag);
                }
                return new CollectionCellBinding(component, view);
            case 59:
                if (!"layout/cell_collection_detail_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_collection_detail_item is invalid. Received: " + tag);
                }
                return new RadioCollectionCellBinding(component, view);
            case 60:
                if (!"layout/cell_combined_status_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_combined_status_text is invalid. Received: " + tag);
                }
                // The layout name and the binding class name differ here as well. The same holds
                // for several other ids, such as 61, 63, 79, 85 and 90. Check the case body, not
                // the names, before assuming which class a layout gets.
                return new ImageTextItemBinding(component, view);
            case 61:
                if (!"layout/cell_comment_sort_checkbox_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_comment_sort_checkbox is invalid. Received: " + tag);
                }
                return new BottomSelectionCellBinding4(component, view);
            case 62:
                if (!"layout/cell_copyable_key_value_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_copyable_key_value is invalid. Received: " + tag);
                }
                return new CopyableKeyValueCellBinding(component, view);
            case 63:
                if (!"layout/cell_credit_card_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_credit_card is invalid. Received: " + tag);
                }
                return new DeleteCardCellBinding(component, view);
            case 64:
                if (!"layout/cell_credit_card_3d_secure_selection_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_credit_card_3d_secure_selection is invalid. Received: " + tag);
                }
                return new ThreeDSecureBinding2(component, view);
            case 65:
                if (!"layout/cell_credit_card_edit_cvc_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_credit_card_edit_cvc is invalid. Received: " + tag);
                }
                return new CvcPanelBinding2(component, view);
            case 66:
                if (!"layout/cell_credit_card_selection_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_credit_card_selection is invalid. Received: " + tag);
                }
                // Both RadioCellBinding (id 66) and RadioCellBinding2 (id 55) are used in this
                // switch. Each id maps to exactly one class, and no class appears under two ids.
                // Keep them distinct when editing.
                return new RadioCellBinding(component, view);
            case 67:
                if (!"layout/cell_facet_selection_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_facet_selection is invalid. Received: " + tag);
                }
                return new SelectableCellBinding2(component, view);
            case 68:
                if (!"layout/cell_favorite_product_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_favorite_product is invalid. Received: " + tag);
                }
                return new FavoriteCellBinding2(component, view);
            case 69:
                if (!"layout/cell_gg_world_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_gg_world is invalid. Received: " + tag);
                }
                return new ImageTextCellBinding(component, view);
            case 70:
                if (!"layout/cell_grid_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_grid is invalid. Received: " + tag);
                }
                return new RecyclerCellBinding(component, view);
            case 71:
                if (!"layout/cell_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_header is invalid. Received: " + tag);
                }
                return new ArrowCellBinding(component, view);
            case 72:
                if (!"layout/cell_header_with_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_header_with_image is invalid. Received: " + tag);
                }
                return new ImageHeaderCellBinding(component, view);
            case 73:
                if (!"layout/cell_highlight_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_highlight is invalid. Received: " + tag);
                }
                return new CardItemBinding(component, view);
            case 74:
                if (!"layout/cell_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_image is invalid. Received: " + tag);
                }
                return new ImageCellBinding(component, view);
            case 75:
                if (!"layout/cell_info_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_info_header is invalid. Received: " + tag);
                }
                return new CellInfoHeaderBinding(component, view);
            case 76:
                if (!"layout/cell_info_summary_multiple_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_info_summary_multiple is invalid. Received: " + tag);
                }
                return new InfoSummaryItemBinding(component, view);
            case 77:
                if (!"layout/cell_info_summary_single_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_info_summary_single is invalid. Received: " + tag);
                }
                return new InfoSummaryCellBinding(component, view);
            case 78:
                if (!"layout/cell_inline_ad_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_inline_ad is invalid. Received: " + tag);
                }
                return new AdBannerBinding2(component, view);
            case 79:
                if (!"layout/cell_inline_scratch_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_inline_scratch is invalid. Received: " + tag);
                }
                return new BannerCellBinding(component, view);
            case 80:
                if (!"layout/cell_installment_number_checkbox_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_installment_number_checkbox is invalid. Received: " + tag);
                }
                return new CheckableCellBinding(component, view);
            case 81:
                if (!"layout/cell_installment_number_radio_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_installment_number_radio is invalid. Received: " + tag);
                }
                return new PriceCellBinding2(component, view);
            case 82:
                if (!"layout/cell_key_value_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_key_value is invalid. Received: " + tag);
                }
                return new KeyValueCellBinding2(component, view);
            case 83:
                if (!"layout/cell_key_value_adjacent_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_key_value_adjacent is invalid. Received: " + tag);
                }
                return new KeyValueAdjacentCellBinding(component, view);
            case 84:
                if (!"layout/cell_lifestyle_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_lifestyle is invalid. Received: " + tag);
                }
                return new CellLifestyleBinding(component, view);
            case 85:
                if (!"layout/cell_loyalty_advantage_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_loyalty_advantage is invalid. Received: " + tag);
                }
                return new LottieCellBinding(component, view);
            case 86:
                if (!"layout/cell_loyalty_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_loyalty_info is invalid. Received: " + tag);
                }
                return new TextPairItemBinding(component, view);
            case 87:
                if (!"layout/cell_masterpass_new_card_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_masterpass_new_card is invalid. Received: " + tag);
                }
                return new AddNewCardBinding(component, view);
            case 88:
                if (!"layout/cell_message_empty_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_message_empty is invalid. Received: " + tag);
                }
                return new TextRowBinding(component, view);
            case 89:
                if (!"layout/cell_message_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_message_item is invalid. Received: " + tag);
                }
                return new CellMessageItemBinding2(component, view);
            case 90:
                if (!"layout/cell_message_item_progress_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_message_item_progress is invalid. Received: " + tag);
                }
                // A progress-row layout is bound with FrameCellBinding. As elsewhere, the pairing
                // is set here and not implied by either name.
                return new FrameCellBinding(component, view);
            case 91:
                if (!"layout/cell_mini_image_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_mini_image_banner is invalid. Received: " + tag);
                }
                return new ClickableImageCardBinding(component, view);
            case 92:
                if (!"layout/cell_minibanner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_minibanner is invalid. Received: " + tag);
                }
                return new ImageCardCellBinding(component, view);
            case 93:
                if (!"layout/cell_notification_settings_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_notification_settings is invalid. Received: " + tag);
                }
                return new SwitchCellBinding2(component, view);
            case 94:
                if (!"layout/cell_order_reason_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_order_reason is invalid. Received: " + tag);
                }
                return new RadioButtonCellBinding(component, view);
            case 95:
                if (!"layout/cell_payment_address_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_payment_address is invalid. Received: " + tag);
                }
                // An address layout is bound with EditableCellBinding. Changing which class this
                // id builds changes the binding for every view inflated from cell_payment_address.
                return new EditableCellBinding(component, view);
            case 96:
                if (!"layout/cell_payment_contract_product_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_payment_contract_product is invalid. Received: " + tag);
                }
                return new ProductCellBinding2(component, view);
            case 97:
                if (!"layout/cell_payment_contract_shimmer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_payment_contract_shimmer is invalid. Received: " + tag);
                }
                return new CellPaymentContractShimmerBinding(component, view);
            case 98:
                // Keep the "layout-v21/" prefix in step with the folder that holds this layout. If
                // the file moves to plain layout/, this string must change to
                // "layout/cell_payment_contract_webview_0", or every inflation of it fails.
                if (!"layout-v21/cell_payment_contract_webview_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_payment_contract_webview is invalid. Received: " + tag);
                }
                return new WebViewCellBinding(component, view);
            case 99:
                if (!"layout/cell_payment_delivery_options_choice_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_payment_delivery_options_choice is invalid. Received: " + tag);
                }
                return new PaymentDeliveryOptionsChoiceCellBinding(component, view);
            case 100:
                if (!"layout/cell_payment_delivery_options_product_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_payment_delivery_options_product is invalid. Received: " + tag);
                }
                return new CellPaymentDeliveryOptionsProductBinding(component, view);
        }
        // This null is reached only for ids outside 51 to 100, because every case inside that
        // range either returns a binding or throws. A null result therefore always means the id
        // was not recognised, never that a tag was wrong.
        return null;
    }
}
