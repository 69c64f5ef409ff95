/*
 * Turns a seller's profile, rating summary, rating questions and per-question scores, any of which
 * may be null, into display-ready text, flags, icons, colours and list cells, with string,
 * drawable and colour lookups going through the resource helper. Every getter reads only the
 * constructor values, except that isNotCurrentUser also asks the global session and
 * getLocationInfo also scans the city cache. Most detail getters return text that starts with ": "
 * and fall back to the unspecified string resource when the source field is null or empty. Rating
 * cells are built only after hasRatingData confirms that questions and scores line up by position.
 */
package app.di.seller

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.elrino.R
import com.v2.sellerprofile.data.SellerProfileResponse
import com.v2.sellerprofile.data.SellerRatingQuestionsResponse
import com.v2.sellerprofile.data.SellerRatingResponse
import com.v2.sellerprofile.data.SellerRatingScoresResponse
import com.v2.ui.recyclerview.CellDescription
import extensions.orFalse
import seller.profile.RatingRounder
import sellerprofile.cell.SellerProfileRateCellModel
import sellerprofile.cell.SellerProfileRateViewType
import app.CityCache
import app.ContextResources
import user.UserSessionManager

class SellerProfilePresenter(private val userName: String,
                             private val profileResponse: SellerProfileResponse?,
                             private val ratingResponse: SellerRatingResponse?,
                             private val ratingQuestions: SellerRatingQuestionsResponse?,
                             private val ratingScores: SellerRatingScoresResponse?,
                             private val resourceHelper: ContextResources) {

    fun isNotCurrentUser(): Boolean {
        // Compares against the nick held in the global user session, so the answer can change when
        // the session changes even though this instance does not.
        return UserSessionManager.getNick() != userName
    }

    fun getProfile(): SellerProfileResponse? {
        return profileResponse
    }

    fun getRatingQuestions(): SellerRatingQuestionsResponse? {
        return ratingQuestions
    }

    fun getRatingResponse(): SellerRatingResponse? {
        return ratingResponse
    }

    fun getRatingScores(): SellerRatingScoresResponse? {
        return ratingScores
    }

    fun isIdentityVerified(): Boolean {
        // Reads isAskQuestionDisabled, and a missing profile or null field counts as false.
        return profileResponse?.isAskQuestionDisabled.orFalse()
    }

    fun hasProfile(): Boolean {
        return profileResponse != null
    }

    fun getSellerId(): String? {
        // Returns the profile's askQuestionInfoMessage field, or null when there is no profile.
        return profileResponse?.askQuestionInfoMessage
    }

    fun hasProcessedRatings(): Boolean {
        // When ratingResponse is null, processCount != 0 is true (null is not 0), so the
        // percentage check is what yields false in that case.
        return ratingResponse?.processCount != 0 && ratingResponse?.percentage != null
    }

    // Questions and scores must both be present and of the same size
    fun hasRatingData(): Boolean {
        val scores = ratingScores
        val questions = ratingQuestions
        // isNullOrEmpty is never null, so orFalse leaves it unchanged; for example, 3 questions
        // with 3 scores gives true, 3 with 2 gives false, and an empty or missing list on either
        // side gives false.
        return if (!questions?.questions.isNullOrEmpty().orFalse() && !(scores?.questions.isNullOrEmpty().orFalse())) {
            scores?.questions?.size == questions?.questions?.size
        } else false
    }

    fun hasNoRatingData(): Boolean {
        return !hasRatingData()
    }

    fun isCommercialSeller(): Boolean {
        // The same check as isCommercialAccount: true only when the billing type is exactly "CM".
        return (profileResponse?.billingInfo?.billingInfoType == "CM").orFalse()
    }

    fun isIndividualSeller(): Boolean {
        // A matching billing type is not enough; fullName must also be non-empty, otherwise the
        // result is false.
        return if (!profileResponse?.billingInfo?.fullName.isNullOrEmpty()) {
            profileResponse?.billingInfo?.billingInfoType == "I"
        } else false
    }

    fun isCompanyAccount(): Boolean {
        // Needs a non-empty taxNo as well as billing type "CT", so a "CT" account without a tax
        // number reports false.
        return if (!profileResponse?.billingInfo?.taxNo.isNullOrEmpty()) {
            profileResponse?.billingInfo?.billingInfoType == "CT"
        } else false
    }

    fun isPersonalAccount(): Boolean {
        return (profileResponse?.billingInfo?.billingInfoType == "I").orFalse()
    }

    fun isCommercialAccount(): Boolean {
        return (profileResponse?.billingInfo?.billingInfoType == "CM").orFalse()
    }

    fun getImageUrl(): String {
        return profileResponse?.image ?: ""
    }

    fun getDisplayName(): String {
        // profileResponse is a private val, so the null check smart-casts it; a nick "abc" with
        // processCount 12 yields "abc (12)".
        return if (profileResponse == null) {
            ""
        } else {
            "${profileResponse.nick} (${profileResponse.processCount})"
        }
    }

    fun getCompanyName(): String {
        return ": ${if (profileResponse?.billingInfo?.kepAddress.isNullOrEmpty()) {
            resourceHelper.getString(R.string.sellerProfileUnspecified)
        } else {
            profileResponse?.billingInfo?.kepAddress
        }}"
    }

    fun getRegistrationNumber(): String {
        // The !! cannot throw here because the branch runs only after the null-or-empty check on
        // the same field.
        return ": ${if ((profileResponse?.billingInfo?.mersisNo).isNullOrEmpty()) {
            resourceHelper.getString(R.string.sellerProfileUnspecified)
        } else {
            profileResponse?.billingInfo?.mersisNo!!
        }}"
    }

    fun getTransactionInfo(): String {
        val rating = ratingResponse?.percentage
        val processCount = ratingResponse?.processCount
        // Formats processCount then percentage into the transaction-info string only when
        // hasProcessedRatings holds; otherwise it returns an empty string.
        return if (hasProcessedRatings()) resourceHelper.getFormattedString(
                R.string.sellerProfileTransactionInfo, processCount!!, rating!!) else ""
    }

    fun getAddressInfo(): String {
        val registeredDate = profileResponse?.registerDate
        return ": ${if (registeredDate.isNullOrEmpty()) resourceHelper.getString(
                R.string.sellerProfileUnspecified) else registeredDate}"
    }

    fun getBusinessTypeInfo(): String {
        return ": ${if ((profileResponse?.billingInfo?.fullName.isNullOrEmpty())) resourceHelper.getString(
                R.string.sellerProfileUnspecified) else profileResponse?.billingInfo?.fullName}"
    }

    fun getAccountTypeInfo(): String {
        val taxNo = profileResponse?.billingInfo?.taxNo
        return ": ${if ((taxNo.isNullOrEmpty())) resourceHelper.getString(
                R.string.sellerProfileUnspecified) else taxNo}"
    }

    fun getLocationInfo(): String {
        val city = profileResponse?.city?.name
        return when {
            // A non-empty profile city name wins over any billing city code.
            !city.isNullOrEmpty() -> ": ${profileResponse?.city?.name!!}"
            // Falls back to the billing residence city code
            (profileResponse?.billingInfo?.residenceCityCode ?: 0) > 0 -> {
                // Linear scan of the cached cities; the first entry whose code equals the
                // residence code supplies the name, so code 5 with a cached city of code 5 returns
                // ": " plus that city's name.
                for (cityCounter in CityCache.getCities()) {
                    if (profileResponse?.billingInfo?.residenceCityCode == cityCounter.code) {
                        return ": ${cityCounter.name}"
                    }
                }
                ": ${resourceHelper.getString(R.string.sellerProfileUnspecified)}"
            }
            else -> ": ${resourceHelper.getString(R.string.sellerProfileUnspecified)}"
        }
    }

    fun getSellerDescription(): String {
        // Unlike the ": " getters, this uses its own undefined-description resource and adds no
        // prefix.
        return if (profileResponse?.aboutDescription.isNullOrEmpty()) {
            resourceHelper.getString(R.string.sellerProfileDescriptionUndefined)
        } else "${profileResponse?.aboutDescription ?: ""}"
    }

    fun getDeliveryRatingOneMonth(): String {
        // Each rating getter from here down turns one count from one period object into text, and
        // shows an empty string rather than zero when the response or that period is null.
        return "${ratingResponse?.lastYearRatings?.neutral ?: ""}"
    }

    fun getDeliveryRatingSixMonths(): String {
        return "${ratingResponse?.lastSixMonthsRatings?.positive ?: ""}"
    }

    fun getDeliveryRatingYear(): String {
        return "${ratingResponse?.lastMonthRatings?.positive ?: ""}"
    }

    fun getDeliveryRatingAllTime(): String {
        return "${ratingResponse?.lastYearRatings?.positive ?: ""}"
    }

    fun getRatingAverage(): String {
        return "${ratingResponse?.lastSixMonthsRatings?.neutral ?: ""}"
    }

    fun getRatingVariance(): String {
        return "${ratingResponse?.lastMonthRatings?.neutral ?: ""}"
    }

    fun getCommunicationRating(): String {
        return "${ratingResponse?.lastSixMonthsRatings?.negative ?: ""}"
    }

    fun getShippingRating(): String {
        return "${ratingResponse?.lastMonthRatings?.negative ?: ""}"
    }

    fun getProductRating(): String {
        return "${ratingResponse?.lastYearRatings?.negative ?: ""}"
    }

    fun getRatingCount(): Int {
        // Returns the percentage field, or 0 when the response or field is missing.
        return ratingResponse?.percentage ?: 0
    }

    fun getFollowIcon(): Drawable? {
        // A missing profile or a null favorite counts as not followed, so the plain follow icon is
        // shown; the follow colour and follow text getters below use the same rule.
        return resourceHelper.getDrawable(if (!profileResponse?.favorite.orFalse()) R.drawable.ic_follow else R.drawable.ic_follow_green)
    }

    fun getFollowColor(): Int? {
        return resourceHelper.getColor(if (!profileResponse?.favorite.orFalse()) R.color.gg_blue else R.color.positiveGreen)
    }

    fun getFollowText(): String {
        return resourceHelper.getString(if (!profileResponse?.favorite.orFalse()) R.string.follow else R.string.alreadyFollowing)
    }

    fun getRatingItems(): MutableLiveData<List<CellDescription>>? {
        // Returns null instead of an empty LiveData when questions and scores are missing, empty
        // or of different sizes.
        return if (hasRatingData()) {
            val items = mutableListOf<CellDescription>()
            // The !! relies on hasRatingData having confirmed a non-empty question list.
            ratingQuestions!!.questions?.forEachIndexed { index, question ->
                if (!question.question.isNullOrEmpty()) {
                    // A missing score average is passed as 0.0f, and the same position index goes
                    // to both the rounding and the colour lookup.
                    val questionCell = CellDescription(SellerProfileRateViewType, SellerProfileRateCellModel(question.question!!,
                            RatingRounder.roundRating(index, ratingScores?.questions?.get(index)?.average ?: 0.0f), RatingRounder.getRatingColor(index, ratingScores?.questions?.get(index)?.average ?: 0.0f, resourceHelper)))
                    items.add(questionCell)
                }
            }
            MutableLiveData<List<CellDescription>>(items)
        } else null

    }

    fun getRibbonIcon(): Int {
        return if (profileResponse?.sellerBadge != null) {
            // Badge 1 maps to the diamond ribbon and 2 to gold; any other value, like a null
            // badge, falls back to the placeholder icon.
            if (profileResponse.sellerBadge == 1) R.drawable.ic_seller_profile_ribbon_diamond
            else if (profileResponse.sellerBadge == 2) R.drawable.ic_seller_profile_ribbon_gold
            else R.drawable.ic_placeholder_new

        } else R.drawable.ic_placeholder_new
    }

    fun isPremiumSeller(): Boolean {
        // True exactly for badges 1 and 2, the same values that get a ribbon and a badge text.
        return (profileResponse?.sellerBadge != null && (profileResponse.sellerBadge == 1 || profileResponse.sellerBadge == 2))
    }

    fun getSellerBadgeText(): String {
        return if (profileResponse?.sellerBadge != null) {
            when {
                // Badge 1 maps to the very-successful text and 2 to the successful text; every
                // other value yields an empty string.
                profileResponse.sellerBadge == 1 -> resourceHelper.getString(R.string.verySuccessfulSeller)
                profileResponse.sellerBadge == 2 -> resourceHelper.getString(R.string.successfulSeller)
                else -> ""
            }

        } else ""
    }
}
