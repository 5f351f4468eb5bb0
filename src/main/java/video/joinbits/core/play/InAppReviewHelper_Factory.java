/*
 * Builds InAppReviewHelper objects from a Context and a SharedPrefStore: get() resolves both
 * providers, Context first, and hands them to newInstance, so each call returns a new helper.
 */
package video.joinbits.core.play;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.SharedPrefStore;

public final class InAppReviewHelper_Factory implements Factory<InAppReviewHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefStore> sharedPrefStoreProvider;

  public InAppReviewHelper_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefStore> sharedPrefStoreProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefStoreProvider = sharedPrefStoreProvider;
  }

  @Override
  public InAppReviewHelper get() {
    return newInstance(contextProvider.get(), sharedPrefStoreProvider.get());
  }

  public static InAppReviewHelper_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefStore> sharedPrefStoreProvider) {
    return new InAppReviewHelper_Factory(contextProvider, sharedPrefStoreProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a helper directly, without providers;
   * the argument order matches the constructor call, Context then SharedPrefStore.
   */
  public static InAppReviewHelper newInstance(Context context, SharedPrefStore sharedPrefStore) {
    return new InAppReviewHelper(context, sharedPrefStore);
  }
}
