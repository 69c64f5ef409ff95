/*
 * Repeats the county flow one level down. The selected county starts a load on the neighbourhood
 * use case, keyed by the county's id rather than a code. The result's neighbourhood list and names
 * are exposed as LiveData, and a null county yields a LiveData holding null.
 */
package app.di.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvevex.connection.responseclasses.ClsCounty
import com.obvevex.connection.responseclasses.ClsNeighbourhood
import com.v2.model.NeighbourhoodResponse
import extensions.getData
import extensions.mapLiveData
import extensions.switchMapTo
import datasource.UseCaseController
import datasource.UseCaseRequest

class NeighbourhoodManager(
    private val selectedCounty: MutableLiveData<ClsCounty>,
    private val neighbourhoodDataSource: UseCaseController<Int, NeighbourhoodResponse>
) {

    // Loads the neighbourhoods of the selected county whenever the selection changes
    val neighbourhoods: MutableLiveData<List<ClsNeighbourhood>> = selectedCounty.switchMapTo { county ->
        if (county != null) {
            neighbourhoodDataSource.load(UseCaseRequest(county.id))
            neighbourhoodDataSource.result.getData().mapLiveData { it?.neighbourhoods } as MutableLiveData<List<ClsNeighbourhood>>
        } else {
            return@switchMapTo MutableLiveData(null)
        }
    } as MutableLiveData<List<ClsNeighbourhood>>


    val neighbourhoodNames: LiveData<List<String>?> = neighbourhoods.mapLiveData { it?.map { it.name } }
}
