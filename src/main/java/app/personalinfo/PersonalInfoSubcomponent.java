/*
 * Declares the injector for PersonalInfoFragment, with a nested Builder that creates it from a
 * fragment instance.
 */
package app.personalinfo;

import com.v2.ui.profile.info.personalinfo.PersonalInfoFragment;

import dagger.android.AndroidInjector;

public interface PersonalInfoSubcomponent extends AndroidInjector<PersonalInfoFragment> {
  public interface Builder extends AndroidInjector.Factory<PersonalInfoFragment> {
  }
}
