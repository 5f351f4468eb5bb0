/*
 * Do-nothing callback taking one string, which is discarded unread.
 */
package video.joinbits.ui.profile.login

internal object PreviewNoOpStringAction : (String) -> Unit {
  override fun invoke(p1: String) {
  }
}
