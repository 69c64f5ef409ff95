/*
 * Injector contract for SaveCreditCardFragment, created through its nested Builder, an
 * AndroidInjector factory for that fragment.
 */
package profile.di.fragments;

import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardFragment;

import dagger.android.AndroidInjector;

public interface SaveCreditCardFragmentSubcomponent extends AndroidInjector<SaveCreditCardFragment> {

    public interface Builder extends AndroidInjector.Factory<SaveCreditCardFragment> { }
}
