/*
 * Four getters that always return null, so callers must handle an unknown flag.
 */
package app

object NullBooleanStub {

    fun getFlagOne(): Boolean? {
        return null
    }

    fun getFlagTwo(): Boolean? {
        return null
    }

    fun getFlagThree(): Boolean? {
        return null
    }

    fun getFlagFour(): Boolean? {
        return null
    }
}
