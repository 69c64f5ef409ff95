/*
 * Builds a NewCreditCardRepository from six dependencies: a Calendar, a CardValidator, a
 * CreditCardNumberValidator, a SecurityCodeInputHelper, a MasterPassCreditCardProvider and a
 * MutableLiveData<Boolean>. The factory holds each one as a Provider and resolves it only inside
 * get(). get() forwards the results to the static newInstance, which passes them to the repository
 * constructor in that fixed order. CalendarFactory and MasterPassFormFactory in this package build
 * objects of two of these types.
 */
package card.payment.model;

import androidx.lifecycle.MutableLiveData;

import app.masterpass.di.CreditCardNumberValidator;
import app.masterpass.di.SecurityCodeInputHelper;
import app.provider.module.CardValidator;

import dagger.internal.Factory;

import java.util.Calendar;

import javax.inject.Provider;

public final class DatePickerPresenterFactory implements Factory<NewCreditCardRepository> {

    private final Provider<Calendar> calendarProvider;

    private final Provider<CardValidator> validatorProvider;

    /**
     * By type, this field yields the CreditCardNumberValidator. dataProvider yields the
     * SecurityCodeInputHelper and helperProvider the MasterPassCreditCardProvider.
     */
    private final Provider<CreditCardNumberValidator> formatterProvider;

    private final Provider<SecurityCodeInputHelper> dataProvider;

    private final Provider<MasterPassCreditCardProvider> helperProvider;

    /**
     * The repository gets a writable MutableLiveData it can set values on; whether observers
     * elsewhere share that object depends on how this provider is scoped.
     */
    private final Provider<MutableLiveData<Boolean>> liveDataProvider;

    public DatePickerPresenterFactory(Provider<Calendar> calendarProvider,
                                      Provider<CardValidator> validatorProvider,
                                      Provider<CreditCardNumberValidator> formatterProvider,
                                      Provider<SecurityCodeInputHelper> dataProvider,
                                      Provider<MasterPassCreditCardProvider> helperProvider,
                                      Provider<MutableLiveData<Boolean>> liveDataProvider) {
        this.calendarProvider = calendarProvider;
        this.validatorProvider = validatorProvider;
        this.formatterProvider = formatterProvider;
        this.dataProvider = dataProvider;
        this.helperProvider = helperProvider;
        this.liveDataProvider = liveDataProvider;
    }

    public static DatePickerPresenterFactory create(Provider<Calendar> calendarProvider,
                                                    Provider<CardValidator> validatorProvider,
                                                    Provider<CreditCardNumberValidator> formatterProvider,
                                                    Provider<SecurityCodeInputHelper> dataProvider,
                                                    Provider<MasterPassCreditCardProvider> helperProvider,
                                                    Provider<MutableLiveData<Boolean>> liveDataProvider) {
        return new DatePickerPresenterFactory(calendarProvider, validatorProvider, formatterProvider, dataProvider, helperProvider, liveDataProvider);
    }

    public static NewCreditCardRepository newInstance(
            Calendar calendar, CardValidator validator,
            CreditCardNumberValidator formatter, SecurityCodeInputHelper data,
            MasterPassCreditCardProvider helper,
            MutableLiveData<Boolean> liveData) {
        return new NewCreditCardRepository(calendar, validator, formatter, data, helper, liveData);
    }

    /**
     * Each call resolves all six providers once, in field order, and returns a new repository;
     * this factory caches nothing.
     */
    @Override
    public NewCreditCardRepository get() {
        return newInstance(
                calendarProvider.get(),
                validatorProvider.get(),
                formatterProvider.get(),
                dataProvider.get(),
                helperProvider.get(),
                liveDataProvider.get());
    }
}
