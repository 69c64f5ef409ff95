/*
 * Turns an int into a ReporterProvider by unboxing the Integer its provider supplies and passing
 * it to ReporterFactory.createReporter, with a null result rejected by NullPointerException.
 */
package bankaccount2;

import app.ReporterProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegerValueFactory implements Factory<ReporterProvider> {
   private final Provider<Integer> integerProvider;

   public IntegerValueFactory(Provider<Integer> integerProvider) {
      this.integerProvider = integerProvider;
   }

   public static IntegerValueFactory create(Provider<Integer> integerProvider) {
      return new IntegerValueFactory(integerProvider);
   }

   public static ReporterProvider provideIntegerValue(int value) {
      return Preconditions.checkNotNullFromProvides(ReporterFactory.INSTANCE.createReporter(value));
   }

   @Override
   public ReporterProvider get() {
      // Unboxing a null Integer here throws NullPointerException before createReporter runs.
      return provideIntegerValue(this.integerProvider.get().intValue());
   }
}
