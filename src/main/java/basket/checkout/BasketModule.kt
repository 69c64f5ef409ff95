/*
 * Factory functions that wire the basket checkout objects. The product converter reads a basket
 * LiveData through a provider and is passed to the logged-user, guest and anonymous actions and to
 * the merge listener. The toggle navigator goes into the logged-user controller, and that
 * controller also goes into the merge listener. LoggedUserResolver then picks one of the three
 * actions, so all three must be built before createUserStateResolver is called.
 */
package basket.checkout

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.belbetia.BasketAddressNavigationAction
import app.belbetia.BasketLoginRoutingAction
import app.belbetia.BasketMergeLoginListener
import app.belbetia.BelbeTiaController
import app.belbetia.BasketProductsPlacer
import callback.DeliveryInfoListener
import callback.LoginListener
import app.converter.ShoppingConverter
import basket3.BasketLoader
import basket3.BasketOrderRemoteSource
import basket3.BasketRemoteSource
import com.obvevex.connection.responseclasses.home.dto.stack.StackCellDto
import com.v2.payment.basket.data.BasketResponse
import datasource.UseCaseController.LoadState
import javax.inject.Provider
import validation.ItemsValidator

object BasketModule {

    /**
     * The result is the type createUserStateResolver takes for its anonymous branch, the one used
     * when neither provider reports a login.
     */
    fun createAnonymousUser(
        loginDialogFiredListener: LoginListener,
        addressNavigator: BasketAddressNavigator,
        productConverter: BasketItemConverter,
        mergeBucketCompletedListener: BasketMergeLoginListener,
        dataController: BasketLoader
    ) = BasketLoginRoutingAction(
        loginDialogFiredListener,
        addressNavigator,
        productConverter,
        mergeBucketCompletedListener,
        dataController
    )

    fun createLoggedUser(
        productConverter: BasketItemConverter,
        loggedUserController: BelbeTiaController
    ) = BasketProductsPlacer(productConverter, loggedUserController)

    fun createLoggedUserController(
        useCase: BasketOrderRemoteSource,
        shoppingBasketLoading: MutableLiveData<LoadState>,
        shoppingBasketError: MutableLiveData<Throwable>,
        itemsValidator: ItemsValidator,
        basketConverter: ShoppingConverter,
        basketContinueByToggleNavigator: BasketContinueByToggleNavigator
    ) = BelbeTiaController(
        useCase,
        shoppingBasketLoading,
        shoppingBasketError,
        itemsValidator,
        basketConverter,
        basketContinueByToggleNavigator
    )

    fun createBasketConverter() = ShoppingConverter()

    fun createGuestUser(
        addressNavigator: BasketAddressNavigator,
        productConverter: BasketItemConverter
    ) = BasketAddressNavigationAction(addressNavigator, productConverter)

    fun createMergeBasketController(
        basketUseCase: BasketRemoteSource,
        basketSuccessAfterMerge: MutableLiveData<BasketResponse>,
        basketErrorAfterMerge: MutableLiveData<Throwable>,
        basketMergeProgress: MutableLiveData<LoadState>,
        loggedUserController: BelbeTiaController,
        basketDataController: BasketLoader,
        converter: BasketItemConverter

    ) = BasketMergeLoginListener(
        basketUseCase,
        basketSuccessAfterMerge,
        basketErrorAfterMerge,
        basketMergeProgress,
        loggedUserController,
        basketDataController,
        converter
    )

    /**
     * The two Provider<Boolean> values are passed in without being read, so login state is checked
     * each time resolve runs, not when the resolver is built.
     */
    fun createUserStateResolver(
        userLoggedIn: Provider<Boolean>,
        guestLoggedIn: Provider<Boolean>,
        loggedUser: BasketProductsPlacer,
        guestLoggedUser: BasketAddressNavigationAction,
        anonymousUser: BasketLoginRoutingAction
    ) = LoggedUserResolver(userLoggedIn, guestLoggedIn, loggedUser, guestLoggedUser, anonymousUser)

    /**
     * Both loading LiveData start at IDLE, so observers get a value at once; the success and error
     * LiveData hold no value until one is set.
     */
    fun createBasketLoadingLiveData() = MutableLiveData(LoadState.IDLE)

    fun createBasketErrorLiveData() = MutableLiveData<Throwable>()

    fun createMergeLoadingLiveData() = MutableLiveData(LoadState.IDLE)

    fun createMergeSuccessLiveData() = MutableLiveData<BasketResponse>()

    fun createMergeErrorLiveData() = MutableLiveData<Throwable>()

    fun createProductConverter(
        stackCellDtoProvider: () -> List<StackCellDto>?,
        resourceHelper: ContextResources
    ) = BasketItemConverter(stackCellDtoProvider, resourceHelper)

    /**
     * The context itself must implement LoginListener; it is cast, not wrapped. Any other host
     * fails fast with IllegalStateException while the basket is being wired.
     */
    fun getLoginDialogListener(context: Context): LoginListener {
        if (context is LoginListener) {
            return context
        } else {
            throw IllegalStateException("OnLoginDialogFragmentFiredListener not found")
        }
    }

    fun createItemsValidator() = ItemsValidator()

    /**
     * Same contract as the login listener: the context must itself be a
     * DeliveryInfoListener, or an IllegalStateException is thrown.
     */
    fun getBasketDeliveryListener(context: Context): DeliveryInfoListener {
        if (context is DeliveryInfoListener) return context
        else throw IllegalStateException("OnBasketDeliveryInfoFragmentFiredListener not found")
    }

    /**
     * The lambda reads data.value on every call, so the converter always sees the latest response.
     * It returns null before any value is set or when the response has no cells, and it drops
     * cells that are not StackCellDto.
     */
    fun createStackCellsProvider(data: LiveData<BasketResponse>): () -> List<StackCellDto>? {
        return {
            data.value?.getCells()?.mapNotNull { cellDto -> cellDto as? StackCellDto }
        }
    }

}
