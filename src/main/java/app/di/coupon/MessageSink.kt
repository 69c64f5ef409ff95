/*
 * Declares a single callback for showing a text message.
 */
package app.di.coupon

interface MessageSink {
    fun show(message:String)
}
