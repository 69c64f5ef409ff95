/*
 * Data-binding adapters and helpers for TextView. They set compound drawables by resource id with
 * optional tinting, render HTML, prices, paint flags and text resources, and build spanned text
 * with bold parts, an inline icon or colored clickable links. Many adapters treat null or resource
 * id 0 as "leave the view unchanged". The drawable adapters instead use null to clear a slot. The
 * compound-drawable adapters use setStartDrawable and setEndDrawable, so the other three drawable
 * slots are kept.
 */
@file:JvmName("TextViewBindingsKt")

package app.binding.views

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import app.PriceFormatter
import app.injection.VerticalCenterImageSpan
import com.google.android.material.textfield.TextInputLayout
import com.elrino.R
import java.math.BigDecimal
import spans.SpacingSpan
import spans.SpanHelper
import androidx.core.text.HtmlCompat

/**
 * Each span passes its own text back to onClick, so one handler can tell which phrase was tapped.
 * When drawn, the span keeps the link color from super but turns off the underline and uses fake
 * bold.
 */
fun clickableSpan(text: String, onClick: (String) -> Unit) = object : ClickableSpan() {
  override fun onClick(widget: View) {
    onClick.invoke(text)
  }

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    ds.isUnderlineText = false
    ds.isFakeBoldText = true
  }
}

@BindingAdapter("app:pageNumber")
fun TextView.bindPageNumber(viewPager2: ViewPager2) {
  // The text changes only when a page is selected. Page position 0 is shown as "1 ", with a
  // trailing space.
  viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      text = "${position + 1} "
    }
  })
}

@BindingAdapter("app:endDrawableTinted", "app:tintColor", "app:assignAction", requireAll = false)
fun TextView.setEndDrawableTinted(@DrawableRes drawableRes: Int?, @ColorRes tintColor: Int?, click: Boolean?) {
  // mutate() gives this drawable its own state, so tinting it does not recolor other users of the
  // same resource. If assignAction is false or there is no resource, the drawable is null and the
  // end slot is cleared. A null assignAction counts as enabled.
  var drawable = if (click == false || drawableRes == null) null else ContextCompat.getDrawable(context, drawableRes)?.mutate()
  if (tintColor != null) {
    drawable?.let {
      DrawableCompat.setTint(it, ContextCompat.getColor(context, tintColor))
    }
  }
  setEndDrawable(drawable)
}

@BindingAdapter("app:startDrawable", "app:assignAction", requireAll = false)
fun TextView.setStartDrawableRes(@DrawableRes drawableRes: Int?, click: Boolean?) {
  // Same null and assignAction rule as the tinted variant, but no tint is applied.
  setStartDrawable(if (click == false || drawableRes == null) null else ContextCompat.getDrawable(context, drawableRes))
}

@BindingAdapter("app:startDrawableTinted", "app:tintColor", "app:assignAction", requireAll = false)
fun TextView.setStartDrawableTinted(@DrawableRes drawableRes: Int?, @ColorRes tintColor: Int?, click: Boolean?) {
  var drawable = if (click == false || drawableRes == null) null else ContextCompat.getDrawable(context, drawableRes)?.mutate()
  if (tintColor != null) {
    drawable?.let {
      DrawableCompat.setTint(it, ContextCompat.getColor(context, tintColor))
    }
  }
  setStartDrawable(drawable)
}




@BindingAdapter("app:discountSpan", requireAll = false)
fun TextView.setHtmlText(discountSpan: String?) {
  // A null value becomes empty text. Flag 0 is FROM_HTML_MODE_LEGACY.
  text = HtmlCompat.fromHtml(if (discountSpan == null) "" else discountSpan, 0)
}

@BindingAdapter("app:linkMovement")
fun TextView.setLinkMovementEnabled(enable: Boolean) {
  // A LinkMovementMethod is needed for ClickableSpans to get taps. Passing false removes it and
  // with it link handling.
  movementMethod = if (enable) LinkMovementMethod.getInstance() else null
}

@BindingAdapter("paintFlags")
fun TextView.applyPaintFlags(flagMap: Map<Int, Boolean>?) {
  flagMap?.let {
    if (flagMap.isNotEmpty()) {
      // Each entry sets or clears only its own bits. For example, {STRIKE_THRU_TEXT_FLAG: true,
      // UNDERLINE_TEXT_FLAG: false} adds strike-through, removes underline and leaves the other
      // flags as they are.
      for ((flag, state) in flagMap) {
        paintFlags = if (state) {
          paintFlags or flag
        } else {
          paintFlags and flag.inv()
        }
      }
    }
  }
}


@BindingAdapter("app:priceFormatted", "app:isBold")
fun AppCompatTextView.setPriceText(bigDecimal: BigDecimal?, isBold: Boolean) {
    bigDecimal?.let {
        // The BigDecimal is converted to Double before formatting. A null value leaves the text
        // unchanged.
        setFormattedPrice(PriceFormatter.formatPrice(it.toDouble()), isBold)
    }
}

@BindingAdapter("app:priceText", "app:isBold")
fun AppCompatTextView.setFormattedPrice(priceText: String?, isBold: Boolean = false) {
  if (priceText == null) return
  // The formatted price is placed into the currency format string resource.
  val priceWithCurrency = resources.getString(R.string.turkish_currency_format, priceText)
  if (isBold) {
    val spanBuilder = SpannableStringBuilder(priceWithCurrency)
    // SpacingSpan covers the last two characters. For a 10-character string that is the range from
    // 8 to 10.
    spanBuilder.setSpan(SpacingSpan(), priceWithCurrency.length - 2, priceWithCurrency.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(spanBuilder, TextView.BufferType.SPANNABLE)
  } else {
    text = priceWithCurrency
  }
}

@androidx.databinding.BindingAdapter("android:strikeOut")
fun TextView.setStrikeThrough(enable: Boolean) {
  // Only the strike-through bit is toggled. Other paint flags are kept.
  paintFlags = if (enable) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

@androidx.databinding.BindingAdapter("app:resText")
fun TextView.setTextResource(@StringRes t: Int?) {
  // A null or 0 id leaves the text unchanged.
  t?.takeIf { it != 0 }
      ?.let { text = resources.getString(it) }
}

@androidx.databinding.BindingAdapter("app:textWithIcon", "app:textIconResId")
fun TextView.setTextWithIcon(text: String?, @DrawableRes textIconResId: Int?) {
  text?.let {
    // Two spaces are appended and the icon span covers the last one, so the first space separates
    // the text from the icon. For example, "Sale" becomes "Sale  " (length 6), and the span covers
    // 5 to 6. Without an icon id, the text is shown with the spaces and no image.
    val modifiedText = "$text  "
    val spanBuilder = SpannableStringBuilder(modifiedText)
    textIconResId?.let {
      val span = VerticalCenterImageSpan(context, textIconResId)
      spanBuilder.setSpan(span, modifiedText.length - 1, modifiedText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    setText(spanBuilder)
  } ?: run {
    // Null text clears the view.
    setText(null)
  }
}


@BindingAdapter("bold_format_text", "bold_texts")
fun TextView.setBoldFormattedText(itemText: String?, boldTexts: List<String>?) {
    if (itemText != null) {
        // The mapper creates a new StyleSpan on each call, because one span object can be attached
        // at only one place in a Spannable.
        text = SpanHelper.applySpans(
            itemText,
            (boldTexts ?: emptyList()).toTypedArray(),
            { listOf(StyleSpan(Typeface.BOLD)) }
        )
    } else {
        text = null
    }
}

/**
 * This has no binding annotation and is called directly. When either the text or the list is null,
 * it just sets plain text.
 */
fun TextView.setClickableLinks(itemText: String?, clickableTextList: Array<String>?, addClickableTextToItemText: Boolean?, clickListener: ValueChangeListener?) {
  if (itemText != null && clickableTextList != null) {
    movementMethod = LinkMovementMethod.getInstance()
    // Removes highlight colors of text
    highlightColor = Color.TRANSPARENT
    // This is a lambda, so each matched phrase gets its own ForegroundColorSpan instance.
    val linkSpanBlue = { ForegroundColorSpan(ContextCompat.getColor(context, R.color.gg_blue)) }
    val itemText = if (addClickableTextToItemText == true) {
      // joinToString uses ", " as the separator and adds nothing between itemText and the first
      // phrase. For example, "Agree " and ["Terms", "Privacy"] give "Agree Terms, Privacy".
      itemText + clickableTextList.joinToString()
    } else {
      itemText
    }
    text = SpanHelper.applySpans(
        itemText, clickableTextList,
        mapper = { clickable -> if (clickListener == null) listOf(linkSpanBlue()) else listOf(
            /**
             * This is the blue color which is used on SpanHelper
             */
            linkSpanBlue(),
            /**
             * This is the clickable span for text clicks
             */
            clickableSpan(clickable, clickListener::onValueChanged)
        )  }
    )
  } else {
    text = itemText
  }
}

@androidx.databinding.BindingAdapter("app:textAppearanceRes")
fun TextView.setTextAppearanceRes(@StyleRes textAppearanceRes: Int) {
  // A 0 id is ignored. The overload that takes a Context is available on all API levels.
  if (textAppearanceRes == 0) return
  setTextAppearance(context, textAppearanceRes)
}

@androidx.databinding.BindingAdapter("app:textInputHelperTextAppearance")
fun TextInputLayout.setHelperTextAppearance(@StyleRes textAppearanceRes: Int) {
  // A 0 id is ignored, so the layout's current helper text style is kept.
  if (textAppearanceRes == 0) return
  setHelperTextTextAppearance(textAppearanceRes)
}

@androidx.databinding.BindingAdapter("app:textColorRes")
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
