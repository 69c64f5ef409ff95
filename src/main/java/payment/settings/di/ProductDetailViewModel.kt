package payment.settings.di

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.obvevex.connection.responseclasses.ProductDetailData

class ProductDetailViewModel : BaseViewModel() {
    val domesticProduction = MutableLiveData<Boolean>()
    val visibility = MutableLiveData<Int>()
    val simpleDescription = MutableLiveData<String>()

    /** Populates UI fields from the product detail response. */
    fun populate(data: ProductDetailData?) {
        // Visibility is set to GONE on every call, whatever the data holds.
        visibility.postValue(View.GONE)
        // A null response leaves both this field and the description holding null.
        domesticProduction.postValue(data?.isDomesticProduction)
        simpleDescription.postValue(data?.simpleDescription)
    }

    /** Accepts a value without storing it. */
    fun setText(text: String) {
    }
}
