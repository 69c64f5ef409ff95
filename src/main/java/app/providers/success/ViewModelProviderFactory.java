package app.providers.success;

import androidx.lifecycle.LiveData;

import app.NavigationManager;

import app.base.Injector;

import com.v2.payment.success.data.PostPaymentDataResponse;

import datasource.ContentStream;

import datasource.MutableContent;

import gz.d_2;

import o00.a_2;

/**
 * Each get() builds a new PostPaymentViewModel and fetches all six constructor inputs again.
 */
public final class ViewModelProviderFactory implements d_2<PostPaymentViewModel> {
    private final a_2<MutableContent<Boolean>> loadingState;

    private final a_2<MutableContent<Boolean>> errorState;

    private final a_2<MutableContent<Boolean>> successState;

    private final a_2<LiveData<Boolean>> liveData;

    private final a_2<ContentStream<PostPaymentDataResponse>> responseSource;

    private final a_2<MutableContent<String>> messageSource;

    private final a_2<NavigationManager> eventBus;

    public ViewModelProviderFactory(a_2<MutableContent<Boolean>> loadingState,
                                    a_2<MutableContent<Boolean>> errorState,
                                    a_2<MutableContent<Boolean>> successState,
                                    a_2<LiveData<Boolean>> liveData,
                                    a_2<ContentStream<PostPaymentDataResponse>> responseSource,
                                    a_2<MutableContent<String>> messageSource,
                                    a_2<NavigationManager> eventBus) {
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.successState = successState;
        this.liveData = liveData;
        this.responseSource = responseSource;
        this.messageSource = messageSource;
        this.eventBus = eventBus;
    }

    public static ViewModelProviderFactory create(a_2<MutableContent<Boolean>> loadingState,
                                                  a_2<MutableContent<Boolean>> errorState,
                                                  a_2<MutableContent<Boolean>> successState,
                                                  a_2<LiveData<Boolean>> liveData,
                                                  a_2<ContentStream<PostPaymentDataResponse>> responseSource,
                                                  a_2<MutableContent<String>> messageSource,
                                                  a_2<NavigationManager> eventBus) {
        return new ViewModelProviderFactory(loadingState, errorState, successState, liveData, responseSource, messageSource, eventBus);
    }

    /**
     * The first three parameters share the type MutableContent<Boolean>. They fill the loading,
     * error and success slots in that order, and swapping them would still compile.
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
        // loadingState, errorState and successState fill those three slots, and liveData becomes
        // repeatPaymentInfoReceivedLiveData. responseSource and messageSource follow. eventBus is
        // used only for the NavigationManager injected after construction.
        PostPaymentViewModel instance = createInstance(loadingState.get(), errorState.get(), successState.get(), liveData.get(), responseSource.get(), messageSource.get());
        Injector.injectNavigationManager(instance, eventBus.get());
        return instance;
    }
}
