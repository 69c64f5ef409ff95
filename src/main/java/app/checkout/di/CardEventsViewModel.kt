/*
 * Holds four ContentTrigger events for dialog, error, warning and submit, with one fire method per
 * event that calls trigger on that event's field.
 */
package app.checkout.di

import androidx.lifecycle.ViewModel
import datasource.ContentTrigger

class CardEventsViewModel(val externalViewModel: CardInputViewModel) : ViewModel() {
    val dialogEvent = ContentTrigger()
    val errorEvent = ContentTrigger()
    val warningEvent = ContentTrigger()
    val submitEvent = ContentTrigger()

    fun fireSubmit() {
        submitEvent.trigger()
    }

    fun fireDialog() {
        dialogEvent.trigger()
    }

    fun fireWarning() {
        warningEvent.trigger()
    }

    fun fireError() {
        errorEvent.trigger()
    }
}
