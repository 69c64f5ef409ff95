/*
 * Declares the Dagger Android injector for SaveCardVerifyFragment, with a nested
 * AndroidInjector.Factory that creates it per fragment.
 */
package app.payment.success2;

import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment;
import dagger.android.AndroidInjector;

public interface SaveCardVerifyFragmentSubcomponent extends AndroidInjector<SaveCardVerifyFragment> {

    public interface SaveCardVerifyFragmentSubcomponentBuilder extends AndroidInjector.Factory<SaveCardVerifyFragment> {
    }
}
