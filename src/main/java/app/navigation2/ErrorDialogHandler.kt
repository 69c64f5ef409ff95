/*
 * Shows an error dialog only when the throwable has a non-empty message; a null error or an empty
 * message shows nothing.
 */
package app.navigation2

import android.content.Context
import app.DialogHelper
import app.NavigationManager
import com.elrino.R

class ErrorDialogHandler(private val context: Context, private val ggFragmentManager: NavigationManager ,private val dialogHelper: DialogHelper) {

    fun showError(error: Throwable?){
        if(error?.message.isNullOrEmpty().not()){
           dialogHelper.showErrorDialog(context){
                setMessage(error?.message)
                setPositiveButton(R.string.dialogOk) { dialog, _ ->
                    dialog?.dismiss()
                    // After dismissing, OK clears the whole back stack rather than only closing
                    // the dialog.
                    ggFragmentManager.clearBackStack()
                }
            }
        }
    }

}
