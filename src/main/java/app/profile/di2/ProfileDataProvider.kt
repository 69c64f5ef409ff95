/*
 * Builds the profile screen's use-case controllers for unread conversations and logout, and
 * derives LiveData streams from them. These are the conversation result on success, logout data,
 * error messages and a combined loading flag. Controllers from the create methods are meant to be
 * passed into the get and source methods. The class holds no state, so each call builds new
 * streams.
 */
package app.profile.di2

import androidx.lifecycle.LiveData
import app.ResultState
import com.v2.profile.conversation.ProfileUseCaseResponse
import com.v2.profile.logout.LogoutResponse
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import extensions.getData
import extensions.getErrors
import extensions.isLoading
import extensions.mapWithDefault
import extensions.mapLiveData
import extensions.mergeSources
import injection.ConversationRequest
import injection.UnreadProfileUseCase
import app.profile.logout.LogoutUseCase

class ProfileDataProvider {

    fun createConversationDataSource(
        conversationUseCase: UnreadProfileUseCase
    ): UseCaseController<ConversationRequest, ProfileUseCaseResponse> {
        return UseCaseControllerImpl.create(conversationUseCase)
    }

    fun getConversationResponse(
        dataSource: UseCaseController<ConversationRequest, ProfileUseCaseResponse>
    ): LiveData<ProfileUseCaseResponse?> {
        // Emits the data only for a Success state and maps any other state to null.
        return dataSource.result.mapLiveData {
            (it as? ResultState.Success)?.data
        }
    }

    fun createErrorMessageSource(paymentError: LiveData<String>): ContentStream<String> {
        return MutableContent<String>().apply {
            // Forwards each value of paymentError unchanged into the returned stream.
            addSource(paymentError) {
                it
            }
        }
    }

    fun getLogoutErrorMessage(
        dataSourceLogout: UseCaseController<Unit, LogoutResponse>
    ): LiveData<String> {
        return dataSourceLogout.result.getErrors()
            .mapWithDefault { it }
            .mapLiveData { throwable ->
                throwable.message.orEmpty()
            }
    }

    fun createLogoutDataSource(
        logoutUseCase: LogoutUseCase
    ): UseCaseController<Unit, LogoutResponse> {
        return UseCaseControllerImpl.create(logoutUseCase)
    }

    fun createLogoutResponseSource(
        dataSource: UseCaseController<Unit, LogoutResponse>
    ): MutableContent<LogoutResponse?> {
        val data = dataSource.result.getData()
        return MutableContent<LogoutResponse?>().apply {
            // Forwards each logout data value unchanged.
            addSource(data) {
                it
            }
        }
    }

    fun getCombinedLoading(
        dataSourceConversation: UseCaseController<ConversationRequest, ProfileUseCaseResponse>,
        dataSourceLogout: UseCaseController<Unit, LogoutResponse>
    ): LiveData<Boolean> {
        val conversationLoading = dataSourceConversation.loadState.isLoading()
        val logoutLoading = dataSourceLogout.loadState.isLoading()

        // Loading while either of the two requests is loading
        return mergeSources(
            { isConversationLoading: Boolean, isLogoutLoading: Boolean ->
                isConversationLoading or isLogoutLoading
            },
            listOf(conversationLoading, logoutLoading)
        )
    }

    companion object
}
