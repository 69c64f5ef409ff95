/*
 * Drives the refund detail screen. Reason lists, the selected reason and the continue label come
 * from OrderRefundRepository, and loading state, errors and the success result come in as injected
 * LiveData. A yes/no answer reloads the received or not-received reason list, and submit sends the
 * chosen reason with the optional free text.
 */
package app.refund.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.factory4.CollectionTypeSelectionViewModel
import app.factory4.SelectedType
import app.order.product.OrderProduct
import com.v2.order.refund.detail.OrderRefundDetailFragmentData
import extensions.mapLiveData

class OrderRefundDetailViewModel(
	private val repository: OrderRefundRepository,
	val answerManager: CollectionTypeSelectionViewModel,
	val orderProduct: LiveData<OrderProduct?>,
	val shimmer: LiveData<Boolean>,
	val progress: LiveData<Boolean>,
	val getRefundError: LiveData<Throwable>,
	val refundError: LiveData<Throwable>,
	val refundSuccess: LiveData<OrderRefundDetailFragmentData?>
) : BaseViewModel() {

	val hasReasons = repository.hasReasons

	/**
	 * The cast only succeeds if mapLiveData returns a MutableLiveData; onAnswer needs it mutable
	 * to write to it.
	 */
	val noReasons = hasReasons.mapLiveData { !it } as MutableLiveData<Boolean>

	val reasons = repository.reasons

	val selectedReason = repository.selectedReason

	val otherReasonText = MutableLiveData<String?>()

	/**
	 * Continue stays disabled until a reason is selected, since a null selection maps to false.
	 */
	val continueEnabled = selectedReason.mapLiveData { it != null }

	val continueLabel = repository.continueLabel

	fun submit() {
		// The repository requires a non-null reason, so calling this before a selection throws
		// IllegalArgumentException.
		repository.submitRefund(selectedReason.value, otherReasonText.value)
	}

	fun onAnswer(type: SelectedType) {
		// YES loads the received-product reasons and any other answer loads the not-received ones.
		noReasons.setValue(true)
		repository.loadReasons(type == SelectedType.YES)
	}
}
