package app.collection.detail;

import collection.detail.CollectionProductActions;
import collection.detail.ProductDialogs;

import app.ContextResources;
import app.messaging2.SelectionManager;
import gz.d_2;
import o00.a_2;

public final class CollectionCellFactoryFactory implements d_2<CollectionCellFactory>{

    private final a_2<SelectionManager> selectionManagerProvider;
    private final a_2<CollectionProductActions> collectionProductActionsProvider;
    private final a_2<ProductDialogs> productDialogsProvider;
    private final a_2<ContextResources> contextResourcesProvider;

    public CollectionCellFactoryFactory(
            a_2<SelectionManager> selectionManagerProvider,
            a_2<CollectionProductActions> collectionProductActionsProvider,
            a_2<ProductDialogs> productDialogsProvider,
            a_2<ContextResources> contextResourcesProvider
    ){
        this.selectionManagerProvider = selectionManagerProvider;
        this.collectionProductActionsProvider = collectionProductActionsProvider;
        this.productDialogsProvider = productDialogsProvider;
        this.contextResourcesProvider = contextResourcesProvider;
    }

    public static CollectionCellFactoryFactory create(
            a_2<SelectionManager> selectionManagerProvider,
            a_2<CollectionProductActions> collectionProductActionsProvider,
            a_2<ProductDialogs> productDialogsProvider,
            a_2<ContextResources> contextResourcesProvider
    ){
        return new CollectionCellFactoryFactory(
                selectionManagerProvider, collectionProductActionsProvider, productDialogsProvider, contextResourcesProvider
        );
    }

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
        return newInstance(
                selectionManagerProvider.get(),
                collectionProductActionsProvider.get(),
                productDialogsProvider.get(),
                contextResourcesProvider.get()
        );
    }
}
