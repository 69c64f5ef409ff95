/*
 * Builds ChangeUsernameRepository objects around a use-case controller that takes
 * ChangeUserNameParams and yields ChangeUserNameResponse. create wraps a Provider of that
 * controller, and each get() pulls a controller from it and passes it to createRequest.
 * createRequest is a plain constructor call and can be used directly when a controller is already
 * at hand.
 */
package app.di.changeusername;

import com.v2.ui.profile.userinfo.changeusername.model.ChangeUserNameResponse;

import app.profile.username.ChangeUserNameParams;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUsernameRequestFactory implements Factory<ChangeUsernameRepository> {
  private final Provider<UseCaseController<ChangeUserNameParams, ChangeUserNameResponse>> useCaseProvider;

  public ChangeUsernameRequestFactory(Provider<UseCaseController<ChangeUserNameParams, ChangeUserNameResponse>> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static ChangeUsernameRequestFactory create(
      Provider<UseCaseController<ChangeUserNameParams, ChangeUserNameResponse>> useCaseProvider) {
    return new ChangeUsernameRequestFactory(useCaseProvider);
  }

  public static ChangeUsernameRepository createRequest(
      UseCaseController<ChangeUserNameParams, ChangeUserNameResponse> useCase) {
    return new ChangeUsernameRepository(useCase);
  }

  @Override
  public ChangeUsernameRepository get() {
    // The provider is asked on every call and nothing is cached here, so each get() constructs a
    // new repository.
    return createRequest(useCaseProvider.get());
  }
}
