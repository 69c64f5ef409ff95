/*
 * Watches the seller profile failure stream and runs each value through messageFor. A
 * CodedException yields its detail. Any other error, or a coded one whose detail is null, yields
 * the unexpected-error string. A null failure yields null.
 */
package payment.v2.token

import androidx.lifecycle.LiveData
import app.CodedException
import app.ContextResources
import com.elrino.R
import datasource.MutableContent

class SynoZaErrorMessages(
    private val resourceHelper: ContextResources,
    getSellerProfileFailResponse: LiveData<Throwable?>
) {

    var errorMessage = MutableContent<String?>()
        private set

    init {
        errorMessage.addSource(getSellerProfileFailResponse) { error -> error.messageFor() }
    }

    private fun Throwable?.messageFor(): String? {
        return if (this != null) {
            val coded = this as? CodedException
            coded?.detail ?: resourceHelper.getString(R.string.errorUnexpected)
        } else {
            null
        }
    }

}
