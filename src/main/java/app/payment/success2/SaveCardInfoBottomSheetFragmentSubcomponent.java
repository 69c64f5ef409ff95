/*
 * Declares the Dagger Android injector for SaveCardInfoBottomSheetFragment, along with a nested
 * AndroidInjector.Factory that builds it per fragment instance.
 */
package app.payment.success2;

import com.v2.payment.success.savecard.bottomsheet.info.SaveCardInfoBottomSheetFragment;
import dagger.android.AndroidInjector;

public interface SaveCardInfoBottomSheetFragmentSubcomponent extends AndroidInjector<SaveCardInfoBottomSheetFragment> {

    public interface SaveCardInfoBottomSheetFragmentSubcomponentBuilder extends AndroidInjector.Factory<SaveCardInfoBottomSheetFragment> {
    }
}
