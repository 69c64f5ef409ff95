/*
 * Builds the parts of a messaging screen and picks the system or user variant from the
 * conversation type. The module holds no state of its own, so each method returns a new object or
 * passes the call on. Callers pass the repository and selection manager in from outside; handing
 * the same instances to both the presenter and the view model lets them share one conversation
 * list and one selection. Only SYSTEM gets system behaviour, while every other type is treated as
 * user messages.
 */
package app.messaging2

import android.view.Menu
import androidx.drawerlayout.widget.DrawerLayout
import app.ContextResources
import app.SingleVMViewModelFactory
import app.messaging.filter.FilterSelectionViewModel
import app.messaging.usecase.DeleteConversationUseCase
import app.messaging.usecase.DeleteConversationsUseCase
import app.messaging.usecase.GetConversationsUseCase
import app.messaging.usecase.MarkAsReadUnreadUseCase
import com.elrino.R
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.model.MessagingModels.ConversationType
import com.v2.ui.profile.messaging.MessagingFragment
import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment
import dagger.Lazy
import javax.inject.Provider
import messaging.menu.MessagingMenuItems
import messaging.menu.SystemMessagingMenu
import messaging.menu.UserMessagingMenu
import messaging2.FilterDrawer
import messaging2.FilterDrawerController
import messaging2.NoOpFilterDrawer
import tabbadge.TabBadgeController
import tabbadge.TabBadgeHelper

class MessagingModule {

    fun createMessagingPresenter(
        conversationType: ConversationType,
        fragment: MessagingFragment,
        messagingViewModel: ConversationListViewModel,
        conversationRepository: ConversationRepository,
        selectionManager: SelectionManager
    ): MessagingComponentFactory {
        // The Crashlytics instance is fetched here instead of taken as a parameter, so callers
        // cannot supply a different one.
        return MessagingComponentFactory(
            conversationType,
            fragment,
            messagingViewModel,
            conversationRepository,
            selectionManager,
            FirebaseCrashlytics.getInstance()
        )
    }

    fun getConversationType(fragment: MessagingFragment): ConversationType {
        return fragment.conversationType
    }

    fun createDrawerController(
        conversationType: ConversationType,
        drawerLayout: Lazy<DrawerLayout>,
        spaceItemId: Int,
        fragment: MessagingTabFragment,
        messagingViewModel: ConversationListViewModel,
        messagingFilterViewModel: FilterSelectionViewModel
    ): FilterDrawer {
        // Every type except SYSTEM gets a working filter drawer tied to the fragment's child
        // fragment manager; SYSTEM gets NoOpFilterDrawer instead.
        return if (conversationType != ConversationType.SYSTEM) {
            FilterDrawerController(
                drawerLayout,
                spaceItemId,
                fragment.childFragmentManager,
                messagingViewModel,
                messagingFilterViewModel
            )
        } else {
            NoOpFilterDrawer
        }
    }

    /**
     * Wraps the provider in a SingleVMViewModelFactory, so the provider is asked for the instance
     * rather than the factory building the view model itself.
     */
    fun provideFilterViewModelProvider(vmProvider: Provider<FilterSelectionViewModel?>):
            SingleVMViewModelFactory<FilterSelectionViewModel?> {
        return SingleVMViewModelFactory(vmProvider)
    }

    fun provideMessagingViewModelProvider(
        vmProvider: Provider<ConversationListViewModel?>
    ): SingleVMViewModelFactory<ConversationListViewModel?> {
        return SingleVMViewModelFactory(vmProvider)
    }

    fun createMessagingViewModel(
        resourceHelper: ContextResources,
        messagingUseCase: GetConversationsUseCase,
        deleteConversationUseCase: DeleteConversationUseCase,
        deleteConversationsUseCase: DeleteConversationsUseCase,
        markAsReadUnreadUseCase: MarkAsReadUnreadUseCase,
        selectionManager: SelectionManager,
        conversationRepository: ConversationRepository
    ): ConversationListViewModel {
        return ConversationListViewModel(
            resourceHelper,
            messagingUseCase,
            deleteConversationUseCase,
            deleteConversationsUseCase,
            markAsReadUnreadUseCase,
            selectionManager,
            conversationRepository
        )
    }

    /**
     * Fixes tab order: SYSTEM sits at index 1 and any other type at index 0, so the user tab comes
     * first.
     */
    fun getConversationTypeIndex(conversationType: ConversationType): Int {
        return if (conversationType == ConversationType.SYSTEM) 1 else 0
    }

    /**
     * Uses the same SYSTEM-versus-other split as the tab index, which keeps each title on its
     * matching tab.
     */
    fun getTabTitle(conversationType: ConversationType, resourceHelper: ContextResources): String {
        return if (conversationType == ConversationType.SYSTEM) {
            resourceHelper.getString(R.string.systemMessagesTitle)
        } else {
            resourceHelper.getString(R.string.userMessagesTitle)
        }
    }

    /**
     * Returns a new manager on each call, so selection is shared only where the caller reuses the
     * returned instance.
     */
    fun createSelectionManager(): SelectionManager {
        return SelectionManager()
    }

    fun createMenuController(
        conversationType: ConversationType,
        menu: Lazy<Menu>
    ): MessagingMenuItems {
        // The menu is passed on as a Lazy, so it is not resolved here.
        return if (conversationType == ConversationType.SYSTEM) {
            SystemMessagingMenu(menu)
        } else {
            UserMessagingMenu(menu)
        }
    }

    fun createTabController(
        conversationType: ConversationType,
        tabLayout: Lazy<TabLayout>,
        title: String,
        tabIndex: Int,
        tabBadgeHelper: TabBadgeHelper
    ): TabBadgeController {
        // The controller takes the tab index before the title, the reverse of this method's
        // parameter order.
        return TabBadgeController(
            tabLayout,
            tabIndex,
            title,
            tabBadgeHelper
        )
    }
}
