/*
 * Dagger factory that gathers six dependencies for createLoggedUserController. They are a
 * BasketOrderRemoteSource, load-state and error LiveData, an ItemsValidator (the type
 * DeviceLiveDataFactory builds), a ShoppingConverter (ConfigLiveDataFactory) and a
 * BasketContinueByToggleNavigator (RepositoryFactory). get() reads each provider once per call, in
 * parameter order, and the module result is checked for null before it is returned.
 */
package basket.checkout;

import androidx.lifecycle.MutableLiveData;
import app.belbetia.BelbeTiaController;
import app.converter.ShoppingConverter;
import basket3.BasketOrderRemoteSource;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import validation.ItemsValidator;

/**
 * Builds the BelbeTiaController whose type ServiceFactory and BasketViewModelFactory both
 * take as a dependency.
 */
public final class ViewModelFactory implements Factory<BelbeTiaController> {
    private final Provider<BasketOrderRemoteSource> basketOrderRemoteSourceProvider;
    /**
     * Each of these two LiveData types is provided by two factories in this package:
     * EventLiveDataFactory or StateLiveDataFactory, and ErrorLiveDataFactory or ErrorEventFactory.
     * The component's binding decides which instance arrives here.
     */
    private final Provider<MutableLiveData<UseCaseController.LoadState>> loadStateProvider;
    private final Provider<MutableLiveData<Throwable>> errorProvider;
    private final Provider<ItemsValidator> itemsValidatorProvider;
    /**
     * The ShoppingConverter comes from a factory with no inputs that calls createBasketConverter.
     */
    private final Provider<ShoppingConverter> shoppingConverterProvider;
    /**
     * The constructor of this navigator type takes a BasketAddressNavigator, so building a
     * controller also needs an AppConfig, a NavigationManager and a DeliveryInfoListener.
     */
    private final Provider<BasketContinueByToggleNavigator> basketContinueByToggleNavigatorProvider;

    public ViewModelFactory(Provider<BasketOrderRemoteSource> basketOrderRemoteSourceProvider, Provider<MutableLiveData<UseCaseController.LoadState>> loadStateProvider, Provider<MutableLiveData<Throwable>> errorProvider, Provider<ItemsValidator> itemsValidatorProvider, Provider<ShoppingConverter> shoppingConverterProvider, Provider<BasketContinueByToggleNavigator> basketContinueByToggleNavigatorProvider) {
        this.basketOrderRemoteSourceProvider = basketOrderRemoteSourceProvider;
        this.loadStateProvider = loadStateProvider;
        this.errorProvider = errorProvider;
        this.itemsValidatorProvider = itemsValidatorProvider;
        this.shoppingConverterProvider = shoppingConverterProvider;
        this.basketContinueByToggleNavigatorProvider = basketContinueByToggleNavigatorProvider;
    }

    public static ViewModelFactory create(Provider<BasketOrderRemoteSource> basketOrderRemoteSourceProvider, Provider<MutableLiveData<UseCaseController.LoadState>> loadStateProvider, Provider<MutableLiveData<Throwable>> errorProvider, Provider<ItemsValidator> itemsValidatorProvider, Provider<ShoppingConverter> shoppingConverterProvider, Provider<BasketContinueByToggleNavigator> basketContinueByToggleNavigatorProvider) {
        return new ViewModelFactory(basketOrderRemoteSourceProvider, loadStateProvider, errorProvider, itemsValidatorProvider, shoppingConverterProvider, basketContinueByToggleNavigatorProvider);
    }

    /**
     * Argument order matches createLoggedUserController. The differing type arguments keep load
     * state and error apart at compile time.
     */
    public static BelbeTiaController newInstance(BasketOrderRemoteSource basketOrderRemoteSource, MutableLiveData<UseCaseController.LoadState> loadState, MutableLiveData<Throwable> error, ItemsValidator itemsValidator, ShoppingConverter shoppingConverter, BasketContinueByToggleNavigator basketContinueByToggleNavigator) {
        return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createLoggedUserController(basketOrderRemoteSource, loadState, error, itemsValidator, shoppingConverter, basketContinueByToggleNavigator));
    }

    @Override
    public BelbeTiaController get() {
        // Each get() calls the module again. BasketModule, not this factory, decides whether the
        // controller it returns is new or shared.
        return newInstance(this.basketOrderRemoteSourceProvider.get(), this.loadStateProvider.get(), this.errorProvider.get(), this.itemsValidatorProvider.get(), this.shoppingConverterProvider.get(), this.basketContinueByToggleNavigatorProvider.get());
    }
}
