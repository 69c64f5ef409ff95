/*
 * Lists delivery options as checkbox rows whose checked state lives in each DeliveryInfo's
 * selected flag, changed in place. A tap clears the tracked selection, flips the tapped row's
 * flag, tells the listener and rebinds every row. Tapping the tracked row again only clears it.
 * The tracked index is learned either from a tap or from binding an item already flagged.
 */
package com.obvevex.rentalin.listadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.elrino.databinding.AgreementRowBinding
import com.obvevex.connection.responseclasses.DeliveryInfo
import com.obvevex.customcomponents.GGTextView

class DeliveryInfoAdapter(
    private val items: List<DeliveryInfo>,
    private val deliveryInfoSelectListener: DeliveryInfoSelectListener
) :
    RecyclerView.Adapter<DeliveryInfoAdapter.DeliveryInfoViewHolder>() {

    interface DeliveryInfoSelectListener {
        fun onDeliveryInfoSelected(item: DeliveryInfo)
    }

    /**
     * Index of the row last seen as selected, or -1 when no row is selected.
     */
    private var selectedPosition = -1
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryInfoViewHolder {
        val binding = AgreementRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeliveryInfoViewHolder(binding)
    }

    class DeliveryInfoViewHolder(binding: AgreementRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val checkBox: CheckBox = binding.cbAgt
        val hintView: GGTextView = binding.tvAgtHint
        val detailView: GGTextView = binding.tvAgtDetail
    }

    override fun onBindViewHolder(
        holder: DeliveryInfoViewHolder,
        position: Int
    ) {
        holder.hintView.text = items[position].text
        holder.detailView.text = items[position].detail
        holder.checkBox.isChecked = items[position].selected
        // If several items arrive flagged, whichever is bound last becomes the tracked one.
        if (items[position].selected) {
            selectedPosition = position
        }
        // The listener captures this bind's position; the rebind after each tap keeps it current.
        holder.checkBox.setOnClickListener {
            // Clear the previous selection; tapping the selected row again only deselects it
            if (selectedPosition != -1 && items.size > 1) {
                items[selectedPosition].selected = false
                if (selectedPosition == position) {
                    selectedPosition = -1
                    deliveryInfoSelectListener.onDeliveryInfoSelected(items[position])
                    notifyDataSetChanged()
                    return@setOnClickListener
                }
            }
            // Example: with row 0 tracked, tapping row 2 clears row 0 and flips row 2 to true.
            // With one item the clearing step is skipped, so taps just flip that item's flag.
            selectedPosition = position
            items[position].selected = items[position].selected.not()
            deliveryInfoSelectListener.onDeliveryInfoSelected(items[position])
            // Rebinds all rows so every checkbox matches the flags after the listener has been
            // told.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
