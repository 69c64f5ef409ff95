/*
 * UI state for one supplementary service offer. Every field except checked is nullable, since the
 * values are copied as-is from the service data, and checked holds the selection state.
 */
package app.supplementary

import com.v2.model.SupplementaryServiceType
import java.math.BigDecimal

data class SupplementaryProductModel(val title: String?,
                                     val description: String?,
                                     val infoDeeplink: String?,
                                     val buttonText: String?,
                                     val price: BigDecimal?,
                                     val productId: Int?,
                                     val iconType: SupplementaryServiceType?,
                                     val checked: Boolean)
