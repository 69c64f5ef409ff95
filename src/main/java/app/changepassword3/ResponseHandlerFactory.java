/*
 * Creates the UseCaseController that takes ChangePasswordRequest inputs and yields
 * ClsResponseBaseWithResult results, by passing a ChangePasswordRemoteSource to the module's
 * createChangePasswordResource. The error, loading and response LiveData factories in this package
 * each take a provider of this same controller type and derive their streams from it.
 */
package app.changepassword3;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;

import app.state.provider.ChangePasswordRemoteSource;

import app.state.provider.ChangePasswordRequest;

import datasource.UseCaseController;

public final class ResponseHandlerFactory implements dagger.internal.Factory<UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>> {
  private final ChangePasswordModule module;

  private final javax.inject.Provider<ChangePasswordRemoteSource> dataSourceProvider;

  public ResponseHandlerFactory(ChangePasswordModule module,
      javax.inject.Provider<ChangePasswordRemoteSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ResponseHandlerFactory create(ChangePasswordModule module,
      javax.inject.Provider<ChangePasswordRemoteSource> dataSourceProvider) {
    return new ResponseHandlerFactory(module, dataSourceProvider);
  }

  public static UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult> provideResponseHandler(
      ChangePasswordModule module, ChangePasswordRemoteSource dataSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createChangePasswordResource(dataSource));
  }

  @Override
  public UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult> get() {
    // The remote source is resolved on each call and a new module call follows; a null controller
    // throws NullPointerException.
    return provideResponseHandler(module, dataSourceProvider.get());
  }
}
