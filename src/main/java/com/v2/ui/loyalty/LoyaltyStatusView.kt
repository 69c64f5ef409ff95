/*
 * Shows a user's loyalty status as a vertical card built from two data-bound sections: a state
 * section on top and a collapsible info section below it. Callers hand a LoyaltyStatusData to
 * bind, which passes its status object to helpers. Those helpers set the loyal badge, user texts,
 * join button, date rows and the info panel, and they hide views whose data is missing. Whether
 * the info panel is open is kept in expanded, which only taps on the "more" text or icon change.
 * The join button's click is forwarded to whatever ClickAction was last given to
 * setJoinClickListener.
 */
package com.v2.ui.loyalty

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.elrino.R
import com.elrino.databinding.LayoutLoyaltyStatusInfoBinding
import com.elrino.databinding.LoyaltyStatusLayoutBinding
import com.obvevex.connection.responseclasses.KeyValueType
import com.v2.ui.loyalty.model.LoyaltyStatus

import app.ClickAction
import app.loyalty.view.LoyaltyStatusData
import spans.SpanHelper

class LoyaltyStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both sections are attached to this layout on inflation, so declaration order sets the
     * vertical order: state first, then info.
     */
    private val stateBinding: LoyaltyStatusLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_loyalty_status_state, this, true)

    private val infoBinding: LayoutLoyaltyStatusInfoBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_loyalty_status_info, this, true)

    /**
     * Starts false, so the first tap shows the expand panel and turns the icon toward 180 degrees.
     */
    private var expanded = false

    init {
        orientation = VERTICAL
        background = ContextCompat.getDrawable(context, R.drawable.bg_loyalty_status)

        // The text and the icon both call the same toggle, so either one flips the single shared
        // expanded flag.
        infoBinding.layoutLoyaltyStatusTextviewMore.setOnClickListener {
            toggleExpanded()
        }
        infoBinding.layoutLoyaltyStatusImageviewMore.setOnClickListener {
            toggleExpanded()
        }
    }

    /**
     * A true value plays the turn from 360 to 180, and false plays it back.
     */
    private fun animateExpandIcon(isExpanding: Boolean) {
        val animationRes = if (isExpanding) R.anim.rotate_360_to_180 else R.anim.rotate_180_to_360
        infoBinding.layoutLoyaltyStatusImageviewMore.startAnimation(
            AnimationUtils.loadAnimation(context, animationRes)
        )
    }

    /**
     * Enabled and visible are set separately, while both colors follow isActive alone; an inactive
     * but visible button shows disabled with the inactive text and tint.
     */
    private fun updateJoinButton(isActive: Boolean, isVisible: Boolean) {
        stateBinding.layoutLoyaltyStatusButtonJoin.isEnabled = isActive
        stateBinding.layoutLoyaltyStatusButtonJoin.visibility = if (isVisible) VISIBLE else GONE

        stateBinding.layoutLoyaltyStatusButtonJoin.setTextColor(
            ContextCompat.getColor(
                context,
                if (isActive) R.color.loyalty_status_join_active_text else R.color.loyalty_join_inactive_text
            )
        )
        stateBinding.layoutLoyaltyStatusButtonJoin.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (isActive) R.color.loyalty_status_join_active else R.color.loyalty_status_join_inactive
            )
        )
    }

    /**
     * A null pair clears that row's texts and hides its whole row, so one date can show without
     * the other.
     */
    private fun bindDates(startDate: KeyValueType?, endDate: KeyValueType?) {
        stateBinding.layoutLoyaltyStatusLayoutStartdateKey.text = startDate?.key
        stateBinding.layoutLoyaltyStatusLayoutStartdateValue.text = startDate?.value
        stateBinding.layoutLoyaltyStatusLayoutStartdate.visibility = if (startDate != null) VISIBLE else GONE

        stateBinding.layoutLoyaltyStatusLayoutEnddateKey.text = endDate?.key
        stateBinding.layoutLoyaltyStatusLayoutEnddateValue.text = endDate?.value
        stateBinding.layoutLoyaltyStatusLayoutEnddate.visibility = if (endDate == null) GONE else VISIBLE
    }

    private fun updateLoyalBadge(isLoyal: Boolean) {
        stateBinding.layoutLoyaltyStatusImageviewLoyal.visibility = if (isLoyal) VISIBLE else GONE
        stateBinding.layoutLoyaltyStatusImageviewNonloyal.visibility = if (isLoyal) GONE else VISIBLE
    }

    /**
     * The icon gets the state about to be entered while visibility is read from the old flag,
     * which flips last; from false this animates expanding, shows the panel, then stores true.
     */
    private fun toggleExpanded() {
        animateExpandIcon(!expanded)
        infoBinding.layoutLoyaltyStatusLayoutExpand.visibility = if (expanded) GONE else VISIBLE
        expanded = !expanded
    }

    /**
     * Progress takes loyalUserStatus as given, and the badge uses the active logo only when
     * isLoyalStatusMax holds.
     */
    private fun setExpandedState(loyaltyStatus: LoyaltyStatus) {
        infoBinding.layoutLoyaltyStatusProgress.progress = loyaltyStatus.loyalUserStatus
        val resValue = if (loyaltyStatus.isLoyalStatusMax()) R.drawable.ic_kk_logo_active else R.drawable.ic_kk_logo_inactive
        infoBinding.layoutLoyaltyStatusImageviewProgressBadge.setImageResource(resValue)

        // Highlighted keywords are drawn bold and black
        infoBinding.layoutLoyaltyStatusTextviewAdvantages.text = SpanHelper.applyBoldSpans(
            loyaltyStatus.loyaltyAdvantages ?: "",
            loyaltyStatus.loyaltyAdvantagesBoldValues?.toTypedArray() ?: emptyArray()
        ) {
            // Each run of the lambda builds a new list with a bold style span and a black color
            // span.
            listOf(StyleSpan(Typeface.BOLD), ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)))
        }
        // Only null hides the text; an empty string still leaves the view visible.
        infoBinding.layoutLoyaltyStatusTextviewAdvantages.visibility =
            if (loyaltyStatus.loyaltyAdvantages != null) VISIBLE else GONE

        infoBinding.layoutLoyaltyStatusTextviewUserStatus.text = SpanHelper.applyBoldSpans(
            loyaltyStatus.loyalUserStatusMessage ?: "",
            loyaltyStatus.loyalUserStatusMessageBoldValues?.toTypedArray() ?: emptyArray()
        ) {
            listOf(StyleSpan(Typeface.BOLD), ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)))
        }
        // Like the advantages text, a null message is bound as an empty string and its view is
        // hidden.
        infoBinding.layoutLoyaltyStatusTextviewUserStatus.visibility =
            if (loyaltyStatus.loyalUserStatusMessage == null) GONE else VISIBLE
    }

    /**
     * The username is always shown, while the two descriptions are hidden when null or empty.
     */
    private fun setUserInfo(loyaltyStatus: LoyaltyStatus) {
        stateBinding.layoutLoyaltyStatusTextviewName.text = loyaltyStatus.username
        stateBinding.layoutLoyaltyStatusTextviewUserDescription.text = loyaltyStatus.userDescription
        stateBinding.layoutLoyaltyStatusTextviewUserDescription.visibility =
            if (loyaltyStatus.userDescription.isNullOrEmpty()) GONE else VISIBLE

        stateBinding.layoutLoyaltyStatusTextviewDescription.text = loyaltyStatus.description
        stateBinding.layoutLoyaltyStatusTextviewDescription.visibility =
            if (loyaltyStatus.description.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * The helpers write to separate views, so their order does not matter, and the expanded state
     * is kept across repeated binds.
     */
    fun bind(loyaltyStatusData: LoyaltyStatusData) {
        updateLoyalBadge(loyaltyStatusData.status.loyalUser)
        setUserInfo(loyaltyStatusData.status)
        updateJoinButton(loyaltyStatusData.status.isJoinActive(), loyaltyStatusData.status.isJoinVisible())
        bindDates(loyaltyStatusData.status.startDate, loyaltyStatusData.status.endDate)
        setExpandedState(loyaltyStatusData.status)
    }

    /**
     * Each call replaces the button's earlier listener; the view is not passed on to
     * listener.onClick.
     */
    fun setJoinClickListener(listener: ClickAction) {
        stateBinding.layoutLoyaltyStatusButtonJoin.setOnClickListener {
            listener.onClick()
        }
    }
}
