/*
 * Holds the yes/no collection type choice as LiveData and derives two boolean streams from it, one
 * per choice, so views can bind to either.
 */
package app.factory4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import extensions.mapLiveData

class CollectionTypeSelectionViewModel {

    private val mutableSelectedType = MutableLiveData<SelectedType>()

    private val selectedTypeSource: LiveData<SelectedType>
        get() {
            return mutableSelectedType
        }

    val selectedType: LiveData<SelectedType>
        get() = selectedTypeSource

    val isYes : LiveData<Boolean> = selectedTypeSource.mapLiveData(IsYesTypePredicate())

    val isNo : LiveData<Boolean> = selectedTypeSource.mapLiveData(IsNoTypePredicate())


    fun selectType(selectedType: SelectedType) {
        // setValue must run on the main thread; until the first call selectedType has no value.
        mutableSelectedType.setValue(selectedType)
    }

    /**
     * Used as the mapping function for isYes; IsNoTypePredicate mirrors it for NO.
     */
    private class IsYesTypePredicate : (SelectedType) -> Boolean {
        override fun invoke(selectedType: SelectedType): Boolean {
            return selectedType == SelectedType.YES
        }
    }

    private class IsNoTypePredicate : (SelectedType) -> Boolean {
        override fun invoke(selectedType: SelectedType): Boolean {
            return selectedType == SelectedType.NO
        }
    }


}
