/*
 * Turns failures from a LiveData of throwables into display text: a CodedException supplies its
 * detail, and other throwables, or a null detail, fall back to the generic unexpected-error
 * string.
 */
package seller.profile

import androidx.lifecycle.LiveData
import app.CodedException
import app.ContextResources
import com.elrino.R
import datasource.MutableContent

class SellerProfileErrorMessage(
    private val resourceHelper: ContextResources,
    getSellerProfileFailResponse: LiveData<Throwable?>
) {
    var errorMessage = MutableContent<String?>().apply {
        addSource(getSellerProfileFailResponse) {
            resolveErrorMessage(it)
        }
    }
        private set

    /**
     * A null throwable gives null, so a cleared failure produces no text.
     */
    private fun resolveErrorMessage(it: Throwable?) = it?.let { throwable ->
        (throwable as? CodedException)?.detail ?: resourceHelper.getString(R.string.errorUnexpected)
    }
}
