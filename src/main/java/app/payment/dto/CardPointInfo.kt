/*
 * Gson model of a card's points, whether they can be used and whether they are selected, plus
 * title and subtitle texts. No field has a default value.
 */
package app.payment.dto

import com.v2.payment.submit.model.CardPoint
import com.google.gson.annotations.SerializedName

data class CardPointInfo(
    @SerializedName("canBeUsed") val canBeUsed: Boolean,
    @SerializedName("cardPoint") val cardPoint: CardPoint,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("subtitleBoldValues") val subtitleBoldValues: List<String>,
    @SerializedName("title") val title: String,
    @SerializedName("selected") val selected: Boolean
)
