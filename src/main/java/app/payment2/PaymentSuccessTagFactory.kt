/*
 * Supplies a TagProvider whose tag is the simple class name of PaymentSuccessFragment, creating a
 * new provider on every createProvider call.
 */
package app.payment2

import com.obvevex.rentalin.shopping.payment.PaymentSuccessFragment
import app.di2.TagProvider

class PaymentSuccessTagFactory {

    fun createProvider(): TagProvider {
        return PaymentSuccessTagProvider()
    }

    class PaymentSuccessTagProvider : TagProvider {
        override val tag: String get() {
            return PaymentSuccessFragment::class.java.simpleName
        }
    }
}
