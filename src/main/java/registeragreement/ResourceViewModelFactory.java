/*
 * Dagger factory for RegisterAgreementViewModel that holds one provider per dependency. On each
 * get() it takes one value from every provider, builds the view model from five of them, then
 * passes the new instance and the NavigationManager to Injector.inject. create mirrors the
 * constructor, and newInstance mirrors the view model constructor.
 */
package registeragreement;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse;

import dagger.internal.Factory;

import app.ContextResources;
import app.NavigationManager;

import app.base.Injector;

import javax.inject.Provider;

public final class ResourceViewModelFactory implements Factory<RegisterAgreementViewModel> {

    private final Provider<LiveData<ClsGetResourceValueResponse>> resourceSource;
    private final Provider<ContextResources> repository;
    /**
     * Unboxed to int in get(), so this provider must not yield null.
     */
    private final Provider<Integer> limit;
    private final Provider<LiveData<Boolean>> loadingState;
    private final Provider<LiveData<String>> errorMessage;
    /**
     * Not a view model constructor argument; it is used only in the Injector.inject call made
     * after construction.
     */
    private final Provider<NavigationManager> dispatcher;

    public ResourceViewModelFactory(Provider<LiveData<ClsGetResourceValueResponse>> resourceSource,
                                    Provider<ContextResources> repository, Provider<Integer> limit,
                                    Provider<LiveData<Boolean>> loadingState,
                                    Provider<LiveData<String>> errorMessage,
                                    Provider<NavigationManager> dispatcher) {
        this.resourceSource = resourceSource;
        this.repository = repository;
        this.limit = limit;
        this.loadingState = loadingState;
        this.errorMessage = errorMessage;
        this.dispatcher = dispatcher;
    }

    public static ResourceViewModelFactory create(
            Provider<LiveData<ClsGetResourceValueResponse>> resourceSource,
            Provider<ContextResources> repository, Provider<Integer> limit,
            Provider<LiveData<Boolean>> loadingState,
            Provider<LiveData<String>> errorMessage,
            Provider<NavigationManager> dispatcher) {
        return
                new ResourceViewModelFactory(
                        resourceSource, repository, limit, loadingState, errorMessage, dispatcher);
    }

    /**
     * Builds the view model straight from values; calling only this skips the Injector.inject step
     * that get() adds.
     */
    public static RegisterAgreementViewModel newInstance(
            LiveData<ClsGetResourceValueResponse> resourceSource,
            ContextResources repository,
            int limit,
            LiveData<Boolean> loadingState,
            LiveData<String> errorMessage
    ) {
        return
                new RegisterAgreementViewModel(
                        resourceSource, repository, limit, loadingState, errorMessage);
    }

    @Override
    public RegisterAgreementViewModel get() {
        // Each get() calls the providers left to right and builds a new instance; injection must
        // follow construction because the instance is one of its arguments.
        RegisterAgreementViewModel instance = newInstance(
                resourceSource.get(), repository.get(), limit.get(),
                loadingState.get(), errorMessage.get());
        Injector.inject(instance, dispatcher.get());
        return instance;
    }
}
