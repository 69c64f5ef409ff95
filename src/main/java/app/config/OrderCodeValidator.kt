/*
 * Order code validator built from android Resources, with a single NotEmptyRule.
 */
package app.config

import android.content.res.Resources
import com.elrino.R
import validation.NotEmptyRule

class OrderCodeValidator(resources: Resources) : BaseFieldValidator(
    rule = listOf(
        NotEmptyRule(resources.getString(R.string.guest_order_tracking_order_code_error))
    )
)
