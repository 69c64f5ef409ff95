/*
 * Builds a ReporterProvider from an int by unboxing the Integer its provider supplies and passing
 * it to ReporterFactory.createAlternateReporter; IntegerValueFactory does the same through
 * createReporter.
 */
package bankaccount2;

import app.ReporterProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlternateIntegerValueFactory implements Factory<ReporterProvider> {
   private final Provider<Integer> integerProvider;

   public AlternateIntegerValueFactory(Provider<Integer> integerProvider) {
      this.integerProvider = integerProvider;
   }

   public static AlternateIntegerValueFactory create(Provider<Integer> integerProvider) {
      return new AlternateIntegerValueFactory(integerProvider);
   }

   public static ReporterProvider provideAlternateIntegerValue(int value) {
      return Preconditions.checkNotNullFromProvides(ReporterFactory.INSTANCE.createAlternateReporter(value));
   }

   @Override
   public ReporterProvider get() {
      // intValue() unboxes the provided Integer, so a null from the provider throws
      // NullPointerException before the reporter is built.
      return provideAlternateIntegerValue(this.integerProvider.get().intValue());
   }
}
