// Library classes under the names this code uses for them (README: library classes under other names).
package material

typealias a_2 = com.google.android.material.radiobutton.MaterialRadioButton
