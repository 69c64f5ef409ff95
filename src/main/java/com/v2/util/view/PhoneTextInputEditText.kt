/*
 * An edit text for phone numbers that accepts up to 10 digits and spaces and reformats its text
 * after every change. A leading 0 is swapped for a space, and a leading space is dropped once more
 * text follows. MaskSpan objects carrying the country prefix, parentheses and spacing are then
 * re-attached to fixed character positions.
 */
package com.v2.util.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import cardtek.masterpass.R
import com.google.android.material.textfield.TextInputEditText
import extensions.addFilters
import spans.MaskSpan

class PhoneTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle) : TextInputEditText(context, attrs, defStyleAttr) {

    init {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                formatPhoneNumber(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        addFilters(InputFilter.LengthFilter(10))
        setInputType(8192)
        keyListener = DigitsKeyListener.getInstance("0123456789 ")
    }

    private fun formatPhoneNumber(text: Editable?) {
        if (text == null)
            return

        // Editing the Editable here fires this watcher again. For example, typing 0 first leaves "
        // ", and typing 5 next gives " 5", which the second branch turns into "5".
        if (text.isNotEmpty() && text[0] == '0') {
            text.delete(0, 1)
            text.insert(0, " ")
        } else if (text.length>1 && text[0] == ' ') {
            text.delete(0,1)
        }

        // Old masks are removed before new ones are applied, so repeated edits do not stack spans
        // on the same characters.
        text.getSpans(0, text.length, MaskSpan::class.java).forEach {
            text.removeSpan(it)
        }

        applyMaskSpans(text)
    }


    /**
     * Each pair attaches its symbol to the character at index position-1, and only once the text
     * is long enough. For example, "53212" gets spans at indexes 0 and 3 only.
     */
    private fun applyMaskSpans(text: Editable) {
        listOf(
            1 to "+90(",
            4 to ")",
            7 to " ",
            9 to " ",
            11 to ""
        ).forEach { (position, symbol) ->
            if (text.length >= position)
                text.setSpan(MaskSpan(symbol), position - 1, position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
