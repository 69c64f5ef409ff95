/*
 * Binds the collection detail screen for Dagger. The collection id comes from the fragment. The
 * factory receives a Provider of CollectionDetailViewModel. That view model is assembled from the
 * repository, loading flag, error controller and pagination bound in CollectionsModule, together
 * with the selection manager, list builder and data source manager.
 */
package app.collections.di

import androidx.lifecycle.LiveData
import app.SingleVMViewModelFactory
import app.collection.detail.CollectionProductListBuilder
import app.collections.factory.CollectionDataSourceManager
import app.collections.factory.CollectionProductsViewModel
import app.messaging2.SelectionManager
import app.provider.simple.CollectionReporter
import collection.detail.CollectionDetailViewModel
import collection.detail.CollectionErrorController
import collection.detail.CollectionPagination
import com.v2.collections.detail.CollectionDetailFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class CollectionDetailModule {
    @Provides
    @ActivityScope
    fun createViewModelProvider(
        vmProvider: Provider<CollectionDetailViewModel>
    ) = SingleVMViewModelFactory(vmProvider)

    /**
     * ActivityScope keeps the id read from the fragment on first request for the rest of that
     * scope.
     */
    @Provides
    @ActivityScope
    fun getCollectionId(fragment: CollectionDetailFragment): CollectionId {
        return fragment.collectionId
    }

    /**
     * Has no scope annotation, so Dagger runs this provider afresh for each injection of
     * SelectionManager instead of caching one instance.
     */
    @Provides
    fun createSelectionManager() = SelectionManager()

    @Provides
    @ActivityScope
    fun createViewModel(
        collectionDetailRepository: CollectionProductsViewModel,
        selectionManager: SelectionManager,
        uiCreator: CollectionProductListBuilder,
        dataSourceManager: CollectionDataSourceManager,

        isLoading: LiveData<Boolean>,
        errorController: CollectionErrorController,
        pageController: CollectionPagination,

        collectionsAnalyticsHelper: CollectionReporter
    ) = CollectionDetailViewModel(
        collectionDetailRepository, selectionManager, uiCreator, dataSourceManager,

        isLoading, errorController, pageController,
        collectionsAnalyticsHelper
    )
}
