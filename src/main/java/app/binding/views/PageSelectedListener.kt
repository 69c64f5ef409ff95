/*
 * Callback interface that receives the index of a selected page.
 */
package app.binding.views

interface PageSelectedListener {
    fun onPageSelected(page: Int)
}
