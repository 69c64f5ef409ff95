/*
 * Declares the Dagger Android injector for SaveCardSuccessFragment, with a nested
 * AndroidInjector.Factory that creates it for each fragment instance.
 */
package app.payment.success2;

import com.v2.payment.success.savecard.bottomsheet.success.SaveCardSuccessFragment;
import dagger.android.AndroidInjector;

public interface SaveCardSuccessFragmentSubcomponent extends AndroidInjector<SaveCardSuccessFragment> {

    public interface SaveCardSuccessFragmentSubcomponentBuilder extends AndroidInjector.Factory<SaveCardSuccessFragment> {
    }
}
