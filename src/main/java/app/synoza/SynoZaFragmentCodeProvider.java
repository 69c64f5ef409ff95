/*
 * Supplies an Integer taken from the module's getTitleResId for the current SynoZaFragment.
 */
package app.synoza;

import com.v2.synoza.view.SynoZaFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynoZaFragmentCodeProvider implements Factory<Integer> {

  private final SynoZaModule synoZaModule;

  /**
   * Resolved on every get(), so the value follows whichever fragment this provider returns at that
   * moment.
   */
  private final Provider<SynoZaFragment> fragmentProvider;

  public SynoZaFragmentCodeProvider(SynoZaModule synoZaModule,
      Provider<SynoZaFragment> fragmentProvider) {
    this.synoZaModule = synoZaModule;
    this.fragmentProvider = fragmentProvider;
  }

  public static SynoZaFragmentCodeProvider create(SynoZaModule synoZaModule,
      Provider<SynoZaFragment> fragmentProvider) {
    return new SynoZaFragmentCodeProvider(synoZaModule, fragmentProvider);
  }

  /**
   * Returns a primitive int, so no null check is needed. get() autoboxes the value to the Integer
   * the Factory type requires.
   */
  public static int newInstance(SynoZaModule synoZaModule, SynoZaFragment fragment) {
    return synoZaModule.getTitleResId(fragment);
  }

  @Override
  public Integer get() {
    return newInstance(synoZaModule, fragmentProvider.get());
  }

}
