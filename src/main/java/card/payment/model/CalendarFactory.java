/*
 * Supplies a Calendar by calling currentCalendar() on a CalendarProvider at every get(); the
 * CalendarProvider is held directly, not through a Provider.
 */
package card.payment.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public final class CalendarFactory implements Factory<Calendar> {

    private final CalendarProvider fieldProvider;

    public CalendarFactory(CalendarProvider fieldProvider) {
        this.fieldProvider = fieldProvider;
    }

    public static CalendarFactory create(CalendarProvider fieldProvider) {
        return new CalendarFactory(fieldProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if currentCalendar() returns null, so
     * callers never receive a null Calendar.
     */
    public static Calendar newInstance(CalendarProvider fieldProvider) {
        return Preconditions.checkNotNullFromProvides(fieldProvider.currentCalendar());
    }

    @Override
    public Calendar get() {
        return newInstance(fieldProvider);
    }
}
