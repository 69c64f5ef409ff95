/*
 * Declares the Dagger Android injector for SaveCardPhoneFragment, with a nested
 * AndroidInjector.Factory that creates it per fragment.
 */
package app.payment.success2;

import com.v2.payment.success.savecard.bottomsheet.phone.SaveCardPhoneFragment;
import dagger.android.AndroidInjector;

public interface SaveCardPhoneFragmentSubcomponent extends AndroidInjector<SaveCardPhoneFragment> {

    public interface SaveCardPhoneFragmentSubcomponentBuilder extends AndroidInjector.Factory<SaveCardPhoneFragment> {
    }
}
