package basket.checkout;

import android.content.Context;
import app.callback.HostActivity;
import gz.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the HostActivity from a Context through getLoginDialogListener. ScreenFactory takes this
 * type as its first dependency.
 */
public final class ApiFactory implements Factory<HostActivity> {
   private final Provider<Context> contextProvider;

   public ApiFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ApiFactory create(Provider<Context> contextProvider) {
      return new ApiFactory(contextProvider);
   }

   public static HostActivity newInstance(Context context) {
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.getLoginDialogListener(context));
   }

   @Override
   public HostActivity get() {
      return newInstance(this.contextProvider.get());
   }
}
