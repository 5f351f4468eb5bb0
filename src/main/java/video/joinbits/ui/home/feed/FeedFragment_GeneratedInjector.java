/*
 * Declares the hook through which Dagger injects dependencies into a FeedFragment.
 */
package video.joinbits.ui.home.feed;

public interface FeedFragment_GeneratedInjector {
  void injectFeedFragment(FeedFragment feedFragment);
}
