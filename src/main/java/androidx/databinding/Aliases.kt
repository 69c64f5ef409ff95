// Library classes under the names this code uses for them (README: library classes under other names).
package androidx.databinding

typealias g_2 = DataBindingUtil
