package app.callback

import android.util.Base64
import crypto.Decryptor
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Triple DES (CBC, PKCS5 padding) with the given 24-character key and 8-byte IV; the cipher text is
 * Base64 without line breaks.
 */
class CipherHelper(key: String, iv: ByteArray) : Decryptor {

    private val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), ALGORITHM)
    private val ivSpec = IvParameterSpec(iv)

    override fun encrypt(value: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    override fun decrypt(value: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.NO_WRAP)), Charsets.UTF_8)

    private fun cipher(mode: Int): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply { init(mode, keySpec, ivSpec) }

    private companion object {
        const val ALGORITHM = "DESede"
        const val TRANSFORMATION = "DESede/CBC/PKCS5Padding"
    }
}
