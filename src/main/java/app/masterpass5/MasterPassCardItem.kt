/*
 * Row model for one saved card in a recycler list. It exposes the display name, the masked number
 * and the brand icon, takes its padding from the delegated decoration, and turns a delete tap into
 * a DeleteCard event carrying the name and number.
 */
package app.masterpass5

import androidx.annotation.DrawableRes
import app.LiveDataHasher
import app.masterpass4.DeleteCard
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import extensions.toDisplayName

internal class MasterPassCardItem(private val name: String,
                                  private val number: String,
                                  @DrawableRes private val iconRes: Int,
                                  private val deleteCallback: (DeleteCard) -> Unit,
                                  private val cellDecoration: CellDecoration) : CellModel,
                                                                                CellDecoration by cellDecoration {

    val displayName = name.toDisplayName()

    /**
     * The identity comes only from hashing the name, so two cards with the same name share an id.
     */
    override val id: Int get() = LiveDataHasher.hashLiveDataValues(name)

    fun getCardNumber(): String = number

    @DrawableRes
    fun getIconRes(): Int = iconRes

    fun onDeleteClicked() = deleteCallback.invoke(DeleteCard(name, number))
}
