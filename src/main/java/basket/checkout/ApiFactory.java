/*
 * Dagger factory for the checkout LoginListener. Each get() reads a Context and hands the work of
 * building the listener to BasketModule.
 */
package basket.checkout;

import android.content.Context;
import callback.LoginListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the LoginListener from a Context through getLoginDialogListener. ScreenFactory takes this
 * type as its first dependency.
 */
public final class ApiFactory implements Factory<LoginListener> {
   private final Provider<Context> contextProvider;

   public ApiFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ApiFactory create(Provider<Context> contextProvider) {
      return new ApiFactory(contextProvider);
   }

   public static LoginListener newInstance(Context context) {
      // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
      // listener from this factory is never null.
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.getLoginDialogListener(context));
   }

   @Override
   public LoginListener get() {
      return newInstance(this.contextProvider.get());
   }
}
