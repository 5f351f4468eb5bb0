package video.joinbits.ui.show.preshow.countdown;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ShowCountdownViewModel from a Context provider.
 */
public final class ShowCountdownViewModel_Factory implements Factory<ShowCountdownViewModel> {
  private final Provider<Context> contextProvider;

  public ShowCountdownViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowCountdownViewModel get() {
    // The Context is fetched anew on every get(), giving a fresh view model each time.
    return newInstance(contextProvider.get());
  }

  public static ShowCountdownViewModel_Factory create(Provider<Context> contextProvider) {
    return new ShowCountdownViewModel_Factory(contextProvider);
  }

  public static ShowCountdownViewModel newInstance(Context context) {
    return new ShowCountdownViewModel(context);
  }
}
