/*
 * Lets Saripaar validate a TextInputLayout by handing it the current contents of the layout's edit
 * text as a string.
 */
package com.obvevex.customcomponents.textinputcomponents

import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter

class TextInputValidatorAdapter :
    ViewDataAdapter<TextInputLayout?, String?> {
    override fun getData(view: TextInputLayout?): String {
        return view?.editText?.text.toString()
    }
}
