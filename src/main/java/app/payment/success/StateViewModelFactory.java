/*
 * Builds a SaveCardViewModel from a pending-state MutableLiveData<Boolean>, then passes it with a
 * NavigationManager to Injector.inject; the same steps run on every get().
 */
package app.payment.success;

import androidx.lifecycle.MutableLiveData;

import app.NavigationManager;
import app.base.Injector;

public final class StateViewModelFactory implements dagger.internal.Factory<SaveCardViewModel> {
    /**
     * SummaryTextLiveDataFactory reads the same MutableLiveData<Boolean> type as pending state,
     * and whether both get one instance depends on the provider.
     */
    private final javax.inject.Provider<MutableLiveData<Boolean>> pendingState;
    private final javax.inject.Provider<NavigationManager> navigationManager;

    public StateViewModelFactory(javax.inject.Provider<MutableLiveData<Boolean>> pendingStateProvider, javax.inject.Provider<NavigationManager> navigationManagerProvider) {
        this.pendingState = pendingStateProvider;
        this.navigationManager = navigationManagerProvider;
    }

    @Override
    public SaveCardViewModel get() {
        SaveCardViewModel newInstance = newInstance(this.pendingState.get());
        Injector.inject(newInstance, this.navigationManager.get());
        return newInstance;
    }

    public static StateViewModelFactory create(javax.inject.Provider<MutableLiveData<Boolean>> pendingStateProvider, javax.inject.Provider<NavigationManager> navigationManagerProvider) {
        return new StateViewModelFactory(pendingStateProvider, navigationManagerProvider);
    }

    /**
     * Only constructs the view model; the Injector.inject step happens in get(), so callers of
     * this method do not get it.
     */
    public static SaveCardViewModel newInstance(MutableLiveData<Boolean> pendingState) {
        return new SaveCardViewModel(pendingState);
    }
}
