/*
 * Derives the GuestOrderTrackingResponse from a GuestOrderTrackingDetailFragment through
 * GuestOrderTrackingDetailModule.getOrderTrackingResponse.
 */
package app.guestorder.di;

import com.v2.auth.guestordertrack.ui.GuestOrderTrackingDetailFragment;
import com.v2.model.GuestOrderTracking;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GuestOrderTrackingResponseFactory implements Factory<GuestOrderTracking.GuestOrderTrackingResponse> {
  private final Provider<GuestOrderTrackingDetailFragment> fragmentProvider;

  public GuestOrderTrackingResponseFactory(Provider<GuestOrderTrackingDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GuestOrderTracking.GuestOrderTrackingResponse get() {
    // The fragment is fetched on each call, so the response reflects the fragment the provider
    // yields at that moment.
    return provideInstance(fragmentProvider.get());
  }

  public static GuestOrderTrackingResponseFactory create(
      Provider<GuestOrderTrackingDetailFragment> fragmentProvider) {
    return new GuestOrderTrackingResponseFactory(fragmentProvider);
  }

  public static GuestOrderTracking.GuestOrderTrackingResponse provideInstance(GuestOrderTrackingDetailFragment fragment) {
    // Throws a NullPointerException when the module finds no response, so the detail view model
    // never receives null.
    return Preconditions.checkNotNullFromProvides(GuestOrderTrackingDetailModule.INSTANCE.getOrderTrackingResponse(fragment));
  }
}
