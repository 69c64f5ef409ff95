/*
 * Holds the profile screen's state: menu cells built from the menu provider's sections, and the
 * unread and notification counts turned into display text from the profile response. refresh()
 * rebuilds the menu cells and starts a load on the data source with a ConversationRequest for
 * "all".
 */
package app.deeplink.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.inject.logout.ProfileMainCellFactory
import app.profile.menu.ProfileMenuProvider
import com.v2.profile.conversation.ProfileUseCaseResponse
import com.v2.profile.logout.LogoutResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.distinctUntilChanged
import extensions.mapLiveData
import injection.ConversationRequest

/**
 * ViewModel for the Profile screen.
 *
 * Exposes the profile menu cells, the unread message and badge counts and
 * the logout events to the profile fragment.
 */
class ProfileViewModel(
    private val profileMainCellCreator: ProfileMainCellFactory,
    private val menuRepository: ProfileMenuProvider,
    val showProgress: LiveData<Boolean>,
    val logoutErrorEvent: ContentStream<String>,
    val logoutEventObservable: MutableContent<LogoutResponse>,
    val profileResponse: LiveData<ProfileUseCaseResponse?>,
    private val dataSource: UseCaseController<ConversationRequest, ProfileUseCaseResponse>,
) : BaseViewModel() {

    /**
     * Seeded with cells built at construction; refresh() replaces them.
     */
    val menuItems: MutableLiveData<List<CellDescription>> =
        MutableLiveData<List<CellDescription>>(buildMenuItems()).distinctUntilChanged() as MutableLiveData<List<CellDescription>>

    // Unread message count as text; null when there is nothing to show.
    val unreadMessageCountText: LiveData<String?> = profileResponse.mapLiveData { response ->
        if (response != null && response.unreadMessageCount != 0) {
            response.unreadMessageCount.toString()
        } else {
            null
        }
    }

    /**
     * Works like the unread count but reads notificationCount. For example, 3 gives "3", while 0
     * or a null response gives null, so no badge text is shown.
     */
    val badgeCountText: LiveData<String?> = profileResponse.mapLiveData { response ->
        if (response != null && response.notificationCount != 0) {
            response.notificationCount.toString()
        } else {
            null
        }
    }

    private fun buildMenuItems(): List<CellDescription> =
        profileMainCellCreator.buildCells(menuRepository.menuSections)

    /**
     * Rebuilding the menu picks up any change in the provider's sections before the profile data
     * load is requested.
     */
    fun refresh() {
        menuItems.value = buildMenuItems()
        dataSource.load(UseCaseRequest(ConversationRequest("all")))
    }
}
