package app.providers.submit;

import androidx.lifecycle.LiveData;

import app.config.FieldState;

import app.payment.billing2.BillingInfoResult;

import datasource.MutableContent;

import gz.d_2;

import o00.a_2;

public final class ScreenFactory implements d_2<IdentityRequirementViewModel2> {
    private final a_2<IdentityRequirementViewModel> stateProvider;

    private final a_2<FieldState<String>> titleProvider;

    private final a_2<FieldState<String>> messageProvider;

    private final a_2<MutableContent<BillingInfoResult>> errorProvider;

    private final a_2<LiveData<Boolean>> loadingProvider;

    public ScreenFactory(a_2<IdentityRequirementViewModel> stateProvider,
                         a_2<FieldState<String>> titleProvider,
                         a_2<FieldState<String>> messageProvider,
                         a_2<MutableContent<BillingInfoResult>> errorProvider,
                         a_2<LiveData<Boolean>> loadingProvider) {
        this.stateProvider = stateProvider;
        this.titleProvider = titleProvider;
        this.messageProvider = messageProvider;
        this.errorProvider = errorProvider;
        this.loadingProvider = loadingProvider;
    }

    public static ScreenFactory create(a_2<IdentityRequirementViewModel> stateProvider,
                                       a_2<FieldState<String>> titleProvider,
                                       a_2<FieldState<String>> messageProvider,
                                       a_2<MutableContent<BillingInfoResult>> errorProvider,
                                       a_2<LiveData<Boolean>> loadingProvider) {
        return new ScreenFactory(stateProvider, titleProvider, messageProvider, errorProvider, loadingProvider);
    }

    /**
     * The two FieldState<String> parameters share a type: the second is the title state and the
     * third is the id-number state. Only their order keeps them apart.
     */
    public static IdentityRequirementViewModel2 createInstance(IdentityRequirementViewModel identityRequirementViewModel,
                                                               FieldState<String> titleFieldState,
                                                               FieldState<String> idNumberFieldState,
                                                               MutableContent<BillingInfoResult> billingInfoResponseMutableResource,
                                                               LiveData<Boolean> booleanLiveData) {
        return new IdentityRequirementViewModel2(identityRequirementViewModel, titleFieldState, idNumberFieldState, billingInfoResponseMutableResource, booleanLiveData);
    }

    @Override
    public IdentityRequirementViewModel2 get() {
        // titleProvider feeds titleFieldState and messageProvider feeds idNumberFieldState.
        // errorProvider supplies the billing-info result and loadingProvider the Boolean stream.
        // Exchanging the same-typed providers compiles and silently swaps the fields.
        return createInstance(stateProvider.get(), titleProvider.get(), messageProvider.get(), errorProvider.get(), loadingProvider.get());
    }
}
