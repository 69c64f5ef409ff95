/*
 * Holds a show-more cell's label and click action, delegating decoration to the given
 * CellDecoration. Its id is a hash of the text.
 */
package productdetail

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

class ShowMoreCell(val text: String, private val onShowMoreClick: () -> Unit, private val cellDecoration: CellDecoration) :
    CellModel, CellDecoration by cellDecoration {
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(text)
    fun onShowMoreClicked() {
        onShowMoreClick()
    }
}
