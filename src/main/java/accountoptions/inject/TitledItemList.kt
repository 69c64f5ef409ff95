/*
 * A view model pairing a title string with a list of cell descriptions.
 */
package accountoptions.inject

import app.base.BaseViewModel
import com.v2.ui.recyclerview.CellDescription

class TitledItemList(val title: String, val items: List<CellDescription>) : BaseViewModel()
