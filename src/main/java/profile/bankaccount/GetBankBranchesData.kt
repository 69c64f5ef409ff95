/*
 * Bank and city pair used to look up bank offices.
 */
package profile.bankaccount

data class GetBankBranchesData(val bankNumber: Int, val cityCode: Int)
