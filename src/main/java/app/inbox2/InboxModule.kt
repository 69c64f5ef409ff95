/*
 * Builds the objects the notification inbox tab needs: a view model factory around a view model
 * provider, the category use case, a settings helper tied to the tab's activity, and the tab
 * fragment itself exposed as its view interface.
 */
package app.inbox2

import android.content.Context
import app.NotificationSettingsHelper
import app.ContextResources
import app.SingleVMViewModelFactory
import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment
import javax.inject.Provider
import app.notification3.NotificationInboxCategoryUseCase

object InboxModule {

    fun provideInboxViewModelProvider(
        provider: Provider<InboxViewModel>
    ): SingleVMViewModelFactory<InboxViewModel> {
        return SingleVMViewModelFactory(provider)
    }

    fun provideInboxUseCase(
        context: Context,
        resourceHelper: ContextResources
    ) = NotificationInboxCategoryUseCase(context, resourceHelper)

    fun provideActivityHelper(fragment: NotificationInboxTabFragment): NotificationSettingsHelper {
        // requireActivity throws if the fragment is not attached to an activity, so this must run
        // only after attachment.
        return NotificationSettingsHelper(fragment.requireActivity())
    }

    fun provideInboxViewModel(
        useCase: NotificationInboxCategoryUseCase
    ): InboxViewModel {
        return InboxViewModel(useCase)
    }

    fun provideInboxView(fragment: NotificationInboxTabFragment): InboxView {
        return fragment
    }
}
