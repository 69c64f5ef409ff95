/*
 * Shows a list of other-seller offers in RecyclerView rows: the seller name, the price with an
 * optional struck-through old price, and the shipping date. A tap on a row passes that offer's
 * product id to the callback given at construction. A null list counts as zero rows.
 */
package loyalty.membership.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.PriceFormatter
import app.callback.AppUtils
import com.elrino.R
import com.elrino.databinding.ProductDetailOtherSellerItemBinding
import com.obvevex.customcomponents.GGTextView
import com.v2.model.ProductOtherSellersResponse

class OtherSellersAdapter(
    private var items: ArrayList<ProductOtherSellersResponse>?,
    private val onOtherSellerProductSelected: (productId: Int) -> Unit
) : RecyclerView.Adapter<OtherSellersAdapter.OtherSellerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherSellerViewHolder {
        val binding = ProductDetailOtherSellerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OtherSellerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OtherSellerViewHolder, position: Int) {

        // Safe calls keep a null list or a null entry from throwing here; the text simply becomes
        // null.
        holder.sellerNameView.text = items?.get(position)?.seller

        val discountedPrice = items?.get(position)?.discountedPrice
        val buyNowPrice = items?.get(position)?.buyNowPrice

        // Three cases. With both prices, for example discounted 90 and buy-now 100, the price
        // shows 90 and the old price shows 100 struck through. With only a discounted price, that
        // price is shown alone. Otherwise the buy-now price is shown alone.
        if (discountedPrice != null && buyNowPrice != null) {
            holder.priceView.text =
                PriceFormatter.formatRawPrice(discountedPrice) + holder.sellerNameView.context.getString(R.string.tlCaps)

            holder.oldPriceView.text =
                PriceFormatter.formatRawPrice(buyNowPrice) + holder.sellerNameView.context.getString(R.string.tlCaps)

            AppUtils.strikeThrough(holder.oldPriceView)
            // Visibility is set on every bind because a recycled holder may still be GONE from an
            // earlier row.
            holder.oldPriceView.visibility = View.VISIBLE

        } else if (discountedPrice != null) {

            holder.priceView.text =
                PriceFormatter.formatRawPrice(discountedPrice) + holder.sellerNameView.context.getString(R.string.tlCaps)

            holder.oldPriceView.visibility = View.GONE
        } else {

            // This branch runs when discountedPrice is null; if buyNowPrice is also null, the !!
            // throws NullPointerException.
            holder.priceView.text =
                PriceFormatter.formatRawPrice(buyNowPrice!!) + holder.sellerNameView.context.getString(R.string.tlCaps)

            holder.oldPriceView.visibility = View.GONE
        }

        holder.cargoInfoView.text = items?.get(position)?.shippingDate

        // The listener captures the position of this bind, so the click is looked up at that index
        // in items.
        holder.itemView.setOnClickListener {
            onItemClicked(position, it)
        }

    }

    override fun getItemCount(): Int = items?.size ?: 0

    private fun onItemClicked(position: Int, view: View) {
        // Requires a non-null list, entry and productId; the !! throws NullPointerException if any
        // of them is null.
        onOtherSellerProductSelected(items?.get(position)?.productId!!)
    }

    class OtherSellerViewHolder(binding: ProductDetailOtherSellerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The holder keeps the four text views from the binding, so onBindViewHolder does not look
         * them up again for each row.
         */
        val sellerNameView: GGTextView = binding.sellerName
        val oldPriceView: GGTextView = binding.oldPrice
        val priceView: GGTextView = binding.price
        val cargoInfoView: GGTextView = binding.cargoInfo

    }

}
