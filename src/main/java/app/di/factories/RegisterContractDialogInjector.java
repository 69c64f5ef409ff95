/*
 * Dagger Android member injector for RegisterContractDialogFragment, with a nested Builder that
 * serves as its AndroidInjector.Factory.
 */
package app.di.factories;

import com.v2.auth.info.RegisterContractDialogFragment;

import dagger.android.AndroidInjector;

public interface RegisterContractDialogInjector extends AndroidInjector<RegisterContractDialogFragment> {

    interface Builder extends AndroidInjector.Factory<RegisterContractDialogFragment> {
    }

}
