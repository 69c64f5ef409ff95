/*
 * Validates a new collection name and, if it passes, creates a collection holding the single
 * product id through the use case. lookupStatus resets the selector, shows a popup, then hands
 * success and failure callbacks to the use case. Success dismisses the popup and bottom sheet,
 * notifies the sheet's selection listener and shows a snackbar, while failure dismisses the popup
 * and shows an error dialog. The navigation manager is held weakly, so creation is skipped once it
 * has been collected.
 */
package collection.actions

import app.ContextResources
import app.DialogHelper
import app.NavigationManager
import app.provider.simple.ProductPageReporter
import app.providers.singletons.CollectionNameValidator
import app.providers.singletons.CollectionSelector
import com.elrino.R
import com.v2.collections.data.CreateOrUpdateCollectionRequest
import com.v2.collections.detail.CollectionDetailFragment
import com.v2.collections.list.CollectionsBottomSheetFragment
import extensions.toErrorMessage
import java.lang.ref.WeakReference
import account.di.CreateOrUpdateCollectionUseCase
import net.dorraro.StatusProvider
import snackbar.SnackBarBuilder
import snackbar.SnackBarHost

class CollectionCreateHandler(
    private val editModeManager: CollectionSelector,
    private val resourceHelper: ContextResources,
    private val createOrUpdateCollectionUseCase: CreateOrUpdateCollectionUseCase,
    private val productId: String,
    private val collectionsBottomSheetFragment: CollectionsBottomSheetFragment,
    private val dialogHelper: DialogHelper,
    private val collectionsAnalyticsHelper: ProductPageReporter,
    ggFragmentManager: NavigationManager
) : StatusProvider {

    /**
     * Weak so this handler does not keep the navigation manager alive; each use reads it through
     * get() and handles null.
     */
    private val fragmentManagerRef = WeakReference(ggFragmentManager)

    /**
     * The snackbar sits on the parent fragment's view, anchored to the first SnackBarHost child
     * fragment if one exists, else unanchored. A null result falls back to the collection_created
     * string formatted with the name; the View action is omitted when hideViewButton is true, and
     * otherwise reports the view and opens the collection's detail fragment.
     */
    private fun showCreatedSnackbar(result: String?,
                                    collectionName: String,
                                    collectionId: String,
                                    hideViewButton: Boolean) =
        SnackBarBuilder.buildSnackBar(
            collectionsBottomSheetFragment.requireParentFragment().requireView(), anchorView = fragmentManagerRef.get()
                ?.currentChildFragmentManager?.fragments?.filterIsInstance(SnackBarHost::class.java)?.firstOrNull()?.getAnchorView(),
            message = result ?: resourceHelper.getString(R.string.collection_created).format(collectionName),
            actionText = if (hideViewButton) null else resourceHelper.getString(R.string.view),
            actionCallback = {
                collectionsAnalyticsHelper.reportView()
                fragmentManagerRef.get()?.showFragment(
                    CollectionDetailFragment.newInstance(collectionId), false
                )
            }
        ).show()

    /**
     * The message comes from the throwable via toErrorMessage, shown in a dialog on the bottom
     * sheet's context.
     */
    private fun showErrorDialog(throwable: Throwable) {
        dialogHelper.showErrorDialog(
            collectionsBottomSheetFragment.requireContext(), content = {
                setMessage(throwable.toErrorMessage(resourceHelper))
            })
    }

    /**
     * Returns Pair(false, null) once creation has started, and Pair(true, second validator value)
     * when the name is invalid or the navigation manager is gone; with a valid name and no
     * manager, the pair carries whatever second value the validator returned.
     */
    override fun lookupStatus(name: String): Pair<Boolean, String?> {
        val fragmentManager = fragmentManagerRef.get()
        val validationResult = CollectionNameValidator.validate(resourceHelper, name)
        return if (fragmentManager != null && validationResult.first) {
            collectionsAnalyticsHelper.reportNewCollection(name)
            // The selection is reset before the request is issued, whatever its outcome.
            editModeManager.reset()
            fragmentManager.showPopupForCurrentApp()
            // The success callback passes selectionListener != null as hideViewButton, so the View
            // action appears only when no listener received the selected title.
            createOrUpdateCollectionUseCase.execute(
                onSuccess = {
                    fragmentManager.dismissPopup()
                    collectionsBottomSheetFragment.selectionListener?.onCollectionSelected(it.title)
                    collectionsBottomSheetFragment.dismiss()
                    showCreatedSnackbar(
                        it.result,
                        name,
                        it.collectionId,
                        collectionsBottomSheetFragment.selectionListener != null
                    )
                },
                onFail = {
                    fragmentManager.dismissPopup()
                    showErrorDialog(it)
                },
                request = CreateOrUpdateCollectionRequest(
                    name, collectionId = null, productIds = mutableListOf(productId)
                )
            )
            Pair(false, null)
        } else Pair(true, validationResult.second)
    }
}
