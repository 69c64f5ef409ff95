/*
 * Backs a card-entry form by holding the expiry month and year picks, the card number and CVV
 * validity flags, their error texts, and a combined submit-button state. The UI reports validity
 * through cardNumberListener and cvvListener, reports picker choices through selectMonth and
 * selectYear, and observes the LiveData fields. Each picker change recomputes expiryValid against
 * the injected Calendar. buttonState folds the name, card number, expiry, CVV, phone, card name
 * and formValid sources with Boolean::and and maps the result to a GGProgressButton state.
 * Validator objects are shared, so writing their isValid here also updates what they report.
 */
package app.di.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.FieldState
import com.v2.ui.commonviews.GGProgressButton
import datasource.ContentSignal
import extensions.distinctUntilChanged
import extensions.mapLiveData
import extensions.mapMutable
import extensions.mergeSources
import textfilter.AbstractCharFilter
import validation.ValidationResult
import java.util.Calendar

class CardFormViewModel(
    private val calendar: Calendar,
    private val cvvValidator: CvvValidator,
    private val cardNumberValidator: CardNumberValidator,
    val cardNameValidator: FieldState<String>,
    val phoneValidator: FieldState<String>,
    val nameInputFilter: AbstractCharFilter,
    val nameValidator: FieldState<String>,
) {
    private val selectedExpireYear = MutableLiveData<Int>()
    private val selectedExpireMonth = MutableLiveData<Int>()

    // Holds true while the selected expiry date is not valid
    val expiryValid = MutableLiveData(false)
    val cardNumberError = MutableLiveData<String?>(null)
    val cvvError = MutableLiveData<String?>(null)
    val lastError = MutableLiveData<String>()
    val submitEvent = ContentSignal()
    val monthChanged = ContentSignal()
    val yearChanged = ContentSignal()
    val formValid = MutableLiveData(false)

    /**
     * Stores the new validity on the shared validator and clears any shown error; a valid number
     * also fires submitEvent.
     */
    val cardNumberListener =
        { isValid: Boolean ->
            cardNumberValidator.isValid.value = isValid
            cardNumberError.value = null
            if (isValid) submitEvent.trigger()
        }

    val cvvListener =
        { isValid: Boolean ->
            cvvValidator.isValid.value = isValid
            cvvError.value = null
        }

    /**
     * expiryValid is inverted here because it holds true for an invalid date.
     */
    val buttonState =
        mergeSources(
            Boolean::and,
            listOf(
                nameValidator.getValidationResult()
                    .mapLiveData { it is ValidationResult.Valid },
                cardNumberValidator.isValid,
                expiryValid.mapLiveData { !it },
                cvvValidator.isValid,
                phoneValidator.getValidationResult()
                    .mapLiveData { it is ValidationResult.Valid },
                cardNameValidator.getValidationResult()
                    .mapLiveData { it is ValidationResult.Valid },
                formValid,
            ),
        ).distinctUntilChanged()
            .mapMutable { success: Boolean ->
                if (success) GGProgressButton.ButtonState.DefaultState else GGProgressButton.ButtonState.SuccessState
            }

    private val monthOptions: List<kotlin.Int> get() = (1..12).toList()

    /**
     * Seventeen years, from the calendar's current year up to sixteen years ahead.
     */
    private val yearOptions: List<kotlin.Int>
        get() {
            val currentYear = calendar.get(Calendar.YEAR)
            return (currentYear..currentYear + 16).toList()
        }

    val monthLabels get() = monthOptions.map { it.toString() }

    val yearLabels get() = yearOptions.map { it.toString() }

    val selectedMonth: LiveData<Int>
        get() = selectedExpireMonth

    val selectedMonthLabel: LiveData<String>
        get() = selectedMonth.mapLiveData { it?.toString() ?: "" }

    val selectedYear: LiveData<Int>
        get() = selectedExpireYear

    val selectedYearLabel: LiveData<String>
        get() = selectedYear.mapLiveData { it?.toString() ?: "" }

    /**
     * Uses the passed flag rather than the validator's stored one, so the message shows only when
     * both mark the number invalid.
     */
    fun updateCardNumberError(isValid: Boolean) {
        cardNumberError.value = if (isValid) null else cardNumberValidator.errorMessage
    }

    fun updateCvvError(isValid: Boolean) {
        cvvError.value = if (isValid) null else cvvValidator.errorMessage
    }

    private fun setExpiryValid(isValid: Boolean) {
        expiryValid.value = !isValid
    }

    /**
     * The index must fall within 0..11 or the list lookup throws; signals fire only when the month
     * actually changes.
     */
    fun selectMonth(index: Int) {
        val month = monthOptions[index]
        if (selectedExpireMonth.value == null || selectedExpireMonth.value != month) {
            selectedExpireMonth.value = month
            monthChanged.trigger()
            updateExpiryValidity()
        }
    }

    fun selectYear(index: Int) {
        val year = yearOptions[index]
        if (selectedExpireYear.value == null || selectedExpireYear.value != year) {
            selectedExpireYear.value = year
            yearChanged.trigger()
            updateExpiryValidity()
        }
    }

    /**
     * Calendar.MONTH counts from zero. In May it returns 4, so 4 + 1 <= selected month makes May
     * or later valid for the current year. Any other year in the list is in the future and so is
     * valid, and a missing month or year is invalid.
     */
    fun updateExpiryValidity() {
        if (selectedExpireMonth.value == null || selectedExpireYear.value == null) {
            setExpiryValid(false)
        } else if (selectedExpireYear.value != calendar.get(Calendar.YEAR)) {
            setExpiryValid(true)
        } else {
            setExpiryValid(
                (calendar.get(Calendar.MONTH) + 1 <= selectedExpireMonth.value!!) &&
                    (selectedExpireYear.value == calendar.get(Calendar.YEAR)),
            )
        }
    }

    companion object
}
