package com.elrino;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.databinding.AccountitemOptionsBottomSheetFragmentBinding;
import com.elrino.databinding.AddCouponDialogFragmentBinding2;
import com.elrino.databinding.AgtItemBinding;
import com.elrino.databinding.AgtProductBinding;
import com.elrino.databinding.ItemListBinding;
import com.elrino.databinding.OnboardingStepBinding;
import com.elrino.databinding.AppbarSearchBinding2;
import com.elrino.databinding.AuthTabFragmentBinding;
import com.elrino.databinding.BasketCompleteShoppingBinding;
import com.elrino.databinding.BasketPriceDetailBinding2;
import com.elrino.databinding.CollectionBottomSheetBinding;
import com.elrino.databinding.SelectedCargoBinding;
import com.elrino.databinding.ArrowItemBinding2;
import com.elrino.databinding.CellBankAccountBinding;
import com.elrino.databinding.CardImageCellBinding2;
import com.elrino.databinding.CardImageItemBinding;
import com.elrino.databinding.BannerSliderCellBinding;
import com.elrino.databinding.CellBasketAlternativeSellerProductBinding;
import com.elrino.databinding.BasketBundleProductCellBinding;
import com.elrino.databinding.ProductListCellBinding;
import com.elrino.databinding.BasketCampaignItemBinding2;
import com.elrino.databinding.ShowMoreTextBinding;
import com.elrino.databinding.CellItemBinding2;
import com.elrino.databinding.CellBasketInfoBinding2;
import com.elrino.databinding.BasketProductCellBinding;
import com.elrino.databinding.BasketRollItemBinding;
import com.elrino.databinding.CellBasketProductRollerSliderBinding;
import com.elrino.databinding.ClickableTextCellBinding;
import com.elrino.databinding.PromotionItemBinding;
import com.elrino.databinding.CargoCellBinding;
import com.elrino.databinding.CellBasketStickyViewDetailBinding;
import com.elrino.databinding.BottomSelectionCellBinding2;
import com.elrino.databinding.InfoCellBinding3;
import com.elrino.databinding.TextItemBinding;
import com.elrino.databinding.CellModelBinding2;
import com.elrino.databinding.LiveTextButtonBinding;
import com.elrino.databinding.ButtonCellBinding10;
import com.elrino.databinding.ButtonCellBinding12;
import com.elrino.databinding.ButtonCellBinding13;
import com.elrino.databinding.CellButtonPrimaryBinding;
import com.elrino.databinding.ButtonCellBinding2;
import com.elrino.databinding.ButtonCellBinding4;
import com.elrino.databinding.ButtonCellBinding6;
import com.elrino.databinding.CellButtonTextBinding;
import com.elrino.databinding.SingleButtonCellBinding2;
import com.elrino.databinding.CellJalvaNexBinding;
import com.elrino.databinding.TitleSubtitleItemBinding;
import com.elrino.databinding.InfoCardBinding;
import com.elrino.databinding.ImageCellBinding2;
import com.elrino.databinding.CampaignCardBinding;

/**
 * Maps layout ids to binding classes. Each layout has a private int id and a matching case in
 * createLayoutBinding that checks the root view's tag before building the binding. Adding a layout
 * means adding both. The new id must differ from every existing constant, since two case labels
 * with the same value do not compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Ids run from 1 without gaps, in the alphabetical order of the layout names they stand for.
     * So accountitem_options_bottom_sheet_fragment is 1, basketitem_options_bottom_sheet_fragment
     * follows basket_sticky_view_detail at 11, and cell_campaign_remaintime_banner is 50. Only the
     * switch in this class reads these constants.
     */
    private static final int LAYOUT_ACCOUNTITEMOPTIONSBOTTOMSHEETFRAGMENT = 1;

    private static final int LAYOUT_ADDCOUPONDIALOGFRAGMENT = 2;

    private static final int LAYOUT_AGTDELIVERYINFOROW = 3;

    private static final int LAYOUT_AGTPRODUCTROW = 4;

    private static final int LAYOUT_AGTROW = 5;

    private static final int LAYOUT_APPBARLOGO = 6;

    private static final int LAYOUT_APPBARSEARCH = 7;

    private static final int LAYOUT_AUTHTABDIALOG = 8;

    private static final int LAYOUT_BASKETSTICKYVIEW = 9;

    private static final int LAYOUT_BASKETSTICKYVIEWDETAIL = 10;

    private static final int LAYOUT_BASKETITEMOPTIONSBOTTOMSHEETFRAGMENT = 11;

    private static final int LAYOUT_CARGOVALIDATIONFORM = 12;

    private static final int LAYOUT_CELLACCOUNTITEMOPTION = 13;

    private static final int LAYOUT_CELLBANKACCOUNT = 14;

    private static final int LAYOUT_CELLBANNER = 15;

    private static final int LAYOUT_CELLBANNERSHOWCASE = 16;

    private static final int LAYOUT_CELLBANNERSLIDERVIEW = 17;

    private static final int LAYOUT_CELLBASKETALTERNATIVESELLERPRODUCT = 18;

    private static final int LAYOUT_CELLBASKETBUNDLEPRODUCT = 19;

    private static final int LAYOUT_CELLBASKETCAMPAIGN = 20;

    private static final int LAYOUT_CELLBASKETCAMPAIGNITEM = 21;

    private static final int LAYOUT_CELLBASKETCAMPAIGNSHOWMORE = 22;

    private static final int LAYOUT_CELLBASKETEMPTYSTATE = 23;

    private static final int LAYOUT_CELLBASKETINFO = 24;

    private static final int LAYOUT_CELLBASKETPRODUCT = 25;

    private static final int LAYOUT_CELLBASKETPRODUCTROLLER = 26;

    private static final int LAYOUT_CELLBASKETPRODUCTROLLERSLIDER = 27;

    private static final int LAYOUT_CELLBASKETPROMOTION = 28;

    private static final int LAYOUT_CELLBASKETPROMOTIONSELECTION = 29;

    private static final int LAYOUT_CELLBASKETSELLER = 30;

    private static final int LAYOUT_CELLBASKETSTICKYVIEWDETAIL = 31;

    private static final int LAYOUT_CELLBOTTOMSELECTION = 32;

    private static final int LAYOUT_CELLBUNDLEPROMOTIONINFO = 33;

    private static final int LAYOUT_CELLBUNLEVARIANT = 34;

    private static final int LAYOUT_CELLBUTTON = 35;

    private static final int LAYOUT_CELLBUTTONALTERNATIVE = 36;

    private static final int LAYOUT_CELLBUTTONOUTLINED = 37;

    private static final int LAYOUT_CELLBUTTONOUTLINEDPRIMARY = 38;

    private static final int LAYOUT_CELLBUTTONOUTLINEDSECONDARY = 39;

    private static final int LAYOUT_CELLBUTTONPRIMARY = 40;

    private static final int LAYOUT_CELLBUTTONPRIMARYFLAT = 41;

    private static final int LAYOUT_CELLBUTTONPRIMARYNARROW = 42;

    private static final int LAYOUT_CELLBUTTONSECONDARY = 43;

    private static final int LAYOUT_CELLBUTTONTEXT = 44;

    private static final int LAYOUT_CELLBUTTONTEXTPRIMARY = 45;

    private static final int LAYOUT_CELLCAMPAIGNCOUPON = 46;

    private static final int LAYOUT_CELLCAMPAIGNEMPTY = 47;

    private static final int LAYOUT_CELLCAMPAIGNPERSONALAUTH = 48;

    private static final int LAYOUT_CELLCAMPAIGNPRODUCT = 49;

    /**
     * Last id in use. Every value from 1 up to here has a case in the switch, so only ids outside
     * that range reach the null return.
     */
    private static final int LAYOUT_CELLCAMPAIGNREMAINTIMEBANNER = 50;

    // Creates the binding for the given layout id after checking that the view's tag matches it.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent mBindingComponent, final View view, int layoutId, Object tag) {
        // Each case accepts exactly one tag string and compares it with equals, so case and
        // spelling must match exactly. Calling equals on the literal means a null tag just fails
        // the match instead of throwing NullPointerException. That null is then reported as "null"
        // in the exception message.
        switch(layoutId) {
        // Only the tag is compared. The view and the binding component are handed to the binding's
        // constructor unchanged, and nothing else about the view is checked here.
        case  LAYOUT_ACCOUNTITEMOPTIONSBOTTOMSHEETFRAGMENT:
            if ("layout/accountitem_options_bottom_sheet_fragment_0".equals(tag)) {
                return new AccountitemOptionsBottomSheetFragmentBinding(mBindingComponent, view);
            }
            // Every case either returns a binding or throws, so no case ever falls through into
            // the next one. A new case needs the same shape, or a wrong tag would silently fall
            // into the following layout's check.
            throw new IllegalArgumentException("The tag for accountitem_options_bottom_sheet_fragment is invalid. Received: " + tag);
        case  LAYOUT_ADDCOUPONDIALOGFRAGMENT:
            if ("layout/add_coupon_dialog_fragment_0".equals(tag)) {
                return new AddCouponDialogFragmentBinding2(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for add_coupon_dialog_fragment is invalid. Received: " + tag);
        // The binding class for each layout is fixed by its case and does not follow the layout
        // name; agt_deliveryinfo_row builds AgtItemBinding. Renaming a layout means updating the
        // tag literal and the message, but not necessarily the class.
        case  LAYOUT_AGTDELIVERYINFOROW:
            if ("layout/agt_deliveryinfo_row_0".equals(tag)) {
                return new AgtItemBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for agt_deliveryinfo_row is invalid. Received: " + tag);
        case  LAYOUT_AGTPRODUCTROW:
            if ("layout/agt_product_row_0".equals(tag)) {
                return new AgtProductBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for agt_product_row is invalid. Received: " + tag);
        case  LAYOUT_AGTROW:
            if ("layout/agt_row_0".equals(tag)) {
                return new ItemListBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for agt_row is invalid. Received: " + tag);
        case  LAYOUT_APPBARLOGO:
            if ("layout/appbar_logo_0".equals(tag)) {
                // This binding and the appbar_search one are built from an array of root views
                // instead of a single view. Here the array always holds just the one view passed
                // in, so these bindings see exactly one root.
                return new OnboardingStepBinding(mBindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for appbar_logo is invalid. Received: " + tag);
        case  LAYOUT_APPBARSEARCH:
            if ("layout/appbar_search_0".equals(tag)) {
                return new AppbarSearchBinding2(mBindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for appbar_search is invalid. Received: " + tag);
        case  LAYOUT_AUTHTABDIALOG:
            if ("layout/auth_tab_dialog_0".equals(tag)) {
                return new AuthTabFragmentBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for auth_tab_dialog is invalid. Received: " + tag);
        case  LAYOUT_BASKETSTICKYVIEW:
            if ("layout/basket_sticky_view_0".equals(tag)) {
                return new BasketCompleteShoppingBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for basket_sticky_view is invalid. Received: " + tag);
        // basket_sticky_view_detail (id 10) and cell_basket_sticky_view_detail (id 31) are
        // separate layouts with separate tags and binding classes. Mixing up either the tags or
        // the ids would build the wrong binding type for the view, or reject it.
        case  LAYOUT_BASKETSTICKYVIEWDETAIL:
            if ("layout/basket_sticky_view_detail_0".equals(tag)) {
                return new BasketPriceDetailBinding2(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for basket_sticky_view_detail is invalid. Received: " + tag);
        case  LAYOUT_BASKETITEMOPTIONSBOTTOMSHEETFRAGMENT:
            if ("layout/basketitem_options_bottom_sheet_fragment_0".equals(tag)) {
                return new CollectionBottomSheetBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for basketitem_options_bottom_sheet_fragment is invalid. Received: " + tag);
        case  LAYOUT_CARGOVALIDATIONFORM:
            if ("layout/cargo_validation_form_0".equals(tag)) {
                return new SelectedCargoBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cargo_validation_form is invalid. Received: " + tag);
        case  LAYOUT_CELLACCOUNTITEMOPTION:
            if ("layout/cell_account_item_option_0".equals(tag)) {
                return new ArrowItemBinding2(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_account_item_option is invalid. Received: " + tag);
        case  LAYOUT_CELLBANKACCOUNT:
            if ("layout/cell_bank_account_0".equals(tag)) {
                return new CellBankAccountBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_bank_account is invalid. Received: " + tag);
        case  LAYOUT_CELLBANNER:
            // This case accepts only the tag with the "layout-v21/" prefix, unlike every other
            // case. A view tagged "layout/cell_banner_0" does not match, so it ends in the
            // exception below rather than getting a binding.
            if ("layout-v21/cell_banner_0".equals(tag)) {
                return new CardImageCellBinding2(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_banner is invalid. Received: " + tag);
        case  LAYOUT_CELLBANNERSHOWCASE:
            if ("layout/cell_banner_show_case_0".equals(tag)) {
                return new CardImageItemBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_banner_show_case is invalid. Received: " + tag);
        case  LAYOUT_CELLBANNERSLIDERVIEW:
            if ("layout/cell_banner_slider_view_0".equals(tag)) {
                return new BannerSliderCellBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_banner_slider_view is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETALTERNATIVESELLERPRODUCT:
            if ("layout/cell_basket_alternative_seller_product_0".equals(tag)) {
                return new CellBasketAlternativeSellerProductBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_alternative_seller_product is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETBUNDLEPRODUCT:
            if ("layout/cell_basket_bundle_product_0".equals(tag)) {
                return new BasketBundleProductCellBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_bundle_product is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETCAMPAIGN:
            if ("layout/cell_basket_campaign_0".equals(tag)) {
                return new ProductListCellBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_campaign is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETCAMPAIGNITEM:
            if ("layout/cell_basket_campaign_item_0".equals(tag)) {
                return new BasketCampaignItemBinding2(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_campaign_item is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETCAMPAIGNSHOWMORE:
            if ("layout/cell_basket_campaign_show_more_0".equals(tag)) {
                return new ShowMoreTextBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_campaign_show_more is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETEMPTYSTATE:
            if ("layout/cell_basket_empty_state_0".equals(tag)) {
                return new CellItemBinding2(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_empty_state is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETINFO:
            if ("layout/cell_basket_info_0".equals(tag)) {
                return new CellBasketInfoBinding2(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_info is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETPRODUCT:
            if ("layout/cell_basket_product_0".equals(tag)) {
                return new BasketProductCellBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_product is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETPRODUCTROLLER:
            if ("layout/cell_basket_product_roller_0".equals(tag)) {
                return new BasketRollItemBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_product_roller is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETPRODUCTROLLERSLIDER:
            if ("layout/cell_basket_product_roller_slider_0".equals(tag)) {
                return new CellBasketProductRollerSliderBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_product_roller_slider is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETPROMOTION:
            if ("layout/cell_basket_promotion_0".equals(tag)) {
                return new ClickableTextCellBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_promotion is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETPROMOTIONSELECTION:
            if ("layout/cell_basket_promotion_selection_0".equals(tag)) {
                return new PromotionItemBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_promotion_selection is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETSELLER:
            if ("layout/cell_basket_seller_0".equals(tag)) {
                return new CargoCellBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_seller is invalid. Received: " + tag);
        case  LAYOUT_CELLBASKETSTICKYVIEWDETAIL:
            if ("layout/cell_basket_sticky_view_detail_0".equals(tag)) {
                return new CellBasketStickyViewDetailBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_sticky_view_detail is invalid. Received: " + tag);
        case  LAYOUT_CELLBOTTOMSELECTION:
            if ("layout/cell_bottom_selection_0".equals(tag)) {
                return new BottomSelectionCellBinding2(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_bottom_selection is invalid. Received: " + tag);
        case  LAYOUT_CELLBUNDLEPROMOTIONINFO:
            if ("layout/cell_bundle_promotion_info_0".equals(tag)) {
                return new InfoCellBinding3(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_bundle_promotion_info is invalid. Received: " + tag);
        case  LAYOUT_CELLBUNLEVARIANT:
            // The match is exact, so this literal must keep the spelling the view's tag carries,
            // "bunle" included. The constant and the message use the same spelling. Changing only
            // one of them would make every view of this layout fail the check.
            if ("layout/cell_bunle_variant_0".equals(tag)) {
                return new TextItemBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_bunle_variant is invalid. Received: " + tag);
        case  LAYOUT_CELLBUTTON:
            if ("layout/cell_button_0".equals(tag)) {
                return new CellModelBinding2(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_button is invalid. Received: " + tag);
        case  LAYOUT_CELLBUTTONALTERNATIVE:
            if ("layout/cell_button_alternative_0".equals(tag)) {
                return new LiveTextButtonBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_button_alternative is invalid. Received: " + tag);
        // The three outlined button layouts each map to their own class: ButtonCellBinding10, 12
        // and 13. A tag never selects among classes, so these cases cannot be merged without
        // changing which binding a view gets.
        case  LAYOUT_CELLBUTTONOUTLINED:
            if ("layout/cell_button_outlined_0".equals(tag)) {
                return new ButtonCellBinding10(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_button_outlined is invalid. Received: " + tag);
        case  LAYOUT_CELLBUTTONOUTLINEDPRIMARY:
            if ("layout/cell_button_outlined_primary_0".equals(tag)) {
                return new ButtonCellBinding12(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_button_outlined_primary is invalid. Received: " + tag);
        case  LAYOUT_CELLBUTTONOUTLINEDSECONDARY:
            if ("layout/cell_button_outlined_secondary_0".equals(tag)) {
                return new ButtonCellBinding13(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_button_outlined_secondary is invalid. Received: " + tag);
        case  LAYOUT_CELLBUTTONPRIMARY:
            if ("layout/cell_button_primary_0".equals(tag)) {
                return new CellButtonPrimaryBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_button_primary is invalid. Received: " + tag);
        case  LAYOUT_CELLBUTTONPRIMARYFLAT:
            if ("layout/cell_button_primary_flat_0".equals(tag)) {
                return new ButtonCellBinding2(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_button_primary_flat is invalid. Received: " + tag);
        case  LAYOUT_CELLBUTTONPRIMARYNARROW:
            if ("layout/cell_button_primary_narrow_0".equals(tag)) {
                return new ButtonCellBinding4(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_button_primary_narrow is invalid. Received: " + tag);
        case  LAYOUT_CELLBUTTONSECONDARY:
            if ("layout/cell_button_secondary_0".equals(tag)) {
                return new ButtonCellBinding6(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_button_secondary is invalid. Received: " + tag);
        case  LAYOUT_CELLBUTTONTEXT:
            if ("layout/cell_button_text_0".equals(tag)) {
                return new CellButtonTextBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_button_text is invalid. Received: " + tag);
        case  LAYOUT_CELLBUTTONTEXTPRIMARY:
            if ("layout/cell_button_text_primary_0".equals(tag)) {
                return new SingleButtonCellBinding2(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_button_text_primary is invalid. Received: " + tag);
        case  LAYOUT_CELLCAMPAIGNCOUPON:
            if ("layout/cell_campaign_coupon_0".equals(tag)) {
                return new CellJalvaNexBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_campaign_coupon is invalid. Received: " + tag);
        case  LAYOUT_CELLCAMPAIGNEMPTY:
            if ("layout/cell_campaign_empty_0".equals(tag)) {
                return new TitleSubtitleItemBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_campaign_empty is invalid. Received: " + tag);
        case  LAYOUT_CELLCAMPAIGNPERSONALAUTH:
            if ("layout/cell_campaign_personal_auth_0".equals(tag)) {
                return new InfoCardBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_campaign_personal_auth is invalid. Received: " + tag);
        case  LAYOUT_CELLCAMPAIGNPRODUCT:
            if ("layout/cell_campaign_product_0".equals(tag)) {
                return new ImageCellBinding2(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_campaign_product is invalid. Received: " + tag);
        case  LAYOUT_CELLCAMPAIGNREMAINTIMEBANNER:
            if ("layout/cell_campaign_remaintime_banner_0".equals(tag)) {
                return new CampaignCardBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cell_campaign_remaintime_banner is invalid. Received: " + tag);
        }
        // Reached for any layout id that has no case, meaning anything outside 1 to 50, including
        // 0 and negatives. The caller gets null here, not an exception. A known id with a bad tag
        // throws instead, so the two failures must be handled differently.
        return null;
    }
}
