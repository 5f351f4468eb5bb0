package video.joinbits.core.network.connectivity

/**
 * Only two states; NetworkStatusLiveData posts one when it differs from the last one posted.
 */
sealed class NetworkStatus {

    object Available : NetworkStatus()

    object Unavailable : NetworkStatus()
}
