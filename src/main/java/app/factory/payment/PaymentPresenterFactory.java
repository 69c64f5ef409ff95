/*
 * Provides a ShippingGroupListBuilder. Unlike the sibling factories, it does not call a
 * constructor. It delegates to a DeliveryCellsFactory instance, passing the cell creator, the
 * ExtraInfoDialogNavigator, the ShippingOptionSelector and ContextResources. The last three can
 * come from PaymentContextFactory, PaymentInteractorFactory and a resources provider. get()
 * resolves the four providers each call, and newInstance rejects a null result.
 */
package app.factory.payment;

import app.ContextResources;
import delivery.cells.ShippingGroupListBuilder;
import delivery.cells.ShippingProductCellCreator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<ShippingGroupListBuilder> {
    /**
     * Held directly rather than through a Provider, so the same DeliveryCellsFactory object is
     * reused for every get() call.
     */
    private final DeliveryCellsFactory moduleProvider;

    private final Provider<ShippingProductCellCreator> tracerProvider;

    private final Provider<ExtraInfoDialogNavigator> checkerProvider;

    private final Provider<ShippingOptionSelector> interactorProvider;

    private final Provider<ContextResources> contextProvider;

    public PaymentPresenterFactory(DeliveryCellsFactory moduleProvider, Provider<ShippingProductCellCreator> tracerProvider, Provider<ExtraInfoDialogNavigator> checkerProvider, Provider<ShippingOptionSelector> interactorProvider, Provider<ContextResources> contextProvider) {
        this.moduleProvider = moduleProvider;
        this.tracerProvider = tracerProvider;
        this.checkerProvider = checkerProvider;
        this.interactorProvider = interactorProvider;
        this.contextProvider = contextProvider;
    }

    public static PaymentPresenterFactory create(DeliveryCellsFactory module, Provider<ShippingProductCellCreator> tracerProvider, Provider<ExtraInfoDialogNavigator> checkerProvider, Provider<ShippingOptionSelector> interactorProvider, Provider<ContextResources> contextProvider) {
        return new PaymentPresenterFactory(module, tracerProvider, checkerProvider, interactorProvider, contextProvider);
    }

    public static ShippingGroupListBuilder newInstance(DeliveryCellsFactory module, ShippingProductCellCreator tracer, ExtraInfoDialogNavigator checker, ShippingOptionSelector interactor, ContextResources context) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException if module.create returns
        // null, so callers never receive a null builder.
        return Preconditions.checkNotNull(module.create(tracer, checker, interactor, context));
    }

    @Override
    public ShippingGroupListBuilder get() {
        return newInstance(moduleProvider, tracerProvider.get(), checkerProvider.get(), interactorProvider.get(), contextProvider.get());
    }

}
