/*
 * Assembles an IdentityRequirementViewModel2 from an IdentityRequirementViewModel, two FieldState
 * of String, a MutableContent of BillingInfoResult and a LiveData of Boolean. The constructor is
 * called directly, with no null check or field injection. Every get call reads each of the five
 * providers once and returns a new object. Because two inputs share a type, their roles are fixed
 * only by position: the first FieldState is the title field state and the second is the id number
 * field state.
 */
package app.providers.submit;

import androidx.lifecycle.LiveData;

import app.config.FieldState;

import app.payment.billing2.BillingInfoResult;

import datasource.MutableContent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFactory implements Factory<IdentityRequirementViewModel2> {
    private final Provider<IdentityRequirementViewModel> stateProvider;

    private final Provider<FieldState<String>> titleProvider;

    /**
     * Same type as titleProvider, so swapping the two would still compile but would exchange the
     * title and id number field states.
     */
    private final Provider<FieldState<String>> messageProvider;

    /**
     * Named for errors but carries a MutableContent of BillingInfoResult, which is passed fourth
     * to the constructor.
     */
    private final Provider<MutableContent<BillingInfoResult>> errorProvider;

    private final Provider<LiveData<Boolean>> loadingProvider;

    public ScreenFactory(Provider<IdentityRequirementViewModel> stateProvider,
                         Provider<FieldState<String>> titleProvider,
                         Provider<FieldState<String>> messageProvider,
                         Provider<MutableContent<BillingInfoResult>> errorProvider,
                         Provider<LiveData<Boolean>> loadingProvider) {
        this.stateProvider = stateProvider;
        this.titleProvider = titleProvider;
        this.messageProvider = messageProvider;
        this.errorProvider = errorProvider;
        this.loadingProvider = loadingProvider;
    }

    public static ScreenFactory create(Provider<IdentityRequirementViewModel> stateProvider,
                                       Provider<FieldState<String>> titleProvider,
                                       Provider<FieldState<String>> messageProvider,
                                       Provider<MutableContent<BillingInfoResult>> errorProvider,
                                       Provider<LiveData<Boolean>> loadingProvider) {
        return new ScreenFactory(stateProvider, titleProvider, messageProvider, errorProvider, loadingProvider);
    }

    public static IdentityRequirementViewModel2 createInstance(IdentityRequirementViewModel identityRequirementViewModel,
                                                               FieldState<String> titleFieldState,
                                                               FieldState<String> idNumberFieldState,
                                                               MutableContent<BillingInfoResult> billingInfoResponseMutableResource,
                                                               LiveData<Boolean> booleanLiveData) {
        return new IdentityRequirementViewModel2(identityRequirementViewModel, titleFieldState, idNumberFieldState, billingInfoResponseMutableResource, booleanLiveData);
    }

    @Override
    public IdentityRequirementViewModel2 get() {
        // Argument order follows createInstance exactly; positions, not types, decide which
        // FieldState becomes which.
        return createInstance(stateProvider.get(), titleProvider.get(), messageProvider.get(), errorProvider.get(), loadingProvider.get());
    }
}
