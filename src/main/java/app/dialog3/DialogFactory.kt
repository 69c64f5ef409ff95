/*
 * Builds a new WhatIsDialog from a context, a title and an explanation on each call.
 */
package app.dialog3

import android.content.Context

class DialogFactory {

    fun createDialog(context: Context, whatIsTitle: String, whatIsExplanation: String): WhatIsDialog {
        return WhatIsDialog(context, whatIsTitle, whatIsExplanation)
    }
    
}
