/*
 * Renders a flat list of spec rows in a RecyclerView, mixing section titles with key/value items.
 * getItemViewType picks the row kind from the title, onCreateViewHolder inflates the matching
 * binding for that kind, and onBindViewHolder lets the holder's bind fill only the fields its
 * layout shows.
 */
package com.v2.ui.productdetail.specs_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.databinding.ProductDetailSpecsItemBinding
import com.elrino.databinding.ProductSpecsTitleBinding

class SpecsAdapter(
    private var specsList: ArrayList<SpecData>
) : RecyclerView.Adapter<SpecsAdapter.SpecsViewHolder>() {

    /**
     * Only the ordinals are handed to RecyclerView as view type ints, so reordering these
     * constants changes the numbers both methods compare.
     */
    enum class ViewType {
        TITLE,
        ITEM
    }

    /**
     * All fields default to null; a row with a title is drawn by TitleViewHolder, which shows only
     * the title, so any key and value on that row are not displayed.
     */
    data class SpecData(
        var key: String? = null,
        var value: String? = null,
        var title: String? = null
    )

    // Rows without a title are plain key/value items
    override fun getItemViewType(position: Int): Int {
        return if (specsList[position].title.isNullOrEmpty()) {
            ViewType.ITEM.ordinal
        } else {
            ViewType.TITLE.ordinal
        }
    }

    abstract class SpecsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: SpecData)
    }

    class ItemViewHolder(
        private val binding: ProductDetailSpecsItemBinding
    ) : SpecsViewHolder(binding.root) {
        override fun bind(data: SpecData) {
            binding.tvSpecKey.text = data.key
            binding.tvSpecValue.text = data.value
        }
    }

    class TitleViewHolder(
        private val binding: ProductSpecsTitleBinding
    ) : SpecsViewHolder(binding.root) {
        override fun bind(data: SpecData) {
            binding.tvTitleSpecKey.text = data.title
        }
    }

    override fun onBindViewHolder(holder: SpecsViewHolder, position: Int) {
        holder.bind(specsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecsViewHolder {
        // Any view type other than the TITLE ordinal falls through to an item row.
        if (viewType == ViewType.TITLE.ordinal) {
            val binding = ProductSpecsTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TitleViewHolder(binding)
        }
        val binding = ProductDetailSpecsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = specsList.size
}
