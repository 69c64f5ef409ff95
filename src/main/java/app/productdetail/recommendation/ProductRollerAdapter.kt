/*
 * Binds a list of products into the rows of a horizontal roller. Each row shows a title, an image,
 * an optional discount-rate badge and a free-shipping label. When a discounted price exists, the
 * row shows the struck-through original price above the formatted discounted price; otherwise it
 * shows the formatted regular price alone. A row click goes through onItemClicked, which may first
 * send a reporting event and then hands the plugin, position and product to the listener.
 */
package app.productdetail.recommendation

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.callback.AppUtils
import app.callback.HomePluginProductListener
import app.ui.extensions.loadImage
import com.elrino.R
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.obvevex.connection.responseclasses.ClsHomePagePlugin
import com.obvevex.connection.responseclasses.ClsHomePageProduct
import com.obvevex.customcomponents.GGTextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ProductRollerAdapter(
    private val products: List<ClsHomePageProduct>,
    private val layoutId: Int,
    private val ctx: Context,
    private val onRecyclerItemClickedListener: HomePluginProductListener,
    private val source: String?,
    private val plugin: ClsHomePagePlugin?
) : RecyclerView.Adapter<ProductRollerAdapter.ProductViewHolder>() {

    /**
     * Looks up every child view once per holder, and requireViewById throws if an id is absent, so
     * the layout passed as layoutId must contain all of these ids.
     */
    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView: View = view

        var productImage: AppCompatImageView = view.requireViewById(R.id.product_image)
        var firstDiscount: GGTextView = view.requireViewById(R.id.first_discount)
        var firstDiscountPrice: GGTextView = view.requireViewById(R.id.first_discount_price)
        var firstDiscountGroup: Group = view.requireViewById(R.id.first_discount_group)
        var secondDiscount: GGTextView = view.requireViewById(R.id.second_discount)
        var secondDiscountPrice: GGTextView = view.requireViewById(R.id.second_discount_price)
        var secondDiscountGroup: Group = view.requireViewById(R.id.second_discount_group)
        var bestPrice: GGTextView = view.requireViewById(R.id.best_price)
        var cargoInfo: GGTextView = view.requireViewById(R.id.cargo_info)
        var titleView: GGTextView = view.requireViewById(R.id.title)
    }

    /**
     * ORs the flag into the existing paint flags, so other flags such as antialiasing stay set.
     */
    private fun strikeThrough(view: GGTextView) {
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG //or is bitwise or operation
    }

    /**
     * The position is the one captured when the row was bound, and it indexes the same products
     * list the adapter displays.
     */
    private fun onItemClicked(position: Int, view: View) {
        // The comparison ignores case, and a null source never reports.
        if (source != null && source.equals("s:dd", true)) {
            reportDealClick()
        }
        onRecyclerItemClickedListener.onHomeProductClicked(plugin, position, products[position])
    }

    /**
     * Any exception from building or sending the event is swallowed, so a reporting failure still
     * lets onItemClicked go on to the listener.
     */
    private fun reportDealClick() {
        try {
            Reporter.report(
                ReporterData<String, Any>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION).addData(ReporterCommonTypes.REPORTING_NAME, ReporterCommonTypes.REPORTING_NAME_GF).addData(ReporterCommonTypes.REPORTING_EVARS_55, ReporterCommonTypes.REPORTING_GUNUN_FIRSATI).addData(ReporterCommonTypes.REPORTING_PROPS_17, ReporterCommonTypes.REPORTING_NAME_GF).addData(ReporterCommonTypes.REPORTING_EVENT, ReporterCommonTypes.REPORTING_EVENT_34)
            )
        } catch (_: Exception) {
        }
    }

    /**
     * The second discount group is hidden and the best price stays visible in both branches; only
     * the first discount group depends on visible.
     */
    private fun updatePriceVisibility(holder: ProductViewHolder, visible: Boolean) {
        if (visible) {
            holder.firstDiscountGroup.visibility = View.VISIBLE
            holder.secondDiscountGroup.visibility = View.GONE
            holder.bestPrice.visibility = View.VISIBLE
        } else {
            holder.firstDiscountGroup.visibility = View.GONE
            holder.secondDiscountGroup.visibility = View.GONE
            holder.bestPrice.visibility = View.VISIBLE
        }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.titleView.text = product.title

        // A non-empty discounted price puts the raw price, struck through, in the first discount
        // slot and the formatted discounted price in bestPrice.
        if (AppUtils.isNonEmpty(product.discountedPrice)) {
            updatePriceVisibility(holder, true)

            var dPrice = product.discountedPrice!!
            if (dPrice.contains(",")) {
                dPrice = dPrice.replace(Regex(","), ".")
            }

                // Comma for decimals and dot for grouping, so 1234.5 formats through "#,###.00" as
                // "1.234,50" and the row shows "1.234,50 TL".
                val formattedSymbols = DecimalFormatSymbols(Locale("tr")).apply {
                    decimalSeparator = ','
                    groupingSeparator = '.'
                }

                val formatter = DecimalFormat("#,###.00", formattedSymbols).apply {
                    isGroupingUsed = true
                }
                val d = dPrice.toDouble()
                val discountedPrice = formatter.format(d)
                // The original price is shown as received, without the parsing and formatting
                // applied to the discounted price.
                holder.firstDiscountPrice.text = "${product.price} TL"
                holder.bestPrice.text = "$discountedPrice TL"

                strikeThrough(holder.firstDiscountPrice)
        } else {
            updatePriceVisibility(holder, false)

            // Same comma-to-dot parsing and Turkish formatting as the discounted branch, applied
            // to the regular price.
            var p = product.price
            if (p.contains(",")) {
                p = p.replace(Regex(","), ".")
            }

            val formattedSymbols = DecimalFormatSymbols(Locale("tr")).apply {
                decimalSeparator = ','
                groupingSeparator = '.'
            }
            val formatter = DecimalFormat("#,###.00", formattedSymbols).apply {
                isGroupingUsed = true
            }
            val price = formatter.format(p.toDouble())
            holder.bestPrice.text = "$price TL"
        }

        // Every row hides the second discount group and its views, whatever the product data.
        holder.secondDiscountGroup.visibility = View.GONE
        holder.secondDiscount.visibility = View.GONE
        holder.secondDiscountPrice.visibility = View.GONE
        holder.secondDiscountGroup.visibility = View.GONE

        // The rate is shown with a leading percent sign, e.g. a rate of 20 displays as "%20".
        if (AppUtils.isNonEmpty(product.discountRate)) {
            holder.firstDiscount.visibility = View.VISIBLE
            holder.firstDiscount.text = "%${product.discountRate}"
        } else {
            holder.firstDiscount.visibility = View.GONE
        }

        // isFreeShipping is nullable, and null is treated the same as false, which hides the
        // label.
        when (product.isFreeShipping) {
            true -> {
                holder.cargoInfo.visibility = View.VISIBLE
                holder.cargoInfo.text = ctx.resources.getString(R.string.freeShipping)
            }

            false -> {
                holder.cargoInfo.visibility = View.GONE
            }

            null -> {
                holder.cargoInfo.visibility = View.GONE
            }
        }
        holder.productImage.loadImage(product.image!!, R.drawable.ic_placeholder_new)
        // The listener is replaced on every bind, so a recycled row always reports the position it
        // was last bound to.
        holder.itemView.setOnClickListener {
            onItemClicked(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ProductViewHolder(view)
    }

    override fun getItemCount(): Int = products.size

}
