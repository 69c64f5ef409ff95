/*
 * Dagger Android injector contract for GuestOrderTrackingLoginFragment, with a nested factory type
 * that creates the injector for each fragment instance.
 */
package app.guestorder.di;

import com.v2.auth.guestordertrack.ui.GuestOrderTrackingLoginFragment;
import dagger.android.AndroidInjector;

public interface GuestOrderTrackingLoginSubcomponent extends AndroidInjector<GuestOrderTrackingLoginFragment> {

  interface GuestOrderTrackingLoginSubcomponentBuilder extends AndroidInjector.Factory<GuestOrderTrackingLoginFragment> {}
}
