/*
 * Writes dependencies straight into PersonalInfoFragment fields: the BirthDatePickerHelper into
 * datePickerHelper and the view model factory into vmFactory.
 */
package app.personalinfo;

import com.v2.ui.profile.info.personalinfo.PersonalInfoFragment;

import app.BirthDatePickerHelper;
import app.SingleVMViewModelFactory;

public final class PersonalInfoMembersInjector {
  public static void injectPresenter(PersonalInfoFragment instance,
      BirthDatePickerHelper presenter) {
    instance.datePickerHelper = presenter;
  }

  public static void injectNavigator(PersonalInfoFragment instance,
      SingleVMViewModelFactory<PersonalInfoViewModel> navigator) {
    instance.vmFactory = navigator;
  }
}
