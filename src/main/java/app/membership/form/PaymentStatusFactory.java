/*
 * Builds an EmailLiveDataHolder as a Dagger factory from three values: the email string live data,
 * the logged-in Boolean live data and a string FieldState. get() resolves the three providers in
 * that order and delegates to provideInstance, which constructs a new holder on each call.
 */
package app.membership.form;

import androidx.lifecycle.MutableLiveData;

import app.config.FieldState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentStatusFactory implements Factory<EmailLiveDataHolder>
{
    private final Provider<MutableLiveData<String>> email;
    
    private final Provider<MutableLiveData<Boolean>> loggedIn;
    
    /**
     * Despite its name, this supplies a FieldState<String>, which is passed as the holder's third
     * argument.
     */
    private final Provider<FieldState<String>> emailValidatorController;
    
    public PaymentStatusFactory(final Provider<MutableLiveData<String>> email, final Provider<MutableLiveData<Boolean>> loggedIn, final Provider<FieldState<String>> emailValidatorController) {
        this.email = email;
        this.loggedIn = loggedIn;
        this.emailValidatorController = emailValidatorController;
    }
    
    public static PaymentStatusFactory create(final Provider<MutableLiveData<String>> provider, final Provider<MutableLiveData<Boolean>> provider2, final Provider<FieldState<String>> provider3) {
        return new PaymentStatusFactory(provider, provider2, provider3);
    }
    
    /**
     * The two live data parameters differ in element type, so swapping email and loggedIn would
     * not compile; only their position in the constructor call matters.
     */
    public static EmailLiveDataHolder provideInstance(final MutableLiveData<String> email, final MutableLiveData<Boolean> loggedIn, final FieldState<String> fieldState) {
        return new EmailLiveDataHolder(email, loggedIn, fieldState);
    }
    
    @Override
    public EmailLiveDataHolder get() {
        return provideInstance(this.email.get(), this.loggedIn.get(), this.emailValidatorController.get());
    }
}
