/*
 * Custom snackbar content view that inflates the snackbar layout into itself and binds the left
 * image, message and action views once in init. show() then fills those views with the message,
 * colours, background, an optional left icon and an optional clickable action. The icon comes from
 * a drawable resource or a URL loaded with Glide. As a Material ContentViewCallback, the view has
 * the snackbar call animateContentIn to pop the left image in, while animateContentOut does
 * nothing. show() relies on the child views bound during construction.
 */
package com.obvevex.customcomponents.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.GlideUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elrino.R
import com.google.android.material.snackbar.ContentViewCallback
import com.v2.ui.commonviews.GGImageView

class GGSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    ContentViewCallback {
    private val parentView: View
    /**
     * Length of the content-in animation in milliseconds; animateContentIn uses this value instead
     * of the duration it is given.
     */
    private val duration: Long = 500
    private val leftImage: GGImageView
    private val messageText: TextView
    private val actionText: TextView


    init {
        // With this view as root, View.inflate attaches the layout and returns the root, so
        // parentView is this view and the background set in show() covers the whole snackbar.
        parentView = View.inflate(context, R.layout.view_snackbar, this)
        clipToPadding = false
        // The !! makes construction fail at once if the layout lacks any of these ids.
        leftImage = parentView.findViewById(R.id.left_image)!!
        messageText = parentView.findViewById(R.id.text_message)!!
        actionText = parentView.findViewById(R.id.right_action_text_message)!!
    }

    private fun invokeAction(function: (() -> Unit)?, it: View) {
        function?.invoke()
    }

    private fun setImageUrl(imageUrl: String): Unit = with(leftImage) {
        // Height and width are forced to the snack_left_icon_size dimension, truncated to whole
        // pixels, so every URL image gets the same square footprint.
        layoutParams.height = context.resources.getDimension(R.dimen.snack_left_icon_size).toInt()
        layoutParams.width = context.resources.getDimension(R.dimen.snack_left_icon_size).toInt()
        visibility = VISIBLE
        // Glide applies a 14-pixel corner radius as a bitmap transform before placing the image
        // into leftImage.
        GlideUtils.getGlideFromContext(context)
            .load(imageUrl)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(14)
                )
            )
            .into(leftImage)


    }

    /**
     * Colour and background arguments are resource ids, resolved here through ContextCompat. A
     * null optional argument leaves its view untouched, so that view keeps the visibility set by
     * the layout or by an earlier call.
     */
    fun show(
        message: String,
        imageUrl: String?,
        leftIconRes: Int?,
        actionMessage: String?,
        onAction: (() -> Unit)?,
        backgroundRes: Int,
        messageColor: Int,
        actionColor: Int
    ) {

        messageText.text = message
        messageText.setTextColor(ContextCompat.getColor(context, messageColor))
        actionText.setTextColor(ContextCompat.getColor(context, actionColor))
        parentView.setBackgroundResource(backgroundRes)
        leftIconRes?.let {
            leftImage.visibility = VISIBLE
            leftImage.setImageResource(it)
        }
        // If both leftIconRes and imageUrl are given, the URL load is requested second and targets
        // the same image view as the resource.
        imageUrl?.let { setImageUrl(it) }
        actionMessage?.let {
            actionText.text = it
            actionText.visibility = VISIBLE
            // onAction may be null, in which case tapping the action text does nothing.
            actionText.setOnClickListener { view ->
                invokeAction(
                    onAction, view
                )
            }
        }
    }

    // Scales the left image in with an overshoot
    override fun animateContentIn(event: Int, duration: Int) {
        val imageX = ObjectAnimator.ofFloat(leftImage, View.SCALE_X, 0F, 1F)
        val imageY = ObjectAnimator.ofFloat(leftImage, View.SCALE_Y, 0F, 1F)
        val animatorSet = AnimatorSet()

        with(animatorSet) {
            // The overshoot makes the scale pass 1 briefly before it settles, which gives the pop
            // effect.
            interpolator = OvershootInterpolator()
            setDuration(this@GGSnackBarView.duration)
            playTogether(imageX, imageY)
            start()
        }
    }

    override fun animateContentOut(event: Int, duration: Int) {
    }
}
