/*
 * Relays BKM Express init progress and failure callbacks into the checkout's loading LiveData and
 * error stream; the start and success callbacks do nothing here.
 */
package payment.checkout3

import androidx.lifecycle.MutableLiveData
import app.ContextResources
import com.elrino.R
import com.elrino.domain.bkm.IBkmExpress
import datasource.ContentStream
import service.ServiceFailure

class BkmExpressInitListener(
    private val payActionLoadingStatus: MutableLiveData<Boolean>,
    private val payActionError: ContentStream<String?>,
    private val resourceHelper: ContextResources
) : IBkmExpress.IBkmExpressInitCallback {

    override fun onBkmExpressInitStart() {}

    override fun onBkmExpressInitShowProgress() {
        payActionLoadingStatus.setValue(true)
    }

    override fun onBkmExpressInitDismissProgress() {
        payActionLoadingStatus.setValue(false)
    }

    override fun onBkmExpressInitSuccess(o: Any) {}

    override fun onbkmExpressInitFailure(o: Any) {
        // Uses the ServiceFailure message only when the payload is a ServiceFailure with a
        // non-empty message; any other payload, or a null or empty message, falls back to the
        // generic BKM error string.
        val errorMessage = ((o as? ServiceFailure)?.message)
            .takeUnless { it.isNullOrEmpty() }
            ?: resourceHelper.getString(R.string.bkmpay_generic_error)
        payActionLoadingStatus.setValue(false)
        payActionError.setValue(errorMessage)
    }
}
