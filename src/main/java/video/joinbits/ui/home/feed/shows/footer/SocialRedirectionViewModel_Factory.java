/*
 * Creates SocialRedirectionViewModel instances from an Application provider. get reads the
 * provider and passes the result to newInstance, which runs the constructor. create wraps the
 * constructor.
 */
package video.joinbits.ui.home.feed.shows.footer;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialRedirectionViewModel_Factory implements Factory<SocialRedirectionViewModel> {
  private final Provider<Application> applicationProvider;

  public SocialRedirectionViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SocialRedirectionViewModel get() {
    // Nothing is cached, so each call returns a new view model.
    return newInstance(applicationProvider.get());
  }

  public static SocialRedirectionViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new SocialRedirectionViewModel_Factory(applicationProvider);
  }

  public static SocialRedirectionViewModel newInstance(Application application) {
    return new SocialRedirectionViewModel(application);
  }
}
