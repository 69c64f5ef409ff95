/*
 * Abstract content with an optional x_2 type, a length from a() and a g() that writes the bytes to
 * a d20.f_2 sink. Companion factories wrap a d20.h_2 or a byte-array slice in anonymous
 * subclasses, and the static b and c forward to them.
 */
package r10

import java.io.IOException

abstract class c0_2 {

    abstract fun b(): x_2?

    @Throws(IOException::class)
    open fun a(): Long {
        // Used when a subclass does not override it; the byte-array factory reports byteCount
        // instead.
        return -1L
    }

    open fun f(): Boolean = false

    open fun e(): Boolean = false

    @Throws(IOException::class)
    abstract fun g(sink: d20.f_2)

    companion object a_2 {

        fun d20.h_2.a(contentType: x_2?): c0_2 {
            val content = this
            return object : c0_2() {

                override fun b(): x_2? = contentType

                override fun a(): Long = content.w().toLong()

                @Throws(IOException::class)
                override fun g(sink: d20.f_2) {
                    sink.K0(content)
                }

            }
        }

        @JvmOverloads
        fun ByteArray.d(
            contentType: x_2? = null,
            offset: Int = 0,
            byteCount: Int = size
        ): c0_2 {

            // The range check runs when the object is built, before any write.
            s10.b_2.h(size, offset, byteCount)

            return object : c0_2() {

                override fun b(): x_2? = contentType

                override fun a(): Long = byteCount.toLong()

                @Throws(IOException::class)
                override fun g(sink: d20.f_2) {
                    // Writes from the captured array itself, so changes made to it after creation
                    // show up in the output.
                    sink.W(this@d, offset, byteCount)
                }

            }
        }

        @JvmStatic
        fun b(contentType: x_2?, content: d20.h_2): c0_2 {
            return content.a(contentType)
        }

        @JvmStatic
        @JvmOverloads
        fun c(
            contentType: x_2?,
            content: ByteArray,
            offset: Int = 0,
            byteCount: Int = content.size
        ): c0_2 {
            return content.d(contentType, offset, byteCount)
        }
    }
}
