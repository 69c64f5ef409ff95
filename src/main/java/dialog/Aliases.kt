// Library classes under the names this code uses for them (README: library classes under other names).
package dialog

typealias AlertDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
