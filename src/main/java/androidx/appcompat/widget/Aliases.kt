// Library classes under the names this code uses for them (README: library classes under other names).
package androidx.appcompat.widget

typealias h_2 = AppCompatEditText
