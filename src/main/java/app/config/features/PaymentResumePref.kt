package app.config.features

import com.google.gson.annotations.SerializedName

/**
 * The remote "resumePayment" switch: its name, whether it is on, and in its options the "timeout"
 * in seconds within which a payment step left in the basket dialog is shown again.
 */
class PaymentResumePref : RemoteFeature("resumePayment") {

    @SerializedName("options")
    var options: HashMap<String, Int>? = null
        private set
}
