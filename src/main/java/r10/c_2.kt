/*
 * Closeable and Flushable whose close and flush do nothing.
 */
package r10

import java.io.Closeable
import java.io.Flushable

class c_2 : Closeable, Flushable {

    override fun close() {
    }

    override fun flush() {
    }
}
