package app.payment.alternative

/**
 * Alternative payment types
 */
enum class AlternativePaymentType {
    /**
     * The two alternative types; selection itself goes through PaymentMethod2 and numeric method
     * codes.
     */
    BKM,
    GARANTI
}
