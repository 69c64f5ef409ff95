/*
 * Shows a bottom sheet of options for one collection when clicked: edit selects the collection in
 * the CollectionSelector, delete asks for confirmation before reporting and loading a delete
 * request, and share sends the share URL as text. Each option dismisses the sheet before acting.
 * The activity is held weakly, and a click after it is gone does nothing.
 */
package collection.actions

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ClickAction
import app.ContextResources
import app.DialogHelper
import app.callback.AppUtils
import app.provider.simple.CollectionReporter
import app.providers.singletons.CollectionSelector
import com.elrino.R
import com.elrino.databinding.CollectionOptionsBinding
import com.elrino.view.GGMainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.v2.collections.data.DeleteCollectionRequest
import com.v2.collections.data.DeleteCollectionResponse
import datasource.UseCaseController
import datasource.UseCaseRequest
import java.lang.ref.WeakReference

class CollectionOptionsSheet(
    private val collectionId: String,
    private val collectionShareUrl: String,
    private val editModeManager: CollectionSelector,
    private val deleteCollectionResource: UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>,
    private val resourceHelper: ContextResources,
    private val collectionsAnalyticsHelper: CollectionReporter,
    mainActivity: GGMainActivity
) : ClickAction {

    /**
     * Weak so this action does not keep the activity alive.
     */
    private val activityRef = WeakReference(mainActivity)

    private fun deleteCollection() {
        // Reports the analytics label, then submits the delete through the controller; this runs
        // only from the warning dialog's positive button.
        collectionsAnalyticsHelper.reportCollectionLabel("Koleksiyon Sil")
        deleteCollectionResource.load(UseCaseRequest(DeleteCollectionRequest(collectionId)))
    }

    override fun onClick() {
        val activity = activityRef.get() ?: return
        val bottomSheetDialog = BottomSheetDialog(
            activity
        )
        // Inflated with a null parent and attachToRoot false, then set as the dialog's content
        // view before listeners are bound.
        val binding = DataBindingUtil.inflate<CollectionOptionsBinding>(
            LayoutInflater.from(activity),
            R.layout.collection_options_bottom_sheet,
            null,
            false
        ).also {
            bottomSheetDialog.setContentView(it.root)
        }
        binding.collectionOptionsEdit.setOnClickListener {
            bottomSheetDialog.dismiss()
            editModeManager.select(collectionId)
        }
        binding.collectionOptionsDelete.setOnClickListener {
            bottomSheetDialog.dismiss()
            // Deletion needs a second confirmation: yes calls deleteCollection, giveUp closes the
            // dialog with no action.
            DialogHelper.showWarningDialog(
                activity, content = {
                    setMessage(resourceHelper.getString(R.string.delete_collection_warning))
                    setPositiveButton(R.string.yes) { _, _ ->
                        deleteCollection()
                    }
                    setNegativeButton(R.string.giveUp, null)
                }
            )
        }
        binding.collectionOptionsShare.setOnClickListener {
            bottomSheetDialog.dismiss()
            AppUtils.shareText(activity, collectionShareUrl)
        }
        bottomSheetDialog.show()
    }
}
