/*
 * App bar that, when constructed, inflates its data-bound layout into itself and paints a white
 * background. The binding has no lifecycle owner or view model until bindViewModel is called, so
 * bound expressions have nothing to read before that call.
 */
package com.elrino.view.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.elrino.R
import com.elrino.databinding.AppbarSearchBinding
import com.google.android.material.appbar.AppBarLayout
import app.toolbar.ToolbarViewModel

class LogoAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.appBarLayoutStyle
) : AppBarLayout(context, attrs, defStyle) {

    private var logoAppBarBinding: AppbarSearchBinding

    init {
        // Passing true attaches the inflated views directly as children of this AppBarLayout.
        logoAppBarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.appbar_logo,
            this,
            true
        )

        setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.white, context.theme))
    }

    fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: ToolbarViewModel) {
        // The lifecycle owner lets the binding observe lifecycle-aware data and stop when the
        // owner's lifecycle ends.
        logoAppBarBinding.lifecycleOwner = viewLifecycleOwner
        logoAppBarBinding.viewModel = viewModel
    }
}
