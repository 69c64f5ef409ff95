/*
 * Title row that inflates conversation_detail_title_item into itself and exposes the title text,
 * content text and copy icon views for callers to fill and wire up.
 */
package conversation

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrino.R
import com.obvevex.customcomponents.GGTextView

class ConversationDetailTitleView(context: Context) : ConstraintLayout(context) {
    var title: GGTextView
    var content: GGTextView
    var copy: AppCompatImageView

    init {
        // Inflating with this view as the parent attaches the children before the lookups; each !!
        // fails at construction if the layout lacks that id.
        View.inflate(context, R.layout.conversation_detail_title_item, this)

        title = findViewById<GGTextView>(R.id.title)!!
        content = findViewById<GGTextView>(R.id.content)!!
        copy = findViewById<AppCompatImageView>(R.id.copy)!!
    }
}
