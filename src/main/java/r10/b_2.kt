/*
 * Callback interface whose companion supplies a default a_3 implementation that always returns
 * null.
 */
package r10

import java.io.IOException

interface b_2 {

    @Throws(IOException::class)
    fun a(target: f0_2?, response: d0_2): b0_2?

    companion object a_2 {

        // Java-visible field holding that instance.
        @JvmField
        val a: b_2 = a_3()

        init {
            // The instance is created and discarded.
            t10.b_2()
        }

        private class a_3 : b_2 {
            override fun a(target: f0_2?, response: d0_2): b0_2? = null
        }
    }
}
