/*
 * Data binding adapters for an AppCompatAutoCompleteTextView. They pass dropdown dismissal,
 * finished text edits and clicked item positions to listeners, and fill the dropdown from a string
 * list. They also set text with control over filtering. The suggestions adapter is paired with
 * ItemsFilter, so the dropdown shows the bound list as given rather than narrowing it by what was
 * typed.
 */
@file:JvmName("AutoCompleteViewKt")

package app.binding.views

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.Filter

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.databinding.BindingAdapter

@BindingAdapter("dismissListener")
fun AppCompatAutoCompleteTextView.setDismissListener(dismissListener: DismissListener, ) {
    setOnDismissListener { dismissListener.dismiss() }
}

@BindingAdapter("textChange")
fun AppCompatAutoCompleteTextView.bindTextChange(textChange: (String) -> Unit) {
    // Each call adds one more watcher, and watchers from earlier bindings stay attached.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            textChange(p0.toString())
        }

    })
}


@BindingAdapter("suggestions")
fun AppCompatAutoCompleteTextView.setSuggestions(list: List<String>?) {

    // A null list becomes empty, so the adapter is still replaced and the dropdown has nothing to
    // show.
    val safeList = list ?: emptyList()

    val filter =  ItemsFilter(safeList)
    setAdapter(object : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, safeList){
        // Returns the one ItemsFilter built above for every query.
        override fun getFilter(): Filter {
           return filter
        }
    })
}

@BindingAdapter("itemSelectedListener")
fun AppCompatAutoCompleteTextView.setItemSelectedListener(selectedListener: PageSelectedListener) {
    // Only the clicked position reaches the listener; parent, view and id are dropped.
    setOnItemClickListener { parent, view, position, id ->
        selectedListener.onPageSelected(position)
    }
}

@BindingAdapter("setText", "filter")
fun AppCompatAutoCompleteTextView.setText(s: String?, b: Boolean) {
    // Kotlin resolves this to the view's own two-argument setText rather than this extension;
    // passing false sets the text without running the filter.
    setText(s, b)
}
