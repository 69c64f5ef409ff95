/*
 * Dagger factory that hands out the button-state MutableLiveData returned by
 * ConfirmOrderMapper.initialButtonState().
 */
package confirmorder;

import androidx.lifecycle.MutableLiveData;

import com.v2.ui.commonviews.GGProgressButton;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderButtonStateFactory implements Factory<MutableLiveData<GGProgressButton.ButtonState>> {
  private final ConfirmOrderMapper module;

  public ConfirmOrderButtonStateFactory(ConfirmOrderMapper module) {
    this.module = module;
  }

  public static ConfirmOrderButtonStateFactory create(ConfirmOrderMapper module) {
    return new ConfirmOrderButtonStateFactory(module);
  }

  /**
   * The mapper is called on every invocation, so whether callers share one LiveData depends on the
   * mapper. A null result throws in checkNotNullFromProvides instead of being injected.
   */
  public static MutableLiveData<GGProgressButton.ButtonState> provideButtonState(ConfirmOrderMapper instance) {
    return Preconditions.checkNotNullFromProvides(instance.initialButtonState());
  }

  @Override
  public MutableLiveData<GGProgressButton.ButtonState> get() {
    return provideButtonState(module);
  }
}
