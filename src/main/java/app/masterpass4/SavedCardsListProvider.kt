/*
 * Publishes MasterPass card cells, optionally followed by an add-card cell, and routes delete taps
 * from those cells to the listener most recently passed to setCards.
 */
package app.masterpass4

import androidx.lifecycle.MutableLiveData
import app.config.features.AppConfig
import app.masterpass5.MasterPassCardMapper
import app.service.provider.MasterPassNewCardCellFactory
import cardtek.masterpass.data.MasterPassCard
import com.v2.ui.recyclerview.CellDescription

class SavedCardsListProvider(
    private val cellFactory: MasterPassCardMapper,
    private val masterPassNewCardCellFactory: MasterPassNewCardCellFactory
) {
    private var deleteListener: ((DeleteCard) -> Unit)? = null
    val cards = MutableLiveData<List<CellDescription>>()

    fun setCards(masterPassCardList: ArrayList<MasterPassCard>?, deleteFun: (DeleteCard) -> Unit) {
        // A null or empty list gives only the add-card cell when that flag is on, and an empty
        // list otherwise. Setting value this way must happen on the main thread.
        val currentCardList = mutableListOf<CellDescription>()

        if (!masterPassCardList.isNullOrEmpty()) {
            currentCardList.addAll(
                cellFactory.map(
                    masterPassCardList,
                    ::onDeleteClicked
                )
            )
        }

        if (AppConfig.isMasterPassAddCardEnabled()) {
            currentCardList.add(masterPassNewCardCellFactory.createCellModel())
        }
        cards.value = currentCardList
        // Cells hold ::onDeleteClicked instead of deleteFun, so every cell, including ones from
        // earlier calls, reaches the listener stored here last.
        deleteListener = deleteFun
    }

    private fun onDeleteClicked(input: DeleteCard) {
        deleteListener?.invoke(input)
    }
}
