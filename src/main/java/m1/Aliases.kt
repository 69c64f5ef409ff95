// Library classes under the names this code uses for them (README: library classes under other names).
package m1

typealias c_2 = androidx.transition.AutoTransition
typealias m_2 = androidx.transition.Transition
typealias o_2 = androidx.transition.TransitionManager
