/*
 * Dagger Android injector for AddressFragment, created per fragment through its nested Builder
 * factory.
 */
package profile.di.fragments;

import com.v2.ui.profile.address.AddressFragment;

import dagger.android.AndroidInjector;

public interface AddressFragmentSubcomponent extends AndroidInjector<AddressFragment> {
    public interface Builder extends AndroidInjector.Factory<AddressFragment> { }
}
