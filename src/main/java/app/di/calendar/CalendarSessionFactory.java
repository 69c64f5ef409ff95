/*
 * Builds a CardFormViewModel from seven parts: a Calendar, a CvvValidator, a CardNumberValidator,
 * an AbstractCharFilter and three FieldState<String> values. The constructor and create only store
 * the providers, and nothing is fetched until get() runs. get() pulls one value from each provider
 * and hands them to wrap, the one place here that calls the CardFormViewModel constructor. Each
 * get() call yields a new model. Whether its parts are shared depends on what each provider
 * returns.
 */
package app.di.calendar;

import java.util.Calendar;

import app.config.FieldState;
import textfilter.AbstractCharFilter;

/**
 * Factory for CardFormViewModel instances.
 */
@SuppressWarnings("all")
public final class CalendarSessionFactory implements dagger.internal.Factory<CardFormViewModel> {
  private final javax.inject.Provider<Calendar> calendarProvider;

  /**
   * Supplies the CvvValidator that becomes the second constructor argument, as configProvider
   * supplies the CardNumberValidator and clockProvider the AbstractCharFilter.
   */
  private final javax.inject.Provider<CvvValidator> metadataProvider;

  private final javax.inject.Provider<CardNumberValidator> configProvider;

  /**
   * labels, hints and title share the type FieldState<String>, so the compiler cannot catch two of
   * them being swapped. Keep their positions in get and wrap matched to this order.
   */
  private final javax.inject.Provider<FieldState<String>> labelsProvider;

  private final javax.inject.Provider<FieldState<String>> hintsProvider;

  private final javax.inject.Provider<AbstractCharFilter> clockProvider;

  private final javax.inject.Provider<FieldState<String>> titleProvider;

  public CalendarSessionFactory(javax.inject.Provider<Calendar> calendarProvider,
      javax.inject.Provider<CvvValidator> metadataProvider, javax.inject.Provider<CardNumberValidator> configProvider,
      javax.inject.Provider<FieldState<String>> labelsProvider, javax.inject.Provider<FieldState<String>> hintsProvider,
      javax.inject.Provider<AbstractCharFilter> clockProvider, javax.inject.Provider<FieldState<String>> titleProvider) {
    this.calendarProvider = calendarProvider;
    this.metadataProvider = metadataProvider;
    this.configProvider = configProvider;
    this.labelsProvider = labelsProvider;
    this.hintsProvider = hintsProvider;
    this.clockProvider = clockProvider;
    this.titleProvider = titleProvider;
  }

  public static CalendarSessionFactory create(javax.inject.Provider<Calendar> calendarProvider,
      javax.inject.Provider<CvvValidator> metadataProvider, javax.inject.Provider<CardNumberValidator> configProvider,
      javax.inject.Provider<FieldState<String>> labelsProvider, javax.inject.Provider<FieldState<String>> hintsProvider,
      javax.inject.Provider<AbstractCharFilter> clockProvider, javax.inject.Provider<FieldState<String>> titleProvider) {
    return new CalendarSessionFactory(calendarProvider, metadataProvider, configProvider,
        labelsProvider, hintsProvider, clockProvider, titleProvider);
  }

  public static CardFormViewModel wrap(Calendar calendar, CvvValidator metadata,
      CardNumberValidator config, FieldState<String> labels, FieldState<String> hints,
      AbstractCharFilter clock, FieldState<String> title) {
    return new CardFormViewModel(calendar, metadata, config, labels, hints, clock, title);
  }

  @Override
  public CardFormViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in order from calendar to
    // title. If one throws, the later providers are not called and no model is built.
    return wrap(calendarProvider.get(), metadataProvider.get(), configProvider.get(), labelsProvider.get(),
        hintsProvider.get(), clockProvider.get(), titleProvider.get());
  }
}
