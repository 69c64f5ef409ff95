/*
 * Feeds a spec detail screen through LiveData: a loading visibility, four fixed name, value and
 * visibility slots for specs, and the product id. updateSpecs is the entry point; it hides
 * loading, stores the detail and fills the slots from the detail's spec list in order. The four
 * visibilities start as GONE so slots that are never filled stay hidden.
 */
package app.di.cart

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.base.BaseViewModel
import com.v2.model.ProductSpecDetail

class SpecDetailViewModel(
    ggRepo: ApiClient,
) : BaseViewModel() {

    var productSpecDetail: ProductSpecDetail? = null

    /**
     * Has no initial value; updateSpecs is the only place here that sets it, always to GONE.
     */
    val loadingVisibility = MutableLiveData<Int>()
    val firstSpecVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val secondSpecVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val thirdSpecVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val fourthSpecVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val firstSpecName = MutableLiveData<String>()
    val secondSpecName = MutableLiveData<String>()
    val thirdSpecName = MutableLiveData<String>()
    val fourthSpecName = MutableLiveData<String>()
    val firstSpecValue = MutableLiveData<String>()
    val secondSpecValue = MutableLiveData<String>()
    val thirdSpecValue = MutableLiveData<String>()
    val fourthSpecValue = MutableLiveData<String>()
    val productIdValue = MutableLiveData<String>()

    private fun populateSpecs(spec: ProductSpecDetail) {
        spec.specs.let {
            if (!it.isNullOrEmpty())
                // Indexes 0 to 3 fill the four slots; e.g. with six specs the last two are not
                // shown, and with two specs the third and fourth slots keep their earlier state.
                it.withIndex().forEach { index ->
                    when (index.index) {
                        0 -> {
                            firstSpecName.value = index.value.name
                            firstSpecValue.value = index.value.value
                            firstSpecVisibility.value = View.VISIBLE
                        }

                        1 -> {
                            secondSpecName.value = index.value.name
                            secondSpecValue.value = index.value.value
                            secondSpecVisibility.value = View.VISIBLE
                        }

                        2 -> {
                            thirdSpecName.value = index.value.name
                            thirdSpecValue.value = index.value.value
                            thirdSpecVisibility.value = View.VISIBLE
                        }

                        3 -> {
                            fourthSpecName.value = index.value.name
                            fourthSpecValue.value = index.value.value
                            fourthSpecVisibility.value = View.VISIBLE
                        }
                    }
                }
        }
        // A null product id leaves productIdValue unchanged.
        spec.productId?.let { productIdValue.value = it }
    }

    fun setSpecFilter(specFilter: String) {
    }

    fun updateSpecs(specDetail: ProductSpecDetail?) {
        // Loading is hidden even when the detail is null, in which case nothing else changes.
        loadingVisibility.value = View.GONE
        specDetail?.let {
            productSpecDetail = it
            populateSpecs(it)
        }
    }

}
