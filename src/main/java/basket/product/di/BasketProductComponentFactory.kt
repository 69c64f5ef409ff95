/*
 * Assembles the basket product cell: wraps the watch, add, change-amount and remove use cases in
 * UseCaseControllers, and builds per-product handler factories that the cell factory receives.
 * Remove results are mapped to a LiveData that also pushes each outcome to an undo stream, a
 * successful response or null otherwise. Click handlers are built as functions from a product DTO,
 * so each cell gets handlers bound to its own product.
 */
package basket.product.di

import androidx.lifecycle.LiveData
import app.ContextResources
import app.NavigationManager
import app.ResultState
import app.di.checkout.AddBasketProductUseCase
import app.basket.AddItemsToBasketUseCase
import app.factory.reporter.BasketReporter
import app.payment.di5.BasketDialogHelper
import app.payment.di5.ProductDetailNavigator
import basket.BasketAmountClickHandler
import basket.BasketProductActionHandler
import basket.BasketProductClickHandler
import basket.BasketProductCellFactory
import basket.BasketProductData
import basket2.BasketProductRepository
import basket.productamount.BasketProductChangeAmountRequest
import basket.productamount.ChangeAmountUseCase
import taldelor.BasketProductRemoveRequest
import taldelor.BasketProductRemoveUseCase
import quavovex.BasketProductWatchRequest
import quavovex.BasketProductWatchUseCase
import com.v2.auth.dialogtabs.ui.AuthTabFragment
import com.v2.payment.basket.bottomsheet.basketitem.options.view.BasketItemOptionsBottomSheetFragment
import com.v2.payment.basket.cell.product.data.add.BasketProductAddUseCaseResponse
import com.v2.payment.basket.cell.product.data.changeamount.BasketProductChangeAmountUseCaseResponse
import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveUseCaseResponse
import com.v2.payment.basket.cell.product.data.watch.BasketProductWatchUseCaseResponse
import com.v2.payment.basket.model.BasketProductDataDto
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import extensions.mapLiveData

class BasketProductComponentFactory {

    fun createWatchProductDataSource(
            useCase: BasketProductWatchUseCase,
    ): UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse> {
        // Each data-source method wraps its use case with the same shared factory; only the
        // request and response types differ.
        return UseCaseControllerImpl.factory.create(useCase)
    }

    fun createAddProductDataSource(
            useCase: AddBasketProductUseCase,
    ): UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse> {
        return UseCaseControllerImpl.factory.create(useCase)
    }

    fun createChangeAmountDataSource(
            useCase: ChangeAmountUseCase,
    ): UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse> {
        return UseCaseControllerImpl.factory.create(useCase)
    }

    fun createRemoveProductDataSource(
            useCase: BasketProductRemoveUseCase,
    ): UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse> {
        return UseCaseControllerImpl.factory.create(useCase)
    }

    // Successful removals are also published so they can be undone
    fun createRemoveResultLiveData(
            dataSource: UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>,
            undoEventObservable: ContentStream<BasketProductRemoveUseCaseResponse?>,
    ): LiveData<BasketProductRemoveUseCaseResponse?> {
        // Success counts only with err 0; e.g. a Success whose err is 3 is treated like a failure
        // and emits null.
        return dataSource.result.mapLiveData {
            if (it is ResultState.Success && it.data.err == 0) {
                undoEventObservable.setValue(it.data)
                it.data
            } else {
                // Every result is pushed to the undo stream, so a failed removal overwrites any
                // earlier value with null.
                undoEventObservable.setValue(null)
                null
            }
        }
    }

    fun createUndoEventObservable(): ContentStream<BasketProductRemoveUseCaseResponse> {
        // A fresh MutableContent per call; pass the same instance to createRemoveResultLiveData so
        // removals reach its observers.
        return MutableContent<BasketProductRemoveUseCaseResponse>()
    }

    fun createItemClickListener(
            navigator: ProductDetailNavigator,
    ): (BasketProductDataDto) -> BasketProductClickHandler {
        // Returns a factory rather than a handler, so one navigator is shared while each product
        // gets its own handler.
        return { productData -> BasketProductClickHandler(navigator, productData) }
    }

    fun createMoreClickListener(
            fragmentManager: NavigationManager,
            dialogController: BasketDialogHelper,
            dataController: BasketProductRepository,
            analyticsHelper: BasketReporter,
    ): (BasketProductDataDto) -> BasketProductActionHandler {
        // The options sheet and auth tab companions are passed along with the shared
        // collaborators; only productData differs between handlers.
        return { productData: BasketProductDataDto ->
            BasketProductActionHandler(
                    fragmentManager, BasketItemOptionsBottomSheetFragment.Companion,
                    AuthTabFragment.Companion, dialogController, productData, dataController,
                    analyticsHelper)
        }
    }

    fun createAmountClickListener(
            fragmentManager: NavigationManager,
            dataController: BasketProductRepository,
    ): (BasketProductDataDto) -> BasketAmountClickHandler {
        // Same pattern: the navigation manager and repository are shared, the product is bound per
        // call.
        return { productData -> BasketAmountClickHandler(fragmentManager, productData, dataController) }
    }

    fun createProductDataCreator(): (BasketProductDataDto) -> BasketProductData {
        // A function reference to the companion's create, so the cell factory maps each DTO
        // itself.
        return BasketProductData.Companion::create
    }

    fun createProductAdapter(
            itemClickListener: (BasketProductDataDto) -> BasketProductClickHandler,
            moreClickListener: (BasketProductDataDto) -> BasketProductActionHandler,
            amountClickListener: (BasketProductDataDto) -> BasketAmountClickHandler,
            productDataCreator: (BasketProductDataDto) -> BasketProductData,
            resourceHelper: ContextResources,
    ): BasketProductCellFactory {
        // The three listener factories have distinct handler types, so a swapped positional
        // argument fails to compile.
        return BasketProductCellFactory(itemClickListener, moreClickListener, amountClickListener,
                productDataCreator, resourceHelper
        )
    }
}
