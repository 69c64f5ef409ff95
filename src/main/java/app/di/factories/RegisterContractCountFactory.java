/*
 * Dagger factory that yields an Integer by pulling the RegisterContractDialogFragment from its
 * provider in get() and passing it to provideCount, which asks
 * RegisterContractModule.INSTANCE.getFragmentStatus for the value.
 */
package app.di.factories;

import com.v2.auth.info.RegisterContractDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterContractCountFactory implements Factory<Integer> {
  private final Provider<RegisterContractDialogFragment> fragmentProvider;

  public RegisterContractCountFactory(Provider<RegisterContractDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideCount(fragmentProvider.get());
  }

  public static RegisterContractCountFactory create(
      Provider<RegisterContractDialogFragment> fragmentProvider) {
    return new RegisterContractCountFactory(fragmentProvider);
  }

  /**
   * The result is returned as an int and boxed to Integer by get().
   */
  public static int provideCount(RegisterContractDialogFragment fragment) {
    return RegisterContractModule.INSTANCE.getFragmentStatus(fragment);
  }
}
