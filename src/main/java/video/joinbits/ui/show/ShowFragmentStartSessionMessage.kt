/*
 * Builds a log text with the session URI and the fragment view model's currentUserId, both read
 * each time it is invoked.
 */
package video.joinbits.ui.show

import android.net.Uri

internal class ShowFragmentStartSessionMessage(
    private val uri: Uri,
    private val fragment: ShowFragment
) : () -> String {
    override fun invoke(): String =
        "Show fragment call start session with $uri and ${fragment.viewModel.currentUserId}"
}
