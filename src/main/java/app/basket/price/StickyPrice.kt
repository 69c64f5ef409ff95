/*
 * Gson-mapped sticky price payload: the amount as a BigDecimal plus the key-value rows of its
 * breakdown.
 */
package app.basket.price

import com.obvevex.connection.responseclasses.KeyValueType
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

data class StickyPrice(
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("keyValueList")
    val keyValueList: List<KeyValueType>
)
