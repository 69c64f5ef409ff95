package validation

/**
 * Rule2 under the other names the validators use for it.
 */
typealias Rule<T> = Rule2<T>
typealias ValidationRule<T> = Rule2<T>
