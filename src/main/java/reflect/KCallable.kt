package reflect

interface KCallable<out R> : ReflectAnnotated {

    /**
     * Arguments are passed by position.
     */
    fun call(vararg args: Any?): R

    /**
     * Arguments are passed in a map instead of by position.
     */
    fun callBy(args: Map<Any, Any?>): R

    /**
     * The name of this callable.
     */
    val name: String

    val parameters: List<Any>

    val returnType: AnnotatedMarker

    val typeParameters: List<Any>

    /**
     * Nullable, so callers must handle a callable with no reported visibility.
     */
    val visibility: Visibility?

    /**
     * Returns true if this callable represents an `abstract` member.
     */
    val isAbstract: Boolean

    /**
     * Returns true if this callable represents a `final` member.
     */
    val isFinal: Boolean

    /**
     * Returns true if this callable represents an `open` member.
     */
    val isOpen: Boolean

    /**
     * Returns true if this callable represents a `suspend fun`.
     */
    val isSuspend: Boolean
}
