package app.messaging.module

import app.base.BaseViewModel
import app.messaging.usecase.GetConversationUnreadCountUseCase

/**
 * The messages screen's view model over the unread conversation count use case; PresenterFactory
 * builds it and hands it its NavigationManager.
 */
class UnreadCountViewModel(
    private val getConversationUnreadCountUseCase: GetConversationUnreadCountUseCase
) : BaseViewModel()
