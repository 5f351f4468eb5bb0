/*
 * Fills eight fields of a NavigationActivity from providers. injectMembers reads each provider
 * once and hands the value to a static setter, which writes the matching field directly. The
 * static setters also let code set a single field without building this class. Because the setters
 * assign the activity's fields directly, those fields must not be private, and they must stay
 * visible within the video.joinbits.ui package.
 */
package video.joinbits.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.analytic.FirstTimeEventHandler;
import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.core.network.push.PushNotificationsHelper;
import video.joinbits.core.play.InAppUpdateHelper;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.show.ShouldGoLiveUseCase;
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase;
import video.joinbits.ui.pip.PipWrapper;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  /**
   * There are eight providers, one per field written, and none of them is read until injectMembers
   * runs.
   */
  private final Provider<PushNotificationsHelper> pushNotificationsHelperProvider;

  private final Provider<InAppUpdateHelper> appUpdateHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<FirstTimeEventHandler> firstTimeEventHandlerProvider;

  private final Provider<PipWrapper> pipWrapperProvider;

  private final Provider<ShouldGoLiveUseCase> shouldGoLiveProvider;

  private final Provider<GetUserOrderRequirementsUseCase> userOrderRequirementsProvider;

  public NavigationActivity_MembersInjector(
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider,
      Provider<InAppUpdateHelper> appUpdateHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<FirstTimeEventHandler> firstTimeEventHandlerProvider,
      Provider<PipWrapper> pipWrapperProvider, Provider<ShouldGoLiveUseCase> shouldGoLiveProvider,
      Provider<GetUserOrderRequirementsUseCase> userOrderRequirementsProvider) {
    this.pushNotificationsHelperProvider = pushNotificationsHelperProvider;
    this.appUpdateHelperProvider = appUpdateHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.adjustHelperProvider = adjustHelperProvider;
    this.firstTimeEventHandlerProvider = firstTimeEventHandlerProvider;
    this.pipWrapperProvider = pipWrapperProvider;
    this.shouldGoLiveProvider = shouldGoLiveProvider;
    this.userOrderRequirementsProvider = userOrderRequirementsProvider;
  }

  /**
   * The return type is the MembersInjector interface rather than this class, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<NavigationActivity> create(
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider,
      Provider<InAppUpdateHelper> appUpdateHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<FirstTimeEventHandler> firstTimeEventHandlerProvider,
      Provider<PipWrapper> pipWrapperProvider, Provider<ShouldGoLiveUseCase> shouldGoLiveProvider,
      Provider<GetUserOrderRequirementsUseCase> userOrderRequirementsProvider) {
    return new NavigationActivity_MembersInjector(pushNotificationsHelperProvider, appUpdateHelperProvider, userRepositoryProvider, adjustHelperProvider, firstTimeEventHandlerProvider, pipWrapperProvider, shouldGoLiveProvider, userOrderRequirementsProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // The providers are asked in the order of these eight calls. If one throws, the fields before
    // it are already written and the fields after it stay unset. Each call to injectMembers asks
    // every provider again and overwrites all eight fields.
    injectPushNotificationsHelper(instance, pushNotificationsHelperProvider.get());
    injectAppUpdateHelper(instance, appUpdateHelperProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAdjustHelper(instance, adjustHelperProvider.get());
    injectFirstTimeEventHandler(instance, firstTimeEventHandlerProvider.get());
    injectPipWrapper(instance, pipWrapperProvider.get());
    injectShouldGoLive(instance, shouldGoLiveProvider.get());
    injectUserOrderRequirements(instance, userOrderRequirementsProvider.get());
  }

  /**
   * This is a plain field write with no check, so whatever the provider returned is stored as is.
   */
  public static void injectPushNotificationsHelper(NavigationActivity instance,
      PushNotificationsHelper pushNotificationsHelper) {
    instance.pushNotificationsHelper = pushNotificationsHelper;
  }

  /**
   * The field is named appUpdateHelper even though its type is InAppUpdateHelper, and this setter
   * follows the field name.
   */
  public static void injectAppUpdateHelper(NavigationActivity instance,
      InAppUpdateHelper appUpdateHelper) {
    instance.appUpdateHelper = appUpdateHelper;
  }

  public static void injectUserRepository(NavigationActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAdjustHelper(NavigationActivity instance, AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }

  public static void injectFirstTimeEventHandler(NavigationActivity instance,
      FirstTimeEventHandler firstTimeEventHandler) {
    instance.firstTimeEventHandler = firstTimeEventHandler;
  }

  public static void injectPipWrapper(NavigationActivity instance, PipWrapper pipWrapper) {
    instance.pipWrapper = pipWrapper;
  }

  /**
   * shouldGoLive holds a ShouldGoLiveUseCase object, not a flag, and the setter name follows the
   * activity's field name rather than the type.
   */
  public static void injectShouldGoLive(NavigationActivity instance,
      ShouldGoLiveUseCase shouldGoLive) {
    instance.shouldGoLive = shouldGoLive;
  }

  /**
   * userOrderRequirements likewise holds the GetUserOrderRequirementsUseCase itself, not any
   * requirements it would produce.
   */
  public static void injectUserOrderRequirements(NavigationActivity instance,
      GetUserOrderRequirementsUseCase userOrderRequirements) {
    instance.userOrderRequirements = userOrderRequirements;
  }
}
