/*
 * Supplies the parts that make up the alternative seller product cell, and holds no state of its
 * own. Two methods wrap the add and remove use cases in UseCaseController instances. The other
 * factory methods return lambdas, and createBasketAlternativeSellerProductCell passes the four
 * listener lambdas and the DTO-to-data lambda into AlternativeSellerProductMapper. That lets the
 * mapper turn each DTO into row data and then build that row's listeners from it.
 */
package app.basket.alternativeseller2

import app.basket.AddItemsToBasketUseCase
import basket.alternativeseller.AddToBasketClickListener
import basket.alternativeseller.BasketAlternativeSellerProductData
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
 * functions, so each product row gets listeners bound to its own BasketAlternativeSellerProductData.
 */
class BasketAlternativeSellerProvider {

    /**
     * Gets a controller from UseCaseControllerImpl.factory around the add use case, typed to take
     * AddItemsRequestParams and yield the add response.
     */
    fun createAddPager(useCase: BasketAlternativeSellerProductAddUseCase): UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse> {
        return UseCaseControllerImpl.factory.create(useCase)
    }

    /**
     * Each call of the returned lambda builds a new AddToBasketClickListener that pairs the given
     * row's data with the repository passed here.
     */
    fun createAddClickMapper(dataController: AlternativeSellerBasketRepository): Function1<BasketAlternativeSellerProductData, AddToBasketClickListener> = {
        AddToBasketClickListener(it, dataController)
    }

    /**
     * Conversion is left entirely to BasketAlternativeSellerProductData.fromDto; the mapper
     * receives this lambda as its data creator.
     */
    fun createProductDataCreator(): Function1<BasketAlternativeSellerProductDataDto, BasketAlternativeSellerProductData> = {
        BasketAlternativeSellerProductData.fromDto(it)
    }

    /**
     * The navigator comes first here and the row data second, the reverse of the add and remove
     * listeners.
     */
    fun createItemClickMapper(navigator: ProductDetailNavigator): Function1<BasketAlternativeSellerProductData, ProductDetailClickListener> = {
        ProductDetailClickListener(navigator, it)
    }

    fun createRemoveClickMapper(dataController: AlternativeSellerBasketRepository): Function1<BasketAlternativeSellerProductData, RemoveFromBasketClickListener> = {
        RemoveFromBasketClickListener(it, dataController)
    }

    fun createAmountClickMapper(fragmentManager: NavigationManager): Function1<BasketAlternativeSellerProductData, AmountClickListener> = {
        AmountClickListener(fragmentManager, it)
    }

    /**
     * Same pattern as the add controller, but typed to RemoveItemsRequestParams and the remove
     * response.
     */
    fun createRemovePager(useCase: RemoveAlternativeSellerUseCase): UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse> {
        return UseCaseControllerImpl.factory.create(useCase)
    }

    fun createBasketAlternativeSellerProductCell(itemClickListener: Function1<BasketAlternativeSellerProductData, ProductDetailClickListener>, amountClickListener: Function1<BasketAlternativeSellerProductData, AmountClickListener>, basketAlternativeSellerBasketProductAddClickListener: Function1<BasketAlternativeSellerProductData, AddToBasketClickListener>, basketAlternativeSellerProductRemoveBasketClickListener: Function1<BasketAlternativeSellerProductData, RemoveFromBasketClickListener>, productDataCreator: Function1<BasketAlternativeSellerProductDataDto, BasketAlternativeSellerProductData>): AlternativeSellerProductMapper {
        // The parameter names differ from the mapper's, so the named arguments keep each lambda in
        // its proper slot; for example, the add lambda goes to
        // alternativeSellerBasketProductAddBasketClickListener.
        return AlternativeSellerProductMapper(itemClickListener = itemClickListener, amountClickListener = amountClickListener, alternativeSellerBasketProductAddBasketClickListener = basketAlternativeSellerBasketProductAddClickListener, alternativeSellerBasketProductRemoveBasketClickListener = basketAlternativeSellerProductRemoveBasketClickListener, alternativeSellerBasketProductDataCreator = productDataCreator)
    }

}
