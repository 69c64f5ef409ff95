/*
 * Bank number used to look up that bank's cities.
 */
package profile.bankaccount

data class GetBankCitiesData(val bankNumber: Int)
