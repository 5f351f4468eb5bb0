/*
 * Fills App's dependency fields once the app object exists. The component passes one provider per
 * field, and injectMembers calls get() on each and writes the result through a static setter that
 * assigns the field directly. Because the setters assign fields instead of calling methods, those
 * fields on App must stay non-private and non-final.
 */
package video.joinbits;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.crash.BugsnagHelper;
import video.joinbits.core.log.Logger;
import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.core.network.push.PushNotificationsHelper;
import video.joinbits.domain.repository.user.UserRepository;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Holds providers rather than values, so nothing is resolved until injectMembers runs, and each
   * call asks every provider again.
   */
  private final Provider<BugsnagHelper> bugsnagProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AdjustHelper> adjustProvider;

  private final Provider<PushNotificationsHelper> pushNotificationsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public App_MembersInjector(Provider<BugsnagHelper> bugsnagProvider,
      Provider<Logger> loggerProvider, Provider<AdjustHelper> adjustProvider,
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.bugsnagProvider = bugsnagProvider;
    this.loggerProvider = loggerProvider;
    this.adjustProvider = adjustProvider;
    this.pushNotificationsHelperProvider = pushNotificationsHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<App> create(Provider<BugsnagHelper> bugsnagProvider,
      Provider<Logger> loggerProvider, Provider<AdjustHelper> adjustProvider,
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new App_MembersInjector(bugsnagProvider, loggerProvider, adjustProvider, pushNotificationsHelperProvider, userRepositoryProvider);
  }

  /**
   * Assigns in a fixed order: bugsnag, logger, adjust, push helper, then user repository. If a
   * provider throws, every field after it in that order stays unset.
   */
  @Override
  public void injectMembers(App instance) {
    injectBugsnag(instance, bugsnagProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAdjust(instance, adjustProvider.get());
    injectPushNotificationsHelper(instance, pushNotificationsHelperProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Public and static so the same assignment can be made with a value obtained elsewhere,
   * bypassing the providers.
   */
  public static void injectBugsnag(App instance, BugsnagHelper bugsnag) {
    instance.bugsnag = bugsnag;
  }

  public static void injectLogger(App instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAdjust(App instance, AdjustHelper adjust) {
    instance.adjust = adjust;
  }

  public static void injectPushNotificationsHelper(App instance,
      PushNotificationsHelper pushNotificationsHelper) {
    instance.pushNotificationsHelper = pushNotificationsHelper;
  }

  public static void injectUserRepository(App instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
