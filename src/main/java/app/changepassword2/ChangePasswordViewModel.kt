/*
 * Merges the outcome of a password-change request into one observable result. The success response
 * and the error stream are both sources of the same content object, and each emission from either
 * source is mapped to a single ResultInfo that the caller reads through getResult.
 */
package app.changepassword2

import androidx.lifecycle.LiveData
import app.CodedException
import app.ContextResources
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import datasource.MutableContent

class ChangePasswordViewModel(private val resourceHelper: ContextResources,
                                       changePasswordSuccessResponse: LiveData<ClsResponseBaseWithResult?>,
                                       changePasswordErrorResponse: LiveData<Throwable?>) {

    private val resultLiveData = MutableContent<ResultInfo?>()

    init {
        // A null response maps to a null result. Otherwise success uses the server's result text
        // and falls back to the localized password-changed string when that text is null.
        resultLiveData.addSource(changePasswordSuccessResponse) { result ->
            result?.run {
                ResultInfo(success = true,
                           message = result.result
                                   ?: resourceHelper.getString(R.string.password_changed))
            }
        }
        resultLiveData.addSource(changePasswordErrorResponse) { mapErrorToResult(it) }
    }

    fun getResult(): MutableContent<ResultInfo?> = resultLiveData

    /**
     * A null error maps to null rather than to a failure. Only a CodedException supplies its
     * detail; any other throwable, or a null detail, shows the generic unexpected-error string.
     */
    private fun mapErrorToResult(exception: Throwable?): ResultInfo? {
        if (exception == null) {
            return null
        } else {
            val message = (exception as? CodedException)?.detail
                    ?: resourceHelper.getString(R.string.errorUnexpected)
            return ResultInfo(success = false, message = message)
        }
    }

    data class ResultInfo(val success: Boolean, val message: String)
}
