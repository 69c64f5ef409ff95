/*
 * Shows one row per variant spec level, each holding a horizontal VariantOptionAdapter of that
 * level's options, and chains the rows so a choice in one row decides what the rows below offer.
 * selectedVariant carries the latest choice into variantHelper when later rows are bound, and
 * selectedPositions remembers which option index each row last picked so the old cell can be
 * restyled. A click flows from the option adapter into selectVariant, which checks that the
 * earlier rows are chosen, records the choice through bindSelected and then rebinds every later
 * row.
 */
package app.di.services

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.databinding.VariantListBinding
import com.obvevex.connection.responseclasses.ClsVariantSpec
import productdetail.ProductDetailViewModel
import app.inject.productdetail.ProductDetailViewModel as ProductDetailHostViewModel

class VariantRowAdapter(private val viewModel: ProductDetailViewModel) : RecyclerView.Adapter<VariantRowAdapter.VariantRowHolder>() {

    private var selectedVariant: ClsVariantSpec? = null
    /**
     * Holds one entry per row, where -1 means nothing is chosen yet. It is sized from getSpecCount
     * once, at construction, so it relies on that count staying the same.
     */
    private var selectedPositions: ArrayList<Int>?

    init {
        selectedPositions = ArrayList(viewModel.variantHelper.getSpecCount())
        for (i in 0 until viewModel.variantHelper.getSpecCount()) {
            selectedPositions!!.add(-1)
        }
    }

    /**
     * Check the available variants if there's only one variant select the variant automatically.
     */
    private fun getOnlyAvailableVariant(variantSpecs: List<ClsVariantSpec>): ClsVariantSpec? {
        val availableVariantList = ArrayList<ClsVariantSpec>()
        variantSpecs.forEach { spec ->
            if (spec.soldOut == false) {
                availableVariantList.add(spec)
            }
        }

        return if (availableVariantList.size == 1) {
            availableVariantList[0]
        } else {
            null // Birden fazla seçenek veya hiç mevcut değil.
        }
    }

    /**
     * Called by [VariantOptionAdapter] when a variant option is clicked.
     */
    private fun selectVariant(
        clsVariantSpec: ClsVariantSpec,
        adapter: VariantOptionAdapter,
        i: Int,
        currentPosition: Int,
        selectedItems: Map<Int, ClsVariantSpec>,
        holder: VariantRowHolder,
    ) {
        // A row other than the first can only be picked once at least currentPosition specs are
        // selected. For example, clicking row 2 while selectedItems holds one entry sets
        // showVariantError on the host view model and changes nothing else.
        if (currentPosition != 0 && (selectedItems.isEmpty() || selectedItems.size < currentPosition)) {
            // The rows above this one are not all selected yet
            viewModel.getParentModel<ProductDetailHostViewModel>().showVariantError.value = true
            return
        }

        bindSelected(holder, clsVariantSpec, currentPosition)
        adapter.notifyItemChanged(i)

        if (currentPosition < itemCount - 1) {
            // Rebinds every row below this one so each fetches its options from the new
            // selectedVariant; with itemCount 3 and currentPosition 0, this refreshes rows 1 and
            // 2.
            notifyItemRangeChanged(currentPosition + 1, itemCount - currentPosition - 1)
        }
        val previous = selectedPositions!![currentPosition]
        // Restyles the option this row had chosen before, and only then stores the new index.
        if (previous != -1) {
            adapter.notifyItemChanged(previous)
        }
        selectedPositions?.set(currentPosition, i)
    }

    private fun bindSelected(holder: VariantRowHolder, clsVariantSpec: ClsVariantSpec, currentPosition: Int) {
        holder.valueText.text = "${clsVariantSpec.name}: "
        holder.selectedText.text = clsVariantSpec.value
        viewModel.onVariantSelected(clsVariantSpec, currentPosition)
        selectedVariant = clsVariantSpec
    }

    override fun onBindViewHolder(holder: VariantRowHolder, position: Int) {
        val helper = viewModel.variantHelper
        val specs = helper.getSpecsForPosition(selectedVariant, position)
        val selectedItems = helper.getSelectedSpecs()
        // Needs a non-null, non-empty list: the first spec's name labels the row, and "Seçiniz"
        // shows until a choice is found.
        holder.valueText.text = "${specs?.get(0)!!.name}: "
        holder.selectedText.text = "Seçiniz"
        val onlyVariant = getOnlyAvailableVariant(specs)
        // A single available option is picked automatically in the first row, and in later rows
        // only once the helper already has a selected spec.
        if (onlyVariant != null && (position == 0 || helper.getSelectedSpec() != null)) {
            bindSelected(holder, onlyVariant, position)
            selectedPositions?.set(position, 0)
        }
        // A spec already flagged isSelected overrides the header. On any row but the last it
        // becomes selectedVariant, so the next row's options follow from it.
        for (spec in specs) {
            if (spec.isSelected) {
                holder.valueText.text = "${spec.name}: "
                holder.selectedText.text = spec.value
                if (position != itemCount - 1) {
                    selectedVariant = spec
                }
            }
        }
        // Each bind builds a new option adapter, and only row 0 gets root-level styling.
        val variantOptionAdapter = VariantOptionAdapter(specs, { spec, adapter, i -> selectVariant(spec, adapter, i, position, selectedItems, holder) }, position == 0)
        val linearLayoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        holder.variantList.setHasFixedSize(true)
        holder.variantList.layoutManager = linearLayoutManager
        holder.variantList.adapter = variantOptionAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantRowHolder {
        val variantListBinding = VariantListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VariantRowHolder(variantListBinding)
    }

    override fun getItemCount(): Int = viewModel.variantHelper.getSpecCount()

    class VariantRowHolder(variantListBinding: VariantListBinding) : RecyclerView.ViewHolder(variantListBinding.root) {
        val valueText = variantListBinding.tvVariantValue
        val selectedText = variantListBinding.tvVariantSelected
        val variantList = variantListBinding.rvVariantList
    }
}
