package bankaccount2;

import app.ReporterProvider;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

public final class AlternateIntegerValueFactory implements d_2<ReporterProvider> {
   private final a_2<Integer> integerProvider;

   public AlternateIntegerValueFactory(a_2<Integer> integerProvider) {
      this.integerProvider = integerProvider;
   }

   public static AlternateIntegerValueFactory create(a_2<Integer> integerProvider) {
      return new AlternateIntegerValueFactory(integerProvider);
   }

   public static ReporterProvider provideAlternateIntegerValue(int value) {
      // Same input as IntegerValueFactory, but goes through createAlternateReporter instead of
      // createReporter.
      return Preconditions.checkNotNullFromProvides(ReporterFactory.INSTANCE.createAlternateReporter(value));
   }

   @Override
   public ReporterProvider get() {
      // Unboxing throws NullPointerException if integerProvider returns null.
      return provideAlternateIntegerValue(this.integerProvider.get().intValue());
   }
}
