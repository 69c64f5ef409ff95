/*
 * Supplies a MutableContent of ClsSelectItemsForPaymentResponse that GuestAddressModule builds
 * from two controllers. One controller takes SelectItemsForPaymentRequest and the other takes
 * AddItemsUseCase.AddItemsRequestParams, and both produce the response type the content holds.
 * Each get() fetches both controllers from their providers and passes them, with the stored
 * module, to provide.
 */
package app.payment.factory3;

import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;

import app.request.SelectItemsForPaymentRequest;

import buynow.AddItemsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.MutableContent;
import datasource.UseCaseController;

import javax.inject.Provider;

public final class SelectItemsFactory implements Factory<MutableContent<ClsSelectItemsForPaymentResponse>> {
    private final GuestAddressModule module;
    /**
     * Its type matches the controller that SelectItemsRequestFactory produces.
     */
    private final Provider<UseCaseController<SelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse>> selectItemsControllerProvider;
    private final Provider<UseCaseController<AddItemsUseCase.AddItemsRequestParams, ClsSelectItemsForPaymentResponse>> addItemsControllerProvider;

    public SelectItemsFactory(GuestAddressModule module, Provider<UseCaseController<SelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse>> selectItemsControllerProvider, Provider<UseCaseController<AddItemsUseCase.AddItemsRequestParams, ClsSelectItemsForPaymentResponse>> addItemsControllerProvider) {
        super();
        this.module = module;
        this.selectItemsControllerProvider = selectItemsControllerProvider;
        this.addItemsControllerProvider = addItemsControllerProvider;
    }

    public static SelectItemsFactory create(GuestAddressModule module, Provider<UseCaseController<SelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse>> selectItemsControllerProvider, Provider<UseCaseController<AddItemsUseCase.AddItemsRequestParams, ClsSelectItemsForPaymentResponse>> addItemsControllerProvider) {
        return new SelectItemsFactory(module, selectItemsControllerProvider, addItemsControllerProvider);
    }

    /**
     * The two controllers differ only in request type, so the compiler rejects passing them in
     * swapped order. A null from the module makes checkNotNull throw a NullPointerException.
     */
    public static MutableContent<ClsSelectItemsForPaymentResponse> provide(GuestAddressModule module, UseCaseController<SelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse> selectItemsController, UseCaseController<AddItemsUseCase.AddItemsRequestParams, ClsSelectItemsForPaymentResponse> addItemsController) {
        return Preconditions.checkNotNull(module.provideSelectItemsResponseEvent(selectItemsController, addItemsController));
    }

    @Override
    public MutableContent<ClsSelectItemsForPaymentResponse> get() {
        // The select-items provider is queried before the add-items provider on every call.
        return SelectItemsFactory.provide(this.module, this.selectItemsControllerProvider.get(), this.addItemsControllerProvider.get());
    }
}
