/*
 * Adapts a LoyaltyInfo to a list cell model. The title and description are read from it on each
 * access, and the diff id is LiveDataHasher's hash of the whole LoyaltyInfo, recomputed on every
 * read. The lifecycle and sameness overrides only defer to the CellModel defaults.
 */
package app.profile.di

import app.LiveDataHasher
import com.v2.ui.loyalty.model.LoyaltyInfo
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.Diffable

class LoyaltyInfoCell (
    private val loyaltyInfo: LoyaltyInfo
) : CellModel {

    val description: String get() = loyaltyInfo.description
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(loyaltyInfo)
    val title: String get() = loyaltyInfo.title

    override fun onBind() {
        super.onBind()
    }

    override fun onUnbind() {
        super.onUnbind()
    }

    override fun isSameItem(other: Diffable): Boolean {
        return super.isSameItem(other)
    }
}
