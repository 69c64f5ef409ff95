/*
 * Throwable carrying an integer code; detail repeats the message and is read-only outside.
 */
package app

class CodedException(msg: String, val code: Int) : Throwable(msg) {
    var detail = ""
        private set

    init {
        detail = msg
    }
}
