package app.sellerprofile.model

/**
 * The seller's user name that the seller profile, rating and favourite calls are made for.
 */
data class UserNameRequest(val userName: String)
