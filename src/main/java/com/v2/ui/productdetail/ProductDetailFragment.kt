/*
 * Shows one product's detail page: on first view creation the fragment builds a group of view
 * models owned by the main product-detail view model, asks that model to load the product, and
 * registers observers before it inflates and binds the layout. Each load result fans out through
 * those observers to the seller, description, specs, overview, reviews, sticky-bar and campaign
 * view models. There are three kinds of result: full detail, refresh, or a restricted response
 * with a warning. The sticky action bar and the bottom navigation are kept mutually exclusive. A
 * countdown LiveData drives the next-day delivery timer, and scroll callbacks adjust the app bar
 * elevation and the scroll-to-top button.
 */
package com.v2.ui.productdetail

import analytics.AnalyticsReporter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.injection.factories.CampaignListViewModel
import com.elrino.R
import com.elrino.databinding.ProductDetailContentBinding
import com.elrino.utils.MivetraManager
import com.elrino.view.ReloadListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.base.GGDaggerBaseFragment
import com.v2.model.MessagingModels
import com.v2.model.NextDayDeliveryInfo
import com.v2.model.TimeCounter
import com.v2.ui.productdetail.aboutitemtabs.AboutItemFragment
import com.v2.ui.productdetail.aboutitemtabs.AboutTabItem
import com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel
import com.v2.ui.productdetail.reviewsview.makereview.MakeReviewsFragment
import com.v2.ui.profile.messaging.messagedetail.MessageDetailFragment
import app.DialogHelper
import app.SingleVMViewModelFactory
import app.bundleArgumentDelegate
import app.fragmentArgumentDelegate
import app.config.features.AppConfig
import datasource.CountdownLiveData
import extensions.orFalse
import extensions.setLifecycleOwner
import extensions.toTotalSeconds
import app.ui.extensions.showSnackbar
import app.resources.provider.ProductInstallmentViewModel
import loyalty.membership.presenter.OtherSellersViewModel
import overview.ProductCountStateListener
import productdetail.ProductDetailViewModel as ProductOverviewViewModel
import app.inject.productdetail.ProductDetailReporter
import app.inject.productdetail.ProductDetailViewModel
import app.inject.productdetail.SelectionListener
import app.promotion2.PromotionViewModel
import app.productdetail.recommendation.ProductDetailRecommendationViewModel
import app.productdetail.ProductSellerViewModel
import payment.settings.di.ProductDetailViewModel as ShortDescriptionViewModel
import snackbar.SnackBarHost
import spans.SpanHelper
import app.di.cart.SpecDetailViewModel
import app.productdetail2.ActionButtonsHelper
import app.productdetail2.ProductDetailViewModel as ProductDetailStickyViewModel
import seller.summary.SellerSummaryViewModel
import time.TimeValue
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Because the binding is kept across view re-creation, onCreateView performs its setup only once
 * per fragment instance, while click listeners are reattached on every onViewCreated.
 */
class ProductDetailFragment : GGDaggerBaseFragment(), View.OnClickListener, ProductCountStateListener,
    SnackBarHost {

    /**
     * Stored through the argument delegate, so the value set in newInstance survives fragment
     * re-creation; it is also passed to several bound views and used as the recommendation
     * category code.
     */
    var productId: String by fragmentArgumentDelegate()

    /**
     * Consumed by openCommentTab, which resets it to false so later loads or refreshes do not
     * reopen the comments tab.
     */
    var navigateCommentPage: Boolean by fragmentArgumentDelegate()

    /**
     * Nullable; checkSelectVariantHint treats null the same as false.
     */
    var shouldFocusVariant: Boolean? by bundleArgumentDelegate()

    /**
     * Created first in onCreateView with no lifecycle owner; every view model below gets this one
     * as its lifecycle owner.
     */
    private lateinit var productDetailViewModel: ProductDetailViewModel
    private lateinit var productInfoSummaryViewModel: SellerSummaryViewModel
    private lateinit var productSellerInfoViewModel: ProductSellerViewModel
    private lateinit var shortDescriptionViewModel: ShortDescriptionViewModel
    private lateinit var installmentInfoViewModel: ProductInstallmentViewModel
    private lateinit var specsViewModel: SpecDetailViewModel
    private lateinit var productOverviewViewModel: ProductOverviewViewModel
    private lateinit var productDetailStickyViewModel: ProductDetailStickyViewModel
    private lateinit var reviewsViewModel: ProductReviewsViewModel
    private lateinit var otherSellerViewModel: OtherSellersViewModel
    private lateinit var campaignViewModel: CampaignListViewModel
    private lateinit var creditCardPromotionViewModel: PromotionViewModel

    /**
     * These two types have their own injected factories; the other view models come from the base
     * viewModelFactory.
     */
    @Inject
    lateinit var productInfoSummaryViewModelVMFactory: SingleVMViewModelFactory<SellerSummaryViewModel>

    @Inject
    lateinit var campaignViewModelVMFactory: SingleVMViewModelFactory<CampaignListViewModel>

    /**
     * Shared by the overview and sticky view models; its isEnabled decides whether the sticky bar
     * is shown, whether snackbars anchor to it, and whether the bottom navigation is hidden.
     */
    @Inject
    lateinit var productDetailActionButtonsHelper: ActionButtonsHelper

    /**
     * Created lazily by startNextDayTimer on the first positive remaining time and reused
     * afterwards, so its observers are attached only once.
     */
    private lateinit var nextDayTimer: CountdownLiveData
    /**
     * Built once in onCreateView from the red colour resource and handed to every countdown
     * update.
     */
    private lateinit var nextDayDeliveryColorSpan: ForegroundColorSpan

    /**
     * Notified of watch list results with the product id converted to Int; not stored in
     * arguments, so only the instance built in newInstance holds it.
     */
    var stickyListener: SelectionListener? = null
    private var fabVisible = true
    /**
     * Accumulated scroll distance used by updateScrollToTopButton; it only grows in the direction
     * that would toggle the button and is reset on each toggle.
     */
    private var scrollDelta = 0
    /**
     * Set in onAttach only when the host context implements ReloadListener; otherwise stays null
     * and isHidable skips the reload.
     */
    private var reloadListener: ReloadListener? = null

    /**
     * Kept across view re-creation; onCreateView uses its initialization as the flag that setup
     * has already run.
     */
    private lateinit var binding: ProductDetailContentBinding

    @SuppressLint("RestrictedApi")
    private fun setupClickListeners() {
        // All these views share onClick, which picks the action by comparing the clicked view
        // against each binding reference.
        binding.productShortDescription.binding.productDescriptionRoot.setOnClickListener(this)
        binding.productSpecs.binding.specsViewRootLayout.setOnClickListener(this)
        binding.reviewsView.binding.tvTitle.setOnClickListener(this)
        binding.reviewsView.binding.btnMakeReview.setOnClickListener(this)
        // The two star views are nullable and are assigned from the overview binding in
        // onCreateView, which runs before this method.
        binding.reviewsView.starViewInTitle?.setOnClickListener(this)
        binding.reviewsView.starViewReviewText?.setOnClickListener(this)
        binding.reviewsView.binding.tvFeaturedSeeAllReviews.setOnClickListener(this)
        binding.fabScrollToTop.hide()

        binding.productDetailNestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            updateAppBarElevation(scrollY, oldScrollY)
            // scrollY - oldScrollY is positive when scrolling down; the offset falls back to 0 if
            // the scroll view is null.
            updateScrollToTopButton(v?.computeVerticalScrollOffset() ?: 0, scrollY - oldScrollY)
        })

        binding.fabScrollToTop.setOnClickListener {
            // The app bar is expanded as well, so the toolbar reappears together with the top of
            // the content.
            binding.appBarLayout.setExpanded(true)
            binding.productDetailNestedScroll.smoothScrollTo(0, 0)
        }
    }

    /**
     * Positive action of the load error dialogs; the isAdded check keeps a detached fragment from
     * touching its fragment managers, and the boolean from isHidable is ignored.
     */
    private fun executePositiveCallback() {
        if (!isAdded) return
        isHidable()
    }

    private fun showSelectVariantMessage() {
        // Brings the product overview to the top of the scroll view, then shows the hint anchored
        // according to getAnchorView.
        binding.productDetailNestedScroll.smoothScrollTo(0, binding.productOverview.top)
        showSnackbar(getString(R.string.product_detail_select_variant_text))
    }

    private fun checkSelectVariantHint() {
        if (shouldFocusVariant.orFalse()) {
            showSelectVariantMessage()
        }
    }

    private fun setNextDayDeliveryInfo(nextDayDeliveryInfo: NextDayDeliveryInfo?) {
        // The overview receives the info first, then the timer is started or hidden from its time
        // counter.
        productOverviewViewModel.setNextDayDeliveryInfo(nextDayDeliveryInfo)
        startNextDayTimer(nextDayDeliveryInfo?.timeCounter)
    }

    private fun startNextDayTimer(counter: TimeCounter?) {
        // A null counter or a remaining time of zero or less hides the countdown instead of
        // starting it.
        if (counter == null || counter.remainingTime <= 0) {
            productOverviewViewModel.setCountdownVisible(false)
        } else {
            // Example: remainingTime 90 gives 90000 ms, so the end time is now plus 90 seconds,
            // counted from the device clock.
            val remainingMillis = TimeUnit.SECONDS.toMillis(counter.remainingTime)
            val endTime = TimeValue.fromMillis(System.currentTimeMillis() + remainingMillis)

            // The first valid counter creates the timer and attaches its observers; later counters
            // only move the end time, so observers are never doubled.
            if (!::nextDayTimer.isInitialized) {
                nextDayTimer = CountdownLiveData(endTime)
                observeNextDayTimer()
            } else {
                nextDayTimer.setEndTime(endTime)
            }

            productOverviewViewModel.setCountdownVisible(true)
        }
    }

    private fun openCommentTab() {
        if (navigateCommentPage) {
            navigateCommentPage = false
            // Opens the comments tab once per flag, after the response has been bound so
            // createAboutFragment can read it.
            ggFragmentManager.showFragmentInTab(
                createAboutFragment(AboutTabItem.ProductComment),
                true
            )
        }
    }

    private fun showMessageSellerDialog() {
        showAuthTabDialog {
            // The block reads productDetailResponse, so it depends on a response having been
            // stored by one of the load observers.
            val product = productDetailViewModel.productDetailResponse.product
            val sellerNick = productDetailViewModel.productDetailResponse.seller.nick
            ggFragmentManager.showFragmentInTab(
                MessageDetailFragment.createProductConversation(
                    sellerNick,
                    MessagingModels.ProductDto(product.productId, product.title)
                ),
                true
            )
        }
    }

    private fun observeNextDayTimer() {
        nextDayTimer.observe(this) {
            // Each emitted value is converted to total seconds and passed with the red span to the
            // overview's countdown text.
            val seconds = it.toTotalSeconds()
            productOverviewViewModel.updateCountdown(seconds, nextDayDeliveryColorSpan)
        }

        nextDayTimer.state.observe(this) {
            // Only the FINISHED state is acted on, hiding the countdown; other states leave
            // visibility as set by startNextDayTimer.
            if (it == CountdownLiveData.CountdownState.FINISHED)
                productOverviewViewModel.setCountdownVisible(false)
        }
    }

    private fun observeViewModels() {
        // Called once from onCreateView before the binding is inflated; LiveData only delivers to
        // an owner that is at least started, by which time onCreateView has assigned the binding.
        productDetailViewModel.getRecommendationViewModel().categoryMostSellers.observe(this) { mostSellers ->
            mostSellers.forEachIndexed { index, item ->
                item.clickEvent.observe(this) {
                    val plugin = productDetailViewModel.getRecommendationViewModel().topSellingPlugins.value!!
                    val product = plugin.products[index]
                    // The two trailing report arguments are passed as empty strings.
                    ProductDetailReporter.reportProductClick(product, "", "")
                    ggFragmentManager.showFragmentInTab(newInstance(product.id!!), true)
                }
            }
        }

        // Full-detail path; the response is stored in the main view model before the seller and
        // description models read productDetailResponse from it.
        productDetailViewModel.getProductDetailEvent().observe(this) {
            binding.productDetailToolbar.title = it.product.title
            productDetailViewModel.setLoading(false)
            productDetailViewModel.setContentHidden(false)
            productDetailViewModel.setProductDetailResponse(it)
            productSellerInfoViewModel.bindProductDetail(productDetailViewModel.productDetailResponse)
            shortDescriptionViewModel.populate(productDetailViewModel.productDetailResponse.product)
            specsViewModel.updateSpecs(it.product?.specDetail)
            // The helper must receive the detail before the overview setup and before
            // setupStickyView checks its isEnabled.
            productDetailActionButtonsHelper.setProductDetail(it)
            productOverviewViewModel.setup(productDetailActionButtonsHelper)
            reviewsViewModel.setProductDetail(it)

            binding.productOverview.bind(
                productOverviewViewModel,
                this,
                productId
            )
            setupStickyView()

            binding.productOverview.setInfoSummaryViewModel(productInfoSummaryViewModel)
            binding.productOverview.setCreditCardPromotionViewModel(creditCardPromotionViewModel)
            binding.campaignView.bindViewModel(campaignViewModel, this)
            binding.productOverview.setInstallmentInfo(installmentInfoViewModel, it.product.installmentDetail)

            // Registered inside the detail observer, so each detail event adds another observer
            // for variant errors.
            productDetailViewModel.showVariantError.observe(this) { focus ->
                if (focus) {
                    showSelectVariantMessage()
                }
            }
            // The timer is touched only when next-day info is present; when it is absent the
            // previous countdown state stays as it was.
            it.product.cargoDetail.nextDayDeliveryInfo?.let { info ->
                setNextDayDeliveryInfo(info)
            }

            // Secondary loads (watch icon, other sellers, recommendations) start only after the
            // main content has been bound.
            productDetailViewModel.updateWatchIcon()
            otherSellerViewModel.loadOtherSellers()
            productDetailViewModel.getRecommendationViewModel().loadRecommendations()
            MivetraManager.trackProductDetail(activity, it.product)
            // The extra ad event is sent only when the config flag is on; the product detail is
            // tracked on every full load.
            if (AppConfig.isProductAdTrackingEnabled()) {
                MivetraManager.getInstance().sendEvent("ProductAd")
            }
            // The variant hint and comment tab run last, once the response is fully bound.
            checkSelectVariantHint()
            openCommentTab()
        }

        // Refresh path: re-binds the parts that depend on price, seller and stock, but leaves the
        // toolbar title, description, specs and reviews as they were.
        productDetailViewModel.getRefreshEvent().observe(
            this
        ) {
            productOverviewViewModel.setProgressVisible(false)
            productDetailViewModel.setProductDetailResponse(it)
            productSellerInfoViewModel.bindProductDetail(productDetailViewModel.productDetailResponse)
            productDetailActionButtonsHelper.setProductDetail(it)
            productOverviewViewModel.updateProductInfo()
            setupStickyView()
            binding.productOverview.setCreditCardPromotionViewModel(creditCardPromotionViewModel)
            binding.productOverview.setInstallmentInfo(
                installmentInfoViewModel,
                it.product.installmentDetail
            )
            it.product.cargoDetail.nextDayDeliveryInfo?.let { info ->
                setNextDayDeliveryInfo(info)
            }

            otherSellerViewModel.loadOtherSellers()
            productDetailViewModel.getRecommendationViewModel().loadRecommendations()
            binding.campaignView.bindViewModel(campaignViewModel, this)
        }

        // No-results message: the dialog's positive action leaves the page through
        // executePositiveCallback.
        productDetailViewModel.getNoResultsMessageId().observe(this) { messageRes ->
            DialogHelper.showErrorDialog(requireContext(), ::executePositiveCallback) {
                setMessage(messageRes)
            }
        }
        // the backend's refusal of an add to basket or a buy now (a stock refusal): the page stays
        productOverviewViewModel.errorMessageEvent.observe(this) { message ->
            DialogHelper.showErrorDialog(requireContext()) { setMessage(message) }
        }

        // Refresh failure shows the server's message and leaves the page the same way.
        productDetailViewModel.getRefreshLiveData().observe(this) { response ->
            DialogHelper.showErrorDialog(requireContext(), ::executePositiveCallback) {
                setMessage(response.msg)
            }
        }
        // Restricted response: the response is stored but the helper gets null, the sticky bar is
        // hidden, and the campaign, specs, description and seller sections are removed with the
        // server message shown as a warning.
        productDetailViewModel.getProductDetail().observe(this) { response ->
            binding.productDetailToolbar.title = response.product.title
            productDetailViewModel.setLoading(false)
            productDetailViewModel.setContentHidden(false)
            productDetailViewModel.setProductDetailResponse(response)
            productDetailActionButtonsHelper.setProductDetail(null)
            productOverviewViewModel.setup(productDetailActionButtonsHelper)
            reviewsViewModel.setProductDetail(response)
            binding.productOverview.bind(productOverviewViewModel, this, productId)
            // Hiding the sticky bar also shows the bottom navigation through setStickyViewVisible.
            setStickyViewVisible(false)
            productDetailViewModel.updateWatchIcon()
            otherSellerViewModel.loadOtherSellers()
            productDetailViewModel.getRecommendationViewModel().loadRecommendations()
            binding.campaignView.visibility = View.GONE
            binding.productSpecs.binding.specsViewRootLayout.visibility = View.GONE
            binding.productShortDescription.binding.productDescriptionRoot.visibility = View.GONE
            binding.sellerInfoView.binding.productSellerInfoRoot.visibility = View.GONE
            productOverviewViewModel.showWarning(response.msg)
            checkSelectVariantHint()
            openCommentTab()
        }

        // The sticky bar's buttons follow whether the overview reports the product as buyable.
        productOverviewViewModel.isBuyable.observe(this) {
            productDetailStickyViewModel.setButtonsEnabled(it)
        }
        productDetailViewModel.getWatchResult().observe(this) {
            // productId must parse as an Int here, otherwise toInt throws a NumberFormatException.
            stickyListener?.onSelectionChanged(productId.toInt(), it)
            productDetailStickyViewModel.toggleWatchIcon()
        }
        productDetailStickyViewModel.getFavEvent().observe(this) {
            // Favourites toggled from the sticky bar use the variant currently selected in the
            // overview.
            productDetailViewModel.addToWatchList(productOverviewViewModel.getSelectedVariantId())
        }
        // Sticky bar basket and buy-now taps run through the overview view model, whose failures
        // reach the error dialog registered above.
        productDetailStickyViewModel.addBasketEvent_.observe(this) { productOverviewViewModel.addToBasket() }
        productDetailStickyViewModel.buyNowEvent_.observe(this) { productOverviewViewModel.buyNow() }

        // A successful quantity change raises the overview amount and refreshes the sticky cart; a
        // failed one lowers the amount and resets the sticky bar.
        productDetailViewModel.getSuccessEvent().observe(this) {
            ProductDetailReporter.reportQuantityChange(true)
            productOverviewViewModel.increaseAmount()
            productDetailStickyViewModel.refreshCart()
        }

        productDetailViewModel.getErrorEvent().observe(this) {
            ProductDetailReporter.reportQuantityChange(false)
            productOverviewViewModel.decreaseAmount()
            productDetailStickyViewModel.reset()
        }
    }

    private fun scrollToReviews() {
        // Scrolls so the top of the reviews section sits at the top of the scroll view.
        binding.productDetailNestedScroll.smoothScrollTo(0, binding.reviewsView.top)
    }

    private fun openMakeReview() {
        // The make-review page reads the product id from the stored response, so a response must
        // already be loaded.
        showAuthTabDialog {
            ggFragmentManager.showFragmentInTab(
                MakeReviewsFragment.newInstance(productDetailViewModel.productDetailResponse.product.productId),
                true
            )
        }
    }

    private fun reportAboutTabClick(item: AboutTabItem) {
        // Only the spec and description tabs produce an event, each with its own label; any other
        // tab, including comments, returns without reporting.
        val label = when (item) {
            AboutTabItem.ProductSpec -> "Ürün Özellikleri"
            AboutTabItem.ProductDesc -> "Ürün Açıklaması"
            else -> return
        }
        AnalyticsReporter.trackEvent("Ürün Detay", "Ürün Detay - Click", label)
    }

    private fun updateAppBarElevation(scrollY: Int, oldScrollY: Int) {
        // Elevation rises to 5 when scrolling down and drops to 0 only at the very top; scrolling
        // up elsewhere keeps the current elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (scrollY > oldScrollY) {
                ViewCompat.setElevation(binding.appBarLayout, 5.0f)
            }
            if (scrollY == 0) {
                ViewCompat.setElevation(binding.appBarLayout, 0.0f)
            }
        }
    }

    // Hides the scroll-to-top button after scrolling down and shows it again after scrolling up,
    // as long as the content is scrolled far enough from the top.
    private fun updateScrollToTopButton(scrollOffset: Int, scrollDy: Int) {
        // The check runs before this callback's movement is added, so a toggle happens on the
        // callback after the threshold is crossed. Example: visible, scroll down 60 then 50 gives
        // a delta of 110, and the next callback hides the button; hidden at offset 900, scrolling
        // up 30 twice gives -60, and the next callback shows it.
        if (scrollDelta > 100 && fabVisible || scrollOffset <= 600) {
            // An offset of 600 or less always hides the button and resets the delta, whatever the
            // direction.
            binding.fabScrollToTop.hide()
            fabVisible = false
            scrollDelta = 0
        } else if (scrollDelta < -50 && !fabVisible && scrollOffset > 600) {
            binding.fabScrollToTop.show()
            fabVisible = true
            scrollDelta = 0
        }
        // Movement in the direction that would not toggle the button is ignored, so the delta
        // keeps its value.
        if (fabVisible && scrollDy > 0 || !fabVisible && scrollDy < 0) {
            scrollDelta += scrollDy
        }
    }

    private fun createAboutFragment(item: AboutTabItem): AboutItemFragment {
        // Reports the tab click first, then builds the tab from the stored response, review
        // availability and the current spec detail.
        reportAboutTabClick(item)
        return AboutItemFragment.newInstance(
            productDetailViewModel.productDetailResponse,
            productId,
            item,
            productDetailViewModel.hasReviews(),
            specsViewModel.productSpecDetail
        )
    }

    private fun setStickyViewVisible(visible: Boolean) {
        // The sticky bar and the bottom navigation are never shown together.
        setBottomNavVisible(!visible)
        binding.stickyView.isVisible = visible
    }

    private fun setupToolbar() {
        binding.productDetailToolbar.setNavigationIcon(R.drawable.icon_back_button_filled)
        binding.productDetailToolbar.setNavigationContentDescription(getString(R.string.cd_back_button))
        binding.productDetailToolbar.setNavigationOnClickListener {
            // Back in the toolbar goes through the host activity's back handling.
            ggFragmentManager.hostActivity.onBackPressed()
        }
        binding.productDetailToolbar.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                // The like item toggles the watch list for the variant selected in the overview;
                // returning false leaves the menu click unconsumed.
                R.id.menu_item_like -> productDetailViewModel.addToWatchList(productOverviewViewModel.getSelectedVariantId())
                R.id.menu_item_share -> productDetailViewModel.openProductUrl()
            }
            false
        }
        productDetailViewModel.getWatchIconId().observe(this) {
            // findItem relies on the menu inflated in onCreateView before setupToolbar is called.
            binding.productDetailToolbar.menu.findItem(R.id.menu_item_like).setIcon(it)
        }
        productDetailViewModel.getWatchMessageId().observe(this) {
            showSnackbar(getString(it))
        }
        productDetailViewModel.getWatchAction().observe(this) { reportWatchListAction(it) }
        productOverviewViewModel.nextDayDeliveryInfoEvent.observe(this) {
            val boldValues = it.boldValues
            // With no bold values the plain text is shown; otherwise SpanHelper applies a bold
            // StyleSpan to the given values.
            val text: CharSequence = if (boldValues.isNullOrEmpty()) {
                it.text
            } else {
                SpanHelper.applySpans(it.text, boldValues.toTypedArray()) {
                    listOf(StyleSpan(Typeface.BOLD))
                }
            }
            DialogHelper.showInfoDialog(requireContext()) {
                setMessage(text)
            }
        }
    }

    private fun reportWatchListAction(action: ProductDetailViewModel.WatchToggleEvent?) {
        // Null or any other action sends no event.
        if (action == ProductDetailViewModel.WatchToggleEvent.WatchAdded) {
            MivetraManager.getInstance().sendEvent("AddWatchList")
        } else if (action == ProductDetailViewModel.WatchToggleEvent.WatchRemoved) {
            MivetraManager.getInstance().sendEvent("RemoveWatchList")
        }
    }

    private fun showSnackbar(message: String) {
        // Anchors the snackbar above the sticky bar when it is enabled, otherwise with no anchor.
        requireView().showSnackbar(message, -1, getAnchorView())
    }

    private fun setBottomNavVisible(visible: Boolean) {
        if (visible) {
            enableBottomNavigation()
        } else {
            disableBottomNavigation()
        }
    }

    private fun setupStickyView() {
        // Called on every full load and refresh; when the helper is disabled the sticky bar stays
        // hidden and is not bound.
        if (!productDetailActionButtonsHelper.isEnabled) {
            setStickyViewVisible(false)
            return
        }
        binding.stickyView.bind(productDetailStickyViewModel, this)
        // The sticky view model reads the stored response, so setProductDetailResponse must run
        // before this.
        productDetailStickyViewModel.bindProductDetail(productDetailViewModel.productDetailResponse, productDetailActionButtonsHelper)
        productDetailStickyViewModel.setActionButtonsHelper(productDetailActionButtonsHelper)
        setStickyViewVisible(true)
    }

    override fun onCountChanged(count: Int, total: Int) {
        // The overview's selected count and the variant total are forwarded to the sticky bar.
        productDetailStickyViewModel.setQuantity(count)
        productDetailStickyViewModel.setVariantQuantity(total)
    }

    override fun getAnchorView(): View? {
        // Returns null when action buttons are off, so snackbars use their default position.
        return if (productDetailActionButtonsHelper.isEnabled) {
            binding.stickyView
        } else null
    }

    override fun onScrollStateChanged(scrollState: Int) {
        // Forwards the overview's scroll state to the sticky bar's view model.
        productDetailStickyViewModel.setScrollState(scrollState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the host only if it can reload; isHidable uses it when leaving the page.
        if (context is ReloadListener) {
            reloadListener = context
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.productShortDescription.binding.productDescriptionRoot -> {
                ggFragmentManager.showFragmentInTab(
                    createAboutFragment(AboutTabItem.ProductDesc),
                    true
                )
            }
            binding.productSpecs.binding.specsViewRootLayout -> {
                ggFragmentManager.showFragmentInTab(
                    createAboutFragment(AboutTabItem.ProductSpec),
                    true
                )
            }
            binding.reviewsView.binding.tvTitle -> {
                ggFragmentManager.showFragmentInTab(
                    createAboutFragment(AboutTabItem.ProductComment),
                    true
                )
            }
            binding.reviewsView.binding.btnMakeReview -> {
                openMakeReview()
            }
            binding.reviewsView.starViewInTitle, binding.reviewsView.starViewReviewText -> {
                // Posted to the scroll view's queue, so the scroll runs after the current click
                // has been handled.
                binding.productDetailNestedScroll.post {
                    scrollToReviews()
                }
            }
            binding.reviewsView.binding.tvFeaturedSeeAllReviews -> {
                ggFragmentManager.showFragmentInTab(
                    createAboutFragment(AboutTabItem.ProductComment),
                    true
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Setup runs once per fragment instance; on later view re-creation the existing binding
        // and view models are reused.
        if (!::binding.isInitialized) {
            // The main view model gets no lifecycle owner and serves as the owner of every other
            // view model created below.
            productDetailViewModel = ViewModelProvider(
                this,
                viewModelFactory
            ).get(ProductDetailViewModel::class.java).setLifecycleOwner(null)

            shortDescriptionViewModel =
                ViewModelProvider(this, viewModelFactory).get(ShortDescriptionViewModel::class.java)
                    .setLifecycleOwner(this.productDetailViewModel)

            productSellerInfoViewModel =
                ViewModelProvider(this, viewModelFactory).get(ProductSellerViewModel::class.java)
                    .setLifecycleOwner(this.productDetailViewModel)

            productInfoSummaryViewModel =
                ViewModelProvider(this, productInfoSummaryViewModelVMFactory).get(
                    SellerSummaryViewModel::class.java
                )
                    .setLifecycleOwner(this.productDetailViewModel)

            installmentInfoViewModel =
                ViewModelProvider(this, viewModelFactory).get(ProductInstallmentViewModel::class.java)
                    .setLifecycleOwner(this.productDetailViewModel)

            specsViewModel = ViewModelProvider(this, viewModelFactory).get(SpecDetailViewModel::class.java)
                .setLifecycleOwner(this.productDetailViewModel)

            productOverviewViewModel =
                ViewModelProvider(this, viewModelFactory).get(ProductOverviewViewModel::class.java)
                    .setLifecycleOwner(this.productDetailViewModel)

            productDetailStickyViewModel =
                ViewModelProvider(this, viewModelFactory).get(ProductDetailStickyViewModel::class.java)
                    .setLifecycleOwner(this.productDetailViewModel)

            reviewsViewModel =
                ViewModelProvider(this, viewModelFactory).get(ProductReviewsViewModel::class.java)
                    .setLifecycleOwner(this.productDetailViewModel)

            otherSellerViewModel =
                ViewModelProvider(this, viewModelFactory).get(OtherSellersViewModel::class.java)
                    .setLifecycleOwner(this.productDetailViewModel)

            campaignViewModel =
                ViewModelProvider(this, campaignViewModelVMFactory).get(CampaignListViewModel::class.java)
                    .setLifecycleOwner(this.productDetailViewModel)

            creditCardPromotionViewModel =
                ViewModelProvider(this, viewModelFactory).get(PromotionViewModel::class.java)
                    .setLifecycleOwner(this.productDetailViewModel)

            // This must run before observeViewModels and the recommendationView bind, since both
            // read productDetailViewModel.getRecommendationViewModel().
            ViewModelProvider(this, viewModelFactory).get(ProductDetailRecommendationViewModel::class.java)
                .setLifecycleOwner(this.productDetailViewModel).also {
                    // The recommendation model uses the product id as its category code and is
                    // registered with the main view model for later lookups.
                    it.categoryCode = productId
                    productDetailViewModel.setRecommendationViewModel(it)
                }

            // The id must be set before loadProductDetail so the load targets this product.
            productDetailViewModel.setProductId(productId)
            productDetailViewModel.loadProductDetail()

            observeViewModels()

            // Inflated after observers are registered; no observer runs before the fragment
            // starts, so binding is ready when they fire.
            binding = ProductDetailContentBinding.inflate(inflater, container, false)
            binding.setViewModel(this.productDetailViewModel)
            binding.lifecycleOwner = this
            binding.productDetailToolbar.inflateMenu(R.menu.menu_product_detail)

            binding.sellerInfoView.bind(productSellerInfoViewModel, this, productId)
            binding.recommendationView.bind(
                productDetailViewModel.getRecommendationViewModel(),
                this,
                productId
            )
            binding.productShortDescription.bind(shortDescriptionViewModel, this, productId)
            binding.productSpecs.bind(specsViewModel, this, productId)
            binding.reviewsView.bind(
                reviewsViewModel,
                this,
                ProductReviewsViewModel.ReviewPageType.ProductDetail
            )
            // The overview's star views are handed to the reviews view so setupClickListeners can
            // attach scroll-to-reviews clicks to them.
            binding.reviewsView.starViewInTitle = binding.productOverview.binding.starViewTitle
            binding.reviewsView.starViewReviewText = binding.productOverview.binding.starviewReviewCount
            binding.otherSellers.bind(otherSellerViewModel, this, productId)
            binding.productOverview.setCountStateListener(this)

            productSellerInfoViewModel.messageSellerTrigger.observe(this) {
                showMessageSellerDialog()
            }

            // Both calls use the binding and the inflated toolbar menu, so they must come after
            // inflation.
            onHidableReady()
            setupToolbar()

            nextDayDeliveryColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.gg_red))
        }

        // A reused root may still be attached to the previous wrapper; Android allows a view only
        // one parent, so it is detached before being added again.
        val rootView = binding.root
        rootView.parent?.also {
            (it as ViewGroup).removeView(rootView)
        }

        // Each view creation returns a new wrapper FrameLayout holding the kept binding root.
        return FrameLayout(requireContext()).apply {
            layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            addView(binding.root)
        }
    }

    override fun onPause() {
        super.onPause()
        // Tracking stops on every pause, independent of the bottom navigation check below.
        MivetraManager.getInstance().stopTracking(activity)
        // If the fragment manager holds no ProductDetailFragment, or is null, the bottom
        // navigation is restored.
        if (fragmentManager
                ?.fragments
                ?.filterIsInstance<ProductDetailFragment>()
                .isNullOrEmpty()
        ) {
            setBottomNavVisible(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation against the reused binding, so the click and scroll listeners
        // are set again each time.
        setupClickListeners()
    }

    override fun isHidable(): Boolean {
        // Child fragments take priority: one child back stack entry is popped and the page stays.
        if (childFragmentManager.fragments.size > 0) {
            childFragmentManager.popBackStackImmediate()
        } else {
            // With exactly two fragments in the parent manager, the host is asked to reload before
            // the back stack is cleared.
            if (fragmentManager?.fragments?.size == 2) {
                reloadListener?.reload()
            }
            ggFragmentManager.clearBackStack()
        }
        // Always reports the back press as handled.
        return true
    }

    override fun onHidableReady() {
        with(activity as AppCompatActivity) {
            // The activity's action bar is hidden because the fragment supplies its own toolbar.
            supportActionBar?.hide()
        }

        // Records the product id as a Crashlytics custom key, so crash reports show the last
        // product viewed.
        FirebaseCrashlytics.getInstance().setCustomKey("LAST_VISITED_PRODUCT_ID", productId)

        // The bottom navigation is hidden whenever action buttons are enabled, matching the sticky
        // bar shown by setupStickyView.
        setBottomNavVisible(productDetailActionButtonsHelper.isEnabled.not())
    }

    companion object {
        fun newInstance(
            productId: String,
            focusVariant: Boolean? = null,
            selectionListener: SelectionListener? = null,
            navigateToCommentPage: Boolean? = null
        ): ProductDetailFragment {
            val productFragment = ProductDetailFragment()
            // productId and shouldFocusVariant go into fragment arguments, while the selection
            // listener is only a field on this instance.
            productFragment.productId = productId
            productFragment.shouldFocusVariant = focusVariant
            productFragment.stickyListener = selectionListener
            // A null comment-page flag becomes false, since the delegate property is non-nullable.
            productFragment.navigateCommentPage = navigateToCommentPage ?: false
            return productFragment
        }
    }
}
