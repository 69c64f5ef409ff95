/*
 * Maps failures from both the update and the load of notification settings into one stream of
 * user-facing error messages, using the same rule for each source.
 */
package notificationsettings

import androidx.lifecycle.LiveData
import app.CodedException
import app.ContextResources
import com.elrino.R
import datasource.MutableContent

class SettingsErrorMessageMapper(
    private val resourceHelper: ContextResources,
    updateSettingsFailResponse: LiveData<Throwable?>,
    getSettingsFailResponse: LiveData<Throwable?>
) {

    val errorMessages = MutableContent<String?>()

    init {
        errorMessages.run {
            addSource(updateSettingsFailResponse) {
                resolveMessage(it)
            }
            addSource(getSettingsFailResponse) {
                resolveMessage(it)
            }
        }
    }

    private fun resolveMessage(data: Throwable?): String? = extractMessage(data)

    // Uses the error's own detail when present, otherwise a generic message; null stays null.
    private fun extractMessage(data: Throwable?) = data?.let {
        // A CodedException whose detail is null, or any other Throwable, falls through to the
        // generic unexpected-error string.
        if (it is CodedException) {
            it.detail
        } else {
            null
        } ?: resourceHelper.getString(R.string.errorUnexpected)
    }
}
