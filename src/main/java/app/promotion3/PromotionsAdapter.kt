/*
 * RecyclerView adapter that shows promotion gift infos, one PromotionViewHolder each. Every holder
 * shares the same optional listener. setItems swaps the list and redraws every row.
 */
package app.promotion3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.databinding.ListItemPromotionBinding
import com.v2.model.PromotionsGiftInfo

class PromotionsAdapter(
    items: List<PromotionsGiftInfo>,
    private val listener: PromotionActionListener?
) : RecyclerView.Adapter<PromotionViewHolder>() {

    /**
     * Assigned in init from the constructor argument and replaced only by setItems.
     */
    private var items: List<PromotionsGiftInfo>

    init {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val binding =
            ListItemPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<PromotionsGiftInfo>?) {
        // A null or empty list is ignored and the current items stay, so the list cannot be
        // cleared through here.
        if (items.isNullOrEmpty()) {
            return
        }

        this.items = items
        // Rebinds every row, since no per-item change is computed.
        notifyDataSetChanged()
    }
}
