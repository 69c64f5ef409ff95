/*
 * Renders one horizontal row of variant options as cells whose text, optional thumbnail and border
 * reflect each spec's isSelected and soldOut flags. The cell layout holds two text views and two
 * image views, and isRootLevel picks which pair is shown along with the corner radius, disabled
 * drawable and text styles, so the first row can look different from the rest. Clicks go through
 * bindClick to onItemClicked, which forwards only options that are not sold out to
 * onVariantSelected, together with this adapter and the position, so the caller can refresh this
 * adapter's cells after it records the choice.
 */
package app.di.services

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.AppUtils
import app.binding.views.loadImage
import com.elrino.R
import com.elrino.databinding.ProductDetailVariantCellBinding
import com.obvevex.connection.responseclasses.ClsVariantSpec

class VariantOptionAdapter(
    private val variantSpecList: List<ClsVariantSpec>,
    private val onVariantSelected: (ClsVariantSpec, VariantOptionAdapter, Int) -> Unit,
    private val isRootLevel: Boolean,
) : RecyclerView.Adapter<VariantOptionAdapter.VariantOptionHolder>() {

    /**
     * Loads backgroundRes, which must be a shape drawable because it is cast to GradientDrawable,
     * then sets the stroke, corner radius and fill on it. The stroke width is converted from dp to
     * pixels through AppUtils, but cornerRadius is applied as given, in pixels; for example,
     * strokeWidthDp 2 with cornerRadius 69f gives a 2 dp border around 69 px corners.
     */
    private fun createSelectorBackground(
        context: Context,
        backgroundRes: Int,
        strokeWidthDp: Int,
        strokeColorRes: Int,
        cornerRadius: Float,
        fillColorRes: Int,
    ): Drawable {
        val drawable = ContextCompat.getDrawable(context, backgroundRes) as GradientDrawable
        drawable.setStroke(AppUtils.dpToPx(context, strokeWidthDp.toFloat()), ContextCompat.getColor(context, strokeColorRes))
        drawable.cornerRadius = cornerRadius
        drawable.setColor(ContextCompat.getColor(context, fillColorRes))
        return drawable
    }

    /**
     * A null URL and an empty URL both count as missing.
     */
    private fun ClsVariantSpec.hasNoThumbnail(): Boolean = thumbnailPhotoUrl.isNullOrEmpty()

    private fun bindClick(holder: VariantOptionHolder, position: Int) {
        // The listener keeps the position from the latest bind, and onItemClicked indexes
        // variantSpecList with it.
        holder.itemView.setOnClickListener { buttonView -> onItemClicked(position, buttonView) }
    }

    private fun onItemClicked(position: Int, buttonView: View) {
        // Sold-out options take the click without effect, so the callback never fires for them.
        if (!variantSpecList[position].soldOut) {
            onVariantSelected(variantSpecList[position], this, position)
        }
    }

    override fun onBindViewHolder(holder: VariantOptionHolder, position: Int) {
        bindClick(holder, position)
        // Thumbnails are all or nothing for the whole row: if even one spec lacks a URL, no cell
        // shows an image. For example, with three specs where one has a null URL, all three image
        // views stay hidden.
        val allHaveThumbnails = variantSpecList.none { it.hasNoThumbnail() }
        // Each branch sets the visibility of all four views explicitly, because a recycled holder
        // may still carry the other branch's state.
        if (isRootLevel) {
            val spec = variantSpecList[position]

            holder.variantText.visibility = View.GONE
            holder.rootVariantText.visibility = View.VISIBLE
            holder.rootVariantText.text = spec.value
            // An image appears only when the spec's name equals "Renk" exactly (case-sensitive)
            // and every spec in the list has a thumbnail; otherwise both image views are hidden.
            if (spec.name.equals("Renk") && allHaveThumbnails) {
                holder.image.visibility = View.GONE
                holder.rootImage.visibility = View.VISIBLE
                holder.rootImage.loadImage(spec.thumbnailPhotoUrl, null, null, null, null)

            } else {
                holder.image.visibility = View.GONE
                holder.rootImage.visibility = View.GONE
            }

            // Selection is checked before soldOut, so a selected spec that is also sold out still
            // gets the 2 dp blue border.
            if (spec.isSelected) {
                holder.cellLayout.background =
                    createSelectorBackground(
                        holder.itemView.context,
                        R.drawable.rounded_item_variant_bg,
                        2,
                        R.color.gg_blue,
                        69f,
                        R.color.transparent,
                    )

                TextViewCompat.setTextAppearance(holder.rootVariantText, R.style.CaptionSelectedOnSecondaryHighEmphasisCenter)
            } else if (spec.soldOut) {
                holder.cellLayout.background =
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.rounded_item_variant_bg_disabled_for_root,
                    ) as LayerDrawable

                TextViewCompat.setTextAppearance(holder.rootVariantText, R.style.Body2BlackDisabledCenter)
            } else {
                // Available root cells that are not selected get a 1 dp black_18 border. They keep
                // the same text style as the selected state, so only the border marks the
                // selection.
                holder.cellLayout.background =
                    createSelectorBackground(
                        holder.itemView.context,
                        R.drawable.rounded_item_variant_bg,
                        1,
                        R.color.black_18,
                        69f,
                        R.color.transparent,
                    )

                TextViewCompat.setTextAppearance(holder.rootVariantText, R.style.CaptionSelectedOnSecondaryHighEmphasisCenter)
            }
        } else {
            // Non-root rows mirror the root branch but use variantText and image, a 49 px radius,
            // and separate gray and disabled drawables.
            val spec = variantSpecList[position]

            holder.variantText.visibility = View.VISIBLE
            holder.rootVariantText.visibility = View.GONE
            holder.variantText.text = spec.value
            if (spec.name.equals("Renk") && allHaveThumbnails) {
                holder.image.visibility = View.VISIBLE
                holder.rootImage.visibility = View.GONE
                holder.image.loadImage(spec.thumbnailPhotoUrl, null, null, null, null)

            } else {
                holder.image.visibility = View.GONE
                holder.rootImage.visibility = View.GONE
            }

            if (spec.isSelected) {
                holder.cellLayout.background =
                    createSelectorBackground(
                        holder.itemView.context,
                        R.drawable.rounded_item_variant_bg,
                        2,
                        R.color.gg_blue,
                        49f,
                        R.color.transparent,
                    )

                // Selected and idle non-root cells share one text style, and sold-out cells switch
                // to Body2BlackDisabledCenter.
                TextViewCompat.setTextAppearance(holder.variantText, R.style.Body2BlackMediumEmphasisCenter)
            } else if (spec.soldOut) {
                holder.cellLayout.background =
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.rounded_item_variant_bg_disabled,
                    ) as LayerDrawable
                TextViewCompat.setTextAppearance(holder.variantText, R.style.Body2BlackDisabledCenter)
            } else {
                holder.cellLayout.background =
                    createSelectorBackground(
                        holder.itemView.context,
                        R.drawable.rounded_item_variant_gray_bg,
                        1,
                        R.color.black_8,
                        49f,
                        R.color.transparent,
                    )

                TextViewCompat.setTextAppearance(holder.variantText, R.style.Body2BlackMediumEmphasisCenter)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantOptionHolder {
        // attachToParent is false because RecyclerView adds the cell view itself.
        val productDetailVariantCellLayoutBinding = ProductDetailVariantCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VariantOptionHolder(productDetailVariantCellLayoutBinding)
    }

    override fun getItemCount(): Int = variantSpecList.size

    /**
     * Looks up the binding's views once per holder, so each bind reuses them.
     */
    class VariantOptionHolder(productDetailVariantCellLayoutBinding: ProductDetailVariantCellBinding) :
        RecyclerView.ViewHolder(productDetailVariantCellLayoutBinding.root) {
        val variantText = productDetailVariantCellLayoutBinding.itemVariantText
        val rootVariantText = productDetailVariantCellLayoutBinding.itemVariantTextRoot
        val cellLayout = productDetailVariantCellLayoutBinding.productDetailVariantCellConstLayout
        val rootImage = productDetailVariantCellLayoutBinding.itemVariantImageRoot
        val image = productDetailVariantCellLayoutBinding.itemVariantImage
    }
}
