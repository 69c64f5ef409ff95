package app.address.di;

import com.v2.ui.profile.address.AddressFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressFragmentFlagProvider implements Factory<Boolean> {
  private final AddressModule module;

  private final Provider<AddressFragment> fragmentProvider;

  public AddressFragmentFlagProvider(AddressModule module,
      Provider<AddressFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static AddressFragmentFlagProvider create(AddressModule module,
      Provider<AddressFragment> fragmentProvider) {
    return new AddressFragmentFlagProvider(module, fragmentProvider);
  }

  /**
   * Returns a primitive boolean, so unlike the other providers nothing passes through Preconditions.checkNotNullFromProvides; get()
   * boxes it to Boolean. The fragment is asked again on each call.
   */
  public static boolean provideAddressFragmentFlag(AddressModule instance,
      AddressFragment fragment) {
    return instance.isEditMode(fragment);
  }

  @Override
  public Boolean get() {
    return provideAddressFragmentFlag(module, fragmentProvider.get());
  }
}
