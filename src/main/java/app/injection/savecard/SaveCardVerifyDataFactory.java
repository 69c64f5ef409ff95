/*
 * Obtains a SaveCardVerifyFragmentData for Dagger by passing the provided SaveCardVerifyFragment
 * to SaveCardVerifyProvider.getFragmentData. The fragment provider is read on every get, so the
 * data comes from whichever fragment instance that provider supplies at that moment.
 */
package app.injection.savecard;

import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment;
import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragmentData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SaveCardVerifyDataFactory implements Factory<SaveCardVerifyFragmentData> {
  private final SaveCardVerifyProvider service;

  private final Provider<SaveCardVerifyFragment> fragment;

  public SaveCardVerifyDataFactory(SaveCardVerifyProvider service,
      Provider<SaveCardVerifyFragment> fragment) {
    this.service = service;
    this.fragment = fragment;
  }

  public static SaveCardVerifyDataFactory create(SaveCardVerifyProvider service,
      Provider<SaveCardVerifyFragment> fragment) {
    return new SaveCardVerifyDataFactory(service, fragment);
  }

  public static SaveCardVerifyFragmentData newInstance(SaveCardVerifyProvider service,
      SaveCardVerifyFragment fragment) {
    // getFragmentData must not return null; if it does, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(service.getFragmentData(fragment));
  }

  @Override
  public SaveCardVerifyFragmentData get() {
    return newInstance(service, fragment.get());
  }
}
