/*
 * Binds a list of image URLs to PhotoView pages, loading each with a placeholder drawable. A tap
 * on a page is reported to onItemClick together with the full URL list and the tapped position.
 * Each view holder registers itself as its root view's click listener once, when it is created, so
 * rebinding only changes the loaded image.
 */
package ui.productdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.loadImage
import com.github.chrisbanes.photoview.PhotoView
import com.elrino.R
import com.elrino.databinding.ProductDetailImagePagerItemBinding

class ProductImageAdapter(val productImages: ArrayList<String>, val onItemClick: ((ArrayList<String>, Int) -> Unit)) :
        RecyclerView.Adapter<ProductImageAdapter.ProductImageViewHolder>() {

    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
        holder.bind(productImages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {
        val binding = ProductDetailImagePagerItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductImageViewHolder(binding)
    }

    override fun getItemCount(): Int = productImages.size

    inner class ProductImageViewHolder(binding: ProductDetailImagePagerItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private val productImage: PhotoView = binding.productImage
        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(url: String) {
            productImage.loadImage(url,
                    R.drawable.ic_placeholder_productdetail)
        }

        override fun onClick(v: View?) {
            // adapterPosition is read at tap time, so it reflects the holder's current position
            // rather than the one it was bound at.
            onItemClick(productImages, adapterPosition)
        }
    }
}
