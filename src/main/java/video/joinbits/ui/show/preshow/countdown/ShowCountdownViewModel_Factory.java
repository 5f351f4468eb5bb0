/*
 * Dagger calls get() on a factory from create; it resolves a Joda DateTime start time and a
 * 24-hour-format flag and passes both to newInstance, which runs the view model constructor.
 */
package video.joinbits.ui.show.preshow.countdown;

import org.joda.time.DateTime;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ShowCountdownViewModel from start-date and hour-format providers.
 */
public final class ShowCountdownViewModel_Factory implements Factory<ShowCountdownViewModel> {
  private final Provider<DateTime> startDateProvider;

  /**
   * Holds a boxed Boolean, and get() unboxes it for newInstance's primitive boolean parameter, so
   * a provider yielding null makes get() throw NullPointerException.
   */
  private final Provider<Boolean> is24HourFormatProvider;

  public ShowCountdownViewModel_Factory(Provider<DateTime> startDateProvider,
      Provider<Boolean> is24HourFormatProvider) {
    this.startDateProvider = startDateProvider;
    this.is24HourFormatProvider = is24HourFormatProvider;
  }

  @Override
  public ShowCountdownViewModel get() {
    // The providers are read anew on every get(), giving a fresh view model each time.
    return newInstance(startDateProvider.get(), is24HourFormatProvider.get());
  }

  public static ShowCountdownViewModel_Factory create(Provider<DateTime> startDateProvider,
      Provider<Boolean> is24HourFormatProvider) {
    return new ShowCountdownViewModel_Factory(startDateProvider, is24HourFormatProvider);
  }

  /**
   * Takes values already resolved, so code holding a start time and format flag can build the view
   * model without any providers.
   */
  public static ShowCountdownViewModel newInstance(DateTime startDate, boolean is24HourFormat) {
    return new ShowCountdownViewModel(startDate, is24HourFormat);
  }
}
