/*
 * Pairs a nullable error message with a nullable integer error code.
 */
package app.checkout

data class SaveCardError(val message: String?, val errorCode: Int?)
