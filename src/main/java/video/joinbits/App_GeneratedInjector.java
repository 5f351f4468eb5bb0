/*
 * Declares one method that injects dependencies into an App instance.
 */
package video.joinbits;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
