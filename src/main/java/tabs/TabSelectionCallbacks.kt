/*
 * Gives every tab listener callback an empty default, so implementers override only the events
 * they need.
 */
package tabs

import com.google.android.material.tabs.TabLayout

interface TabSelectionCallbacks : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
