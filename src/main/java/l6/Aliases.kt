// Library classes under the names this code uses for them (README: library classes under other names).
package l6

typealias a_2 = com.google.android.material.checkbox.MaterialCheckBox
