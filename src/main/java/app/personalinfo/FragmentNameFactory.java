package app.personalinfo;

import com.v2.ui.profile.info.personalinfo.PersonalInfoFragment;

import gz.d_2;

import o00.a_2;

/**
 * Despite the name, the String comes from PersonalInfoModule2.getVerifyToken applied to the
 * fragment, and it is read anew on each get().
 */
public final class FragmentNameFactory implements d_2<String> {
  private final a_2<PersonalInfoFragment> fragmentProvider;

  public FragmentNameFactory(a_2<PersonalInfoFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentNameFactory create(a_2<PersonalInfoFragment> fragmentProvider) {
    return new FragmentNameFactory(fragmentProvider);
  }

  public static String provideName(PersonalInfoFragment fragment) {
    return PersonalInfoModule2.INSTANCE.getVerifyToken(fragment);
  }

  @Override
  public String get() {
    return provideName(fragmentProvider.get());
  }
}
