package app.basket.price

import com.obvevex.connection.responseclasses.KeyValueType
import java.math.BigDecimal
import v8.c_2

/**
 * Holds a BigDecimal price, while StickyPriceData holds price as a String.
 */
data class StickyPrice(
    @c_2("price")
    val price: BigDecimal,
    @c_2("keyValueList")
    val keyValueList: List<KeyValueType>
)
