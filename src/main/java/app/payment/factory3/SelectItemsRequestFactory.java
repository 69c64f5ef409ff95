/*
 * Supplies the controller that takes SelectItemsForPaymentRequest and yields
 * ClsSelectItemsForPaymentResponse, built by GuestAddressModule around a
 * GuestBasketSelectItemsUseCase. SelectItemsFactory takes this controller type as its first input.
 */
package app.payment.factory3;

import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;

import app.request.SelectItemsForPaymentRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.UseCaseController;

import guestaddress.GuestBasketSelectItemsUseCase;

import javax.inject.Provider;

public final class SelectItemsRequestFactory implements Factory<UseCaseController<SelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse>> {
    private final GuestAddressModule module;
    private final Provider<GuestBasketSelectItemsUseCase> useCaseProvider;

    public SelectItemsRequestFactory(GuestAddressModule module, Provider<GuestBasketSelectItemsUseCase> useCaseProvider) {
        super();
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    public static SelectItemsRequestFactory create(GuestAddressModule module, Provider<GuestBasketSelectItemsUseCase> useCaseProvider) {
        return new SelectItemsRequestFactory(module, useCaseProvider);
    }

    public static UseCaseController<SelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse> provide(GuestAddressModule module, GuestBasketSelectItemsUseCase useCase) {
        // Preconditions.checkNotNull throws a NullPointerException if provideSelectItemsDataSource
        // returns null.
        return Preconditions.checkNotNull(module.provideSelectItemsDataSource(useCase));
    }

    @Override
    public UseCaseController<SelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse> get() {
        // Requests a use case from its provider on every call, so whether the use case is reused
        // depends on how that provider is bound.
        return SelectItemsRequestFactory.provide(this.module, this.useCaseProvider.get());
    }
}
