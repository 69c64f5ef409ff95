package basket.viewstate

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.elrino.R

/**
 * Separates a vertical list's rows with the app's transparent 8dp divider drawable, as the product
 * page's promotion list does.
 */
fun RecyclerView.decorateWithCustomDrawableSeparator(context: Context) {
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        ContextCompat.getDrawable(context, R.drawable.divider_transparent_8dp)?.let(::setDrawable)
    })
}
