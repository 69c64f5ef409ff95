/*
 * Inflates a data-bound layout into this ConstraintLayout when constructed, and once bind is
 * called, passes every edit of the password field to the view model as a string.
 */
package com.v2.ui.guestRegister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.SimpleTextWatcher
import app.resources2.GuestRegisterViewModel
import com.elrino.R
import com.elrino.databinding.RegisterPasswordBinding

class GuestRegisterCompleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: RegisterPasswordBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_guest_register_complete_payment_success,
            this,
            true
        )
    }

    /**
     * Call bind once the view exists; it sets the lifecycle owner so the bound expressions follow
     * view model updates, and clears any password error. Each call adds another watcher, so after
     * two calls every keystroke reaches onPasswordChanged twice.
     */
    fun bind(viewLifecycleOwner: LifecycleOwner, viewModel: GuestRegisterViewModel) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.password.error = null
        binding.password.editText?.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The view model is read from the binding on each change, so every watcher targets
                // the most recently bound view model; null text is passed on as the string "null".
                super.onTextChanged(text, start, before, count)
                (binding.viewModel as GuestRegisterViewModel).onPasswordChanged(text.toString())
            }
        })
    }
}
