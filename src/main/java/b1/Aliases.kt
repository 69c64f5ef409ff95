// Library classes under the names this code uses for them (README: library classes under other names).
package b1

typealias b_2 = androidx.interpolator.view.animation.FastOutSlowInInterpolator
