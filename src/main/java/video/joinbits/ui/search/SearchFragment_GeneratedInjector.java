/*
 * Entry point a component implements to inject a SearchFragment's fields.
 */
package video.joinbits.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
