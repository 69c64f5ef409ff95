/*
 * Binding that forwards each RadioGroup checked-change to a lambda, passing only the checked
 * button id.
 */
@file:JvmName("RadioGroupBindings")

package app.binding.views

import android.widget.RadioGroup
import androidx.databinding.BindingAdapter

@BindingAdapter("onCheckedChange")
fun setOnCheckedChange(view: RadioGroup, func: (Int) -> Unit) {
    view.setOnCheckedChangeListener { _, id ->
        func.invoke(id)
    }
}
