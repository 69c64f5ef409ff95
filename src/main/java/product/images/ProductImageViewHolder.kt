/*
 * Binds one selectable image into its indicator layout and reports a tap anywhere on the row as
 * the holder's adapter position.
 */
package product.images

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.image.SelectableImage
import com.elrino.databinding.ProductBigImageIndicatorItemBinding

class ProductImageViewHolder(
    private val binding: ProductBigImageIndicatorItemBinding,
    private val onIndicatorItemSelected: (index: Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {

    init {
        // The listener is registered once, when the holder is created, so rebinding the holder to
        // other images adds no more listeners.
        binding.root.setOnClickListener(this)
    }

    fun bind(item: SelectableImage) {
        binding.setSelectableImage(item)
    }

    override fun onClick(view: View?) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) once the holder is no longer bound, and
        // that value is passed on unchanged.
        onIndicatorItemSelected(adapterPosition)
    }
}
