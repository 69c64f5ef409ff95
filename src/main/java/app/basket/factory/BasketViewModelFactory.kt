/*
 * Assembles the basket screen's dependencies: cell mappers, click-listener providers, views taken
 * from the fragment binding, and the LiveData streams the screen observes. Basket data flows one
 * way. Each basket-changing controller's result goes into createBasketResponseLiveData, which
 * publishes one BasketResponse stream, with null for any error-coded response. Cells, count,
 * sticky price and analytics are then derived from that stream. Loading and error streams are
 * built from the same controllers' loadState and result streams. createBasketCellsLiveData resets
 * the discount fields of the given PaymentObject, and createCellsLoadingStatus reads the current
 * value of the cells LiveData it is given.
 */
package app.basket.factory

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ColorParser
import app.ContextResources
import app.DimensionValue
import app.NavigationManager
import app.PriceFormatter
import app.ResultState
import app.SingleVMViewModelFactory
import app.WeakContextHolder
import app.basket.AddItemsToBasketUseCase.AddItemsRequestParams
import app.basket.analytics.BasketAnalyticsMapper
import app.basket.analytics.BasketAnalyticsModel
import app.basket.price.StickyPriceData
import app.basket.price.StickyPriceDetailMapper
import app.basket.promotion.RalriToCellMapper
import app.basket.promotion.PromotionSelectionClickListener
import app.basket.seller.BasketSellerCellFactory
import app.basket.seller.CargoInfoClickListener
import app.basket.seller.SellerNameClickListener
import app.basket.cell.BasketEmptyStateCellMapper
import app.minenor.BundleInfoBottomSheetAction
import app.minenor.MineNorInfoCellFactory
import app.minenor.MineNorInfoData
import app.cells.CombinedStatusTextData
import app.cells.KeyValueData
import app.cells.TextFullWidthData
import app.crashlytics.DeepLinkLauncher
import app.feed.cell.CombinedStatusTextCellConverter
import app.feed.cell.InfoHeaderCellMapper
import app.feed.cell.KeyValueCellMapper
import app.feed.cell.SeparatorCellMapper
import app.feed.cell.StackCellMapper
import app.feed.cell.TextFullWidthCellMapper
import app.orderdetail.di.RemoveAlternativeSellerUseCase.RemoveItemsRequestParams
import app.orderhistory.di.TaldeLorBuyLaterRequest
import app.payment.di5.BasketViewModel
import app.promotioninfo.PromotionInfoCellConverter
import app.promotioninfo.PromotionInfoClickListener
import app.ui.header.InfoHeaderData
import basket.bundle.BundleProductCellCreator
import basket.bundle.BundleVariantClickListener
import basket.productamount.BasketProductChangeAmountRequest
import basket2.BasketProductRepository
import basket3.BasketCellMapper
import basket3.BasketLoader
import basket3.BasketRemoteSource
import basket3.BasketRequest
import taldelor.BasketProductRemoveRequest
import quavovex.BasketProductWatchRequest
import com.elrino.databinding.FragmentBasketBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.header.InfoHeaderCellDataDto
import com.obvevex.connection.responseclasses.home.dto.keyvalue.KeyValueCellDataDto
import com.obvevex.connection.responseclasses.home.dto.text.CombinedStatusTextCellDataDto
import com.obvevex.connection.responseclasses.home.dto.text.TextFullWidthCellDataDto
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.v2.payment.basket.BasketFragment
import com.v2.payment.basket.bottomsheet.bundle.variant.JalsaNoSelectionBottomSheetFragment
import com.v2.payment.basket.bottomsheet.titleinfo.KeyValueBottomSheetCellGenerator
import com.v2.payment.basket.cell.alternativesellerproduct.data.add.BasketAlternativeSellerProductAddResponse
import com.v2.payment.basket.cell.alternativesellerproduct.data.remove.BasketAlternativeSellerProductRemoveResponse
import com.v2.payment.basket.cell.product.data.add.BasketProductAddUseCaseResponse
import com.v2.payment.basket.cell.product.data.changeamount.BasketProductChangeAmountUseCaseResponse
import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveUseCaseResponse
import com.v2.payment.basket.cell.product.data.watch.BasketProductWatchUseCaseResponse
import com.v2.payment.basket.cell.roller.useCase.CymeDexAddToBasketUseCaseResponse
import com.v2.payment.basket.cell.roller.useCase.CymeDexRemoveUseCaseResponse
import com.v2.payment.basket.data.BasketResponse
import com.v2.payment.basket.model.BasketBundleProductDataDto
import com.v2.payment.basket.model.BundleInfo
import com.v2.payment.basket.model.MineNorInfoCellDataDto
import com.v2.payment.basket.model.CargoInfo
import com.v2.payment.basket.model.ExtraInfo
import com.v2.payment.basket.model.Promotion
import com.v2.payment.basket.model.PromotionInfoCellDataDto
import com.v2.ui.commonviews.list.GenericListBottomSheetDialogFragment
import com.v2.ui.recyclerview.CellDescription
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseController.LoadState
import datasource.UseCaseController.ValidityState
import datasource.UseCaseControllerImpl
import extensions.getData
import extensions.mapLiveData
import extensions.mergeSources
import extensions.orFalse
import home3.HomeCellMapper
import javax.inject.Provider
import payment.basket.infocell.BasketInfoCellMapper
import payment.basket.infocell.ExtraInfoClickHandler

/**
 * Stateless holder of builder functions. Any sharing between the objects it returns, such as one
 * PaymentObject or one controller, comes only from passing the same instances to several builders.
 */
object BasketViewModelFactory {

    /**
     * Passes the injected Provider straight to SingleVMViewModelFactory, so BasketViewModel
     * instances come from that provider rather than being built here.
     */
    fun createBasketViewModelProvider(vmProvider: Provider<BasketViewModel>): SingleVMViewModelFactory<BasketViewModel> {
        return SingleVMViewModelFactory(vmProvider)
    }

    /**
     * Wraps the remote source in a UseCaseController. Its result, loadState and validity streams
     * are the inputs that createBasketResponseLiveData, createCellsLoadingStatus and
     * createErrorMessages read from a controller of this type.
     */
    fun createBasketDataSource(useCase: BasketRemoteSource): UseCaseController<BasketRequest, BasketResponse> =
        UseCaseControllerImpl.create(useCase)

    /**
     * Returns a SeparatorCellMapper configured with a DP dimension unit and the shared
     * ColorParser. The context is wrapped in a WeakContextHolder instead of being handed over
     * directly.
     */
    fun createBasketTextDataSource(context: Context): SeparatorCellMapper {
        return SeparatorCellMapper(DimensionValue.DP(),
            ColorParser, WeakContextHolder(context))

    }

    /**
     * Each of the four cell-mapper builders here takes a function from its DTO to display data.
     * createInfoHeaderMapper and the three builders after it return functions of exactly these
     * types, built on each data class's fromDto.
     */
    fun createInfoHeaderCell(dataCreator: (InfoHeaderCellDataDto) -> InfoHeaderData): InfoHeaderCellMapper {
        return InfoHeaderCellMapper(dataCreator)
    }

    fun createKeyValueCell(dataCreator: (KeyValueCellDataDto) -> KeyValueData): KeyValueCellMapper {
        return KeyValueCellMapper(dataCreator)
    }

    fun createTextFullWidthCell(dataCreator: (TextFullWidthCellDataDto) -> TextFullWidthData): TextFullWidthCellMapper {
        return TextFullWidthCellMapper(dataCreator)
    }

    fun createCombinedStatusTextCell(dataCreator: (CombinedStatusTextCellDataDto) -> CombinedStatusTextData): CombinedStatusTextCellConverter {
        return CombinedStatusTextCellConverter(dataCreator)
    }

    /**
     * Returns a function, not data, so fromDto runs once for each DTO the mapper converts, not
     * once here.
     */
    fun createInfoHeaderMapper(): (InfoHeaderCellDataDto) -> InfoHeaderData {
        return { dto: InfoHeaderCellDataDto -> InfoHeaderData.fromDto(dto) }
    }

    fun createKeyValueMapper(): (KeyValueCellDataDto) -> KeyValueData {
        return { dto: KeyValueCellDataDto -> KeyValueData.fromDto(dto) }
    }

    fun createTextFullWidthMapper(): (TextFullWidthCellDataDto) -> TextFullWidthData {
        return { dto: TextFullWidthCellDataDto -> TextFullWidthData.fromDto(dto) }
    }

    fun createCombinedStatusTextMapper(): (CombinedStatusTextCellDataDto) -> CombinedStatusTextData {
        return { dto: CombinedStatusTextCellDataDto -> CombinedStatusTextData.fromDto(dto) }
    }

    /**
     * Same pattern for the MineNor info cell. Its result has the type of the first parameter of
     * createMineNorInfoCell.
     */
    fun createMineNorInfoMapper(): (MineNorInfoCellDataDto) -> MineNorInfoData {
        return { dto: MineNorInfoCellDataDto ->
            MineNorInfoData.fromDto(
                dto
            )
        }
    }

    /**
     * Bundle product cells get two providers. The variant provider may return null for a product
     * (see createBundleVariantClickProvider). The info provider builds a bottom-sheet action from
     * a possibly null BundleInfo.
     */
    fun createRenviLinFactory(
        resourceHelper: ContextResources,
        variantClickListener: (BasketBundleProductDataDto) -> BundleVariantClickListener?,
        infoClickListener: (BundleInfo?) -> BundleInfoBottomSheetAction
    ): BundleProductCellCreator {
        return BundleProductCellCreator(resourceHelper, variantClickListener, infoClickListener)
    }

    /**
     * Takes the same info-provider type as createRenviLinFactory, so one provider from
     * createBundleInfoClickProvider can serve both kinds of cell.
     */
    fun createMineNorInfoCell(
        mineNorInfoDataCreator: (MineNorInfoCellDataDto) -> MineNorInfoData,
        infoClickListener: (BundleInfo?) -> BundleInfoBottomSheetAction
    ): MineNorInfoCellFactory {
        return MineNorInfoCellFactory(mineNorInfoDataCreator, infoClickListener)
    }

    /**
     * Every call of the returned lambda builds a new listener that holds basketFragment and the
     * product DTO. For a DTO without variantInformation the provider returns null instead of a
     * listener.
     */
    fun createBundleVariantClickProvider(basketFragment: BasketFragment): (BasketBundleProductDataDto) -> BundleVariantClickListener? {
        return lambda@{ it: BasketBundleProductDataDto ->
            // Only products with variants open the variant selection sheet
            if (it.variantInformation != null) BundleVariantClickListener(
                basketFragment,
                it,
                JalsaNoSelectionBottomSheetFragment.Companion
            )
            else null
        }
    }

    /**
     * Tolerates a null BundleInfo or null items, so the key-value generator always receives a
     * non-null list. Example: info = null gives KeyValueBottomSheetCellGenerator(emptyList(),
     * resourceHelper, null), and the action is still created around the null info.
     */
    fun createBundleInfoClickProvider(
        fragmentManager: NavigationManager,
        resourceHelper: ContextResources
    ): (BundleInfo?) -> BundleInfoBottomSheetAction {
        return lambda@{ info: BundleInfo? ->
            val items =
                if (info?.items != null) info.items else emptyList()
            BundleInfoBottomSheetAction(
                info,
                fragmentManager,
                GenericListBottomSheetDialogFragment.Companion,
                KeyValueBottomSheetCellGenerator(items, resourceHelper, info?.title)
            )
        }
    }

    /**
     * requireContext() is called each time the lambda runs, not when this provider is built. A
     * listener created while the fragment has no context therefore fails at that call.
     */
    fun createPromotionInfoProvider(basketFragment: BasketFragment): (PromotionInfoCellDataDto) -> PromotionInfoClickListener {
        return lambda@{ promotionInfo: PromotionInfoCellDataDto ->
            PromotionInfoClickListener(
                promotionInfo,
                basketFragment.requireContext()
            )
        }
    }

    /**
     * Stack cells hand their inner DTOs to the given BasketCellMapper, so nested cells are
     * converted by the same mapper as top-level basket cells.
     */
    fun createInnerCellFactory(innerCellFactory: BasketCellMapper): StackCellMapper {
        return StackCellMapper(innerCellFactory)
    }

    /**
     * The seller cell factory takes two providers. One maps a possibly null CargoInfo to a
     * listener (createCargoInfoClickProvider). The other maps a possibly null seller-name string
     * to a listener (createCargoNameClickProvider).
     */
    fun createCargoInfoView(
        infoClickListenerProvider: (CargoInfo?) -> CargoInfoClickListener,
        nameClickListenerProvider: (String?) -> SellerNameClickListener
    ): BasketSellerCellFactory {
        return BasketSellerCellFactory(infoClickListenerProvider, nameClickListenerProvider)
    }

    /**
     * Every listener shares the navigation manager, resources and HomeCellMapper captured here,
     * and differs only in the CargoInfo of its own cell, which may be null.
     */
    fun createCargoInfoClickProvider(
        ggFragmentManager: NavigationManager,
        resourceHelper: ContextResources,
        cellFactory: HomeCellMapper
    ): (CargoInfo?) -> CargoInfoClickListener {
        return lambda@{ info: CargoInfo? ->
            CargoInfoClickListener(
                ggFragmentManager,
                resourceHelper,
                info,
                cellFactory
            )
        }
    }

    /**
     * The context passed here is captured by the lambda and handed to every seller-name listener,
     * together with the DeepLinkLauncher object and the possibly null name string.
     */
    fun createCargoNameClickProvider(context: Context): (String?) -> SellerNameClickListener {
        return lambda@{ s: String? ->
            SellerNameClickListener(context, DeepLinkLauncher, s)
        }
    }

    /**
     * Builds one listener per promotion list shown in a cell. Each listener keeps a reference to
     * the fragment.
     */
    fun createRalriToClickProvider(fragment: BasketFragment): (List<Promotion>) -> PromotionSelectionClickListener {
        return lambda@{ list: List<Promotion> ->
            PromotionSelectionClickListener(
                list,
                fragment
            )
        }
    }

    /**
     * Besides the click provider, the promotion cell mapper receives a PaymentObject. Which
     * instance it gets decides whose discount state it sees.
     */
    fun createRalriToView(
        ralriToClickListenerProvider: (List<Promotion>) -> PromotionSelectionClickListener,
        paymentObject: PaymentObject
    ): RalriToCellMapper {
        return RalriToCellMapper(ralriToClickListenerProvider, paymentObject)
    }

    /**
     * The provider is passed by the parameter name clickProvider; the converter's other
     * constructor parameters keep their defaults.
     */
    fun createPromotionInfoClickListener(infoClickListener: (PromotionInfoCellDataDto) -> PromotionInfoClickListener): PromotionInfoCellConverter {
        return PromotionInfoCellConverter(clickProvider = infoClickListener)
    }

    /**
     * The lambda accepts a nullable ExtraInfo. It can still be passed where
     * createExtraInfoClickProvider expects (ExtraInfo) -> ExtraInfoClickHandler, because a
     * function type also accepts functions that take a wider parameter type.
     */
    fun createExtraInfoClickListenerProvider(
        ggFragmentManager: NavigationManager,
        resourceHelper: ContextResources
    ): (ExtraInfo?) -> ExtraInfoClickHandler {
        return lambda@{ info: ExtraInfo? ->
            ExtraInfoClickHandler(
                ggFragmentManager,
                info,
                resourceHelper
            )
        }
    }

    /**
     * The info cell mapper calls the provider to get a click handler for the ExtraInfo of a cell.
     */
    fun createExtraInfoClickProvider(extraInfoClickListenerProvider: (ExtraInfo) -> ExtraInfoClickHandler): BasketInfoCellMapper {
        return BasketInfoCellMapper(extraInfoClickListenerProvider)
    }

    /**
     * bindingProvider.get() is called at each invocation, so the binding must already be
     * available. The result is tvBasketPrice inside the sticky price view.
     */
    fun getTotalPriceView(bindingProvider: Provider<FragmentBasketBinding>): TextView {
        return bindingProvider.get().stickyPriceView.tvBasketPrice
    }

    /**
     * BottomSheetBehavior.from throws IllegalArgumentException if llPriceDetailBottomSheet is not
     * a direct child of a CoordinatorLayout or has no BottomSheetBehavior in its layout params.
     */
    fun createPriceDetailBottomSheetBehavior(bindingProvider: Provider<FragmentBasketBinding>): BottomSheetBehavior<LinearLayout> {
        return BottomSheetBehavior.from(bindingProvider.get().bottomSheet.llPriceDetailBottomSheet)
    }

    /**
     * Each call returns whatever getNewInstance gives. Builders that take a PaymentObject share
     * discount state only if they receive the same instance.
     */
    fun createNewPaymentObject(): PaymentObject {
        return PaymentObject.getNewInstance()
    }

    /**
     * Reads the fragment's binding property directly. The view builders above instead reach the
     * binding through a Provider, at the moment they are called.
     */
    fun getBasketBinding(basketFragment: BasketFragment): FragmentBasketBinding {
        return basketFragment.binding
    }

    /**
     * A null response, which is what createBasketResponseLiveData publishes for failed or
     * error-coded results, maps to a null count rather than zero.
     */
    fun createBasketCountLiveData(basketResponse: LiveData<BasketResponse>): LiveData<Int?> {
        return basketResponse.mapLiveData { response: BasketResponse? ->
            response?.getProductCount()
        }
    }

    /**
     * Each response is mapped to an analytics model by BasketAnalyticsMapper.toAnalyticsModel. The
     * identity lambda then passes each mapped model into content unchanged.
     */
    fun createBasketAnalyticsData(basketResponse: LiveData<BasketResponse>): MutableContent<BasketAnalyticsModel> {
        val analyticsModel = basketResponse.mapLiveData(BasketAnalyticsMapper::toAnalyticsModel)
        val content = MutableContent<BasketAnalyticsModel>()
        content.addSource(analyticsModel) { it: BasketAnalyticsModel -> it }
        return content
    }

    /**
     * The returned object is a MediatorLiveData typed as MutableLiveData. It is the items argument
     * that createCellsLoadingStatus reads to tell whether any cells are already shown.
     */
    fun createBasketCellsLiveData(
        basketResponse: LiveData<BasketResponse>,
        cellFactory: BasketCellMapper,
        paymentObject: PaymentObject
    ): MutableLiveData<List<CellDescription>> {
        // Example: a response whose cells are [dtoA, null, dtoB], where createViewItem(dtoB)
        // returns null, sets the value to [cellA] after clearing the discount selection.
        val result = MediatorLiveData<List<CellDescription>>()
        // Runs on every basket emission, including the null published for failed or error-coded
        // responses. It clears the discount selection on paymentObject only for a non-null
        // response, so a null emission leaves the selection in place.
        result.addSource(
            basketResponse
        ) { response: BasketResponse? ->
            if (response != null) clearDiscountSelection(paymentObject)
            // An empty basket keeps the previously shown cells
            if (response?.getCells().isNullOrEmpty()) {
                // Clearing ran before this check, so a non-null response with no cells still
                // resets the discount fields. The labelled return only ends this observer call.
                return@addSource
            }
            // Null DTOs are skipped, and so is any DTO for which createViewItem returns null.
            // If every DTO is skipped, the list becomes empty instead of keeping the old cells,
            // unlike the null or empty response case above.
            response?.getCells()?.filterNotNull()
                ?.mapNotNull { dto: BaseCellDto -> cellFactory.createViewItem(dto) }
                ?.let { cells -> result.value = cells }
        }
        return result
    }

    /**
     * All ten sources write into one mediator, so whichever operation emits last replaces the
     * basket. For example, an add response that arrives after a remove response wins. Each
     * wrapper's basket is read through response or getResponse().
     */
    fun createBasketResponseLiveData(
        basketDataSource: UseCaseController<BasketRequest, BasketResponse>,
        basketMergeResponse: MutableLiveData<BasketResponse>,
        removeSuccess: LiveData<BasketProductRemoveUseCaseResponse>,
        changeAmountDataSource: UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>,
        addDataSource: UseCaseController<AddItemsRequestParams, BasketProductAddUseCaseResponse>,
        watchDataSource: UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>,
        addFavoriteToBasketDataSource: UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>,
        watchRemoveDataSource: UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>,
        removeAlternativeSellerProductDatasource: UseCaseController<RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>,
        addItemDataSource: UseCaseController<AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>
    ): LiveData<BasketResponse> {
        // Responses carrying an error code are published as null
        val validSuccess: (BasketResponse?) -> BasketResponse? = { response: BasketResponse? ->
            if (response != null && response.err == 0) response else null
        }
        // MediatorLiveData observes its sources only while the mediator itself has an active
        // observer. Emissions that arrive before anything observes the result are not forwarded.
        val result = MediatorLiveData<BasketResponse>()
        // A null basket result, or one with err != 0, publishes null. Downstream, the cells keep
        // their last list, while count and price turn null.
        result.addSource(basketDataSource.result.getData()) { response: BasketResponse? ->
            result.value = validSuccess(response)
        }
        // Remove results arrive as a ready LiveData of responses rather than a controller. A null
        // wrapper, or a wrapper with a null response, becomes validSuccess(null), which is null.
        result.addSource(removeSuccess) { response: BasketProductRemoveUseCaseResponse? ->
            result.value = validSuccess(
                response?.response
            )
        }
        result.addSource(changeAmountDataSource.result.getData()) { response: BasketProductChangeAmountUseCaseResponse? ->
            result.value = validSuccess(
                response?.response
            )
        }
        result.addSource(addDataSource.result.getData()) { response: BasketProductAddUseCaseResponse? ->
            result.value = validSuccess(
                response?.response
            )
        }
        result.addSource(watchDataSource.result.getData()) { response: BasketProductWatchUseCaseResponse? ->
            result.value = validSuccess(
                response?.getResponse()
            )
        }
        result.addSource(addFavoriteToBasketDataSource.result.getData()) { response: CymeDexAddToBasketUseCaseResponse? ->
            result.value = validSuccess(
                response?.getResponse()
            )
        }
        // Merge responses come from an external MutableLiveData and pass the same err == 0 check
        // as the controllers' responses.
        result.addSource(basketMergeResponse) { response: BasketResponse? ->
            result.value = validSuccess(response)
        }
        result.addSource(watchRemoveDataSource.result.getData()) { response: CymeDexRemoveUseCaseResponse? ->
            result.value = validSuccess(
                response?.getResponse()
            )
        }
        result.addSource(removeAlternativeSellerProductDatasource.result.getData()) { response: BasketAlternativeSellerProductRemoveResponse? ->
            result.value = validSuccess(
                response?.response
            )
        }
        result.addSource(addItemDataSource.result.getData()) { response: BasketAlternativeSellerProductAddResponse? ->
            result.value = validSuccess(
                response?.response
            )
        }
        return result
    }

    /**
     * Example: a response whose sticky price has price 100 yields
     * PriceFormatter.formatPrice(100.0) together with the mapped key-value detail rows. A null
     * response, or one with no sticky price, yields null.
     */
    fun createBasketPriceLiveData(basketResponse: LiveData<BasketResponse>, mapper: StickyPriceDetailMapper): LiveData<StickyPriceData?> {
        return basketResponse.mapLiveData { response: BasketResponse? ->
            val price = response?.getStickyPrice()
            if (price != null) {
                StickyPriceData(
                    PriceFormatter.formatPrice(price.price.toDouble()),
                    mapper.mapToDetailItems(price.keyValueList)
                )
            } else null
        }
    }

    /**
     * mergeSources is given an AND combiner, so the empty flag needs the controller idle, its data
     * valid and the emptiness test true all at once.
     */
    fun createCellsLoadingStatus(
        dataSource: UseCaseController<BasketRequest, BasketResponse>,
        items: MutableLiveData<List<CellDescription>>
    ): LiveData<Boolean> {
        val isIdle = dataSource.loadState.mapLiveData<LoadState, Boolean> { state: LoadState -> state == LoadState.IDLE }
        val isValid = dataSource.validity.mapLiveData<ValidityState, Boolean> { state: ValidityState -> state == ValidityState.VALID }
        // items.value is read only when a new result arrives; a change to items alone does not
        // re-run this test. Example: an Error while items holds five cells gives noItems false. So
        // a failed reload after a successful load does not report empty, while a Success with err
        // 2 does.
        val isEmpty = dataSource.result.mapLiveData<ResultState<BasketResponse>, Boolean> { result: ResultState<BasketResponse> ->
            val noItems = (result is ResultState.Error
                    && items.value.isNullOrEmpty())
            val noCells = (result is ResultState.Success
                    && (result.data.err != 0 || result.data.getCells().isNullOrEmpty()))
            noItems || noCells
        }
        return mergeSources(
            { first: Boolean, second: Boolean -> first and second },
            listOf(isIdle, isValid, isEmpty)
        )
    }

    /**
     * Only LOADING counts as busy; IDLE and every other state map to false.
     */
    fun createLoadingStatusMapper(): (LoadState) -> Boolean {
        return lambda@{ it: LoadState -> it === LoadState.LOADING }
    }

    fun createCellDataSource(): BasketEmptyStateCellMapper {
        return BasketEmptyStateCellMapper()
    }

    /**
     * With the OR combiner, any single running operation makes the flag true. For example, a
     * remove in progress while the basket load is idle yields true. Remove, watch, change-amount
     * and add progress come from the product repository rather than from controllers.
     */
    fun createLoadingStatus(
        dataController: BasketLoader,
        productDataController: BasketProductRepository,
        addFavoriteToBasketDataSource: UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>,
        removeFavoriteDataSource: UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>,
        removeItemDatasourceAlternativeSellerProduct: UseCaseController<RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>,
        addItemDataSourceAlternativeSellerProduct: UseCaseController<AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>,
        shoppingBasketLoading: MutableLiveData<LoadState>,
        loadingStatusMapper: (LoadState) -> Boolean
    ): LiveData<Boolean> {
        val getState =
            dataController.state.mapLiveData(loadingStatusMapper)
        val progressRemove =
            productDataController.observeRemove().mapLiveData(loadingStatusMapper)
        val progressWatch =
            productDataController.observeWatch().mapLiveData(loadingStatusMapper)
        val progressChange =
            productDataController.observeChangeAmount().mapLiveData(loadingStatusMapper)
        val progressAdd =
            productDataController.observeAdd().mapLiveData(loadingStatusMapper)
        val progressAddFavoriteToBasket =
            addFavoriteToBasketDataSource.loadState.mapLiveData(loadingStatusMapper)
        val progressRemoveFavorite = removeFavoriteDataSource.loadState.mapLiveData(loadingStatusMapper)
        val progressMerge = shoppingBasketLoading.mapLiveData(loadingStatusMapper)
        val progressRemoveAlternativeProduct = removeItemDatasourceAlternativeSellerProduct.loadState.mapLiveData(loadingStatusMapper)
        val progressAddAlternativeProduct = addItemDataSourceAlternativeSellerProduct.loadState.mapLiveData(loadingStatusMapper)
        return mergeSources(
            { first: Boolean, second: Boolean -> first or second },
            listOf(
                getState,
                progressRemove,
                progressWatch,
                progressChange,
                progressAdd,
                progressAddFavoriteToBasket,
                progressRemoveFavorite,
                progressMerge,
                progressRemoveAlternativeProduct,
                progressAddAlternativeProduct
            )
        )
    }

    /**
     * Every source overwrites the single mediator, so only the latest message, or null, is
     * visible, and an older error can be replaced by a later success mapped to another value.
     * errorMapper turns each ResultState into a string.
     */
    fun createErrorMessages(
        basketDataSource: UseCaseController<BasketRequest, BasketResponse>,
        removeDataSource: UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>,
        changeAmountDataSource: UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>,
        addDataSource: UseCaseController<AddItemsRequestParams, BasketProductAddUseCaseResponse>,
        watchDataSource: UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>,
        addFavoriteToBasketDataSource: UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>,
        watchRemoveDataSource: UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>,
        removeAlternativeSellerProductDatasource: UseCaseController<RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>,
        addItemDataSourceAlternativeSellerProductDataSource: UseCaseController<AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>,
        shoppingBasketError: MutableLiveData<Throwable>,
        showRetry: LiveData<Boolean>,
        errorMapper: (ResultState<out BaseResponse>) -> String
    ): LiveData<String> {
        val errorMap = MediatorLiveData<String>()
        // showRetry.value is read only when a basket result arrives and is not observed. If
        // showRetry changes later, the message is not recomputed.
        errorMap.addSource(
            basketDataSource.result
        ) { state: ResultState<BasketResponse> ->
            // The retry view shows the basket error itself
            if (showRetry.value.orFalse()) {
                errorMap.value = null
            } else {
                errorMap.value = errorMapper(state)
            }
        }
        errorMap.addSource(removeDataSource.result) { state: ResultState<BasketProductRemoveUseCaseResponse> ->
            errorMap.value = errorMapper(state)
        }
        errorMap.addSource(changeAmountDataSource.result) { state: ResultState<BasketProductChangeAmountUseCaseResponse> ->
            errorMap.value = errorMapper(state)
        }
        errorMap.addSource(addDataSource.result) { state: ResultState<BasketProductAddUseCaseResponse> ->
            errorMap.value = errorMapper(state)
        }
        errorMap.addSource(watchDataSource.result) { state: ResultState<BasketProductWatchUseCaseResponse> ->
            errorMap.value = errorMapper(state)
        }
        errorMap.addSource(addFavoriteToBasketDataSource.result) { state: ResultState<CymeDexAddToBasketUseCaseResponse> ->
            errorMap.value = errorMapper(state)
        }
        errorMap.addSource(watchRemoveDataSource.result) { state: ResultState<CymeDexRemoveUseCaseResponse> ->
            errorMap.value = errorMapper(state)
        }
        // A null throwable clears the message. A throwable without a message also publishes null.
        errorMap.addSource(
            shoppingBasketError
        ) { e: Throwable? -> errorMap.value = if (e == null) null else e.message }
        errorMap.addSource(removeAlternativeSellerProductDatasource.result) { state: ResultState<BasketAlternativeSellerProductRemoveResponse> ->
            errorMap.value = errorMapper(state)
        }
        errorMap.addSource(addItemDataSourceAlternativeSellerProductDataSource.result) { state: ResultState<BasketAlternativeSellerProductAddResponse> ->
            errorMap.value = errorMapper(state)
        }
        return errorMap
    }

    /**
     * Resets the selected discount, the basket-items selection flag and the coupon list together.
     * createBasketCellsLiveData calls it on every non-null response, so no selection made against
     * an earlier basket survives a new one.
     */
    private fun clearDiscountSelection(paymentObject: PaymentObject) {
        paymentObject.setSelectedDiscount(null)
        paymentObject.setDiscountSelectedFromBasketItemsFragment(false)
        paymentObject.setDiscountCoupons(null as ArrayList<ClsDiscountCoupon>?)
    }
}
