/*
 * Builds a DeliveryPhoneLiveDataHolder from a phone string live data and a string FieldState as a
 * Dagger factory. get() resolves both providers, phone first, and provideInstance constructs a new
 * holder from them on every call.
 */
package app.membership.form;

import androidx.lifecycle.MutableLiveData;

import app.config.FieldState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringLiveDataFactory implements Factory<DeliveryPhoneLiveDataHolder>
{
    private final Provider<MutableLiveData<String>> phone;
    
    /**
     * Supplies the FieldState<String> that becomes the holder's second constructor argument.
     */
    private final Provider<FieldState<String>> phoneValidatorController;
    
    public StringLiveDataFactory(final Provider<MutableLiveData<String>> phone, final Provider<FieldState<String>> phoneValidatorController) {
        this.phone = phone;
        this.phoneValidatorController = phoneValidatorController;
    }
    
    public static StringLiveDataFactory create(final Provider<MutableLiveData<String>> provider, final Provider<FieldState<String>> provider2) {
        return new StringLiveDataFactory(provider, provider2);
    }
    
    public static DeliveryPhoneLiveDataHolder provideInstance(final MutableLiveData<String> phone, final FieldState<String> fieldState) {
        return new DeliveryPhoneLiveDataHolder(phone, fieldState);
    }
    
    @Override
    public DeliveryPhoneLiveDataHolder get() {
        return provideInstance(this.phone.get(), this.phoneValidatorController.get());
    }
}
