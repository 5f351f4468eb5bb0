/*
 * Declares one method that takes a NavigationActivity whose fields are to be injected.
 */
package video.joinbits.ui;

public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
