package app.config

// Null while the error is suppressed, otherwise the current validation message.
fun ValidatedField<*>.errorOrNull(isSuppressed: Boolean): String? = when (isSuppressed) {
    true -> null
    else -> {
        // Validates on every call, so the message tracks the current value.
        val result = validate()
        result.message
    }
}
