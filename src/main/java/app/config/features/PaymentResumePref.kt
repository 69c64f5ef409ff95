package app.config.features

/**
 * The remote "resumePayment" switch: its name and whether it is on.
 */
class PaymentResumePref : RemoteFeature("resumePayment")
