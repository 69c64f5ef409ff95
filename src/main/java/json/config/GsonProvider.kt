/*
 * Builds a Gson instance with custom deserializers for five specific types, then gives each
 * deserializer a reference to that same instance. Creation takes two steps because the
 * deserializers must exist before registration, while the Gson they receive only exists after
 * create(). Each call yields a new Gson and a new set of deserializer objects, and nothing is
 * cached between calls.
 */
package json.config

import app.config.features.RemoteFeature
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obvevex.connection.responseclasses.BaseKeyValueInfoType
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import com.obvevex.connection.responseclasses.initpayment.PaymentWithGalsaVo
import com.v2.domain.gson.CellViewTypeJsonDeserializer
import com.v2.domain.gson.KeyValueInfoTypeJsonDeserializer
import com.v2.domain.gson.MobileExpressPaymentTypeJsonDeserializer
import com.v2.domain.gson.NavigationDataTypeJsonDeserializer
import com.v2.domain.gson.PreferencesTypeJsonDeserializer

object GsonProvider {

    fun createGson(): Gson {
        val navigationDataTypeJsonDeserializer = NavigationDataTypeJsonDeserializer()
        val cellViewTypeJsonDeserializer = CellViewTypeJsonDeserializer()
        val keyValueInfoTypeJsonDeserializer = KeyValueInfoTypeJsonDeserializer()
        val mobileExpressPaymentTypeJsonDeserializer = MobileExpressPaymentTypeJsonDeserializer()
        val preferencesTypeJsonDeserializer = PreferencesTypeJsonDeserializer()

        // registerTypeAdapter binds each deserializer to the exact declared class only. A field
        // typed as a subclass therefore bypasses these deserializers.
        val gson = GsonBuilder()
            .registerTypeAdapter(NavigationDataDto::class.java, navigationDataTypeJsonDeserializer)
            .registerTypeAdapter(BaseCellDto::class.java, cellViewTypeJsonDeserializer)
            .registerTypeAdapter(BaseKeyValueInfoType::class.java, keyValueInfoTypeJsonDeserializer)
            .registerTypeAdapter(RemoteFeature::class.java, preferencesTypeJsonDeserializer)
            .registerTypeAdapter(PaymentWithGalsaVo::class.java, mobileExpressPaymentTypeJsonDeserializer)
            .create()

        // These assignments link each deserializer back to the finished Gson, which has all five
        // adapters registered. They must run after create() and before the instance is returned.
        navigationDataTypeJsonDeserializer.gson = gson
        cellViewTypeJsonDeserializer.gson = gson
        keyValueInfoTypeJsonDeserializer.gson = gson
        mobileExpressPaymentTypeJsonDeserializer.gson = gson
        preferencesTypeJsonDeserializer.gson = gson

        return gson
    }
}
