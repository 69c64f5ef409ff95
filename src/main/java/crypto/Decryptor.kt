package crypto

/**
 * Turns a stored or received text into its cipher text and back.
 */
interface Decryptor {
    fun encrypt(value: String): String
    fun decrypt(value: String): String
}
