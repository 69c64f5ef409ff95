/*
 * A bottom-sheet dialog fragment that gets its dependencies from Dagger when attached and serves
 * as the injector for its child fragments. Once the dialog is shown, it finds the sheet's
 * container view and passes its behavior to configureBehavior. By default that collapses the
 * sheet, and subclasses can override it.
 */
package app.injection

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.NavigationManager
import com.elrino.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

open class InjectableBottomSheetDialogFragment :
    BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    internal lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    internal lateinit var ggFragmentManager: NavigationManager

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before the base
        // class's attach work and any child fragment that asks this fragment for its injector.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The bottom sheet container exists only after the dialog is shown, so the behavior is set
        // up in the show listener and not here.
        dialog.setOnShowListener { d -> setUpBottomSheet(d) }
        return dialog
    }

    protected fun setUpBottomSheet(d: DialogInterface) {
        val dialog = d as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The !! throws if the dialog's layout has no design_bottom_sheet view.
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet!!)
        configureBehavior(behavior)
    }

    /**
     * Hook called each time the dialog is shown; subclasses override it to pick another state or
     * other behavior settings.
     */
    open fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
