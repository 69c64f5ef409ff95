/*
 * Draws a row of five star images for a rating given as a percentage, where each 20 percent is one
 * full star. setStarPercentage clears every star, fills the whole stars and then puts a clip
 * drawable on the next star with its level taken from the remainder. A percentage of 120 or more
 * gives more than five stars, so it is reported to Crashlytics and the stars stay as they were.
 * setStarCount converts a whole star count to a percentage first.
 */
package com.v2.ui.productdetail.reviewsview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.elrino.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.math.floor

class StarView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Held in layout order, so index i is the (i+1)th star from the left.
     */
    private val starImages:MutableList<AppCompatImageView>

    init {
        View.inflate(context,R.layout.layout_star_view,this)
        orientation = LinearLayout.HORIZONTAL
        contentDescription= context.getString(R.string.cd_rate_stars)
        // Each !! throws if the inflated layout lacks that star id.
        starImages = mutableListOf(findViewById<AppCompatImageView>(R.id.layout_star_view_imageview_star1)!!,
            findViewById<AppCompatImageView>(R.id.layout_star_view_imageview_star2)!!,
            findViewById<AppCompatImageView>(R.id.layout_star_view_imageview_star3)!!,
            findViewById<AppCompatImageView>(R.id.layout_star_view_imageview_star4)!!,
            findViewById<AppCompatImageView>(R.id.layout_star_view_imageview_star5)!!)
        }

    fun setStarCount(starCount: Int){
        var count = starCount
        // For example, 3 stars becomes 60.0 percent, which is three full stars and an empty
        // fourth.
        setStarPercentage(count * 20.0)
    }

    fun setStarPercentage(percentage: Double){
        // For example, 73.0 gives floor(3.65) = 3 full stars. Values from 100 up to just under 120
        // give 5.
        var count = floor(percentage/20.0).toInt()
        if(count > 5){
            FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Illegal star Count : $count"))
        }else{
            clearStars()
            fillStars(count)
            updateStarLevel(percentage,count)
        }
    }

    private fun clearStars(){
        starImages.forEach {
            it.setImageDrawable(null)
        }
    }

    private fun fillStars(count: Int){

        for (i in 0 until count){
            starImages[i].setImageDrawable(ContextCompat.getDrawable(
                context,
                R.drawable.icon_star_active
            ))
        }
    }

    // Partly fills the next star by the remainder of the percentage
    private fun updateStarLevel(percentage: Double, count: Int){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With five full stars there is no next star to fill partly. Below Lollipop only whole
            // stars are drawn.
            if(count<5) {
                starImages[count].setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.star_clip
                    )
                )
                // A remainder of 0 to just under 20 maps to a level of 0 to just under 10000, the
                // drawable level range. For example, 73 percent leaves 13, which gives level 6500.
                val level = 500 * ((percentage) % 20)
                starImages[count].drawable.level = level.toInt()
            }
        }
    }
}
