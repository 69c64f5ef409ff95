/*
 * Holds no logic of its own: it bundles the post-payment screen's event and state streams, all
 * supplied by the caller, as public constructor properties. Four of them are MutableContent, one
 * is a ContentStream and loading is a LiveData.
 */
package app.providers.success

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import com.v2.payment.success.data.PostPaymentDataResponse
import datasource.ContentStream
import datasource.MutableContent

class PostPaymentViewModel(
    val saveCardInfoVisibilityEvent: MutableContent<Boolean>,
    val showGuestRegisterAtOpeningEvent: MutableContent<Boolean>,
    val showAppRateEvent: MutableContent<Boolean>,
    val loading: LiveData<Boolean>,
    val postPaymentDataResponseEvent: ContentStream<PostPaymentDataResponse>,
    val error: MutableContent<String>
) : BaseViewModel()
