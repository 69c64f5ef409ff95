// Library classes under the names this code uses for them (README: library classes under other names).
package androidx.fragment.app

typealias t_2 = FragmentPagerAdapter
