/*
 * A full-screen dialog fragment with no frame that gets its dependencies from Dagger when attached
 * and acts as its children's injector. While its view exists, it sets the hosting activity
 * window's soft-input mode to adjust nothing. It saves the earlier mode in onViewCreated and puts
 * it back in onDestroyView, so these two calls must come in pairs.
 */
package app.injection

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.elrino.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

open class InjectableFullScreenDialogFragment : AppCompatDialogFragment(), HasAndroidInjector {
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until a view is created, or when there was no activity window to read from; in that
     * case nothing is restored.
     */
    private var previousSoftInputMode: Int? = null

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called in onCreate, before the dialog is created, for the style and
        // theme to take effect.
        setStyle(STYLE_NO_FRAME, R.style.GG_Dialog_Theme_FullScreen_Transparent)
    }

    override fun onDestroyView() {
        // Restore before super.onDestroyView while the activity is still reachable; a null saved
        // mode leaves the window as it is.
        previousSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        previousSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }
}
