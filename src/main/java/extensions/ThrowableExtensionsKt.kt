package extensions

import app.CodedException
import app.ContextResources
import com.elrino.R

/**
 * The text shown for a failed request: a CodedException's detail, else the throwable's own message
 * (the server's msg, or the request layer's fixed text), else the generic unexpected error.
 */
fun Throwable.toErrorMessage(resourceHelper: ContextResources): String =
    (this as? CodedException)?.detail?.takeIf { it.isNotEmpty() }
        ?: message?.takeIf { it.isNotEmpty() }
        ?: resourceHelper.getString(R.string.errorUnexpected)
