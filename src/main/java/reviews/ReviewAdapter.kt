/*
 * Feeds a RecyclerView from a mutable list of reviews, showing one empty-state row while the list
 * is empty and one review row per entry otherwise. ReviewViewHolder fills each row from a Review,
 * shortens long positive and negative texts to two lines with a see-all expander, and sends
 * seller-name and thumbs clicks to the single callback given at construction. In paginated lists
 * the row at the last position shows a progress layout, which the adapter keeps in footer.
 * appendReviews adds the next page and hides that layout, and markEndReached hides it and stops
 * bind from showing it again. reviewType decides for every row whether the thumbs buttons appear.
 */
package reviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.ColorParser
import app.ui.extensions.setOnClickListenerForReferencedIds
import com.elrino.databinding.EmptyReviewBinding
import com.elrino.databinding.RowReviewBinding
import com.obvevex.customcomponents.GGTextView
import com.v2.model.Review
import com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel.ProductReviewType

/**
 * reviews is grown in place by appendReviews, so the list the caller passed in grows too. The
 * callback receives the clicked view, the row's review (null for seller-name clicks) and the row
 * binding.
 */
class ReviewAdapter(
    private val reviews: ArrayList<Review>,
    val recyclerViewHolderClickListener: (View, Review?, RowReviewBinding) -> Unit,
    val paginated: Boolean,
    val reviewType: ProductReviewType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Progress layout of the latest row bound at the last position. It is null until such a row is
     * bound and is only ever used to hide it.
     */
    private var footer: ConstraintLayout? = null
    /**
     * Set only by markEndReached. Once it is true, bind leaves every row's progress layout
     * untouched.
     */
    private var endReached = false

    override fun getItemCount(): Int {
        // An empty list still reports one item, so the placeholder row can be drawn.
        return if (reviews.isEmpty()) 1 else reviews.size
    }

    // An empty list shows a single placeholder row
    override fun getItemViewType(position: Int): Int {
        return if (reviews.isEmpty()) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewViewHolder) {
            // Only type 0 holders index reviews, so the placeholder at position 0 of an empty list
            // never reads the list.
            val review = reviews[position]
            holder.bind(review, position)
            // The tag lets code holding the row view get back its review. Thumbs clicks pass this
            // row view along through their group's tag.
            holder.itemView.tag = review
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 gets a review row, and any other type, in practice 1, gets the empty-review
        // layout.
        return if (viewType == 0) ReviewViewHolder(
            RowReviewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) else FooterViewHolder(
            EmptyReviewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ReviewViewHolder(private val binding: RowReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onSellerNameClick(v: View) {
            // The review is passed as null here, so the receiver has to recognise a seller-name
            // click by its view or binding.
            recyclerViewHolderClickListener.invoke(v, null, binding)
        }

        private fun bindThumbsButtons(review: Review?) {
            // reviewType is fixed for the adapter, so every row takes the same branch. Non-catalog
            // rows lose the question text and both thumbs groups.
            if (reviewType.isCatalog()) {
                binding.groupThumbsUp.setOnClickListenerForReferencedIds {
                    onThumbsUpClick(review, it)
                }

                binding.groupThumbsDown.setOnClickListenerForReferencedIds {
                    onThumbsDownClick(review, it)
                }
            } else {
                binding.tvReviewQuestion.visibility = View.GONE
                binding.groupThumbsDown.visibility = View.GONE
                binding.groupThumbsUp.visibility = View.GONE
            }
        }

        private fun onThumbsUpClick(review: Review?, v: View) {
            // The group, not the tapped view, goes to the callback. It is tagged with the row view
            // so the receiver can find the row.
            binding.groupThumbsUp.tag = itemView
            recyclerViewHolderClickListener.invoke(binding.groupThumbsUp, review, binding)
        }

        private fun onThumbsDownClick(review: Review?, v: View) {
            binding.groupThumbsDown.tag = itemView
            recyclerViewHolderClickListener.invoke(binding.groupThumbsDown, review, binding)
        }

        private fun bindReviewText(
            reviewText: String?,
            reviewGroup: Group,
            tvReview: GGTextView,
            tvReviewSeeAll: TextView
        ) {
            // Null or empty text hides both the section and its see-all label.
            if (reviewText.isNullOrEmpty()) {
                reviewGroup.visibility = View.GONE
                tvReviewSeeAll.visibility = View.GONE
            } else {
                reviewGroup.visibility = View.VISIBLE
                // Newlines become spaces so the text wraps as one paragraph before its lines are
                // counted.
                tvReview.text = reviewText.replace("\n", " ")

                // Posting waits for layout, because lineCount and layout are not yet measured
                // while bind runs.
                tvReview.post {
                    truncateReviewText(tvReview, tvReviewSeeAll)
                }

                tvReviewSeeAll.setOnClickListener {
                    expandReviewText(tvReviewSeeAll, tvReview, reviewText, it)
                }
            }
        }

        // Cuts the text to its first two lines once it has been laid out
        private fun truncateReviewText(tvReview: GGTextView, tvReviewSeeAll: TextView) {
            if (tvReview.lineCount > 2) {
                tvReviewSeeAll.visibility = View.VISIBLE
                // For a 7-character label and a second line ending at offset 120, dropping 14
                // leaves 106 characters before the three dots.
                val seeAllTextLength = tvReviewSeeAll.text.length

                // getLineEnd(1) is the end offset of the second line; the see-all label length plus
                // 7 characters are then dropped from its end, leaving room for "..." on that line.
                tvReview.text = tvReview.text.subSequence(0, tvReview.layout.getLineEnd(1))
                    .toString().dropLast(seeAllTextLength + 7) + "..."


            } else {
                tvReviewSeeAll.visibility = View.GONE
            }
        }

        private fun expandReviewText(
            tvReviewSeeAll: TextView,
            tvReview: GGTextView,
            reviewText: String,
            v: View
        ) {
            tvReviewSeeAll.visibility = View.GONE
            // truncateReviewText cut the view's text, so the full text is set again from the
            // captured original with no line limit.
            tvReview.maxLines = Integer.MAX_VALUE
            tvReview.text = reviewText.replace("\n", " ")
        }

        private fun bindSubtitle(review: Review?) {
            val confirmedSelling = review?.confirmedSelling
            binding.tvReviewSubtitle.apply {
                // The subtitle shows only when the review carries confirmedSelling with non-empty
                // text, and it takes its colour from that entry's textColor string.
                if (confirmedSelling != null && confirmedSelling.text.isNotEmpty()) {
                    visibility = View.VISIBLE
                    text = confirmedSelling.text
                    setTextColor(ColorParser.parseColor(confirmedSelling.textColor))
                } else {
                    visibility = View.GONE
                }
            }
        }

        fun bind(review: Review?, position: Int) {
            binding.tvUserNick.text = review?.commentingUser?.nick
            binding.userTotalTransaction.text =
                review?.commentingUser?.totalTransaction?.let { "(${it.toInt()})" }
            binding.tvDate.text = review?.insertDate
            // rate is scaled by 20, so a rate of 4 gives 80.0, and a missing rate gives 0.0.
            binding.reviewStarView.setStarPercentage(review?.rate?.times(20.0) ?: 0.0)
            binding.tvThumbsUp.text = review?.userOpinion?.likeCount.toString()
            binding.tvThumbsDown.text = review?.userOpinion?.dislikeCount.toString()

            // The seller label and name show only for reviews that have a seller. The seller's
            // total is printed as it is, without the integer conversion used for the user.
            binding.tvSellerKey.visibility = if (review?.seller == null) View.GONE else View.VISIBLE
            binding.tvSellerName.text = review?.seller?.let {
                "${it.nick} (${it.totalTransaction})"
            }

            bindSubtitle(review)

            if (review?.title.isNullOrEmpty()) {
                binding.tvReviewTitle.visibility = View.GONE
            } else {
                binding.tvReviewTitle.visibility = View.VISIBLE
                binding.tvReviewTitle.text = review?.title
            }

            bindReviewText(
                review?.comment?.positive,
                binding.reviewPositiveGroup,
                binding.tvPositiveReview,
                binding.tvPositiveReviewSeeAll
            )
            bindReviewText(
                review?.comment?.negative,
                binding.reviewNegativeGroup,
                binding.tvNegativeReview,
                binding.tvNegativeReviewSeeAll
            )
            binding.tvSellerName.setOnClickListener(this::onSellerNameClick)

            bindThumbsButtons(review)

            // The last row carries the loading indicator while more pages may follow
            if (paginated && !endReached) {
                // Only the row at the last position shows progress. Other rows hide it, which also
                // clears a progress view that a recycled row showed while it was last.
                if (position == itemCount - 1) {
                    footer = binding.clReviewProgress
                    footer?.visibility = View.VISIBLE
                    endReached = false
                } else {
                    binding.clReviewProgress.visibility = View.GONE
                }
            }
        }
    }

    inner class FooterViewHolder(binding: EmptyReviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Adds the next page at the end and notifies only the new range. Starting from 10 reviews, 5
     * more are inserted at positions 10 to 14. Starting from an empty list, 3 reviews replace the
     * placeholder at 0 and are inserted at 0 to 2.
     */
    fun appendReviews(reviews: List<Review>) {
        /**
         * The size must be read before addAll, since the list grows. An empty list showed the
         * placeholder row instead, which the first reviews replace.
         */
        val curSize = this.reviews.size
        this.reviews.addAll(reviews)
        /**
         * The old last row's progress is hidden because that row is no longer last. The new last
         * row shows its own progress when it is bound.
         */
        footer?.visibility = View.GONE
        if (curSize == 0 && reviews.isNotEmpty()) notifyItemRemoved(0)
        notifyItemRangeInserted(curSize, reviews.size)
    }

    fun markEndReached() {
        // Hides the progress on the current last row. endReached then keeps bind from showing
        // progress on any later row.
        footer?.visibility = View.GONE
        endReached = true
    }
}
