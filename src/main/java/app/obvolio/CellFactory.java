/*
 * Dagger factory that makes ObvoLioMapper objects around a CargoFieldValidator. create() only
 * stores the validator provider and nothing is built until get() runs. newInstance lets a caller
 * build a mapper straight from a validator it already has.
 */
package app.obvolio;

import cargo.CargoFieldValidator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CellFactory implements Factory<ObvoLioMapper> {
   private final Provider<CargoFieldValidator> validatorProvider;

   public CellFactory(Provider<CargoFieldValidator> validatorProvider) {
      this.validatorProvider = validatorProvider;
   }

   public static CellFactory create(Provider<CargoFieldValidator> validatorProvider) {
      return new CellFactory(validatorProvider);
   }

   public static ObvoLioMapper newInstance(CargoFieldValidator validator) {
      return new ObvoLioMapper(validator);
   }

   @Override
   public ObvoLioMapper get() {
      // Every call constructs a new ObvoLioMapper around the provider's validator.
      return newInstance(this.validatorProvider.get());
   }
}
