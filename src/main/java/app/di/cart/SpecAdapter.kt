/*
 * Shows a fixed list of spec name and value pairs in a RecyclerView, one inflated item row per
 * entry.
 */
package app.di.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.databinding.ProductDetailSpecsItemBinding
import com.obvevex.connection.responseclasses.ClsProductDescSpec

class SpecAdapter(specList: List<ClsProductDescSpec>) :
    RecyclerView.Adapter<SpecAdapter.SpecViewHolder>() {
    /**
     * Item count and binding both read this list, so adapter positions match its indexes.
     */
    private var specs = specList

    override fun getItemCount() = specs.size

    override fun onBindViewHolder(holder: SpecViewHolder, position: Int) {
        holder.bind(specs[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecViewHolder {
        // Passing false leaves attaching the row to the RecyclerView, which adds holder views
        // itself.
        return SpecViewHolder(
            ProductDetailSpecsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class SpecViewHolder(private val binding: ProductDetailSpecsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(obj: ClsProductDescSpec) {
            with(binding) {
                // The name fills the key text and the value fills the value text.
                tvSpecKey.text = obj.name
                tvSpecValue.text = obj.value
            }
        }
    }
}
