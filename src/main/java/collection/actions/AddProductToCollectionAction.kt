package collection.actions

import app.provider.simple.ProductPageReporter
import app.ClickAction
import app.ContextResources
import app.DialogHelper
import app.NavigationManager
import account.di.AddProductCollectionUseCase
import com.elrino.R
import com.v2.collections.data.AddProductCollectionRequest
import com.v2.collections.list.CollectionsBottomSheetFragment
import extensions.toErrorMessage
import java.lang.ref.WeakReference
import snackbar.SnackBarBuilder
import snackbar.SnackBarHost

/**
 * Adds the given product to the given collection.
 * Used when the user picks one of the collections listed in the collections bottom sheet.
 */
class AddProductToCollectionAction(
    private val collectionId: String,
    private val name: String,
    private val addProductToCollectionUseCase: AddProductCollectionUseCase,
    private val productId: String,
    private val collectionsBottomSheetFragment: CollectionsBottomSheetFragment,
    private val resourceHelper: ContextResources,
    private val dialogHelper: DialogHelper,
    collectionsAnalyticsHelper: ProductPageReporter,
    ggFragmentManager: NavigationManager
) : ClickAction {
    /**
     * Held weakly so this action does not keep the navigation manager alive; once it is collected,
     * every step that needs it is skipped.
     */
    private val fragmentManagerRef = WeakReference<NavigationManager>(ggFragmentManager)
    private val analyticsHelper = collectionsAnalyticsHelper

    override fun onClick() {
        // If the manager is gone, the click does nothing: no popup, no analytics event and no
        // request.
        val ggFragmentManager = fragmentManagerRef.get() ?: return

        // show the popup while the request runs
        ggFragmentManager.showPopupForCurrentApp()

        // report for analytics
        analyticsHelper.reportCollectionAdd(name)

        // run the use case to add this product to the given collection.
        addProductToCollectionUseCase.execute(
            onSuccess = { completeAdd(it.result) },
            onFail = {
                ggFragmentManager.dismissPopup()
                showErrorDialog(it)
            },
            request = AddProductCollectionRequest(
                collectionId = collectionId, productIds = mutableListOf(productId)
            )
        )
    }

    /**
     * Called after the product has been added to the collection.
     * Dismisses the popup, passes the collection name to the bottom sheet's selection listener and dismisses the
     * bottom sheet.
     * If we don't have a success message available, we will show our own localized version that includes the collection name.
     */
    private fun completeAdd(successMessage: String?) {
        // If the manager was collected while the request ran, the whole completion is skipped: the
        // popup stays, the listener is not told and no snackbar is shown.
        val fm = fragmentManagerRef.get() ?: return
        fm.dismissPopup()
        // The listener gets the collection name before the sheet is dismissed.
        collectionsBottomSheetFragment.selectionListener?.onCollectionSelected(name)
        collectionsBottomSheetFragment.dismiss()
        showSnackbar(
            successMessage ?: resourceHelper.getString(R.string.product_added_to_collection).format(name)
        )
    }

    /**
     * Shows an error dialog when a failure occurs attempting to add the product to the collection.
     */
    private fun showErrorDialog(e: Throwable) {
        // requireContext throws if the bottom sheet is no longer attached when the error arrives.
        dialogHelper.showErrorDialog(collectionsBottomSheetFragment.requireContext()) {
            setMessage(e.toErrorMessage(resourceHelper))
        }
    }

    /**
     * Shows a snackbar with the given message.
     * @param message The notification message to display.
     */
    private fun showSnackbar(message: String) {
        // Throws if the bottom sheet has no parent fragment or that parent has no view.
        val view = collectionsBottomSheetFragment.requireParentFragment().requireView()
        val customSnackBarIcon: Int = R.drawable.ic_checkmark_mini
        // Uses the anchor view of the first SnackBarHost among the current child fragments as the
        // container. It is null when there is no host or the manager is gone, and the builder then
        // gets a null container.
        val snackBarView = fragmentManagerRef.get()?.currentChildFragmentManager?.run {
            val snackBarHost = fragments?.filterIsInstance<SnackBarHost>()?.firstOrNull()
            snackBarHost?.getAnchorView()
        }

        val snackBar = SnackBarBuilder.buildSnackBar(view, message, imageResId = customSnackBarIcon, anchorView = snackBarView)
        snackBar.show()
    }
}
