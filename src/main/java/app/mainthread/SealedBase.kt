package app.mainthread

import m10.s1_2
import m10.n0_2

/**
 * Sealed, so all subclasses are known at compile time and when-expressions over it can be
 * exhaustive.
 */
sealed class SealedBase : s1_2(), n0_2
