/*
 * Creates PostPaymentViewModel instances for Dagger from six state and data sources: three
 * MutableContent of Boolean, a LiveData of Boolean, a ContentStream of PostPaymentDataResponse and
 * a MutableContent of String. Once the object exists, it injects a NavigationManager through
 * Injector. Each get call reads all seven providers once and returns a new view model. The three
 * Boolean MutableContent providers share one type, so only argument position tells loading, error
 * and success apart.
 */
package app.providers.success;

import androidx.lifecycle.LiveData;

import app.NavigationManager;

import app.base.Injector;

import com.v2.payment.success.data.PostPaymentDataResponse;

import datasource.ContentStream;

import datasource.MutableContent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Factory<PostPaymentViewModel> {
    /**
     * Same type as errorState and successState. Their order in the constructor and in
     * createInstance, loading then error then success, is the only thing that maps each to its
     * role.
     */
    private final Provider<MutableContent<Boolean>> loadingState;

    private final Provider<MutableContent<Boolean>> errorState;

    private final Provider<MutableContent<Boolean>> successState;

    /**
     * Passed as repeatPaymentInfoReceivedLiveData, the fourth constructor argument.
     */
    private final Provider<LiveData<Boolean>> liveData;

    private final Provider<ContentStream<PostPaymentDataResponse>> responseSource;

    private final Provider<MutableContent<String>> messageSource;

    private final Provider<NavigationManager> eventBus;

    public ViewModelProviderFactory(Provider<MutableContent<Boolean>> loadingState,
                                    Provider<MutableContent<Boolean>> errorState,
                                    Provider<MutableContent<Boolean>> successState,
                                    Provider<LiveData<Boolean>> liveData,
                                    Provider<ContentStream<PostPaymentDataResponse>> responseSource,
                                    Provider<MutableContent<String>> messageSource,
                                    Provider<NavigationManager> eventBus) {
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.successState = successState;
        this.liveData = liveData;
        this.responseSource = responseSource;
        this.messageSource = messageSource;
        this.eventBus = eventBus;
    }

    public static ViewModelProviderFactory create(Provider<MutableContent<Boolean>> loadingState,
                                                  Provider<MutableContent<Boolean>> errorState,
                                                  Provider<MutableContent<Boolean>> successState,
                                                  Provider<LiveData<Boolean>> liveData,
                                                  Provider<ContentStream<PostPaymentDataResponse>> responseSource,
                                                  Provider<MutableContent<String>> messageSource,
                                                  Provider<NavigationManager> eventBus) {
        return new ViewModelProviderFactory(loadingState, errorState, successState, liveData, responseSource, messageSource, eventBus);
    }

    /**
     * Takes only the six constructor values. The NavigationManager is not among them, so an object
     * made here alone lacks it until it is injected.
     */
    public static PostPaymentViewModel createInstance(MutableContent<Boolean> loadingLiveData,
                                                      MutableContent<Boolean> errorLiveData,
                                                      MutableContent<Boolean> successLiveData,
                                                      LiveData<Boolean> repeatPaymentInfoReceivedLiveData,
                                                      ContentStream<PostPaymentDataResponse> dataResponseSource,
                                                      MutableContent<String> messageSource) {
        return new PostPaymentViewModel(loadingLiveData, errorLiveData, successLiveData, repeatPaymentInfoReceivedLiveData, dataResponseSource, messageSource);
    }

    @Override
    public PostPaymentViewModel get() {
        // All six providers are read before construction, in parameter order, while eventBus is
        // read afterwards and only for the injection step.
        PostPaymentViewModel instance = createInstance(loadingState.get(), errorState.get(), successState.get(), liveData.get(), responseSource.get(), messageSource.get());
        // Injection follows construction, so the constructor cannot see the NavigationManager.
        Injector.injectNavigationManager(instance, eventBus.get());
        return instance;
    }
}
