/*
 * Callback that ignores every call. One shared instance fits any () -> Unit parameter.
 */
package video.joinbits.ui.profile.login

internal object PreviewNoOpAction : () -> Unit {
  override fun invoke() {
  }
}
