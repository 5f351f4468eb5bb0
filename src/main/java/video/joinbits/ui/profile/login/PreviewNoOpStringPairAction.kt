/*
 * Do-nothing callback with the login callback's two-string shape. Both arguments are ignored.
 */
package video.joinbits.ui.profile.login

internal object PreviewNoOpStringPairAction : (String, String) -> Unit {
  override fun invoke(p1: String, p2: String) {
  }
}
