/*
 * Provides a five-star rating input in which each star image is a click target. Tapping the nth
 * star sets ratedStarCount to n and draws stars 1 through n active and the rest inactive.
 * ratedStarCount starts at 0, and assigning it directly does not redraw the stars.
 */
package com.v2.ui.productdetail.reviewsview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elrino.R

class EditableStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val starViews: List<AppCompatImageView>

    var ratedStarCount = 0

    init {
        inflate(context, R.layout.layout_star_view_edit, this)

        contentDescription = context.getString(R.string.cd_rate_stars)

        // requireViewById throws if any star id is missing from the layout, and the list order
        // sets the rating order.
        starViews = listOf<AppCompatImageView>(
            requireViewById(R.id.layout_star_view_edit_imageview_star1),
            requireViewById(R.id.layout_star_view_edit_imageview_star2),
            requireViewById(R.id.layout_star_view_edit_imageview_star3),
            requireViewById(R.id.layout_star_view_edit_imageview_star4),
            requireViewById(R.id.layout_star_view_edit_imageview_star5)
        )

        starViews.forEach { it.setOnClickListener(this) }
    }

    private fun updateStarImages(rating: Int) {
        for (index in starViews.indices) {
            starViews[index].setImageDrawable(
                ContextCompat.getDrawable(context,
                    if(index <= rating)
                        R.drawable.icon_star_active
                    else
                        R.drawable.icon_star_inactive
                ))
        }
    }

    override fun onClick(view: View) {
        // Stars are matched by id; a view not in the list gives -1 and is ignored.
        val index = starViews.indexOfFirst { it.id == view.id }

        if(index == -1)
            return

        ratedStarCount = index + 1

        updateStarImages(index)
    }
}
