/*
 * Lists the filter groups of a FilterData, one row each, with the group title and either the
 * chosen option's value or a "please select" prompt. A tap passes only the row position to the
 * owner's callback. The adapter never changes the data, so the owner must rebind rows after a
 * selection changes.
 */
package app.messaging.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.elrino.R
import com.elrino.databinding.RowMessagingFilterMainBinding
import com.obvevex.customcomponents.GGTextView
import com.v2.model.MessagingModels.FilterData

class FilterDataAdapter(
    private val filterData: FilterData,
    private val onItemSelected: Function1<Int, Unit>,
) : Adapter<FilterDataAdapter.FilterGroupViewHolder>() {

    /**
     * The view argument is not used; only the position reaches the callback.
     */
    private fun onItemClicked(position: Int, view: View) {
        onItemSelected(position)
    }

    override fun onBindViewHolder(holder: FilterGroupViewHolder, position: Int) {
        holder.titleView.text = filterData.filterItems[position].title
        // The listener captures the position from bind time, so it stays correct only while rows
        // are rebound after they move.
        holder.itemView.setOnClickListener { view ->
            onItemClicked(position, view)
        }
        if (filterData.filterItems[position].selectedContent != null) {
            holder.subtitleView.text = filterData.filterItems[position].selectedContent?.value
        } else {
            holder.subtitleView.text =
                holder.itemView.context.resources.getString(R.string.pleaseSelect)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterGroupViewHolder {
        return FilterGroupViewHolder(
            RowMessagingFilterMainBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = filterData.filterItems.size

    class FilterGroupViewHolder(binding: RowMessagingFilterMainBinding) :
        ViewHolder(binding.root) {
        val titleView: GGTextView = binding.tvTitle
        val subtitleView: GGTextView = binding.tvSubtitle
    }
}
