// Library classes under the names this code uses for them (README: library classes under other names).
package androidx.recyclerview.widget

typealias u_2 = SimpleItemAnimator
typealias r_2 = PagerSnapHelper
