/*
 * Lists SubjectItem entries as selectable chips, picking a selected or unselected rounded
 * background from each item's isSelected flag at bind time. A click passes the adapter and the
 * tapped position to the onSubjectSelected callback. The adapter itself neither changes isSelected
 * nor refreshes rows on a click, so a new background shows only after the items change and the row
 * is bound again.
 */
package conversation

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrino.R
import com.elrino.databinding.ConversationSubjectItemBinding

internal class SubjectAdapter(
    subjectList: List<SubjectItem>,
    onSubjectSelected: (SubjectAdapter, Int) -> Unit
) : RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder>() {

    /**
     * Holds the given list reference; isSelected on its items is mutable and is read again on
     * every bind.
     */
    private var subjects = subjectList
    private val onSubjectSelected = onSubjectSelected

    class SubjectViewHolder(binding: ConversationSubjectItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val subjectText = binding.subject
        val container = binding.constraintLayoutConversationDetailSubject
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        holder.subjectText.text = subjects[position].displayText
        if (subjects[position].isSelected) {
            // The cast throws ClassCastException if the drawable resource does not produce a
            // GradientDrawable.
            val background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.rounded_item_subject_selected) as GradientDrawable
            holder.container.background = background
        } else {
            val backgroundUnselected = ContextCompat.getDrawable(holder.itemView.context, R.drawable.rounded_item_subject_unselected) as GradientDrawable
            holder.container.background = backgroundUnselected
        }
        // The listener captures the position at bind time; a row bound again at another position
        // gets a new listener.
        holder.itemView.setOnClickListener { onSubjectSelected(this, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        return SubjectViewHolder(ConversationSubjectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return subjects.size
    }

}
