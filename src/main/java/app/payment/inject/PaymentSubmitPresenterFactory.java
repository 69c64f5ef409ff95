/*
 * Creates the PrePaymentInfoViewModel from a UseCaseController typed on GetPrePaymentDataRequest
 * and GetPrePaymentDataResponse plus a CustomWebViewOpener, via
 * PaymentModule.providePrePaymentInfoViewModel. The controller is the type
 * PrePaymentDataResponseFactory yields. get() resolves both and calls the static providePresenter.
 */
package app.payment.inject;

import basket.viewstate.CustomWebViewOpener;
import basket.viewstate.PrePaymentInfoViewModel;
import datasource.UseCaseController;
import app.payment.dto.GetPrePaymentDataRequest;
import com.v2.payment.submit.model.GetPrePaymentDataResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentSubmitPresenterFactory implements Factory<PrePaymentInfoViewModel> {
    private final PaymentModule module;

    /**
     * Supplies the pre-payment data controller, the type PrePaymentDataResponseFactory produces.
     */
    private final Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>>
            responseProvider;

    /**
     * Supplies the CustomWebViewOpener despite the field name.
     */
    private final Provider<CustomWebViewOpener> viewProvider;

    public PaymentSubmitPresenterFactory(
            PaymentModule module,
            Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>>
                    responseProvider,
            Provider<CustomWebViewOpener> viewProvider) {
        this.module = module;
        this.responseProvider = responseProvider;
        this.viewProvider = viewProvider;
    }

    public static PaymentSubmitPresenterFactory create(
            PaymentModule module,
            Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>>
                    responseProvider,
            Provider<CustomWebViewOpener> viewProvider) {
        return new PaymentSubmitPresenterFactory(module, responseProvider, viewProvider);
    }

    public static PrePaymentInfoViewModel providePresenter(
            PaymentModule module,
            UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>
                    useCaseController,
            CustomWebViewOpener customWebViewOpener) {
        // The controller comes first, then the web view opener; a null view model throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.providePrePaymentInfoViewModel(useCaseController, customWebViewOpener));
    }

    @Override
    public PrePaymentInfoViewModel get() {
        // The controller is resolved before the opener because Java evaluates arguments left to
        // right; neither is cached here.
        return providePresenter(module, responseProvider.get(), viewProvider.get());
    }
}
