/*
 * Dagger Android injector contract for GuestOrderTrackingDetailFragment, with a nested factory
 * type that creates the injector for each fragment it is handed.
 */
package app.guestorder.di;

import com.v2.auth.guestordertrack.ui.GuestOrderTrackingDetailFragment;
import dagger.android.AndroidInjector;

public interface GuestOrderTrackingDetailSubcomponent extends AndroidInjector<GuestOrderTrackingDetailFragment> {

  interface GuestOrderTrackingDetailSubcomponentBuilder extends AndroidInjector.Factory<GuestOrderTrackingDetailFragment> {}
}
