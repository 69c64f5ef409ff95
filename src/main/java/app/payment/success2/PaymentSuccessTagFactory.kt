/*
 * Supplies a TagProvider whose tag is PaymentSuccessFragment's simple class name, recomputed on
 * each read.
 */
package app.payment.success2

import app.di2.TagProvider
import com.v2.payment.success.PaymentSuccessFragment

class PaymentSuccessTagFactory {

    fun createTagProvider(): TagProvider {
        return object : TagProvider {

            override val tag: String get() {
                return PaymentSuccessFragment::class.java.simpleName
            }
        }
    }
}
