/*
 * Dagger factory that builds a BasketMergeLoginListener through createMergeBasketController from
 * seven dependencies. These are the remote source, LiveData for basket data, errors and load
 * state, a BelbeTiaController, a BasketLoader and a BasketItemConverter. get() reads each provider
 * once per call, in parameter order, and passes the values straight on. The module result is
 * checked for null before it is returned.
 */
package basket.checkout;

import androidx.lifecycle.MutableLiveData;
import app.belbetia.BasketMergeLoginListener;
import app.belbetia.BelbeTiaController;
import basket3.BasketLoader;
import basket3.BasketRemoteSource;
import com.v2.payment.basket.data.BasketResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BasketViewModelFactory implements Factory<BasketMergeLoginListener> {
    private final Provider<BasketRemoteSource> basketRemoteSourceProvider;
    /**
     * Two factories in this package supply MutableLiveData of Throwable (ErrorEventFactory and
     * ErrorLiveDataFactory), and two supply load-state LiveData (StateLiveDataFactory and
     * EventLiveDataFactory). Which of them arrives here depends on how the component binds them,
     * not on this class.
     */
    private final Provider<MutableLiveData<BasketResponse>> basketLiveDataProvider;
    private final Provider<MutableLiveData<Throwable>> errorProvider;
    private final Provider<MutableLiveData<UseCaseController.LoadState>> loadStateProvider;
    /**
     * Same BelbeTiaController type that ViewModelFactory builds and ServiceFactory consumes.
     */
    private final Provider<BelbeTiaController> belbeTiaControllerProvider;
    private final Provider<BasketLoader> basketLoaderProvider;
    /**
     * The value is a BasketItemConverter, the type that ListenerFactory builds.
     */
    private final Provider<BasketItemConverter> dialogHelperProvider;

    public BasketViewModelFactory(Provider<BasketRemoteSource> basketRemoteSourceProvider, Provider<MutableLiveData<BasketResponse>> basketLiveDataProvider, Provider<MutableLiveData<Throwable>> errorProvider, Provider<MutableLiveData<UseCaseController.LoadState>> loadStateProvider, Provider<BelbeTiaController> belbeTiaControllerProvider, Provider<BasketLoader> basketLoaderProvider, Provider<BasketItemConverter> dialogHelperProvider) {
        this.basketRemoteSourceProvider = basketRemoteSourceProvider;
        this.basketLiveDataProvider = basketLiveDataProvider;
        this.errorProvider = errorProvider;
        this.loadStateProvider = loadStateProvider;
        this.belbeTiaControllerProvider = belbeTiaControllerProvider;
        this.basketLoaderProvider = basketLoaderProvider;
        this.dialogHelperProvider = dialogHelperProvider;
    }

    public static BasketViewModelFactory create(Provider<BasketRemoteSource> basketRemoteSourceProvider, Provider<MutableLiveData<BasketResponse>> basketLiveDataProvider, Provider<MutableLiveData<Throwable>> errorProvider, Provider<MutableLiveData<UseCaseController.LoadState>> loadStateProvider, Provider<BelbeTiaController> belbeTiaControllerProvider, Provider<BasketLoader> basketLoaderProvider, Provider<BasketItemConverter> dialogHelperProvider) {
        return new BasketViewModelFactory(basketRemoteSourceProvider, basketLiveDataProvider, errorProvider, loadStateProvider, belbeTiaControllerProvider, basketLoaderProvider, dialogHelperProvider);
    }

    /**
     * The argument order must match createMergeBasketController. The three MutableLiveData
     * parameters differ in their type arguments, so swapping two of them fails to compile instead
     * of sending values to the wrong place.
     */
    public static BasketMergeLoginListener newInstance(BasketRemoteSource basketRemoteSource, MutableLiveData<BasketResponse> basketLiveData, MutableLiveData<Throwable> error, MutableLiveData<UseCaseController.LoadState> loadState, BelbeTiaController belbeTiaController, BasketLoader basketLoader, BasketItemConverter dialogHelper) {
        return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createMergeBasketController(basketRemoteSource, basketLiveData, error, loadState, belbeTiaController, basketLoader, dialogHelper));
    }

    @Override
    public BasketMergeLoginListener get() {
        return newInstance(this.basketRemoteSourceProvider.get(), this.basketLiveDataProvider.get(), this.errorProvider.get(), this.loadStateProvider.get(), this.belbeTiaControllerProvider.get(), this.basketLoaderProvider.get(), this.dialogHelperProvider.get());
    }
}
