/*
 * A bottom sheet that shows a NewFeatureConfig through data binding and closes from either its
 * done text or its close icon. newInstance sets config before the fragment is shown. onCreateView
 * passes config to the binding and writes 36200 into NewFeaturePreferences.lastShowedVersion.
 * NewFeatureDialogHelper compares against that same value, so once this view has been created, the
 * helper stops returning a config.
 */
package newfeature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragmentArgumentDelegate
import app.ui.extensions.setDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrino.databinding.NewFeatureDialogBinding
import com.v2.ui.newfeature.NewFeatureConfig
import com.v2.ui.newfeature.NewFeaturePreferences

class NewFeatureDialog : BottomSheetDialogFragment() {
    private lateinit var binding: NewFeatureDialogBinding
    var config: NewFeatureConfig by fragmentArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewFeatureDialogBinding.inflate(inflater, container, false).apply {
            // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            setConfig(this@NewFeatureDialog.config)
        }
        // Mark this version's new features as shown
        NewFeaturePreferences.lastShowedVersion = 36200
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvNewFeatureDone.setDebouncedClickListener { dismiss() }
        binding.ivNewFeatureClose.setDebouncedClickListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun newInstance(config: NewFeatureConfig): NewFeatureDialog = NewFeatureDialog().apply {
            this.config = config
        }
    }
}
