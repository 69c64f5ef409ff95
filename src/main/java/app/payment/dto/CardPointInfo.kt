package app.payment.dto

import com.v2.payment.submit.model.CardPoint
import v8.c_2

/**
 * Unlike the other payment DTOs, every field here is non-null and has no default.
 */
data class CardPointInfo(
    @c_2("canBeUsed") val canBeUsed: Boolean,
    @c_2("cardPoint") val cardPoint: CardPoint,
    @c_2("subtitle") val subtitle: String,
    @c_2("subtitleBoldValues") val subtitleBoldValues: List<String>,
    @c_2("title") val title: String,
    @c_2("selected") val selected: Boolean
)
