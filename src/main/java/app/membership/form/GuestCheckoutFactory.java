package app.membership.form;

import account.state.AddressField;

import app.di.address.LocationSelectionViewModel;

import gz.d_2;

import o00.a_2;

/**
 * Supplies an AddressFormState from the location selection, address field, delivery phone holder
 * and contract dialog handler. The field names here differ from their types, so go by the type.
 */
public final class GuestCheckoutFactory implements d_2<AddressFormState>
{
    private final a_2<LocationSelectionViewModel> residenceSelectionLiveDataHolder;
    
    private final a_2<AddressField> addressLiveDataHolder;
    
    private final a_2<DeliveryPhoneLiveDataHolder> deliveryPhoneLiveDataHolder;
    
    private final a_2<KvvkContractDialogHandler> kvvkContractDialogHandler;
    
    public GuestCheckoutFactory(final a_2<LocationSelectionViewModel> residenceSelectionLiveDataHolder, final a_2<AddressField> addressLiveDataHolder, final a_2<DeliveryPhoneLiveDataHolder> deliveryPhoneLiveDataHolder, final a_2<KvvkContractDialogHandler> kvvkContractDialogHandler) {
        this.residenceSelectionLiveDataHolder = residenceSelectionLiveDataHolder;
        this.addressLiveDataHolder = addressLiveDataHolder;
        this.deliveryPhoneLiveDataHolder = deliveryPhoneLiveDataHolder;
        this.kvvkContractDialogHandler = kvvkContractDialogHandler;
    }
    
    public static GuestCheckoutFactory create(final a_2<LocationSelectionViewModel> provider, final a_2<AddressField> provider2, final a_2<DeliveryPhoneLiveDataHolder> provider3, final a_2<KvvkContractDialogHandler> provider4) {
        return new GuestCheckoutFactory(provider, provider2, provider3, provider4);
    }
    
    public static AddressFormState provideInstance(final LocationSelectionViewModel locationSelectionViewModel, final AddressField addressField, final DeliveryPhoneLiveDataHolder deliveryPhoneLiveDataHolder, final KvvkContractDialogHandler kvvkContractDialogHandler) {
        return new AddressFormState(locationSelectionViewModel, addressField, deliveryPhoneLiveDataHolder, kvvkContractDialogHandler);
    }
    
    @Override
    public AddressFormState get() {
        // Every dependency is resolved on each call, so the state gets whatever instances the
        // providers hand out at that moment.
        return provideInstance(this.residenceSelectionLiveDataHolder.get(), this.addressLiveDataHolder.get(), this.deliveryPhoneLiveDataHolder.get(), this.kvvkContractDialogHandler.get());
    }
}
