/*
 * Derives a LiveData<Boolean> loading flag for the basket from the basket load controller and the
 * MutableLiveData that holds the list of CellDescription rows. get() resolves both providers, and
 * provideLoading passes them to BasketViewModelFactory.INSTANCE.createCellsLoadingStatus. That
 * module method decides how the controller state and the cell list combine into the flag.
 */
package app.basket.factory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.v2.payment.basket.data.BasketResponse;
import com.v2.ui.recyclerview.CellDescription;

import basket3.BasketRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.UseCaseController;

import javax.inject.Provider;

import java.util.List;

public final class BasketLoadingLiveDataFactory implements Factory<LiveData<Boolean>> {
    private final Provider<UseCaseController<BasketRequest, BasketResponse>> basketProvider;
    private final Provider<MutableLiveData<List<CellDescription>>> itemsProvider;

    public BasketLoadingLiveDataFactory(Provider<UseCaseController<BasketRequest, BasketResponse>> provider, Provider<MutableLiveData<List<CellDescription>>> provider2) {
        this.basketProvider = provider;
        this.itemsProvider = provider2;
    }

    public static BasketLoadingLiveDataFactory create(Provider<UseCaseController<BasketRequest, BasketResponse>> provider, Provider<MutableLiveData<List<CellDescription>>> provider2) {
        return new BasketLoadingLiveDataFactory(provider, provider2);
    }

    /**
     * A null from the module throws NullPointerException through checkNotNullFromProvides instead
     * of being returned.
     */
    public static LiveData<Boolean> provideLoading(UseCaseController<BasketRequest, BasketResponse> useCaseController, MutableLiveData<List<CellDescription>> mutableLiveData) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createCellsLoadingStatus(useCaseController, mutableLiveData));
    }

    @Override
    public LiveData<Boolean> get() {
        // Both providers are queried on each call; no result is kept.
        return provideLoading(this.basketProvider.get(), this.itemsProvider.get());
    }
}
