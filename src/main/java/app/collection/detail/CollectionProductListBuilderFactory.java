/*
 * Dagger factory that builds a CollectionProductListBuilder from a CollectionCellFactory. get()
 * takes the cell factory from the stored provider at call time and passes it to newInstance, which
 * is the plain constructor call; create only wraps the provider.
 */
package app.collection.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionProductListBuilderFactory implements Factory<CollectionProductListBuilder> {

    private final Provider<CollectionCellFactory> provider;

    public CollectionProductListBuilderFactory(Provider<CollectionCellFactory> provider){
        this.provider = provider;
    }

    public static CollectionProductListBuilderFactory create(Provider<CollectionCellFactory> provider){
        return new CollectionProductListBuilderFactory(provider);
    }

    public static CollectionProductListBuilder newInstance(
            CollectionCellFactory collectionCellFactory){
        return new CollectionProductListBuilder(collectionCellFactory);
    }

    @Override
    public CollectionProductListBuilder get() {
        return newInstance(provider.get());
    }
}
