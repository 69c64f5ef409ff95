/*
 * Wires the notification inbox screen. The view model is reached through a
 * SingleVMViewModelFactory built on a javax.inject Provider. Both the view model and the
 * NotificationInboxItemFactory take a NotificationStore, a SelectionManager, a delete use case and
 * the category. The list the factory renders and the selection the view model tracks therefore
 * match only when both are given the same instances. The use cases, navigator and date formatter
 * are each built from the Android Context or ContextResources.
 */
package app.inbox

import android.content.Context
import app.ContextResources
import app.SingleVMViewModelFactory
import app.messaging2.SelectionManager
import app.notification2.NotificationDateFormatter
import app.notification2.NotificationInboxItemFactory
import app.notification3.NotificationInboxDeleteUseCase
import app.notification3.NotificationInboxReadUseCase
import app.notification3.NotificationInboxUseCase
import app.notification3.NotificationStore
import com.v2.ui.profile.inbox.NotificationInboxFragment
import navigation.ContextNavigator
import javax.inject.Provider

class NotificationInboxModule {

    /**
     * The factory gets the view model from this Provider rather than building it itself.
     */
    fun provideNotificationInboxViewModelProvider(
        provider: Provider<NotificationInboxViewModel>
    ): SingleVMViewModelFactory<NotificationInboxViewModel> = SingleVMViewModelFactory(provider)

    /**
     * The category comes from the fragment's category argument. The same String goes to both the view
     * model and the cell creator.
     */
    fun provideCategory(fragment: NotificationInboxFragment): String = fragment.category


    /**
     * Each call creates a new, separate store, so sharing depends on the injector passing one
     * instance on.
     */
    fun provideInboxRepository(): NotificationStore = NotificationStore()

    /**
     * As with the store, every call yields an independent SelectionManager.
     */
    fun provideSelectionManager(): SelectionManager = SelectionManager()

    /**
     * The arguments are reordered here to match the view model's constructor: repository,
     * selectionManager, useCase, deleteUseCase, category, cellCreator.
     */
    fun provideInboxViewModel(
        repository: NotificationStore,
        useCase: NotificationInboxUseCase,
        deleteUseCase: NotificationInboxDeleteUseCase,
        selectionManager: SelectionManager,
        category: String,
        cellCreator: NotificationInboxItemFactory
    ): NotificationInboxViewModel = NotificationInboxViewModel(
        repository, selectionManager, useCase, deleteUseCase, category, cellCreator
    )

    fun provideInboxUseCase(
        context: Context,
        resourceHelper: ContextResources
    ): NotificationInboxUseCase {
        return NotificationInboxUseCase(context, resourceHelper)
    }

    fun provideGeneralNavigator(context: Context): ContextNavigator {
        return ContextNavigator(context)
    }


    fun provideReadUseCase(context: Context): NotificationInboxReadUseCase {
        return NotificationInboxReadUseCase(context)
    }

    /**
     * Both provideInboxViewModel and provideCellCreator take a NotificationInboxDeleteUseCase.
     */
    fun provideDeleteUseCase(context: Context): NotificationInboxDeleteUseCase {
        return NotificationInboxDeleteUseCase(context)
    }


    fun provideDateFormatter(resourceHelper: ContextResources): NotificationDateFormatter {
        return NotificationDateFormatter(resourceHelper)
    }


    /**
     * Besides the shared store, selection manager, category and delete use case, the factory also
     * gets the navigator, date formatter and read use case, which the view model never takes.
     */
    fun provideCellCreator(
        context: Context,
        generalNavigator: ContextNavigator,
        category: String,
        resourceHelper: ContextResources,
        repository: NotificationStore,
        selectionManager: SelectionManager,
        dateFormatter: NotificationDateFormatter,
        readUseCase: NotificationInboxReadUseCase,
        deleteUseCase: NotificationInboxDeleteUseCase,
    ): NotificationInboxItemFactory {
        return NotificationInboxItemFactory(
            context, generalNavigator, category, resourceHelper, repository, selectionManager,
            dateFormatter, readUseCase, deleteUseCase
        )
    }

}
