/*
 * Exposes progress, error and resource-text streams to a registration agreement screen and picks
 * the static agreement text for the page.
 */
package registeragreement

import androidx.lifecycle.LiveData
import app.ContextResources
import app.base.BaseViewModel
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse
import extensions.mapWithDefault

class RegisterAgreementViewModel(
    resourceResponseLiveData: LiveData<ClsGetResourceValueResponse?>,
    resourceHelper: ContextResources,
    page: Int,
    progressStatus: LiveData<Boolean?>,
    errorMessage: LiveData<String?>
) : BaseViewModel() {
    private val progressLiveData: LiveData<Boolean?>
    private val errorLiveData: LiveData<String?>
    private val responseValueLiveData: LiveData<String?>
    val agreementText: String?

    fun getResponseValue(): LiveData<String?> {
        return responseValueLiveData
    }

    fun getProgressLiveData(): LiveData<Boolean?> {
        return progressLiveData
    }

    fun getErrorLiveData(): LiveData<String?> {
        return errorLiveData
    }

    /**
     * The progress and error streams pass through unchanged, and the resource response is mapped
     * to its value field. agreementText is resolved once here: page 0 gives the part 1 text, and
     * any other page gives part 3.
     */
    init {
        progressLiveData = progressStatus
        errorLiveData = errorMessage
        responseValueLiveData =
            resourceResponseLiveData.mapWithDefault { it?.value }
        agreementText =
            if (page == 0) resourceHelper.getString(R.string.registerAgreementPart1) else resourceHelper.getString(
                R.string.registerAgreementPart3
            )
    }
}
