package app.collection.detail;

import gz.d_2;

import o00.a_2;

public final class CollectionProductListBuilderFactory implements d_2<CollectionProductListBuilder> {

    private final a_2<CollectionCellFactory> provider;

    public CollectionProductListBuilderFactory(a_2<CollectionCellFactory> provider){
        this.provider = provider;
    }

    public static CollectionProductListBuilderFactory create(a_2<CollectionCellFactory> provider){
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
