package app.basket.alternativeseller2

import app.basket.AddItemsToBasketUseCase
import basket.alternativeseller.AddToBasketClickListener
import basket.alternativeseller.AlternativeSellerProductData
import basket.alternativeseller.AlternativeSellerProductMapper
import basket.alternativeseller.AmountClickListener
import basket.alternativeseller.ProductDetailClickListener
import basket.alternativeseller.RemoveFromBasketClickListener
import app.basket.alternativeseller.AlternativeSellerBasketRepository
import app.injection.success.BasketAlternativeSellerProductAddUseCase
import app.NavigationManager
import app.orderdetail.di.RemoveAlternativeSellerUseCase
import app.payment.di5.ProductDetailNavigator
import com.v2.payment.basket.cell.alternativesellerproduct.data.add.BasketAlternativeSellerProductAddResponse
import com.v2.payment.basket.cell.alternativesellerproduct.data.remove.BasketAlternativeSellerProductRemoveResponse
import com.v2.payment.basket.model.BasketAlternativeSellerProductDataDto
import datasource.UseCaseController
import datasource.UseCaseControllerImpl

/**
 * Builds the parts of the alternative seller product cell. Click listeners are supplied as
 * functions, so each product row gets listeners bound to its own AlternativeSellerProductData.
 */
class BasketAlternativeSellerProvider {

    /**
     * Wraps the add use case in a controller that takes AddItemsRequestParams and emits the add
     * response.
     */
    fun createAddPager(useCase: BasketAlternativeSellerProductAddUseCase): UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse> {
        return UseCaseControllerImpl.factory.create(useCase)
    }

    /**
     * Each call creates a new listener for the given product. All listeners share the same
     * repository.
     */
    fun createAddClickMapper(dataController: AlternativeSellerBasketRepository): Function1<AlternativeSellerProductData, AddToBasketClickListener> = {
        AddToBasketClickListener(it, dataController)
    }

    fun createProductDataCreator(): Function1<BasketAlternativeSellerProductDataDto, AlternativeSellerProductData> = {
        AlternativeSellerProductData.factory.create(it)
    }

    /**
     * The navigator is shared, but the product data captured in each listener differs per row.
     */
    fun createItemClickMapper(navigator: ProductDetailNavigator): Function1<AlternativeSellerProductData, ProductDetailClickListener> = {
        ProductDetailClickListener(navigator, it)
    }

    fun createRemoveClickMapper(dataController: AlternativeSellerBasketRepository): Function1<AlternativeSellerProductData, RemoveFromBasketClickListener> = {
        RemoveFromBasketClickListener(it, dataController)
    }

    fun createAmountClickMapper(fragmentManager: NavigationManager): Function1<AlternativeSellerProductData, AmountClickListener> = {
        AmountClickListener(fragmentManager, it)
    }

    /**
     * The remove flow gets its own controller, so add and remove results and states stay separate.
     */
    fun createRemovePager(useCase: RemoveAlternativeSellerUseCase): UseCaseController<RemoveAlternativeSellerUseCase.RemoveAlternativeSellerParams, BasketAlternativeSellerProductRemoveResponse> {
        return UseCaseControllerImpl.factory.create(useCase)
    }

    /**
     * The mapper receives factories rather than ready listeners, and builds one listener set per
     * product it maps.
     */
    fun createBasketAlternativeSellerProductCell(itemClickListener: Function1<AlternativeSellerProductData, ProductDetailClickListener>, amountClickListener: Function1<AlternativeSellerProductData, AmountClickListener>, basketAlternativeSellerBasketProductAddClickListener: Function1<AlternativeSellerProductData, AddToBasketClickListener>, basketAlternativeSellerProductRemoveBasketClickListener: Function1<AlternativeSellerProductData, RemoveFromBasketClickListener>, productDataCreator: Function1<BasketAlternativeSellerProductDataDto, AlternativeSellerProductData>): AlternativeSellerProductMapper {
        return AlternativeSellerProductMapper(itemClickListener = itemClickListener, amountClickListener = amountClickListener, addClickListener = basketAlternativeSellerBasketProductAddClickListener, removeClickListener = basketAlternativeSellerProductRemoveBasketClickListener, productDataCreator = productDataCreator)
    }

}
