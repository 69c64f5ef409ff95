/*
 * Pager adapter that serves fragments and tab titles added in advance through addFragment,
 * returning the stored instances by position.
 */
package app.installment2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

// Behavior 1: only the current fragment is resumed
class InstallmentTabsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
    /**
     * fragments and titles are parallel lists kept in step by addFragment, so position n gives
     * both the nth fragment and its title.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = mutableListOf()

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): String = titles[position]

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

}
