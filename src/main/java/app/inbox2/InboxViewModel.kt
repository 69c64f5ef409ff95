/*
 * Wraps the category use case and a request for the inbox holder in a controller, and exposes the
 * category names from its result. A separate flag tracks whether content is shown.
 */
package app.inbox2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ResultState
import app.base.BaseViewModel
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.mapLiveData
import app.notification3.NotificationInboxCategoryUseCase
import app.notification3.NotificationInboxHolder

class InboxViewModel(
    useCase: NotificationInboxCategoryUseCase
) : BaseViewModel() {

    val contentVisible = MutableLiveData(false)

    private val dataSource = UseCaseControllerImpl.create(
        useCase,
        UseCaseRequest(NotificationInboxHolder)
    )

    private val resultLiveData = dataSource.result

    /**
     * Any result that is not a Success, such as loading or an error, maps to an empty list, so
     * observers cannot tell it apart from an empty inbox.
     */
    val categoryNames: LiveData<List<String>> = resultLiveData.mapLiveData {
        (it as? ResultState.Success)?.data?.categoryNames ?: emptyList()
    }

    // Content is visible only while not loading.
    fun setLoading(boolean: Boolean) {
        contentVisible.value = !boolean
    }
}
