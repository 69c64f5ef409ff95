/*
 * Builds an AddressNetworkResultEventObserver from the AddressFragment and a
 * PaymentAddressErrorEventSender via AddressModule.createNetworkResultEventObserver. get()
 * resolves the fragment, then the sender, on each call and delegates to the static method, which
 * throws on a null result. No observer is cached, so whether callers share one depends on the
 * component.
 */
package app.address.di;

import com.v2.ui.profile.address.AddressFragment;
import com.v2.ui.profile.address.AddressNetworkResultEventObserver;
import com.v2.ui.profile.address.analiytics.PaymentAddressErrorEventSender;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressNetworkResultEventObserver> {
  private final AddressModule module;

  private final Provider<AddressFragment> fragmentProvider;

  /**
   * The sender is requested only when get() runs.
   */
  private final Provider<PaymentAddressErrorEventSender> analyticsProvider;

  public AddressPresenterFactory(AddressModule module,
      Provider<AddressFragment> fragmentProvider,
      Provider<PaymentAddressErrorEventSender> analyticsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddressNetworkResultEventObserver get() {
    // Argument order follows the module method, fragment first and sender second. The two types
    // differ, so mixing up the providers cannot compile.
    return provideAddressPresenter(this.module, fragmentProvider.get(), analyticsProvider.get());
  }

  public static AddressPresenterFactory create(AddressModule module,
      Provider<AddressFragment> fragmentProvider,
      Provider<PaymentAddressErrorEventSender> analyticsProvider) {
    return new AddressPresenterFactory(module, fragmentProvider, analyticsProvider);
  }

  /**
   * Static, so callers holding the module, fragment and sender can skip the factory; the module's
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static AddressNetworkResultEventObserver provideAddressPresenter(AddressModule instance,
      AddressFragment fragment, PaymentAddressErrorEventSender analytics) {
    return Preconditions.checkNotNullFromProvides(instance.createNetworkResultEventObserver(fragment, analytics));
  }
}
