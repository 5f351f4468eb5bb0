package video.joinbits.core.network.connectivity

/**
 * Only two states; NetworkStatusLiveData posts one when the current value differs.
 */
sealed class NetworkStatus {

    object Available : NetworkStatus()

    object Unavailable : NetworkStatus()
}
