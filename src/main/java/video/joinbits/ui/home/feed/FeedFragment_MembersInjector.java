/*
 * Fills a FeedFragment's injected fields after the fragment already exists: it holds five
 * providers, and injectMembers pulls one value from each and writes it into the matching field
 * through a static setter per field. The setters assign the fields directly, so FeedFragment must
 * keep those fields non-private and in this package.
 */
package video.joinbits.ui.home.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.core.play.InAppReviewHelper;
import video.joinbits.core.play.InAppUpdateHelper;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<InAppReviewHelper> appReviewHelperProvider;

  private final Provider<InAppUpdateHelper> appUpdateHelperProvider;

  public FeedFragment_MembersInjector(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AdjustHelper> adjustHelperProvider,
      Provider<InAppReviewHelper> appReviewHelperProvider,
      Provider<InAppUpdateHelper> appUpdateHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.adjustHelperProvider = adjustHelperProvider;
    this.appReviewHelperProvider = appReviewHelperProvider;
    this.appUpdateHelperProvider = appUpdateHelperProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<FeedFragment> create(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AdjustHelper> adjustHelperProvider,
      Provider<InAppReviewHelper> appReviewHelperProvider,
      Provider<InAppUpdateHelper> appUpdateHelperProvider) {
    return new FeedFragment_MembersInjector(authenticationHelperProvider, userRepositoryProvider, adjustHelperProvider, appReviewHelperProvider, appUpdateHelperProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // Each call pulls exactly one value from each provider in a fixed order: authentication
    // helper, user repository, Adjust helper, review helper, update helper. If a provider throws,
    // the fields after it stay unset while the earlier ones are already written.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAdjustHelper(instance, adjustHelperProvider.get());
    injectAppReviewHelper(instance, appReviewHelperProvider.get());
    injectAppUpdateHelper(instance, appUpdateHelperProvider.get());
  }

  public static void injectAuthenticationHelper(FeedFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    // Plain field write with no null check, so whatever the provider returned is stored as is.
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectUserRepository(FeedFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAdjustHelper(FeedFragment instance, AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }

  public static void injectAppReviewHelper(FeedFragment instance,
      InAppReviewHelper appReviewHelper) {
    instance.appReviewHelper = appReviewHelper;
  }

  public static void injectAppUpdateHelper(FeedFragment instance,
      InAppUpdateHelper appUpdateHelper) {
    instance.appUpdateHelper = appUpdateHelper;
  }
}
