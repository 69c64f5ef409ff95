/*
 * Shows the shopping basket screen and binds it to a BasketViewModel created by an injected
 * factory. Its LiveData drives error dialogs, the remove snackbar, user updates and app bar
 * elevation. onCreateView must run first, because it assigns viewModel and binding, which every
 * later method reads. Swipe refresh, the retry button and each return to visibility all call
 * refreshDataController. Touches on the list can hide the sticky price sheet, and the bottom price
 * sheet's slide offset sets the alpha of two dim views.
 */
package com.v2.payment.basket

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.elrino.R
import com.elrino.databinding.FragmentBasketBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.v2.base.GGDaggerBaseFragment
import app.SingleVMViewModelFactory
import app.basket.price.BasketStickyPriceSheet
import app.payment.di5.BasketDialogHelper
import app.payment.di5.TaldeLorSnackBar
import app.payment.di5.BasketViewModel
import app.payment.di5.CurrentUserUpdater
import extensions.setLifecycleOwner
import retry.ConnectionRetryViewListener
import snackbar.SnackBarHost
import javax.inject.Inject

class BasketFragment: GGDaggerBaseFragment(), SnackBarHost {
    companion object {
        /**
         * A plain factory that takes no arguments, so nothing is put into the fragment's arguments
         * Bundle.
         */
        fun create(): BasketFragment {
            return BasketFragment()
        }
    }



    @Inject
    lateinit var basketVMFactory: SingleVMViewModelFactory<BasketViewModel>

    @Inject
    lateinit var visibilityController: BasketStickyPriceSheet

    @Inject
    lateinit var dialogController: BasketDialogHelper

    @Inject
    lateinit var snackbarController: TaldeLorSnackBar

    @Inject
    lateinit var tabHelper: CurrentUserUpdater

    /**
     * Assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BasketViewModel

    /**
     * Assigned in onCreateView, so the same rule as for viewModel applies.
     */
    lateinit var binding: FragmentBasketBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so the same instance comes back each time the view is
        // re-created while the fragment lives.
        viewModel =
            ViewModelProviders.of(this, basketVMFactory).get(BasketViewModel::class.java).setLifecycleOwner(null)

        binding = FragmentBasketBinding.inflate(inflater, container, false).apply {
            // With viewLifecycleOwner, bound LiveData stops updating once the view is destroyed,
            // even if the fragment instance survives.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BasketFragment.viewModel
        }
        // Every step in this block reads binding, so it has to run after the assignment above.
        binding.run {
            fragmentBasketToolbar.setTitle(R.string.basket_title)
            setupRetryView()
            hideActionBar()
            setupRecyclerView()
            setupToolbar()
            // Applies pending bindings now, so the first frame already shows the view model's
            // data.
            executePendingBindings()
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Observers are attached only once the view exists, because they are tied to
        // viewLifecycleOwner.
        setupSwipeRefresh()
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Hides the action bar again and reloads data each time the fragment is shown, not only
        // when it is created.
        hideActionBar()
        enableBottomNavigation()
        viewModel.refreshDataController()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView() {
        // The Boolean from hideSheet is what this listener returns, so it decides whether the raw
        // touch is consumed.
        binding.fragmentBasketRecyclerView.setOnTouchListener { v, event ->  visibilityController.hideSheet() }
        binding.fragmentBasketRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            // A true result here intercepts the gesture, so the rows do not get it.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = visibilityController.hideSheet()

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }

        })
        val sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.llPriceDetailBottomSheet)
        // The price detail starts hidden (the layout makes it hideable), so a first touch on the list reaches its row.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Example: halfway between collapsed and expanded the offset is 0.5, so both dim
                // views show at half opacity.
                binding.fragmentBasketLayoutBottomSheetDim1.alpha = slideOffset
                binding.fragmentBasketLayoutBottomSheetDim2.alpha = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

        })
    }

    private fun setupRetryView() {
        // Resets the retry view before its listener is attached, so each new view starts from a
        // fresh state.
        binding.fragmentBasketRetryView.reset()
        binding.fragmentBasketRetryView.setConnectionRetryViewListener(object : ConnectionRetryViewListener {

            override fun onCancel() {}
            override fun onRetry() {
                viewModel.refreshDataController()
            }

        })
    }

    private fun setupSwipeRefresh() {
        binding.fragmentBasketSwipeRefresh.run {
            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.gg_blue)
            )
            setOnRefreshListener {
                viewModel.refreshDataController()
                // The spinner is cleared at once, not when the reload finishes.
                isRefreshing = false
            }
        }
    }

    private fun setupToolbar() {
        binding.fragmentBasketToolbar.setOnClickListener {
            binding.fragmentBasketRecyclerView.smoothScrollToPosition(0)
        }
    }


    private fun observeViewModel() {
        viewModel.run {
            errorMessage.observe(viewLifecycleOwner) {
                dialogController.showErrorDialog(it)
            }
            productCount.observe(viewLifecycleOwner) {
                tabHelper.updateUserId(it)
            }
            removeSuccess.observe(viewLifecycleOwner) {
                // Null values are skipped, so the snackbar appears only for a non-null removal
                // result.
                it?.let {
                    snackbarController.showRemoveSnackBar()
                }
            }
            scrollToTopEnabled.observe(viewLifecycleOwner) { show ->
                applyAppBarElevation(show)
            }
        }
    }

    private fun hideActionBar() {
        // If the host is not an AppCompatActivity, or has no support action bar, the whole block
        // is skipped.
        val actionBar = (activity as? AppCompatActivity)?.supportActionBar
        actionBar?.let {
            it.hide()
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayShowTitleEnabled(false)
        }
    }

    private fun applyAppBarElevation(show: Boolean) {
        // Below API 22 no animator is set, so the app bar keeps its current elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // show == true selects the elevation-on animator.
            val elevationAnim =
                if (show) R.animator.appbar_elevation_on
                else R.animator.appbar_elevation_off
            binding.fragmentBasketAppbarlayout.setStateListAnimator(
                AnimatorInflater.loadStateListAnimator(
                    requireActivity(),
                    elevationAnim
                )
            )
        }
    }

    override fun getAnchorView(): View? {
        // Gives the anchor view only while sticky price data is non-null, and returns null
        // otherwise.
        return viewModel.stickyPriceData.getValue()?.let { binding.stickyPriceViewAnchor } }

    /**
     * Visible within the module and delegates to clearItems, so onCreateView must already have
     * assigned viewModel.
     */
    internal fun resetViewModel() {
        viewModel.clearItems()
    }
}
