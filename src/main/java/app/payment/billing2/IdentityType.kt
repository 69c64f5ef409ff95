package app.payment.billing2

import v8.c_2

/**
 * Each constant's annotation value repeats the constant's name exactly.
 */
enum class IdentityType {
    @c_2("IDENTIFICATION_NUMBER")
    IDENTIFICATION_NUMBER,

    @c_2("TAX_NUMBER")
    TAX_NUMBER
}
