/*
 * Declares the Dagger Android injector for SaveCardDialogContentFragment, plus the nested
 * AndroidInjector.Factory that creates it for a given fragment instance.
 */
package app.payment.success2;

import com.v2.payment.success.savecard.bottomsheet.SaveCardDialogContentFragment;
import dagger.android.AndroidInjector;

public interface SaveCardDialogContentFragmentSubcomponent extends AndroidInjector<SaveCardDialogContentFragment> {

    public interface SaveCardDialogContentFragmentSubcomponentBuilder extends AndroidInjector.Factory<SaveCardDialogContentFragment> {
    }
}
