/*
 * Builds one rating cell per seller question that the asked-questions list leaves rateable, and
 * keeps the form state's completion flag and selected scores in step as the user rates. bind must
 * run first because it sets the lateinit validator, which buildCells and the rating callback both
 * write. cells and ratings are filled together, one entry each per kept question, and buildCells
 * only appends, so a second bind adds to the existing entries.
 */
package app.bankinfo.controller

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config2.RatingDsrQuestion
import app.config2.RatingStateQuestion
import com.v2.synoza.data.SellerRatingQuestionsResponse
import com.v2.ui.recyclerview.CellDescription
import extensions.orFalse
import payment.v2.token.SynoZaFormState
import bralelia.BraleLiaCellModel
import bralelia.BraleLiaCellType

class SynoZaViewModel : BaseViewModel() {

    lateinit var validator: SynoZaFormState
    val cellsLiveData = MutableLiveData<List<CellDescription>?>(null)

    private val cells = mutableListOf<CellDescription>()

    private val ratings = mutableListOf<RatingDsrQuestion>()

    // The last asked question with a matching id decides; no match counts as valid.
    private fun isAnswerValid(id: Int, askedQuestions: List<RatingStateQuestion>): Boolean {
        var isValid = true
        askedQuestions.map {
            if (it.questionId == id) isValid = it.isRateable.orFalse()
        }
        return isValid
    }

    private val onRatingChanged = { rating: Float, questionId: Int ->
        val updatingItems = cells.map { cellDescription ->
            cellDescription.cellModel as BraleLiaCellModel
            // This pass runs once for every cell and writes the same score each time, so the
            // outcome equals a single pass; rating 4.7 stores score 4.
            ratings.map { question ->
                if (question.questionId == questionId) question.score = rating.toInt()
            }
            if (cellDescription.cellModel.questionId == questionId)
                cellDescription.cellModel.average = rating
            // Each cell maps to whether it now has a nonzero rating. With two cells, rating one at
            // 4.0 while the other is still 0 gives false; rating the second at 3.5 then makes
            // dsrChecked true.
            cellDescription.cellModel.average != 0.0f
        }
        validator.dsrChecked = updatingItems.all { it }
        validator.selectedItems = ratings
    }

    private fun buildCells(
        sellerRatingQuestionsResponse: SellerRatingQuestionsResponse,
        askedQuestions: List<RatingStateQuestion>?
    ) {
        // A null or empty question list or asked list skips cell building and falls through to
        // mark the step done.
        if (!sellerRatingQuestionsResponse.questions.isNullOrEmpty() && !askedQuestions.isNullOrEmpty()) {
            sellerRatingQuestionsResponse.questions?.map {
                // Questions with null or empty text are skipped, and a null questionId on a kept
                // question throws at the !! below.
                if (it.question.isNullOrEmpty().not()) {
                    val isTordatra = isAnswerValid(it.questionId!!, askedQuestions)
                    if (isTordatra) {
                        ratings.add(
                            RatingDsrQuestion(
                                questionId = it.questionId!!,
                                score = 0
                            )
                        )
                        cells.add(
                            CellDescription(
                                cell = BraleLiaCellType,
                                cellModel = BraleLiaCellModel(
                                    questionId = it.questionId!!,
                                    question = it.question!!,
                                    average = 0f,
                                    onRateChange = onRatingChanged
                                )
                            )
                        )
                    }
                }
            }
            cellsLiveData.value = cells
            // All questions were filtered out, so there is nothing left to rate.
            if (cells.isEmpty()) validator.dsrChecked = true
            return
        }
        // Nothing to rate, so the rating step counts as completed.
        validator.dsrChecked = true
    }

    fun bind(
        synoZaValidator: SynoZaFormState,
        response: SellerRatingQuestionsResponse,
        askedQuestions: List<RatingStateQuestion>?
    ) {
        validator = synoZaValidator
        buildCells(sellerRatingQuestionsResponse = response, askedQuestions = askedQuestions)
    }

}
