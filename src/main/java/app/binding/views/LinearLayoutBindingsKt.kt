/*
 * Fills a LinearLayout with one data-bound child view per CellDescription, inflating each child
 * from the cell's layout id.
 */
@file:JvmName("LinearLayoutBindingsKt")

package app.binding.views

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.v2.ui.recyclerview.CellDescription

@BindingAdapter("app:viewModels")
fun LinearLayout.populateViews(viewModels: List<CellDescription>?) {
  // Clearing first means a rebind replaces the children instead of adding to them. A null list
  // leaves the layout empty.
  removeAllViews()
  viewModels?.forEach {
    // The child is inflated with attachToRoot false and then added with addView. cellModel is set
    // on the binding under the id given by cell.viewType.
    val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), it.cell.layoutId, this, false).also { binding ->
      binding.setVariable(it.cell.viewType, it.cellModel)
    }
    addView(binding.root)
  }
}
