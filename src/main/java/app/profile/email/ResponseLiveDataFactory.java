/*
 * Combines a change-email UseCaseController and a ChangeEmailResultMapper into a
 * ContentStream<ChangeEmailResult> through ChangeEmailModule.provideChangeEmailResult. The
 * controller, typed on ChangeUserEmailRequest and ClsResponseBaseWithResult, is the type
 * ApiCallFactory produces, so this factory comes after that one. Both inputs are resolved on each
 * get() and passed together to the module.
 */
package app.profile.email;

import app.changeemail.ChangeEmailResult;
import app.changeemail.ChangeEmailResultMapper;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import datasource.ContentStream;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.email.ChangeUserEmailRequest;

public final class ResponseLiveDataFactory implements Factory<ContentStream<ChangeEmailResult>> {
  private final ChangeEmailModule module;

  /**
   * Supplies the controller of the same type ApiCallFactory produces.
   */
  private final Provider<UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult>> responseProvider;

  private final Provider<ChangeEmailResultMapper> settingsProvider;

  public ResponseLiveDataFactory(ChangeEmailModule module,
      Provider<UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult>> responseProvider,
      Provider<ChangeEmailResultMapper> settingsProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ResponseLiveDataFactory create(ChangeEmailModule module,
      Provider<UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult>> responseProvider,
      Provider<ChangeEmailResultMapper> settingsProvider) {
    return new ResponseLiveDataFactory(module, responseProvider, settingsProvider);
  }

  public static ContentStream<ChangeEmailResult> proxyLiveData(ChangeEmailModule instance,
      UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult> response,
      ChangeEmailResultMapper settings) {
    // A null stream from the module causes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeEmailResult(response, settings));
  }

  @Override
  public ContentStream<ChangeEmailResult> get() {
    // Arguments are evaluated left to right, so on each call the controller is resolved before the
    // mapper.
    return proxyLiveData(module, responseProvider.get(), settingsProvider.get());
  }
}
