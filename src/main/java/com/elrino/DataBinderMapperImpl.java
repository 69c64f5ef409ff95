/*
 * Maps layout resources to their data binding classes for the androidx data binding runtime. A
 * static SparseIntArray turns each known R.layout id into a dense code from 1 to 413.
 * getDataBinder looks that code up, reads the root view's tag and picks one of nine create methods
 * by (code - 1) / 50. That method's switch compares the tag with the one expected "layout/NAME_0"
 * string, then either constructs the binding or throws IllegalArgumentException. The View[]
 * overload does the same for layouts whose binding classes are built from a view array,
 * getLayoutId goes the other way from a tag to an R.layout id by reflection, and
 * collectDependencies adds the base adapters library's mapper.
 */
package com.elrino;

import androidx.databinding.DataBinderMapper;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;
import com.elrino.databinding.SellerRateItemsBinding;
import com.elrino.databinding.ProfileGeneralBottomBindingImpl;
import com.elrino.databinding.ImagesBindingImpl;
import com.elrino.databinding.VerifyPasswordDialogBindingImpl;
import com.elrino.databinding.ReviewSentFailedBinding2;
import com.elrino.databinding.MakeReviewBinding;
import com.elrino.databinding.ReviewSuccessBinding2;
import com.elrino.databinding.BannerSliderTabBinding;
import com.elrino.databinding.CartSummaryBinding2;
import com.elrino.databinding.BundleInfoBinding;
import com.elrino.databinding.ProgressBarBinding;
import com.elrino.databinding.RegisterFormBinding2;
import com.elrino.databinding.ProgressButtonBindingImpl;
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
import com.elrino.databinding.ButtonCellBinding2;
import com.elrino.databinding.ButtonCellBinding4;
import com.elrino.databinding.ButtonCellBinding6;
import com.elrino.databinding.SingleButtonCellBinding2;
import com.elrino.databinding.CellJalvaNexBinding;
import com.elrino.databinding.TitleSubtitleItemBinding;
import com.elrino.databinding.InfoCardBinding;
import com.elrino.databinding.ImageCellBinding2;
import com.elrino.databinding.CampaignCardBinding;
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
import com.elrino.databinding.CheckoutSummaryBinding;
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
import com.elrino.databinding.PaymentSubmitBinding;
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
import com.elrino.databinding.DeliveryOptionsSelectionBinding4;
import com.elrino.databinding.LayoutLoyaltyHeaderBinding;
import com.elrino.databinding.LayoutLoyaltyLoginInfoBinding;
import com.elrino.databinding.LayoutLoyaltyOfferBinding;
import com.elrino.databinding.LoyaltyRuleBinding;
import com.elrino.databinding.LayoutMelsaVikContractBinding;
import com.elrino.databinding.PreInformAgreementBinding;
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
import com.elrino.databinding.PaymentSummaryBinding;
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
import com.elrino.databinding.RegisterBinding;
import com.elrino.databinding.TriggerExtraInfoBinding;
import com.elrino.databinding.ProductActionsBinding;
import com.elrino.databinding.QuantityCounterBinding;
import com.elrino.databinding.PriceInfoBinding;
import com.elrino.databinding.LayoutPromotionBinding2;
import com.elrino.databinding.ImageRowBinding;
import com.elrino.databinding.LayoutProductDetailStickyBinding;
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
import com.elrino.databinding.TitleSubtitleBinding;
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
 * Integer layout identifier constants, one for each layout resource the mapper knows about.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Code 1, stored for R.layout.accountitem_options_bottom_sheet_fragment; (1 - 1) / 50 = 0 sends
   * it to createLayoutBinding, which builds AccountitemOptionsBottomSheetFragmentBinding. Codes
   * start at 1 because SparseIntArray.get returns 0 for an id it lacks, so 0 has to mean no
   * layout.
   */
  private static final int LAYOUT_ACCOUNTITEMOPTIONSBOTTOMSHEETFRAGMENT = 1;

  /**
   * Code for R.layout.add_coupon_dialog_fragment; createLayoutBinding builds
   * AddCouponDialogFragmentBinding2 when the root tag is layout/add_coupon_dialog_fragment_0.
   */
  private static final int LAYOUT_ADDCOUPONDIALOGFRAGMENT = 2;

  /**
   * Code for R.layout.agt_deliveryinfo_row; createLayoutBinding answers the tag
   * layout/agt_deliveryinfo_row_0 with an AgtItemBinding.
   */
  private static final int LAYOUT_AGTDELIVERYINFOROW = 3;

  /**
   * Code for R.layout.agt_product_row; createLayoutBinding builds AgtProductBinding once the tag
   * layout/agt_product_row_0 matches.
   */
  private static final int LAYOUT_AGTPRODUCTROW = 4;

  /**
   * Code for R.layout.agt_row; createLayoutBinding builds ItemListBinding when the root carries
   * the tag layout/agt_row_0.
   */
  private static final int LAYOUT_AGTROW = 5;

  /**
   * Code for R.layout.appbar_logo, built as OnboardingStepBinding; it is one of the codes the
   * View[] getDataBinder also accepts, and on the single-view path the root is wrapped in a
   * one-element array.
   */
  private static final int LAYOUT_APPBARLOGO = 6;

  /**
   * Code for R.layout.appbar_search, built as AppbarSearchBinding2 from a view array by both
   * getDataBinder overloads.
   */
  private static final int LAYOUT_APPBARSEARCH = 7;

  /**
   * Code for R.layout.auth_tab_dialog; createLayoutBinding builds AuthTabFragmentBinding for the
   * tag layout/auth_tab_dialog_0.
   */
  private static final int LAYOUT_AUTHTABDIALOG = 8;

  /**
   * Code for R.layout.basket_sticky_view; createLayoutBinding builds BasketCompleteShoppingBinding
   * when the tag is layout/basket_sticky_view_0.
   */
  private static final int LAYOUT_BASKETSTICKYVIEW = 9;

  /**
   * Code for R.layout.basket_sticky_view_detail, built as BasketPriceDetailBinding2; code 31
   * belongs to a different layout, cell_basket_sticky_view_detail, with its own class.
   */
  private static final int LAYOUT_BASKETSTICKYVIEWDETAIL = 10;

  /**
   * Code for R.layout.basketitem_options_bottom_sheet_fragment; createLayoutBinding builds
   * CollectionBottomSheetBinding, a different class from the CollectionBottomSheetBinding2 that
   * code 142 gets.
   */
  private static final int LAYOUT_BASKETITEMOPTIONSBOTTOMSHEETFRAGMENT = 11;

  /**
   * Code for R.layout.cargo_validation_form; createLayoutBinding builds SelectedCargoBinding when
   * the tag is layout/cargo_validation_form_0.
   */
  private static final int LAYOUT_CARGOVALIDATIONFORM = 12;

  /**
   * Code for R.layout.cell_account_item_option; createLayoutBinding builds ArrowItemBinding2 for
   * the tag layout/cell_account_item_option_0.
   */
  private static final int LAYOUT_CELLACCOUNTITEMOPTION = 13;

  /**
   * Code for R.layout.cell_bank_account; createLayoutBinding builds CellBankAccountBinding after
   * the tag check.
   */
  private static final int LAYOUT_CELLBANKACCOUNT = 14;

  /**
   * Code for R.layout.cell_banner, built as CardImageCellBinding2; unlike most codes its expected
   * tag begins layout-v21/, so a root tagged layout/cell_banner_0 is rejected.
   */
  private static final int LAYOUT_CELLBANNER = 15;

  /**
   * Code for R.layout.cell_banner_show_case; createLayoutBinding builds CardImageItemBinding when
   * the tag is layout/cell_banner_show_case_0.
   */
  private static final int LAYOUT_CELLBANNERSHOWCASE = 16;

  /**
   * Code for R.layout.cell_banner_slider_view; createLayoutBinding builds BannerSliderCellBinding
   * when the tag matches.
   */
  private static final int LAYOUT_CELLBANNERSLIDERVIEW = 17;

  /**
   * Code for R.layout.cell_basket_alternative_seller_product; createLayoutBinding builds
   * CellBasketAlternativeSellerProductBinding once the tag matches.
   */
  private static final int LAYOUT_CELLBASKETALTERNATIVESELLERPRODUCT = 18;

  /**
   * Code for R.layout.cell_basket_bundle_product; createLayoutBinding builds
   * BasketBundleProductCellBinding for the tag layout/cell_basket_bundle_product_0.
   */
  private static final int LAYOUT_CELLBASKETBUNDLEPRODUCT = 19;

  /**
   * Code for R.layout.cell_basket_campaign; createLayoutBinding builds ProductListCellBinding for
   * the tag layout/cell_basket_campaign_0.
   */
  private static final int LAYOUT_CELLBASKETCAMPAIGN = 20;

  /**
   * Code for R.layout.cell_basket_campaign_item; createLayoutBinding builds
   * BasketCampaignItemBinding2 after the tag check.
   */
  private static final int LAYOUT_CELLBASKETCAMPAIGNITEM = 21;

  /**
   * Code for R.layout.cell_basket_campaign_show_more; createLayoutBinding builds
   * ShowMoreTextBinding, not the ShowMoreBinding that code 126 gets.
   */
  private static final int LAYOUT_CELLBASKETCAMPAIGNSHOWMORE = 22;

  /**
   * Code for R.layout.cell_basket_empty_state; createLayoutBinding builds CellItemBinding2 once
   * the tag layout/cell_basket_empty_state_0 matches.
   */
  private static final int LAYOUT_CELLBASKETEMPTYSTATE = 23;

  /**
   * Code for R.layout.cell_basket_info; createLayoutBinding builds CellBasketInfoBinding2 when the
   * tag is layout/cell_basket_info_0.
   */
  private static final int LAYOUT_CELLBASKETINFO = 24;

  /**
   * Code for R.layout.cell_basket_product; createLayoutBinding builds BasketProductCellBinding for
   * it after the tag check.
   */
  private static final int LAYOUT_CELLBASKETPRODUCT = 25;

  /**
   * Code for R.layout.cell_basket_product_roller; createLayoutBinding builds BasketRollItemBinding
   * when the tag matches.
   */
  private static final int LAYOUT_CELLBASKETPRODUCTROLLER = 26;

  /**
   * Code for R.layout.cell_basket_product_roller_slider; createLayoutBinding builds
   * CellBasketProductRollerSliderBinding when the tag matches.
   */
  private static final int LAYOUT_CELLBASKETPRODUCTROLLERSLIDER = 27;

  /**
   * Code for R.layout.cell_basket_promotion; createLayoutBinding builds ClickableTextCellBinding,
   * while code 132 gets ClickableTextCellBinding2.
   */
  private static final int LAYOUT_CELLBASKETPROMOTION = 28;

  /**
   * Code for R.layout.cell_basket_promotion_selection; createLayoutBinding builds
   * PromotionItemBinding for the tag layout/cell_basket_promotion_selection_0.
   */
  private static final int LAYOUT_CELLBASKETPROMOTIONSELECTION = 29;

  /**
   * Code for R.layout.cell_basket_seller; createLayoutBinding builds CargoCellBinding when the tag
   * is layout/cell_basket_seller_0.
   */
  private static final int LAYOUT_CELLBASKETSELLER = 30;

  /**
   * Code for R.layout.cell_basket_sticky_view_detail; createLayoutBinding builds
   * CellBasketStickyViewDetailBinding, separate from the class code 10 gets.
   */
  private static final int LAYOUT_CELLBASKETSTICKYVIEWDETAIL = 31;

  /**
   * Code for R.layout.cell_bottom_selection; createLayoutBinding builds
   * BottomSelectionCellBinding2 after the tag check.
   */
  private static final int LAYOUT_CELLBOTTOMSELECTION = 32;

  /**
   * Code for R.layout.cell_bundle_promotion_info; createLayoutBinding builds InfoCellBinding3 when
   * the tag is layout/cell_bundle_promotion_info_0.
   */
  private static final int LAYOUT_CELLBUNDLEPROMOTIONINFO = 33;

  /**
   * Code for R.layout.cell_bunle_variant; createLayoutBinding builds TextItemBinding for the tag
   * layout/cell_bunle_variant_0, spelled exactly as the resource name is.
   */
  private static final int LAYOUT_CELLBUNLEVARIANT = 34;

  /**
   * Code for R.layout.cell_button; createLayoutBinding builds CellModelBinding2 when the tag is
   * layout/cell_button_0.
   */
  private static final int LAYOUT_CELLBUTTON = 35;

  /**
   * Code for R.layout.cell_button_alternative; createLayoutBinding builds LiveTextButtonBinding
   * after the tag check.
   */
  private static final int LAYOUT_CELLBUTTONALTERNATIVE = 36;

  /**
   * Code for R.layout.cell_button_outlined; createLayoutBinding builds ButtonCellBinding10 when
   * the tag matches.
   */
  private static final int LAYOUT_CELLBUTTONOUTLINED = 37;

  /**
   * Code for R.layout.cell_button_outlined_primary; createLayoutBinding builds ButtonCellBinding12
   * when the tag matches.
   */
  private static final int LAYOUT_CELLBUTTONOUTLINEDPRIMARY = 38;

  /**
   * Code for R.layout.cell_button_outlined_secondary; createLayoutBinding builds
   * ButtonCellBinding13 when the tag matches.
   */
  private static final int LAYOUT_CELLBUTTONOUTLINEDSECONDARY = 39;

  /**
   * Code for R.layout.cell_button_primary, built as ButtonCellBinding2, the same class codes 41
   * and 44 produce; only the tag string keeps the three layouts apart.
   */
  private static final int LAYOUT_CELLBUTTONPRIMARY = 40;

  /**
   * Code for R.layout.cell_button_primary_flat; createLayoutBinding builds ButtonCellBinding2 once
   * the tag is layout/cell_button_primary_flat_0.
   */
  private static final int LAYOUT_CELLBUTTONPRIMARYFLAT = 41;

  /**
   * Code for R.layout.cell_button_primary_narrow; createLayoutBinding builds ButtonCellBinding4
   * when the tag matches.
   */
  private static final int LAYOUT_CELLBUTTONPRIMARYNARROW = 42;

  /**
   * Code for R.layout.cell_button_secondary; createLayoutBinding builds ButtonCellBinding6 when
   * the tag matches.
   */
  private static final int LAYOUT_CELLBUTTONSECONDARY = 43;

  /**
   * Code for R.layout.cell_button_text; createLayoutBinding builds ButtonCellBinding2 for the tag
   * layout/cell_button_text_0.
   */
  private static final int LAYOUT_CELLBUTTONTEXT = 44;

  /**
   * Code for R.layout.cell_button_text_primary; createLayoutBinding builds
   * SingleButtonCellBinding2 after the tag check.
   */
  private static final int LAYOUT_CELLBUTTONTEXTPRIMARY = 45;

  /**
   * Code for R.layout.cell_campaign_coupon; createLayoutBinding builds CellJalvaNexBinding when
   * the tag is layout/cell_campaign_coupon_0.
   */
  private static final int LAYOUT_CELLCAMPAIGNCOUPON = 46;

  /**
   * Code for R.layout.cell_campaign_empty; createLayoutBinding builds TitleSubtitleItemBinding
   * when the tag matches.
   */
  private static final int LAYOUT_CELLCAMPAIGNEMPTY = 47;

  /**
   * Code for R.layout.cell_campaign_personal_auth; createLayoutBinding builds InfoCardBinding when
   * the tag matches.
   */
  private static final int LAYOUT_CELLCAMPAIGNPERSONALAUTH = 48;

  /**
   * Code for R.layout.cell_campaign_product; createLayoutBinding builds ImageCellBinding2, while
   * code 74 gets ImageCellBinding.
   */
  private static final int LAYOUT_CELLCAMPAIGNPRODUCT = 49;

  /**
   * Code for R.layout.cell_campaign_remaintime_banner, built as CampaignCardBinding; as the last
   * code of the first block, (50 - 1) / 50 = 0 still sends it to createLayoutBinding.
   */
  private static final int LAYOUT_CELLCAMPAIGNREMAINTIMEBANNER = 50;

  /**
   * Code for R.layout.cell_cardview_image; (51 - 1) / 50 = 1 makes it the first code of
   * createBindingByLayoutId, whose literal case 51 builds CardImageCellBinding3.
   */
  private static final int LAYOUT_CELLCARDVIEWIMAGE = 51;

  /**
   * Code for R.layout.cell_cargo_field; case 52 of createBindingByLayoutId builds
   * SurnameInputBinding2 when the tag is layout/cell_cargo_field_0.
   */
  private static final int LAYOUT_CELLCARGOFIELD = 52;

  /**
   * Code for R.layout.cell_cargo_selection; case 53 of createBindingByLayoutId builds
   * CellWelmeVanBinding.
   */
  private static final int LAYOUT_CELLCARGOSELECTION = 53;

  /**
   * Code for R.layout.cell_category_most_sold_recommendation; case 54 of createBindingByLayoutId
   * builds RankedProductCellBinding.
   */
  private static final int LAYOUT_CELLCATEGORYMOSTSOLDRECOMMENDATION = 54;

  /**
   * Code for R.layout.cell_category_selection; case 55 of createBindingByLayoutId builds
   * RadioCellBinding2.
   */
  private static final int LAYOUT_CELLCATEGORYSELECTION = 55;

  /**
   * Code for R.layout.cell_checkable; case 56 of createBindingByLayoutId builds
   * CheckableCellBinding2, while code 80 gets CheckableCellBinding.
   */
  private static final int LAYOUT_CELLCHECKABLE = 56;

  /**
   * Code for R.layout.cell_chip; case 57 of createBindingByLayoutId builds ChipCellBinding2 when
   * the tag is layout/cell_chip_0.
   */
  private static final int LAYOUT_CELLCHIP = 57;

  /**
   * Code for R.layout.cell_collection; case 58 of createBindingByLayoutId builds
   * CollectionCellBinding.
   */
  private static final int LAYOUT_CELLCOLLECTION = 58;

  /**
   * Code for R.layout.cell_collection_detail_item; case 59 of createBindingByLayoutId builds
   * RadioCollectionCellBinding.
   */
  private static final int LAYOUT_CELLCOLLECTIONDETAILITEM = 59;

  /**
   * Code for R.layout.cell_combined_status_text; case 60 of createBindingByLayoutId builds
   * ImageTextItemBinding.
   */
  private static final int LAYOUT_CELLCOMBINEDSTATUSTEXT = 60;

  /**
   * Code for R.layout.cell_comment_sort_checkbox; case 61 of createBindingByLayoutId builds
   * BottomSelectionCellBinding4.
   */
  private static final int LAYOUT_CELLCOMMENTSORTCHECKBOX = 61;

  /**
   * Code for R.layout.cell_copyable_key_value; case 62 of createBindingByLayoutId builds
   * CopyableKeyValueCellBinding.
   */
  private static final int LAYOUT_CELLCOPYABLEKEYVALUE = 62;

  /**
   * Code for R.layout.cell_credit_card; case 63 of createBindingByLayoutId builds
   * DeleteCardCellBinding when the tag is layout/cell_credit_card_0.
   */
  private static final int LAYOUT_CELLCREDITCARD = 63;

  /**
   * Code for R.layout.cell_credit_card_3d_secure_selection; case 64 of createBindingByLayoutId
   * builds ThreeDSecureBinding2.
   */
  private static final int LAYOUT_CELLCREDITCARD3DSECURESELECTION = 64;

  /**
   * Code for R.layout.cell_credit_card_edit_cvc; case 65 of createBindingByLayoutId builds
   * CvcPanelBinding2.
   */
  private static final int LAYOUT_CELLCREDITCARDEDITCVC = 65;

  /**
   * Code for R.layout.cell_credit_card_selection; case 66 of createBindingByLayoutId builds
   * RadioCellBinding, while code 55 gets RadioCellBinding2.
   */
  private static final int LAYOUT_CELLCREDITCARDSELECTION = 66;

  /**
   * Code for R.layout.cell_facet_selection; case 67 of createBindingByLayoutId builds
   * SelectableCellBinding2.
   */
  private static final int LAYOUT_CELLFACETSELECTION = 67;

  /**
   * Code for R.layout.cell_favorite_product; case 68 of createBindingByLayoutId builds
   * FavoriteCellBinding2.
   */
  private static final int LAYOUT_CELLFAVORITEPRODUCT = 68;

  /**
   * Code for R.layout.cell_gg_world; case 69 of createBindingByLayoutId builds
   * ImageTextCellBinding when the tag is layout/cell_gg_world_0.
   */
  private static final int LAYOUT_CELLGGWORLD = 69;

  /**
   * Code for R.layout.cell_grid; case 70 of createBindingByLayoutId builds RecyclerCellBinding.
   */
  private static final int LAYOUT_CELLGRID = 70;

  /**
   * Code for R.layout.cell_header; case 71 of createBindingByLayoutId builds ArrowCellBinding.
   */
  private static final int LAYOUT_CELLHEADER = 71;

  /**
   * Code for R.layout.cell_header_with_image; case 72 of createBindingByLayoutId builds
   * ImageHeaderCellBinding.
   */
  private static final int LAYOUT_CELLHEADERWITHIMAGE = 72;

  /**
   * Code for R.layout.cell_highlight; case 73 of createBindingByLayoutId builds CardItemBinding.
   */
  private static final int LAYOUT_CELLHIGHLIGHT = 73;

  /**
   * Code for R.layout.cell_image; case 74 of createBindingByLayoutId builds ImageCellBinding when
   * the tag is layout/cell_image_0.
   */
  private static final int LAYOUT_CELLIMAGE = 74;

  /**
   * Code for R.layout.cell_info_header; case 75 of createBindingByLayoutId builds
   * CellInfoHeaderBinding.
   */
  private static final int LAYOUT_CELLINFOHEADER = 75;

  /**
   * Code for R.layout.cell_info_summary_multiple; case 76 of createBindingByLayoutId builds
   * InfoSummaryItemBinding.
   */
  private static final int LAYOUT_CELLINFOSUMMARYMULTIPLE = 76;

  /**
   * Code for R.layout.cell_info_summary_single; case 77 of createBindingByLayoutId builds
   * InfoSummaryCellBinding.
   */
  private static final int LAYOUT_CELLINFOSUMMARYSINGLE = 77;

  /**
   * Code for R.layout.cell_inline_ad; case 78 of createBindingByLayoutId builds AdBannerBinding2,
   * while row_srp_ad (code 393) gets AdBannerBinding.
   */
  private static final int LAYOUT_CELLINLINEAD = 78;

  /**
   * Code for R.layout.cell_inline_scratch; case 79 of createBindingByLayoutId builds
   * BannerCellBinding.
   */
  private static final int LAYOUT_CELLINLINESCRATCH = 79;

  /**
   * Code for R.layout.cell_installment_number_checkbox; case 80 of createBindingByLayoutId builds
   * CheckableCellBinding.
   */
  private static final int LAYOUT_CELLINSTALLMENTNUMBERCHECKBOX = 80;

  /**
   * Code for R.layout.cell_installment_number_radio; case 81 of createBindingByLayoutId builds
   * PriceCellBinding2.
   */
  private static final int LAYOUT_CELLINSTALLMENTNUMBERRADIO = 81;

  /**
   * Code for R.layout.cell_key_value; case 82 of createBindingByLayoutId builds
   * KeyValueCellBinding2 when the tag is layout/cell_key_value_0.
   */
  private static final int LAYOUT_CELLKEYVALUE = 82;

  /**
   * Code for R.layout.cell_key_value_adjacent; case 83 of createBindingByLayoutId builds
   * KeyValueAdjacentCellBinding.
   */
  private static final int LAYOUT_CELLKEYVALUEADJACENT = 83;

  /**
   * Code for R.layout.cell_lifestyle; case 84 of createBindingByLayoutId builds
   * CellLifestyleBinding.
   */
  private static final int LAYOUT_CELLLIFESTYLE = 84;

  /**
   * Code for R.layout.cell_loyalty_advantage; case 85 of createBindingByLayoutId builds
   * LottieCellBinding.
   */
  private static final int LAYOUT_CELLLOYALTYADVANTAGE = 85;

  /**
   * Code for R.layout.cell_loyalty_info; case 86 of createBindingByLayoutId builds
   * TextPairItemBinding.
   */
  private static final int LAYOUT_CELLLOYALTYINFO = 86;

  /**
   * Code for R.layout.cell_masterpass_new_card; case 87 of createBindingByLayoutId builds
   * AddNewCardBinding.
   */
  private static final int LAYOUT_CELLMASTERPASSNEWCARD = 87;

  /**
   * Code for R.layout.cell_message_empty; case 88 of createBindingByLayoutId builds TextRowBinding
   * when the tag is layout/cell_message_empty_0.
   */
  private static final int LAYOUT_CELLMESSAGEEMPTY = 88;

  /**
   * Code for R.layout.cell_message_item; case 89 of createBindingByLayoutId builds
   * CellMessageItemBinding2.
   */
  private static final int LAYOUT_CELLMESSAGEITEM = 89;

  /**
   * Code for R.layout.cell_message_item_progress; case 90 of createBindingByLayoutId builds
   * FrameCellBinding.
   */
  private static final int LAYOUT_CELLMESSAGEITEMPROGRESS = 90;

  /**
   * Code for R.layout.cell_mini_image_banner; case 91 of createBindingByLayoutId builds
   * ClickableImageCardBinding.
   */
  private static final int LAYOUT_CELLMINIIMAGEBANNER = 91;

  /**
   * Code for R.layout.cell_minibanner; case 92 of createBindingByLayoutId builds
   * ImageCardCellBinding.
   */
  private static final int LAYOUT_CELLMINIBANNER = 92;

  /**
   * Code for R.layout.cell_notification_settings; case 93 of createBindingByLayoutId builds
   * SwitchCellBinding2, separate from fragment_notification_settings at code 214.
   */
  private static final int LAYOUT_CELLNOTIFICATIONSETTINGS = 93;

  /**
   * Code for R.layout.cell_order_reason; case 94 of createBindingByLayoutId builds
   * RadioButtonCellBinding.
   */
  private static final int LAYOUT_CELLORDERREASON = 94;

  /**
   * Code for R.layout.cell_payment_address; case 95 of createBindingByLayoutId builds
   * EditableCellBinding.
   */
  private static final int LAYOUT_CELLPAYMENTADDRESS = 95;

  /**
   * Code for R.layout.cell_payment_contract_product; case 96 of createBindingByLayoutId builds
   * ProductCellBinding2.
   */
  private static final int LAYOUT_CELLPAYMENTCONTRACTPRODUCT = 96;

  /**
   * Code for R.layout.cell_payment_contract_shimmer; case 97 of createBindingByLayoutId builds
   * CellPaymentContractShimmerBinding.
   */
  private static final int LAYOUT_CELLPAYMENTCONTRACTSHIMMER = 97;

  /**
   * Code for R.layout.cell_payment_contract_webview, built as WebViewCellBinding by case 98; its
   * expected tag starts with layout-v21/ rather than layout/.
   */
  private static final int LAYOUT_CELLPAYMENTCONTRACTWEBVIEW = 98;

  /**
   * Code for R.layout.cell_payment_delivery_options_choice; case 99 of createBindingByLayoutId
   * builds PaymentDeliveryOptionsChoiceCellBinding.
   */
  private static final int LAYOUT_CELLPAYMENTDELIVERYOPTIONSCHOICE = 99;

  /**
   * Code for R.layout.cell_payment_delivery_options_product; (100 - 1) / 50 = 1, so it is the last
   * case of createBindingByLayoutId and builds CellPaymentDeliveryOptionsProductBinding.
   */
  private static final int LAYOUT_CELLPAYMENTDELIVERYOPTIONSPRODUCT = 100;

  /**
   * Code for R.layout.cell_payment_product; (101 - 1) / 50 = 2 opens the createBinding block,
   * where case 101 builds BasketProductItemBinding.
   */
  private static final int LAYOUT_CELLPAYMENTPRODUCT = 101;

  /**
   * Code for R.layout.cell_payment_product_restricted; case 102 of createBinding builds
   * ProductAvailableCityBinding.
   */
  private static final int LAYOUT_CELLPAYMENTPRODUCTRESTRICTED = 102;

  /**
   * Code for R.layout.cell_payment_success_product; case 103 of createBinding builds
   * ProductCargoCellBinding when the tag is layout/cell_payment_success_product_0.
   */
  private static final int LAYOUT_CELLPAYMENTSUCCESSPRODUCT = 103;

  /**
   * Code for R.layout.cell_product; case 104 of createBinding builds ProductInfoCardBinding.
   */
  private static final int LAYOUT_CELLPRODUCT = 104;

  /**
   * Code for R.layout.cell_product_detail_campaign_item; case 105 of createBinding builds
   * InfoCellBinding.
   */
  private static final int LAYOUT_CELLPRODUCTDETAILCAMPAIGNITEM = 105;

  /**
   * Code for R.layout.cell_product_detail_campaign_show_more; case 106 of createBinding builds
   * ActionCellBinding.
   */
  private static final int LAYOUT_CELLPRODUCTDETAILCAMPAIGNSHOWMORE = 106;

  /**
   * Code for R.layout.cell_product_detail_supplementary; case 107 of createBinding builds
   * SupplementaryItemBinding.
   */
  private static final int LAYOUT_CELLPRODUCTDETAILSUPPLEMENTARY = 107;

  /**
   * Code for R.layout.cell_product_loyalty; case 108 of createBinding builds ProductInfoBinding2.
   */
  private static final int LAYOUT_CELLPRODUCTLOYALTY = 108;

  /**
   * Code for R.layout.cell_product_stretched_item; case 109 of createBinding builds
   * ProductCardBinding2.
   */
  private static final int LAYOUT_CELLPRODUCTSTRETCHEDITEM = 109;

  /**
   * Code for R.layout.cell_profile_main; case 110 of createBinding builds CellProfileMainBinding,
   * separate from fragment_profile_main at code 231.
   */
  private static final int LAYOUT_CELLPROFILEMAIN = 110;

  /**
   * Code for R.layout.cell_promotion_info; case 111 of createBinding builds DiscountCellBinding.
   */
  private static final int LAYOUT_CELLPROMOTIONINFO = 111;

  /**
   * Value 112 is also the literal the static block stores for R.layout.cell_tordatra_item, and
   * case 112 of createBinding builds TordatraItemBinding for the tag layout/cell_tordatra_item_0.
   */
  private static final int LAYOUT_CELLRATABLEITEM = 112;

  /**
   * Code for R.layout.cell_rate_filter; case 113 of createBinding builds RateFilterBinding, while
   * fragment_rate_filter (code 232) gets RateFilterBinding3.
   */
  private static final int LAYOUT_CELLRATEFILTER = 113;

  /**
   * Code for R.layout.cell_rate_seller_details; case 114 of createBinding builds
   * RatingRowBinding2.
   */
  private static final int LAYOUT_CELLRATESELLERDETAILS = 114;

  /**
   * Code for R.layout.cell_registered_card; case 115 of createBinding builds RadioItemBinding3.
   */
  private static final int LAYOUT_CELLREGISTEREDCARD = 115;

  /**
   * Code for R.layout.cell_reviewable_product; case 116 of createBinding builds
   * ReviewableRatingCellBinding.
   */
  private static final int LAYOUT_CELLREVIEWABLEPRODUCT = 116;

  /**
   * Code for R.layout.cell_roller; case 117 of createBinding builds NestedRecyclerCellBinding when
   * the tag is layout/cell_roller_0.
   */
  private static final int LAYOUT_CELLROLLER = 117;

  /**
   * Code for R.layout.cell_search_suggestion; case 118 of createBinding builds
   * IconTextCellBinding.
   */
  private static final int LAYOUT_CELLSEARCHSUGGESTION = 118;

  /**
   * Code for R.layout.cell_selectable; case 119 of createBinding builds FilterCellBinding2.
   */
  private static final int LAYOUT_CELLSELECTABLE = 119;

  /**
   * Code for R.layout.cell_seller_customer_comment; case 120 of createBinding builds
   * SellerCustomerCommentBinding.
   */
  private static final int LAYOUT_CELLSELLERCUSTOMERCOMMENT = 120;

  /**
   * Code for R.layout.cell_seller_profile_rate; case 121 of createBinding builds
   * RateAndCommentQuestionsRowBinding.
   */
  private static final int LAYOUT_CELLSELLERPROFILERATE = 121;

  /**
   * Code for R.layout.cell_seller_reply_comment; case 122 of createBinding builds
   * SellerReplyCommentBinding.
   */
  private static final int LAYOUT_CELLSELLERREPLYCOMMENT = 122;

  /**
   * Code for R.layout.cell_separator_shadow; case 123 of createBinding builds
   * CellSeparatorShadowBinding.
   */
  private static final int LAYOUT_CELLSEPARATORSHADOW = 123;

  /**
   * Code for R.layout.cell_shopping_summary_header; case 124 of createBinding builds
   * BasketSummaryBinding2.
   */
  private static final int LAYOUT_CELLSHOPPINGSUMMARYHEADER = 124;

  /**
   * Code for R.layout.cell_show_case; case 125 of createBinding builds ClickableItemBinding when
   * the tag is layout/cell_show_case_0.
   */
  private static final int LAYOUT_CELLSHOWCASE = 125;

  /**
   * Code for R.layout.cell_show_more; case 126 of createBinding builds ShowMoreBinding.
   */
  private static final int LAYOUT_CELLSHOWMORE = 126;

  /**
   * Code for R.layout.cell_single_selection; case 127 of createBinding builds RadioItemBinding2.
   */
  private static final int LAYOUT_CELLSINGLESELECTION = 127;

  /**
   * Code for R.layout.cell_slider; case 128 of createBinding builds PagerCellBinding.
   */
  private static final int LAYOUT_CELLSLIDER = 128;

  /**
   * Code for R.layout.cell_stack; case 129 of createBinding builds RecyclerCellBinding2.
   */
  private static final int LAYOUT_CELLSTACK = 129;

  /**
   * Code for R.layout.cell_stack_full_page; case 130 of createBinding builds RecyclerCellBinding3.
   */
  private static final int LAYOUT_CELLSTACKFULLPAGE = 130;

  /**
   * Code for R.layout.cell_story_v2; case 131 of createBinding builds CardImageCellBinding when
   * the tag is layout/cell_story_v2_0.
   */
  private static final int LAYOUT_CELLSTORYV2 = 131;

  /**
   * Code for R.layout.cell_suggestion_header; case 132 of createBinding builds
   * ClickableTextCellBinding2.
   */
  private static final int LAYOUT_CELLSUGGESTIONHEADER = 132;

  /**
   * Code for R.layout.cell_text; case 133 of createBinding builds TextCellBinding2.
   */
  private static final int LAYOUT_CELLTEXT = 133;

  /**
   * Code for R.layout.cell_text_full_width; case 134 of createBinding builds TextFullWidthBinding.
   */
  private static final int LAYOUT_CELLTEXTFULLWIDTH = 134;

  /**
   * Code for R.layout.cell_text_input; case 135 of createBinding builds TextInputBinding, while
   * layout_address_zip_code (code 269) gets TextInputBinding2.
   */
  private static final int LAYOUT_CELLTEXTINPUT = 135;

  /**
   * Code for R.layout.cell_text_with_icon; case 136 of createBinding builds
   * CellTextWithIconBinding.
   */
  private static final int LAYOUT_CELLTEXTWITHICON = 136;

  /**
   * Code for R.layout.cell_text_with_icon_definition; case 137 of createBinding builds
   * CargoCellBinding2.
   */
  private static final int LAYOUT_CELLTEXTWITHICONDEFINITION = 137;

  /**
   * Code for R.layout.cell_threed_require_info; case 138 of createBinding builds
   * ThreeDWarningBinding2.
   */
  private static final int LAYOUT_CELLTHREEDREQUIREINFO = 138;

  /**
   * Code for R.layout.cell_toggle; case 139 of createBinding builds FilterSwitchBinding when the
   * tag is layout/cell_toggle_0.
   */
  private static final int LAYOUT_CELLTOGGLE = 139;

  /**
   * Code for R.layout.change_password_fragment; case 140 of createBinding builds
   * PasswordChangeBinding.
   */
  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 140;

  /**
   * Code for R.layout.collection_options_bottom_sheet; case 141 of createBinding builds
   * CollectionOptionsBinding2.
   */
  private static final int LAYOUT_COLLECTIONOPTIONSBOTTOMSHEET = 141;

  /**
   * Code for R.layout.collections_bottom_sheet_fragment; case 142 of createBinding builds
   * CollectionBottomSheetBinding2.
   */
  private static final int LAYOUT_COLLECTIONSBOTTOMSHEETFRAGMENT = 142;

  /**
   * Code for R.layout.confirm_order_bottom_sheet_fragment; case 143 of createBinding builds
   * BottomSheetActionsBinding.
   */
  private static final int LAYOUT_CONFIRMORDERBOTTOMSHEETFRAGMENT = 143;

  /**
   * Code for R.layout.conversation_received_item; case 144 of createBinding builds
   * ConversationReceivedItemBinding2.
   */
  private static final int LAYOUT_CONVERSATIONRECEIVEDITEM = 144;

  /**
   * Code for R.layout.conversation_sent_item; case 145 of createBinding builds
   * ConversationSentItemBinding2.
   */
  private static final int LAYOUT_CONVERSATIONSENTITEM = 145;

  /**
   * Code for R.layout.conversation_subject_item; case 146 of createBinding builds
   * ConversationDetailSubjectBinding.
   */
  private static final int LAYOUT_CONVERSATIONSUBJECTITEM = 146;

  /**
   * Code for R.layout.conversation_system_item; case 147 of createBinding builds
   * SystemMessageBinding.
   */
  private static final int LAYOUT_CONVERSATIONSYSTEMITEM = 147;

  /**
   * Code for R.layout.creditcard_input_view; case 148 of createBinding builds
   * CreditCardFormBinding, while code 363 gets CreditCardFormBinding2.
   */
  private static final int LAYOUT_CREDITCARDINPUTVIEW = 148;

  /**
   * Code for R.layout.customview_campaign_view; case 149 of createBinding builds
   * CampaignListBinding.
   */
  private static final int LAYOUT_CUSTOMVIEWCAMPAIGNVIEW = 149;

  /**
   * Code for R.layout.customview_credit_card_promotion, built as CreditCardPromotionBinding; (150
   * - 1) / 50 = 2 makes it the last case of createBinding.
   */
  private static final int LAYOUT_CUSTOMVIEWCREDITCARDPROMOTION = 150;

  /**
   * Code for R.layout.customview_detailed_seller_rate_questions; (151 - 1) / 50 = 3 sends it to
   * createLayoutBinding2, which builds ProductDescriptionBinding4 and switches on these named
   * constants.
   */
  private static final int LAYOUT_CUSTOMVIEWDETAILEDSELLERRATEQUESTIONS = 151;

  /**
   * Code for R.layout.customview_product_installment_info; createLayoutBinding2 builds
   * ProductInstallmentBinding when the tag matches.
   */
  private static final int LAYOUT_CUSTOMVIEWPRODUCTINSTALLMENTINFO = 152;

  /**
   * Code for R.layout.customview_product_reviews; createLayoutBinding2 builds
   * ProductReviewsViewBinding2 for the tag layout/customview_product_reviews_0.
   */
  private static final int LAYOUT_CUSTOMVIEWPRODUCTREVIEWS = 153;

  /**
   * Code for R.layout.customview_product_reviews_with_nested_scroll; createLayoutBinding2 builds
   * ProductReviewsBinding2.
   */
  private static final int LAYOUT_CUSTOMVIEWPRODUCTREVIEWSWITHNESTEDSCROLL = 154;

  /**
   * Code for R.layout.customview_product_short_description; createLayoutBinding2 builds
   * ProductDescriptionBinding5.
   */
  private static final int LAYOUT_CUSTOMVIEWPRODUCTSHORTDESCRIPTION = 155;

  /**
   * Code for R.layout.customview_product_specs; createLayoutBinding2 builds ProductSpecsBinding3,
   * while fragment_product_specs (code 230) gets ProductSpecsBinding.
   */
  private static final int LAYOUT_CUSTOMVIEWPRODUCTSPECS = 156;

  /**
   * Code for R.layout.customview_product_specs_detail; createLayoutBinding2 builds
   * CustomviewProductSpecsDetailBinding2.
   */
  private static final int LAYOUT_CUSTOMVIEWPRODUCTSPECSDETAIL = 157;

  /**
   * Code for R.layout.customview_product_summary, built as CustomviewProductSummaryBinding from a
   * view array; both getDataBinder overloads handle it.
   */
  private static final int LAYOUT_CUSTOMVIEWPRODUCTSUMMARY = 158;

  /**
   * Code for R.layout.customview_rate_seller_emoji; createLayoutBinding2 builds
   * RateAndCommentTypeBinding.
   */
  private static final int LAYOUT_CUSTOMVIEWRATESELLEREMOJI = 159;

  /**
   * Code for R.layout.customview_recommend_seller_score; createLayoutBinding2 builds
   * ProductDetailInfoBinding.
   */
  private static final int LAYOUT_CUSTOMVIEWRECOMMENDSELLERSCORE = 160;

  /**
   * Code for R.layout.customview_seller_info; createLayoutBinding2 builds ProductSellerInfoBinding
   * when the tag is layout/customview_seller_info_0.
   */
  private static final int LAYOUT_CUSTOMVIEWSELLERINFO = 161;

  /**
   * Code for R.layout.dialog_actionbar_close_right; createLayoutBinding2 builds NavBarBinding.
   */
  private static final int LAYOUT_DIALOGACTIONBARCLOSERIGHT = 162;

  /**
   * Code for R.layout.endless_loading; createLayoutBinding2 builds ThrobberBinding when the tag is
   * layout/endless_loading_0.
   */
  private static final int LAYOUT_ENDLESSLOADING = 163;

  /**
   * Code for R.layout.filter_view; createLayoutBinding2 builds FilterSortBarBinding.
   */
  private static final int LAYOUT_FILTERVIEW = 164;

  /**
   * Code for R.layout.fragment_about_item; createLayoutBinding2 builds AboutItemBinding2.
   */
  private static final int LAYOUT_FRAGMENTABOUTITEM = 165;

  /**
   * Code for R.layout.fragment_add_credit_card; createLayoutBinding2 builds
   * FragmentAddCreditCardBinding.
   */
  private static final int LAYOUT_FRAGMENTADDCREDITCARD = 166;

  /**
   * Code for R.layout.fragment_address; createLayoutBinding2 builds AddressFormBinding3 when the
   * tag is layout/fragment_address_0.
   */
  private static final int LAYOUT_FRAGMENTADDRESS = 167;

  /**
   * Code for R.layout.fragment_alternative_payment_timeout; createLayoutBinding2 builds
   * CheckoutSummaryBinding.
   */
  private static final int LAYOUT_FRAGMENTALTERNATIVEPAYMENTTIMEOUT = 168;

  /**
   * Code for R.layout.fragment_bank_account_list; createLayoutBinding2 builds AccountListBinding.
   */
  private static final int LAYOUT_FRAGMENTBANKACCOUNTLIST = 169;

  /**
   * Code for R.layout.fragment_basket; createLayoutBinding2 builds FragmentBasketBinding2 when the
   * tag is layout/fragment_basket_0.
   */
  private static final int LAYOUT_FRAGMENTBASKET = 170;

  /**
   * Code for R.layout.fragment_billing_info; createLayoutBinding2 builds
   * FragmentBillingInfoBinding.
   */
  private static final int LAYOUT_FRAGMENTBILLINGINFO = 171;

  /**
   * Code for R.layout.fragment_bottom_selection; createLayoutBinding2 builds
   * BottomSheetItemSelectionBinding, while code 176 gets BottomSheetItemSelectionBinding2.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSELECTION = 172;

  /**
   * Code for R.layout.fragment_bottom_sheet_basket_bundle_variant_selection; createLayoutBinding2
   * builds BundleVariantSelectionBinding2.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETBASKETBUNDLEVARIANTSELECTION = 173;

  /**
   * Code for R.layout.fragment_bottom_sheet_basket_promotion_selection; createLayoutBinding2
   * builds PromotionListBinding.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETBASKETPROMOTIONSELECTION = 174;

  /**
   * Code for R.layout.fragment_bottom_sheet_cargo_selection; createLayoutBinding2 builds
   * CargoSheetBinding.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCARGOSELECTION = 175;

  /**
   * Code for R.layout.fragment_bottom_sheet_commnet_sort_selection; createLayoutBinding2 builds
   * BottomSheetItemSelectionBinding2 for a tag spelled the same way as this resource name.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCOMMNETSORTSELECTION = 176;

  /**
   * Code for R.layout.fragment_bottom_sheet_payment_promotion_define; createLayoutBinding2 builds
   * ApplyDiscountSheetBinding.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTPROMOTIONDEFINE = 177;

  /**
   * Code for R.layout.fragment_campaigns; createLayoutBinding2 builds FragmentCampaignsBinding
   * when the tag is layout/fragment_campaigns_0.
   */
  private static final int LAYOUT_FRAGMENTCAMPAIGNS = 178;

  /**
   * Code for R.layout.fragment_cancel_success; createLayoutBinding2 builds
   * FragmentCancelSuccessBinding.
   */
  private static final int LAYOUT_FRAGMENTCANCELSUCCESS = 179;

  /**
   * Code for R.layout.fragment_change_email; createLayoutBinding2 builds ChangeEmailBinding2.
   */
  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 180;

  /**
   * Code for R.layout.fragment_change_username; createLayoutBinding2 builds
   * ChangeUsernameBinding2.
   */
  private static final int LAYOUT_FRAGMENTCHANGEUSERNAME = 181;

  /**
   * Code for R.layout.fragment_collection_detail; createLayoutBinding2 builds
   * CollectionDetailFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTIONDETAIL = 182;

  /**
   * Code for R.layout.fragment_collection_list; createLayoutBinding2 builds
   * FragmentCollectionListBinding2.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTIONLIST = 183;

  /**
   * Code for R.layout.fragment_conversation_detail; createLayoutBinding2 builds
   * FragmentConversationDetailBinding.
   */
  private static final int LAYOUT_FRAGMENTCONVERSATIONDETAIL = 184;

  /**
   * Code for R.layout.fragment_credit_card_basket_payment_submit; createLayoutBinding2 builds
   * PaymentSubmitBinding, while code 220 gets PaymentSubmitBinding2.
   */
  private static final int LAYOUT_FRAGMENTCREDITCARDBASKETPAYMENTSUBMIT = 185;

  /**
   * Code for R.layout.fragment_credit_cards; createLayoutBinding2 builds
   * FragmentCreditCardsBinding.
   */
  private static final int LAYOUT_FRAGMENTCREDITCARDS = 186;

  /**
   * Code for R.layout.fragment_date_picker_dialog; createLayoutBinding2 builds
   * DatePickerDialogBinding2.
   */
  private static final int LAYOUT_FRAGMENTDATEPICKERDIALOG = 187;

  /**
   * Code for R.layout.fragment_delivery_options_selection; createLayoutBinding2 builds
   * DeliveryOptionsSelectionBinding2, while code 325 gets DeliveryOptionsSelectionBinding4.
   */
  private static final int LAYOUT_FRAGMENTDELIVERYOPTIONSSELECTION = 188;

  /**
   * Code for R.layout.fragment_facet_filter; createLayoutBinding2 builds FacetFilterDetailBinding.
   */
  private static final int LAYOUT_FRAGMENTFACETFILTER = 189;

  /**
   * Code for R.layout.fragment_favorite_products; createLayoutBinding2 builds
   * FavoriteProductsBinding2.
   */
  private static final int LAYOUT_FRAGMENTFAVORITEPRODUCTS = 190;

  /**
   * Code for R.layout.fragment_feed; createLayoutBinding2 builds FeedFragmentBinding2 when the tag
   * is layout/fragment_feed_0.
   */
  private static final int LAYOUT_FRAGMENTFEED = 191;

  /**
   * Code for R.layout.fragment_forgot_password; createLayoutBinding2 builds
   * ForgotPasswordBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 192;

  /**
   * Code for R.layout.fragment_forgot_password_success; createLayoutBinding2 builds
   * ForgotPasswordSuccessBinding2.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS = 193;

  /**
   * Code for R.layout.fragment_guest_address; createLayoutBinding2 builds
   * GuestPaymentAddressBinding.
   */
  private static final int LAYOUT_FRAGMENTGUESTADDRESS = 194;

  /**
   * Code for R.layout.fragment_guest_order_tracking_login; createLayoutBinding2 builds
   * GuestOrderTrackingLoginBinding2.
   */
  private static final int LAYOUT_FRAGMENTGUESTORDERTRACKINGLOGIN = 195;

  /**
   * Code for R.layout.fragment_inbox; createLayoutBinding2 builds NotificationsBinding when the
   * tag is layout/fragment_inbox_0.
   */
  private static final int LAYOUT_FRAGMENTINBOX = 196;

  /**
   * Code for R.layout.fragment_inbox_tab; createLayoutBinding2 builds FragmentInboxTabBinding.
   */
  private static final int LAYOUT_FRAGMENTINBOXTAB = 197;

  /**
   * Code for R.layout.fragment_installment_info_tab_item; createLayoutBinding2 builds
   * FragmentInstallmentInfoTabItemBinding2.
   */
  private static final int LAYOUT_FRAGMENTINSTALLMENTINFOTABITEM = 198;

  /**
   * Code for R.layout.fragment_login_item; createLayoutBinding2 builds LoginBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLOGINITEM = 199;

  /**
   * Code for R.layout.fragment_loyalty, built as LoyaltyFragmentBinding; (200 - 1) / 50 = 3 makes
   * it the last case of createLayoutBinding2.
   */
  private static final int LAYOUT_FRAGMENTLOYALTY = 200;

  /**
   * Code for R.layout.fragment_loyalty_agreement; (201 - 1) / 50 = 4 opens createBinding2, whose
   * literal case 201 builds LoyaltyAgreementBinding.
   */
  private static final int LAYOUT_FRAGMENTLOYALTYAGREEMENT = 201;

  /**
   * Code for R.layout.fragment_loyalty_campaign; case 202 of createBinding2 builds
   * LoyaltyBinding2.
   */
  private static final int LAYOUT_FRAGMENTLOYALTYCAMPAIGN = 202;

  /**
   * Code for R.layout.fragment_loyalty_membership_info; case 203 of createBinding2 builds
   * FragmentLoyaltyMembershipInfoBinding.
   */
  private static final int LAYOUT_FRAGMENTLOYALTYMEMBERSHIPINFO = 203;

  /**
   * Code for R.layout.fragment_loyalty_payment; case 204 of createBinding2 builds MelsaVikBinding.
   */
  private static final int LAYOUT_FRAGMENTLOYALTYPAYMENT = 204;

  /**
   * Code for R.layout.fragment_make_review; case 205 of createBinding2 builds
   * SendReviewBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMAKEREVIEW = 205;

  /**
   * Code for R.layout.fragment_masterpass_webview; case 206 of createBinding2 builds
   * MasterPassWebViewBinding.
   */
  private static final int LAYOUT_FRAGMENTMASTERPASSWEBVIEW = 206;

  /**
   * Code for R.layout.fragment_messaging; case 207 of createBinding2 builds
   * ConversationListBinding when the tag is layout/fragment_messaging_0.
   */
  private static final int LAYOUT_FRAGMENTMESSAGING = 207;

  /**
   * Code for R.layout.fragment_messaging_filter; case 208 of createBinding2 builds FilterBinding.
   */
  private static final int LAYOUT_FRAGMENTMESSAGINGFILTER = 208;

  /**
   * Code for R.layout.fragment_messaging_filter_detail; case 209 of createBinding2 builds
   * FilterDetailBinding2.
   */
  private static final int LAYOUT_FRAGMENTMESSAGINGFILTERDETAIL = 209;

  /**
   * Code for R.layout.fragment_messaging_tab; case 210 of createBinding2 builds
   * FragmentMessagingTabBinding.
   */
  private static final int LAYOUT_FRAGMENTMESSAGINGTAB = 210;

  /**
   * Code for R.layout.fragment_mobex_finish_payment_bottom_sheet; case 211 of createBinding2
   * builds OtpVerificationBinding.
   */
  private static final int LAYOUT_FRAGMENTMOBEXFINISHPAYMENTBOTTOMSHEET = 211;

  /**
   * Code for R.layout.fragment_new_bank_account; case 212 of createBinding2 builds
   * NewAccountFormBinding.
   */
  private static final int LAYOUT_FRAGMENTNEWBANKACCOUNT = 212;

  /**
   * Code for R.layout.fragment_new_feature_dialog; case 213 of createBinding2 builds
   * NewFeatureBinding.
   */
  private static final int LAYOUT_FRAGMENTNEWFEATUREDIALOG = 213;

  /**
   * Code for R.layout.fragment_notification_settings; case 214 of createBinding2 builds
   * NotificationSettingsBinding2.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 214;

  /**
   * Code for R.layout.fragment_option_filter; case 215 of createBinding2 builds
   * OptionFilterBinding2.
   */
  private static final int LAYOUT_FRAGMENTOPTIONFILTER = 215;

  /**
   * Code for R.layout.fragment_order_cancel; case 216 of createBinding2 builds
   * FragmentOrderCancelBinding.
   */
  private static final int LAYOUT_FRAGMENTORDERCANCEL = 216;

    /**
     * Code for R.layout.fragment_order_refund; case 217 of createBinding2 builds
     * FragmentOrderRefundBinding2, reached because (217 - 1) / 50 = 4.
     */
    private static final int LAYOUT_FRAGMENTORDERREFUND = 217;

    /**
     * Code for R.layout.fragment_order_refund_cargo_success; case 218 of createBinding2 builds
     * OrderRefundCargoSuccessBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTORDERREFUNDCARGOSUCCESS = 218;

    /**
     * Code for R.layout.fragment_order_refund_detail; case 219 of createBinding2 builds
     * OrderRefundDetailBinding2.
     */
    private static final int LAYOUT_FRAGMENTORDERREFUNDDETAIL = 219;

    /**
     * Code for R.layout.fragment_other_basket_payment_submit; case 220 of createBinding2 builds
     * PaymentSubmitBinding2.
     */
    private static final int LAYOUT_FRAGMENTOTHERBASKETPAYMENTSUBMIT = 220;

    /**
     * Code for R.layout.fragment_password_define; case 221 of createBinding2 builds
     * PasswordSetupBinding.
     */
    private static final int LAYOUT_FRAGMENTPASSWORDDEFINE = 221;

    /**
     * Code for R.layout.fragment_payment; case 222 of createBinding2 builds FragmentPaymentBinding
     * when the tag is layout/fragment_payment_0.
     */
    private static final int LAYOUT_FRAGMENTPAYMENT = 222;

    /**
     * Code for R.layout.fragment_payment_contract_detail; case 223 of createBinding2 builds
     * PaymentContractDetailBinding2.
     */
    private static final int LAYOUT_FRAGMENTPAYMENTCONTRACTDETAIL = 223;

    /**
     * Code for R.layout.fragment_payment_success_v2; case 224 of createBinding2 builds
     * PaymentSuccessBinding, while code 238 gets PaymentSuccessBinding2.
     */
    private static final int LAYOUT_FRAGMENTPAYMENTSUCCESSV2 = 224;

    /**
     * Code for R.layout.fragment_personal_info; case 225 of createBinding2 builds
     * PersonalInfoBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTPERSONALINFO = 225;

    /**
     * Code for R.layout.fragment_price_range_filter; case 226 of createBinding2 builds
     * PriceFilterBinding.
     */
    private static final int LAYOUT_FRAGMENTPRICERANGEFILTER = 226;

    /**
     * Code for R.layout.fragment_product_comments; case 227 of createBinding2 builds
     * ReviewsViewBinding.
     */
    private static final int LAYOUT_FRAGMENTPRODUCTCOMMENTS = 227;

    /**
     * Code for R.layout.fragment_product_description; case 228 of createBinding2 builds
     * ProductDescriptionBinding3.
     */
    private static final int LAYOUT_FRAGMENTPRODUCTDESCRIPTION = 228;

    /**
     * Code for R.layout.fragment_product_list; case 229 of createBinding2 builds
     * ProductListBinding.
     */
    private static final int LAYOUT_FRAGMENTPRODUCTLIST = 229;

    /**
     * Code for R.layout.fragment_product_specs; case 230 of createBinding2 builds
     * ProductSpecsBinding.
     */
    private static final int LAYOUT_FRAGMENTPRODUCTSPECS = 230;

    /**
     * Code for R.layout.fragment_profile_main; case 231 of createBinding2 builds
     * ProfileRecyclerBinding.
     */
    private static final int LAYOUT_FRAGMENTPROFILEMAIN = 231;

    /**
     * Code for R.layout.fragment_rate_filter; case 232 of createBinding2 builds
     * RateFilterBinding3.
     */
    private static final int LAYOUT_FRAGMENTRATEFILTER = 232;

    /**
     * Code for R.layout.fragment_rate_seller; case 233 of createBinding2 builds
     * FragmentSynoZaBinding2 when the tag is layout/fragment_rate_seller_0.
     */
    private static final int LAYOUT_FRAGMENTRATESELLER = 233;

    /**
     * Code for R.layout.fragment_refund_shipping_info; case 234 of createBinding2 builds
     * FragmentRefundShippingInfoBinding.
     */
    private static final int LAYOUT_FRAGMENTREFUNDSHIPPINGINFO = 234;

    /**
     * Code for R.layout.fragment_register_item; case 235 of createBinding2 builds
     * LoginTrackOrderBinding.
     */
    private static final int LAYOUT_FRAGMENTREGISTERITEM = 235;

    /**
     * Code for R.layout.fragment_register_result; case 236 of createBinding2 builds
     * StartShoppingBinding.
     */
    private static final int LAYOUT_FRAGMENTREGISTERRESULT = 236;

    /**
     * Code for R.layout.fragment_registered_cards; case 237 of createBinding2 builds
     * RegisteredCardsBinding.
     */
    private static final int LAYOUT_FRAGMENTREGISTEREDCARDS = 237;

    /**
     * Code for R.layout.fragment_save_card_info_bottom_sheet; case 238 of createBinding2 builds
     * PaymentSuccessBinding2.
     */
    private static final int LAYOUT_FRAGMENTSAVECARDINFOBOTTOMSHEET = 238;

    /**
     * Code for R.layout.fragment_save_card_phone_bottom_sheet; case 239 of createBinding2 builds
     * SaveCardPhoneBinding.
     */
    private static final int LAYOUT_FRAGMENTSAVECARDPHONEBOTTOMSHEET = 239;

    /**
     * Code for R.layout.fragment_save_card_success_bottom_sheet; case 240 of createBinding2 builds
     * SuccessPageBinding.
     */
    private static final int LAYOUT_FRAGMENTSAVECARDSUCCESSBOTTOMSHEET = 240;

    /**
     * Code for R.layout.fragment_save_card_verify_bottom_sheet; case 241 of createBinding2 builds
     * PhoneVerificationBinding.
     */
    private static final int LAYOUT_FRAGMENTSAVECARDVERIFYBOTTOMSHEET = 241;

    /**
     * Code for R.layout.fragment_save_credit_card; case 242 of createBinding2 builds
     * SavedCardsMasterpassSaveBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTSAVECREDITCARD = 242;

    /**
     * Code for R.layout.fragment_saved_cards; case 243 of createBinding2 builds
     * SavedCardsFragmentBinding.
     */
    private static final int LAYOUT_FRAGMENTSAVEDCARDS = 243;

    /**
     * Code for R.layout.fragment_search_category_filter; case 244 of createBinding2 builds
     * SearchFilterDetailBinding.
     */
    private static final int LAYOUT_FRAGMENTSEARCHCATEGORYFILTER = 244;

    /**
     * Code for R.layout.fragment_search_filter_container; case 245 of createBinding2 builds
     * SearchFilterDrawerBinding.
     */
    private static final int LAYOUT_FRAGMENTSEARCHFILTERCONTAINER = 245;

    /**
     * Code for R.layout.fragment_search_filter_dialog; case 246 of createBinding2 builds
     * FragmentSearchFilterDialogBinding2.
     */
    private static final int LAYOUT_FRAGMENTSEARCHFILTERDIALOG = 246;

    /**
     * Code for R.layout.fragment_search_keyword; case 247 of createBinding2 builds
     * FragmentSearchKeywordBinding.
     */
    private static final int LAYOUT_FRAGMENTSEARCHKEYWORD = 247;

    /**
     * Code for R.layout.fragment_seller_filter; case 248 of createBinding2 builds
     * SellerFilterBinding2.
     */
    private static final int LAYOUT_FRAGMENTSELLERFILTER = 248;

    /**
     * Code for R.layout.fragment_seller_received_comments; case 249 of createBinding2 builds
     * SellerReceivedBinding.
     */
    private static final int LAYOUT_FRAGMENTSELLERRECEIVEDCOMMENTS = 249;

    /**
     * Code for R.layout.fragment_send_message, built as SendMessageBinding; (250 - 1) / 50 = 4
     * makes it the last case of createBinding2.
     */
    private static final int LAYOUT_FRAGMENTSENDMESSAGE = 250;

    /**
     * Code for R.layout.fragment_verify_bank_bottom_sheet; (251 - 1) / 50 = 5 opens
     * createLayoutBinding3, whose literal case 251 builds MasterpassVerifyBankBinding.
     */
    private static final int LAYOUT_FRAGMENTVERIFYBANKBOTTOMSHEET = 251;

    /**
     * Code for R.layout.fragment_verify_phone_bottom_sheet; case 252 of createLayoutBinding3
     * builds MasterPassVerifyPhoneBinding.
     */
    private static final int LAYOUT_FRAGMENTVERIFYPHONEBOTTOMSHEET = 252;

    /**
     * Code for R.layout.fragment_webview; case 253 of createLayoutBinding3 builds
     * WebViewPageBinding when the tag is layout/fragment_webview_0.
     */
    private static final int LAYOUT_FRAGMENTWEBVIEW = 253;

    /**
     * Code for R.layout.guest_track_order_detail_fragment; case 254 of createLayoutBinding3 builds
     * PasswordFormBinding.
     */
    private static final int LAYOUT_GUESTTRACKORDERDETAILFRAGMENT = 254;

    /**
     * Code for R.layout.guest_track_order_login_fragment; case 255 of createLayoutBinding3 builds
     * PhoneLoginBinding.
     */
    private static final int LAYOUT_GUESTTRACKORDERLOGINFRAGMENT = 255;

    /**
     * Code for R.layout.installments_info_dialog; case 256 of createLayoutBinding3 builds
     * InstallmentChoicesBinding.
     */
    private static final int LAYOUT_INSTALLMENTSINFODIALOG = 256;

    /**
     * Code for R.layout.item_product_detail_specs; case 257 of createLayoutBinding3 builds
     * SpecRowBinding.
     */
    private static final int LAYOUT_ITEMPRODUCTDETAILSPECS = 257;

    /**
     * Code for R.layout.item_product_detail_specs_title; case 258 of createLayoutBinding3 builds
     * SpecTitleBinding.
     */
    private static final int LAYOUT_ITEMPRODUCTDETAILSPECSTITLE = 258;

    /**
     * Code for R.layout.layout_address_address; case 259 of createLayoutBinding3 builds
     * LayoutAddressAddressBinding.
     */
    private static final int LAYOUT_LAYOUTADDRESSADDRESS = 259;

    /**
     * Code for R.layout.layout_address_address_name; case 260 of createLayoutBinding3 builds
     * LayoutAddressAddressNameBinding.
     */
    private static final int LAYOUT_LAYOUTADDRESSADDRESSNAME = 260;

    /**
     * Code for R.layout.layout_address_contact_information; case 261 of createLayoutBinding3
     * builds AddressFormBinding, while code 291 gets AddressFormBinding2.
     */
    private static final int LAYOUT_LAYOUTADDRESSCONTACTINFORMATION = 261;

    /**
     * Code for R.layout.layout_address_delivery_information; case 262 of createLayoutBinding3
     * builds AddressSelectionBinding, while code 292 gets AddressSelectionBinding2.
     */
    private static final int LAYOUT_LAYOUTADDRESSDELIVERYINFORMATION = 262;

    /**
     * Code for R.layout.layout_address_delivery_phone; case 263 of createLayoutBinding3 builds
     * PhoneNumberFieldBinding.
     */
    private static final int LAYOUT_LAYOUTADDRESSDELIVERYPHONE = 263;

    /**
     * Code for R.layout.layout_address_email; case 264 of createLayoutBinding3 builds
     * GuestAddressEmailBinding2.
     */
    private static final int LAYOUT_LAYOUTADDRESSEMAIL = 264;

    /**
     * Code for R.layout.layout_address_kvvk; case 265 of createLayoutBinding3 builds
     * DeliveryInfoBinding2 when the tag is layout/layout_address_kvvk_0.
     */
    private static final int LAYOUT_LAYOUTADDRESSKVVK = 265;

    /**
     * Code for R.layout.layout_address_name; case 266 of createLayoutBinding3 builds
     * NameInputBinding2.
     */
    private static final int LAYOUT_LAYOUTADDRESSNAME = 266;

    /**
     * Code for R.layout.layout_address_phone; case 267 of createLayoutBinding3 builds
     * GuestPhoneBinding.
     */
    private static final int LAYOUT_LAYOUTADDRESSPHONE = 267;

    /**
     * Code for R.layout.layout_address_surname; case 268 of createLayoutBinding3 builds
     * SurnameFieldBinding.
     */
    private static final int LAYOUT_LAYOUTADDRESSSURNAME = 268;

    /**
     * Code for R.layout.layout_address_zip_code; case 269 of createLayoutBinding3 builds
     * TextInputBinding2.
     */
    private static final int LAYOUT_LAYOUTADDRESSZIPCODE = 269;

    /**
     * Code for R.layout.layout_alternative_payment; case 270 of createLayoutBinding3 builds
     * PaymentMethodsBinding2.
     */
    private static final int LAYOUT_LAYOUTALTERNATIVEPAYMENT = 270;

    /**
     * Code for R.layout.layout_basket_product_amount; case 271 of createLayoutBinding3 builds
     * AmountClickBinding.
     */
    private static final int LAYOUT_LAYOUTBASKETPRODUCTAMOUNT = 271;

    /**
     * Code for R.layout.layout_basket_product_price; case 272 of createLayoutBinding3 builds
     * LayoutBasketProductPriceBinding2.
     */
    private static final int LAYOUT_LAYOUTBASKETPRODUCTPRICE = 272;

    /**
     * Code for R.layout.layout_billing_info_address; case 273 of createLayoutBinding3 builds
     * LayoutBillingInfoAddressBinding.
     */
    private static final int LAYOUT_LAYOUTBILLINGINFOADDRESS = 273;

    /**
     * Code for R.layout.layout_billing_info_company_title; case 274 of createLayoutBinding3 builds
     * CardNumberInputBinding.
     */
    private static final int LAYOUT_LAYOUTBILLINGINFOCOMPANYTITLE = 274;

    /**
     * Code for R.layout.layout_billing_info_contact, built as PhoneFormBinding from a view array;
     * the View[] getDataBinder has a case for it as well.
     */
    private static final int LAYOUT_LAYOUTBILLINGINFOCONTACT = 275;

    /**
     * Code for R.layout.layout_billing_info_corporate; case 276 of createLayoutBinding3 builds
     * LayoutBillingInfoCorporateBinding.
     */
    private static final int LAYOUT_LAYOUTBILLINGINFOCORPORATE = 276;

    /**
     * Code for R.layout.layout_billing_info_corporate_artisan; case 277 of createLayoutBinding3
     * builds BillingInfoBinding2.
     */
    private static final int LAYOUT_LAYOUTBILLINGINFOCORPORATEARTISAN = 277;

    /**
     * Code for R.layout.layout_billing_info_corporate_trader; case 278 of createLayoutBinding3
     * builds BillingInfoBinding4.
     */
    private static final int LAYOUT_LAYOUTBILLINGINFOCORPORATETRADER = 278;

    /**
     * Code for R.layout.layout_billing_info_fullname; case 279 of createLayoutBinding3 builds
     * NewUsernameInputBinding.
     */
    private static final int LAYOUT_LAYOUTBILLINGINFOFULLNAME = 279;

    /**
     * Code for R.layout.layout_billing_info_identification; case 280 of createLayoutBinding3
     * builds LayoutBillingInfoIdentificationBinding.
     */
    private static final int LAYOUT_LAYOUTBILLINGINFOIDENTIFICATION = 280;

    /**
     * Code for R.layout.layout_billing_info_kep_address; case 281 of createLayoutBinding3 builds
     * NewUsernameFieldBinding.
     */
    private static final int LAYOUT_LAYOUTBILLINGINFOKEPADDRESS = 281;

    /**
     * Code for R.layout.layout_billing_info_livingcity; case 282 of createLayoutBinding3 builds
     * LayoutBillingInfoLivingcityBinding.
     */
    private static final int LAYOUT_LAYOUTBILLINGINFOLIVINGCITY = 282;

    /**
     * Code for R.layout.layout_billing_info_personal; case 283 of createLayoutBinding3 builds
     * BillingInfoFormBinding.
     */
    private static final int LAYOUT_LAYOUTBILLINGINFOPERSONAL = 283;

    /**
     * Code for R.layout.layout_billing_info_tax_related, built as HolderTextInputBinding from a
     * view array by both getDataBinder overloads.
     */
    private static final int LAYOUT_LAYOUTBILLINGINFOTAXRELATED = 284;

    /**
     * Code for R.layout.layout_campaign_remain_time; case 285 of createLayoutBinding3 builds
     * TextViewBinding.
     */
    private static final int LAYOUT_LAYOUTCAMPAIGNREMAINTIME = 285;

    /**
     * Code for R.layout.layout_cancel_info; case 286 of createLayoutBinding3 builds
     * LayoutCancelInfoBinding.
     */
    private static final int LAYOUT_LAYOUTCANCELINFO = 286;

    /**
     * Code for R.layout.layout_card_info; case 287 of createLayoutBinding3 builds
     * CardInfoSectionBinding when the tag is layout/layout_card_info_0.
     */
    private static final int LAYOUT_LAYOUTCARDINFO = 287;

    /**
     * Code for R.layout.layout_card_info_3d_selection; case 288 of createLayoutBinding3 builds
     * CardInfoBinding2.
     */
    private static final int LAYOUT_LAYOUTCARDINFO3DSELECTION = 288;

    /**
     * Code for R.layout.layout_card_info_save_masterpass_selection; case 289 of
     * createLayoutBinding3 builds LayoutCardInfoSaveMasterpassSelectionBinding.
     */
    private static final int LAYOUT_LAYOUTCARDINFOSAVEMASTERPASSSELECTION = 289;

    /**
     * Code for R.layout.layout_card_point; case 290 of createLayoutBinding3 builds
     * LayoutCardPointBinding.
     */
    private static final int LAYOUT_LAYOUTCARDPOINT = 290;

    /**
     * Code for R.layout.layout_guest_address_contact_information; case 291 of createLayoutBinding3
     * builds AddressFormBinding2.
     */
    private static final int LAYOUT_LAYOUTGUESTADDRESSCONTACTINFORMATION = 291;

    /**
     * Code for R.layout.layout_guest_address_delivery_information; case 292 of
     * createLayoutBinding3 builds AddressSelectionBinding2.
     */
    private static final int LAYOUT_LAYOUTGUESTADDRESSDELIVERYINFORMATION = 292;

    /**
     * Code for R.layout.layout_installment; case 293 of createLayoutBinding3 builds
     * LayoutInstallmentBinding.
     */
    private static final int LAYOUT_LAYOUTINSTALLMENT = 293;

    /**
     * Code for R.layout.layout_loyalty_advantages; case 294 of createLayoutBinding3 builds
     * LoyaltyAdvantageBinding.
     */
    private static final int LAYOUT_LAYOUTLOYALTYADVANTAGES = 294;

    /**
     * Code for R.layout.layout_loyalty_banner; case 295 of createLayoutBinding3 builds
     * LayoutLoyaltyBannerBinding.
     */
    private static final int LAYOUT_LAYOUTLOYALTYBANNER = 295;

    /**
     * Code for R.layout.layout_loyalty_corporate; case 296 of createLayoutBinding3 builds
     * LoyaltyCorporateInfoBinding.
     */
    private static final int LAYOUT_LAYOUTLOYALTYCORPORATE = 296;

    /**
     * Code for R.layout.layout_loyalty_deal; case 297 of createLayoutBinding3 builds
     * ProductLoyaltyBinding.
     */
    private static final int LAYOUT_LAYOUTLOYALTYDEAL = 297;

    /**
     * Code for R.layout.layout_loyalty_deals; case 298 of createLayoutBinding3 builds
     * DailyDealsBinding.
     */
    private static final int LAYOUT_LAYOUTLOYALTYDEALS = 298;

    /**
     * Code for R.layout.layout_loyalty_faq, built as LayoutLoyaltyFaqBinding from a view array;
     * both getDataBinder overloads handle it.
     */
    private static final int LAYOUT_LAYOUTLOYALTYFAQ = 299;

    /**
     * Code for R.layout.layout_loyalty_faq_item, built as LayoutLoyaltyFaqItemBinding from a view
     * array; (300 - 1) / 50 = 5 makes it the last case of createLayoutBinding3.
     */
    private static final int LAYOUT_LAYOUTLOYALTYFAQITEM = 300;

    /**
     * Code for R.layout.layout_loyalty_header; (301 - 1) / 50 = 6 opens createLayoutBinding4,
     * which builds LayoutLoyaltyHeaderBinding.
     */
    private static final int LAYOUT_LAYOUTLOYALTYHEADER = 301;

    /**
     * Code for R.layout.layout_loyalty_login_info; createLayoutBinding4 builds
     * LayoutLoyaltyLoginInfoBinding when the tag matches.
     */
    private static final int LAYOUT_LAYOUTLOYALTYLOGININFO = 302;

    /**
     * Code for R.layout.layout_loyalty_offer; createLayoutBinding4 builds
     * LayoutLoyaltyOfferBinding.
     */
    private static final int LAYOUT_LAYOUTLOYALTYOFFER = 303;

    /**
     * Code for R.layout.layout_loyalty_participation; createLayoutBinding4 builds
     * LoyaltyRuleBinding.
     */
    private static final int LAYOUT_LAYOUTLOYALTYPARTICIPATION = 304;

    /**
     * Code for R.layout.layout_loyalty_payment_contract; createLayoutBinding4 builds
     * PreInformAgreementBinding.
     */
    private static final int LAYOUT_LAYOUTLOYALTYPAYMENTCONTRACT = 305;

    /**
     * Code for R.layout.layout_loyalty_status_info; createLayoutBinding4 builds
     * LayoutLoyaltyStatusInfoBinding.
     */
    private static final int LAYOUT_LAYOUTLOYALTYSTATUSINFO = 306;

    /**
     * Code for R.layout.layout_loyalty_status_state; createLayoutBinding4 builds
     * LoyaltyStatusBinding2.
     */
    private static final int LAYOUT_LAYOUTLOYALTYSTATUSSTATE = 307;

    /**
     * Code for R.layout.layout_loyalty_winner_club_info; createLayoutBinding4 builds
     * LayoutLoyaltyWinnerClubInfoBinding.
     */
    private static final int LAYOUT_LAYOUTLOYALTYWINNERCLUBINFO = 308;

    /**
     * Code for R.layout.layout_new_credit_card; createLayoutBinding4 builds
     * NewCreditCardBindingImpl when the tag is layout/layout_new_credit_card_0.
     */
    private static final int LAYOUT_LAYOUTNEWCREDITCARD = 309;

    /**
     * Code for R.layout.layout_next_day_delivery; createLayoutBinding4 builds
     * LayoutNextDayDeliveryBinding.
     */
    private static final int LAYOUT_LAYOUTNEXTDAYDELIVERY = 310;

    /**
     * Code for R.layout.layout_notifications_disabled_alert; createLayoutBinding4 builds
     * SettingsButtonBinding.
     */
    private static final int LAYOUT_LAYOUTNOTIFICATIONSDISABLEDALERT = 311;

    /**
     * Code for R.layout.layout_order_product; createLayoutBinding4 builds
     * LayoutOrderProductBinding.
     */
    private static final int LAYOUT_LAYOUTORDERPRODUCT = 312;

    /**
     * Code for R.layout.layout_order_refund_cargo_success_status; createLayoutBinding4 builds
     * LayoutOrderRefundCargoSuccessStatusBinding.
     */
    private static final int LAYOUT_LAYOUTORDERREFUNDCARGOSUCCESSSTATUS = 313;

    /**
     * Code for R.layout.layout_order_refund_confirm; createLayoutBinding4 builds
     * LayoutOrderRefundConfirmBinding.
     */
    private static final int LAYOUT_LAYOUTORDERREFUNDCONFIRM = 314;

    /**
     * Code for R.layout.layout_order_refund_description; createLayoutBinding4 builds
     * LayoutOrderRefundDescriptionBinding.
     */
    private static final int LAYOUT_LAYOUTORDERREFUNDDESCRIPTION = 315;

    /**
     * Code for R.layout.layout_order_refund_detail_cargo; createLayoutBinding4 builds
     * LayoutOrderRefundDetailCargoBinding.
     */
    private static final int LAYOUT_LAYOUTORDERREFUNDDETAILCARGO = 316;

    /**
     * Code for R.layout.layout_order_refund_detail_code; createLayoutBinding4 builds CodeBinding2.
     */
    private static final int LAYOUT_LAYOUTORDERREFUNDDETAILCODE = 317;

    /**
     * Code for R.layout.layout_order_refund_detail_status; createLayoutBinding4 builds
     * StatusTitleBinding2.
     */
    private static final int LAYOUT_LAYOUTORDERREFUNDDETAILSTATUS = 318;

    /**
     * Code for R.layout.layout_order_summary; createLayoutBinding4 builds
     * LayoutOrderSummaryBinding, while layout_track_order_detail (code 354) gets
     * OrderSummaryBinding2.
     */
    private static final int LAYOUT_LAYOUTORDERSUMMARY = 319;

    /**
     * Code for R.layout.layout_payment_address; createLayoutBinding4 builds
     * LayoutPaymentAddressBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTADDRESS = 320;

    /**
     * Code for R.layout.layout_payment_address_empty_state; createLayoutBinding4 builds
     * LayoutPaymentAddressEmptyStateBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTADDRESSEMPTYSTATE = 321;

    /**
     * Code for R.layout.layout_payment_address_selected_state; createLayoutBinding4 builds
     * InvoiceAddressBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTADDRESSSELECTEDSTATE = 322;

    /**
     * Code for R.layout.layout_payment_contract; createLayoutBinding4 builds
     * LayoutPaymentContractBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTCONTRACT = 323;

    /**
     * Code for R.layout.layout_payment_contract_detail_scroll_area, built as NestedListBinding;
     * its expected tag starts with layout-v21/ rather than layout/.
     */
    private static final int LAYOUT_LAYOUTPAYMENTCONTRACTDETAILSCROLLAREA = 324;

    /**
     * Code for R.layout.layout_payment_delivery_info; createLayoutBinding4 builds
     * DeliveryOptionsSelectionBinding4.
     */
    private static final int LAYOUT_LAYOUTPAYMENTDELIVERYINFO = 325;

    /**
     * Code 327 for R.layout.layout_payment_identity_requirements, declared ahead of 326; only the
     * value counts, and createLayoutBinding4 builds LayoutPaymentIdentityRequirementsBinding for
     * it.
     */
    private static final int LAYOUT_LAYOUTPAYMENTIDENTITYREQUIREMENTS = 327;

    /**
     * Code 326 for R.layout.layout_payment_id_number; createLayoutBinding4 builds
     * LayoutPaymentIdNumberBinding, and (326 - 1) / 50 = 6 routes it there.
     */
    private static final int LAYOUT_LAYOUTPAYMENTIDNUMBER = 326;

    /**
     * Code for R.layout.layout_payment_link_cards; createLayoutBinding4 builds
     * LinkCardInfoBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTLINKCARDS = 328;

    /**
     * Code for R.layout.layout_payment_promotion; createLayoutBinding4 builds
     * LayoutPaymentPromotionBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTPROMOTION = 329;

    /**
     * Code for R.layout.layout_payment_promotion_define; createLayoutBinding4 builds
     * PromotionBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTPROMOTIONDEFINE = 330;

    /**
     * Code for R.layout.layout_payment_restricted_area; createLayoutBinding4 builds
     * OrderListBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTRESTRICTEDAREA = 331;

    /**
     * Code for R.layout.layout_payment_sticky; createLayoutBinding4 builds PaymentSummaryBinding
     * when the tag is layout/layout_payment_sticky_0.
     */
    private static final int LAYOUT_LAYOUTPAYMENTSTICKY = 332;

    /**
     * Code for R.layout.layout_payment_submit_credit_card_selection, built as
     * LayoutPaymentSubmitCreditCardSelectionBinding from a view array by both getDataBinder
     * overloads.
     */
    private static final int LAYOUT_LAYOUTPAYMENTSUBMITCREDITCARDSELECTION = 333;

    /**
     * Code for R.layout.layout_payment_success_action; createLayoutBinding4 builds
     * LayoutPaymentSuccessActionBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSACTION = 334;

    /**
     * Code for R.layout.layout_payment_success_discount_coupon; createLayoutBinding4 builds
     * SuccessBinding2.
     */
    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSDISCOUNTCOUPON = 335;

    /**
     * Code for R.layout.layout_payment_success_guest_register; createLayoutBinding4 builds
     * LayoutPaymentSuccessGuestRegisterBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSGUESTREGISTER = 336;

    /**
     * Code for R.layout.layout_payment_success_info; createLayoutBinding4 builds
     * SuccessMessageBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSINFO = 337;

    /**
     * Code for R.layout.layout_payment_success_loyalty_status; createLayoutBinding4 builds
     * SuccessViewBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSLOYALTYSTATUS = 338;

    /**
     * Code for R.layout.layout_payment_success_order_info_item; createLayoutBinding4 builds
     * LayoutPaymentSuccessOrderInfoItemBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSORDERINFOITEM = 339;

    /**
     * Code for R.layout.layout_payment_success_order_summary; createLayoutBinding4 builds
     * LayoutPaymentSuccessOrderSummaryBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSORDERSUMMARY = 340;

    /**
     * Code for R.layout.layout_payment_success_product; createLayoutBinding4 builds
     * OrderProductsBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSPRODUCT = 341;

    /**
     * Code for R.layout.layout_payment_success_save_card; createLayoutBinding4 builds
     * SaveCardSuccessBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSSAVECARD = 342;

    /**
     * Code for R.layout.layout_payment_sucess_guest_register_bottomsheet; createLayoutBinding4
     * builds RegisterBinding for a tag spelled exactly like this resource name.
     */
    private static final int LAYOUT_LAYOUTPAYMENTSUCESSGUESTREGISTERBOTTOMSHEET = 343;

    /**
     * Code for R.layout.layout_payment_tax_number; createLayoutBinding4 builds
     * TriggerExtraInfoBinding.
     */
    private static final int LAYOUT_LAYOUTPAYMENTTAXNUMBER = 344;

    /**
     * Code for R.layout.layout_product_detail_sticky, built as LayoutProductDetailStickyBinding
     * from a view array; the View[] getDataBinder handles it too.
     */
    private static final int LAYOUT_LAYOUTPRODUCTDETAILSTICKY = 345;

    /**
     * Code for R.layout.layout_product_detail_sticky_action; createLayoutBinding4 builds
     * ProductActionsBinding.
     */
    private static final int LAYOUT_LAYOUTPRODUCTDETAILSTICKYACTION = 346;

    /**
     * Code for R.layout.layout_product_detail_sticky_counter; createLayoutBinding4 builds
     * QuantityCounterBinding.
     */
    private static final int LAYOUT_LAYOUTPRODUCTDETAILSTICKYCOUNTER = 347;

    /**
     * Code for R.layout.layout_product_detail_sticky_price; createLayoutBinding4 builds
     * PriceInfoBinding.
     */
    private static final int LAYOUT_LAYOUTPRODUCTDETAILSTICKYPRICE = 348;

    /**
     * Code for R.layout.layout_promotion, built as LayoutPromotionBinding2 from a view array by
     * both getDataBinder overloads.
     */
    private static final int LAYOUT_LAYOUTPROMOTION = 349;

    /**
     * Code for R.layout.layout_rate_filter_stars, built as ImageRowBinding; (350 - 1) / 50 = 6
     * makes it the last case of createLayoutBinding4.
     */
    private static final int LAYOUT_LAYOUTRATEFILTERSTARS = 350;

    /**
     * Code for R.layout.layout_residence_selection; (351 - 1) / 50 = 7 opens createLayoutBinding5,
     * whose literal case 351 builds GuestAddressBinding4.
     */
    private static final int LAYOUT_LAYOUTRESIDENCESELECTION = 351;

    /**
     * Code for R.layout.layout_saved_cards_link_cards; case 352 of createLayoutBinding5 builds
     * LayoutSavedCardsLinkCardsBinding.
     */
    private static final int LAYOUT_LAYOUTSAVEDCARDSLINKCARDS = 352;

    /**
     * Code for R.layout.layout_toolbar_profile; case 353 of createLayoutBinding5 builds
     * LayoutToolbarProfileBinding.
     */
    private static final int LAYOUT_LAYOUTTOOLBARPROFILE = 353;

    /**
     * Code for R.layout.layout_track_order_detail; case 354 of createLayoutBinding5 builds
     * OrderSummaryBinding2.
     */
    private static final int LAYOUT_LAYOUTTRACKORDERDETAIL = 354;

    /**
     * Code for R.layout.list_item_promotion; case 355 of createLayoutBinding5 builds
     * PromotionListItemBinding.
     */
    private static final int LAYOUT_LISTITEMPROMOTION = 355;

    /**
     * Code for R.layout.loyalty_payment_success_fragment; case 356 of createLayoutBinding5 builds
     * ProductDetailToolbarBinding.
     */
    private static final int LAYOUT_LOYALTYPAYMENTSUCCESSFRAGMENT = 356;

    /**
     * Code for R.layout.masterpass_card_cell; case 357 of createLayoutBinding5 builds
     * MasterpassCardCellBinding when the tag is layout/masterpass_card_cell_0.
     */
    private static final int LAYOUT_MASTERPASSCARDCELL = 357;

    /**
     * Code for R.layout.message_options_bottom_sheet; case 358 of createLayoutBinding5 builds
     * MessageOptionsBinding.
     */
    private static final int LAYOUT_MESSAGEOPTIONSBOTTOMSHEET = 358;

    /**
     * Code for R.layout.payment_address_list_bottom_sheet_fragment; case 359 of
     * createLayoutBinding5 builds PaymentAddressListBottomSheetFragmentBinding.
     */
    private static final int LAYOUT_PAYMENTADDRESSLISTBOTTOMSHEETFRAGMENT = 359;

    /**
     * Code for R.layout.payment_submit_address; case 360 of createLayoutBinding5 builds
     * AddressItemBinding.
     */
    private static final int LAYOUT_PAYMENTSUBMITADDRESS = 360;

    /**
     * Code for R.layout.payment_submit_bankpoint; case 361 of createLayoutBinding5 builds
     * PayPointCheckBinding.
     */
    private static final int LAYOUT_PAYMENTSUBMITBANKPOINT = 361;

    /**
     * Code for R.layout.payment_submit_contract; case 362 of createLayoutBinding5 builds
     * PreInfoSaleFormBinding.
     */
    private static final int LAYOUT_PAYMENTSUBMITCONTRACT = 362;

    /**
     * Code for R.layout.payment_submit_credit_card_container; case 363 of createLayoutBinding5
     * builds CreditCardFormBinding2.
     */
    private static final int LAYOUT_PAYMENTSUBMITCREDITCARDCONTAINER = 363;

    /**
     * Code for R.layout.payment_submit_info_apac; case 364 of createLayoutBinding5 builds
     * PaymentApacInfoBinding.
     */
    private static final int LAYOUT_PAYMENTSUBMITINFOAPAC = 364;

    /**
     * Code for R.layout.payment_submit_othercampaigns; case 365 of createLayoutBinding5 builds
     * PaymentSubmitOthercampaignsBinding.
     */
    private static final int LAYOUT_PAYMENTSUBMITOTHERCAMPAIGNS = 365;

    /**
     * Code for R.layout.payment_submit_price_overview; case 366 of createLayoutBinding5 builds
     * PaymentSubmitPriceOverviewBinding.
     */
    private static final int LAYOUT_PAYMENTSUBMITPRICEOVERVIEW = 366;

    /**
     * Code for R.layout.payment_submit_progress; case 367 of createLayoutBinding5 builds
     * LoadingProgressBinding2.
     */
    private static final int LAYOUT_PAYMENTSUBMITPROGRESS = 367;

    /**
     * Code for R.layout.payment_submit_update_billing_info; case 368 of createLayoutBinding5
     * builds BillingInfoBinding3.
     */
    private static final int LAYOUT_PAYMENTSUBMITUPDATEBILLINGINFO = 368;

    /**
     * Code for R.layout.product_big_image_indicator_item; case 369 of createLayoutBinding5 builds
     * SelectableImageBinding.
     */
    private static final int LAYOUT_PRODUCTBIGIMAGEINDICATORITEM = 369;

    /**
     * Code for R.layout.product_detail_all_variants_cell; case 370 of createLayoutBinding5 builds
     * ProductDetailAllVariantsCellBinding.
     */
    private static final int LAYOUT_PRODUCTDETAILALLVARIANTSCELL = 370;

    /**
     * Code for R.layout.product_detail_content; case 371 of createLayoutBinding5 builds
     * ProductDetailContentBinding2 when the tag is layout/product_detail_content_0.
     */
    private static final int LAYOUT_PRODUCTDETAILCONTENT = 371;

    /**
     * Code for R.layout.product_detail_image_pager_item; case 372 of createLayoutBinding5 builds
     * ProductImageBinding.
     */
    private static final int LAYOUT_PRODUCTDETAILIMAGEPAGERITEM = 372;

    /**
     * Code for R.layout.product_detail_other_seller_item; case 373 of createLayoutBinding5 builds
     * ProductPriceBinding2.
     */
    private static final int LAYOUT_PRODUCTDETAILOTHERSELLERITEM = 373;

    /**
     * Code for R.layout.product_detail_other_seller_view; case 374 of createLayoutBinding5 builds
     * OtherSellerBinding2.
     */
    private static final int LAYOUT_PRODUCTDETAILOTHERSELLERVIEW = 374;

    /**
     * Code for R.layout.product_detail_product_overview; case 375 of createLayoutBinding5 builds
     * ProductDetailProductOverviewBinding.
     */
    private static final int LAYOUT_PRODUCTDETAILPRODUCTOVERVIEW = 375;

    /**
     * Code for R.layout.product_detail_recommendation_layout; case 376 of createLayoutBinding5
     * builds TopSellingSectionBindingImpl.
     */
    private static final int LAYOUT_PRODUCTDETAILRECOMMENDATIONLAYOUT = 376;

    /**
     * Code for R.layout.product_detail_variant_cell; case 377 of createLayoutBinding5 builds
     * ProductDetailVariantCellBinding2.
     */
    private static final int LAYOUT_PRODUCTDETAILVARIANTCELL = 377;

    /**
     * Code for R.layout.rate_seller_sub_view_comment; case 378 of createLayoutBinding5 builds
     * AddressEditBinding.
     */
    private static final int LAYOUT_RATESELLERSUBVIEWCOMMENT = 378;

    /**
     * Code for R.layout.rate_seller_sub_view_product; case 379 of createLayoutBinding5 builds
     * SellerProductCodeBinding.
     */
    private static final int LAYOUT_RATESELLERSUBVIEWPRODUCT = 379;

    /**
     * Code for R.layout.register_fragment; case 380 of createLayoutBinding5 builds
     * RegisterFormBinding, while code 412 gets RegisterFormBinding2.
     */
    private static final int LAYOUT_REGISTERFRAGMENT = 380;

    private static final int LAYOUT_REGISTRATIONCONTRACTDIALOGLAYOUT = 381;

    private static final int LAYOUT_ROWCOLLECTIONPRODUCT = 382;

    private static final int LAYOUT_ROWEMPTYREVIEW = 383;

    private static final int LAYOUT_ROWFAVORITEPRODUCT = 384;

    private static final int LAYOUT_ROWMESSAGINGFILTERITEM = 385;

    private static final int LAYOUT_ROWMESSAGINGFILTERMAIN = 386;

    private static final int LAYOUT_ROWNOTIFICATIONINBOXMESSAGE = 387;

    private static final int LAYOUT_ROWPRODUCTGRID = 388;

    private static final int LAYOUT_ROWPROGRESSBAR = 389;

    private static final int LAYOUT_ROWREVIEW = 390;

    private static final int LAYOUT_ROWSEARCHDCPSLIDER = 391;

    private static final int LAYOUT_ROWSEARCHSHOWCASE = 392;

    private static final int LAYOUT_ROWSRPAD = 393;

    private static final int LAYOUT_SAVECARDDIALOGCONTENTFRAGMENT = 394;

    private static final int LAYOUT_SELLERPROFILE = 395;

    private static final int LAYOUT_SELLERPROFILESUBVIEWALLPRODUCTS = 396;

    private static final int LAYOUT_SELLERPROFILESUBVIEWBUTTONS = 397;

    private static final int LAYOUT_SELLERPROFILESUBVIEWCOMMENTS = 398;

    private static final int LAYOUT_SELLERPROFILESUBVIEWHEADER = 399;

    private static final int LAYOUT_SELLERPROFILESUBVIEWNOREVIEW = 400;

    private static final int LAYOUT_SELLERPROFILESUBVIEWRATEQUESTIONS = 401;

    private static final int LAYOUT_SELLERPROFILESUBVIEWREVIEWS = 402;

    private static final int LAYOUT_SUBVIEWSENDREVIEWFAILLAYOUT = 403;

    private static final int LAYOUT_SUBVIEWSENDREVIEWLAYOUT = 404;

    private static final int LAYOUT_SUBVIEWSENDREVIEWSUCCESSLAYOUT = 405;

    private static final int LAYOUT_VERIFYPASSWORDDIALOG = 406;

    private static final int LAYOUT_VIEWBANNERSLIDER = 407;

    private static final int LAYOUT_VIEWBASKETSUMMARY = 408;

    private static final int LAYOUT_VIEWBIGIMAGESINDICATOR = 409;

    private static final int LAYOUT_VIEWBUNDLE = 410;

    private static final int LAYOUT_VIEWCUSTOMPROGRESS = 411;

    private static final int LAYOUT_VIEWGUESTREGISTERCOMPLETEPAYMENTSUCCESS = 412;

    private static final int LAYOUT_VIEWPROGRESSBUTTON = 413;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(413);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accountitem_options_bottom_sheet_fragment, LAYOUT_ACCOUNTITEMOPTIONSBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_coupon_dialog_fragment, LAYOUT_ADDCOUPONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agt_deliveryinfo_row, LAYOUT_AGTDELIVERYINFOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agt_product_row, LAYOUT_AGTPRODUCTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agt_row, LAYOUT_AGTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_logo, LAYOUT_APPBARLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_search, LAYOUT_APPBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_tab_dialog, LAYOUT_AUTHTABDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basket_sticky_view, LAYOUT_BASKETSTICKYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basket_sticky_view_detail, LAYOUT_BASKETSTICKYVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basketitem_options_bottom_sheet_fragment, LAYOUT_BASKETITEMOPTIONSBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cargo_validation_form, LAYOUT_CARGOVALIDATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_account_item_option, LAYOUT_CELLACCOUNTITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bank_account, LAYOUT_CELLBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_banner, LAYOUT_CELLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_banner_show_case, LAYOUT_CELLBANNERSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_banner_slider_view, LAYOUT_CELLBANNERSLIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_alternative_seller_product, LAYOUT_CELLBASKETALTERNATIVESELLERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_bundle_product, LAYOUT_CELLBASKETBUNDLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_campaign, LAYOUT_CELLBASKETCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_campaign_item, LAYOUT_CELLBASKETCAMPAIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_campaign_show_more, LAYOUT_CELLBASKETCAMPAIGNSHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_empty_state, LAYOUT_CELLBASKETEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_info, LAYOUT_CELLBASKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_product, LAYOUT_CELLBASKETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_product_roller, LAYOUT_CELLBASKETPRODUCTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_product_roller_slider, LAYOUT_CELLBASKETPRODUCTROLLERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_promotion, LAYOUT_CELLBASKETPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_promotion_selection, LAYOUT_CELLBASKETPROMOTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_seller, LAYOUT_CELLBASKETSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_sticky_view_detail, LAYOUT_CELLBASKETSTICKYVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bottom_selection, LAYOUT_CELLBOTTOMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bundle_promotion_info, LAYOUT_CELLBUNDLEPROMOTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bunle_variant, LAYOUT_CELLBUNLEVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button, LAYOUT_CELLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_alternative, LAYOUT_CELLBUTTONALTERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_outlined, LAYOUT_CELLBUTTONOUTLINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_outlined_primary, LAYOUT_CELLBUTTONOUTLINEDPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_outlined_secondary, LAYOUT_CELLBUTTONOUTLINEDSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_primary, LAYOUT_CELLBUTTONPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_primary_flat, LAYOUT_CELLBUTTONPRIMARYFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_primary_narrow, LAYOUT_CELLBUTTONPRIMARYNARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_secondary, LAYOUT_CELLBUTTONSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_text, LAYOUT_CELLBUTTONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_text_primary, LAYOUT_CELLBUTTONTEXTPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_campaign_coupon, LAYOUT_CELLCAMPAIGNCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_campaign_empty, LAYOUT_CELLCAMPAIGNEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_campaign_personal_auth, LAYOUT_CELLCAMPAIGNPERSONALAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_campaign_product, LAYOUT_CELLCAMPAIGNPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_campaign_remaintime_banner, LAYOUT_CELLCAMPAIGNREMAINTIMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cardview_image, LAYOUT_CELLCARDVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cargo_field, LAYOUT_CELLCARGOFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cargo_selection, LAYOUT_CELLCARGOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_category_most_sold_recommendation, LAYOUT_CELLCATEGORYMOSTSOLDRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_category_selection, LAYOUT_CELLCATEGORYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_checkable, LAYOUT_CELLCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_chip, LAYOUT_CELLCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_collection, LAYOUT_CELLCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_collection_detail_item, LAYOUT_CELLCOLLECTIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_combined_status_text, LAYOUT_CELLCOMBINEDSTATUSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_comment_sort_checkbox, LAYOUT_CELLCOMMENTSORTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_copyable_key_value, LAYOUT_CELLCOPYABLEKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_credit_card, LAYOUT_CELLCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_credit_card_3d_secure_selection, LAYOUT_CELLCREDITCARD3DSECURESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_credit_card_edit_cvc, LAYOUT_CELLCREDITCARDEDITCVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_credit_card_selection, LAYOUT_CELLCREDITCARDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_facet_selection, LAYOUT_CELLFACETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_favorite_product, LAYOUT_CELLFAVORITEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gg_world, LAYOUT_CELLGGWORLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_grid, LAYOUT_CELLGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_header, LAYOUT_CELLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_header_with_image, LAYOUT_CELLHEADERWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_highlight, LAYOUT_CELLHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image, LAYOUT_CELLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_info_header, LAYOUT_CELLINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_info_summary_multiple, LAYOUT_CELLINFOSUMMARYMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_info_summary_single, LAYOUT_CELLINFOSUMMARYSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_inline_ad, LAYOUT_CELLINLINEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_inline_scratch, LAYOUT_CELLINLINESCRATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_installment_number_checkbox, LAYOUT_CELLINSTALLMENTNUMBERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_installment_number_radio, LAYOUT_CELLINSTALLMENTNUMBERRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_key_value, LAYOUT_CELLKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_key_value_adjacent, LAYOUT_CELLKEYVALUEADJACENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_lifestyle, LAYOUT_CELLLIFESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loyalty_advantage, LAYOUT_CELLLOYALTYADVANTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loyalty_info, LAYOUT_CELLLOYALTYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_masterpass_new_card, LAYOUT_CELLMASTERPASSNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_empty, LAYOUT_CELLMESSAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_item, LAYOUT_CELLMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_item_progress, LAYOUT_CELLMESSAGEITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_mini_image_banner, LAYOUT_CELLMINIIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_minibanner, LAYOUT_CELLMINIBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_notification_settings, LAYOUT_CELLNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_order_reason, LAYOUT_CELLORDERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_address, LAYOUT_CELLPAYMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_contract_product, LAYOUT_CELLPAYMENTCONTRACTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_contract_shimmer, LAYOUT_CELLPAYMENTCONTRACTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_contract_webview, LAYOUT_CELLPAYMENTCONTRACTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_delivery_options_choice, LAYOUT_CELLPAYMENTDELIVERYOPTIONSCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_delivery_options_product, LAYOUT_CELLPAYMENTDELIVERYOPTIONSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_product, LAYOUT_CELLPAYMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_product_restricted, LAYOUT_CELLPAYMENTPRODUCTRESTRICTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_success_product, LAYOUT_CELLPAYMENTSUCCESSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product, LAYOUT_CELLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_detail_campaign_item, LAYOUT_CELLPRODUCTDETAILCAMPAIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_detail_campaign_show_more, LAYOUT_CELLPRODUCTDETAILCAMPAIGNSHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_detail_supplementary, LAYOUT_CELLPRODUCTDETAILSUPPLEMENTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_loyalty, LAYOUT_CELLPRODUCTLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_stretched_item, LAYOUT_CELLPRODUCTSTRETCHEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_profile_main, LAYOUT_CELLPROFILEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_promotion_info, LAYOUT_CELLPROMOTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tordatra_item, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rate_filter, LAYOUT_CELLRATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rate_seller_details, LAYOUT_CELLRATESELLERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_registered_card, LAYOUT_CELLREGISTEREDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_reviewable_product, LAYOUT_CELLREVIEWABLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_roller, LAYOUT_CELLROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_suggestion, LAYOUT_CELLSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_selectable, LAYOUT_CELLSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_seller_customer_comment, LAYOUT_CELLSELLERCUSTOMERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_seller_profile_rate, LAYOUT_CELLSELLERPROFILERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_seller_reply_comment, LAYOUT_CELLSELLERREPLYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_separator_shadow, LAYOUT_CELLSEPARATORSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_shopping_summary_header, LAYOUT_CELLSHOPPINGSUMMARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_show_case, LAYOUT_CELLSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_show_more, LAYOUT_CELLSHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_single_selection, LAYOUT_CELLSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_slider, LAYOUT_CELLSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_stack, LAYOUT_CELLSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_stack_full_page, LAYOUT_CELLSTACKFULLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_story_v2, LAYOUT_CELLSTORYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_suggestion_header, LAYOUT_CELLSUGGESTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_text, LAYOUT_CELLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_text_full_width, LAYOUT_CELLTEXTFULLWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_text_input, LAYOUT_CELLTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_text_with_icon, LAYOUT_CELLTEXTWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_text_with_icon_definition, LAYOUT_CELLTEXTWITHICONDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_threed_require_info, LAYOUT_CELLTHREEDREQUIREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_toggle, LAYOUT_CELLTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_options_bottom_sheet, LAYOUT_COLLECTIONOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collections_bottom_sheet_fragment, LAYOUT_COLLECTIONSBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_order_bottom_sheet_fragment, LAYOUT_CONFIRMORDERBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_received_item, LAYOUT_CONVERSATIONRECEIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_sent_item, LAYOUT_CONVERSATIONSENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_subject_item, LAYOUT_CONVERSATIONSUBJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_system_item, LAYOUT_CONVERSATIONSYSTEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creditcard_input_view, LAYOUT_CREDITCARDINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_campaign_view, LAYOUT_CUSTOMVIEWCAMPAIGNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_credit_card_promotion, LAYOUT_CUSTOMVIEWCREDITCARDPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_detailed_seller_rate_questions, LAYOUT_CUSTOMVIEWDETAILEDSELLERRATEQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_installment_info, LAYOUT_CUSTOMVIEWPRODUCTINSTALLMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_reviews, LAYOUT_CUSTOMVIEWPRODUCTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_reviews_with_nested_scroll, LAYOUT_CUSTOMVIEWPRODUCTREVIEWSWITHNESTEDSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_short_description, LAYOUT_CUSTOMVIEWPRODUCTSHORTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_specs, LAYOUT_CUSTOMVIEWPRODUCTSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_specs_detail, LAYOUT_CUSTOMVIEWPRODUCTSPECSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_summary, LAYOUT_CUSTOMVIEWPRODUCTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_rate_seller_emoji, LAYOUT_CUSTOMVIEWRATESELLEREMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_recommend_seller_score, LAYOUT_CUSTOMVIEWRECOMMENDSELLERSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_seller_info, LAYOUT_CUSTOMVIEWSELLERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_actionbar_close_right, LAYOUT_DIALOGACTIONBARCLOSERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.endless_loading, LAYOUT_ENDLESSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_view, LAYOUT_FILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_item, LAYOUT_FRAGMENTABOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_credit_card, LAYOUT_FRAGMENTADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alternative_payment_timeout, LAYOUT_FRAGMENTALTERNATIVEPAYMENTTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_account_list, LAYOUT_FRAGMENTBANKACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_info, LAYOUT_FRAGMENTBILLINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_selection, LAYOUT_FRAGMENTBOTTOMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_basket_bundle_variant_selection, LAYOUT_FRAGMENTBOTTOMSHEETBASKETBUNDLEVARIANTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_basket_promotion_selection, LAYOUT_FRAGMENTBOTTOMSHEETBASKETPROMOTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_cargo_selection, LAYOUT_FRAGMENTBOTTOMSHEETCARGOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_commnet_sort_selection, LAYOUT_FRAGMENTBOTTOMSHEETCOMMNETSORTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_payment_promotion_define, LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTPROMOTIONDEFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaigns, LAYOUT_FRAGMENTCAMPAIGNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_success, LAYOUT_FRAGMENTCANCELSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_username, LAYOUT_FRAGMENTCHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_detail, LAYOUT_FRAGMENTCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_list, LAYOUT_FRAGMENTCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_detail, LAYOUT_FRAGMENTCONVERSATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_basket_payment_submit, LAYOUT_FRAGMENTCREDITCARDBASKETPAYMENTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_cards, LAYOUT_FRAGMENTCREDITCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_picker_dialog, LAYOUT_FRAGMENTDATEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_options_selection, LAYOUT_FRAGMENTDELIVERYOPTIONSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facet_filter, LAYOUT_FRAGMENTFACETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_products, LAYOUT_FRAGMENTFAVORITEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_success, LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_address, LAYOUT_FRAGMENTGUESTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_order_tracking_login, LAYOUT_FRAGMENTGUESTORDERTRACKINGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_tab, LAYOUT_FRAGMENTINBOXTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installment_info_tab_item, LAYOUT_FRAGMENTINSTALLMENTINFOTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_item, LAYOUT_FRAGMENTLOGINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty, LAYOUT_FRAGMENTLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_agreement, LAYOUT_FRAGMENTLOYALTYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_campaign, LAYOUT_FRAGMENTLOYALTYCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_membership_info, LAYOUT_FRAGMENTLOYALTYMEMBERSHIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_payment, LAYOUT_FRAGMENTLOYALTYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_review, LAYOUT_FRAGMENTMAKEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_masterpass_webview, LAYOUT_FRAGMENTMASTERPASSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging, LAYOUT_FRAGMENTMESSAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging_filter, LAYOUT_FRAGMENTMESSAGINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging_filter_detail, LAYOUT_FRAGMENTMESSAGINGFILTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging_tab, LAYOUT_FRAGMENTMESSAGINGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobex_finish_payment_bottom_sheet, LAYOUT_FRAGMENTMOBEXFINISHPAYMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_bank_account, LAYOUT_FRAGMENTNEWBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_feature_dialog, LAYOUT_FRAGMENTNEWFEATUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_filter, LAYOUT_FRAGMENTOPTIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_cancel, LAYOUT_FRAGMENTORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_refund, LAYOUT_FRAGMENTORDERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_refund_cargo_success, LAYOUT_FRAGMENTORDERREFUNDCARGOSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_refund_detail, LAYOUT_FRAGMENTORDERREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_basket_payment_submit, LAYOUT_FRAGMENTOTHERBASKETPAYMENTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_define, LAYOUT_FRAGMENTPASSWORDDEFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_contract_detail, LAYOUT_FRAGMENTPAYMENTCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_success_v2, LAYOUT_FRAGMENTPAYMENTSUCCESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_range_filter, LAYOUT_FRAGMENTPRICERANGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_comments, LAYOUT_FRAGMENTPRODUCTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_description, LAYOUT_FRAGMENTPRODUCTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_specs, LAYOUT_FRAGMENTPRODUCTSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_main, LAYOUT_FRAGMENTPROFILEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_filter, LAYOUT_FRAGMENTRATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_seller, LAYOUT_FRAGMENTRATESELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_shipping_info, LAYOUT_FRAGMENTREFUNDSHIPPINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_item, LAYOUT_FRAGMENTREGISTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_result, LAYOUT_FRAGMENTREGISTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registered_cards, LAYOUT_FRAGMENTREGISTEREDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_card_info_bottom_sheet, LAYOUT_FRAGMENTSAVECARDINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_card_phone_bottom_sheet, LAYOUT_FRAGMENTSAVECARDPHONEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_card_success_bottom_sheet, LAYOUT_FRAGMENTSAVECARDSUCCESSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_card_verify_bottom_sheet, LAYOUT_FRAGMENTSAVECARDVERIFYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_credit_card, LAYOUT_FRAGMENTSAVECREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_cards, LAYOUT_FRAGMENTSAVEDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_category_filter, LAYOUT_FRAGMENTSEARCHCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_filter_container, LAYOUT_FRAGMENTSEARCHFILTERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_filter_dialog, LAYOUT_FRAGMENTSEARCHFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_keyword, LAYOUT_FRAGMENTSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_filter, LAYOUT_FRAGMENTSELLERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_received_comments, LAYOUT_FRAGMENTSELLERRECEIVEDCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_message, LAYOUT_FRAGMENTSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_bank_bottom_sheet, LAYOUT_FRAGMENTVERIFYBANKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone_bottom_sheet, LAYOUT_FRAGMENTVERIFYPHONEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_track_order_detail_fragment, LAYOUT_GUESTTRACKORDERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_track_order_login_fragment, LAYOUT_GUESTTRACKORDERLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installments_info_dialog, LAYOUT_INSTALLMENTSINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_specs, LAYOUT_ITEMPRODUCTDETAILSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_specs_title, LAYOUT_ITEMPRODUCTDETAILSPECSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_address, LAYOUT_LAYOUTADDRESSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_address_name, LAYOUT_LAYOUTADDRESSADDRESSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_contact_information, LAYOUT_LAYOUTADDRESSCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_delivery_information, LAYOUT_LAYOUTADDRESSDELIVERYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_delivery_phone, LAYOUT_LAYOUTADDRESSDELIVERYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_email, LAYOUT_LAYOUTADDRESSEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_kvvk, LAYOUT_LAYOUTADDRESSKVVK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_name, LAYOUT_LAYOUTADDRESSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_phone, LAYOUT_LAYOUTADDRESSPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_surname, LAYOUT_LAYOUTADDRESSSURNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_zip_code, LAYOUT_LAYOUTADDRESSZIPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alternative_payment, LAYOUT_LAYOUTALTERNATIVEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_basket_product_amount, LAYOUT_LAYOUTBASKETPRODUCTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_basket_product_price, LAYOUT_LAYOUTBASKETPRODUCTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_address, LAYOUT_LAYOUTBILLINGINFOADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_company_title, LAYOUT_LAYOUTBILLINGINFOCOMPANYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_contact, LAYOUT_LAYOUTBILLINGINFOCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_corporate, LAYOUT_LAYOUTBILLINGINFOCORPORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_corporate_artisan, LAYOUT_LAYOUTBILLINGINFOCORPORATEARTISAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_corporate_trader, LAYOUT_LAYOUTBILLINGINFOCORPORATETRADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_fullname, LAYOUT_LAYOUTBILLINGINFOFULLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_identification, LAYOUT_LAYOUTBILLINGINFOIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_kep_address, LAYOUT_LAYOUTBILLINGINFOKEPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_livingcity, LAYOUT_LAYOUTBILLINGINFOLIVINGCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_personal, LAYOUT_LAYOUTBILLINGINFOPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_tax_related, LAYOUT_LAYOUTBILLINGINFOTAXRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_campaign_remain_time, LAYOUT_LAYOUTCAMPAIGNREMAINTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_info, LAYOUT_LAYOUTCANCELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_info, LAYOUT_LAYOUTCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_info_3d_selection, LAYOUT_LAYOUTCARDINFO3DSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_info_save_masterpass_selection, LAYOUT_LAYOUTCARDINFOSAVEMASTERPASSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_point, LAYOUT_LAYOUTCARDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guest_address_contact_information, LAYOUT_LAYOUTGUESTADDRESSCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guest_address_delivery_information, LAYOUT_LAYOUTGUESTADDRESSDELIVERYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_installment, LAYOUT_LAYOUTINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_advantages, LAYOUT_LAYOUTLOYALTYADVANTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_banner, LAYOUT_LAYOUTLOYALTYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_corporate, LAYOUT_LAYOUTLOYALTYCORPORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_deal, LAYOUT_LAYOUTLOYALTYDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_deals, LAYOUT_LAYOUTLOYALTYDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_faq, LAYOUT_LAYOUTLOYALTYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_faq_item, LAYOUT_LAYOUTLOYALTYFAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_header, LAYOUT_LAYOUTLOYALTYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_login_info, LAYOUT_LAYOUTLOYALTYLOGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_offer, LAYOUT_LAYOUTLOYALTYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_participation, LAYOUT_LAYOUTLOYALTYPARTICIPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_payment_contract, LAYOUT_LAYOUTLOYALTYPAYMENTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_status_info, LAYOUT_LAYOUTLOYALTYSTATUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_status_state, LAYOUT_LAYOUTLOYALTYSTATUSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_winner_club_info, LAYOUT_LAYOUTLOYALTYWINNERCLUBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_credit_card, LAYOUT_LAYOUTNEWCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_next_day_delivery, LAYOUT_LAYOUTNEXTDAYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notifications_disabled_alert, LAYOUT_LAYOUTNOTIFICATIONSDISABLEDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_product, LAYOUT_LAYOUTORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refund_cargo_success_status, LAYOUT_LAYOUTORDERREFUNDCARGOSUCCESSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refund_confirm, LAYOUT_LAYOUTORDERREFUNDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refund_description, LAYOUT_LAYOUTORDERREFUNDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refund_detail_cargo, LAYOUT_LAYOUTORDERREFUNDDETAILCARGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refund_detail_code, LAYOUT_LAYOUTORDERREFUNDDETAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refund_detail_status, LAYOUT_LAYOUTORDERREFUNDDETAILSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_summary, LAYOUT_LAYOUTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_address, LAYOUT_LAYOUTPAYMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_address_empty_state, LAYOUT_LAYOUTPAYMENTADDRESSEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_address_selected_state, LAYOUT_LAYOUTPAYMENTADDRESSSELECTEDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_contract, LAYOUT_LAYOUTPAYMENTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_contract_detail_scroll_area, LAYOUT_LAYOUTPAYMENTCONTRACTDETAILSCROLLAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_delivery_info, LAYOUT_LAYOUTPAYMENTDELIVERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_id_number, LAYOUT_LAYOUTPAYMENTIDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_identity_requirements, LAYOUT_LAYOUTPAYMENTIDENTITYREQUIREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_link_cards, LAYOUT_LAYOUTPAYMENTLINKCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_promotion, LAYOUT_LAYOUTPAYMENTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_promotion_define, LAYOUT_LAYOUTPAYMENTPROMOTIONDEFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_restricted_area, LAYOUT_LAYOUTPAYMENTRESTRICTEDAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_sticky, LAYOUT_LAYOUTPAYMENTSTICKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_submit_credit_card_selection, LAYOUT_LAYOUTPAYMENTSUBMITCREDITCARDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_action, LAYOUT_LAYOUTPAYMENTSUCCESSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_discount_coupon, LAYOUT_LAYOUTPAYMENTSUCCESSDISCOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_guest_register, LAYOUT_LAYOUTPAYMENTSUCCESSGUESTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_info, LAYOUT_LAYOUTPAYMENTSUCCESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_loyalty_status, LAYOUT_LAYOUTPAYMENTSUCCESSLOYALTYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_order_info_item, LAYOUT_LAYOUTPAYMENTSUCCESSORDERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_order_summary, LAYOUT_LAYOUTPAYMENTSUCCESSORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_product, LAYOUT_LAYOUTPAYMENTSUCCESSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_save_card, LAYOUT_LAYOUTPAYMENTSUCCESSSAVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_sucess_guest_register_bottomsheet, LAYOUT_LAYOUTPAYMENTSUCESSGUESTREGISTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_tax_number, LAYOUT_LAYOUTPAYMENTTAXNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_sticky, LAYOUT_LAYOUTPRODUCTDETAILSTICKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_sticky_action, LAYOUT_LAYOUTPRODUCTDETAILSTICKYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_sticky_counter, LAYOUT_LAYOUTPRODUCTDETAILSTICKYCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_sticky_price, LAYOUT_LAYOUTPRODUCTDETAILSTICKYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promotion, LAYOUT_LAYOUTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rate_filter_stars, LAYOUT_LAYOUTRATEFILTERSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_residence_selection, LAYOUT_LAYOUTRESIDENCESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_cards_link_cards, LAYOUT_LAYOUTSAVEDCARDSLINKCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_profile, LAYOUT_LAYOUTTOOLBARPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_track_order_detail, LAYOUT_LAYOUTTRACKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_promotion, LAYOUT_LISTITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_payment_success_fragment, LAYOUT_LOYALTYPAYMENTSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.masterpass_card_cell, LAYOUT_MASTERPASSCARDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_options_bottom_sheet, LAYOUT_MESSAGEOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_address_list_bottom_sheet_fragment, LAYOUT_PAYMENTADDRESSLISTBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_address, LAYOUT_PAYMENTSUBMITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_bankpoint, LAYOUT_PAYMENTSUBMITBANKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_contract, LAYOUT_PAYMENTSUBMITCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_credit_card_container, LAYOUT_PAYMENTSUBMITCREDITCARDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_info_apac, LAYOUT_PAYMENTSUBMITINFOAPAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_othercampaigns, LAYOUT_PAYMENTSUBMITOTHERCAMPAIGNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_price_overview, LAYOUT_PAYMENTSUBMITPRICEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_progress, LAYOUT_PAYMENTSUBMITPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_update_billing_info, LAYOUT_PAYMENTSUBMITUPDATEBILLINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_big_image_indicator_item, LAYOUT_PRODUCTBIGIMAGEINDICATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_all_variants_cell, LAYOUT_PRODUCTDETAILALLVARIANTSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_content, LAYOUT_PRODUCTDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_image_pager_item, LAYOUT_PRODUCTDETAILIMAGEPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_other_seller_item, LAYOUT_PRODUCTDETAILOTHERSELLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_other_seller_view, LAYOUT_PRODUCTDETAILOTHERSELLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_product_overview, LAYOUT_PRODUCTDETAILPRODUCTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_recommendation_layout, LAYOUT_PRODUCTDETAILRECOMMENDATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_variant_cell, LAYOUT_PRODUCTDETAILVARIANTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_seller_sub_view_comment, LAYOUT_RATESELLERSUBVIEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_seller_sub_view_product, LAYOUT_RATESELLERSUBVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_contract_dialog_layout, LAYOUT_REGISTRATIONCONTRACTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_collection_product, LAYOUT_ROWCOLLECTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_empty_review, LAYOUT_ROWEMPTYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favorite_product, LAYOUT_ROWFAVORITEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_messaging_filter_item, LAYOUT_ROWMESSAGINGFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_messaging_filter_main, LAYOUT_ROWMESSAGINGFILTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_inbox_message, LAYOUT_ROWNOTIFICATIONINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_grid, LAYOUT_ROWPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_progress_bar, LAYOUT_ROWPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_review, LAYOUT_ROWREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_dcp_slider, LAYOUT_ROWSEARCHDCPSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_show_case, LAYOUT_ROWSEARCHSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_srp_ad, LAYOUT_ROWSRPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_card_dialog_content_fragment, LAYOUT_SAVECARDDIALOGCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile, LAYOUT_SELLERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_allproducts, LAYOUT_SELLERPROFILESUBVIEWALLPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_buttons, LAYOUT_SELLERPROFILESUBVIEWBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_comments, LAYOUT_SELLERPROFILESUBVIEWCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_header, LAYOUT_SELLERPROFILESUBVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_noreview, LAYOUT_SELLERPROFILESUBVIEWNOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_rate_questions, LAYOUT_SELLERPROFILESUBVIEWRATEQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_reviews, LAYOUT_SELLERPROFILESUBVIEWREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subview_send_review_fail_layout, LAYOUT_SUBVIEWSENDREVIEWFAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subview_send_review_layout, LAYOUT_SUBVIEWSENDREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subview_send_review_success_layout, LAYOUT_SUBVIEWSENDREVIEWSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_password_dialog, LAYOUT_VERIFYPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_slider, LAYOUT_VIEWBANNERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_summary, LAYOUT_VIEWBASKETSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_big_images_indicator, LAYOUT_VIEWBIGIMAGESINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bundle, LAYOUT_VIEWBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_progress, LAYOUT_VIEWCUSTOMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guest_register_complete_payment_success, LAYOUT_VIEWGUESTREGISTERCOMPLETEPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_button, LAYOUT_VIEWPROGRESSBUTTON);
  }

    // Creates the binding for the given layout id after checking that the view's tag matches it.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent mBindingComponent, final View view, int layoutId, Object tag) {
        switch(layoutId) {
        case  LAYOUT_ACCOUNTITEMOPTIONSBOTTOMSHEETFRAGMENT:
            if ("layout/accountitem_options_bottom_sheet_fragment_0".equals(tag)) {
                return new AccountitemOptionsBottomSheetFragmentBinding(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for accountitem_options_bottom_sheet_fragment is invalid. Received: " + tag);
        case  LAYOUT_ADDCOUPONDIALOGFRAGMENT:
            if ("layout/add_coupon_dialog_fragment_0".equals(tag)) {
                return new AddCouponDialogFragmentBinding2(mBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for add_coupon_dialog_fragment is invalid. Received: " + tag);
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
                return new ButtonCellBinding2(mBindingComponent, view);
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
                return new ButtonCellBinding2(mBindingComponent, view);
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
        return null;
    }

    // Creates the binding for layout ids 51 to 100 after checking the view's tag.
    private final ViewDataBinding createBindingByLayoutId(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 51:
                if (!"layout/cell_cardview_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_cardview_image is invalid. Received: " + tag);
                }
                return new CardImageCellBinding3(component, view);
            case 52:
                if (!"layout/cell_cargo_field_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for cell_cargo_field is invalid. Received: " + tag);
                }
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
        return null;
    }
	// Maps layout identifiers 101 to 150 to their generated view data binding classes, and throws
	// when a tag does not match the expected layout tag.
	private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId,
	                                            Object tag) {
		switch (layoutId) {
			case 101: {
				if ("layout/cell_payment_product_0".equals(tag)) {
					return new BasketProductItemBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for cell_payment_product is invalid. Received: " + tag);
			}
			case 102: {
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
				if ("layout/customview_credit_card_promotion_0".equals(tag)) {
					return new CreditCardPromotionBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for customview_credit_card_promotion is invalid. Received: " + tag);
			}
		}
		return null;
	}

  // Maps a layout id to its generated binding after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_CUSTOMVIEWDETAILEDSELLERRATEQUESTIONS: {
        if ("layout/customview_detailed_seller_rate_questions_0".equals(tag)) {
          return new ProductDescriptionBinding4(bindingComponent, view);
        }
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
          return new CheckoutSummaryBinding(bindingComponent, view);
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
      case  LAYOUT_FRAGMENTBOTTOMSELECTION: {
        if ("layout/fragment_bottom_selection_0".equals(tag)) {
          return new BottomSheetItemSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETBASKETBUNDLEVARIANTSELECTION: {
        if ("layout/fragment_bottom_sheet_basket_bundle_variant_selection_0".equals(tag)) {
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
      case  LAYOUT_FRAGMENTBOTTOMSHEETCOMMNETSORTSELECTION: {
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
          return new PaymentSubmitBinding(bindingComponent, view);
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
          return new NotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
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
      default: {
        return null;
      }
    }
  }

    private final ViewDataBinding createBinding2(DataBindingComponent dataBindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 201: {
                if ("layout/fragment_loyalty_agreement_0".equals(tag)) {
                    return new LoyaltyAgreementBinding(dataBindingComponent, view);
                }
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
        return null;
    }
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int LayoutId, Object tag) {
    switch(LayoutId) {
      case  251: {
        if ("layout/fragment_verify_bank_bottom_sheet_0".equals(tag)) {
          return new MasterpassVerifyBankBinding(component, view);
        }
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
          return new LayoutLoyaltyFaqBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_faq is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/layout_loyalty_faq_item_0".equals(tag)) {
          return new LayoutLoyaltyFaqItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_faq_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_LAYOUTLOYALTYHEADER: {
        if ("layout/layout_loyalty_header_0".equals(tag)) {
          return new LayoutLoyaltyHeaderBinding(component, view);
        }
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
          return new LoyaltyRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_participation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOYALTYPAYMENTCONTRACT: {
        if ("layout/layout_loyalty_payment_contract_0".equals(tag)) {
          return new PreInformAgreementBinding(component, view);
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
        if ("layout-v21/layout_payment_contract_detail_scroll_area_0".equals(tag)) {
          return new NestedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_contract_detail_scroll_area is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTDELIVERYINFO: {
        if ("layout/layout_payment_delivery_info_0".equals(tag)) {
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
          return new PaymentSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_sticky is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUBMITCREDITCARDSELECTION: {
        if ("layout/layout_payment_submit_credit_card_selection_0".equals(tag)) {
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
        if ("layout/layout_payment_sucess_guest_register_bottomsheet_0".equals(tag)) {
          return new RegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_sucess_guest_register_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTTAXNUMBER: {
        if ("layout/layout_payment_tax_number_0".equals(tag)) {
          return new TriggerExtraInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_tax_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTDETAILSTICKY: {
        if ("layout/layout_product_detail_sticky_0".equals(tag)) {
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
          return new LayoutPromotionBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRATEFILTERSTARS: {
        if ("layout/layout_rate_filter_stars_0".equals(tag)) {
          return new ImageRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rate_filter_stars is invalid. Received: " + tag);
      }
    }
    return null;
  }

    // Maps layout ids 351 to 400 to their binding classes, checks each tag and throws when the tag is wrong.
    private final ViewDataBinding createLayoutBinding5(DataBindingComponent dataBindingComponent, View view,
            int layoutId, Object tag) {
        switch (layoutId) {
            case 351:
                if ("layout/layout_residence_selection_0".equals(tag)) {
                    return new GuestAddressBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_residence_selection is invalid. Received: " + tag);
            case 352:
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
                    return new TitleSubtitleBinding(dataBindingComponent, view);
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
            case 400:
                if ("layout/seller_profile_sub_view_noreview_0".equals(tag)) {
                    return new SellerProfileCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for seller_profile_sub_view_noreview is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    // The DataBinderMapper API that DataBindingUtil calls through androidx.databinding.DataBinderMapperImpl.

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each create method holds the cases of fifty consecutive codes.
            switch ((localizedLayoutId - 1) / 50) {
                case 0: return createLayoutBinding(component, view, localizedLayoutId, tag);
                case 1: return createBindingByLayoutId(component, view, localizedLayoutId, tag);
                case 2: return createBinding(component, view, localizedLayoutId, tag);
                case 3: return createLayoutBinding2(component, view, localizedLayoutId, tag);
                case 4: return createBinding2(component, view, localizedLayoutId, tag);
                case 5: return createLayoutBinding3(component, view, localizedLayoutId, tag);
                case 6: return createLayoutBinding4(component, view, localizedLayoutId, tag);
                case 7: return createLayoutBinding5(component, view, localizedLayoutId, tag);
                default: return createLookupOnlyBinding(component, view, localizedLayoutId, tag);
            }
        }
        return null;
    }

    // Codes 401 to 413 are in the lookup table without a case above; each gets the binding class
    // that its layout's users and its parent's include casts name.
    private final ViewDataBinding createLookupOnlyBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case LAYOUT_SELLERPROFILESUBVIEWRATEQUESTIONS:
                if ("layout/seller_profile_sub_view_rate_questions_0".equals(tag)) return new SellerRateItemsBinding(component, view);
                throw new IllegalArgumentException("The tag for seller_profile_sub_view_rate_questions is invalid. Received: " + tag);
            case LAYOUT_SELLERPROFILESUBVIEWREVIEWS:
                if ("layout/seller_profile_sub_view_reviews_0".equals(tag)) return new ProfileGeneralBottomBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for seller_profile_sub_view_reviews is invalid. Received: " + tag);
            case LAYOUT_SUBVIEWSENDREVIEWFAILLAYOUT:
                if ("layout/subview_send_review_fail_layout_0".equals(tag)) return new ReviewSentFailedBinding2(component, view);
                throw new IllegalArgumentException("The tag for subview_send_review_fail_layout is invalid. Received: " + tag);
            case LAYOUT_SUBVIEWSENDREVIEWLAYOUT:
                if ("layout/subview_send_review_layout_0".equals(tag)) return new MakeReviewBinding(component, view);
                throw new IllegalArgumentException("The tag for subview_send_review_layout is invalid. Received: " + tag);
            case LAYOUT_SUBVIEWSENDREVIEWSUCCESSLAYOUT:
                if ("layout/subview_send_review_success_layout_0".equals(tag)) return new ReviewSuccessBinding2(component, view);
                throw new IllegalArgumentException("The tag for subview_send_review_success_layout is invalid. Received: " + tag);
            case LAYOUT_VERIFYPASSWORDDIALOG:
                if ("layout/verify_password_dialog_0".equals(tag)) return new VerifyPasswordDialogBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for verify_password_dialog is invalid. Received: " + tag);
            case LAYOUT_VIEWBIGIMAGESINDICATOR:
                if ("layout/view_big_images_indicator_0".equals(tag)) return new ImagesBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for view_big_images_indicator is invalid. Received: " + tag);
            case LAYOUT_VIEWBANNERSLIDER:
                if ("layout/view_banner_slider_0".equals(tag)) return new BannerSliderTabBinding(component, new View[]{view});
                throw new IllegalArgumentException("The tag for view_banner_slider is invalid. Received: " + tag);
            case LAYOUT_VIEWBASKETSUMMARY:
                if ("layout/view_basket_summary_0".equals(tag)) return new CartSummaryBinding2(component, new View[]{view});
                throw new IllegalArgumentException("The tag for view_basket_summary is invalid. Received: " + tag);
            case LAYOUT_VIEWBUNDLE:
                if ("layout/view_bundle_0".equals(tag)) return new BundleInfoBinding(component, new View[]{view});
                throw new IllegalArgumentException("The tag for view_bundle is invalid. Received: " + tag);
            case LAYOUT_VIEWCUSTOMPROGRESS:
                if ("layout/view_custom_progress_0".equals(tag)) return new ProgressBarBinding(component, new View[]{view});
                throw new IllegalArgumentException("The tag for view_custom_progress is invalid. Received: " + tag);
            case LAYOUT_VIEWGUESTREGISTERCOMPLETEPAYMENTSUCCESS:
                if ("layout/view_guest_register_complete_payment_success_0".equals(tag)) return new RegisterFormBinding2(component, view);
                throw new IllegalArgumentException("The tag for view_guest_register_complete_payment_success is invalid. Received: " + tag);
            case LAYOUT_VIEWPROGRESSBUTTON:
                if ("layout/view_progress_button_0".equals(tag)) return new ProgressButtonBindingImpl(component, new View[]{view});
                throw new IllegalArgumentException("The tag for view_progress_button is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    // A layout whose root is a <merge> of several views arrives here with all of them.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_APPBARLOGO:
                    if ("layout/appbar_logo_0".equals(tag)) return new OnboardingStepBinding(component, views);
                    throw new IllegalArgumentException("The tag for appbar_logo is invalid. Received: " + tag);
                case LAYOUT_APPBARSEARCH:
                    if ("layout/appbar_search_0".equals(tag)) return new AppbarSearchBinding2(component, views);
                    throw new IllegalArgumentException("The tag for appbar_search is invalid. Received: " + tag);
                case LAYOUT_CUSTOMVIEWPRODUCTSUMMARY:
                    if ("layout/customview_product_summary_0".equals(tag)) return new CustomviewProductSummaryBinding(component, views);
                    throw new IllegalArgumentException("The tag for customview_product_summary is invalid. Received: " + tag);
                case LAYOUT_LAYOUTBILLINGINFOCONTACT:
                    if ("layout/layout_billing_info_contact_0".equals(tag)) return new PhoneFormBinding(component, views);
                    throw new IllegalArgumentException("The tag for layout_billing_info_contact is invalid. Received: " + tag);
                case LAYOUT_LAYOUTBILLINGINFOTAXRELATED:
                    if ("layout/layout_billing_info_tax_related_0".equals(tag)) return new HolderTextInputBinding(component, views);
                    throw new IllegalArgumentException("The tag for layout_billing_info_tax_related is invalid. Received: " + tag);
                case LAYOUT_LAYOUTLOYALTYFAQ:
                    if ("layout/layout_loyalty_faq_0".equals(tag)) return new LayoutLoyaltyFaqBinding(component, views);
                    throw new IllegalArgumentException("The tag for layout_loyalty_faq is invalid. Received: " + tag);
                case LAYOUT_LAYOUTLOYALTYFAQITEM:
                    if ("layout/layout_loyalty_faq_item_0".equals(tag)) return new LayoutLoyaltyFaqItemBinding(component, views);
                    throw new IllegalArgumentException("The tag for layout_loyalty_faq_item is invalid. Received: " + tag);
                case LAYOUT_LAYOUTPAYMENTSUBMITCREDITCARDSELECTION:
                    if ("layout/layout_payment_submit_credit_card_selection_0".equals(tag)) return new LayoutPaymentSubmitCreditCardSelectionBinding(component, views);
                    throw new IllegalArgumentException("The tag for layout_payment_submit_credit_card_selection is invalid. Received: " + tag);
                case LAYOUT_LAYOUTPRODUCTDETAILSTICKY:
                    if ("layout/layout_product_detail_sticky_0".equals(tag)) return new LayoutProductDetailStickyBinding(component, views);
                    throw new IllegalArgumentException("The tag for layout_product_detail_sticky is invalid. Received: " + tag);
                case LAYOUT_LAYOUTPROMOTION:
                    if ("layout/layout_promotion_0".equals(tag)) return new LayoutPromotionBinding2(component, views);
                    throw new IllegalArgumentException("The tag for layout_promotion is invalid. Received: " + tag);
                case LAYOUT_VIEWBANNERSLIDER:
                    if ("layout/view_banner_slider_0".equals(tag)) return new BannerSliderTabBinding(component, views);
                    throw new IllegalArgumentException("The tag for view_banner_slider is invalid. Received: " + tag);
                case LAYOUT_VIEWBASKETSUMMARY:
                    if ("layout/view_basket_summary_0".equals(tag)) return new CartSummaryBinding2(component, views);
                    throw new IllegalArgumentException("The tag for view_basket_summary is invalid. Received: " + tag);
                case LAYOUT_VIEWBUNDLE:
                    if ("layout/view_bundle_0".equals(tag)) return new BundleInfoBinding(component, views);
                    throw new IllegalArgumentException("The tag for view_bundle is invalid. Received: " + tag);
                case LAYOUT_VIEWCUSTOMPROGRESS:
                    if ("layout/view_custom_progress_0".equals(tag)) return new ProgressBarBinding(component, views);
                    throw new IllegalArgumentException("The tag for view_custom_progress is invalid. Received: " + tag);
                case LAYOUT_VIEWPROGRESSBUTTON:
                    if ("layout/view_progress_button_0".equals(tag)) return new ProgressButtonBindingImpl(component, views);
                    throw new IllegalArgumentException("The tag for view_progress_button is invalid. Received: " + tag);
                default:
                    return null;
            }
        }
        return null;
    }

    // A root tag "layout/NAME_0" (or "layout-v21/NAME_0") names the layout of that name.
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout") || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        try {
            int layoutId = R.layout.class.getField(name).getInt(null);
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    // BR names only _all; the bindings pass every other variable id as a number.
    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR._all ? "_all" : null;
    }

    // The binding adapters library's own mapper, which the runtime merges with this one.
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
