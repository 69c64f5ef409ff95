/*
 * Builds a FavoriteProductsViewModel from a LiveData list of cells, four Boolean LiveData streams,
 * a WatchListManager and a BooleanToggle, then sets a NavigationManager on it. get() reads seven
 * providers in constructor order, passes them through provideInstance, and only then calls
 * Injector.injectNavigationManager with the eighth. Every call builds a new view model and asks
 * each provider again, so whether two view models share the same LiveData depends on how those
 * providers are scoped.
 */
package favorites2;

import androidx.lifecycle.LiveData;

import app.NavigationManager;
import app.base.Injector;
import app.di.favorites.WatchListManager;

import com.v2.ui.recyclerview.CellDescription;

import favorites3.BooleanToggle;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ListViewModelFactory implements Factory<FavoriteProductsViewModel> {

    /**
     * Supplies the list of CellDescription items passed as the first constructor argument.
     */
    private final Provider<LiveData<List<CellDescription>>> itemsLiveData;
    private final Provider<LiveData<Boolean>> loadingLiveData;
    private final Provider<LiveData<Boolean>> emptyLiveData;
    /**
     * Supplies the WatchListManager, passed as the repository argument.
     */
    private final Provider<WatchListManager> repositoryProvider;
    /**
     * Supplies the BooleanToggle, passed as the navigator argument.
     */
    private final Provider<BooleanToggle> navigatorProvider;
    private final Provider<LiveData<Boolean>> errorLiveData;
    private final Provider<LiveData<Boolean>> refreshLiveData;
    /**
     * Supplies the NavigationManager, used only by Injector after construction and never passed to
     * the constructor.
     */
    private final Provider<NavigationManager> ioSchedulerProvider;

    /**
     * Argument order matters. Four parameters share the type Provider<LiveData<Boolean>>, so swapping
     * loading, empty, error or refresh still compiles but wires the wrong state.
     */
    public ListViewModelFactory(
        Provider<LiveData<List<CellDescription>>> itemsLiveData,
        Provider<LiveData<Boolean>> loadingLiveData,
        Provider<LiveData<Boolean>> emptyLiveData,
        Provider<WatchListManager> repositoryProvider,
        Provider<BooleanToggle> navigatorProvider,
        Provider<LiveData<Boolean>> errorLiveData,
        Provider<LiveData<Boolean>> refreshLiveData,
        Provider<NavigationManager> ioSchedulerProvider
    ) {
        this.itemsLiveData = itemsLiveData;
        this.loadingLiveData = loadingLiveData;
        this.emptyLiveData = emptyLiveData;
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.errorLiveData = errorLiveData;
        this.refreshLiveData = refreshLiveData;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    /**
     * Takes the same eight providers in the same order as the constructor and forwards them
     * unchanged, so the same-type ordering rule applies here too.
     */
    public static ListViewModelFactory create(
        Provider<LiveData<List<CellDescription>>> itemsLiveData,
        Provider<LiveData<Boolean>> loadingLiveData,
        Provider<LiveData<Boolean>> emptyLiveData,
        Provider<WatchListManager> repositoryProvider,
        Provider<BooleanToggle> navigatorProvider,
        Provider<LiveData<Boolean>> errorLiveData,
        Provider<LiveData<Boolean>> refreshLiveData,
        Provider<NavigationManager> ioSchedulerProvider
    ) {
        return new ListViewModelFactory(
            itemsLiveData,
            loadingLiveData,
            emptyLiveData,
            repositoryProvider,
            navigatorProvider,
            errorLiveData,
            refreshLiveData,
            ioSchedulerProvider
        );
    }

    /**
     * The four LiveData<Boolean> parameters can be swapped without a compile error, just as in the
     * constructor. There is no NavigationManager parameter, so an object built by calling this
     * directly has no manager set by this code.
     */
    public static FavoriteProductsViewModel provideInstance(
        LiveData<List<CellDescription>> itemsLiveData,
        LiveData<Boolean> loadingLiveData,
        LiveData<Boolean> emptyLiveData,
        WatchListManager repository,
        BooleanToggle navigator,
        LiveData<Boolean> errorLiveData,
        LiveData<Boolean> refreshLiveData
    ) {
        return new FavoriteProductsViewModel(
            itemsLiveData,
            loadingLiveData,
            emptyLiveData,
            repository,
            navigator,
            errorLiveData,
            refreshLiveData
        );
    }

    @Override
    public FavoriteProductsViewModel get() {
        // The providers are read in parameter order: the items, loading and empty LiveData, the
        // repository, the toggle, then the error and refresh LiveData.
        FavoriteProductsViewModel instance = provideInstance(
            itemsLiveData.get(),
            loadingLiveData.get(),
            emptyLiveData.get(),
            repositoryProvider.get(),
            navigatorProvider.get(),
            errorLiveData.get(),
            refreshLiveData.get()
        );
        // Runs after construction, so the manager is not set while the FavoriteProductsViewModel
        // constructor runs on this path.
        Injector.injectNavigationManager(instance, ioSchedulerProvider.get());
        return instance;
    }
}
