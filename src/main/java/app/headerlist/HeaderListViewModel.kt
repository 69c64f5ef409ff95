package app.headerlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.v2.ui.recyclerview.CellDescription

/**
 * A bottom selection list with a header, shared between the screen that fills it and the sheet
 * that shows it: the sheet stores the picked item's position in selectedIndex.
 */
class HeaderListViewModel : ViewModel() {

    val headerText = MutableLiveData<String>()

    val title: LiveData<String> get() = headerText

    val hasTitle: LiveData<Boolean> = headerText.map { !it.isNullOrEmpty() }

    val items = MutableLiveData<List<CellDescription>>()

    val selectedIndex = MutableLiveData<Int>()
}
