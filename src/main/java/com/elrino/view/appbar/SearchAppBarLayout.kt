/*
 * An app bar that inflates a data-bound search layout into itself when it is constructed and
 * exposes that layout's autocomplete text field. bind must be called afterwards to attach a
 * lifecycle owner and a SearchViewModel. Until then, the binding's expressions have no view model
 * to read.
 */
package com.elrino.view.appbar

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.elrino.R
import com.elrino.databinding.BaseAppbarSearchBinding
import com.google.android.material.appbar.AppBarLayout
import app.toolbar.SearchViewModel

class SearchAppBarLayout : AppBarLayout {
    private val searchBarBinding: BaseAppbarSearchBinding
    /**
     * The field is looked up on every access, and the getter throws if the view with this id is
     * absent.
     */
    val searchEditText: AutoCompleteTextView
        get() = findViewById(R.id.appbar_search_text_autoCompleteTextView)!!


    /**
     * Used when the view is inflated from XML; it supplies the standard app bar style attribute as
     * the default.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
            context,
            attrs,
            R.attr.appBarLayoutStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Passing true attaches the inflated search layout as a child of this app bar.
        searchBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.appbar_search,
                this,
                true)
        setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.white, context.theme))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sets the transition name for shared-element transitions, only on API 21 and later,
            // where the property exists.
            transitionName = resources.getString(R.string.dateSent)
        }
    }

    fun bind(viewLifecycleOwner: LifecycleOwner, viewModel: SearchViewModel) {
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        searchBarBinding.lifecycleOwner = viewLifecycleOwner
        searchBarBinding.viewModel = viewModel
    }

}
