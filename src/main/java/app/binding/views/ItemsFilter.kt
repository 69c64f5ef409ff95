/*
 * Filter used by the autocomplete suggestions adapter.
 */
package app.binding.views

// Returns all items unfiltered for every query
internal class ItemsFilter(private val myItems: List<String>) : android.widget.Filter() {
    override fun performFiltering(p0: CharSequence?): FilterResults {
        val results = FilterResults()
        results.values = myItems
        results.count = myItems.size
        return results
    }

    /**
     * Nothing is published back, so the adapter keeps the list it was built with.
     */
    override fun publishResults(p0: CharSequence?, p1: FilterResults?) {
    }

}
