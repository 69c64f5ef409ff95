/*
 * Static setters that fill five fields of SaveCardVerifyFragment by direct assignment, so those
 * fields must stay visible to this package. Three of them hold result observers, one holds the
 * timeout observer and one holds the view model.
 */
package app.payment.saveCard;

import app.savecard.SaveCardErrorReporter;
import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment;

public final class SaveCardVerifyInjector {
  public static void injectSaveCardErrorResultObserver(SaveCardVerifyFragment instance,
      SaveCardErrorPresenter saveCardErrorResultObserver) {
    instance.saveCardErrorResultObserver = saveCardErrorResultObserver;
  }

  public static void injectSaveCardSuccessResultObserver(SaveCardVerifyFragment instance,
      SaveCardSuccessHandler saveCardSuccessResultObserver) {
    instance.saveCardSuccessResultObserver = saveCardSuccessResultObserver;
  }

  /**
   * The timeout field receives a SaveCardDialogController.
   */
  public static void injectSaveCardTimeoutObserver(SaveCardVerifyFragment instance,
      SaveCardDialogController saveCardTimeoutObserver) {
    instance.saveCardTimeoutObserver = saveCardTimeoutObserver;
  }

  /**
   * The send-OTP error field takes SaveCardErrorReporter from app.savecard, a different type from
   * the SaveCardErrorPresenter used for save-card errors.
   */
  public static void injectSendOtpErrorResultObserver(SaveCardVerifyFragment instance,
      SaveCardErrorReporter sendOtpErrorResultObserver) {
    instance.sendOtpErrorResultObserver = sendOtpErrorResultObserver;
  }

  public static void injectViewModel(SaveCardVerifyFragment instance, SaveCardVerifyViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
