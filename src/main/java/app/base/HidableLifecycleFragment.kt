package app.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.lifecycle.ChildLifecycleOwner

/**
 * Hidable lifecycle'ı destekleyen fragmentlar
 * bu sınıfı extend etmelidir.
 */
abstract class HidableLifecycleFragment : Fragment() {

    private var hidableLifecycle: ChildLifecycleOwner? = null

    abstract fun isHidable(): Boolean

    /**
     * Created at most once; later calls reuse it until the view's lifecycle ends.
     */
    private fun ensureHidableLifecycle(owner: LifecycleOwner) {
        if (hidableLifecycle == null) {
            hidableLifecycle = ChildLifecycleOwner.Factory.create(owner.lifecycle)?.also { it.attach() }
        }
    }

    private fun removeViewLifecycleObserver() {
        hidableLifecycle = null
        viewLifecycleOwnerLiveData.removeObserver(viewLifeCycleRemoveStatusObserver)
    }

    /**
     * observeForever is not tied to any lifecycle, so this observer has to remove itself.
     */
    private val viewLifeCycleRemoveStatusObserver = Observer<LifecycleOwner?> {
        if (it == null) {
            try {
                // It throws IllegalStateException once the view is gone, which marks the view as
                // destroyed.
                viewLifecycleOwner // viewlifecycle null olunca exception fırlatılacak ve biz de view liftcycle observeri kaldıyoruz.
            } catch (e: IllegalStateException) {
                // Clearing the lifecycle here lets the next view get a new one.
                removeViewLifecycleObserver()
            }
        }
    }

    /**
     * View lifecycle'a bağlı hidable lifecycle; ilk erişimde oluşturulur.
     */
    val hidableLifecycleOwner: LifecycleOwner
        get() {
            // Throws unless a view exists, so access it only between onViewCreated and view
            // destruction.
            ensureHidableLifecycle(viewLifecycleOwner)
            return hidableLifecycle!!
        }

    open fun onHidableReady() {
        // No Op
    }

    open fun onArgumentsRead(bundle: Bundle) {
        // no op
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered again for each new view, because the observer removes itself when the view is
        // destroyed.
        viewLifecycleOwnerLiveData.observeForever(viewLifeCycleRemoveStatusObserver)
    }

    /**
     * Updates the visibility of the hidable lifecycle, if it has been created.
     */
    open fun setHidableEnabled(state: Boolean) {
        // Does nothing until hidableLifecycleOwner has been read once.
        hidableLifecycle?.updateForVisibility(state)
    }

    /**
     * Called on the fragment that comes on top of a tab's stack: it is ready. While the tab itself
     * resumes, BaseTabFragment.onResume tells it instead.
     */
    open fun refresh() {
        if (isResumed) onHidableReady()
    }
}
