/*
 * Holds the cargo form built for the chosen company and publishes its cells through LiveData.
 * selectCompany maps the company to an ObvoLio, stores it, and has the cell creator split it into
 * main and summary cell lists. getObvoLioState later asks the stored form for its result. Before
 * any company is selected it returns Empty and sets the missing-form flag, which observers read
 * through getFormMissing.
 */
package order.refund.shippinginfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.obvolio.ObvoLio
import app.obvolio.ObvoLioMapper
import app.obvolio.ObvoLioResult
import cargo.form.ObvoLioCellCreator
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompany
import com.v2.ui.recyclerview.CellDescription

class CargoFieldRepository constructor(
    private val obvoLioCellCreator: ObvoLioCellCreator,
    private val obvoLioCreator: ObvoLioMapper
) {
    /**
     * Null until the first selectCompany call, and getObvoLioState treats null as no form.
     */
    private var obvoLio: ObvoLio? = null

    private val summaryCellsMutable: MutableLiveData<List<CellDescription>> = MutableLiveData()
    private val mainCellsMutable: MutableLiveData<List<CellDescription>> = MutableLiveData()
    /**
     * Starts false and is set true only by getObvoLioState when no form exists.
     */
    private val mutableFormMissing: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getFormMissing(): LiveData<Boolean> = mutableFormMissing

    /**
     * Returns the mutable list, so callers can push summary cells directly, unlike the read-only
     * main cells.
     */
    fun getSummaryCells(): MutableLiveData<List<CellDescription>> {
        return summaryCellsMutable
    }

    fun getCargoCells(): LiveData<List<CellDescription>> {
        return mainCellsMutable
    }

    /**
     * This replaces the stored form and both cell lists, and clears the missing flag set by
     * getObvoLioState.
     */
    fun selectCompany(company: CargoCompany) {
        // LiveData.value may only be set on the main thread, so selectCompany must be called from
        // it.
        val obvoLio = obvoLioCreator.toObvoLio(company)
            .also { this.obvoLio = it }
            .also { mutableFormMissing.value = false }

        val result = obvoLioCellCreator.create(obvoLio)

        val mainFormCells = result.mainFormCells
        mainCellsMutable.value = mainFormCells
        summaryCellsMutable.value = result.alternativeFormCells

    }

    fun getObvoLioState(): ObvoLioResult {
        // resolveResult runs only when a form exists. With none, Empty is returned and the flag is
        // set, which turns the screen title to its error background.
        return obvoLio
            ?.resolveResult()
            ?: ObvoLioResult.Empty
                .also { mutableFormMissing.value = true }

    }
}
