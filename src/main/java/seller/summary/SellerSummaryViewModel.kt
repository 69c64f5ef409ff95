/*
 * Holds the seller summary cells for observers; each updateSummary call replaces the whole list
 * with what InfoSummaryListCreator builds from the seller and the optional cargo detail.
 */
package seller.summary

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.cargoinfo.InfoSummaryListCreator
import com.obvevex.connection.responseclasses.ProductCargoDetail
import com.obvevex.connection.responseclasses.SellerInfoResponse
import com.v2.ui.recyclerview.CellDescription

class SellerSummaryViewModel(
    private val infoSummaryViewCreator: InfoSummaryListCreator
) : BaseViewModel() {
    val summaries: MutableLiveData<List<CellDescription>> = MutableLiveData()


    fun updateSummary(seller: SellerInfoResponse, detail: ProductCargoDetail?) {
        // Assigning value must happen on the main thread, as LiveData requires.
        summaries.value = infoSummaryViewCreator.buildSummaries(detail, seller)
    }
}
