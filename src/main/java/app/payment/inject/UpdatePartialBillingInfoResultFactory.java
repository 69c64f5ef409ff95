/*
 * Wraps an UpdatePartialBillingInfoUseCase into a UseCaseController typed on
 * UpdatePartialBillingInfoRequest2 and UpdatePartialBillingInfoResponse via
 * PaymentModule.provideUpdatePartialBillingInfoUseCaseController, following the same pattern as
 * OrderInfoResultFactory. get() resolves the use case and calls the static
 * provideUpdateBillingResult.
 */
package app.payment.inject;

import app.payment.di2.UpdatePartialBillingInfoUseCase;
import app.payment.dto.UpdatePartialBillingInfoRequest2;
import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse;
import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdatePartialBillingInfoResultFactory
        implements Factory<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> {
    private final PaymentModule module;

    /**
     * Supplies the UpdatePartialBillingInfoUseCase despite the field name.
     */
    private final Provider<UpdatePartialBillingInfoUseCase> requestProvider;

    public UpdatePartialBillingInfoResultFactory(
            PaymentModule module,
            Provider<UpdatePartialBillingInfoUseCase> requestProvider) {
        this.module = module;
        this.requestProvider = requestProvider;
    }

    public static UpdatePartialBillingInfoResultFactory create(
            PaymentModule module,
            Provider<UpdatePartialBillingInfoUseCase> requestProvider) {
        return new UpdatePartialBillingInfoResultFactory(
                 module, requestProvider);
    }

    public static UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse> provideUpdateBillingResult(
            PaymentModule module,
            UpdatePartialBillingInfoUseCase updatePartialBillingInfoUseCase) {
        // Null from the module is rejected with a NullPointerException, so no consumer receives a
        // missing controller.
        return Preconditions.checkNotNullFromProvides(
                module.provideUpdatePartialBillingInfoUseCaseController(updatePartialBillingInfoUseCase));
    }

    @Override
    public UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse> get() {
        // The use case Provider is asked on every call; this factory holds no instance.
        return provideUpdateBillingResult(module, requestProvider.get());
    }
}
