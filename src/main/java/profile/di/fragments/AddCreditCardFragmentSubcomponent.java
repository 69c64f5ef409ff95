/*
 * Injector contract for AddCreditCardFragment, with a nested Builder acting as the AndroidInjector
 * factory for that fragment.
 */
package profile.di.fragments;

import com.v2.ui.profile.savedcards.view.AddCreditCardFragment;

import dagger.android.AndroidInjector;

public interface AddCreditCardFragmentSubcomponent extends AndroidInjector<AddCreditCardFragment> {

    public interface Builder extends AndroidInjector.Factory<AddCreditCardFragment> { }
}
