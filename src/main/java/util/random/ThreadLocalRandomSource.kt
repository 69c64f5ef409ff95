/*
 * Random source backed by ThreadLocalRandom. Each call fetches the current thread's generator, and
 * nextIntRange excludes its upper bound.
 */
package util.random

import app.random.BaseRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : BaseRandom() {
    override val implementation: Random
        get() = ThreadLocalRandom.current()

    override fun nextIntRange(from: Int, untilResponse: Int): Int = ThreadLocalRandom.current().nextInt(from, untilResponse)

}
