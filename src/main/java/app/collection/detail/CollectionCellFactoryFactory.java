/*
 * Dagger factory for CollectionCellFactory. It holds one provider per constructor argument, and
 * get() pulls a value from each provider and passes the values to newInstance, which calls the
 * constructor in the same order. create wraps the four providers in a new factory, and newInstance
 * builds a cell factory from ready-made values without touching any provider.
 */
package app.collection.detail;

import collection.detail.CollectionProductActions;
import collection.detail.ProductDialogs;

import app.ContextResources;
import app.messaging2.SelectionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionCellFactoryFactory implements Factory<CollectionCellFactory>{

    /**
     * Each field is a provider rather than a value, so the dependencies are resolved when get()
     * runs, not when this factory is built.
     */
    private final Provider<SelectionManager> selectionManagerProvider;
    private final Provider<CollectionProductActions> collectionProductActionsProvider;
    private final Provider<ProductDialogs> productDialogsProvider;
    private final Provider<ContextResources> contextResourcesProvider;

    public CollectionCellFactoryFactory(
            Provider<SelectionManager> selectionManagerProvider,
            Provider<CollectionProductActions> collectionProductActionsProvider,
            Provider<ProductDialogs> productDialogsProvider,
            Provider<ContextResources> contextResourcesProvider
    ){
        this.selectionManagerProvider = selectionManagerProvider;
        this.collectionProductActionsProvider = collectionProductActionsProvider;
        this.productDialogsProvider = productDialogsProvider;
        this.contextResourcesProvider = contextResourcesProvider;
    }

    public static CollectionCellFactoryFactory create(
            Provider<SelectionManager> selectionManagerProvider,
            Provider<CollectionProductActions> collectionProductActionsProvider,
            Provider<ProductDialogs> productDialogsProvider,
            Provider<ContextResources> contextResourcesProvider
    ){
        return new CollectionCellFactoryFactory(
                selectionManagerProvider, collectionProductActionsProvider, productDialogsProvider, contextResourcesProvider
        );
    }

    /**
     * The parameter named collectionProductDialogs receives the ProductDialogs value, and the
     * arguments go to the constructor in the order they arrive here.
     */
    public static CollectionCellFactory newInstance(
            SelectionManager selectionManager,
            CollectionProductActions collectionProductActions,
            ProductDialogs collectionProductDialogs,
            ContextResources contextResources
    ){
        return new CollectionCellFactory(
                selectionManager,
                collectionProductActions,
                collectionProductDialogs,
                contextResources
        );
    }

    @Override
    public CollectionCellFactory get() {
        // Each call asks every provider again, so whether two results share dependencies depends
        // on how those providers are scoped.
        return newInstance(
                selectionManagerProvider.get(),
                collectionProductActionsProvider.get(),
                productDialogsProvider.get(),
                contextResourcesProvider.get()
        );
    }
}
