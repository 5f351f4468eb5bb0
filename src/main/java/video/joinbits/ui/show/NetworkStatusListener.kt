/*
 * Stateless singleton usable wherever a (NetworkStatus) -> Unit listener is expected.
 */
package video.joinbits.ui.show

import video.joinbits.core.network.connectivity.NetworkStatus

object NetworkStatusListener : (NetworkStatus) -> Unit {
    override fun invoke(status: NetworkStatus) {}
}
