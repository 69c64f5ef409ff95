/*
 * Turns a LiveData of throwables into a one-shot string stream: each value from the mapWithDefault
 * result is converted with toErrorMessage using resourceHelper and published through a new
 * MutableContent.
 */
package datasource

import androidx.lifecycle.LiveData
import app.ContextResources
import extensions.mapWithDefault
import extensions.toErrorMessage

class ErrorMessageMapper(private val resourceHelper: ContextResources) {

    fun mapToMessage(throwableLiveData: LiveData<Throwable?>): ContentStream<String> {
        val content = MutableContent<String>()
        content.addSource(
            throwableLiveData.mapWithDefault {
                it
            },
            { th -> th.toErrorMessage(resourceHelper) }
        )
        return content
    }
}
