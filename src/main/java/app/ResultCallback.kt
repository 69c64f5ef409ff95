/*
 * Reports one outcome as a success flag plus a message.
 */
package app

interface ResultCallback {
    fun onResult(isSuccess: Boolean, message: String)
}
