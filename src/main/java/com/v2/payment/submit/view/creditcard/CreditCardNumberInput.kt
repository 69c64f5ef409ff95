package com.v2.payment.submit.view.creditcard

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.binding.views.setStartDrawable
import app.checkout.di.CardSpacingSpan
import cardtek.masterpass.R
import com.google.android.material.textfield.TextInputEditText
import extensions.addFilters
import textfilter.MaxLengthFilter

/**
 * Credit card input advanced behaviour extension.
 */
class CreditCardNumberInput @JvmOverloads constructor
(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

  /**
   * Card type of the number being entered.
   */
  private lateinit var cardType: CardType

  /**
   * Flag to show card type logo as the start drawable.
   */
  var showCardTypeIcon = true

  /**
   * Filter length of the input.
   */
  private val maxLengthFilter by lazy {
    // The cap is 16 until the first edit detects a card type and replaces it.
    MaxLengthFilter(CARD_MAX_LENGTH)
  }

  init {
    addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        // Every edit recomputes the card type, the icon, the length cap and the spacing.
        applySpacing(s)
      }

    })
    addFilters(maxLengthFilter)
  }

  /**
   * Add spacing delimiter according to card type.
   */
  private fun applySpacing(s: Editable?) {
    // Spans do not change the characters, so detection always sees just the typed text.
    if (s == null) return
    // Remove previous span
    for (span in s.getSpans(0, s.length, CardSpacingSpan::class.java)) {
      s.removeSpan(span)
    }
    detectCardType(s.toString())
    setCardTypeIcon()
    // The new cap applies to the next input, not to text that is already there.
    updateMaxLength()
    val spans = cardType.spanIndices
    addSpacingSpans(s, spans)
  }

  /**
   * Add span the string position for delimiter.
   *
   * @param editable Text content.
   * @param list     Positions of the spans.
   */
  private fun addSpacingSpans(editable: Editable, list: List<Int>) {
    // Each index marks the character before it. For example, with indices 4 and 8 and text of
    // length 6, the span covers 3..4 and 8 is skipped. An index of 0 would give a start of -1.
    val length = editable.length
    for (index in list) {
      if (index <= length) {
        editable.setSpan(CardSpacingSpan(), index - 1, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
  }

  private fun setCardTypeIcon() {
    if (showCardTypeIcon) {
      // Nothing happens unless showCardTypeIcon is true.
      setStartDrawable(ContextCompat.getDrawable(context, cardType.cardDrawableRes))
    }
  }

  private fun detectCardType(cardNumber: String) {
    // The first matching type wins, so the order of CardType.all() matters. DEFAULT is used when
    // nothing matches.
    for (ct in CardType.all()) {
      if (Regex(ct.regex).matches(cardNumber)) {
        cardType = ct
        return
      }
    }
    cardType = CardType.DEFAULT
  }

  private fun updateMaxLength() {
    maxLengthFilter.setMaxLength(cardType.maxCardLength)
  }

  companion object {
    /**
     * Default max length for the credit card.
     */
    private const val CARD_MAX_LENGTH = 16
  }
}
