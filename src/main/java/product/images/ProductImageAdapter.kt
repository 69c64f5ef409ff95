/*
 * Feeds a fixed list of selectable images into a RecyclerView. Each created row inflates the
 * big-image indicator binding, is given the shared lifecycle owner and receives the selection
 * callback. Binding passes the image at the row's position to the holder, and the holder reports
 * taps back as adapter positions.
 */
package product.images

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.image.SelectableImage
import com.elrino.databinding.ProductBigImageIndicatorItemBinding

class ProductImageAdapter(
    private val productImages: List<SelectableImage>,
    private val lifecycleOwner: LifecycleOwner,
    private val onIndicatorItemSelected: (Int) -> Unit
) :
    RecyclerView.Adapter<ProductImageViewHolder>() {

    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
        holder.bind(productImages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {
        val binding: ProductBigImageIndicatorItemBinding =
            ProductBigImageIndicatorItemBinding.inflate(LayoutInflater.from(parent.context))
        // Setting the lifecycle owner lets LiveData that is bound in the layout refresh the row
        // while that owner is active.
        binding.lifecycleOwner = lifecycleOwner
        return ProductImageViewHolder(binding, onIndicatorItemSelected)
    }

    override fun getItemCount() = productImages.size
}
