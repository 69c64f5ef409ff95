/*
 * Dagger Android injector for CreditCardsFragment, created through the nested Builder factory.
 */
package profile.di.fragments;

import com.v2.ui.profile.savedcards.view.CreditCardsFragment;

import dagger.android.AndroidInjector;

public interface CreditCardsFragmentSubcomponent extends AndroidInjector<CreditCardsFragment> {

    public interface Builder extends AndroidInjector.Factory<CreditCardsFragment> { }
}
