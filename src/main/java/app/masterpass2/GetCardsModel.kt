package app.masterpass2

import cardtek.masterpass.results.GetCardsResult

/**
 * The cards of the Masterpass account as the SDK returned them.
 */
data class GetCardsModel(val response: GetCardsResult)
