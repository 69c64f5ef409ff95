/*
 * Parcelable tab identifiers, so the requested about tab can be passed as a fragment argument.
 */
package com.v2.ui.productdetail.aboutitemtabs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AboutTabItem: Parcelable {
        @Parcelize
        object ProductSpec : AboutTabItem()
        @Parcelize
        object ProductDesc : AboutTabItem()
        @Parcelize
        object ProductComment : AboutTabItem()
}
