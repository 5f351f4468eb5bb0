/*
 * Another do-nothing () -> Unit callback, behaving identically to PreviewNoOpAction.
 */
package video.joinbits.ui.profile.login

internal object PreviewNoOpSecondAction : () -> Unit {
  override fun invoke() {
  }
}
