/*
 * Builds an AddressFormState as a Dagger factory from four dependencies. The component keeps one
 * GuestCheckoutFactory made by create(). Each get() resolves the location selection view model,
 * the address field, the delivery phone holder and the Kvvk contract dialog handler from their
 * providers, in that order, and passes them to provideInstance. provideInstance is where the
 * AddressFormState constructor is called, so a change to that constructor must be mirrored here.
 * Calls share no state other than the four providers.
 */
package app.membership.form;

import account.state.AddressField;

import app.di.address.LocationSelectionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestCheckoutFactory implements Factory<AddressFormState>
{
    /**
     * Despite its name, this holds a provider of LocationSelectionViewModel, which feeds the first
     * constructor argument.
     */
    private final Provider<LocationSelectionViewModel> residenceSelectionLiveDataHolder;
    
    private final Provider<AddressField> addressLiveDataHolder;
    
    private final Provider<DeliveryPhoneLiveDataHolder> deliveryPhoneLiveDataHolder;
    
    private final Provider<KvvkContractDialogHandler> kvvkContractDialogHandler;
    
    public GuestCheckoutFactory(final Provider<LocationSelectionViewModel> residenceSelectionLiveDataHolder, final Provider<AddressField> addressLiveDataHolder, final Provider<DeliveryPhoneLiveDataHolder> deliveryPhoneLiveDataHolder, final Provider<KvvkContractDialogHandler> kvvkContractDialogHandler) {
        this.residenceSelectionLiveDataHolder = residenceSelectionLiveDataHolder;
        this.addressLiveDataHolder = addressLiveDataHolder;
        this.deliveryPhoneLiveDataHolder = deliveryPhoneLiveDataHolder;
        this.kvvkContractDialogHandler = kvvkContractDialogHandler;
    }
    
    public static GuestCheckoutFactory create(final Provider<LocationSelectionViewModel> provider, final Provider<AddressField> provider2, final Provider<DeliveryPhoneLiveDataHolder> provider3, final Provider<KvvkContractDialogHandler> provider4) {
        return new GuestCheckoutFactory(provider, provider2, provider3, provider4);
    }
    
    public static AddressFormState provideInstance(final LocationSelectionViewModel locationSelectionViewModel, final AddressField addressField, final DeliveryPhoneLiveDataHolder deliveryPhoneLiveDataHolder, final KvvkContractDialogHandler kvvkContractDialogHandler) {
        return new AddressFormState(locationSelectionViewModel, addressField, deliveryPhoneLiveDataHolder, kvvkContractDialogHandler);
    }
    
    /**
     * Each call constructs a new AddressFormState; whether its four dependencies are new or shared
     * depends on how their providers are bound.
     */
    @Override
    public AddressFormState get() {
        return provideInstance(this.residenceSelectionLiveDataHolder.get(), this.addressLiveDataHolder.get(), this.deliveryPhoneLiveDataHolder.get(), this.kvvkContractDialogHandler.get());
    }
}
