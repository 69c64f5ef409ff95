/*
 * Supplies a ContentStream of String that GuestAddressModule derives from the controller for
 * creating or updating a guest address. The module is held directly and reused on every call,
 * while the controller is requested from its provider each time get() runs.
 */
package app.payment.factory3;

import com.v2.payment.guest.model.GuestCreateOrUpdateAddressResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.ContentStream;
import datasource.UseCaseController;

import guestaddress.GuestCreateOrUpdateAddressUseCaseRequest;

import javax.inject.Provider;

public final class AddressResponseMessageFactory implements Factory<ContentStream<String>> {
    private final GuestAddressModule module;
    private final Provider<UseCaseController<GuestCreateOrUpdateAddressUseCaseRequest, GuestCreateOrUpdateAddressResponse>> controllerProvider;

    public AddressResponseMessageFactory(GuestAddressModule module, Provider<UseCaseController<GuestCreateOrUpdateAddressUseCaseRequest, GuestCreateOrUpdateAddressResponse>> controllerProvider) {
        super();
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static AddressResponseMessageFactory create(GuestAddressModule module, Provider<UseCaseController<GuestCreateOrUpdateAddressUseCaseRequest, GuestCreateOrUpdateAddressResponse>> controllerProvider) {
        return new AddressResponseMessageFactory(module, controllerProvider);
    }

    public static ContentStream<String> provide(GuestAddressModule module, UseCaseController<GuestCreateOrUpdateAddressUseCaseRequest, GuestCreateOrUpdateAddressResponse> controller) {
        // Preconditions.checkNotNull throws a NullPointerException if the module returns null, so
        // callers never receive a null stream.
        return Preconditions.checkNotNull(module.provideCreateOrUpdateErrorMessage(controller));
    }

    @Override
    public ContentStream<String> get() {
        // Fetches a controller from the provider on each call and passes it, with the stored
        // module, to provide.
        return AddressResponseMessageFactory.provide(this.module, this.controllerProvider.get());
    }
}
