/*
 * Reads a TextInputLayout's text, giving an empty string when it has no EditText.
 */
@file:JvmName("TextInputLayoutKt")

package app.ui.extensions

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.getTextOrEmpty() = if (editText == null) "" else editText!!.text.toString()
