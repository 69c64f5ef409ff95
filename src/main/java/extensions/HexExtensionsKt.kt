/*
 * Encodes bytes as uppercase hex, high nibble first, two characters per byte: byte -1 gives "FF",
 * and an empty array gives "".
 */
package extensions

private val hexDigits = "0123456789ABCDEF".toCharArray()

fun ByteArray.toHexString(): String {
    val str = StringBuilder(size * 2)
    forEach { octet ->
        str
            .append(hexDigits[(octet.toInt() shr 4) and 0x0F])
            .append(hexDigits[(octet.toInt()) and 0x0F])
    }
    return str.toString()
}
