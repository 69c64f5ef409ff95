/*
 * Shows a bottom sheet dialog whose layout is data-bound to a TitledItemList view model. The view
 * model comes from the injected vmFactory. The GroupMenuDetail reaches the fragment through
 * newInstance and is kept by fragmentArgumentDelegate. configureBehavior makes the sheet draggable
 * but not hideable, and it attaches a callback that keeps setting the sheet back to collapsed.
 */
package com.v2.accountoptionsdialog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.fragmentArgumentDelegate
import app.SingleVMViewModelFactory
import app.injection.InjectableBottomSheetDialogFragment
import accountoptions.inject.TitledItemList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elrino.databinding.AccountItemOptionsBottomSheetFragmentBinding
import com.v2.profile.menu.GroupMenuDetail
import extensions.setLifecycleOwner
import javax.inject.Inject

class AccountItemOptionsBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    /**
     * Read and written through fragmentArgumentDelegate, and newInstance assigns it right after
     * construction.
     */
    var groupMenuDetail: GroupMenuDetail by fragmentArgumentDelegate()

    private lateinit var viewModel: TitledItemList

    private var binding: AccountItemOptionsBottomSheetFragmentBinding? = null

    /**
     * Must be injected before onCreateView runs. The provider only asks this factory when the
     * fragment's store has no TitledItemList yet.
     */
    @Inject
    lateinit var vmFactory: SingleVMViewModelFactory<TitledItemList>

    companion object {
        fun newInstance(groupMenuDetail: GroupMenuDetail): AccountItemOptionsBottomSheetFragment =
            AccountItemOptionsBottomSheetFragment().also {
                it.groupMenuDetail = groupMenuDetail
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so if onCreateView runs again, the same instance is returned.
        viewModel = ViewModelProviders.of(this, vmFactory)[TitledItemList::class.java].setLifecycleOwner(null)

        // The fragment attaches the root itself, so attachToParent is false. Using
        // viewLifecycleOwner makes the LiveData bindings stop when the view is destroyed.
        binding = AccountItemOptionsBottomSheetFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {

    }

    /**
     * Runs after super, so these settings are the ones left on the behavior.
     */
    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        super.configureBehavior(bottomSheetBehavior)
        with(bottomSheetBehavior) {
            isDraggable = true
            // The sheet cannot be swiped into the hidden state.
            isHideable = false

            // The callback is given this same behavior so it can change the state on it.
            addBottomSheetCallback(CollapseOnChangeCallback(bottomSheetBehavior))
        }
    }

    // Pushes the sheet back to the collapsed state on every state change or slide.
    class CollapseOnChangeCallback(
        private val behavior: BottomSheetBehavior<View>
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }
}
