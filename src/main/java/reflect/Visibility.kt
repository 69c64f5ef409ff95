package reflect

/**
 * Possible values of KCallable.visibility, which may also be null.
 */
enum class Visibility {
    /**
     * The declaration is public and accessible from everywhere.
     */
    PUBLIC,

    /**
     * The declaration has `protected` visibility.
     */
    PROTECTED,

    /**
     * The declaration is accessible only in this module.
     */
    INTERNAL,

    /**
     * The declaration has `private` visibility.
     */
    PRIVATE
}
