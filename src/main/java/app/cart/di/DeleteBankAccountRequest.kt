package app.cart.di

/**
 * Request parameters for delete bank account API call
 *
 * @property bankAccountId The ID of the bank account to delete
 */
data class DeleteBankAccountRequest(
    val bankAccountId: Int
)
