/*
 * Dagger factory that supplies SeltaLiaViewModel instances from a use case controller for received
 * comments, a String and ContextResources. The constructor and create only store the three
 * providers. get() asks each provider for a value and passes the values on to newInstance.
 */
package seller.comments;

import app.ContextResources;

import com.v2.ui.profile.seller.comment.model.service.ReceivedCommentsResponse;

import dagger.internal.Factory;

import datasource.UseCaseController;

import javax.inject.Provider;

import profile.comments.ReceivedCommentsUseCaseRequest;

/**
 * Dagger factory for SeltaLiaViewModel. It uses constructor injection only and creates a new
 * view model on every get().
 */
public final class ReceivedCommentsFactory implements Factory<SeltaLiaViewModel> {

    /**
     * Supplies the controller typed for ReceivedCommentsUseCaseRequest inputs and
     * ReceivedCommentsResponse outputs, which becomes the first constructor argument.
     */
    private final Provider<UseCaseController<ReceivedCommentsUseCaseRequest, ReceivedCommentsResponse>> responseClientProvider;
    /**
     * Consulted on every get(), so the String passed to the view model is whatever this binding
     * provides at that moment.
     */
    private final Provider<String> tokenProvider;
    private final Provider<ContextResources> configProvider;

    public ReceivedCommentsFactory(Provider<UseCaseController<ReceivedCommentsUseCaseRequest, ReceivedCommentsResponse>> responseClientProvider,
                                   Provider<String> tokenProvider, Provider<ContextResources> configProvider) {
        this.responseClientProvider = responseClientProvider;
        this.tokenProvider = tokenProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static equivalent of the constructor that adds no checks or caching.
     */
    public static ReceivedCommentsFactory create(Provider<UseCaseController<ReceivedCommentsUseCaseRequest, ReceivedCommentsResponse>> responseClientProvider,
                                                 Provider<String> tokenProvider, Provider<ContextResources> configProvider) {
        return new ReceivedCommentsFactory(responseClientProvider, tokenProvider, configProvider);
    }

    /**
     * Argument order follows the SeltaLiaViewModel constructor: the controller, then the
     * injected String, then the resources. The String comes from tokenProvider in get().
     */
    public static SeltaLiaViewModel newInstance(UseCaseController<ReceivedCommentsUseCaseRequest, ReceivedCommentsResponse> useCaseController,
                                                      String string, ContextResources contextResources) {
        return new SeltaLiaViewModel(useCaseController, string, contextResources);
    }

    @Override
    public SeltaLiaViewModel get() {
        return newInstance(responseClientProvider.get(), tokenProvider.get(), configProvider.get());
    }
}
