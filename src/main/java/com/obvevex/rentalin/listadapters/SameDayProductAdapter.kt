/*
 * Shows a fixed list of same-day delivery products, one row per item with its image and title.
 * Rows take no clicks and the adapter never changes its list. Images load through the loadImage
 * extension, given a placeholder drawable as its second argument.
 */
package com.obvevex.rentalin.listadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.loadImage
import com.elrino.R
import com.elrino.databinding.ProductRowBinding
import com.obvevex.connection.responseclasses.SameDayDeliveryProduct
import com.obvevex.customcomponents.GGTextView

class SameDayProductAdapter(
    private val items: List<SameDayDeliveryProduct>,
) :
    RecyclerView.Adapter<SameDayProductAdapter.ProductViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        val binding = ProductRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    /**
     * Holds the title text view and product image view taken from the inflated row binding.
     */
    class ProductViewHolder(binding: ProductRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleView: GGTextView = binding.tvProductTitle
        val imageView: ImageView = binding.ivAgtProductImage
    }

    override fun onBindViewHolder(
        holder: ProductViewHolder,
        position: Int
    ) {
        holder.imageView.loadImage(items[position].image, R.drawable.ic_placeholder_productdetail)
        holder.titleView.text = items[position].title
    }

    /**
     * The count is the size of the list given at construction.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
