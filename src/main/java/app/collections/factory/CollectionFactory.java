/*
 * Supplies a CollectionDataSourceManager, built directly from six inputs: three UseCaseController
 * instances, a CollectionPagination, a SelectionManager and a String. The controllers cover the
 * get-content, delete-collection and remove-product request types. provideInstance calls the
 * constructor itself, so no module sits in between and no null check is made. get() resolves all
 * six Providers in declaration order on every call and returns a new manager each time. The
 * constructor and create() only store the Providers.
 */
package app.collections.factory;

import com.v2.collections.data.DeleteCollectionRequest;
import com.v2.collections.data.DeleteCollectionResponse;
import com.v2.collections.data.GetCollectionContentRequest;
import com.v2.collections.data.GetCollectionDetailResponse;
import com.v2.collections.data.RemoveProductCollectionRequest;
import com.v2.collections.data.RemoveProductCollectionResponse;

import collection.detail.CollectionPagination;

import datasource.UseCaseController;

import dagger.internal.Factory;

import app.messaging2.SelectionManager;

import javax.inject.Provider;

public final class CollectionFactory implements Factory<CollectionDataSourceManager> {

    /**
     * The three controller fields differ in request and response types, so each is its own binding
     * key and cannot be supplied by the others.
     */
    private final Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> contentProvider;
    private final Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteProvider;
    private final Provider<UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>> removeProvider;
    /**
     * Yields the CollectionPagination, passed fourth to the manager's constructor.
     */
    private final Provider<CollectionPagination> sessionProvider;
    /**
     * Yields the SelectionManager, passed fifth.
     */
    private final Provider<SelectionManager> configProvider;
    /**
     * Yields the String passed last. This class applies no check to it before the constructor
     * receives it.
     */
    private final Provider<String> userIdProvider;

    /**
     * Only assigns fields. Nothing is resolved until get().
     */
    public CollectionFactory(
            Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> contentProvider,
            Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteProvider,
            Provider<UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>> removeProvider,
            Provider<CollectionPagination> sessionProvider,
            Provider<SelectionManager> configProvider,
            Provider<String> userIdProvider
    ) {
        this.contentProvider = contentProvider;
        this.deleteProvider = deleteProvider;
        this.removeProvider = removeProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.userIdProvider = userIdProvider;
    }

    /**
     * Mirrors the constructor's parameter order. It exists so callers can build the factory
     * without naming the constructor.
     */
    public static CollectionFactory create(
            Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> contentProvider,
            Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteProvider,
            Provider<UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>> removeProvider,
            Provider<CollectionPagination> sessionProvider,
            Provider<SelectionManager> configProvider,
            Provider<String> userIdProvider
    ) {
        return new CollectionFactory(
                contentProvider,
                deleteProvider,
                removeProvider,
                sessionProvider,
                configProvider,
                userIdProvider
        );
    }

    public static CollectionDataSourceManager provideInstance(
            UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse> contentProvider,
            UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> deleteProvider,
            UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse> removeProvider,
            CollectionPagination sessionProvider,
            SelectionManager configProvider,
            String userIdProvider
    ) {
        // The argument order must follow the CollectionDataSourceManager constructor. Erasure
        // makes the three controllers plain UseCaseController at runtime, so only the compiler's
        // generic checks guard this order.
        return new CollectionDataSourceManager(
                contentProvider,
                deleteProvider,
                removeProvider,
                sessionProvider,
                configProvider,
                userIdProvider
        );
    }

    @Override
    public CollectionDataSourceManager get() {
        // A new manager is built per call, so any state it keeps is not shared between two get()
        // results unless the resolved inputs are themselves shared.
        return provideInstance(
                contentProvider.get(),
                deleteProvider.get(),
                removeProvider.get(),
                sessionProvider.get(),
                configProvider.get(),
                userIdProvider.get()
        );
    }
}
