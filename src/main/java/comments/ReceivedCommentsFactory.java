/*
 * Supplies a UseCaseController for received-comment requests by asking a ReceivedCommentsSource to
 * build one from a use case and a base URL. get() collects the current use case and base URL and
 * then calls provideInstance. provideInstance delegates to fetchReceivedComments and passes its
 * result through Dagger's checkNotNullFromProvides, so a null controller fails at once instead of
 * reaching the caller.
 */
package comments;

import com.v2.ui.profile.seller.comment.model.service.ReceivedCommentsResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import profile.comments.ReceivedCommentsUseCase;
import profile.comments.ReceivedCommentsUseCaseRequest;

/**
 * The ReceivedCommentsSource is held directly rather than through Provider, so every get() reuses that
 * same object. The use case and base URL are read anew on each call.
 */
public final class ReceivedCommentsFactory implements Factory<UseCaseController<ReceivedCommentsUseCaseRequest, ReceivedCommentsResponse>> {

    private final ReceivedCommentsSource factory;
    /**
     * Supplies the ReceivedCommentsUseCase passed as the first argument to fetchReceivedComments,
     * not a factory object.
     */
    private final Provider<ReceivedCommentsUseCase> factoryProvider;

    /**
     * Supplies the base URL passed as the second argument to fetchReceivedComments.
     */
    private final Provider<String> baseUrlProvider;

    public ReceivedCommentsFactory(
        ReceivedCommentsSource factory,
        Provider<ReceivedCommentsUseCase> factoryProvider,
        Provider<String> baseUrlProvider
    ) {
        this.factory = factory;
        this.factoryProvider = factoryProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static ReceivedCommentsFactory create(
        ReceivedCommentsSource factory,
        Provider<ReceivedCommentsUseCase> factoryProvider,
        Provider<String> baseUrlProvider
    ) {
        return new ReceivedCommentsFactory(factory, factoryProvider, baseUrlProvider);
    }

    public static UseCaseController<ReceivedCommentsUseCaseRequest, ReceivedCommentsResponse> provideInstance(
        ReceivedCommentsSource factory,
        ReceivedCommentsUseCase useCase,
        String baseUrl
    ) {
        // If fetchReceivedComments returns null, checkNotNullFromProvides throws a
        // NullPointerException here, so a non-null result is the only thing this method returns.
        return Preconditions.checkNotNullFromProvides(factory.fetchReceivedComments(useCase, baseUrl));
    }

    @Override
    public UseCaseController<ReceivedCommentsUseCaseRequest, ReceivedCommentsResponse> get() {
        // The use case provider is read before the base URL provider, matching the parameter order
        // of provideInstance.
        return provideInstance(
            factory,
            factoryProvider.get(),
            baseUrlProvider.get()
        );
    }
}
