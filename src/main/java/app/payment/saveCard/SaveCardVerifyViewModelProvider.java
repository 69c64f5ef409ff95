/*
 * Builds SaveCardVerifyViewModel in two steps. createFromDependencies passes nine values to the
 * constructor: the repository, the AppConfig and seven observable inputs. get() then adds a
 * NavigationManager through Injector.injectNavigationManager after construction. Calling
 * createFromDependencies directly therefore yields a view model without its NavigationManager.
 */
package app.payment.saveCard;

import androidx.lifecycle.LiveData;
import app.NavigationManager;
import app.base.Injector;
import app.checkout.SaveCardError;
import app.config.FieldState;
import app.config.features.AppConfig;
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase;
import datasource.ContentStream;

public final class SaveCardVerifyViewModelProvider implements dagger.internal.Factory<SaveCardVerifyViewModel> {
  /**
   * Supplies the SaveCardVerifyRepository, the constructor's first argument.
   */
  private final javax.inject.Provider<SaveCardVerifyRepository> stateProvider;

  /**
   * Supplies the AppConfig, despite the field name.
   */
  private final javax.inject.Provider<AppConfig> paymentProvider;

  /**
   * Supplies the stream of SendOtpUseCase.SendOtpUseCaseResponse results.
   */
  private final javax.inject.Provider<ContentStream<SendOtpUseCase.SendOtpUseCaseResponse>> sendOtpResultProvider;

  /**
   * Supplies the FieldState<String> passed as the message argument.
   */
  private final javax.inject.Provider<FieldState<String>> messageProvider;

  /**
   * Supplies a ContentStream<String> passed as the phone argument. errorProvider has the same
   * type, so the two can be swapped without a compile error.
   */
  private final javax.inject.Provider<ContentStream<String>> phoneProvider;

  /**
   * visibleProvider and enabledProvider share the LiveData<Boolean> type. Only their position in
   * the constructor call tells them apart.
   */
  private final javax.inject.Provider<LiveData<Boolean>> visibleProvider;

  private final javax.inject.Provider<LiveData<Boolean>> enabledProvider;

  private final javax.inject.Provider<ContentStream<String>> errorProvider;

  /**
   * Supplies the ContentStream<SaveCardError> passed as the last constructor argument, named
   * finish.
   */
  private final javax.inject.Provider<ContentStream<SaveCardError>> finishProvider;

  /**
   * Supplies the NavigationManager, which is used only after construction and never reaches the
   * constructor.
   */
  private final javax.inject.Provider<NavigationManager> injectorProvider;

  public SaveCardVerifyViewModelProvider(javax.inject.Provider<SaveCardVerifyRepository> stateProvider,
      javax.inject.Provider<AppConfig> paymentProvider,
      javax.inject.Provider<ContentStream<SendOtpUseCase.SendOtpUseCaseResponse>> sendOtpResultProvider,
      javax.inject.Provider<FieldState<String>> messageProvider, javax.inject.Provider<ContentStream<String>> phoneProvider,
      javax.inject.Provider<LiveData<Boolean>> visibleProvider, javax.inject.Provider<LiveData<Boolean>> enabledProvider,
      javax.inject.Provider<ContentStream<String>> errorProvider,
      javax.inject.Provider<ContentStream<SaveCardError>> finishProvider,
      javax.inject.Provider<NavigationManager> injectorProvider) {
    this.stateProvider = stateProvider;
    this.paymentProvider = paymentProvider;
    this.sendOtpResultProvider = sendOtpResultProvider;
    this.messageProvider = messageProvider;
    this.phoneProvider = phoneProvider;
    this.visibleProvider = visibleProvider;
    this.enabledProvider = enabledProvider;
    this.errorProvider = errorProvider;
    this.finishProvider = finishProvider;
    this.injectorProvider = injectorProvider;
  }

  public static SaveCardVerifyViewModelProvider create(
      javax.inject.Provider<SaveCardVerifyRepository> stateProvider,
      javax.inject.Provider<AppConfig> paymentProvider,
      javax.inject.Provider<ContentStream<SendOtpUseCase.SendOtpUseCaseResponse>> sendOtpResultProvider,
      javax.inject.Provider<FieldState<String>> messageProvider, javax.inject.Provider<ContentStream<String>> phoneProvider,
      javax.inject.Provider<LiveData<Boolean>> visibleProvider, javax.inject.Provider<LiveData<Boolean>> enabledProvider,
      javax.inject.Provider<ContentStream<String>> errorProvider,
      javax.inject.Provider<ContentStream<SaveCardError>> finishProvider,
      javax.inject.Provider<NavigationManager> injectorProvider) {
    return new SaveCardVerifyViewModelProvider(stateProvider, paymentProvider, sendOtpResultProvider, messageProvider, phoneProvider, visibleProvider, enabledProvider, errorProvider, finishProvider, injectorProvider);
  }

  /**
   * Argument order is the only safeguard for the same-typed pairs. Phone comes before error, and
   * visible comes before enabled. Exchanging either pair would still compile but would feed the
   * wrong stream.
   */
  public static SaveCardVerifyViewModel createFromDependencies(
      SaveCardVerifyRepository state, AppConfig payment,
      ContentStream<SendOtpUseCase.SendOtpUseCaseResponse> sendOtpResult,
      FieldState<String> message, ContentStream<String> phone, LiveData<Boolean> visible,
      LiveData<Boolean> enabled, ContentStream<String> error, ContentStream<SaveCardError> finish) {
    return new SaveCardVerifyViewModel(state, payment, sendOtpResult, message, phone, visible, enabled, error, finish);
  }

  @Override
  public SaveCardVerifyViewModel get() {
    // Each provider is read once per call, in constructor order. A new view model is built every
    // time.
    SaveCardVerifyViewModel instance = createFromDependencies(stateProvider.get(), paymentProvider.get(), sendOtpResultProvider.get(), messageProvider.get(), phoneProvider.get(), visibleProvider.get(), enabledProvider.get(), errorProvider.get(), finishProvider.get());
    // The NavigationManager is set through a separate injector after construction, which is why it
    // is missing from createFromDependencies.
    Injector.injectNavigationManager(instance, injectorProvider.get());
    return instance;
  }
}
