/*
 * Builds the PersonalInfoViewModel from nine providers through
 * PersonalInfoModule2.providePersonalInfoViewModel. The Boolean provider goes through unresolved.
 * The other eight are resolved on each get() and passed as values. The result is null-checked with
 * checkNotNullFromProvides. PersonalInfoFieldFactory wraps a Provider<PersonalInfoViewModel> into
 * the SingleVMViewModelFactory that the fragment receives.
 */
package app.personalinfo;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.obvevex.connection.responseclasses.ClsUserInfoResponse;

import kotlin.Unit;

import datasource.MutableContent;
import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.ContextResources;

public final class PersonalInfoViewModelFactory implements Factory<PersonalInfoViewModel> {
  /**
   * Never resolved in this class; only the module reads it.
   */
  private final Provider<Boolean> booleanProvider;

  private final Provider<UseCaseController<Unit, ClsUserInfoResponse>> userInfoProvider;

  private final Provider<UseCaseController<UpdateUserInfoData, ClsResponseBaseWithResult>> responseProvider;

  /**
   * Supplies the PersonalInfoFormValidator, passed fourth.
   */
  private final Provider<PersonalInfoFormValidator> storeProvider;

  /**
   * Supplies the PhoneNumberParser, passed fifth.
   */
  private final Provider<PhoneNumberParser> dataProvider;

  private final Provider<ContextResources> serviceProvider;

  /**
   * Has the same type as nameProvider, MutableContent<String>, so which stream lands where depends
   * only on position: this one is seventh and nameProvider is ninth.
   */
  private final Provider<MutableContent<String>> listProvider;

  private final Provider<UpdatePersonalInfoRule> presenterProvider;

  private final Provider<MutableContent<String>> nameProvider;

  public PersonalInfoViewModelFactory(Provider<Boolean> booleanProvider,
      Provider<UseCaseController<Unit, ClsUserInfoResponse>> userInfoProvider,
      Provider<UseCaseController<UpdateUserInfoData, ClsResponseBaseWithResult>> responseProvider,
      Provider<PersonalInfoFormValidator> storeProvider,
      Provider<PhoneNumberParser> dataProvider, Provider<ContextResources> serviceProvider,
      Provider<MutableContent<String>> listProvider,
      Provider<UpdatePersonalInfoRule> presenterProvider,
      Provider<MutableContent<String>> nameProvider) {
    this.booleanProvider = booleanProvider;
    this.userInfoProvider = userInfoProvider;
    this.responseProvider = responseProvider;
    this.storeProvider = storeProvider;
    this.dataProvider = dataProvider;
    this.serviceProvider = serviceProvider;
    this.listProvider = listProvider;
    this.presenterProvider = presenterProvider;
    this.nameProvider = nameProvider;
  }

  public static PersonalInfoViewModelFactory create(Provider<Boolean> booleanProvider,
      Provider<UseCaseController<Unit, ClsUserInfoResponse>> userInfoProvider,
      Provider<UseCaseController<UpdateUserInfoData, ClsResponseBaseWithResult>> responseProvider,
      Provider<PersonalInfoFormValidator> storeProvider,
      Provider<PhoneNumberParser> dataProvider, Provider<ContextResources> serviceProvider,
      Provider<MutableContent<String>> listProvider,
      Provider<UpdatePersonalInfoRule> presenterProvider,
      Provider<MutableContent<String>> nameProvider) {
    return new PersonalInfoViewModelFactory(booleanProvider, userInfoProvider, responseProvider, storeProvider, dataProvider, serviceProvider, listProvider, presenterProvider, nameProvider);
  }

  /**
   * Unlike the other static provide methods here, its first parameter is a Provider, so a direct
   * caller must pass a Boolean provider, not a plain boolean.
   */
  public static PersonalInfoViewModel provideViewModel(Provider<Boolean> booleanProvider,
      UseCaseController<Unit, ClsUserInfoResponse> userInfoController,
      UseCaseController<UpdateUserInfoData, ClsResponseBaseWithResult> responseController,
      PersonalInfoFormValidator store, PhoneNumberParser data, ContextResources resources,
      MutableContent<String> list, UpdatePersonalInfoRule presenter,
      MutableContent<String> name) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule2.INSTANCE.providePersonalInfoViewModel(booleanProvider, userInfoController, responseController, store, data, resources, list, presenter, name));
  }

  @Override
  public PersonalInfoViewModel get() {
    // The boolean is handed over as a provider so the module can read it lazily.
    return provideViewModel(booleanProvider, userInfoProvider.get(), responseProvider.get(), storeProvider.get(), dataProvider.get(), serviceProvider.get(), listProvider.get(), presenterProvider.get(), nameProvider.get());
  }
}
