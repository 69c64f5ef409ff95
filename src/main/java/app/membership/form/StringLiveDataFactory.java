package app.membership.form;

import androidx.lifecycle.y_2;

import app.config.FieldState;

import gz.d_2;

import o00.a_2;

/**
 * Supplies a DeliveryPhoneLiveDataHolder pairing the phone value with its FieldState. A new holder
 * is made on each get().
 */
public final class StringLiveDataFactory implements d_2<DeliveryPhoneLiveDataHolder>
{
    private final a_2<y_2<String>> phone;
    
    private final a_2<FieldState<String>> phoneValidatorController;
    
    public StringLiveDataFactory(final a_2<y_2<String>> phone, final a_2<FieldState<String>> phoneValidatorController) {
        this.phone = phone;
        this.phoneValidatorController = phoneValidatorController;
    }
    
    public static StringLiveDataFactory create(final a_2<y_2<String>> provider, final a_2<FieldState<String>> provider2) {
        return new StringLiveDataFactory(provider, provider2);
    }
    
    /**
     * Value first, then field state, matching the holder's constructor.
     */
    public static DeliveryPhoneLiveDataHolder provideInstance(final y_2<String> phone, final FieldState<String> fieldState) {
        return new DeliveryPhoneLiveDataHolder(phone, fieldState);
    }
    
    @Override
    public DeliveryPhoneLiveDataHolder get() {
        return provideInstance(this.phone.get(), this.phoneValidatorController.get());
    }
}
