/*
 * Drives saving a payment card in three steps: query the card number, send an OTP to a phone
 * number, then save the card with the OTP code. Each request is validated, converted by
 * PaymentRequestConverter and sent through PaymentManager with this object as the callback; the
 * matching response method then forwards the result to the current view. The only state shared
 * between steps is the last send-OTP request, which saveCard and retryOtp reuse, so a send-OTP
 * response must have arrived before either is called.
 */
package payment;

import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.galsavo.QueryCardWithGalsaVoRequest;
import com.obvevex.connection.requestclasses.galsavo.SaveCardWithGalsaVoRequest;
import com.obvevex.connection.requestclasses.galsavo.SendOtpForCardSaveWithGalsaVoRequest;
import com.obvevex.connection.responseclasses.galsavo.QueryCardWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.SaveCardWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.SendOtpForCardSaveWithGalsaVoResponse;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.paymentsuccess.QueryCard;
import com.obvevex.rentalin.shopping.models.paymentsuccess.SaveCard;
import com.obvevex.rentalin.shopping.models.paymentsuccess.SendOtp;
import com.obvevex.rentalin.shopping.payment.PaymentManager;

import app.config.features.AppConfig;
import app.converter.PaymentRequestConverter;
import callbacks.SaveCardCallback;
import payment.validation.QueryCardValidator;
import payment.validation.SaveCardValidator;
import payment.validation.SendOtpValidator;
import service.ServiceFailure;
import startup.CardSaveInitializer;

/**
 * One shared instance. setView must be called before any request, and the view set last gets all
 * results. Results that arrive after the view was cleared are dropped.
 */
public class CardSaveManager implements BasketCallback {

  private static CardSaveManager instance;
  private SaveCardCallback view;
  private PaymentRequestConverter cardRequestMapper = new PaymentRequestConverter();
  private QueryCardValidator queryTracker = new QueryCardValidator();
  private SendOtpValidator otpTracker = new SendOtpValidator();
  private SaveCardValidator saveTracker = new SaveCardValidator();
  /**
   * Set only by onSendOtpResponse and null until the first one arrives; saveCard reads its OTP
   * session and phone number, and retryOtp resends it.
   */
  private SendOtpForCardSaveWithGalsaVoRequest pendingOtpRequest;

  private CardSaveManager() {
    // instance is created but not kept
    new CardSaveInitializer();
  }

  /**
   * Created on the first call and reused afterwards, so the view and the pending OTP request stay
   * in place across every caller.
   */
  public static CardSaveManager getInstance() {
    if (instance == null) {
      instance = new CardSaveManager();
    }
    return instance;
  }

  /**
   * Combines the converted card, the entered OTP and the stored session and phone number into a
   * SaveCard, validates it, and only then converts and sends the request.
   */
  public void saveCard(final String otpCode, final ClsCreditCard clsCreditCard) {
    final SaveCard data = new SaveCard(cardRequestMapper.toCard(clsCreditCard),
        otpCode, pendingOtpRequest.otpSession, pendingOtpRequest.phoneNumber);
    //validate request
    saveTracker.validate(data);
    //build request
    final SaveCardWithGalsaVoRequest request = cardRequestMapper.toSaveCardRequest(data);
    PaymentManager.getInstance().saveCard(request, this);
  }

  public void queryCard(final String number) {
    // With GalsaVo off no request is made: the card is reported to the view as existing right
    // away. The view is not null-checked on this path, so setView must have run first.
    if (!isGalsaVoEnabled()) {
      QueryCard queryCard = new QueryCard(number);
      queryCard.setCardExist(true);
      view.onCardQueried(queryCard);
    } else {
      QueryCard data = new QueryCard(number);
      //validate request
      queryTracker.validate(data);
      //build request
      QueryCardWithGalsaVoRequest request = cardRequestMapper.toQueryCardRequest(data);
      PaymentManager.getInstance().queryCard(request, this);
    }
  }

  @Override
  public void onModelResult(final BaseModel model) {
    if (view != null) view.onModelResult(model);
  }

  @Override
  public void onFailure(final ServiceFailure exception) {
    if (view != null) view.onFailure(exception);
  }

  /**
   * Returns an empty string when the card is null or its number is empty; otherwise returns the
   * masked number followed by a fixed suffix.
   */
  public String getMaskedCardMessage(final ClsCreditCard creditCard) {
    String maskedCreditCartMessage = "";
    if (creditCard != null && !creditCard.ccNumber.isEmpty()) {
      maskedCreditCartMessage = maskNumber(creditCard.ccNumber);
      if (maskedCreditCartMessage.length() > 0) {
        maskedCreditCartMessage += " nolu kartınızı kayıt etmek için";
      }
    }
    return maskedCreditCartMessage;

  }

  public void setView(final SaveCardCallback view) {
    this.view = view;
  }

  /**
   * Keeps the first six characters and everything from index 12, replacing positions 6 to 11:
   * 1234567812345678 becomes 123456******5678. A number shorter than 12 characters makes substring
   * throw.
   */
  private String maskNumber(String ccNumber) {
    return ccNumber.substring(0, 6) + "******" + ccNumber.substring(12);
  }

  public boolean isGalsaVoEnabled() {
    return AppConfig.isGalsaVoEnabled();
  }

  public void onSaveCardResponse(final SaveCardWithGalsaVoResponse response) {
    if (view != null) view.onSaveCardResponse(response);
  }

  public void setLoading(final boolean state) {
    if (view != null) view.setLoading(state);
  }

  /**
   * Combines the original request and the response into one QueryCard before handing it to the
   * view.
   */
  public void onQueryCardResponse(final QueryCardWithGalsaVoRequest request,
      final QueryCardWithGalsaVoResponse response) {
    QueryCard queryCard = cardRequestMapper.toQueryCard(request, response);
    if (view != null) view.onCardQueried(queryCard);
  }

  public void onSendOtpResponse(final SendOtpForCardSaveWithGalsaVoRequest request,
      final SendOtpForCardSaveWithGalsaVoResponse response) {
    // Stored before the view check, so a later saveCard or retryOtp can still use the session even
    // if the view was cleared in the meantime.
    pendingOtpRequest = request;
    if (view != null) view.onSendOtpResponse(response);
  }

  /**
   * Increments the retry count on the stored session in place and resends the same request object,
   * so the count keeps growing across retries.
   */
  public void retryOtp() {
    pendingOtpRequest.otpSession.retry += 1;
    PaymentManager.getInstance().sendCardSaveOtp(pendingOtpRequest, this);
  }

  public void sendOtp(final String phoneNumber, final String mAuthId) {
    // Strips parentheses, hyphens and spaces before validation: "(555) 123-45 67" becomes
    // "5551234567".
    String formattedPhoneNumber =
        phoneNumber.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", "")
            .replaceAll(" ", "");
    SendOtp data = new SendOtp(formattedPhoneNumber, mAuthId + "");
    //validate request
    otpTracker.validate(data);
    //build request
    final SendOtpForCardSaveWithGalsaVoRequest request = cardRequestMapper.toSendOtpRequest(data);
    PaymentManager.getInstance().sendCardSaveOtp(request, this);
  }
}
