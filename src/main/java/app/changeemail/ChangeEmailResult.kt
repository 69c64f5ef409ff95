/*
 * Three states of an email change: in progress, failed with a message, or succeeded with a
 * message.
 */
package app.changeemail

/**
 * E-posta değiştirme işleminin sonuçları
 */
sealed class ChangeEmailResult {

    object Loading : ChangeEmailResult()

    data class Error(val message: String) : ChangeEmailResult()

    data class Success(val message: String): ChangeEmailResult()
}
