package app.payment.saveCard;

import androidx.lifecycle.LiveData;
import app.NavigationManager;
import app.base.Injector;
import app.checkout.SaveCardError;
import app.config.FieldState;
import app.config.features.GuestRegistrationSettings;
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase;
import datasource.ContentStream;

/**
 * Builds SaveCardVerifyViewModel from nine constructor inputs, then sets its NavigationManager by
 * field injection.
 */
public final class SaveCardVerifyViewModelProvider implements gz.d_2<SaveCardVerifyViewModel> {
  private final o00.a_2<SaveCardVerifyRepository> stateProvider;

  private final o00.a_2<GuestRegistrationSettings> paymentProvider;

  private final o00.a_2<ContentStream<SendOtpUseCase.SendOtpUseCaseResponse>> sendOtpResultProvider;

  private final o00.a_2<FieldState<String>> messageProvider;

  private final o00.a_2<ContentStream<String>> phoneProvider;

  private final o00.a_2<LiveData<Boolean>> visibleProvider;

  private final o00.a_2<LiveData<Boolean>> enabledProvider;

  private final o00.a_2<ContentStream<String>> errorProvider;

  private final o00.a_2<ContentStream<SaveCardError>> finishProvider;

  /**
   * Kept apart because NavigationManager is not a constructor argument. Only get() applies it,
   * through Injector.
   */
  private final o00.a_2<NavigationManager> injectorProvider;

  public SaveCardVerifyViewModelProvider(o00.a_2<SaveCardVerifyRepository> stateProvider,
      o00.a_2<GuestRegistrationSettings> paymentProvider,
      o00.a_2<ContentStream<SendOtpUseCase.SendOtpUseCaseResponse>> sendOtpResultProvider,
      o00.a_2<FieldState<String>> messageProvider, o00.a_2<ContentStream<String>> phoneProvider,
      o00.a_2<LiveData<Boolean>> visibleProvider, o00.a_2<LiveData<Boolean>> enabledProvider,
      o00.a_2<ContentStream<String>> errorProvider,
      o00.a_2<ContentStream<SaveCardError>> finishProvider,
      o00.a_2<NavigationManager> injectorProvider) {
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
      o00.a_2<SaveCardVerifyRepository> stateProvider,
      o00.a_2<GuestRegistrationSettings> paymentProvider,
      o00.a_2<ContentStream<SendOtpUseCase.SendOtpUseCaseResponse>> sendOtpResultProvider,
      o00.a_2<FieldState<String>> messageProvider, o00.a_2<ContentStream<String>> phoneProvider,
      o00.a_2<LiveData<Boolean>> visibleProvider, o00.a_2<LiveData<Boolean>> enabledProvider,
      o00.a_2<ContentStream<String>> errorProvider,
      o00.a_2<ContentStream<SaveCardError>> finishProvider,
      o00.a_2<NavigationManager> injectorProvider) {
    return new SaveCardVerifyViewModelProvider(stateProvider, paymentProvider, sendOtpResultProvider, messageProvider, phoneProvider, visibleProvider, enabledProvider, errorProvider, finishProvider, injectorProvider);
  }

  /**
   * The ViewModel returned here has no NavigationManager yet. A direct caller must call
   * Injector.injectNavigationManager itself.
   */
  public static SaveCardVerifyViewModel createFromDependencies(
      SaveCardVerifyRepository state, GuestRegistrationSettings payment,
      ContentStream<SendOtpUseCase.SendOtpUseCaseResponse> sendOtpResult,
      FieldState<String> message, ContentStream<String> phone, LiveData<Boolean> visible,
      LiveData<Boolean> enabled, ContentStream<String> error, ContentStream<SaveCardError> finish) {
    // visible and enabled are both LiveData<Boolean>, and phone and error are both
    // ContentStream<String>. Swapping either pair still compiles, so keep this order matching the
    // constructor.
    return new SaveCardVerifyViewModel(state, payment, sendOtpResult, message, phone, visible, enabled, error, finish);
  }

  @Override
  public SaveCardVerifyViewModel get() {
    // Argument order mirrors createFromDependencies. The same-typed pairs depend on position
    // alone.
    SaveCardVerifyViewModel instance = createFromDependencies(stateProvider.get(), paymentProvider.get(), sendOtpResultProvider.get(), messageProvider.get(), phoneProvider.get(), visibleProvider.get(), enabledProvider.get(), errorProvider.get(), finishProvider.get());
    // Runs after construction, so the constructor itself cannot use the NavigationManager.
    Injector.injectNavigationManager(instance, injectorProvider.get());
    return instance;
  }
}
