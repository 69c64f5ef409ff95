/*
 * Supplies the SendOtpRequest.Companion object returned by
 * SaveCardVerifyProvider.getSendOtpRequestFactory; the factory needs no other inputs and calls
 * that method on every get.
 */
package app.injection.savecard;

import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class SendOtpRequestBuilderFactory implements Factory<SendOtpRequest.Companion> {
  private final SaveCardVerifyProvider service;

  public SendOtpRequestBuilderFactory(SaveCardVerifyProvider service) {
    this.service = service;
  }

  public static SendOtpRequestBuilderFactory create(SaveCardVerifyProvider service) {
    return new SendOtpRequestBuilderFactory(service);
  }

  public static SendOtpRequest.Companion newInstance(SaveCardVerifyProvider service) {
    // Throws a NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(service.getSendOtpRequestFactory());
  }

  @Override
  public SendOtpRequest.Companion get() {
    return newInstance(service);
  }
}
