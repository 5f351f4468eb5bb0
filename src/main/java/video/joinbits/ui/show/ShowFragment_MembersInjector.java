/*
 * Fills a ShowFragment's four dependency fields after the fragment already exists, because these
 * values are assigned to fields rather than passed to a constructor. The four providers are
 * captured once, either by the constructor or through create. Each injectMembers call then pulls
 * one value from every provider and hands it to a static setter that writes the matching field.
 * The static setters also work on their own, so a caller that already holds the objects can set a
 * single field without any provider.
 */
package video.joinbits.ui.show;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.android.DoNotDisturbHelper;
import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.core.network.push.NotificationPermissionHelper;
import video.joinbits.ui.show.wrapper.ViewingWrapper;

public final class ShowFragment_MembersInjector implements MembersInjector<ShowFragment> {
  private final Provider<DoNotDisturbHelper> doNotDisturbHelperProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<NotificationPermissionHelper> notificationPermissionHelperProvider;

  private final Provider<ViewingWrapper> viewingWrapperProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public ShowFragment_MembersInjector(Provider<DoNotDisturbHelper> doNotDisturbHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<NotificationPermissionHelper> notificationPermissionHelperProvider,
      Provider<ViewingWrapper> viewingWrapperProvider) {
    this.doNotDisturbHelperProvider = doNotDisturbHelperProvider;
    this.adjustHelperProvider = adjustHelperProvider;
    this.notificationPermissionHelperProvider = notificationPermissionHelperProvider;
    this.viewingWrapperProvider = viewingWrapperProvider;
  }

  public static MembersInjector<ShowFragment> create(
      Provider<DoNotDisturbHelper> doNotDisturbHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<NotificationPermissionHelper> notificationPermissionHelperProvider,
      Provider<ViewingWrapper> viewingWrapperProvider) {
    return new ShowFragment_MembersInjector(doNotDisturbHelperProvider, adjustHelperProvider, notificationPermissionHelperProvider, viewingWrapperProvider);
  }

  /**
   * Every call asks each provider again, so injecting the same fragment twice may assign different
   * objects if a provider does not return a shared one.
   */
  @Override
  public void injectMembers(ShowFragment instance) {
    injectDoNotDisturbHelper(instance, doNotDisturbHelperProvider.get());
    injectAdjustHelper(instance, adjustHelperProvider.get());
    injectNotificationPermissionHelper(instance, notificationPermissionHelperProvider.get());
    injectViewingWrapper(instance, viewingWrapperProvider.get());
  }

  public static void injectDoNotDisturbHelper(ShowFragment instance,
      DoNotDisturbHelper doNotDisturbHelper) {
    // Writes the field directly from another class in the same package, so ShowFragment must keep
    // these four fields non-private for this to compile; a null argument is stored as is.
    instance.doNotDisturbHelper = doNotDisturbHelper;
  }

  public static void injectAdjustHelper(ShowFragment instance, AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }

  public static void injectNotificationPermissionHelper(ShowFragment instance,
      NotificationPermissionHelper notificationPermissionHelper) {
    instance.notificationPermissionHelper = notificationPermissionHelper;
  }

  public static void injectViewingWrapper(ShowFragment instance, ViewingWrapper viewingWrapper) {
    instance.viewingWrapper = viewingWrapper;
  }
}
