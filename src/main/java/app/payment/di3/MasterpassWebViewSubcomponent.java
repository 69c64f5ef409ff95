/*
 * Dagger subcomponent that fills the dependencies of a MasterpassWebViewFragment through the
 * inherited inject method.
 */
package app.payment.di3;

import com.v2.payment.v2.paymentcontroller.masterpass.MasterpassWebViewFragment;

import dagger.android.AndroidInjector;

public interface MasterpassWebViewSubcomponent extends AndroidInjector<MasterpassWebViewFragment> {
    /**
     * create takes the fragment instance to be injected.
     */
    public interface Builder extends AndroidInjector.Factory<MasterpassWebViewFragment> {
    }
}
