package net.dorraro

// 始终返回 false 与 null 的实现。
object NoOpStatusProvider : StatusProvider {
    /**
     * Every name, including an empty one, gets the same result.
     */
    override fun lookupStatus(name: String): Pair<Boolean, String?> {
        return Pair(false, null)
    }
}
