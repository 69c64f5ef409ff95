/*
 * Supplies a Calendar by calling the module's calendar method on every get; this factory caches
 * nothing.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public final class CalendarFactory implements Factory<Calendar> {
  private final MasterpassProvider module;

  public CalendarFactory(MasterpassProvider module) {
    this.module = module;
  }

  public static CalendarFactory create(MasterpassProvider module) {
    return new CalendarFactory(module);
  }

  public static Calendar provideCalendar(MasterpassProvider module) {
    // A null from calendar fails here with an exception instead of being injected as null.
    return Preconditions.checkNotNullFromProvides(module.calendar());
  }

  @Override
  public Calendar get() {
    return provideCalendar(module);
  }
}
