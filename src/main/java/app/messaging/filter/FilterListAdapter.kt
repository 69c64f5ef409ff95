package app.messaging.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.elrino.databinding.MessagingFilterItemBinding
import com.obvevex.customcomponents.GGTextView
import com.v2.model.MessagingModels.FILTERTYPE
import com.v2.model.MessagingModels.FilterListItem

/**
 * Shows the options of one filter as radio-button rows or as plain rows, depending on the filter
 * type set for the whole list. In single-choice mode, the checked-change listener keeps one radio
 * button checked by remembering the last checked holder, and it records the chosen item. In the
 * other mode, a row tap clears every selection, marks the tapped item and passes it to the
 * callback. Items are changed in place, so the caller sees the selection through the objects it
 * passed in.
 */
class FilterListAdapter(
    private var itemList: ArrayList<FilterListItem>,
    private val filterType: FILTERTYPE,
    private val onFilterItemClicked: Function1<FilterListItem, Unit>
) : Adapter<FilterListAdapter.BaseFilterViewHolder>() {

    /**
     * This is the holder of the checked radio button. Bind sets it for a preselected item, so the
     * user's first choice can uncheck that item.
     */
    private var selectedHolder: BaseFilterViewHolder? = null

    var selectedItem: FilterListItem? = null
        private set

    private fun onSingleChoiceChanged(
        position: Int,
        holder: BaseFilterViewHolder,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // Uncheck the previously selected radio button so only one stays checked
        if (selectedHolder != null && selectedHolder !== holder) {
            selectedHolder?.radioButton?.isChecked = false
        }

        // Unchecking the old button fires this listener again with isChecked false for the old
        // position, so the old item is cleared before the new one is marked.
        selectedItem = itemList[position].apply { isSelected = isChecked }
        selectedHolder = holder
    }

    private fun onMultiChoiceItemClicked(
        holder: BaseFilterViewHolder,
        position: Int,
        view: View
    ) {
        // In single-choice mode, a row tap only toggles the radio button; the checked-change
        // listener does the bookkeeping, and the callback is not called.
        if (filterType === FILTERTYPE.SINGLE_CHOICE) {
            holder.radioButton.isChecked = !holder.radioButton.isChecked
        } else {
            itemList.filter { it.isSelected }
                .forEach { item ->
                    item.isSelected = false
                }

            val item = itemList[position].apply { isSelected = true }

            onFilterItemClicked(item)
        }
    }

    override fun onBindViewHolder(holder: BaseFilterViewHolder, position: Int) {
        if (selectedHolder == null && itemList[position].isSelected) {
            selectedHolder = holder
        }
        // The listener is removed before bind sets isChecked. Otherwise, restoring a recycled
        // row's state would run the selection logic as if the user had tapped it.
        holder.radioButton.setOnCheckedChangeListener(null)
        holder.bind(itemList[position])

        if (filterType === FILTERTYPE.SINGLE_CHOICE) {
            holder.radioButton.setOnCheckedChangeListener { button, isChecked ->
                onSingleChoiceChanged(position, holder, button, isChecked)
            }
        }

        holder.container.setOnClickListener { view ->
            onMultiChoiceItemClicked(holder, position, view)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFilterViewHolder {
        return MessagingFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                // getItemViewType returns the filter type's ordinal for every position, so all
                // rows in one adapter use the same holder class.
                if (viewType == FILTERTYPE.SINGLE_CHOICE.ordinal) {
                    SingleChoiceViewHolder(it)
                } else {
                    MultiChoiceViewHolder(it)
                }
            }
    }

    fun updateItems(filter: ArrayList<FilterListItem>) {
        itemList = filter
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int = filterType.ordinal

    abstract class BaseFilterViewHolder(binding: MessagingFilterItemBinding) : ViewHolder(binding.root) {
        val titleView: GGTextView = binding.tvFilterItemTitle
        val radioButton: RadioButton = binding.rbFilterItem
        val container: ConstraintLayout = binding.clFilterItem
        abstract fun bind(item: FilterListItem)
    }

    class SingleChoiceViewHolder(binding: MessagingFilterItemBinding) : BaseFilterViewHolder(binding) {
        override fun bind(item: FilterListItem) {
            radioButton.visibility = View.VISIBLE
            titleView.text = item.value
            radioButton.isChecked = item.isSelected
        }
    }

    class MultiChoiceViewHolder(binding: MessagingFilterItemBinding) : BaseFilterViewHolder(binding) {
        override fun bind(item: FilterListItem) {
            radioButton.visibility = View.GONE
            titleView.text = item.value
        }
    }
}
