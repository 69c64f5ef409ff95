/*
 * Shows one row per same-day delivery group from a GetSameDayDeliveryInfoResponse, each row
 * holding two nested vertical lists: the group's products and its delivery options. The nested
 * lists get fresh adapters and layout managers on every bind. When a delivery option is tapped,
 * the whole response goes to SameDayDeliveryHelper.updateSelectedCourierOptions and is then handed
 * to the CourierSelectListener. The context field is set in onCreateViewHolder, which runs before
 * a holder is bound, so the layout managers can use it.
 */
package com.obvevex.rentalin.listadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.databinding.DeliveryInfoBinding
import com.obvevex.connection.responseclasses.DeliveryInfo
import com.obvevex.connection.responseclasses.GetSameDayDeliveryInfoResponse
import delivery.SameDayDeliveryHelper

class CourierOptionsAdapter(
    val response: GetSameDayDeliveryInfoResponse?,
    private val deliveryInfoSelectListener: CourierSelectListener
    ) :
    RecyclerView.Adapter<CourierOptionsAdapter.CourierViewHolder>() {

    override fun onBindViewHolder(holder: CourierViewHolder, position: Int) {
        // The nested adapters are rebuilt on every bind, so a recycled holder shows the lists of
        // its current position.
        holder.productsRecycler.adapter = null
        holder.deliveryInfoRecycler.adapter = null
        if (holder.productsRecycler.adapter == null) {
            // The !! throws if the response, its group list or this group's product list is null.
            holder.productsRecycler.adapter = SameDayProductAdapter(
                items = response?.sameDayDeliveryItems?.get(position)?.products!!,
            )
            holder.productsRecycler.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            holder.productsRecycler.setHasFixedSize(true)
        }
        if (holder.deliveryInfoRecycler.adapter == null) {
            holder.deliveryInfoRecycler.adapter = DeliveryInfoAdapter(
                items = response?.sameDayDeliveryItems?.get(position)?.deliveryInfo!!,
                deliveryInfoSelectListener = object :
                    DeliveryInfoAdapter.DeliveryInfoSelectListener {
                    override fun onDeliveryInfoSelected(item: DeliveryInfo) {
                        // By now DeliveryInfoAdapter has already flipped the tapped option's
                        // selected flag, so the helper sees the response with that change; the
                        // tapped item itself is not passed on.
                        SameDayDeliveryHelper.updateSelectedCourierOptions(response)
                        deliveryInfoSelectListener.onCourierSelected(response)
                    }
                },
            )
            holder.deliveryInfoRecycler.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            holder.deliveryInfoRecycler.setHasFixedSize(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourierViewHolder {
        context = parent.context
        val binding = DeliveryInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CourierViewHolder(binding)
    }

    /**
     * Set from the parent in onCreateViewHolder; reading it before any holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    class CourierViewHolder(binding: DeliveryInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val productsRecycler: RecyclerView = binding.rvProductItems
        val deliveryInfoRecycler: RecyclerView = binding.rvDeliveryInfoItems
    }

    override fun getItemCount(): Int {
        // Throws when the response or its group list is null.
        return response?.sameDayDeliveryItems?.size!!
    }

    /**
     * Receives the whole response, not a single option, after each tap on a delivery option.
     */
    interface CourierSelectListener {
        fun onCourierSelected(item: GetSameDayDeliveryInfoResponse?)
    }
}
