/*
 * Supplies the update-personal-info controller, taking UpdateUserInfoData and answering
 * ClsResponseBaseWithResult. It does so by passing the UpdatePersonalInfoUseCase from its one
 * provider to PersonalInfoUseCaseModule.provideUpdateCall.
 */
package app.personalinfo;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import datasource.UseCaseController;

public final class BaseResponseCallFactory implements Factory<UseCaseController<UpdateUserInfoData, ClsResponseBaseWithResult>> {
  private final Provider<UpdatePersonalInfoUseCase> sourceProvider;

  public BaseResponseCallFactory(Provider<UpdatePersonalInfoUseCase> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static BaseResponseCallFactory create(Provider<UpdatePersonalInfoUseCase> sourceProvider) {
    return new BaseResponseCallFactory(sourceProvider);
  }

  public static UseCaseController<UpdateUserInfoData, ClsResponseBaseWithResult> provideCall(
      UpdatePersonalInfoUseCase source) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null controller.
    return Preconditions.checkNotNullFromProvides(PersonalInfoUseCaseModule.INSTANCE.provideUpdateCall(source));
  }

  @Override
  public UseCaseController<UpdateUserInfoData, ClsResponseBaseWithResult> get() {
    return provideCall(sourceProvider.get());
  }
}
