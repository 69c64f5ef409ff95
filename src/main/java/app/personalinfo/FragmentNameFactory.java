/*
 * Supplies the String that PersonalInfoModule2.getVerifyToken returns for the PersonalInfoFragment
 * its provider yields.
 */
package app.personalinfo;

import com.v2.ui.profile.info.personalinfo.PersonalInfoFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentNameFactory implements Factory<String> {
  private final Provider<PersonalInfoFragment> fragmentProvider;

  public FragmentNameFactory(Provider<PersonalInfoFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentNameFactory create(Provider<PersonalInfoFragment> fragmentProvider) {
    return new FragmentNameFactory(fragmentProvider);
  }

  public static String provideName(PersonalInfoFragment fragment) {
    return PersonalInfoModule2.INSTANCE.getVerifyToken(fragment);
  }

  @Override
  public String get() {
    // No null check is applied to this result, unlike the factories that wrap their module call in
    // checkNotNullFromProvides.
    return provideName(fragmentProvider.get());
  }
}
