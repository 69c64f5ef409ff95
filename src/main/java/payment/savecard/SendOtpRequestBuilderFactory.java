/*
 * Dagger factory that supplies the SendOtpRequest companion object from
 * SaveCardFactory.provideSendOtpRequestFactory and needs no other dependency.
 */
package payment.savecard;

import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendOtpRequestBuilderFactory implements Factory<SendOtpRequest.Companion> {
  private final SaveCardFactory module;

  public SendOtpRequestBuilderFactory(SaveCardFactory module) {
    this.module = module;
  }

  public static SendOtpRequestBuilderFactory create(SaveCardFactory module) {
    return new SendOtpRequestBuilderFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static SendOtpRequest.Companion provideSendOtpRequestBuilder(
      SaveCardFactory module) {
    return Preconditions.checkNotNullFromProvides(module.provideSendOtpRequestFactory());
  }

  /**
   * Calls the module on every get, with no caching here.
   */
  @Override
  public SendOtpRequest.Companion get() {
    return provideSendOtpRequestBuilder(module);
  }
}
