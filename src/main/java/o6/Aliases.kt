// Library classes under the names this code uses for them (README: library classes under other names).
package o6

typealias b_2 = com.google.android.material.dialog.MaterialAlertDialogBuilder
