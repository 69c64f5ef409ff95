// Library classes under the names this code uses for them (README: library classes under other names).
package androidx.appcompat.app

typealias e_2 = AppCompatDialog
