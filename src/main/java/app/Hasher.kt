/*
 * Digests a string's UTF-8 bytes with the named MessageDigest algorithm, returning toHexString's
 * text.
 */
package app

import extensions.toHexString
import java.security.MessageDigest

object Hasher {
    fun hash(hashType : String, input: String): String {
        val bytes = MessageDigest.getInstance(hashType).digest(input.toByteArray())
        return bytes.toHexString()
    }
}
