package commentfilter

/**
 * Which reviews the list asks for; the name goes to the backend as the comment status.
 */
enum class BuyerFilter {
    ALL,
    ONLY_BUYER
}
