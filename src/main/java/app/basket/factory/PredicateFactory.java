/*
 * Supplies the Function1 from UseCaseController.LoadState to Boolean created by
 * BasketViewModelFactory.INSTANCE.createLoadingStatusMapper, with no inputs.
 */
package app.basket.factory;

import kotlin.jvm.functions.Function1;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PredicateFactory implements Factory<Function1<UseCaseController.LoadState, Boolean>> {
    /**
     * Same stateless single-instance pattern as PaymentObjectFactory: the holder class is
     * initialized once, on the first create() call.
     */
    public static PredicateFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Function1<UseCaseController.LoadState, Boolean> providePredicate() {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createLoadingStatusMapper());
    }

    @Override
    public Function1<UseCaseController.LoadState, Boolean> get() {
        // Calls the module on every get(); only the factory object is held in the holder.
        return providePredicate();
    }

    private static final class InstanceHolder {
        private static final PredicateFactory instance = new PredicateFactory();

        static PredicateFactory getInstance() {
            return instance;
        }
    }
}
