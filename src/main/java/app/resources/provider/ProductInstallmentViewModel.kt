/*
 * Holds installment detail state for a view and exposes it as LiveData for binding. Callers push a
 * ProductInstallmentDetail through setInstallmentDetail, which stores it, posts GONE to
 * visibility, marks the content visible and derives the commission rate row from it. Every update
 * uses postValue, so observers receive the values on the main thread after the call returns rather
 * than during it.
 */
package app.resources.provider

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.v2.model.ProductInstallmentDetail
import extensions.withValue

class ProductInstallmentViewModel(resources: Resources, context: Context) : BaseViewModel() {

    val visibility = MutableLiveData<Int>()
    val contentVisible = MutableLiveData<Boolean>()

    val rateVisibility = MutableLiveData<Int>().withValue(View.GONE)
    val rateText = MutableLiveData<String>()

    /**
     * Reading getInstallmentDetail before setInstallmentDetail throws
     * UninitializedPropertyAccessException, so callers check hasInstallmentDetail first.
     */
    private lateinit var productInstallmentDetail: ProductInstallmentDetail

    var commissionInfoText: String = ""

    fun getInstallmentDetail(): ProductInstallmentDetail {
        return productInstallmentDetail
    }

    fun hasInstallmentDetail(): Boolean {
        return this::productInstallmentDetail.isInitialized
    }

    fun setInstallmentDetail(productInstallmentDetail: ProductInstallmentDetail) {
        this.productInstallmentDetail = productInstallmentDetail
        setVisibility(View.GONE)
        contentVisible.postValue(true)

        updateCommissionRateView(productInstallmentDetail)
    }

    private fun updateCommissionRateView(detail: ProductInstallmentDetail) {

        // A null rate text hides the rate row; otherwise the text is posted before the row is made
        // visible.
        if (detail.maxNoCommissionRateText == null) {
            rateVisibility.postValue(View.GONE)
        } else {
            rateText.postValue(getCommissionRateText())
            rateVisibility.postValue(View.VISIBLE)
        }
    }

    fun setVisibility(i: Int) {
        visibility.postValue(i)
    }

    private fun getCommissionRateText(): String {
        val detail: ProductInstallmentDetail = productInstallmentDetail
        return detail.maxNoCommissionRateText?:""
    }

}
